/*
 * Data holder for a user profile as seen from the contacts screen: id, name, mobile, avatar,
 * verification status and whether the user is already a contact.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 通讯录中查看的用户信息（getUserInfoByContacter）
 */
public class UserInfoBean {
    private long userId;
    private String name;
    private String mobile;
    private String avatar;
    /**
     * Status code as an int; its values are not defined here, and it reads 0 when unset.
     */
    private int authStatus;
    /**
     * 是否已是通讯录好友
     */
    private boolean addressBookFriends;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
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

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Follows the bean convention of an is-prefixed getter for a boolean field; it defaults to
     * false.
     */
    public boolean isAddressBookFriends() {
        return addressBookFriends;
    }

    public void setAddressBookFriends(boolean addressBookFriends) {
        this.addressBookFriends = addressBookFriends;
    }
}
