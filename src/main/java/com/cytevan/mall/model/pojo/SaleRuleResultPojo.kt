/*
 * Holds total_amount as a nullable string, plus a nullable add_on_tip.
 */
package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

class SaleRuleResultPojo(val total_amount: String? = null,
                         val add_on_tip: String? = null):BasePojo()
