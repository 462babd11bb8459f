/*
 * Holds the id, image address and title of one group in that row.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class SessionGroupItemAdapterModel(val id: String,
										val contentImageUrl: String,
										val title: String) : TypeViewModel(0)
