/*
 * Holds one broker record tied to a business order: broker identity and contact, a freeze flag
 * with its message, four tonnage counters, and a status in both numeric and text form. Each value
 * sits in a private field behind a plain getter and setter with no checks or derived values, so
 * whatever a caller or deserializer writes comes back unchanged. Being Serializable, the record
 * can be written out as one unit.
 */
package com.calbevik.shipper.modules.order.bean;

import java.io.Serializable;

public class AgentBean implements Serializable {
    /**
     * brokerId : 2
     * brokerLogo :
     * brokerName : 测试账号
     * brokerPhone :
     * freezeMsg : 派单关闭请联系您的经纪人手动启用
     * freezeStatus : 0
     * id : 5
     * orderBusinessId : 5
     * pendingReceivedTons : 10
     * pendingShippingTons : 10
     * receivedTons : 0
     * shippingTons : 0
     * status : 0
     * statusEnum :
     */

    private String brokerId;
    private String brokerLogo;
    private String brokerName;
    private String brokerPhone;
    private String freezeMsg;
    /**
     * Numeric freeze flag; the sample above pairs 0 with a non-empty freezeMsg, so the message
     * being present does not show the flag's value.
     */
    private int freezeStatus;
    /**
     * id and orderBusinessId are primitive longs, so a record built without them reads 0, not
     * null; brokerId is a String, so compare it with equals rather than ==.
     */
    private long id;
    private long orderBusinessId;
    /**
     * Tonnage counters are doubles, so fractional tons are kept; in the sample, 10 tons are
     * pending for shipping and for receipt while 0 have been shipped or received.
     */
    private double pendingReceivedTons;
    private double pendingShippingTons;
    private double receivedTons;
    private double shippingTons;
    /**
     * status is a plain int and statusEnum a separate String; nothing here keeps them in step, so
     * setting one leaves the other unchanged.
     */
    private int status;
    private String statusEnum;
    /**
     * freightCalcType does not appear in the sample above and reads 0 when never set.
     */
    private int freightCalcType;

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public int getFreightCalcType() {
        return freightCalcType;
    }

    public double getPendingReceivedTons() {
        return pendingReceivedTons;
    }

    public void setPendingReceivedTons(double pendingReceivedTons) {
        this.pendingReceivedTons = pendingReceivedTons;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerLogo() {
        return brokerLogo;
    }

    public void setBrokerLogo(String brokerLogo) {
        this.brokerLogo = brokerLogo;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getFreezeMsg() {
        return freezeMsg;
    }

    public void setFreezeMsg(String freezeMsg) {
        this.freezeMsg = freezeMsg;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(int freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderBusinessId() {
        return orderBusinessId;
    }

    public void setOrderBusinessId(long orderBusinessId) {
        this.orderBusinessId = orderBusinessId;
    }

    public double getPendingShippingTons() {
        return pendingShippingTons;
    }

    public void setPendingShippingTons(double pendingShippingTons) {
        this.pendingShippingTons = pendingShippingTons;
    }

    public double getReceivedTons() {
        return receivedTons;
    }

    public void setReceivedTons(double receivedTons) {
        this.receivedTons = receivedTons;
    }

    public double getShippingTons() {
        return shippingTons;
    }

    public void setShippingTons(double shippingTons) {
        this.shippingTons = shippingTons;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(String statusEnum) {
        this.statusEnum = statusEnum;
    }
}
