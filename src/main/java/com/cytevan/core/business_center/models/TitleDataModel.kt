/*
 * Holds an optional title and content; type() checks title first, then content, else other, so
 * having both counts as title.
 */
package com.cytevan.core.business_center.models

data class TitleDataModel<K : Any, V : Any>(var title: K?, var content: V?) {

    fun type(): TitleDataModel.titleType {
        return when {
            title != null -> titleType.title
            content != null -> titleType.content
            else -> titleType.other
        }
    }

    enum class titleType {
        title, content, other
    }
}
