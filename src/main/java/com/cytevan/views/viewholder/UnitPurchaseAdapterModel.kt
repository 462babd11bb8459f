/*
 * Holds one purchase-list row, registered with the adapter under view type 65537 with dataId as
 * its id. Every display field defaults to an empty string.
 */
package com.cytevan.views.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

class UnitPurchaseAdapterModel(var dataId: String,
                               var avatarUrl: String = "",
                               var userId: String = "",
                               var username: String = "",
                               var verifiedType: String = "",
                               var coverUrl: String = "",
                               var content: String = "") : TypeViewModel(65537, dataId)
