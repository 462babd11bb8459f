/*
 * A tabbed list of the user's items. The intent's "myType" picks the layout: 20 gives three tabs
 * and 30 gives two tabs, each a MyLoginListFragment. Any other value gives no tabs at all.
 * initIntent reads the type and sets the action bar title from the "title" extra. initView then
 * fills the parallel fragment and tab lists and hands them to the pager and the title indicator.
 * Tab clicks are reported as statistics events that depend on the type and the tab position.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.fragment.MyLoginListFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

import java.util.ArrayList;

public class MyLoginListDetailActivity extends BusinessBaseActivity {
    @BindView(R2.id.vp_myloginlist_vpager)
    ViewPagerCompat mPager;
    @BindView(R2.id.tpi_myloginlist_indicator)
    TitleIndicator tpiMyloginlistIndicator;

    /**
     * Holds one tab per fragment in mArrayList. Index i of one list matches index i of the other,
     * and the indicator relies on that pairing.
     */
    ArrayList<TabInfo> tabs = new ArrayList<>();
    ArrayList<Fragment> mArrayList = new ArrayList<>();

    /**
     * Read from the intent with default 0. An unknown type leaves both lists empty.
     */
    private int myType;

    public static void goActivity(Activity context, int type, String title) {
        startGoActivity(context, new Intent(context, MyLoginListDetailActivity.class)
                .putExtra("myType", type)
                .putExtra("title", title)
        );
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_my_login_list_detail;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        // initIntent must run first, because initView switches on myType.
        initIntent();
        initView();
    }

    @Override
    public void initListener() {
        tpiMyloginlistIndicator.setOnTitleClickListener(new TitleIndicator.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Position 1 logs different events for types 20 and 30. Position 2 exists only
                // with type 20's three tabs, and it always logs the course event.
                if (position==1) {
                    if (myType == 20) {
                        EventStatisticsUtil.onUMEvent("clickOpusTabOnMyCollectPage");
                    }else if (myType == 30) {
                        EventStatisticsUtil.onUMEvent("clickOpusTabOnMyPostPage");
                    }
                }else if (position==2) {
                    //课程
                    EventStatisticsUtil.onUMEvent("clickCourseTabOnMyCollectPage");
                }
            }
        });
    }

    private void initView() {
        mPager.setViewTouchMode(true);
        // Each case clears both lists before adding, so calling initView again does not duplicate
        // tabs.
        switch (myType) {
            case 20://收藏
                mArrayList.clear();
                // The fragments receive the arguments 6, 0 and 2 in tab order. TabInfo ids 0 to 2
                // below match these list indexes.
                mArrayList.add(MyLoginListFragment.newInstance(6));
                mArrayList.add(MyLoginListFragment.newInstance(0));
                mArrayList.add(MyLoginListFragment.newInstance(2));
                tabs.clear();
                tabs.add(new TabInfo(0, XResourcesUtil.getString(R.string.user_topic), mArrayList.get(0)));
                tabs.add(new TabInfo(1, XResourcesUtil.getString(R.string.user_photo), mArrayList.get(1)));
                tabs.add(new TabInfo(2, XResourcesUtil.getString(R.string.user_course), mArrayList.get(2)));
                break;
            case 30://发布
                mArrayList.clear();
                tabs.clear();
                mArrayList.add(MyLoginListFragment.newInstance(3));
                mArrayList.add(MyLoginListFragment.newInstance(1));
                tabs.add(new TabInfo(0, XResourcesUtil.getString(R.string.user_topic), mArrayList.get(0)));
                tabs.add(new TabInfo(1, XResourcesUtil.getString(R.string.user_photo), mArrayList.get(1)));
                break;
            default:
                break;
        }

        // The adapter takes the same fragment list that the tabs point to.
        mPager.setAdapter(new MYFragmentPagerAdapter(getSupportFragmentManager(), mArrayList));
        tpiMyloginlistIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        // Starts on tab 0 and links the indicator to the pager.
        tpiMyloginlistIndicator.init(0, tabs, mPager);
    }

    private void initIntent() {
        myType = getIntent().getIntExtra("myType", 0);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
