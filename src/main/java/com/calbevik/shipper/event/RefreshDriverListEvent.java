/*
 * Carries no fields; only its class distinguishes this notification.
 */
package com.calbevik.shipper.event;

/**
 * 司机刷新列表事件~
 */
public class RefreshDriverListEvent {
    public RefreshDriverListEvent() {
    }
}
