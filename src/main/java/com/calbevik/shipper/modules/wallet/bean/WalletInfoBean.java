/*
 * Holds one snapshot of a user's wallet as plain fields: several balances, a card count, account
 * numbers and the owner's names. It implements Serializable, so instances can go through Java
 * serialization, and no field is transient. No method derives one amount from another or checks
 * any value.
 */
package com.calbevik.shipper.modules.wallet.bean;

import java.io.Serializable;

public class WalletInfoBean implements Serializable {
    /**
     * Every amount is a double and stays 0.0 until set.
     */
    private double availableAmount;//银行存管资金
    /**
     * billOilMoney, oilAccount and oilAmout have getters but no setters in this class, so callers
     * of these methods can read them but never change them.
     */
    private double billOilMoney; //已使用油费
    private int cardCount;//银行卡数量

    private double cashAmount;    //已提现金额
    private String companyName; //公司名
    private String bank; //总行
    private double lockAmount;    //资金锁定
    private String name;        //用户名
    private double noCashAmount; //非存管账户 可用余额
    /**
     * subSmartNo and subAcctNo are independent strings, and setting one leaves the other
     * unchanged.
     */
    private String subSmartNo;//专属油卡账户智能卡号
    private String oilAccount;//专属油卡账户：  存管子账户 充值
    private double oilAmout;//专属油卡账户余额
    private String subAcctNo;
    /**
     * Stored as given; nothing here sums the other amounts into it or checks that it matches them.
     */
    private double totleAmount;//总资金余额

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getBillOilMoney() {
        return billOilMoney;
    }

    public double getOilAmout() {
        return oilAmout;
    }

    public String getOilAccount() {
        return oilAccount;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public double getLockAmount() {
        return lockAmount;
    }

    public void setLockAmount(double lockAmount) {
        this.lockAmount = lockAmount;
    }

    public double getNoCashAmount() {
        return noCashAmount;
    }

    public void setNoCashAmount(double noCashAmount) {
        this.noCashAmount = noCashAmount;
    }

    public double getTotleAmount() {
        return totleAmount;
    }

    public void setTotleAmount(double totleAmount) {
        this.totleAmount = totleAmount;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public String getSubSmartNo() {
        return subSmartNo;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public void setSubSmartNo(String subSmartNo) {
        this.subSmartNo = subSmartNo;
    }
}
