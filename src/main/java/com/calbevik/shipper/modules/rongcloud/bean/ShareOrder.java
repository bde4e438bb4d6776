/*
 * Plain data holder for an order shared in chat: business name, serial number, type, route,
 * freight, cargo, load start date, avatar, remaining tonnage and a short-form flag, each with its
 * own getter and setter. It does not implement Serializable, so it cannot be put into an Intent
 * extra as Serializable the way the other beans in this package can. No field is checked or
 * derived, so callers get back exactly what they set.
 */
package com.calbevik.shipper.modules.rongcloud.bean;

public class ShareOrder {
    private long id;
    private String businessName;
    private String sn;
    /**
     * An int, so it reads 0 when never set; the meaning of each value is left to callers.
     */
    private int type;
    private String receivePlace;
    private String deliveryPlace;
    /**
     * Freight is kept as display text, so no number formatting or rounding happens in this class.
     */
    private String freightString;
    /**
     * Two String fields share one declaration; each still has its own getter and setter below.
     */
    private String cargoType,loadDateBeginString;
    private String businessAvatar;  //头像（货主，车队长，司机）
    private String leftTonString; //剩余吨数
    /**
     * A primitive int, so an order whose flag was never set reads 0, the same as an explicit
     * non-brief value.
     */
    private int isBrevity; // 是否简版  1 是
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getFreightString() {
        return freightString;
    }

    public void setFreightString(String freightString) {
        this.freightString = freightString;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getLoadDateBeginString() {
        return loadDateBeginString;
    }

    public void setLoadDateBeginString(String loadDateBeginString) {
        this.loadDateBeginString = loadDateBeginString;
    }

    public String getBusinessAvatar() {
        return businessAvatar;
    }

    public void setBusinessAvatar(String businessAvatar) {
        this.businessAvatar = businessAvatar;
    }

    public String getLeftTonString() {
        return leftTonString;
    }

    public void setLeftTonString(String leftTonString) {
        this.leftTonString = leftTonString;
    }

    public int getIsBrevity() {
        return isBrevity;
    }

    public void setIsBrevity(int isBrevity) {
        this.isBrevity = isBrevity;
    }
}
