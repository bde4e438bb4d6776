/*
 * Holds no data; the class itself is the whole message.
 */
package com.calbevik.shipper.event;

/**
 * 司机群刷新列表事件~
 */
public class RefreshSelectedGoodFriendEvent {
    public RefreshSelectedGoodFriendEvent() {
    }
}
