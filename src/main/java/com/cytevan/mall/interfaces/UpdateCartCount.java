/*
 * Callback that receives a new shopping-cart item count as an int.
 */
package com.cytevan.mall.interfaces;

/**
 * 更新购物车数量的响应监听器
 */

public interface UpdateCartCount {

    void updateCartCount(int count);
}
