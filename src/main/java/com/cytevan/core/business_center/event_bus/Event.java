package com.cytevan.core.business_center.event_bus;

/**
 * EventBus事件的标记接口
 */
public interface Event {
}
