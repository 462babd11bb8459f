package com.cytevan.core.business_center.model.pojo

import java.io.Serializable

/**
 * Base of the API pojos. Serializable, so RxRetrofit can write them to CacheManager.
 */
open class BasePojo : Serializable
