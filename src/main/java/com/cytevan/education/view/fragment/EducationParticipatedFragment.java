/*
 * Hosts three child fragments as tabs in a ViewPager with an underline indicator, plus an optional
 * back button that finishes the activity. newInstance stores the starting tab and the back-button
 * flag as arguments. onCreate reads them into fields before any base-class setup runs. Without the
 * back button, the fragment uses the navigation statistic delegate, which reads the page info from
 * getStatisticInfo. initView builds the fragments through XFragmentUtil, turns them into TabInfo
 * entries, and gives the same list to the indicator and the pager adapter.
 */
package com.cytevan.education.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.business_center.fragment.delegate.NavigationStatisticDelegate;
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.UnderlineTitleIndicator;
import com.cytevan.education.R;
import com.cytevan.education.R2;

import java.util.ArrayList;
import java.util.List;

public class EducationParticipatedFragment extends NewBaseFragment implements NavigationStatisticDelegate.NavigationStatisticHost{
    @BindView(R2.id.indicator) UnderlineTitleIndicator indicator;
    @BindView(R2.id.viewpager) ViewPager viewPager;
    @BindView(R2.id.iv_back)
    View ivBack;

    private ArrayMap<String,String> statisticInfo;
    /**
     * Must agree with the length of FRAGMENT_TAGS and with the cases in createFragment.
     */
    private static final int FRAGMENT_LIST_SIZE = 3 ;
    private static final String[] FRAGMENT_TAGS={"视频教程", "线上课程","学校培训"};

    private static final String KEY_FRAGMENT_SHOW_INDEX = "FRAGMENT_SHOW_INDEX";
    private static final String KEY_IS_SHOW_BACK = "IS_SHOW_BACK";
    private static final int DEFAULT_SHOW_INDEX = 0;
    private static final boolean DEFAULT_IS_SHOW_BACK = false;

    /**
     * The starting tab. It is limited to the tab count in initView.
     */
    private int currentIndex = DEFAULT_SHOW_INDEX;
    private boolean isShowBack = DEFAULT_IS_SHOW_BACK;

    @Override
    protected void initData() {

    }

    public static EducationParticipatedFragment newInstance(int showIndex, boolean isShowBack) {

        Bundle args = new Bundle();
        args.putInt(KEY_FRAGMENT_SHOW_INDEX, showIndex);
        args.putBoolean(KEY_IS_SHOW_BACK, isShowBack);

        EducationParticipatedFragment fragment = new EducationParticipatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The arguments are read before super.onCreate so the fields are set before the base class
        // runs its own setup.
        Bundle bundle = getArguments();

        if (bundle != null) {
            currentIndex = bundle.getInt(KEY_FRAGMENT_SHOW_INDEX, DEFAULT_SHOW_INDEX);
            isShowBack = bundle.getBoolean(KEY_IS_SHOW_BACK, DEFAULT_IS_SHOW_BACK);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // Navigation statistics are recorded only when the back button is hidden. Otherwise the
        // base delegate is used.
        return !isShowBack ? new NavigationStatisticDelegate(this) : super.initLifecycleDelegate();
    }

    @Override
    protected void initView(View view) {


        if (isShowBack) {
            ivBack.setVisibility(View.VISIBLE);
        }


        // Tells XFragmentUtil the entry tab, the tab count, the child fragment manager, each tab's
        // tag, and how to build each fragment.
        XFragmentUtil.OrderedShowFragmentsFactory orderedShowFragmentsFactory = new XFragmentUtil.OrderedShowFragmentsFactory() {
            @Override
            public int entryIndex() {
                return currentIndex;
            }

            @Override
            public int getSize() {
                return FRAGMENT_LIST_SIZE;
            }

            @NonNull
            @Override
            public FragmentManager getFragmentManager() {
                return getChildFragmentManager();
            }

            @NonNull
            @Override
            public String getTag(int index) {
                // An index past the end gets an empty tag instead of an array index exception.
                return index>=FRAGMENT_LIST_SIZE?"":FRAGMENT_TAGS[index];
            }

            @NonNull
            @Override
            public Fragment createFragment(int index) {
                // The default case covers index 2 and any higher index.
                switch (index){
                    case 0:
                        return VideoCourseParticipatedFragment.newInstance(true);
                    case 1:
                        return MyLiveLessonFragment.newInstance();
                    default:
                        return SchoolTrainFragment.newInstance(true);
                }
            }
        };

        // Passes whether the fragment has saved state, so the utility can tell a fresh start from
        // a restore.
        List<Fragment> items = XFragmentUtil.initOrderedShowFragments(super.hasSavedInstanceState(), orderedShowFragmentsFactory, true);

        ArrayList<TabInfo> tabInfos = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Each TabInfo pairs an index, a title and a fragment. The indicator and the adapter
            // both use this list.
            tabInfos.add(new TabInfo(i, orderedShowFragmentsFactory.getTag(i), items.get(i)));
        }


        // An index at or past the tab count falls back to the first tab. For example, showIndex 5
        // becomes 0.
        currentIndex = currentIndex < FRAGMENT_LIST_SIZE ? currentIndex : DEFAULT_SHOW_INDEX;

        indicator.init(currentIndex, tabInfos, viewPager);

        MJBFragmentPagerAdapter adapter = new MJBFragmentPagerAdapter(getChildFragmentManager());
        adapter.setTabInfos(tabInfos);

        viewPager.setAdapter(adapter);
        // With three pages, any page has at most two others, so a limit of 2 keeps every tab's
        // fragment alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(currentIndex);

    }

    @OnClick(R2.id.iv_back)
    public void onBack(){
        // Finishes the host activity only if the fragment is attached and the activity is not
        // already finishing.
        Activity activity = getActivity();
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_lesson_participated;
    }

    @Override
    public ArrayMap<String, String> getStatisticInfo() {
        // Built once, when first requested, and reused after that.
        if (statisticInfo == null) {
            statisticInfo = new ArrayMap<>();
            statisticInfo.put("PAGE_NAME", "教育我的课程页");
        }
        return statisticInfo;
    }
}
