/*
 * Pairs one schedule bill with its list of schedule entries, reusing the nested types of
 * InvoicePreviewEntity rather than declaring its own. It implements Serializable, so Java
 * serialization of an instance succeeds only if those nested types and the list's runtime class
 * are serializable too.
 */
package com.calbevik.shipper.modules.order.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailsListEntity implements Serializable {

    private InvoicePreviewEntity.InvoiceScheduleBillEntity invoiceScheduleBill;
    /**
     * Stays null until it is set. No empty list is created by default.
     */
    private List<InvoicePreviewEntity.ScheduleListEntity> list;

    public InvoicePreviewEntity.InvoiceScheduleBillEntity getInvoiceScheduleBill() {
        return invoiceScheduleBill;
    }

    public void setInvoiceScheduleBill(InvoicePreviewEntity.InvoiceScheduleBillEntity invoiceScheduleBill) {
        this.invoiceScheduleBill = invoiceScheduleBill;
    }

    public List<InvoicePreviewEntity.ScheduleListEntity> getList() {
        return list;
    }

    public void setList(List<InvoicePreviewEntity.ScheduleListEntity> list) {
        this.list = list;
    }


}
