/*
 * Data holder for one system setting, identified by group and code, with its value kept as raw
 * text for the caller to interpret.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 系统配置项（settings/findByGroupAndCodes）
 */
public class FindByGroupAndCodesEntity {
    private String group;
    private String code;
    private String value;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
