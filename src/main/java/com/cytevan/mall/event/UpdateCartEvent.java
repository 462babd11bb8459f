/*
 * Event carrying a cart update result; success starts as true unless the sender clears it.
 */
package com.cytevan.mall.event;

import com.cytevan.core.business_center.event_bus.Event;

/**
 * 更新购物车事件
 *
 */

public class UpdateCartEvent implements Event {
    public boolean success = true;//添加购物车是否成功
    public int count; //最新购物车数量
    public int goodsStatus;
}
