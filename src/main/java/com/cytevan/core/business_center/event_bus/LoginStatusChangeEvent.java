package com.cytevan.core.business_center.event_bus;

/**
 * 登录状态改变的事件, isLogin为改变后的状态
 */
public class LoginStatusChangeEvent {
    public boolean isLogin;

    public LoginStatusChangeEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
