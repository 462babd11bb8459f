package com.cytevan.fragments;

import com.cytevan.core.support.widgets.viewpagerheader.tools.ScrollableListener;
import com.cytevan.fragments.base.BaseXListViewFragment;

/**
 * A pull-to-refresh list page of a pager under a scrolling header, which asks the page whether a
 * drag belongs to its list.
 */
public abstract class BaseViewPagerFragment extends BaseXListViewFragment implements ScrollableListener {
}
