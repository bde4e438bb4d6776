/*
 * Holds one invoicing record: creation date text, freight, id, invoice amount, tax amount, order
 * number, and an invoice status kept both as an int code and as a display name.
 */
package com.calbevik.shipper.modules.self.bean;

//开票业务Bean
public class StatementBean {

    /**
     * The three status constants are 0, 1 and 2; a fresh instance's invoiceStatus is 0, so it
     * equals this constant before any setter runs.
     */
    public static final int INVOICE_STATUS_OPEN_TICKET = 0;

    /**
     * 已开票
     */
    public static final int INVOICE_STATUS_INVOICEED = 1;

    /**
     * 拒绝
     */
    public static final int INVOICE_STATUS_REJECTED = 2;

    private String createDate;

    private double freight;

    private long id;

    private double invoiceAmount;

    /**
     * Not linked to invoiceStatusName; setting one leaves the other unchanged, so callers keep the
     * two matched.
     */
    private int invoiceStatus;

    private String invoiceStatusName;

    private String sn;

    /**
     * Stored as given; the class does not derive it from freight or invoiceAmount.
     */
    private double taxAmount;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceStatusName() {
        return invoiceStatusName;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        this.invoiceStatusName = invoiceStatusName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
