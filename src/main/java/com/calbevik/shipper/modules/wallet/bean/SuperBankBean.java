/*
 * Holds a bank's name and short code for choosing the account-opening bank, plus a local selected
 * flag that starts false. Each bean keeps its own flag, so to keep a single choice the caller must
 * clear the others.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 开户银行
 */
public class SuperBankBean {
    /**
     * 银行名称
     */
    private String bankname;
    /**
     * 银行简码
     */
    private String bankno;
    /**
     * 是否选中，仅本地使用
     */
    private boolean selected;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
