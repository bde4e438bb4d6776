/*
 * Field-less event; its type alone tells receivers what happened.
 */
package com.calbevik.shipper.event;

/**
 * TODO ：统计订单列表刷新事件
 */
public class RefreshSettlementItemListEvent {
    public RefreshSettlementItemListEvent() {
    }
}
