/*
 * Data holder for invoice details: header type and name, tax number, address with phone and bank
 * with account, plus the record id and the owning user id.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 开票信息；字段与 createBillInfo 提交的参数同名
 */
public class InvoiceInfoBean {
    /**
     * Boxed Long, so it can be null, unlike a primitive id that defaults to 0. Unboxing a null
     * here throws NullPointerException.
     */
    private Long id;
    /**
     * Also boxed, with the same null rule as id.
     */
    private Long userId;
    /**
     * 抬头类型
     */
    private String headType;
    /**
     * 抬头名称
     */
    private String headName;
    /**
     * 税号
     */
    private String dutyNum;
    /**
     * 地址、电话
     */
    private String addressPhone;
    /**
     * 开户行及账号
     */
    private String bankAccount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
