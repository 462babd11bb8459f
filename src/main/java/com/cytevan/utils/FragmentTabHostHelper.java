/*
 * Builds and runs the main screen's bottom tabs on a FragmentTabHost. loadTabModels fills
 * tabModels, and setupTabs adds one tab per model, tagged with its position as a string ("0", "1",
 * ...). It then may swap in remote icons on a background thread and attaches the click and change
 * listeners. A click logs navigation, switches the tab and, 500 ms later, calls back into that
 * tab's fragment. The change listener records page hits, naming the tab being left.
 * currentTabIndex links the click and change handlers. The course fragment comes from a custom
 * factory that reads index and expandHeader, which initCurrentTab sets from an intent before it
 * selects the tab.
 */
package com.cytevan.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.listeners.OnTabTopClickCallback;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.models.FragmentTabModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.TabConfigModel;
import com.cytevan.core.business_center.models.TabModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.widgets.FragmentTabHost;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.fragments.CourseIndexFragment;
import com.cytevan.fragments.index.CommunityFragment;
import com.cytevan.fragments.index.UserFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentTabHostHelper {
    FragmentTabHost tabHost;
    FragmentActivity activity;
    private static final int DEFAULT_TAB_INDEX = 1;
    List<FragmentTabModel> tabModels = new ArrayList<>();


    OnTabHostClickListener onTabHostClickListener;




    /**
     * Maps each tab type key to its icon ImageView. createTabView fills it and applyTabIcons reads
     * it; after remote icons are applied it is cleared and set to null.
     */
    Map<String, ImageView> tabImageViews;

    /**
     * Position of the selected tab. The change listener updates it, and the click listener
     * compares against it to detect a tap on the tab that is already selected.
     */
    int currentTabIndex = 0;

    UpdateMainTabPointViewListener updateTabPointViewListener;

    OnlineParametersModel onlineParametersModel;

    /**
     * Set to true only on the background thread, when the remote icon config is inside its time
     * window. It gates applyTabIcons.
     */
    boolean hasTabConfig = false;

    public interface OnTabHostClickListener {
        void onClick(Class<?> clss);
    }

    @Deprecated
    public static enum HomePageStrategy {
        /**
         * 未定义状态，这个时候主页会根据 ABTest 的值显示相应的策略
         */
        Undefine,
        PageA,
        PageB,
        PageC,
    }

    /**
     * 手动指定首页策略，
     * 如果这个策略被指定，那么 ABTest 的下发将不会起作用，主页的策略将一直是这个策略
     */
    @Deprecated
    public static HomePageStrategy manualHomePageStrategy = HomePageStrategy.Undefine;

    /**
     * A manual strategy overrides the A/B value. Otherwise the value is uppercased, so "c" gives
     * PageC, "b" gives PageB, and anything else, including "", gives PageA.
     */
    public static HomePageStrategy getHomePageStrategy() {
        if (manualHomePageStrategy != HomePageStrategy.Undefine) {
            return manualHomePageStrategy;
        }

        String strategy = ABTestUtil.getInstance().getStrategies().toUpperCase();

        if (strategy.equals("C")) {
            return HomePageStrategy.PageC;
        }

        if (strategy.equals("B")) {
            return HomePageStrategy.PageB;
        }

        // default A
        return HomePageStrategy.PageA;
    }

    /**
     * 更新搜索框字段
     */
    public void updateSearchText(OnlineParametersModel onlineParametersModel) {
        // A null model is ignored and the previous one is kept. Otherwise the model is stored so
        // tabs clicked later also receive it, then pushed to every fragment that already exists.
        if (onlineParametersModel != null) {
            this.onlineParametersModel = onlineParametersModel;
            int len = tabModels.size();
            for (int i = 0; i < len; i++) {
                // Fragment tags are tab positions as strings, matching the specs created in
                // setupTabs.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("" + i);
                if (fragment != null && fragment instanceof UpdateOnlineParameterListener) {
                    ((UpdateOnlineParameterListener) fragment).updateOnlineParameter(onlineParametersModel);
                }
            }
        }
    }

    public void setOnTabHostClickListener(OnTabHostClickListener onTabClickListener) {
        this.onTabHostClickListener = onTabClickListener;
    }


    public void setUpdateMainTabPointViewListener(UpdateMainTabPointViewListener updateMainTabPointViewListener){
        XLogUtil.log().e("onEvent==setUpdateMainTabPointViewListener");
        this.updateTabPointViewListener = updateMainTabPointViewListener;
    }

    public interface UpdateMainTabPointViewListener{
        void update(int tabIconWidth, int tabIconHeight);
    }


    /**
     * All setup runs here, so the activity's layout must already contain the tab host and the
     * R.id.realtabcontent container.
     */
    public FragmentTabHostHelper(FragmentActivity activity, FragmentTabHost fragmentTabHost) {
        this.activity = activity;
        this.tabHost = fragmentTabHost;
        setupTabs();
    }

    void setupTabs() {
        //设置Tab
        loadTabModels();
        // loadTabModels runs first because the tab count and the classes come from tabModels.
        tabHost.setup(activity, activity.getSupportFragmentManager(), R.id.realtabcontent);

        // For CourseIndexFragment, the factory builds the fragment from the current index and
        // expandHeader and keeps a reference to it; for any other class it returns null.
        tabHost.setFragmentFactory(new FragmentTabHost.FragmentFactory() {
            @Override
            public Fragment instantiate(Class clazz, Bundle bundle) {
                if (clazz.getName().endsWith(CourseIndexFragment.class.getName())) {
                    courseFragment = CourseIndexFragment.newInstance(index, expandHeader);
                    return courseFragment;
                }
                return null;
            }
        });

        for (int i = 0; i< tabModels.size() ; i++){
            // The string indicator is replaced by the View from createTabView; the position string
            // is used only as the tab tag.
            tabHost.addTab(tabHost.newTabSpec(String.valueOf(i)).setIndicator(String.valueOf(i))
                    .setIndicator(createTabView(i)),
                    tabModels.get(i).clss,
                    null);
        }

        //使用styles.xml自定义设置
        tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        // Icons are loaded after the tabs exist, because applyTabIcons looks up the image views
        // that createTabView registered.
        loadTabIcons();

        setTabClickListeners();
    }

    void setTabClickListeners() {
        // Listeners go on the child views that exist now, one per tab added above.
        for (int i  = 0 ; i< tabHost.getTabWidget().getChildCount(); i++){
            final int tabIndex = i;
            tabHost.getTabWidget().getChildTabViewAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // onTabClicked runs before setCurrentTab, so currentTabIndex still holds the
                    // previous tab. At tab 1, tapping tab 1 passes true and leads to a top click.
                    onTabClicked(""+tabIndex, currentTabIndex == tabIndex);
                    tabHost.setCurrentTab(tabIndex);
                    if (onTabHostClickListener != null) {
                        onTabHostClickListener.onClick(tabModels.get(tabIndex).clss);
                    }

                }
            });
        }


        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                XLogUtil.log().e("main=onTabChanged========" + tabId);
                // eventName is the name of the tab being left, read before currentTabIndex is
                // updated; names outside the five listed leave it as "".
                String eventName = "";
                if (tabModels.get(currentTabIndex).tabName.equals("首页")) {
                    eventName = "首页";
                } else if (tabModels.get(currentTabIndex).tabName.equals("商城")) {
                    eventName = "商城";
                } else if (tabModels.get(currentTabIndex).tabName.equals("社区")) {
                    eventName = "社区";
                } else if (tabModels.get(currentTabIndex).tabName.equals("教程")) {
                    eventName = "教程";
                } else if (tabModels.get(currentTabIndex).tabName.equals("我的")) {
                    eventName = "我的";
                }
                // The tab id parses as an int because the tags are positions.
                currentTabIndex = Integer.valueOf(tabId);

                if (tabModels != null && currentTabIndex < tabModels.size()) {
                    // Each page hit uses page "首页" and sends the previous tab name as current_tab.
                    // For example, moving from a tab named "社区" to one named "我的" sends clickMyTab
                    // and action "点击我的icon" with current_tab "社区".
                    if (tabModels.get(currentTabIndex).tabName.equals("首页")) {
                        EventStatisticsUtil.onUMEvent("clickRecommendTab");
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("首页").
                                        action("点击首页icon").
                                        actionParam("current_tab",eventName).
                                        build());
                    } else if (tabModels.get(currentTabIndex).tabName.equals("商城")) {
                        EventStatisticsUtil.onUMEvent("clickMallTab");
                        EventStatisticsUtil.onUMEvent("enterMallHomePage");
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("首页").
                                        action("点击商城icon").
                                        actionParam("current_tab",eventName).
                                        build());
                    } else if (tabModels.get(currentTabIndex).tabName.equals("社区")) {
                        EventStatisticsUtil.onUMEvent("clickCommunityTab");
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("首页").
                                        action("点击社区icon").
                                        actionParam("current_tab",eventName).
                                        build());
                    } else if (tabModels.get(currentTabIndex).tabName.equals("教程")) {
                        EventStatisticsUtil.onUMEvent("clickCourseTab");
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("首页").
                                        action("点击教程icon").
                                        actionParam("current_tab", eventName).
                                        build());
                    } else if (tabModels.get(currentTabIndex).tabName.equals("我的")) {
                        EventStatisticsUtil.onUMEvent("clickMyTab");
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("首页").
                                        action("点击我的icon").
                                        actionParam("current_tab", eventName).
                                        build());
                    }
                }

            }
        });
    }

    /**
     * Sends nothing unless both positions are in range. The page is the current tab's name and the
     * tab parameter is the clicked tab's name.
     */
    private void trackGlobalNavigation(int currentTabIndex, int clickTabIndex){
        if (currentTabIndex < tabModels.size() && clickTabIndex < tabModels.size()) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(tabModels.get(currentTabIndex).tabName+"" ).
                    isOutpoint("1").
                    action("点击全局导航").
                    actionParam("tab", tabModels.get(clickTabIndex).tabName).
                    build());
        }
    }

    /**
     * The order here sets each tab's position, and so its tag and index: 0 course, 1 community, 2
     * me. The type keys are what remote icon configs are matched against.
     */
    void loadTabModels() {
        tabModels.clear();
        tabModels.add(new FragmentTabModel(XResourcesUtil.getString(R.string.main_tab_five),"course",R.drawable.nav_course, CourseIndexFragment.class));
        tabModels.add(new FragmentTabModel(XResourcesUtil.getString(R.string.main_tab_three),"community",R.drawable.nav_circle, CommunityFragment.class));
        tabModels.add(new FragmentTabModel(XResourcesUtil.getString(R.string.main_tab_four),"me",R.drawable.nav_me, UserFragment.class));
    }

    /**
     * courseFragment, index and expandHeader feed the fragment factory. index starts at 0 and
     * expandHeader at true, unless handleIntentTab sets them first.
     */
    @Nullable
    private CourseIndexFragment courseFragment;
    private int index;
    private boolean expandHeader = true;

    void onTabClicked(final String tabTag ,final boolean isCurrentTab) {
        XLogUtil.log().e("main=setOnTabClickListener========" + tabTag);

        // Navigation is logged only when a different tab is tapped.
        if (!isCurrentTab) {
            trackGlobalNavigation(currentTabIndex,Integer.valueOf(tabTag));
        }

        // The callback runs after the click handler has called setCurrentTab, so the tag lookup
        // can find the newly selected tab's fragment.
        tabHost.postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tabTag);
                if (isCurrentTab) {
                    //戳一戳
                    if (fragment != null && fragment instanceof OnTopClickCallback) {
                        ((OnTopClickCallback) fragment).topClick();
                    }

                } else {
                    //tab 回调一下
                    if (fragment != null && fragment instanceof OnTabTopClickCallback) {
                        ((OnTabTopClickCallback) fragment).onTabClick();
                    }
                }

                // The last model passed to updateSearchText is pushed again on every click, if one
                // was ever received.
                if (onlineParametersModel != null && fragment != null && fragment instanceof UpdateOnlineParameterListener) {
                    XLogUtil.log().e("main=onlineParameter==");
                    ((UpdateOnlineParameterListener) fragment).updateOnlineParameter(onlineParametersModel);
                }
            }
        }, 500);
    }


    void loadTabIcons() {
        final TabConfigModel taIconDataModel = StaticApi.getTaIconDataModel();
        if (taIconDataModel != null) {
            // A separate thread is used because applyTabIcons loads bitmaps synchronously.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Icons apply only strictly inside the window: with begin 100 and end 200, a
                    // time of 150 applies them, but 200 does not.
                    if (TimeUtil.getSystemTimestamp() < taIconDataModel.getEnd_time() && taIconDataModel.getBegin_time() < TimeUtil.getSystemTimestamp()) {
                        hasTabConfig = true;
                        applyTabIcons(taIconDataModel.getTabs());
                        // The map is cleared and nulled right after, so remote icons are applied
                        // once.
                        clearTabImageViews();
                    }
                }
            }).start();
        }
    }

    /**
     * The parameter shadows the field. The loop walks the remote list, but the position i is
     * passed to resizeTabIcon, which uses it on the field's list of local tabs.
     */
    void applyTabIcons(List<TabModel> tabModels) {
        if (hasTabConfig && tabModels != null) {
            for (int i = 0; i < tabModels.size(); i++) {
                TabModel tabModel = tabModels.get(i);
                // Stops at the first remote tab whose type has no local image view, so later
                // entries are skipped even if they would match.
                if (!tabImageViews.containsKey(tabModel.getType())) {
                    break;
                }

                Bitmap bitmapDefault = ImageLoaderUtil.getInstance().loadImageSync(tabModel.getNormal());
                Bitmap bitmapFocus = ImageLoaderUtil.getInstance().loadImageSync(tabModel.getSelected());
                // If either bitmap fails to load, that tab keeps its default icon.
                if (bitmapDefault != null && bitmapFocus != null) {
                    StateListDrawable drawableTabState = new StateListDrawable();
                    // StateListDrawable uses the first state set that matches, so the empty set,
                    // which matches everything, is added last as the fallback.
                    drawableTabState.addState(new int[]{android.R.attr.state_focused}, new BitmapDrawable(activity.getResources(), bitmapFocus));
                    drawableTabState.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(activity.getResources(), bitmapFocus));
                    drawableTabState.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(activity.getResources(), bitmapFocus));
                    drawableTabState.addState(new int[]{}, new BitmapDrawable(activity.getResources(), bitmapDefault));
                    resizeTabIcon(tabImageViews.get(tabModel.getType()),drawableTabState,i);
                }
            }
        }
    }

    void clearTabImageViews(){
        if (tabImageViews != null)
            tabImageViews.clear();
        tabImageViews = null;
    }

    /**
     * key is the tab's position. The icon view is registered under the tab's type so remote
     * configs can find it.
     */
    View createTabView(int key){
        View tabView = LayoutInflater.from(activity).inflate(R.layout.main_fragment_tab_item, null);
        TextView tvTab = (TextView)tabView.findViewById(R.id.tv_tab);
        tvTab.setText(tabModels.get(key).tabName);
        ImageView imgTab = (ImageView)tabView.findViewById(R.id.iv_tab);
        imgTab.setImageDrawable(XResourcesUtil.getDrawable(tabModels.get(key).tabImg));

        if (tabImageViews == null){
            tabImageViews = new ArrayMap<>();
        }
        tabImageViews.put(tabModels.get(key).type,imgTab);

        return tabView;
    }

    void resizeTabIcon(final ImageView imageTab , final Drawable drawable,int key){
        int originalHeight = imageTab.getLayoutParams().height;
        // Uses half the drawable's intrinsic size, passed to dp2px as dp: a bitmap 97 pixels high
        // gives dp2px(48) because of integer division.
        final int newHeight =  XDensityUtil.dp2px(drawable.getIntrinsicHeight()/2);//设备密度处理一下
        final int newWidth = XDensityUtil.dp2px(drawable.getIntrinsicWidth()/2);//设备密度处理一下

        XLogUtil.log().e("onEvent=originalHeight="+originalHeight+"=newHeight=" + newHeight);
        // For the "mall" type the listener gets the new size. It is called on the loader thread,
        // not the UI thread.
        if(tabModels.get(key).type.equals("mall")){
            if(updateTabPointViewListener != null){
                updateTabPointViewListener.update(newWidth,newHeight);
            }
        }

        // This runs on the loader thread, so the size and drawable are set on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageTab.getLayoutParams().height = newHeight;
                imageTab.getLayoutParams().width = newWidth;
                imageTab.requestLayout();
                //不使用属性动画,直接显示图片
                imageTab.setImageDrawable(drawable);
            }
        });


    }

    public void initCurrentTab(Intent intent) {
        // With the "cuttent" extra, handleIntentTab runs before setCurrentTab so the course
        // factory can read the intent values when it creates the fragment.
        if (intent.hasExtra("cuttent")) {
            handleIntentTab(intent);
            tabHost.setCurrentTab(intent.getIntExtra("cuttent", 0));
        } else {
            String showMallText = OnlineConfigUtil.getParams(activity,"home_show_mall_switch","0");
            // When the switch is "1", the last tab named "商城" is selected, or position 1 if none
            // has that name; any other value leaves the current tab as it is.
            if (showMallText.equals("1")) {
                int defaultTabIndex = 1;

                for (int i=0;i<tabModels.size();i++){
                    if (tabModels.get(i).tabName.equals("商城")){
                        defaultTabIndex = i;
                    }
                }

                tabHost.setCurrentTab(defaultTabIndex);
            }
        }
    }

    public Class<?> getCurrentTabClass() {
        // Relies on tab positions matching the order of tabModels.
        return tabModels.get(tabHost.getCurrentTab()).clss;
    }

    private void handleIntentTab(final Intent intent) {
        int appIndex = intent.getIntExtra("cuttent", 0);
        // Only index 0 (course) is handled. Other values just select the tab.
        switch (appIndex) {
            case 0:
                //教程的 fragment
                if (courseFragment == null || !courseFragment.isAdded()) {
                    try {
                        index = Integer.valueOf(intent.getStringExtra("index"));
                        index = index > 1 ? 0 : index;
                        expandHeader=Boolean.valueOf(intent.getStringExtra("is_expend_header"));
                    } catch (Exception e) {
                        XLogUtil.log().e("parse intent error");
                    }
                } else {
                    // The fragment already exists, so after 800 ms it sticks the header at the
                    // intent's index, with no clamping, when is_expend_header isn't "true" and
                    // index isn't empty.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean isExpendHeader = !Boolean.valueOf(intent.getStringExtra("is_expend_header"));
                            if (isExpendHeader && intent.getExtras() != null && XTextUtil.isNotEmpty(intent.getStringExtra("index"))) {
                                try {
                                    courseFragment.stickHeader(Integer.valueOf(intent.getStringExtra("index")));
                                } catch (NumberFormatException e) {
                                    XLogUtil.log().e("parse intent error");
                                }
                            }
                        }
                    },800);

                }
                break;
            default:
                break;
        }
    }
}
