/*
 * A weighing house with an id and name. It is Serializable, so the whole object can be put in an
 * Intent extra and returned to another screen.
 */
package com.calbevik.shipper.modules.order.bean;

import java.io.Serializable;

/**
 * 磅房，选中后作为 intent_bean 返回
 */
public class PoundRoomBean implements Serializable {
    private long id;
    /**
     * 磅房名称
     */
    private String weightHouseName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWeightHouseName() {
        return weightHouseName;
    }

    public void setWeightHouseName(String weightHouseName) {
        this.weightHouseName = weightHouseName;
    }
}
