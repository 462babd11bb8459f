package com.cytevan.core.business_center.event_bus;

/**
 * 路由跳转的结果事件, error_code为0表示成功
 */
public class ErrorEvent {
    public int error_code;
    public String error_description;

    public ErrorEvent(int error_code, String error_description) {
        this.error_code = error_code;
        this.error_description = error_description;
    }
}
