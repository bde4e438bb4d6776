/*
 * Holds one settlement order row for a list: delivery and receive places, order ids and status,
 * freeze state, counts of settled and unsettled items, freight, unpaid and awaiting-settlement
 * amounts, and a selection flag. There is no logic; each method reads or writes a single field, so
 * a value means only what its supplier put in. Until set, numbers read 0, booleans false and
 * strings null.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 结算订单列表
 */
public class SettlementOrderBean {

    // 是否可以合并付
    private boolean isMultiPay;
    public double getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(double unpaid) {
        this.unpaid = unpaid;
    }

    // 未付金额
    private double unpaid;

    /**
     * The accessor pair isMultiPay()/setMultiPay() gives a bean property named multiPay while the
     * field is named isMultiPay, so code that maps by accessors and code that maps by fields see
     * different names for the same value.
     */
    public boolean isMultiPay() {
        return isMultiPay;
    }

    public void setMultiPay(boolean multiPay) {
        isMultiPay = multiPay;
    }

    public double getTotalDriverFreight() {
        return totalDriverFreight;
    }

    public void setTotalDriverFreight(double totalDriverFreight) {
        this.totalDriverFreight = totalDriverFreight;
    }

    // 运费
    private double totalDriverFreight;

    /**
     * This getter and the next three have no matching setters in this class, so these four fields
     * cannot be assigned through a method and read null unless written by code that sets fields
     * directly.
     */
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

    // 发货地编号
    private String deliveryPlaceNickname;
    // 发货地详细信息
    private String deliveryPlaceDetail;
    // 收货地编号
    private String receivePlaceNickname;
    // 收货地详细信息
    private String receivePlaceDetail;

    private int brokerNumber;
    // 是否被选中
    private boolean select;
    private String deliveryPlace;
    private String freezeMsg;
    /**
     * Kept as an int here, while SettlementOrderItemSureV2Bean.OrderItemListBean keeps its
     * freezeStatus as a String, so a check written for one type does not carry over to the other.
     */
    private int freezeStatus;
    private int notSettlementOrderItemNumber;
    /**
     * A long, because ids elsewhere in this document run to 18 digits, such as 879515486080745091,
     * far above the int maximum of 2147483647 but below the long maximum of about 9.22e18.
     */
    private long orderBusinessId;
    private String orderSn;
    private String receivePlace;
    private String status;
    private int type;
    private String typeEnum;
    /**
     * Amounts in this class are binary doubles, so a sum of several can show extra decimal digits;
     * round before display or equality checks.
     */
    private double waitSettlementAmount;
    private int waitSettlementOrderItemNumber;

    /**
     * Starts false and nothing here links it to freezeStatus, so any rule about which rows may be
     * picked is applied by the caller.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getBrokerNumber() {
        return brokerNumber;
    }

    public void setBrokerNumber(int brokerNumber) {
        this.brokerNumber = brokerNumber;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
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

    public int getNotSettlementOrderItemNumber() {
        return notSettlementOrderItemNumber;
    }

    public void setNotSettlementOrderItemNumber(int notSettlementOrderItemNumber) {
        this.notSettlementOrderItemNumber = notSettlementOrderItemNumber;
    }

    public long getOrderBusinessId() {
        return orderBusinessId;
    }

    public void setOrderBusinessId(long orderBusinessId) {
        this.orderBusinessId = orderBusinessId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(String typeEnum) {
        this.typeEnum = typeEnum;
    }

    public double getWaitSettlementAmount() {
        return waitSettlementAmount;
    }

    public void setWaitSettlementAmount(double waitSettlementAmount) {
        this.waitSettlementAmount = waitSettlementAmount;
    }

    public int getWaitSettlementOrderItemNumber() {
        return waitSettlementOrderItemNumber;
    }

    public void setWaitSettlementOrderItemNumber(int waitSettlementOrderItemNumber) {
        this.waitSettlementOrderItemNumber = waitSettlementOrderItemNumber;
    }
}
