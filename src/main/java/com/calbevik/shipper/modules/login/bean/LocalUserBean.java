/*
 * Holds one saved account pair. The no-argument constructor allows reflective creation, as JSON
 * readers use, and the two-argument one fills both fields at once.
 */
package com.calbevik.shipper.modules.login.bean;

/**
 * 本地保存的登录账号，密码为加密后的值；列表以 JSON 存于偏好设置 moreManager
 */
public class LocalUserBean {
    private String userAccount;
    private String passWord;

    public LocalUserBean() {
    }

    /**
     * Stores both strings exactly as given, with no transformation here.
     */
    public LocalUserBean(String userAccount, String passWord) {
        this.userAccount = userAccount;
        this.passWord = passWord;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
