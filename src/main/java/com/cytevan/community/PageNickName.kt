/*
 * Holds a single constant naming the community recommend fragment.
 */
package com.cytevan.community

object PageNickName {
    const val COMMUNITY_RECOMMEND_FRAGMENT = "AndroidHotRecommend"
}
