/*
 * Supplies the identity-selection options. A JSON list is read from OnlineConfigUtil under the
 * identity_options key, with a built-in three-entry JSON as the default argument. It is then
 * parsed into IdentityOptionPojo objects and read by index or as a whole.
 */
package com.cytevan.core.business_center.utils

import com.cytevan.core.support.json.XJsonUtil
import com.cytevan.core.support.utils.helper.AppContextHelper
import core.support.unsafeLazy

object IdentityHelper {

    private val identityOptionsKey = "identity_options"

    private val defaultIdentityOptionsJson = "[{\"name\":\"我目前正在美甲行业工作\",\"title\":\"你的身份是？\",\"items\":[\"我是美甲店主\",\"我是美甲师\",\"我是美甲学徒\",\"其他身份\"]},{\"name\":\"我想从事于美甲行业\",\"title\":\"你的意向是？\",\"items\":[\"我想开美甲店\",\"我想学习美甲技术\",\"我正在学习美甲技术\",\"我在寻找美甲相关工作\",\"其他\"]},{\"name\":\"其他\",\"title\":\"你感兴趣的是？\",\"items\":[\"浏览一些最新的美甲款式图\",\"购买一些美甲商品\",\"提升自己的美甲水平\",\"随便逛逛\"]}]"

    /**
     * Falls back to an empty list when parsing failed, so callers never see null.
     */
    val originalIdentityInfo: List<IdentityOptionPojo>
        get() = identityInfo ?: emptyList()

    fun getIdentityOption(position: Int): IdentityOptionPojo? {
        // Returns null for a negative or past-the-end position instead of throwing.
        return originalIdentityInfo.getOrNull(position)
    }

    private val identityInfo: List<IdentityOptionPojo>? by unsafeLazy {
        //得到身份选择界面的配置字串，并解析成对象列表返回
        return@unsafeLazy try {
            XJsonUtil.json2JavaBeanList(OnlineConfigUtil.getParams(AppContextHelper.getContext(), identityOptionsKey, defaultIdentityOptionsJson), IdentityOptionPojo::class.java)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            null
        }
    }

}
