/*
 * Shows one fragment from an ordered, tagged set inside a container while hiding another, and
 * builds that set so instances the FragmentManager already holds are reused. A factory supplies
 * the manager, the entry index, and a tag and creator for each index;
 * OrderedShowFragmentsFactoryImpl backs it with an array of tag and creator pairs. Callers build
 * the list with initOrderedShowFragments and pass it to showFragment with the same factory, since
 * both look fragments up by its tags. Every transaction is committed with state loss allowed.
 */
package com.cytevan.core.support.utils;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment 工具类
 */
@UiThread
public class XFragmentUtil {

    /**
     * show fragment
     *
     * @param orderedShowFragments 使用 {@link #initOrderedShowFragments} 及可
     * @param willShowIndex 将要 show 的 fragment index
     */
    public static boolean showFragment(List<Fragment> orderedShowFragments, int willShowIndex, @NonNull OrderedShowFragmentsFactory orderedShowFragmentsFactory, @IdRes int containerId) {
        // NO_INDEX as the hide index means only the target is shown or added.
        return showFragment(orderedShowFragments,
                NO_INDEX, willShowIndex, orderedShowFragmentsFactory, containerId);
    }

    /**
     * show fragment
     *
     * @param orderedShowFragments 使用 {@link #initOrderedShowFragments} 及可
     * @param willShowIndex 将要 show 的 fragment index
     */
    public static boolean showFragment(List<Fragment> orderedShowFragments, int hideFragmentIndex, int willShowIndex, @NonNull OrderedShowFragmentsFactory orderedShowFragmentsFactory, @IdRes int containerId) {
        final boolean hideNothing = hideFragmentIndex == NO_INDEX;
        final String willShowTag = orderedShowFragmentsFactory.getTag(willShowIndex);
        final FragmentManager fragmentManager = orderedShowFragmentsFactory.getFragmentManager();

        try {
            // Flushes queued transactions so the tag lookup below sees fragments from earlier
            // commits; a failure is only printed and the method carries on.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Fragment willHideFragment = hideNothing ? null : XUtil.listSafeGet(orderedShowFragments, hideFragmentIndex);
        // The manager is searched by tag before the list, so a fragment the manager restored after
        // recreation is shown instead of the list's instance.
        Fragment willShowFragment = fragmentManager.findFragmentByTag(willShowTag);
        final boolean added = willShowFragment != null;

        if (added) {
            // will show fragment 从 fragmentManager 中找到
            // 说明已经是 added 过了
        } else {
            willShowFragment = XUtil.listSafeGet(orderedShowFragments,willShowIndex);
            // False means nothing was committed: the tag is not in the manager and the list gives
            // no fragment for that index.
            if (willShowFragment == null) {
                return false;
            }
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hide and show go into one transaction, so the swap is applied as a single step.
        if (willHideFragment != null) {
            transaction.hide(willHideFragment);
        }
        // isAdded catches a list fragment that is attached but was not found under willShowTag;
        // adding it again would throw, so it is shown instead.
        if (added || willShowFragment.isAdded()) {
            transaction.show(willShowFragment);//如果已ADD，则不需要再ADD
        } else {
            transaction.add(containerId, willShowFragment, willShowTag);
        }
        // Allowing state loss avoids an exception after onSaveInstanceState, but the change may
        // then be missing after a restore.
        transaction.commitAllowingStateLoss();
        return true;
    }

    /**
     * 初始化 fragment
     *
     * 这个方法内部最好采用
     * {@link TagFragmentBean#initFragmentListener#createFragment()} 来创建 fragment
     *
     * @param attachToManager 是否添加到 ui 中
     * @param orderedShowFragmentsFactory fragment 创建工厂
     * @param saveInstanceState 是否在 restore instance state 中执行该方法
     *                          如果你写代码明确保证该方法仅在上述那个方法中执行了，此处传入true也没问题
     * @return list fragment
     */
    public static List<Fragment> initOrderedShowFragments(boolean attachToManager,
                                                          @NonNull OrderedShowFragmentsFactory orderedShowFragmentsFactory,
                                                          boolean saveInstanceState) {
        return initOrderedShowFragments(attachToManager, orderedShowFragmentsFactory, saveInstanceState, false);
    }

    /**
     * 初始化 fragment
     *
     * 这个方法内部最好采用
     * {@link TagFragmentBean#initFragmentListener#createFragment()} 来创建 fragment
     *
     * @param attachToManager 是否添加到 ui 中
     * @param orderedShowFragmentsFactory fragment 创建工厂
     * @param saveInstanceState 是否在 restore instance state 中执行该方法
     *                          如果你写代码明确保证该方法仅在上述那个方法中执行了，此处传入true也没问题
     * @param attachToEntryTag 为 true 时重新创建 fragment，并将 manager 中已存在的 fragment 移除
     * @return list fragment
     */
    public static List<Fragment> initOrderedShowFragments(boolean attachToManager,
                                                          @NonNull OrderedShowFragmentsFactory orderedShowFragmentsFactory,
                                                          boolean saveInstanceState,
                                                          boolean attachToEntryTag) {
        final int size = orderedShowFragmentsFactory.getSize();
        final List<Fragment> orderFragments = new ArrayList<>();
        // With no entries an empty list is returned and the manager is never touched.
        if (size < 1) {
            return orderFragments;
        }
        // Without attachment every index gets a new fragment and the manager is not consulted.
        if (!attachToManager) {
            for (int i = 0; i < size; i++) {
                orderFragments.add(orderedShowFragmentsFactory.createFragment(i));
            }

            return orderFragments;
        }

        final FragmentManager fragmentManager = orderedShowFragmentsFactory.getFragmentManager();
        // Unlike in showFragment, an exception from this flush is not caught.
        fragmentManager.executePendingTransactions();

        final List<Fragment> addedFragments = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final String currentTag = orderedShowFragmentsFactory.getTag(i);
            Fragment fragment = fragmentManager.findFragmentByTag(currentTag);
            // A tag absent from the manager gets a new fragment that is only listed, not added;
            // showFragment adds it later.
            if (fragment == null) {
                fragment = orderedShowFragmentsFactory.createFragment(i);
                orderFragments.add(fragment);
                continue;
            }

            // The list gets a fresh instance while the one found in the manager is queued for
            // removal below.
            if (attachToEntryTag) {
                orderFragments.add(orderedShowFragmentsFactory.createFragment(i));
                addedFragments.add(fragment);
                continue;
            }

            orderFragments.add(fragment);
            addedFragments.add(fragment);
        }

        // With saveInstanceState true and attachToEntryTag false, the list returns with no
        // transaction, so restored fragments keep the visibility the manager restored; with none
        // found, nothing needs hiding or removing.
        if ((saveInstanceState && !attachToEntryTag) || addedFragments.size() == 0) {
            return orderFragments;
        }

        // entryIndex picks which found fragment stays visible; the bundled implementation uses
        // index 0.
        String entryTag = orderedShowFragmentsFactory.getTag(orderedShowFragmentsFactory.entryIndex());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment willHide : addedFragments) {
            // Removal takes precedence over show or hide, so even the entry fragment is dropped
            // when attachToEntryTag is set.
            if (attachToEntryTag) {
                transaction.remove(willHide);
                continue;
            }

            if (TextUtils.equals(entryTag, willHide.getTag())) {
                transaction.show(willHide);
                continue;
            }

            // Every other found fragment is hidden, so only the entry shows until showFragment
            // switches.
            transaction.hide(willHide);
        }
        transaction.commitAllowingStateLoss();

        return orderFragments;
    }

    /**
     * Marks that there is no fragment to hide; -1 can never be a list index.
     */
    private static final int NO_INDEX = -1;

    /**
     * getTag and createFragment receive indexes 0 to getSize() - 1, and entryIndex should lie in
     * that range; tags should differ because every lookup goes through findFragmentByTag.
     */
    public interface OrderedShowFragmentsFactory {
        @NonNull
        FragmentManager getFragmentManager();

        int entryIndex();

        @NonNull
        String getTag(int index);

        @NonNull
        Fragment createFragment(int index);

        int getSize();
    }

    /**
     * Pairs a fragment's manager tag with the callback that builds an instance for it.
     */
    public static class TagFragmentBean {
        @NonNull
        public String tag;
        @NonNull
        public InitFragmentListener initFragmentListener;

        public TagFragmentBean(@NonNull String tag, @NonNull InitFragmentListener initFragmentListener) {
            this.tag = tag;
            this.initFragmentListener = initFragmentListener;
        }
    }

    public interface InitFragmentListener {
        Fragment createFragment();
    }

    /**
     * Array positions match list indexes; a fragment host supplies its child manager, an activity
     * its support manager.
     */
    public static class OrderedShowFragmentsFactoryImpl implements OrderedShowFragmentsFactory {
        public FragmentManager fragmentManager;
        public TagFragmentBean[] tagFragments;

        private OrderedShowFragmentsFactoryImpl() {
        }

        public OrderedShowFragmentsFactoryImpl(@NonNull Fragment fragment, @NonNull TagFragmentBean... tagFragments) {
            this.fragmentManager = fragment.getChildFragmentManager();
            this.tagFragments = tagFragments;
        }

        public OrderedShowFragmentsFactoryImpl(@NonNull FragmentActivity activity, @NonNull TagFragmentBean... tagFragments) {
            this.fragmentManager = activity.getSupportFragmentManager();
            this.tagFragments = tagFragments;
        }

        @Override
        public int entryIndex() {
            return 0;
        }

        @Override
        public int getSize() {
            return tagFragments.length;
        }

        @NonNull
        @Override
        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        @NonNull
        @Override
        public String getTag(int index) {
            return tagFragments[index].tag;
        }

        @NonNull
        @Override
        public Fragment createFragment(int index) {
            // The listener runs on every call, so repeated calls for one index can yield separate
            // instances.
            return tagFragments[index].initFragmentListener.createFragment();
        }
    }
}
