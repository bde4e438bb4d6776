/*
 * Holds a driver listing: an int total plus two separate DriverBean lists, list and noOrderItem.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

public class AllDriverBean {
    /**
     * total is set independently of either list, so it need not equal their sizes; both lists stay
     * null until set.
     */
    private int total;

    private List<DriverBean> list;
    private List<DriverBean> noOrderItem;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DriverBean> getList() {
        return list;
    }

    public void setList(List<DriverBean> list) {
        this.list = list;
    }

    public List<DriverBean> getNoOrderItem() {
        return noOrderItem;
    }

    public void setNoOrderItem(List<DriverBean> noOrderItem) {
        this.noOrderItem = noOrderItem;
    }
}
