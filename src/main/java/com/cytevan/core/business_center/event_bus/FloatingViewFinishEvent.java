package com.cytevan.core.business_center.event_bus;

/**
 * 直播悬浮窗关闭的事件
 */
public class FloatingViewFinishEvent {
}
