/*
 * Carries a list of ids. It is Serializable so it can go into an Intent extra, which also needs
 * the list itself to be serializable.
 */
package com.calbevik.shipper.event;

import java.io.Serializable;
import java.util.List;

/**
 * 选中结算的订单或运单 id，作为 intent_longs 传给结算确认页
 */
public class SettlementEvent implements Serializable {
    private List<Long> ids;

    public SettlementEvent(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
