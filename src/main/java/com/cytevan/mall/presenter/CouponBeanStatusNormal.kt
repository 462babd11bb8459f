package com.cytevan.mall.presenter

/**
 * The coupon can still be received.
 */
class CouponBeanStatusNormal : CouponBeanStatus()

/**
 * The user has received the coupon.
 */
class CouponBeanStatusReceived : CouponBeanStatus()

/**
 * No coupons are left.
 */
class CouponBeanStatusExhausted : CouponBeanStatus()
