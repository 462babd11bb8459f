/*
 * Maps exact whole ratings 1 to 5 to a label; 0, fractions such as 2.5 and any other value give an
 * empty string.
 */
@file:JvmName("OrderReviewsAdapterKt")

package com.cytevan.mall.view.adapter

fun getRatingText(rating: Float): String? {
    return when (rating) {
        1f -> "非常差"
        2f -> "差"
        3f -> "一般"
        4f -> "好"
        5f -> "非常好"
        0f -> ""
        else -> ""
    }
}
