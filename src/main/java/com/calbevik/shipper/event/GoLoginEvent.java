package com.calbevik.shipper.event;

/**
 * 跳转登录事件
 */
public class GoLoginEvent {
}
