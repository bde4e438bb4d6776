/*
 * Wrapper for the list of orders awaiting settlement; the list stays null until it is set, so
 * callers check before use.
 */
package com.calbevik.shipper.modules.main.bean;

import java.util.List;

/**
 * 待结算订单列表
 */
public class WaitSettlementOrderListAppEntity {
    private List<SettlementOrderBean> list;

    public List<SettlementOrderBean> getList() {
        return list;
    }

    public void setList(List<SettlementOrderBean> list) {
        this.list = list;
    }
}
