/*
 * Page-name string constants for community home sub-pages, A/B discover tabs, detail pages,
 * posting, group list, newest list and feed screens. Several constants share a value, so code
 * comparing by value cannot tell them apart.
 */
package com.cytevan.community

object UserTrack {

    /**
     * Same value as PAGE_NAME_OLD_RECOMMEND.
     */
    const val PAGE_NAME_INDEX = "社区首页"

    /** AB test发现tab_1 */
    const val PAGE_NAME_AB_TEST_DISCOVERY_TAB1 = "发现-tab1"

    /** AB test发现tab_3 */
    const val PAGE_NAME_AB_TEST_DISCOVERY_TAB3 = "发现-tab3"

    /** 社区首页-关注 */
    const val PAGE_NAME_FOLLOW = "社区首页-关注"

    /** 社区首页-最新 */
    const val PAGE_NAME_NEWEST = "社区首页-最新"

    /** 社区首页-发现 */
    const val PAGE_NAME_DISCOVER = "社区首页-发现"

    /** 社区首页 */

    const val PAGE_NAME_OLD_RECOMMEND = "社区首页"
    /** 社区首页-热门 */

    const val PAGE_NAME_RECOMMEND = "社区首页-热门"

    /**
     * Same value as PAGE_NAME_DISCOVER.
     */
    const val PAGE_NAME_INDEX_DISCOVER = "社区首页-发现"

    /** 美图 */
    const val PAGE_NAME_OPUS = "美图详情"

    /** 帖子 */
    const val PAGE_NAME_TOPIC = "帖子详情页"

    /** 文章 */
    const val PAGE_NAME_ARTICLE = "文章详情页"

    /** 发帖页 */
    const val PAGE_NAME_CREATE_TOPIC = "发帖页"

    /** 版块列表页 */
    const val PAGE_NAME_GROUP = "版块列表页"

    /** 最新内容列表 */
    const val PAGE_NAME_TOPIC_NEWEST = "最新内容列表"

    /** 最新内容列表页 */
    const val PAGE_NAME_TOPIC_NEWEST_PAGE = "最新内容列表页"

    /** 美图Feed流 */
    const val PAGE_NAME_FEED = "美图Feed流"
}
