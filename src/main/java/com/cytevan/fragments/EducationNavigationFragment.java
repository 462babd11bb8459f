/*
 * Hosts the education section's bottom navigation with two tabs, a course recommendation list and
 * a participated-courses list, each built as a child fragment from start positions passed in
 * through newInstance. The arguments are copied into fields in onCreateView, the presenter comes
 * from initPresenter and is told when the view is ready, and the adapter takes its tab model from
 * the presenter. Choosing the participated tab while logged out opens LoginActivity instead, and a
 * successful login result then shows that tab. Online-parameter updates and repeat clicks on a
 * shown tab are passed on to child fragments that implement the matching listener.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.education.view.fragment.EducationParticipatedFragment;
import com.cytevan.presenter.EducationNavigationPresenter;
import com.cytevan.presenter.EducationNavigationProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 教育底部导航<b/>
 */

public class EducationNavigationFragment
        extends BottomNavigationFragment<EducationNavigationProtocol.Presenter>
        implements SubscribeNewIntent, EducationNavigationProtocol.View {

    /**
     * Argument keys written by newInstance and read back in onCreateView; the defaults below apply
     * when a key or the whole bundle is absent.
     */
    private static final String KEY_COURSE_INDEX_CURSOR = "COURSE_INDEX_CURSOR";
    private static final String KEY_COURSE_INDEX_IS_EXPEND = "COURSE_INDEX_IS_EXPEND";
    private static final String KEY_PARTICIPATED_LIST_INDEX = "PARTICIPATED_LIST_INDEX";
    private static final int DEFAULT_COURSE_INDEX_CURSOR = 0;
    private static final boolean DEFAULT_COURSE_INDEX_IS_EXPEND = false;
    private static final int DEFAULT_PARTICIPATED_LIST_INDEX = 0;

    /**
     * Tab positions used by createFragment, dispatchShowFragment and onItemClick; any other index
     * is built as the participated tab but is not logged on click.
     */
    private static final int INDEX_COURSE_INDEX = 0;
    private static final int INDEX_EDUCATION_PARTICIPATED = 1;

    // 教程主页――课程推荐tabicon
    private static final String EVENT_CLICK_HOME = "点击教育课程推荐tabicon";
    // 教程主页――我的课程tabicon
    private static final String EVENT_CLICK_USER = "点击教育我的课程tabicon";
    /**
     * The click event carries PARAM_KEY set to one of the two values below, chosen to match the
     * clicked tab.
     */
    private static final String PARAM_KEY = "current_tab";
    private static final String PARAM_FOR_HOME = "课程推荐";
    private static final String PARAM_FOR_USER = "我的课程";

    /**
     * Request code passed to LoginActivity and checked in onActivityResult so the participated tab
     * can be shown after login.
     */
    private static final int REQUEST_CODE_PARTICIPATED_LOGIN = 99;

    /**
     * Start positions handed to the child fragments; they hold the defaults until onCreateView
     * copies the arguments in.
     */
    int courseIndexCursor = DEFAULT_COURSE_INDEX_CURSOR;
    boolean courseIndexIsExpend = DEFAULT_COURSE_INDEX_IS_EXPEND;
    int participatedListIndex = DEFAULT_PARTICIPATED_LIST_INDEX;
    /**
     * Holds the fragmentCreated value seen when login was triggered, so showFragment receives that
     * same value once login returns.
     */
    boolean isParticipatedLoginTriggerByClick = false;


    /**
     * 获取EducationNavigationFragment实例 <p/>
     *
     * @param courseIndexCursor 课程推荐列表当前定位项
     * @param courseIndexIsExpend 课程推荐列表是否展开
     * @param participatedListIndex 已参加列表当前定位项
     */
    public static EducationNavigationFragment newInstance(int courseIndexCursor,
                                                          boolean courseIndexIsExpend,
                                                          int participatedListIndex) {
        // For example newInstance(3, true, 5) stores 3, true and 5, which later reach
        // CourseIndexFragment.newInstance(3, true, false, true) and
        // EducationParticipatedFragment.newInstance(5, false).
        Bundle args = new Bundle();
        args.putInt(KEY_COURSE_INDEX_CURSOR, courseIndexCursor);
        args.putBoolean(KEY_COURSE_INDEX_IS_EXPEND, courseIndexIsExpend);
        args.putInt(KEY_PARTICIPATED_LIST_INDEX, participatedListIndex);
        EducationNavigationFragment fragment = new EducationNavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected EducationNavigationProtocol.Presenter initPresenter() {
        return new EducationNavigationPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are filled before super.onCreateView so they hold the passed values before
        // the base view setup runs; a null bundle keeps the defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseIndexCursor = bundle.getInt(KEY_COURSE_INDEX_CURSOR, DEFAULT_COURSE_INDEX_CURSOR);
            courseIndexIsExpend = bundle.getBoolean(KEY_COURSE_INDEX_IS_EXPEND, DEFAULT_COURSE_INDEX_IS_EXPEND);
            participatedListIndex = bundle.getInt(KEY_PARTICIPATED_LIST_INDEX, DEFAULT_PARTICIPATED_LIST_INDEX);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is notified only after the base initView has finished.
        getPresenter().onViewInitialized();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login for this request shows the participated tab; a cancelled login
        // leaves the current tab in place.
        if (requestCode == REQUEST_CODE_PARTICIPATED_LOGIN && resultCode == Activity.RESULT_OK) {
            showFragment(INDEX_EDUCATION_PARTICIPATED, isParticipatedLoginTriggerByClick);
        }
    }

    /**
     * Supplies the base navigation with its tab model, its child fragments, login gating, click
     * logging and repeat-click handling.
     */
    private BaseNavigationAdapter navigationAdapter = new BaseNavigationAdapter() {

        @NonNull
        @Override
        protected BottomNavigationGroup getViewModel() {
            return getPresenter()
                    .getBottomNavigationModel();
        }

        @NonNull
        @Override
        protected Fragment createFragment(int index) {
            // Index 0 gives the course list with the saved cursor and expand flag; index 1 and any
            // other index give the participated list at its saved position.
            NewBaseFragment fragment;
            switch (index) {
                case INDEX_COURSE_INDEX:
                    fragment = CourseIndexFragment.newInstance(courseIndexCursor, courseIndexIsExpend, false, true);
                    break;
                case INDEX_EDUCATION_PARTICIPATED:
                default:
                    fragment = EducationParticipatedFragment.newInstance(participatedListIndex, false);
                    break;
            }
            return fragment;
        }

        @Override
        protected boolean dispatchShowFragment(int groupIndex, int itemIndex, boolean fragmentCreated) {
            // When logged out, the base dispatch is skipped and true is returned, so the tab is
            // shown only after the login result arrives in onActivityResult.
            boolean bool = true;
            if (itemIndex == INDEX_EDUCATION_PARTICIPATED && !UserDataUtil.getInstance()
                    .getLoginStatus()) {
                isParticipatedLoginTriggerByClick = fragmentCreated;
                LoginActivity.goActivity(mActivity, REQUEST_CODE_PARTICIPATED_LOGIN);
            } else {
                bool = super.dispatchShowFragment(groupIndex, itemIndex, fragmentCreated);
            }
            return bool;
        }

        @Override
        protected void onItemClick(int groupIndex, int itemIndex) {
            String eventTitle;
            String paramValue;
            // Both switches return early for an unknown index, so only the two known tabs send a
            // page-hit event.
            switch (itemIndex) {
                case INDEX_COURSE_INDEX:
                    eventTitle = EVENT_CLICK_HOME;
                    break;
                case INDEX_EDUCATION_PARTICIPATED:
                    eventTitle = EVENT_CLICK_USER;
                    break;
                default:
                    return;
            }
            switch (itemIndex) {
                case INDEX_COURSE_INDEX:
                    paramValue = PARAM_FOR_HOME;
                    break;
                case INDEX_EDUCATION_PARTICIPATED:
                    paramValue = PARAM_FOR_USER;
                    break;
                default:
                    return;
            }
            // Sends one event whose action is the tab's title and whose current_tab parameter
            // names that tab.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美甲教程主页").action(eventTitle)
                    .actionParam(PARAM_KEY, paramValue).build());
        }

        @Override
        protected void onItemShowTwiceByClick(@NonNull View itemView, int itemIndex, BottomNavigationItem item) {
            // Runs when the tab already shown is clicked again; the bounds check skips indexes
            // with no entry in fragmentsList, and only a fragment implementing OnTopClickCallback
            // reacts, through topClick.
            if (itemIndex >= 0 && itemIndex < fragmentsList.size()) {
                Fragment fragment = fragmentsList.get(itemIndex);
                if (fragment != null && fragment instanceof OnTopClickCallback) {
                    OnTopClickCallback onTopClickCallback = (OnTopClickCallback) fragment;
                    onTopClickCallback.topClick();
                }
            }
        }
    };

    @NonNull
    @Override
    protected BaseNavigationAdapter getNavigationAdapter() {
        return navigationAdapter;
    }

    @Override
    public void onlineParamsChange(OnlineParametersModel onlineParameters) {
        // When fragmentsList is null the update is dropped; otherwise every child implementing
        // UpdateOnlineParameterListener receives the same model.
        if (fragmentsList != null) {
            for (Fragment fragment : fragmentsList) {
                if (fragment != null && fragment instanceof UpdateOnlineParameterListener) {
                    UpdateOnlineParameterListener updateOnlineParameterListener = (UpdateOnlineParameterListener) fragment;
                    updateOnlineParameterListener.updateOnlineParameter(onlineParameters);
                }
            }
        }
    }

    @Override
    public void onRouteNewIntent(Intent intent) {
        // The intent is ignored when null or when this fragment is not visible; the tab index
        // comes from the cuttent extra and defaults to 0, the course tab.
        if (intent != null && isVisible()) {
            showFragment(intent.getIntExtra("cuttent", 0));
        }
    }
}
