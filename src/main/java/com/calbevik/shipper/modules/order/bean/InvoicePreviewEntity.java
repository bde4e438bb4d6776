/*
 * Holds invoice preview data: a mailing address, an optional invoice header and the list of
 * schedule rows that can be invoiced, each row with amounts, tonnage, tax figures and a selected
 * flag. The outer entity, its row class and its header class implement Serializable, and all three
 * nested classes are static, so they are created without an outer instance. None of them declares
 * a serialVersionUID, so the runtime derives one from each class's shape, and adding or removing
 * fields makes previously serialized bytes fail to deserialize. No method computes or validates
 * anything, so header totals are stored as given and are not derived from scheduleList.
 */
package com.calbevik.shipper.modules.order.bean;

import com.calbevik.shipper.modules.self.bean.MyAddressBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 运单——可开票数据
 */
public class InvoicePreviewEntity implements Serializable {

    /**
     * billMailRO : {"receiveAddre":"string","receiveBy":"string","receivePhone":"string","remark":"string","region":"string"}
     * invoiceScheduleBill : {}
     * scheduleList : [{"amount":0,"amountNotax":0,"freightCalcType":0,"freightkNotax":0,"hwysName":"string","id":0,"sn":"string","ton":0}]
     */

    private MyAddressBean billMailRO;
    /**
     * Serializable, like the enclosing entity, so an entity with a non-null bill can be
     * Java-serialized.
     */
    private InvoiceScheduleBillEntity invoiceScheduleBill;
    /**
     * Stays null until setScheduleList runs. getScheduleList hands back the same list, so changes
     * to it, for example toggling selected on a row, change this entity.
     */
    private List<ScheduleListEntity> scheduleList;

    public List<ScheduleListEntity> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListEntity> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * Null until setInvoiceScheduleBill runs, so callers reading header fields must check it
     * first.
     */
    public InvoiceScheduleBillEntity getInvoiceScheduleBill() {
        return invoiceScheduleBill;
    }

    public void setInvoiceScheduleBill(InvoiceScheduleBillEntity invoiceScheduleBill) {
        this.invoiceScheduleBill = invoiceScheduleBill;
    }

    /**
     * Returns the stored MyAddressBean, or null if setBillMailRO was never called. A
     * BillMailROEntity stored here comes back typed as MyAddressBean.
     */
    public MyAddressBean getBillMailRO() {
        return billMailRO;
    }

    public void setBillMailRO(MyAddressBean billMailRO) {
        this.billMailRO = billMailRO;
    }

    /**
     * One schedule row that can be invoiced. Because it is a static nested class, serializing a
     * row does not pull in an enclosing InvoicePreviewEntity.
     */
    public static class ScheduleListEntity implements Serializable {
        /**
         * amount : 0
         * amountNotax : 0
         * freightCalcType : 0
         * freightkNotax : 0
         * hwysName : string
         * id : 0
         * sn : string
         * ton : 0
         */
        private Double amount;
        /**
         * amount, amountNotax, ton, taxMoney, freight and id are wrapper types that can be null.
         * Unboxing a null one into a primitive, as in double a = row.getAmount(), throws
         * NullPointerException.
         */
        private Double amountNotax;
        /**
         * freightCalcType is a primitive int, so an absent value reads as 0.
         */
        private int freightCalcType;
        /**
         * freightkNotax is an exact decimal BigDecimal, while the neighbouring money fields are
         * binary Double. Mixing them needs BigDecimal.valueOf or doubleValue, and doubleValue can
         * lose digits.
         */
        private BigDecimal freightkNotax;
        private String hwysName;
        private Long id;
        private String sn;
        private Double ton;
        /**
         * oilAmount is a primitive double, so it is 0.0 rather than null when not set, unlike
         * amount.
         */
        private double oilAmount;
        /**
         * selected is not among the documented keys. It starts false and changes only through
         * setSelected.
         */
        private boolean selected;
        private String invoiceNumber;
        /**
         * selectMoney is text, not a number, so summing it over selected rows requires parsing.
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * non-numeric text.
         */
        private String selectMoney;
        private Double taxMoney;
        /**
         * status here is a String, while InvoiceScheduleBillEntity.status is an int, so the two
         * cannot be compared directly.
         */
        private String status;

        private String specs;
        /**
         * taxRate is an int and holds whole numbers only, so a fractional rate cannot be stored
         * here.
         */
        private int taxRate;
        /**
         * billCreateTime, kpTime and createdDate are plain strings, with no parsing or format
         * check here.
         */
        private String billCreateTime;
        private String kpTime;
        /**
         * freight is a nullable Double, while freightkNotax beside it is a BigDecimal, so
         * arithmetic across the two needs a conversion first.
         */
        private Double freight;
        private String createdDate;

        public String getSelectMoney() {
            return selectMoney;
        }

        public void setSelectMoney(String selectMoney) {
            this.selectMoney = selectMoney;
        }

        /**
         * Returns a primitive, so callers never see null here, only 0.0 when nothing was set.
         */
        public double getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(double oilAmount) {
            this.oilAmount = oilAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getHwysName() {
            return hwysName;
        }

        public void setHwysName(String hwysName) {
            this.hwysName = hwysName;
        }

        /**
         * getId returns a boxed Long, so comparing two ids with == compares objects, and ids
         * outside the small cached range of -128 to 127 can differ even when equal. Use equals
         * instead.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getTon() {
            return ton;
        }

        public void setTon(Double ton) {
            this.ton = ton;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Double getTaxMoney() {
            return taxMoney;
        }

        public void setTaxMoney(Double taxMoney) {
            this.taxMoney = taxMoney;
        }

        public BigDecimal getFreightkNotax() {
            return freightkNotax;
        }

        public void setFreightkNotax(BigDecimal freightkNotax) {
            this.freightkNotax = freightkNotax;
        }

        public Double getAmountNotax() {
            return amountNotax;
        }

        public void setAmountNotax(Double amountNotax) {
            this.amountNotax = amountNotax;
        }

        public int getFreightCalcType() {
            return freightCalcType;
        }

        public void setFreightCalcType(int freightCalcType) {
            this.freightCalcType = freightCalcType;
        }

        public int getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(int taxRate) {
            this.taxRate = taxRate;
        }

        public String getBillCreateTime() {
            return billCreateTime;
        }

        public void setBillCreateTime(String billCreateTime) {
            this.billCreateTime = billCreateTime;
        }

        public String getKpTime() {
            return kpTime;
        }

        public void setKpTime(String kpTime) {
            this.kpTime = kpTime;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public Double getFreight() {
            return freight;
        }

        public void setFreight(Double freight) {
            this.freight = freight;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }

    /**
     * Adds no fields or methods, so an instance behaves exactly like a MyAddressBean. Since
     * billMailRO is typed MyAddressBean, either type can be stored there. The keys in its doc
     * comment are not declared in this class.
     */
    public static class BillMailROEntity extends MyAddressBean {
        /**
         * receiveAddre : string
         * receiveBy : string
         * receivePhone : string
         * remark : string
         * region : string
         * id: number,
         */

    }

    /**
     * Invoice header: buyer and seller details, mailing details and sums over the selected
     * schedule rows. Implements Serializable, as the enclosing entity does.
     */
    public static class InvoiceScheduleBillEntity implements Serializable {

        /**
         * id : number,
         * invoiceNumber : string,   // 成功发送之后返回给前端，页面暂时不用显示
         * buyName : string,
         * buyDutyNum : string,
         * buyAddressPhone : string,
         * buyBankAccount : string,
         * mailRegion : string,
         * mailAddress : string,
         * mailName : string,
         * mailPhone : string,
         * createTime : string,
         * status : 0,
         * businessId : String,          // 企业ID，不用显示
         * lastModifiedDate: string,
         * sumAmount :  number,           //金额
         * sumFreightCalcType:string,     // 计费方式
         * sumFreightkNotax: number,      // 无税运输费
         * sumTaxMoney : number,        // 税额
         * sumTon : string,             //吨
         * amountCN:string,
         * allAmount : number,   // 合计
         * sumSpecs:string,               // 类型
         *
         * sellName : string,
         * sellDutyNum : string,
         * sellAddressPhone : string,
         * sellBankAccount : string,
         * kpUserId : string //开票人
         * kpTime : string     //开票时间
         * remark : string,
         * printIf : string, // 打印
         * billType : string, // 发票种类
         * rejectReason : string  // 开票驳回原因
         */

        private long id;
        /**
         * The id above is a primitive long and reads 0 when absent. invoiceNumber stays null until
         * set.
         */
        private String invoiceNumber;
        private String buyName;
        private String buyDutyNum;
        private String buyAddressPhone;
        private String buyBankAccount;
        private String mailRegion;
        private String mailAddress;
        private String mailName;
        private String mailPhone;
        private String createTime;
        /**
         * status is a primitive int, so a missing status reads as 0, the same as the sample value
         * in the doc comment.
         */
        private int status;
        private String businessId;
        private String lastModifiedDate;
        /**
         * The sum fields and allAmount are stored as supplied. Nothing here adds up the schedule
         * rows, so they can differ from the rows' own amounts.
         */
        private Double sumAmount;
        private String sumFreightCalcType;
        private Double sumFreightkNotax;
        private Double sumTaxMoney;
        /**
         * sumTon is a String while the other sums are Double, so numeric work on it requires
         * parsing first.
         */
        private String sumTon;
        /**
         * amountCN is separate text beside allAmount, and nothing here keeps the two consistent.
         */
        private String amountCN;
        private Double allAmount;
        private String sumSpecs;

        /**
         * The seller fields mirror the buyer fields above: name, duty number, address with phone,
         * and bank account.
         */
        private String sellName;
        private String sellDutyNum;
        private String sellAddressPhone;
        private String sellBankAccount;
        private String kpUserId;
        private String kpTime;     //开票时间
        private String remark;
        /**
         * printIf and billType are free text, and no set of allowed values is enforced here.
         */
        private String printIf;
        private String billType;
        private String rejectReason;  //开票驳回原因

        public String getSumFreightCalcType() {
            return sumFreightCalcType;
        }

        public void setSumFreightCalcType(String sumFreightCalcType) {
            this.sumFreightCalcType = sumFreightCalcType;
        }

        public String getSumSpecs() {
            return sumSpecs;
        }

        public void setSumSpecs(String sumSpecs) {
            this.sumSpecs = sumSpecs;
        }

        /**
         * Returns a primitive long, unlike ScheduleListEntity.getId, so an absent id is 0, never
         * null.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Double getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(Double sumAmount) {
            this.sumAmount = sumAmount;
        }

        public Double getSumTaxMoney() {
            return sumTaxMoney;
        }

        public void setSumTaxMoney(Double sumTaxMoney) {
            this.sumTaxMoney = sumTaxMoney;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getBuyName() {
            return buyName;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public String getBuyDutyNum() {
            return buyDutyNum;
        }

        public void setBuyDutyNum(String buyDutyNum) {
            this.buyDutyNum = buyDutyNum;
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

        public String getMailRegion() {
            return mailRegion;
        }

        public void setMailRegion(String mailRegion) {
            this.mailRegion = mailRegion;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public String getAmountCN() {
            return amountCN;
        }

        public void setAmountCN(String amountCN) {
            this.amountCN = amountCN;
        }

        /**
         * allAmount is a Double that may be null. Unboxing it into a double throws
         * NullPointerException.
         */
        public Double getAllAmount() {
            return allAmount;
        }

        public void setAllAmount(Double allAmount) {
            this.allAmount = allAmount;
        }

        public String getSellName() {
            return sellName;
        }

        public void setSellName(String sellName) {
            this.sellName = sellName;
        }

        public String getSellDutyNum() {
            return sellDutyNum;
        }

        public void setSellDutyNum(String sellDutyNum) {
            this.sellDutyNum = sellDutyNum;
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

        public String getKpTime() {
            return kpTime;
        }

        public void setKpTime(String kpTime) {
            this.kpTime = kpTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPrintIf() {
            return printIf;
        }

        public void setPrintIf(String printIf) {
            this.printIf = printIf;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getKpUserId() {
            return kpUserId;
        }

        public void setKpUserId(String kpUserId) {
            this.kpUserId = kpUserId;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getSumTon() {
            return sumTon;
        }

        public void setSumTon(String sumTon) {
            this.sumTon = sumTon;
        }

        /**
         * Returns Double, while the row-level freightkNotax is BigDecimal, so converting between
         * them can lose precision.
         */
        public Double getSumFreightkNotax() {
            return sumFreightkNotax;
        }

        public void setSumFreightkNotax(Double sumFreightkNotax) {
            this.sumFreightkNotax = sumFreightkNotax;
        }
    }
}
