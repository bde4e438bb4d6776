/*
 * Carries nothing but its type, which identifies the notification.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：发票订单列表刷新事件
 */
public class RefreshInvoiceOrderListEvent {
    public RefreshInvoiceOrderListEvent() {
    }
}
