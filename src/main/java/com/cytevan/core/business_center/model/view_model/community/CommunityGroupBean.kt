package com.cytevan.core.business_center.model.view_model.community

/**
 * @description 社区小组头部实体对象
 *
 */
data class CommunityGroupBean(
        var name: String = "",
        var icon: String = "",
        var topicCount: Int = 0,
        var groupId: String = "",
        var updateCount: Int = 0
)
