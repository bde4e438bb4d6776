/*
 * Data holder for one service fee tier of orders awaiting settlement: its grade, a description,
 * the rate as a number and as display text, and the amount that can be settled.
 */
package com.calbevik.shipper.modules.main.bean;

import java.math.BigDecimal;

/**
 * 待结算服务费比例（税点档位）
 */
public class ClientWaitSettlementTaxThresholdListBean {
    /**
     * 档位，"10" 为平台档位
     */
    private String grade;
    /**
     * 说明，含“自有”时显示可结算金额
     */
    private String desc;
    /**
     * 服务费比例
     */
    private double taxThreshold;
    /**
     * 服务费比例文字
     */
    private String taxThresholdStr;
    /**
     * 可结算运单金额
     */
    private BigDecimal availableOilMoney;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The double rate and taxThresholdStr are set separately, and nothing here keeps them in
     * agreement.
     */
    public double getTaxThreshold() {
        return taxThreshold;
    }

    public void setTaxThreshold(double taxThreshold) {
        this.taxThreshold = taxThreshold;
    }

    public String getTaxThresholdStr() {
        return taxThresholdStr;
    }

    public void setTaxThresholdStr(String taxThresholdStr) {
        this.taxThresholdStr = taxThresholdStr;
    }

    /**
     * BigDecimal keeps the money amount exact; it stays null until it is set.
     */
    public BigDecimal getAvailableOilMoney() {
        return availableOilMoney;
    }

    public void setAvailableOilMoney(BigDecimal availableOilMoney) {
        this.availableOilMoney = availableOilMoney;
    }
}
