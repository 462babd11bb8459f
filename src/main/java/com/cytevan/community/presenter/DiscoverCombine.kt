/*
 * Gathers the optional parts of a discover page and turns them into a tagged list of CombineBean
 * entries. Each part that is set becomes one entry labelled by a fixed tag, and unset parts are
 * left out.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.model.view_model.community.CommunityGroupBean
import com.cytevan.core.business_center.models.AdSenseGroupModel
import com.cytevan.core.business_center.models.AdvertisingModel
import com.cytevan.core.business_center.models.NavigatorGroupModel
import com.cytevan.core.business_center.models.combine.CombineBean

data class DiscoverCombine(var groups: List<CommunityGroupBean>? = null, var newPaper: NavigatorGroupModel? = null, var advertising : AdvertisingModel? = null, var adSenseGroups: AdSenseGroupModel? = null) {

    /**
     * Builds a new list on each call in a fixed order: groups, advertising, newPaper,
     * adSenseGroups. With only groups and adSenseGroups set, the result is GROUP_TAG followed by
     * AD_SENSE_TAG.
     */
    fun getConbines(): MutableList<CombineBean<Any>> {
        var combineBeans = mutableListOf<CombineBean<Any>>()
        combineBeans.clear()
        groups?.let { combineBeans.add(CombineBean("GROUP_TAG", it)) }
        // The advertising model is labelled BANNER_TAG, not with a tag named after its own field.
        advertising?.let { combineBeans.add(CombineBean("BANNER_TAG", it))}
        newPaper?.let {combineBeans.add(CombineBean("NEW_PAPER_TAG", it))}
        adSenseGroups?.let {combineBeans.add(CombineBean("AD_SENSE_TAG",it))}
        return combineBeans
    }
}
