/*
 * Carries the data for adding an invoice bill: bill type and status codes, buyer and seller
 * identity and bank details, mailing contact, a print flag, a remark and the list of schedule
 * entries the bill covers. It is a plain holder whose getters return stored fields unchanged, with
 * no validation or derived values. The nested InvoiceSchedulesEntity gives each schedule line an
 * id, a spec and a tax rate.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

/**
 * Buyer fields and seller fields come in matching sets, and nothing here checks that one set is
 * complete.
 */
public class InvoiceBillAddEntity {
    /**
     * billType and status are stored apart from billTypeEnum and statusEnum. Setting one of a pair
     * never updates the other, so callers must keep them consistent themselves.
     */
    private int billType;
    private int status;

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * A primitive long, so an unset id reads as 0. The schedule entries use a boxed Long, which
     * can be null instead.
     */
    private long id;

    private String mailEmail;
    /**
     * Boxed Double, so a missing total stays null and can be told apart from 0.0.
     */
    private Double allAmount;
    private int billTypeEnum;
    private String buyAddressPhone;
    private String buyBankAccount;
    private String buyDutyNum;
    private String buyName;
    private String mailAddress;
    private String mailName;
    private String mailPhone;
    private String mailRegion;
    /**
     * An int flag whose values are not interpreted in this class.
     */
    private int printIf;
    private String remark;
    private String sellAddressPhone;
    private String sellBankAccount;
    private String sellDutyNum;
    private String sellName;
    private int statusEnum;

    /**
     * Stays null until it is set. This class does not create an empty list by default.
     */
    private List<InvoiceSchedulesEntity> invoiceSchedules;

    public String getMailEmail() {
        return mailEmail;
    }

    public void setMailEmail(String mailEmail) {
        this.mailEmail = mailEmail;
    }

    public Double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(Double allAmount) {
        this.allAmount = allAmount;
    }

    public int getBillTypeEnum() {
        return billTypeEnum;
    }

    public void setBillTypeEnum(int billTypeEnum) {
        this.billTypeEnum = billTypeEnum;
    }

    public String getBuyAddressPhone() {
        return buyAddressPhone;
    }

    public void setBuyAddressPhone(String buyAddressPhone) {
        this.buyAddressPhone = buyAddressPhone;
    }

    public String getBuyBankAccount() {
        return buyBankAccount;
    }

    public void setBuyBankAccount(String buyBankAccount) {
        this.buyBankAccount = buyBankAccount;
    }

    public String getBuyDutyNum() {
        return buyDutyNum;
    }

    public void setBuyDutyNum(String buyDutyNum) {
        this.buyDutyNum = buyDutyNum;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public List<InvoiceSchedulesEntity> getInvoiceSchedules() {
        return invoiceSchedules;
    }

    public void setInvoiceSchedules(List<InvoiceSchedulesEntity> invoiceSchedules) {
        this.invoiceSchedules = invoiceSchedules;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getMailName() {
        return mailName;
    }

    public void setMailName(String mailName) {
        this.mailName = mailName;
    }

    public String getMailPhone() {
        return mailPhone;
    }

    public void setMailPhone(String mailPhone) {
        this.mailPhone = mailPhone;
    }

    public String getMailRegion() {
        return mailRegion;
    }

    public void setMailRegion(String mailRegion) {
        this.mailRegion = mailRegion;
    }

    public int getPrintIf() {
        return printIf;
    }

    public void setPrintIf(int printIf) {
        this.printIf = printIf;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSellAddressPhone() {
        return sellAddressPhone;
    }

    public void setSellAddressPhone(String sellAddressPhone) {
        this.sellAddressPhone = sellAddressPhone;
    }

    public String getSellBankAccount() {
        return sellBankAccount;
    }

    public void setSellBankAccount(String sellBankAccount) {
        this.sellBankAccount = sellBankAccount;
    }

    public String getSellDutyNum() {
        return sellDutyNum;
    }

    public void setSellDutyNum(String sellDutyNum) {
        this.sellDutyNum = sellDutyNum;
    }

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public int getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(int statusEnum) {
        this.statusEnum = statusEnum;
    }

    /**
     * One schedule line linked to the bill. The id is nullable, but taxRate is a primitive that
     * reads 0 when unset.
     */
    public static class InvoiceSchedulesEntity {
        private Long id;
        private String specs;
        /**
         * Stored as a whole int, so a fractional rate cannot be held here.
         */
        private int taxRate;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public int getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(int taxRate) {
            this.taxRate = taxRate;
        }
    }
}
