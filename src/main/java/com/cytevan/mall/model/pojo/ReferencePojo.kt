/*
 * Wraps one nullable app_route, nested as the reference of SystemMessagePojo.
 */
package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

class ReferencePojo(val app_route: String? = null):BasePojo()
