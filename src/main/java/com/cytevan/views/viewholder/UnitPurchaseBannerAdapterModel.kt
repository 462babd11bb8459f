/*
 * Carries the aspect ratio and banner list for a carousel row of view type 65538. By default the
 * ratio is 1.0 and the list is empty.
 */
package com.cytevan.views.viewholder

import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

class UnitPurchaseBannerAdapterModel(var ratio: Float = 1.0f, var banners: List<BannerModel> = ArrayList()) : TypeViewModel(
    65538)
