/*
 * Holds the banner list and ratio for a row of type BUSINESS_TYPE_BANNER. Only viewType is passed
 * up, so contentId keeps its default. Change detection through TYPE_VIEW_DIFF therefore rests on
 * the equals below.
 */
package com.cytevan.core.business_center.views.viewholder

import com.cytevan.core.business_center.models.BannerModel

data class BusinessBannerAdapterModel(
    val banners: List<BannerModel>,
    val ratio: Float
) : TypeViewModel(BUSINESS_TYPE_BANNER) {

    // Banners are compared by id, image and route only.
    override fun hashCode(): Int {
        // Hashes the same fields that equals checks, so equal models always hash alike.
        var result = banners.map { it.banner_id }.hashCode()
        result = 31 * result + banners.map { it.image }.hashCode()
        result = 31 * result + banners.map { it.app_route }.hashCode()
        result = 31 * result + ratio.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (javaClass != other?.javaClass) {
            return false
        }
        other as BusinessBannerAdapterModel
        if (ratio != other.ratio) {
            return false
        }
        // Banners are matched pairwise by index, so the same banners in a different order are
        // unequal.
        if (banners.size == other.banners.size) {
            banners.forEachIndexed { index, bannerModel ->
                if (bannerModel.banner_id != other.banners[index].banner_id ||
                    bannerModel.image != other.banners[index].image ||
                    bannerModel.app_route != other.banners[index].app_route
                ) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }
}
