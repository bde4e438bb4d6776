/*
 * Holds two price amounts as strings, so they keep whatever text they were set to and must be
 * parsed before any arithmetic.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 发货时计算的订单价格
 */
public class GetOrderPriceEntity {
    /**
     * 订单总价
     */
    private String totalAmount;
    /**
     * 油气金额
     */
    private String oilAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(String oilAmount) {
        this.oilAmount = oilAmount;
    }
}
