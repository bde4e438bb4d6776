package com.calbevik.shipper.event;

/**
 * 刷新登录状态通知
 */
public class LoginEvent {
}
