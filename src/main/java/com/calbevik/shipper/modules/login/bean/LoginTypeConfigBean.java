/*
 * Plain settings entry. LoginPresenter requests it with the customer group and the code loginType,
 * then splits value into integers.
 */
package com.calbevik.shipper.modules.login.bean;

/**
 * 登录方式配置（settings/get，group + code）；value 为逗号分隔的登录方式，第一个为默认
 */
public class LoginTypeConfigBean {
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

    /**
     * Example: "2,1" makes SMS-code login the default tab, followed by password login.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
