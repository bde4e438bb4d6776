/*
 * Describes one settlement list entry: a batch order id and number, broker name, url and id, cargo
 * and route places, payment amount, total tonnage, item count and display flags. Two int
 * constants, 1 and 2, are declared beside it, though no field of the class refers to them. Most
 * fields have getter-setter pairs, but the four place nickname and detail fields have only
 * getters. Nothing is computed; amounts and counts are held exactly as received.
 */
package com.calbevik.shipper.modules.self.bean;

public class UnifiedSettlementBean {
    public static final int TYPE_STAY_SETTLEMENT = 1;   //待结算
    public static final int TYPE_HISTORY = 2;           //历史

    /**
     * Primitive long; an unset id reads 0.
     */
    private long batchOrderId;

    private String brokerName;

    private String brokerUrl;

    private String cargoType;

    private String deliveryPlace;

    private String orderSn;

    /**
     * Int code held alongside orderTypeTxt; the class does not keep the two in step.
     */
    private int orderType;

    private String orderTypeTxt;

    /**
     * A String rather than a number, so the amount is kept as text and any arithmetic needs
     * parsing first.
     */
    private String paymentAmount;

    private String receivePlace;

    /**
     * Boxed Double, so it can be null; unboxing a null value into a double throws
     * NullPointerException.
     */
    private Double totalTon;
    /**
     * Item count kept as text, not as an int.
     */
    private String orderItemNum;

    private String orderNickName;

    /**
     * Also a primitive long, 0 when unset.
     */
    private long brokerId;

    /**
     * Int flags with no constants here; both read 0 on a fresh instance.
     */
    private int isBrevity;
    private int freightCalcType;
    /**
     * These four fields have getters but no setters; being private, only reflection-based code can
     * fill them, and otherwise they return null.
     */
    private String receivePlaceNickname;
    private String receivePlaceDetail;
    private String deliveryPlaceDetail;
    private String deliveryPlaceNickname;

    public String getDeliveryPlaceNickname() {
        return deliveryPlaceNickname;
    }

    public String getDeliveryPlaceDetail() {
        return deliveryPlaceDetail;
    }

    public String getReceivePlaceNickname() {
        return receivePlaceNickname;
    }

    public String getReceivePlaceDetail() {
        return receivePlaceDetail;
    }

    public int getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public String getOrderNickName() {
        return orderNickName;
    }

    public void setOrderNickName(String orderNickName) {
        this.orderNickName = orderNickName;
    }

    public long getBatchOrderId() {
        return batchOrderId;
    }

    public void setBatchOrderId(long batchOrderId) {
        this.batchOrderId = batchOrderId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerUrl() {
        return brokerUrl;
    }

    public void setBrokerUrl(String brokerUrl) {
        this.brokerUrl = brokerUrl;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeTxt() {
        return orderTypeTxt;
    }

    public void setOrderTypeTxt(String orderTypeTxt) {
        this.orderTypeTxt = orderTypeTxt;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public Double getTotalTon() {
        return totalTon;
    }

    public void setTotalTon(Double totalTon) {
        this.totalTon = totalTon;
    }

    public String getOrderItemNum() {
        return orderItemNum;
    }

    public void setOrderItemNum(String orderItemNum) {
        this.orderItemNum = orderItemNum;
    }

    public long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(long brokerId) {
        this.brokerId = brokerId;
    }

    public int getIsBrevity() {
        return isBrevity;
    }

    public void setIsBrevity(int isBrevity) {
        this.isBrevity = isBrevity;
    }
}
