/*
 * A payee record holding identity and contact fields as strings, a numeric payee type and a
 * default-payee flag. All are set and read through plain accessors with no validation.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 运单运费收款人
 */
public class FreightPayeeEntity {
    private String userId;
    private String name;
    private String mobile;
    private String avatar;
    /**
     * 收款人类型 3 司机 4 车队长
     */
    private int payeeType;
    /**
     * 是否默认收款人
     */
    private boolean ifDefault;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPayeeType() {
        return payeeType;
    }

    public void setPayeeType(int payeeType) {
        this.payeeType = payeeType;
    }

    public boolean isIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
    }
}
