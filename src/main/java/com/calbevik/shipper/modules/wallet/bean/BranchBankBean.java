/*
 * Holds one bank branch record (its code, name and area code) plus a selected flag, each behind a
 * plain getter and setter with no checks.
 */
package com.calbevik.shipper.modules.wallet.bean;

public class BranchBankBean {

    /**
     * 联行号
     */
    private String bankBnkcode;
    /**
     * 支行名称
     */
    private String bankLname;
    /**
     * 地区代码
     */
    private String bankDreccode;
    /**
     * Starts false and changes only through setSelected; the three codes do not affect it.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBankBnkcode() {
        return bankBnkcode;
    }

    public void setBankBnkcode(String bankBnkcode) {
        this.bankBnkcode = bankBnkcode;
    }

    public String getBankLname() {
        return bankLname;
    }

    public void setBankLname(String bankLname) {
        this.bankLname = bankLname;
    }

    public String getBankDreccode() {
        return bankDreccode;
    }

    public void setBankDreccode(String bankDreccode) {
        this.bankDreccode = bankDreccode;
    }

}
