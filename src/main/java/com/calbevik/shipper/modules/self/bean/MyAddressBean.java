/*
 * Holds an invoice mailing address: the recipient, a phone, a province, city and county each kept
 * as an id and a name, the street address, an email and a postcode. Each id is a boxed Long, so an
 * unset one is null rather than 0. Unboxing a null id into a long throws a NullPointerException.
 */
package com.calbevik.shipper.modules.self.bean;

import java.io.Serializable;

/**
 * 发票邮寄地址；字段与 insertMailInfo 提交的参数同名
 */
public class MyAddressBean implements Serializable {
    /**
     * Nullable record id; check it for null before any unboxing.
     */
    private Long id;
    /**
     * 收件人
     */
    private String name;
    private String phone;
    /**
     * The id and the name of each region level have separate setters and nothing keeps them in
     * step, so set both whenever either changes.
     */
    private Long provinceId;
    private String provinceName;
    private Long cityId;
    private String cityName;
    private Long countyId;
    private String countyName;
    /**
     * 详细地址
     */
    private String address;
    /**
     * Stored as given; this class does no format check on it.
     */
    private String email;
    /**
     * 邮编
     */
    private String postcode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getCountyId() {
        return countyId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
