/*
 * Holds one recharge or withdrawal row (time, flag, type text, serial number and amount), shaped
 * like ConsumeDetailedBean.ListBean without its transaction-type text.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 充值、提现记录
 */
public class RechargeWithdrawalDetailsBean {
    private String time;
    /**
     * 收支标志，1 与其他值以不同颜色显示
     */
    private int flag;
    /**
     * 类型文字
     */
    private String flagEnum;
    /**
     * 交易流水号
     */
    private String transactionSn;
    private Double amount;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * An unset flag reads 0, which shows in the non-1 colour.
     */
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

    public String getTransactionSn() {
        return transactionSn;
    }

    public void setTransactionSn(String transactionSn) {
        this.transactionSn = transactionSn;
    }

    /**
     * Boxed; returns null when no amount was set.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
