/*
 * Carries the details of one wallet transaction as plain fields: amounts, identifiers, status,
 * type and an oil/gas fee. No method computes or validates anything, so each getter returns
 * exactly what was last set. A field that was never set reads as 0, 0.0, false or null. Flag,
 * status and type each come in two forms, an int and a String, and nothing here keeps a pair
 * consistent.
 */
package com.calbevik.shipper.modules.wallet.bean;

public class ConsumptionDetailsBean {
    private double amount;//支付时，表示本次支付订单总金额 收款时，表示本次实收金额
    private String businessSn;
    /**
     * flag and flagEnum are set separately, and changing one never updates the other; the same
     * holds for status and statusEnum.
     */
    private int flag;
    private String flagEnum;
    private String mark;
    /**
     * Held as a single String, not a collection; this class neither parses nor splits it.
     */
    private String orderItemList;
    private int status;
    private String statusEnum;//finish 完成
    /**
     * Kept as text, and no date format is checked here.
     */
    private String time;
    private String transactionSn;
    /**
     * The codes listed beside type are not enforced, so any int can be stored, and typeEnum is not
     * derived from it.
     */
    private int type;//2:现金充值，3：支付指令，4：支付指令通知 8:转现金
    private String typeEnum;
    private String userSn;//收款用户

    /**
     * Stored as given even when openOilGasFlag is false, because nothing here zeroes it.
     */
    private double fuelCostsAmount;// 	油气费
    private boolean openOilGasFlag; // 是否开启油气费

    private double afterBalanceAmount; //支付时 表示 支付完成后账户余额

    public double getAfterBalanceAmount() {
        return afterBalanceAmount;
    }

    public void setAfterBalanceAmount(double afterBalanceAmount) {
        this.afterBalanceAmount = afterBalanceAmount;
    }

    public double getFuelCostsAmount() {
        return fuelCostsAmount;
    }

    public void setFuelCostsAmount(double fuelCostsAmount) {
        this.fuelCostsAmount = fuelCostsAmount;
    }

    public boolean isOpenOilGasFlag() {
        return openOilGasFlag;
    }

    public void setOpenOilGasFlag(boolean openOilGasFlag) {
        this.openOilGasFlag = openOilGasFlag;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBusinessSn() {
        return businessSn;
    }

    public void setBusinessSn(String businessSn) {
        this.businessSn = businessSn;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFlagEnum() {
        return flagEnum;
    }

    public void setFlagEnum(String flagEnum) {
        this.flagEnum = flagEnum;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(String orderItemList) {
        this.orderItemList = orderItemList;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTransactionSn() {
        return transactionSn;
    }

    public void setTransactionSn(String transactionSn) {
        this.transactionSn = transactionSn;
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

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }
}
