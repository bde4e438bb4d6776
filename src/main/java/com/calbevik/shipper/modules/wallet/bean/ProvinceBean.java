/*
 * Holds one province's code and name plus a selected flag, each with plain accessors.
 */
package com.calbevik.shipper.modules.wallet.bean;

public class ProvinceBean {
    /**
     * 省份代码
     */
    private String nodeNodecode;
    /**
     * 省份名称
     */
    private String nodeNodename;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The accessor pair isSelect/setSelect exposes the boolean field isSelect as a property named
     * select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNodeNodecode() {
        return nodeNodecode;
    }

    public void setNodeNodecode(String nodeNodecode) {
        this.nodeNodecode = nodeNodecode;
    }

    public String getNodeNodename() {
        return nodeNodename;
    }

    public void setNodeNodename(String nodeNodename) {
        this.nodeNodename = nodeNodename;
    }
}
