/*
 * Carries one evaluation record: driver identity (id, name, avatar, plate), a score and assessment
 * status, the order identifiers, route places and freight figures. All state is in private fields
 * read through getters; most also have setters, but four place-description fields have getters
 * only. The class computes nothing: tax, threshold and freight values are stored as given and
 * never derived from each other. It implements Serializable, so a filled instance can travel
 * through Java object serialization as a whole.
 */
package com.calbevik.shipper.modules.self.bean;

import java.io.Serializable;

public class EvaluationBean implements Serializable {
    /**
     * Kept as text, not a number; any numeric use must parse it first.
     */
    private String score;
    private long driverId;
    private String name;
    private String avatar;
    /**
     * Plain int with no constants defined in this class; a fresh instance reads 0.
     */
    private int assessStatus;
    private String plateNumber;
    /**
     * The order references use different types: orderItemId, orderCommonId and orderBusinessId are
     * longs that read 0 when unset, while sn and orderBrokerId are strings that read null.
     */
    private String sn;                          //订单号
    private long orderItemId;                   //零担ID
    private long orderCommonId;                  //整车ID
    private long orderBusinessId;                //批量ID
    private String orderBrokerId;               //经纪人订单ID
    /**
     * Stored as raw text; this class never parses or validates it.
     */
    private String assessJson;                  //评价标签
    private double freight;
    private String deliveryPlace;
    private String receivePlace;
    /**
     * This field and the three place fields after it have getters but no setters; being private,
     * they can only be filled by reflection-based code, and otherwise they stay null.
     */
    private String deliveryPlaceNickname;
    private String deliveryPlaceDetail;
    private String receivePlaceNickname;
    private String receivePlaceDetail;
    private String cargoType;
    /**
     * Stored independently of freight and taxThresholdFreight; nothing here recomputes one from
     * the others, so callers must set them consistently.
     */
    private double taxFreight;                  //下单税费
    /**
     * Int code with no constants in this class; it defaults to 0.
     */
    private int freightCalcType;                 // 计算方式
    private double taxThresholdFreight; //税费门槛价


    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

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

    public double getTaxFreight() {
        return taxFreight;
    }

    public void setTaxFreight(double taxFreight) {
        this.taxFreight = taxFreight;
    }

    public int getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public long getOrderCommonId() {
        return orderCommonId;
    }

    public void setOrderCommonId(long orderCommonId) {
        this.orderCommonId = orderCommonId;
    }

    public long getOrderBusinessId() {
        return orderBusinessId;
    }

    public void setOrderBusinessId(long orderBusinessId) {
        this.orderBusinessId = orderBusinessId;
    }

    public String getOrderBrokerId() {
        return orderBrokerId;
    }

    public void setOrderBrokerId(String orderBrokerId) {
        this.orderBrokerId = orderBrokerId;
    }

    public String getAssessJson() {
        return assessJson;
    }

    public void setAssessJson(String assessJson) {
        this.assessJson = assessJson;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public double getTaxThresholdFreight() {
        return taxThresholdFreight;
    }

    public void setTaxThresholdFreight(double taxThresholdFreight) {
        this.taxThresholdFreight = taxThresholdFreight;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAssessStatus() {
        return assessStatus;
    }

    public void setAssessStatus(int assessStatus) {
        this.assessStatus = assessStatus;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
