/*
 * One page of billable waybills. It reuses the schedule row type from InvoicePreviewEntity and
 * keeps total apart from the page's own list.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

/**
 * 可开票运单列表（分页）
 */
public class InvoiceOrderListBean {
    private List<InvoicePreviewEntity.ScheduleListEntity> list;
    private int total;

    public List<InvoicePreviewEntity.ScheduleListEntity> getList() {
        return list;
    }

    public void setList(List<InvoicePreviewEntity.ScheduleListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
