/*
 * Holds no state; its type alone identifies the notification.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：地址簿列表刷新事件
 */
public class RefreshAddressBookEvent {
    public RefreshAddressBookEvent() {
    }
}
