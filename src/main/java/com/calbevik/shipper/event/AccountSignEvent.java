package com.calbevik.shipper.event;

/**
 * 签约账户跟新事件
 */
public class AccountSignEvent {
}
