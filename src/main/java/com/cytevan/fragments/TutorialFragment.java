/*
 * Builds a five-page tabbed screen: a ViewPager of child fragments paired with a TitleIndicator,
 * plus a diamond-coin counter and a search bar. The starting page comes from the "current"
 * argument set by newInstance. initData reads it, and initView applies it to both the pager and
 * the indicator. Page changes, search clicks and diamond clicks are reported through
 * EventStatisticsUtil before the screen acts on them. The diamond count is written when
 * UserDataUtil's callback fires and again on every resume, and the search text is replaced when
 * online parameters arrive with different text.
 */
package com.cytevan.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.MJLSearchActivity;
import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.fragment.TutoralIndexActivityFragment;
import com.cytevan.core.business_center.activity.user.DiamondCoinsPackageActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.fragment.MainFragmentCompat;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;

public class TutorialFragment extends MainFragmentCompat implements UpdateOnlineParameterListener {

    @BindView(R.id.vp_tutorialindex_content) ViewPager viewPager;
    @BindView(R.id.tv_diamond) TextView tvDiamond;
    @BindView(R.id.tv_tutorial_search) TextView tvSearch;
    @BindView(R.id.tpi_tutorialindex_indicator) TitleIndicator tpiIndicator;

    /**
     * Index of the first page shown. It stays 0 when no arguments are set, and it should lie in
     * 0..4 to match the five pages built in initView.
     */
    int current;

    /**
     * Puts the starting page index in the arguments bundle under "current", where initData reads
     * it back.
     */
    public static TutorialFragment newInstance(int current) {

        Bundle args = new Bundle();

        args.putInt("current", current);
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "教程首页";
    }

    @Override
    public String getPageParam() {
        return null;
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        return new TabFragmentDelegate(this, false, true);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_tutorial_index;
    }

    @Override
    public void initData() {
        EventStatisticsUtil.onUMEvent("enterTutorialIndexPage");
        // Without arguments, current keeps its field default of 0, so the first page is shown.
        if(getArguments() != null){
            current = getArguments().getInt("current",0);
        }
    }

    @Override
    public void initView(View view) {
        // The fragment list and the TabInfo list are matched by index: TabInfo n holds
        // fragments.get(n) with id n. Adding, removing or reordering a page means changing both
        // lists together.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseTagFragment.newInstance());
        fragments.add(TutoralIndexActivityFragment.newInstance("18"));
        fragments.add(TutoralIndexActivityFragment.newInstance("45"));
        fragments.add(TutoralIndexActivityFragment.newInstance("42"));
        fragments.add(MainCourseFragment.newInstance());

        ArrayList<TabInfo> tabInfos = new ArrayList<>();
        tabInfos.add(new TabInfo(0, XResourcesUtil.getString(R.string.tutorialindex_popular),fragments.get(0)));
        tabInfos.add(new TabInfo(1, XResourcesUtil.getString(R.string.tutorialindex_newbie),fragments.get(1)));
        tabInfos.add(new TabInfo(2, XResourcesUtil.getString(R.string.tutorialindex_cpma),fragments.get(2)));
        tabInfos.add(new TabInfo(3, XResourcesUtil.getString(R.string.tutorialindex_eyelash),fragments.get(3)));
        tabInfos.add(new TabInfo(4, XResourcesUtil.getString(R.string.tutorialindex_rank),fragments.get(4)));

        // The child fragment manager is used because the pages live inside this fragment.
        viewPager.setAdapter(new MYFragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps one page on each side of the visible page retained by the pager.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(current);

        tpiIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        // The indicator gets the same start index and the same pager, so its selected tab matches
        // the page chosen by setCurrentItem above.
        tpiIndicator.init(current, tabInfos, viewPager);

        // The leading space is used both here and in onResume, so both writers give the same
        // format; for example, 120 coins shows as " 120".
        UserDataUtil.getInstance().initDiamondCoins(new UserDataUtil.OnDiamondCoinsListener() {
            @Override
            public void success(int diamond_coins) {
                tvDiamond.setText(" " + diamond_coins);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener is added after setCurrentItem above, so the starting page is not
                // reported; only later page changes reach setUmEvent.
                setUmEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent, then sends three analytics events
                // before opening the course search.
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickSearchOnTutorialIndexPage");
                EventStatisticsUtil.onEvent("clickSearchbarOnTab", "tabName", "教程");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击搜索栏")
                                .time(System.currentTimeMillis())
                                .build()
                );
                MJLSearchActivity.goActivity(mActivity, SearchType.Course, null);
            }
        });

        tvDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickDiamondOnTutorialIndexPage");
                // The coin-package screen opens only from LoginSuccess, and onLoginIsSuccessClick
                // decides whether that callback runs.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        DiamondCoinsPackageActivity.goActivity(mActivity, 42);
                    }
                });
            }
        });
    }


    @Override
    public void topClick() {

    }

    /**
     * Maps the selected page to an analytics event. Page 0 and any index above 4 send nothing.
     */
    private void setUmEvent(int position) {
        if (position == 1) {//新手
            EventStatisticsUtil.onUMEvent("clickNewHandOnCourseIndex");
        }else if(position == 2){//日式裁剪
            EventStatisticsUtil.onUMEvent("clickJapaneseStyleOnCourseIndex");
        }else if(position == 3){//美睫
            EventStatisticsUtil.onUMEvent("clickEyelashBeautyOnCourseIndex");
        }else if(position == 4){//课程投稿
            EventStatisticsUtil.onUMEvent("clickCourseRequestOnCourseIndex");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound view is null before binding and after unbind, so a resume without a view skips
        // the refresh.
        if(tvDiamond!=null){
            tvDiamond.setText(" " + UserDataUtil.getInstance().getDiamondCoins());
        }
    }

    @Override
    public void onTabClick() {

    }

    @Override
    public void updateOnlineParameter(OnlineParametersModel data) {
        // The new text is compared with what is shown, and setText is skipped when they already
        // match.
        String currentType = tvSearch.getText().toString();
        String newType = data.getCourse_search_text();

        if (currentType.equals(newType)){
            return;
        }

        tvSearch.setText(newType);
    }
}
