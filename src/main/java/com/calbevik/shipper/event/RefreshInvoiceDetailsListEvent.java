/*
 * Holds no data; the class itself is the whole message.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：发票详情列表刷新事件
 */
public class RefreshInvoiceDetailsListEvent {
    public RefreshInvoiceDetailsListEvent() {
    }
}
