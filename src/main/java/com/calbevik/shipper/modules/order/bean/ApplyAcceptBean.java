/*
 * Holds one driver-and-vehicle record linked to several order records by id and by serial number,
 * as in the sample below. It has plain getters and setters only; no field is checked or derived,
 * and nothing ties the ids to the serial numbers.
 */
package com.calbevik.shipper.modules.order.bean;

public class ApplyAcceptBean {

    /**
     * carNumber : 测试车牌
     * driverLogo :
     * driverName :
     * driverPhone :
     * id : 59
     * orderBrokerId : 5
     * orderBrokerSn : D190104001900056
     * orderBusinessId : 55
     * orderCommonId : 52
     * orderSn : DY19010400190003
     */

    private String carNumber;
    /**
     * driverLogo, driverName and driverPhone are empty in the sample, so callers should expect
     * empty strings as well as null.
     */
    private String driverLogo;
    private String driverName;
    private String driverPhone;
    /**
     * The four id fields are primitive longs, so an absent id reads 0 rather than null, and a 0
     * cannot be told apart from a missing value.
     */
    private long id;
    private long orderBrokerId;
    /**
     * Serial numbers are Strings because they mix letters and digits, as the sample
     * D190104001900056 shows; keep them as text rather than parsing them to numbers.
     */
    private String orderBrokerSn;
    private long orderBusinessId;
    private long orderCommonId;
    private String orderSn;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderBrokerId() {
        return orderBrokerId;
    }

    public void setOrderBrokerId(long orderBrokerId) {
        this.orderBrokerId = orderBrokerId;
    }

    public String getOrderBrokerSn() {
        return orderBrokerSn;
    }

    public void setOrderBrokerSn(String orderBrokerSn) {
        this.orderBrokerSn = orderBrokerSn;
    }

    public long getOrderBusinessId() {
        return orderBusinessId;
    }

    public void setOrderBusinessId(long orderBusinessId) {
        this.orderBusinessId = orderBusinessId;
    }

    public long getOrderCommonId() {
        return orderCommonId;
    }

    public void setOrderCommonId(long orderCommonId) {
        this.orderCommonId = orderCommonId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
