package com.cytevan.core.business_center.model.view_model.community

import com.cytevan.core.business_center.models.UserModel

/**
 * @description 社区小组实体对象
 *
 */
data class GroupBean(
        var groupId: String = "",
        var title: String = "",
        var icon: String = "",
        var desc: String = "",
        var popularityUsers: List<UserModel> = arrayListOf()
)
