/*
 * Describes one consumption order with its totals and dispatcher name, and nests further orders of
 * the same type in brokerOrderList. Each child is itself a ConsumeOrderDetailInfoBean, so its own
 * brokerOrderList may nest again. Code that walks the tree should recurse and treat a null list as
 * no children. A parent's totals are separate fields and are not computed from its children here.
 */
package com.calbevik.shipper.modules.wallet.bean;

import java.util.List;

/**
 * 消费订单详情；brokerOrderList 为按调度拆分的子订单，类型相同
 */
public class ConsumeOrderDetailInfoBean {
    /**
     * Primitive long, so an unset id reads 0 rather than null.
     */
    private long id;
    /**
     * 消费订单编号
     */
    private String orderSn;
    /**
     * 创建日期（接口字段名即 createData）
     */
    private String createData;
    /**
     * 配送信息
     */
    private String deliveryPlace;
    /**
     * Free-form memo string; null until set.
     */
    private String memo;
    /**
     * 小计金额
     */
    private double paymentAmountSum;
    /**
     * 合计吨数
     */
    private Double paymentTonSum;
    /**
     * 运单数
     */
    private int orderItemCount;
    /**
     * 调度名称
     */
    private String brokerName;
    /**
     * Self-typed list; a child can carry its own list, so this class puts no limit on depth.
     */
    private List<ConsumeOrderDetailInfoBean> brokerOrderList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateData() {
        return createData;
    }

    public void setCreateData(String createData) {
        this.createData = createData;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public double getPaymentAmountSum() {
        return paymentAmountSum;
    }

    public void setPaymentAmountSum(double paymentAmountSum) {
        this.paymentAmountSum = paymentAmountSum;
    }

    /**
     * Boxed, so an order without a tonnage gives null, unlike paymentAmountSum, which reads 0.0.
     */
    public Double getPaymentTonSum() {
        return paymentTonSum;
    }

    public void setPaymentTonSum(Double paymentTonSum) {
        this.paymentTonSum = paymentTonSum;
    }

    public int getOrderItemCount() {
        return orderItemCount;
    }

    public void setOrderItemCount(int orderItemCount) {
        this.orderItemCount = orderItemCount;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public List<ConsumeOrderDetailInfoBean> getBrokerOrderList() {
        return brokerOrderList;
    }

    public void setBrokerOrderList(List<ConsumeOrderDetailInfoBean> brokerOrderList) {
        this.brokerOrderList = brokerOrderList;
    }
}
