/*
 * Wraps either a settlement order or one of its detail items as one row for a multi-type list
 * adapter, which reads getItemType to pick the row layout. The kind is fixed when the row is
 * built, and the caller then fills only the payload field that matches it, so the other field
 * stays null.
 */
package com.calbevik.shipper.modules.main.menu;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calbevik.shipper.modules.main.bean.SettlementOrderBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;

/**
 * 结算订单列表类型表
 */

public class SettlementOrderListType implements MultiItemEntity {
    /**
     * 订单明细
     **/
    public static final int TYPE_ALL_ORDER_ITEM = 0;
    /**
     * 订单
     **/
    public static final int TYPE_ALL_ORDER = 1;

    /**
     * 各种类型
     **/
    private int itemType;

    /**
     * 明细
     **/
    private SettlementOrderItemBean orderItem;

    /**
     * 订单
     **/
    private SettlementOrderBean order;

    /**
     * itemType has no setter, so pass TYPE_ALL_ORDER_ITEM or TYPE_ALL_ORDER here to match
     * whichever of setOrderItem or setOrder the caller will use.
     */
    public SettlementOrderListType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SettlementOrderItemBean getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(SettlementOrderItemBean orderItem) {
        this.orderItem = orderItem;
    }

    public SettlementOrderBean getOrder() {
        return order;
    }

    public void setOrder(SettlementOrderBean order) {
        this.order = order;
    }
}
