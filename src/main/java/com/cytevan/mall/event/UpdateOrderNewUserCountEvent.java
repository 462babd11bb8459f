/*
 * Event that carries one integer count.
 */
package com.cytevan.mall.event;

import com.cytevan.core.business_center.event_bus.Event;

public class UpdateOrderNewUserCountEvent implements Event {
    public int count;
}
