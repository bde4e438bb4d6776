/*
 * Pairs a status code with one string; the status decides whether that string is offered for
 * copying, and an unset status reads 0.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 油卡子账户
 */
public class OilChildAccountEntity {
    /**
     * 状态，1 时可复制账号
     */
    private int status;
    /**
     * 账号或说明文字
     */
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
