/*
 * Holds two int flags from an address check, with the sample values 1 and 0 noted on each field;
 * both read 0 until set.
 */
package com.calbevik.shipper.modules.order.bean;

public class CheckQyAddressEntity {

    /**
     * ifQy	1	是否在企业
     */
    private int ifQy;

    /**
     * ifMail	0	是否邮政
     */
    private int ifMail;

    public int getIfQy() {
        return ifQy;
    }

    public void setIfQy(int ifQy) {
        this.ifQy = ifQy;
    }

    public int getIfMail() {
        return ifMail;
    }

    public void setIfMail(int ifMail) {
        this.ifMail = ifMail;
    }
}
