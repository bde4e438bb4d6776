/*
 * Wrapper that holds the waybills awaiting settlement in one list field, which is null until it is
 * set.
 */
package com.calbevik.shipper.modules.main.bean;

import java.util.List;

/**
 * 待结算运单列表
 */
public class SettlementOrderItemPcBean {
    private List<SettlementOrderItemBean> list;

    public List<SettlementOrderItemBean> getList() {
        return list;
    }

    public void setList(List<SettlementOrderItemBean> list) {
        this.list = list;
    }
}
