package com.cytevan.core.business_center.model.pojo.community

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.UserModel

/**
 * 话题类型实体类
 */
data class GroupPojo (val comment_count : Int = 0,
                      val can_create_topic : Boolean = false,
                      val icon : String? = null,
                      val ui_type : String? = null,
                      val topic_count : Int = 0,
                      val name : String? = null,
                      val group_id : String? = null,
                      val type : String? = null,
                      val desc : String? = null,
                      val update_count : Int = 0,
                      val best_topic_count : Int = 0,
                      val popularity_users: List<UserModel>? = null) : BasePojo()
