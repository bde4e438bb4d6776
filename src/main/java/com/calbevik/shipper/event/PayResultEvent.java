/*
 * Empty marker event: its arrival alone is the signal.
 */
package com.calbevik.shipper.event;

/**
 * 支付结果事件，结算列表收到后重新加载
 */
public class PayResultEvent {
    public PayResultEvent() {
    }
}
