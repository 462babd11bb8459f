/*
 * A parsed cart add-on tip with an optional title and an optional route.
 */
package com.cytevan.core.business_center.model.pojo.mall

import com.cytevan.core.business_center.model.pojo.BasePojo

data class CartAddonTipPojo(
    val title: String? = null,

    val route: String? = null
) : BasePojo(){
    companion object {
        /**
         * Lists both fields, each prefixed with shipment_add_on_tip.
         */
        const val FIELDS_V1 = "shipment_add_on_tip.title,shipment_add_on_tip.route"
    }
}
