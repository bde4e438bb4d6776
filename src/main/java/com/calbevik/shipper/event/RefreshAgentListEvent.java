/*
 * Empty event type; receivers tell it apart only by class.
 */
package com.calbevik.shipper.event;

/**
 * 经纪人刷新列表事件~
 */
public class RefreshAgentListEvent {
    public RefreshAgentListEvent() {
    }
}
