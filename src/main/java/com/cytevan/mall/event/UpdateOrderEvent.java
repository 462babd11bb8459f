package com.cytevan.mall.event;

import com.cytevan.core.business_center.event_bus.Event;

/**
 * 订单状态变化事件; receivers reload their order data.
 */
public class UpdateOrderEvent implements Event {
}
