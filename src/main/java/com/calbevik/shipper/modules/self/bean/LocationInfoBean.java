/*
 * Carries a place picked on the map: its coordinates, name and area code. It is Serializable, so
 * it fits in an Intent extra.
 */
package com.calbevik.shipper.modules.self.bean;

import java.io.Serializable;

/**
 * 地图上选择的地点，作为 intent_bean 返回
 */
public class LocationInfoBean implements Serializable {
    /**
     * Read with name and areaCode by UsuallyAddressInfoPresenter.addressParams. As primitives,
     * both coordinates stay 0.0 when the no-argument constructor is used.
     */
    private double latitude;
    private double longitude;
    /**
     * 地点名称
     */
    private String name;
    /**
     * 区域编码
     */
    private String areaCode;

    public LocationInfoBean() {
    }

    /**
     * Sets all four fields at once; latitude comes before longitude in the argument order.
     */
    public LocationInfoBean(double latitude, double longitude, String name, String areaCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.areaCode = areaCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
