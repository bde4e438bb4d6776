package com.calbevik.shipper.event;

/**
 * 退出登录状态通知
 */
public class LogoutEvent {
}
