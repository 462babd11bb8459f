package com.cytevan.core.business_center.event_bus;

/**
 * 登录成功的事件
 */
public class LoginEvent {
}
