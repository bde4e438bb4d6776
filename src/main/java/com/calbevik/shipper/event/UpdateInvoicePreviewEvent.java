/*
 * Same shape as the details event: one mutable list of ids with a getter and a setter.
 */
package com.calbevik.shipper.event;

import java.util.List;

/**
 * 开票预览刷新事件，带当前选中的运单 id
 */
public class UpdateInvoicePreviewEvent {
    private List<Long> selectId;

    public UpdateInvoicePreviewEvent(List<Long> selectId) {
        this.selectId = selectId;
    }

    public List<Long> getSelectId() {
        return selectId;
    }

    public void setSelectId(List<Long> selectId) {
        this.selectId = selectId;
    }
}
