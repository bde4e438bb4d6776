/*
 * Pairs a rule name with its formula text; the formula is only stored here as a string and is
 * never evaluated.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 计价规则及其公式
 */
public class RuleRormulatian {
    /**
     * 规则名称
     */
    private String name;
    /**
     * 计算公式
     */
    private String rormulatian;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRormulatian() {
        return rormulatian;
    }

    public void setRormulatian(String rormulatian) {
        this.rormulatian = rormulatian;
    }
}
