/*
 * A status filter entry made of a display name and a type value, with a selection flag toggled
 * through its setter.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 运单列表的状态筛选项
 */
public class DriverListStatusBean {
    /**
     * 状态名称
     */
    private String value;
    /**
     * 状态值，-1 为全部
     */
    private int type;
    /**
     * 是否选中
     */
    private boolean select;

    /**
     * Sets only the name and type; select keeps its default false, so each new entry starts
     * unselected.
     */
    public DriverListStatusBean(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
