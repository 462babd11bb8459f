/*
 * Page-name string constants for three discover tabs and two tutorial pages; each value is a fixed
 * Chinese label.
 */
package com.cytevan

object UserTrack {
    /** 发现-tab2 */
    const val PAGE_NAME_DISCOVER_TAB_2 = "发现-tab2"
    /** 发现-tab4 */
    const val PAGE_NAME_DISCOVER_TAB_4 = "发现-tab4"
    /** 发现-tab5 */
    const val PAGE_NAME_DISCOVER_TAB_5 = "发现-tab5"

    /** 美甲教程 首页 */
    const val PAGE_NAME_EDUCATION_HOME_PAGE = "教程首页"
    /** 美甲教程 主页 */
    const val PAGE_NAME_EDUCATION_CONTAINER_PAGE = "美甲教程主页"
}
