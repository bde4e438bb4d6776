/*
 * Pairs an id with a ratio kept as text, such as "0.40", which must be parsed before use in
 * arithmetic.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 油气比例
 */
public class OilRatioBean {
    private long id;
    /**
     * 比例，如 "0.40"
     */
    private String ratio;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
