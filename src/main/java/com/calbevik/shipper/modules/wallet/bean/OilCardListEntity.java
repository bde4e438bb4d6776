/*
 * Holds one fuel card's details and a local selection flag, and implements Serializable so a
 * chosen card can be put into an Intent as an extra. Every field is a primitive, a String or a
 * Double, which keeps the whole object serializable. A new field of a non-serializable type would
 * break passing it.
 */
package com.calbevik.shipper.modules.wallet.bean;

import java.io.Serializable;

/**
 * 油卡，选中后作为 intent_bean 传给充值页
 */
public class OilCardListEntity implements Serializable {
    private long id;
    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 油卡昵称
     */
    private String nickname;
    /**
     * 持卡人姓名
     */
    private String name;
    /**
     * 持卡人手机号
     */
    private String mobile;
    /**
     * 余额
     */
    private Double balance;
    /**
     * 1 电子卡，其他为实体卡
     */
    private int type;
    /**
     * 是否选中，仅本地使用
     */
    private boolean check;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * An unset type reads 0, which counts as a physical card because only 1 means electronic.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The flag is not transient, so a card's selection state travels with it when serialized.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
