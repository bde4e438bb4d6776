/*
 * Carries four values: two long ids, the rongCloudId string and an int type, set through setters
 * and read through getters with no checks or conversion.
 */
package com.calbevik.shipper.modules.order.bean;

public class PublishSuccessBean {

    /**
     * id : 0
     * orderBusinessId : 0
     * rongCloudId : string
     * type : 0
     */

    private long id;
    /**
     * Both ids are primitive longs and type is a primitive int, so any of them left unset reads as
     * 0.
     */
    private long orderBusinessId;
    private String rongCloudId;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderBusinessId() {
        return orderBusinessId;
    }

    public void setOrderBusinessId(long orderBusinessId) {
        this.orderBusinessId = orderBusinessId;
    }

    public String getRongCloudId() {
        return rongCloudId;
    }

    public void setRongCloudId(String rongCloudId) {
        this.rongCloudId = rongCloudId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
