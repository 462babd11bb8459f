/*
 * Hosts two tabs, a school list and a hot-lesson list, in a ViewPager kept in step with a
 * TitleIndicator, plus a back button that finishes the screen. All setup happens in initViews,
 * which findViewByIds calls; initAllData and initListener do nothing. Page hits are logged on
 * resume and pause, with a separate hit when the second tab is selected.
 */
package com.cytevan.education.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.education.R;
import com.cytevan.education.view.fragment.HotLessonListFragment;
import com.cytevan.education.view.fragment.SchoolListFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;

@MJBRoute("lorroro://schools")
public class SchoolSummaryActivity extends BusinessBaseActivity {
    public static final String TAG = "SchoolSummaryActivity";
    /**
     * Starting tab index. It is never assigned, so it stays 0 and both the pager and the indicator
     * open on the first tab.
     */
    private int cursor;
    private ArrayList<TabInfo> tabs = new ArrayList<>();

    @BindView(R.id.indicator)
    TitleIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    public static void goActivity(Context activity) {
        Intent intent = new Intent(activity, SchoolSummaryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_school_summary;
    }

    @Override
    public void findViewByIds() {
        initViews();
    }

    private void initViews() {
        // Tab indices 0 and 1 match the positions that onPageSelected compares against.
        tabs.add(new TabInfo(0, "学校推荐", SchoolListFragment.newInstance()));
        tabs.add(new TabInfo(1, "热门课程", HotLessonListFragment.newInstance()));

        viewPager.setAdapter(new MYFragmentPagerAdapter(getSupportFragmentManager()).setTabInfos(tabs));
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        indicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        // The pager is moved to cursor before indicator.init gets the same index, so both start on
        // the same tab.
        viewPager.setCurrentItem(cursor);
        indicator.init(cursor, tabs, viewPager);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the hot-lesson tab; selecting the first tab logs nothing.
                if (position == 1) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
                            "附近学校学校推荐页")
                            .action("点击头部热门课程").build());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initAllData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enter and out hits are logged after the super call, under the same page name as the
        // tab-selection hit.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
                "附近学校学校推荐页")
                .action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
                "附近学校学校推荐页")
                .action("out").build());
    }
}
