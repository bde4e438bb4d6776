package com.calbevik.shipper.event;

/**
 * 订单详情跟新事件
 */
public class OrderDetailsEvent {
}
