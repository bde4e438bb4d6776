/*
 * Holds one frequently used address: a short name, the full address with its contact person and
 * phone, coordinates, an area code and a fence string. It is Serializable, so a selected item can
 * be put in an Intent. Its field names match the keys UsuallyAddressInfoPresenter sends, apart
 * from gpsFence, which that presenter does not send, and id, which it sends on update only.
 */
package com.calbevik.shipper.modules.self.bean;

import java.io.Serializable;

/**
 * 常用地址，选中后作为 intent_bean 返回
 */
public class AddressListBean implements Serializable {
    /**
     * Server record id; updateAddress takes it as a long, while deleteAddress takes a String.
     */
    private long id;
    /**
     * 地址简称
     */
    private String shortName;
    /**
     * 地址
     */
    private String name;
    /**
     * 联系人
     */
    private String userName;
    /**
     * 联系电话
     */
    private String userPhone;
    /**
     * Both coordinates are primitive doubles, so an unset one reads as 0.0, not null.
     */
    private double latitude;
    private double longitude;
    /**
     * 区域编码
     */
    private String areaCode;
    /**
     * 电子围栏
     */
    private String gpsFence;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getGpsFence() {
        return gpsFence;
    }

    public void setGpsFence(String gpsFence) {
        this.gpsFence = gpsFence;
    }
}
