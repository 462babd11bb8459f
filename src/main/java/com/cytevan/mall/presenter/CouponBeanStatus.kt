/*
 * Sealed root of the status values a CouponBean carries.
 */
package com.cytevan.mall.presenter

sealed class CouponBeanStatus
