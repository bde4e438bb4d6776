/*
 * Mutable carrier for one list of ids; the setter replaces the whole list rather than adding to
 * it.
 */
package com.calbevik.shipper.event;

import java.util.List;

/**
 * 开票清单添加运单后的刷新事件，带新加入的运单 id
 */
public class UpdateInvoiceDetailsEvent {
    private List<Long> selectId;

    public UpdateInvoiceDetailsEvent(List<Long> selectId) {
        this.selectId = selectId;
    }

    public List<Long> getSelectId() {
        return selectId;
    }

    public void setSelectId(List<Long> selectId) {
        this.selectId = selectId;
    }
}
