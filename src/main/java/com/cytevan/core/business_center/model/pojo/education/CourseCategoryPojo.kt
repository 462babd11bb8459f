package com.cytevan.core.business_center.model.pojo.education

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.ImageCollectionModel

/**
 * 课程分类数据解析模型
 */
data class CourseCategoryPojo(
        var id: Int = 0, //课程id
        var name: String? = null, //课程名称
        var is_hot: Boolean = false, //是否是热搜
        var image: ImageCollectionModel? = null,
        var sub_categories:List<CourseCategoryPojo>? = null,
        var cover: com.cytevan.core.business_center.models.ImageCollectionModel? = null,
        var cover_app_route: String? = null

        ): BasePojo()
