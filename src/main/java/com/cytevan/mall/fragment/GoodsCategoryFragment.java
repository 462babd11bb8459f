/*
 * Shows every goods category as a vertical sidebar of first-level entries beside a vertical pager
 * with one GoodsCategoryListFragment per entry. initView asks the presenter to load the first
 * level, and onLoadGoodsCategoryLevel1Success builds the sidebar and then the pager from the same
 * list. A tap on the sidebar moves the pager and records a tracking event. A page change
 * highlights the matching sidebar entry. The selected sidebar index is saved and restored across
 * recreation, and a showBack argument of false turns on the navigation-statistics delegate.
 */
package com.cytevan.mall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.NavigationStatisticDelegate;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.VerticalViewPager;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsCategoryFragmentAdapter;
import com.cytevan.mall.model.GoodsCategoryLevel1Model;
import com.cytevan.mall.presenter.GoodsCategoryPresenter;
import com.cytevan.mall.presenter.GoodsCategoryProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryFragment extends NewBaseMvpFragment<GoodsCategoryProtocol.Presenter> implements NavigationStatisticDelegate.NavigationStatisticHost,GoodsCategoryProtocol.View{

    private static final String IS_SHOW_BACK_ARROW = "isShowArrow";
    /**
     * Keeps one page on each side of the current one alive in the pager.
     */
    private static final int PAGER_OFF_LIMIT = 1;
    private static final String KEY_FIRST_LEVEL_SIDE_BAR_INDEX = "keyFirstLevelSideBarIndex";
    @BindView(R.id.ll_goods_category_level1)   LinearLayout llGoodsCategoryLevel1;
    @BindView(R.id.viewpager)                    VerticalViewPager viewPager;

    private int categoryLevel1BackgroundColor;
    private int commonSideBarTextColor;
    private int selectedSideBarTextColor;
    private int firstLevelSideBarIndex;
    private boolean isShowBack;

    private static final String PAGE_NAME = "商城全部分类";
    private static final String PAGE_NAME_FOR_A = "A组商城分类页";

    private String pageName = PAGE_NAME;
    private boolean isATest;

    private ArrayMap<String, String> statisticInfo;

    public static Fragment newInstance(boolean isShowBack) {
        Bundle args = new Bundle();
        args.putBoolean(IS_SHOW_BACK_ARROW,isShowBack);
        Fragment fragment = new GoodsCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key defaults to true when it is absent, and isATest is always its inverse. With
            // no arguments at all, both stay false.
            isShowBack = bundle.getBoolean(IS_SHOW_BACK_ARROW,true);
            isATest = isShowBack ? false :true ;
        }
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            selectedSideBarTextColor = ContextCompat.getColor(getContext(), R.color.pink_ff5577);
            commonSideBarTextColor = ContextCompat.getColor(getContext(), R.color.text_color_333333);
        }
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // Only the variant without a back arrow gets the navigation statistics delegate; otherwise
        // there is none.
        return isATest ? new NavigationStatisticDelegate(this):null;
    }

    @Override
    protected GoodsCategoryProtocol.Presenter initPresenter() {
        return new GoodsCategoryPresenter(this);
    }

    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the sidebar selection before the view is built, so initLevel1SideBar
            // highlights it.
            firstLevelSideBarIndex = savedInstanceState.getInt(KEY_FIRST_LEVEL_SIDE_BAR_INDEX,0);
        }
        return R.layout.fragment_goods_category;
    }

    @Override
    protected void initView(View contentView) {
        categoryLevel1BackgroundColor  = getResources().getColor(R.color.bg_f8f8f8);
        getSupportActionBar().setTitle("全部分类");
        if (!isShowBack) {
            // Removes the back arrow when the fragment was created with showBack false.
            getSupportActionBar().setNavigationIcon(null);
        }
        getPresenter().loadGoodsCategoryLevel1();
    }

    @Override
    public void onLoadGoodsCategoryLevel1Success() {
        List<GoodsCategoryLevel1Model> goodsCategoryLevel1ModelList = getPresenter().getGoodsCategoryLevel1ModelList();
        // The sidebar must exist before the pager, since page changes call selectSideBarItem,
        // which reads its children.
        initLevel1SideBar(goodsCategoryLevel1ModelList);
        initViewPager(goodsCategoryLevel1ModelList);
    }

    private void initViewPager(List<GoodsCategoryLevel1Model> list) {
        List<Fragment> fragments = getGoodsCategoryListFragment(list);
        GoodsCategoryFragmentAdapter goodsCategoryFragmentAdapter = new GoodsCategoryFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(goodsCategoryFragmentAdapter);
        viewPager.setOffscreenPageLimit(PAGER_OFF_LIMIT);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                selectSideBarItem(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    private List<Fragment> getGoodsCategoryListFragment(List<GoodsCategoryLevel1Model> list) {
        List<Fragment> fragments = new ArrayList<>();
        // Loops over the presenter's list size but reads from the argument. The only caller passes
        // that same list, so the indexes match one to one.
        int size = getPresenter().getGoodsCategoryLevel1ModelList().size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = GoodsCategoryListFragment.newInstance(list.get(i).getId());
            fragments.add(fragment);
        }
        return fragments;
    }

    private void initLevel1SideBar(final List<GoodsCategoryLevel1Model> level1Models) {
        for (int i = 0; i < level1Models.size(); i++) {
            // Sidebar entries are added in list order, so child i of the container is category i
            // and page i.
            View sideBar = getLayoutInflater().inflate(R.layout.item_goods_category_level1, null);
            final int index = i;
            sideBar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    int position = index;
                    selectSideBarItem(position);
                    // Changing the page also fires onPageSelected, which selects the same entry
                    // again with no further effect.
                    viewPager.setCurrentItem(position);
                    statisticsTrack(level1Models,position);
                }
            });
            TextView tvCategoryLevel1 = (TextView) sideBar.findViewById(R.id.tv_category_level1);
            tvCategoryLevel1.setText(level1Models.get(i).getTitle());
            llGoodsCategoryLevel1.addView(sideBar);
        }

        selectSideBarItem(firstLevelSideBarIndex);
    }

    private void selectSideBarItem(int selectionIndex) {
        // Stores the index so onSaveInstanceState keeps it. The loop assumes the container's first
        // children are exactly the sidebar entries.
        firstLevelSideBarIndex = selectionIndex;
        int size = getPresenter().getGoodsCategoryLevel1ModelList().size();
        for (int i = 0; i < size; i++) {
            View child = llGoodsCategoryLevel1.getChildAt(i);
            View vLine = child.findViewById(R.id.v_line);
            TextView tvCategoryLevel1 = ((TextView) child.findViewById(R.id.tv_category_level1));
            // The selected entry gets a visible line, a white background and pink text; all others
            // hide the line and use the grey background and the normal text colour.
            if (i == selectionIndex) {
                vLine.setVisibility(View.VISIBLE);
                child.setBackgroundColor(Color.WHITE);
                tvCategoryLevel1.setTextColor(selectedSideBarTextColor);
            } else {
                vLine.setVisibility(View.GONE);
                child.setBackgroundColor(categoryLevel1BackgroundColor);
                tvCategoryLevel1.setTextColor(commonSideBarTextColor);
            }
        }
    }

    private void statisticsTrack(List<GoodsCategoryLevel1Model> level1Models, int position) {

        // Logs a click on a first-level category, sending the category title as the name parameter
        // under the current page name.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                .action("点击一级分类")
                .pageParam("品类")
                .actionParam("name",level1Models.get(position).getTitle())
                .build());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreateViewLayoutId when the fragment is recreated.
        outState.putInt(KEY_FIRST_LEVEL_SIDE_BAR_INDEX,firstLevelSideBarIndex);
    }

    @Override
    public ArrayMap<String, String> getStatisticInfo() {
        // Built on the first call and then reused, so later changes to pageName would not be
        // reflected.
        if (statisticInfo == null) {
            statisticInfo = new ArrayMap<String, String>();
            statisticInfo.put("PAGE_NAME", pageName);
        }
        return statisticInfo;
    }
}
