/*
 * Holds the display fields and follow state of one recommended expert. isFollowed is a var so the
 * follow button can flip it in place, and userId is also handed to TypeViewModel together with
 * type 0.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class RecommendExpertItemModel(val userId: String,
                                    val avatarUrl: String,
                                    val verifiedType: String,
                                    val name: String,
                                    val verifiedNameIcon: String,
                                    val desc: String,
                                    var isFollowed: Boolean = false) :
        TypeViewModel(0, userId)
