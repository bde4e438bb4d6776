/*
 * Holds one bound bank card as three strings, its id, bank name and account number, each null
 * until set.
 */
package com.calbevik.shipper.modules.wallet.bean;

/**
 * 已绑定的银行卡
 */
public class BankCardBean {
    /**
     * Kept as a string, so ids are compared as text.
     */
    private String id;
    /**
     * 开户行名称
     */
    private String bankName;
    /**
     * 银行账号
     */
    private String acctNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }
}
