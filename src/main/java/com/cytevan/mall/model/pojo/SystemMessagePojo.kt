/*
 * Describes one system message with type, icon, name, create_time, content, id and title; its
 * optional reference nests a ReferencePojo carrying an app_route.
 */
package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

class SystemMessagePojo(val type: Int = 0,
                        val icon: String? = null,
                        val name: String? = null,
                        val create_time: Long = 0,
                        val content: String? = null,
                        val message_id: String? = null,
                        val title: String? = null,
                        val reference: ReferencePojo? = null):BasePojo()
