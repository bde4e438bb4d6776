package com.calbevik.shipper.event;

/**
 * 点击了下单界面的某一个item，传事件回去波~~~
 */
public class OrderItemDetailsEvent {
}
