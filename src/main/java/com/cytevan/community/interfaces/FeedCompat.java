/*
 * Contract a feed fragment implements so FeedPresenter can scroll it to the top, refresh it, or
 * apply a keyword and colour filter.
 */
package com.cytevan.community.interfaces;

import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;

public interface FeedCompat extends ScrollableHelper.ScrollableContainer {
   void scrollToTop();

   void refreshListData();

   void refreshAllData();

   boolean updateKeyword(String keyword, String color);
}
