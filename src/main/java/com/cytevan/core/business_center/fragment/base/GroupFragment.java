/*
 * Hosts several child fragments in one container and switches between them by an integer key.
 * showFragment finds a child by its tag or asks createFragment for one, then either hides the old
 * child and adds or shows the new one, or replaces it, depending on isPreservedFragment. The
 * current key and every key shown so far are saved in onSaveInstanceState and read back in
 * onCreateView, which re-hides the known children and shows the current one. When
 * isParentViewPager is true, visibility hints are passed down to the current child.
 */
package com.cytevan.core.business_center.fragment.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 展示多个子Fragment{@link Fragment}，
 * <p>嵌套在ViewPager中使用时让{@link #isParentViewPager()}返回true,
 * 会把{@link Fragment#setUserVisibleHint(boolean)}同步给当前显示的子Fragment</p>
 */
@Instrumented
public abstract class GroupFragment extends Fragment {
    private static final String RESTORE_KEY_FRAGMENT_CURRENT_ITEM_KEY = "fragment_current_item_key";
    private static final String RESTORE_KEY_FRAGMENT_ITEMS_KEY = "fragment_items_key";
    private static final int DEFAULT_CURRENT_ITEM_KEY = 0;
    private static final String FRAGMENT_TAG_PREFIX = "prefix";

    private int currentItemKey = DEFAULT_CURRENT_ITEM_KEY;
    private boolean isPreservedFragment;
    private boolean isParentViewPager;

    /**
     * Keys of every child shown so far, each listed once; used to find all children again after a
     * restore.
     */
    private ArrayList<Integer> fragmentKeys = new ArrayList<>();

    /**
     * @return true: 不销毁Fragment视图(用{@link FragmentTransaction#hide(Fragment)} 和
     * {@link FragmentTransaction#show(Fragment)}
     * 来隐藏和显示)
     * false: 通过{@link FragmentTransaction#replace(int, Fragment)} 显示当前Fragment时销毁原Fragment的视图
     */
    public abstract boolean isPreservedFragment();

    /**
     * @return true时{@link #setUserVisibleHint(boolean)}会同步给当前显示的子Fragment
     */
    public boolean isParentViewPager() {
        return false;
    }

    /**
     * Children are tagged by key, so key 3 gives the tag prefix3; showFragment and
     * getCurrentFragment rely on this to find them.
     */
    protected String makeFragmentTag(int key) {
        return FRAGMENT_TAG_PREFIX + key;
    }

    /**
     * Returns the stored key unless it is 0. With currentItemKey 2 and a default of 1 the result
     * is 2; with currentItemKey 0 it is 1, since 0 can't be told apart from no selection.
     */
    protected int getRestoreItemKeyOrDefault(int defaultItemKey) {
        return currentItemKey != DEFAULT_CURRENT_ITEM_KEY ? currentItemKey : defaultItemKey;
    }

    protected int getCurrentItemKey() {
        return currentItemKey;
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both flags are cached here, so setUserVisibleHint calls that arrive before the view is
        // created see isParentViewPager as false and are not forwarded.
        isParentViewPager = isParentViewPager();
        isPreservedFragment = isPreservedFragment();
        if (savedInstanceState != null) {
            currentItemKey = savedInstanceState.getInt(RESTORE_KEY_FRAGMENT_CURRENT_ITEM_KEY);
            fragmentKeys.addAll(savedInstanceState.getIntegerArrayList(RESTORE_KEY_FRAGMENT_ITEMS_KEY));
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment currentFragment = fragmentManager.findFragmentByTag(makeFragmentTag(currentItemKey));
            // Every known child is hidden and then only the current one is shown, so after
            // recreation a single child is visible in the container.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //恢复之前Fragment显示状态
            for (int fragmentKey : fragmentKeys) {
                Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentTag(fragmentKey));
                if (fragment != null) ft.hide(fragment);
            }
            if (currentFragment != null) ft.show(currentFragment);
            ft.commit();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentByTag(makeFragmentTag(currentItemKey));
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (isParentViewPager) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment != null)
                currentFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 显示Fragment.
     * 根据传入的{@link #makeFragmentTag(int)}找到对应的Fragment,如果未找到则根据传进来的{@link #createFragment(int)}创建Fragment
     * 根据{@link #isPreservedFragment()}的值来选择用show/hide还是replace显示Fragment
     *
     * @param containerViewId 添加Fragment到的对应的布局ID
     * @param itemKey         根据此值{@link #createFragment(int)}来创建对应的Fragment
     */
    protected void showFragment(int containerViewId, int itemKey) {
        // The child FragmentManager can't be used before this fragment is added, so earlier calls
        // are dropped.
        if (!isAdded()) return;
        Fragment currentFragment = getCurrentFragment();
        String currentFragmentTag = makeFragmentTag(itemKey);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Pending transactions run first, so a child added by an earlier, still uncommitted switch
        // is found by tag instead of being created twice.
        fragmentManager.executePendingTransactions();
        Fragment destFragment = fragmentManager.findFragmentByTag(currentFragmentTag);

        boolean alreadyExisted = destFragment != null;
        if (!alreadyExisted) {
            //createFragment返回null时不显示
            destFragment = createFragment(itemKey);
            if (destFragment == null) return;
        }
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isPreservedFragment) {
            // When the key matches the current one, the same fragment is hidden and shown again in
            // one transaction, so it stays visible.
            if (currentFragment != null) ft.hide(currentFragment);
            //添加到容器，isPreservedFragment为true，用show,hide切换
            if (!alreadyExisted && !destFragment.isAdded()) {
                ft.add(containerViewId, destFragment, currentFragmentTag);
            } else
                ft.show(destFragment);
        } else
            ft.replace(containerViewId, destFragment, currentFragmentTag);
        // The key is recorded before the commit, so getCurrentFragment already points at the new
        // tag while the transaction is pending.
        currentItemKey = itemKey;
        if (!fragmentKeys.contains(currentItemKey)) {
            fragmentKeys.add(currentItemKey);
        }
        // commitAllowingStateLoss lets a switch run after the state is saved without throwing;
        // such a switch may be lost if the fragment is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * @param key 根据此标志来生成不同的Fragment,可为位置索引、传字符串参数名等
     */
    protected abstract Fragment createFragment(int key);

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(RESTORE_KEY_FRAGMENT_CURRENT_ITEM_KEY, currentItemKey);
        outState.putIntegerArrayList(RESTORE_KEY_FRAGMENT_ITEMS_KEY, fragmentKeys);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    VdsAgent.onFragmentResume(this);
    }
}
