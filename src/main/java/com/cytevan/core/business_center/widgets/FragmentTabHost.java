/*
 * Hosts tabs whose pages are support-library fragments sharing one container. addTab records each
 * tab's tag, class and arguments. onTabChanged and onAttachedToWindow both go through
 * doTabChanged, which builds a transaction that hides the last tab's fragment and adds or shows
 * the new one. setup must run before addTab, since it supplies the manager, context and container
 * id the later calls use. Tab changes make no fragment transaction until the view is attached.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * 每个tab对应一个Fragment的TabHost
 * A tab's fragment is created the first time the tab is shown, through the FragmentFactory when
 * one is set and returns a fragment, otherwise from its class and arguments. It is added to the
 * container under the tab's tag. Switching tabs hides the old fragment and shows the new one, so
 * fragments keep their views and get onHiddenChanged.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Tabs in the order they were added; doTabChanged finds a tab here by tag.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private FrameLayout mRealTabContent;
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private TabHost.OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment is shown now; doTabChanged hides its fragment on the next switch and
     * skips a switch to it.
     */
    private TabInfo mLastTab;
    /**
     * True between attach and detach; while false, tab changes only reach the outside listener.
     */
    private boolean mAttached;
    private FragmentFactory mFragmentFactory;

    /**
     * 自定义Fragment的创建; 返回null时按Fragment的类创建
     */
    public static abstract class FragmentFactory {
        public abstract Fragment instantiate(Class clazz, Bundle bundle);
    }

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Null until the tab is first shown or a fragment with its tag is found in the manager.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * The tab host needs a content view for each tab; the fragments live in the real container.
     */
    static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
        initFragmentTabHost(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFragmentTabHost(context);
    }

    private void initFragmentTabHost(Context context) {
        mContext = context;
        super.setOnTabChangedListener(this);
    }

    public void setFragmentFactory(FragmentFactory fragmentFactory) {
        mFragmentFactory = fragmentFactory;
    }

    /**
     * Builds the tab widget and content when the layout has none.
     */
    private void ensureHierarchy(Context context) {
        // With no tab widget in the layout, builds a vertical layout holding the tab widget, the
        // zero-size tabcontent frame that TabHost.setup requires, and the real container, which
        // takes the remaining height through weight 1.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));

            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));

            mRealTabContent = fl = new FrameLayout(context);
            // The container gets the id passed to setup, which is why setup stores mContainerId
            // before calling ensureHierarchy.
            mRealTabContent.setId(mContainerId);
            ll.addView(fl, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        mContainerId = containerId;
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        // When the layout already had a tab widget, the container must be a child with
        // containerId.
        if (mRealTabContent == null) {
            mRealTabContent = (FrameLayout) findViewById(containerId);
        }
        // Keeps the host's saved state apart from other tab hosts.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // Kept aside and called from onTabChanged, because the host itself stays registered with
        // TabHost as its change listener.
        mOnTabChangeListener = l;
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(mContext));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        if (mAttached) {
            // A fragment restored for this tag stays hidden until its tab is chosen.
            info.fragment = mFragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                mFragmentManager.beginTransaction().hide(info.fragment).commit();
            }
        }
        mTabs.add(info);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        // Fragments restored by the manager are taken over; all but the current one are hidden.
        for (TabInfo tab : mTabs) {
            // Looked up again by tag, so a fragment the manager restored after recreation is
            // reused rather than added a second time.
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null) {
                if (tab.tag.equals(currentTag)) {
                    mLastTab = tab;
                } else if (!tab.fragment.isHidden()) {
                    if (ft == null) {
                        ft = mFragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        mAttached = true;
        // The hides above and the switch to the current tab go into one transaction, executed at
        // once so the fragments are in place right after attach.
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            // commitAllowingStateLoss does not throw when the activity's state was already saved;
            // the change may then be lost on restore.
            ft.commitAllowingStateLoss();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * Returns ft, created on demand, with the switch added, or ft unchanged (possibly null) when
     * nothing is to be done; the caller commits it. Example: from tab A to never-shown tab B hides
     * A's fragment and adds B's under tag B; going back hides B and shows A.
     */
    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            // No break, so with duplicate tags the last matching tab wins.
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // An unknown tag, or the tab already shown, needs no change.
        if (newTab == null || mLastTab == newTab) {
            return ft;
        }
        if (ft == null) {
            ft = mFragmentManager.beginTransaction();
        }
        if (mLastTab != null && mLastTab.fragment != null) {
            ft.hide(mLastTab.fragment);
        }
        if (newTab.fragment == null) {
            // A factory that returns null falls back to creating the class by name with the tab's
            // arguments.
            Fragment fragment = mFragmentFactory != null ? mFragmentFactory.instantiate(newTab.clss, newTab.args) : null;
            if (fragment == null) {
                fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
            }
            newTab.fragment = fragment;
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        mLastTab = newTab;
        return ft;
    }
}
