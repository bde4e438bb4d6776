/*
 * Describes one user found by a search: contact fields, an id, a friend flag and several per-role
 * verification status codes. The private field names match the keys listed in the comment above
 * them, key for key, so a mapper that binds JSON by name can fill it. Being Serializable, a whole
 * instance can pass through Java object serialization.
 */
package com.calbevik.shipper.modules.self.bean;

import java.io.Serializable;

public class SearchUserBean implements Serializable {


    /**
     * "addressBookFriends": false,
     * "authStatus": 0,
     * "avatar": "string",
     * "brokerAuthStatus": 0,
     * "carOwnerAuthStatus": 0,
     * "driverAuthStatus": 0,
     * "dtype": 0,
     * "mobile": "string",
     * "name": "string",
     * "userId": 0
     */
    private boolean addressBookFriends;
    /**
     * The four status ints are independent codes with no constants here; each reads 0 until set,
     * the same value the sample shows.
     */
    private int authStatus;
    private String avatar;
    private int brokerAuthStatus;
    private int carOwnerAuthStatus;
    private int driverAuthStatus;
    private int dtype;
    private String mobile;
    private String name;
    /**
     * A long, so ids beyond int range fit; the sample value 0 is also what an unset instance
     * reports.
     */
    private long userId;

    /**
     * The boolean getter uses the is- prefix, so bean tools see the property as
     * addressBookFriends.
     */
    public boolean isAddressBookFriends() {
        return addressBookFriends;
    }

    public void setAddressBookFriends(boolean addressBookFriends) {
        this.addressBookFriends = addressBookFriends;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getBrokerAuthStatus() {
        return brokerAuthStatus;
    }

    public void setBrokerAuthStatus(int brokerAuthStatus) {
        this.brokerAuthStatus = brokerAuthStatus;
    }

    public int getCarOwnerAuthStatus() {
        return carOwnerAuthStatus;
    }

    public void setCarOwnerAuthStatus(int carOwnerAuthStatus) {
        this.carOwnerAuthStatus = carOwnerAuthStatus;
    }

    public int getDriverAuthStatus() {
        return driverAuthStatus;
    }

    public void setDriverAuthStatus(int driverAuthStatus) {
        this.driverAuthStatus = driverAuthStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
