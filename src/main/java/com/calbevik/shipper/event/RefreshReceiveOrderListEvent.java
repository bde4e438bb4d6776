/*
 * Carries no fields; only its class distinguishes this notification.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：竞价列表刷新事件
 */
public class RefreshReceiveOrderListEvent {
    public RefreshReceiveOrderListEvent() {
    }
}
