/*
 * Message row data. TypeViewModel receives view type 0 and the message id.
 */
package com.cytevan.mall.view.adapter.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class MessageBean(var id: String,
                  var content: String,
                  var title: String,
                  var time: Long,
                  var route: String) : TypeViewModel(0, id)
