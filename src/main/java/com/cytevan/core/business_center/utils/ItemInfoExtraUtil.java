package com.cytevan.core.business_center.utils;

import com.cytevan.core.business_center.fragment.delegate.NavigationStatisticDelegate;

/**
 * Keys of a fragment's statistic info (getStatisticInfo), as the statistic delegates read them.
 */
public class ItemInfoExtraUtil {

    private ItemInfoExtraUtil() {
    }

    public static class FragmentItemType {
        /** 页面名 */
        public static final String PAGE = NavigationStatisticDelegate.KEY_PAGE_NAME;
        /** 页面内的位置（页面参数） */
        public static final String POSITION = NavigationStatisticDelegate.KEY_PAGE_PARAM;
    }
}
