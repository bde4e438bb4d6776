/*
 * Carries one boolean for the wallet account's signing state; a new instance reads false until
 * setFlag is called.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 钱包账户签约状态
 */
public class AccountSignPaJst {
    /**
     * 是否已签约
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
