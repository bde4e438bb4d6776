/*
 * Field-less event; its type alone tells receivers what happened.
 */
package com.calbevik.shipper.event;

/**
 * 刷新发票资料及增加发票抬头事件
 */
public class RefreshInvoiceManageEvent {
    public RefreshInvoiceManageEvent() {
    }
}
