/*
 * Wraps one CommunityUnitImageModel as a SINGLE_TYPE list item and hands its imageId to
 * TypeViewModel.
 */
package com.cytevan.community.view.adapters

import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CommunityUnitGridItemModel(var contentImage: CommunityUnitImageModel): TypeViewModel(CommunityUnitGridAdapter.SINGLE_TYPE,contentImage.imageId)
