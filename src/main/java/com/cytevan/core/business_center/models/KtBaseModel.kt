/*
 * Provides the Kotlin base for API models and top-level helpers that build comma-separated field
 * lists. The tofield helpers create an instance of a class by reflection and ask it for its
 * normal, special or small-special list. getChildFields prefixes each entry with a parent path, so
 * a child's list can be embedded in a parent's.
 */
package com.cytevan.core.business_center.models

import android.text.TextUtils
import com.cytevan.core.business_center.models.base.BaseModel

import java.io.Serializable

abstract class KtBaseModel: BaseModel(), V1ApiField, Serializable{
    /**
     * Kotlin models get an empty small-special list unless they override it.
     */
    override fun tofieldSmallSpecialString(): String {
        return ""
    }
}

fun <T> tofieldToString(valueBean: Class<T>): String = fieldToString(ApiField.normal, valueBean)

fun <T> tofieldToSpecialString(valueBean: Class<T>): String = fieldToString(ApiField.special, valueBean)

fun <T> tofieldToSmallSpecialString(valueBean: Class<T>): String = fieldToString(ApiField.smallSpecial, valueBean)

// Prefixes every comma-separated field with "fieldsTitle." when a title is given.
fun getChildFields(fieldsTitle: String, fieldString: String): String {
    var stringBuilder = StringBuilder()
    // Trailing empty entries are dropped, so "a,b," gives two entries and "" gives none, which
    // returns "". Inner empties stay: "a,,b" with title t gives "t.a,t.,t.b".
    val fieldStrings = fieldString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (i in fieldStrings.indices) {
        // Example: ("user", "nickname,uid") gives "user.nickname,user.uid"; an empty title joins
        // the entries unchanged.
        if (!TextUtils.isEmpty(fieldsTitle)) {
            stringBuilder.append(fieldsTitle).append(".").append(fieldStrings[i])
        } else {
            stringBuilder.append(fieldStrings[i])
        }
        if (i != fieldStrings.size - 1) {
            stringBuilder.append(",")
        }
    }
    return stringBuilder.toString()
}

fun <T> fieldToString(apiField: ApiField, valueBean: Class<T>): String {
    var fieldString: String = ""
    // Needs an accessible no-argument constructor. On these two exceptions the trace is printed
    // and "" is returned; exceptions thrown by the constructor itself propagate.
    val instance = try {
        valueBean.newInstance()
    } catch (e: InstantiationException) {
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        null
    }

    // Classes that are not BaseModel subtypes yield "".
    if (instance is BaseModel) {
        fieldString = when (apiField) {
            ApiField.smallSpecial -> instance.tofieldSmallSpecialString()
            ApiField.special -> instance.tofieldSpecialString()
            else -> instance.tofieldString()
        }?.intern() ?: ""
    } else if (instance is KtBaseModel) {
        fieldString = when (apiField) {
            ApiField.smallSpecial -> instance.tofieldSmallSpecialString()
            ApiField.special -> instance.tofieldSpecialString()
            else -> instance.tofieldString()
        }?.intern() ?: ""
    }

    return fieldString
}
