/*
 * Wraps a single city name string for choosing the bank branch's city; it stays null until set.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 开户行所在城市
 */
public class CityBean {
    /**
     * 城市名称
     */
    private String cityAreaname;

    public String getCityAreaname() {
        return cityAreaname;
    }

    public void setCityAreaname(String cityAreaname) {
        this.cityAreaname = cityAreaname;
    }
}
