/*
 * Single callback reporting a menu-view click together with a show-or-hide flag.
 */
package com.calbevik.shipper.modules.order.listener;

public interface SettlementMenuListener {

    void onClickMenuView(boolean isShow);
}
