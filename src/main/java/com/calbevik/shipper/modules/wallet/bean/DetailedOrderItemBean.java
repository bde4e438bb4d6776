/*
 * Describes one waybill paid by a transaction: its number, creation date, vehicle, driver and
 * amount, all plain values with no logic. ConsumptionDetailsActivity receives pages of these and
 * hands them to its list adapter.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 一笔交易包含的运单
 */
public class DetailedOrderItemBean {
    /**
     * 运单号
     */
    private String orderItemSn;
    /**
     * The date is kept as the received string; nothing here parses or formats it.
     */
    private String createdDate;
    private String carNumber;
    private String driverName;
    private String driverPhone;
    /**
     * 支付金额
     */
    private Double paymentAmount;

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * Boxed, so a missing amount returns null, and formatting code must allow for that.
     */
    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
