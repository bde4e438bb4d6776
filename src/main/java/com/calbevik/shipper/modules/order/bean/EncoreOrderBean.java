/*
 * Carries the values of an order form: loading and delivery places with coordinates, area codes
 * and business ids, vehicle and cargo types, load window dates, tonnage, prices and fees, payment
 * and settlement choices, and the names and phones of both parties. Every field is private behind
 * a plain getter and setter with no checks, so nothing is computed here, for example no total
 * freight from singlePrice and totalTon. Being Serializable, the whole form can be written out as
 * one object, provided the runtime list held in carTypeList is itself serializable.
 */
package com.calbevik.shipper.modules.order.bean;

import java.io.Serializable;
import java.util.List;

public class EncoreOrderBean implements Serializable {
    /**
     *  <p>城市区域编码</p>
     */
    private String deliveryAreaCode;
    /**
     * receiveAreaCode pairs with deliveryAreaCode; both are Strings, so codes with leading zeros
     * keep them.
     */
    private String receiveAreaCode;

    /**
     * Business ids for each end are primitive longs, so an unset id reads 0 rather than null.
     */
    private long deliveryBusinessId;
    private long receiveBusinessId;

    /**
     *  <p>车辆类型(CarTypeApiEnum)</p>
     */
    private String carType;
    /**
     * carTypeList sits beside the single carType String; nothing here keeps them consistent, and
     * the list stays null until set.
     */
    private List<String> carTypeList;//车辆类型列表

    /**
     *  <p>货物类型(OrderCargoTypeApiEnum)</p>
     */
    private String cargoType;

    private double emptyFreight;//空车运费
    private int loadingTime;//装卸货时间
    private double loadFee;//装货费用 ，元
    private double unloadFee;//卸货费用，元
    private String memo;
    /**
     * An unset field reads 0, the first listed mode, so a form that never sets it looks as if it
     * chose that mode.
     */
    private int freightCalcType;//结算方式 0-油费模式 1-运价模式 2.运费模式

    private String nickName;
    /**
     * consumeType uses only 1 and 2; its unset default 0 lies outside that set, so 0 means no
     * choice was made.
     */
    private int consumeType;//1 货补 2 油补

    /**
     * freightTonType keeps the unit code as a String, 1 to 4 per the note, separately from
     * freightTonTypeEnum; nothing here converts between them.
     */
    private String freightTonType;//'运价单位，1 元/吨、2 元/吨/公里、3 元/立方/公里、4 元/立方/米')
    /**
     * singleTon is a double kept alongside totalTon; neither is derived from the other.
     */
    private double singleTon;//单吨数

    /**
     *  <p>装货时间-开始</p>
     */
    private String loadDateBegin;

    /**
     *  <p>装货时间-结束</p>
     */
    private String loadDateEnd;

    /**
     *  <p>创建日期</p>
     */
    private String createDate;

    /**
     *  <p>消耗运费（油费）</p>
     */
    private double consumeRatio;

    /**
     *  <p>转单人名称</p>
     */
    private String consigneeName;

    /**
     *  <p>转单人手机号</p>
     */
    private String consigneePhone;

    /**
     *  <p>被转单人名称</p>
     */
    private String consignerName;

    /**
     *  <p>被转单人手机号</p>
     */
    private String consignerPhone;

    /**
     *  <p>目的地经纬度</p>
     */
    private double deliveryLatitude;

    /**
     *  <p>目的地经纬度</p>
     */
    private double deliveryLongitude;

    /**
     *  <p>目的地详细地址</p>
     */
    private String deliveryPlace;

    /**
     * The slug fields hold short forms of the full deliveryPlace and receivePlace addresses; they
     * are set separately and are not derived from them.
     */
    private String slugDeliveryPlace;//目的地短地址

    private String slugReceivePlace;//装货地短地址


    /**
     *  <p>装货费用ID</p>
     */
    private long deliveryTransportOrderId;

    /**
     *  <p>距离</p>
     */
    private double distance;

    /**
     *  <p>预计回款日期</p>
     */
    private String expectedPaymentDate;

    /**
     *  <p>运费，单位元/单吨</p>
     */
    private double freight;//运费

    /**
     *  <p>运价单位</p>
     */
    private String freightTonTypeEnum;

    /**
     *  <p>付款方式</p>
     */
    private String paymentTypeEnum;

    /**
     *  <p>装货经纬度</p>
     */
    private double receiveLatitude;

    /**
     *  <p>装货经纬度</p>
     */
    private double receiveLongitude;

    /**
     *  <p>装货详细地址</p>
     */
    private String receivePlace;

    /**
     * totalTon is a double, so fractional tonnage is kept; unset reads 0.0.
     */
    private double totalTon;//装货总吨数

    /**
     *  <p>卸货费用ID</p>
     */
    private long receiveTransportOrderId;

    /**
     *  <p>运价，单位元/单吨</p>
     */
    private double singlePrice;

    /**
     *  <p>用车类型</p>
     */
    private String typeEnum;

    /**
     * 油种类型 0 柴油，1天然气，2液化天然气
     */
    private int oilTypeIndex = -1;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public double getSingleTon() {
        return singleTon;
    }

    public void setSingleTon(double singleTon) {
        this.singleTon = singleTon;
    }

    public double getLoadFee() {
        return loadFee;
    }

    public void setLoadFee(double loadFee) {
        this.loadFee = loadFee;
    }

    public double getUnloadFee() {
        return unloadFee;
    }

    public void setUnloadFee(double unloadFee) {
        this.unloadFee = unloadFee;
    }

    public double getEmptyFreight() {
        return emptyFreight;
    }

    public void setEmptyFreight(double emptyFreight) {
        this.emptyFreight = emptyFreight;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public String getFreightTonType() {
        return freightTonType;
    }

    public void setFreightTonType(String freightTonType) {
        this.freightTonType = freightTonType;
    }

    public String getLoadDateBegin() {
        return loadDateBegin;
    }

    public void setLoadDateBegin(String loadDateBegin) {
        this.loadDateBegin = loadDateBegin;
    }

    public String getLoadDateEnd() {
        return loadDateEnd;
    }

    public void setLoadDateEnd(String loadDateEnd) {
        this.loadDateEnd = loadDateEnd;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public double getConsumeRatio() {
        return consumeRatio;
    }

    public void setConsumeRatio(double consumeRatio) {
        this.consumeRatio = consumeRatio;
    }

    public String getDeliveryAreaCode() {
        return deliveryAreaCode;
    }

    public void setDeliveryAreaCode(String deliveryAreaCode) {
        this.deliveryAreaCode = deliveryAreaCode;
    }

    public long getDeliveryBusinessId() {
        return deliveryBusinessId;
    }

    public void setDeliveryBusinessId(long deliveryBusinessId) {
        this.deliveryBusinessId = deliveryBusinessId;
    }

    public double getDeliveryLatitude() {
        return deliveryLatitude;
    }

    /**
     * Coordinates are stored without range checks; a value never set stays 0.0, which is a real
     * point, so 0.0 cannot mark a missing location.
     */
    public void setDeliveryLatitude(double deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public double getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(double deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public long getDeliveryTransportOrderId() {
        return deliveryTransportOrderId;
    }

    public void setDeliveryTransportOrderId(long deliveryTransportOrderId) {
        this.deliveryTransportOrderId = deliveryTransportOrderId;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * distance is stored as given; it is not computed from the two coordinate pairs.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getExpectedPaymentDate() {
        return expectedPaymentDate;
    }

    /**
     * Dates here are Strings stored as given, so no format is enforced.
     */
    public void setExpectedPaymentDate(String expectedPaymentDate) {
        this.expectedPaymentDate = expectedPaymentDate;
    }

    public double getFreight() {
        return freight;
    }

    /**
     * freight and singlePrice are both described as yuan per single ton but are separate fields;
     * setting one leaves the other as it was.
     */
    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getFreightTonTypeEnum() {
        return freightTonTypeEnum;
    }

    public void setFreightTonTypeEnum(String freightTonTypeEnum) {
        this.freightTonTypeEnum = freightTonTypeEnum;
    }

    public String getPaymentTypeEnum() {
        return paymentTypeEnum;
    }

    public void setPaymentTypeEnum(String paymentTypeEnum) {
        this.paymentTypeEnum = paymentTypeEnum;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public long getReceiveBusinessId() {
        return receiveBusinessId;
    }

    public void setReceiveBusinessId(long receiveBusinessId) {
        this.receiveBusinessId = receiveBusinessId;
    }

    public double getReceiveLatitude() {
        return receiveLatitude;
    }

    public void setReceiveLatitude(double receiveLatitude) {
        this.receiveLatitude = receiveLatitude;
    }

    public double getReceiveLongitude() {
        return receiveLongitude;
    }

    public void setReceiveLongitude(double receiveLongitude) {
        this.receiveLongitude = receiveLongitude;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public long getReceiveTransportOrderId() {
        return receiveTransportOrderId;
    }

    public void setReceiveTransportOrderId(long receiveTransportOrderId) {
        this.receiveTransportOrderId = receiveTransportOrderId;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(String typeEnum) {
        this.typeEnum = typeEnum;
    }

    public String getSlugDeliveryPlace() {
        return slugDeliveryPlace;
    }

    public void setSlugDeliveryPlace(String slugDeliveryPlace) {
        this.slugDeliveryPlace = slugDeliveryPlace;
    }

    public String getSlugReceivePlace() {
        return slugReceivePlace;
    }

    public void setSlugReceivePlace(String slugReceivePlace) {
        this.slugReceivePlace = slugReceivePlace;
    }

    public double getTotalTon() {
        return totalTon;
    }

    public void setTotalTon(double totalTon) {
        this.totalTon = totalTon;
    }

    /**
     * Returns -1 until set, because the field starts at -1 rather than 0; -1 lies outside the
     * listed oil types 0 to 2, so it marks that no oil type was chosen, while 0 would mean diesel.
     */
    public int getOilTypeIndex() {
        return oilTypeIndex;
    }

    /**
     * Accepts any int with no range check; passing -1 restores the unset marker.
     */
    public void setOilTypeIndex(int oilTypeIndex) {
        this.oilTypeIndex = oilTypeIndex;
    }

    /**
     * type is a plain int declared apart from the other fields; it is distinct from typeEnum, and
     * nothing here links the two.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getCarTypeList() {
        return carTypeList;
    }

    /**
     * Stores the caller's list reference, so later changes by the caller show through; a null
     * argument clears the list.
     */
    public void setCarTypeList(List<String> carTypeList) {
        this.carTypeList = carTypeList;
    }
}
