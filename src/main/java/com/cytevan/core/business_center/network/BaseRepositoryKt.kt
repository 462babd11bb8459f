/*
 * Private reified helpers that fetch a service implementation from ServiceFactory, through create
 * or createV3.
 */
@file:JvmName("BaseRepositoryKt")

package com.cytevan.core.business_center.network

inline private fun <reified T> createService() : T {
    return ServiceFactory.getInstance().create(T::class.java)
}

inline private fun <reified T> createServiceV3() : T {
    return ServiceFactory.getInstance().createV3(T::class.java)
}
