/*
 * Mutable record of one grouped order: cargo, delivery date, route places, an order number and
 * common id, total distance and tonnage, pricing mode and unit price, and consignor name. It only
 * stores and returns values; no total, price or date is computed or checked here, so a figure such
 * as unit price times tonnage is not worked out by this class.
 */
package com.calbevik.shipper.modules.self.bean;

public class GroupOrderBean {

    private String cargoType;
    /**
     * Held as an unparsed string; its format is whatever the setter received.
     */
    private String deliveryDate;
    private String deliveryPlace;
    private String orderBusinessSn;
    /**
     * An int here, so it holds only int-range ids; it reads 0 when unset.
     */
    private int orderCommonId;
    private String receivePlace;
    private double totalDistance;
    private double totalTonnage;
    /**
     * Int code with no constants in this class; default 0.
     */
    private int freightCalcType;
    private double singlePrice;
    private String consignorName;

    /**
     * Stored as an int, not a boolean, so any value, not only 0 or 1, can be set.
     */
    private int isBrevity;

    public int getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getOrderBusinessSn() {
        return orderBusinessSn;
    }

    public void setOrderBusinessSn(String orderBusinessSn) {
        this.orderBusinessSn = orderBusinessSn;
    }

    public int getOrderCommonId() {
        return orderCommonId;
    }

    public void setOrderCommonId(int orderCommonId) {
        this.orderCommonId = orderCommonId;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public double getTotalTonnage() {
        return totalTonnage;
    }

    public void setTotalTonnage(double totalTonnage) {
        this.totalTonnage = totalTonnage;
    }

    public int getIsBrevity() {
        return isBrevity;
    }

    public void setIsBrevity(int isBrevity) {
        this.isBrevity = isBrevity;
    }
}
