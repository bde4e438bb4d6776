/*
 * Carries a card id and a recharge amount, both given to the constructor and replaceable through
 * setters.
 */
package com.calbevik.shipper.event;

/**
 * 充值后的加油卡列表刷新通知
 */
public class OilRechargeEvent {

    private int oilCardId;
    private double oilRechargeMoney;

    /**
     * Both values must be supplied up front; there is no empty constructor.
     */
    public OilRechargeEvent(int oilCardId, double oilRechargeMoney) {
        this.oilCardId = oilCardId;
        this.oilRechargeMoney = oilRechargeMoney;
    }

    public int getOilCardId() {
        return oilCardId;
    }

    public void setOilCardId(int oilCardId) {
        this.oilCardId = oilCardId;
    }

    public double getOilRechargeMoney() {
        return oilRechargeMoney;
    }

    public void setOilRechargeMoney(double oilRechargeMoney) {
        this.oilRechargeMoney = oilRechargeMoney;
    }
}
