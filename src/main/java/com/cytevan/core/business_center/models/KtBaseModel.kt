package com.cytevan.core.business_center.models

import com.cytevan.core.business_center.models.base.BaseModel

import java.io.Serializable

abstract class KtBaseModel: BaseModel(), V1ApiField, Serializable{
    /**
     * Empty by default; subclasses override to supply a small-special field list.
     */
    override fun tofieldSmallSpecialString(): String {
        return ""
    }
}
