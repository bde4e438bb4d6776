/*
 * Holds no state; its type alone identifies the notification.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：通讯录列表刷新事件
 */
public class RefreshMailAddressEvent {
    public RefreshMailAddressEvent() {
    }
}
