/*
 * Holds only a city name, through plain accessors.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 城市搜索结果
 */
public class City {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
