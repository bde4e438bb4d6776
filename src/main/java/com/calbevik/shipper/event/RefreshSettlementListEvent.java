/*
 * Carries nothing but its type, which identifies the notification.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：月结账单列表刷新事件
 */
public class RefreshSettlementListEvent {
    public RefreshSettlementListEvent() {
    }
}
