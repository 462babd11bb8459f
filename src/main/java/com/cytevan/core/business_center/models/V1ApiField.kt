/*
 * Field-string hooks that return an empty string unless an implementer overrides them.
 */
package com.cytevan.core.business_center.models

interface V1ApiField {

    fun tofieldSpecialString(): String = ""

    fun tofieldSmallSpecialString(): String = ""

    fun tofieldString(): String = ""
}
