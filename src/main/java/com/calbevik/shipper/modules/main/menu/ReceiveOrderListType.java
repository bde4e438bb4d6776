/*
 * One row of a multi-type list. itemType is fixed at construction and tells the adapter which
 * layout to use. Only the matching one of the waybill, order, car or driver fields is meant to be
 * filled. Nothing enforces that pairing, so readers switch on getItemType before picking a getter,
 * and the other fields return null.
 */
package com.calbevik.shipper.modules.main.menu;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calbevik.shipper.modules.main.bean.Car;
import com.calbevik.shipper.modules.main.bean.Driver;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;

/**
 * 接单列表类型表
 */
public class ReceiveOrderListType implements MultiItemEntity {
    /**
     * 各种类型：1 运单 2 订单 3 车辆 4 司机
     **/
    private int itemType;

    /**
     * 运单
     **/
    private OrderItemBean orderItem;

    /**
     * 订单
     **/
    private Order order;

    /**
     * 车辆
     **/
    private Car car;

    /**
     * 司机
     **/
    private Driver driver;

    /**
     * There is no setter for itemType, so a row keeps its type for life; the payload is added
     * afterwards with the matching setter.
     */
    public ReceiveOrderListType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-type adapter reads this to choose the layout registered for the type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public OrderItemBean getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItemBean orderItem) {
        this.orderItem = orderItem;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }
}
