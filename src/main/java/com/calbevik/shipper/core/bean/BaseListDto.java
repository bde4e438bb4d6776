/*
 * Generic page wrapper in which T is the item type.
 */
package com.calbevik.shipper.core.bean;

import java.util.List;

/**
 * 分页列表：{list, total}，部分列表另带合计金额 paymentAmount
 */
public class BaseListDto<T> {

    private List<T> list;
    private int total;
    /**
     * Boxed, so it stays null where a list has no total amount, whereas total defaults to 0.
     */
    private Double paymentAmount;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }
}
