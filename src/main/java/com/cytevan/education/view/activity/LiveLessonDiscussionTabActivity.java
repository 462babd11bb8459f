/*
 * Hosts a lesson's discussion and assignment fragments as two swipeable tabs under a title
 * indicator, for the lesson id passed in the launch intent. goActivity packs the extras and
 * initView unpacks them, picks restored or new fragments, builds the tab list and adapter, then
 * moves the pager and indicator to the requested tab. A page-change listener logs each tab switch
 * and notifies the newly shown fragment. setCommentCount relabels the discussion tab and rebuilds
 * the indicator in place, and onActivityResult forwards every result to both fragments.
 */
package com.cytevan.education.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.education.R;
import com.cytevan.education.view.fragment.LiveLessonAssignmentFragment;
import com.cytevan.education.view.fragment.LiveLessonDiscussionFragment;
import com.cytevan.lame.utils.MediaPlayerHelper;
import com.cytevan.lame.utils.RecordingFileUtils;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;

/**
 * 作业讨论Tab页面
 *
 * @see: - {@link R.layout#live_lesson_assignment_activity}
 */
public class LiveLessonDiscussionTabActivity extends NewBaseActivity {

    private static final String TAG = "LiveLessonAssignmentActivity";
    /**
     * Extra keys written by goActivity and read back in initView; both sides use these constants,
     * so a key changes in one place only.
     */
    private static final String LESSON_ID_EXTRA = "lesson_id";
    private static final String INDEX_DIRECT_TO_EXTRA = "index_direct_to";
    /**
     * Used both as the statistics page name and inside the tab-switch action text, so one edit
     * changes both.
     */
    private static final String PAGE_NAME = "课堂讨论";
    private static final String IS_FROM_ROUTE_EXTRA = "is_from_route";
    private static final String IS_LESSON_ENDED_EXTRA = "is_lesson_ended";

    @BindView(R.id.indicator)
    TitleIndicator mIndicator;
    @BindView(R.id.view_pager)
    ViewPagerCompat mViewPager;

    /**
     * Tab order here is pager order; setCommentCount edits an entry in this list and passes the
     * whole list back to the indicator.
     */
    private ArrayList<TabInfo> mTabs = new ArrayList<>();
    private LiveLessonDiscussionFragment mDiscussionFragment;
    private LiveLessonAssignmentFragment mAssignmentFragment;
    private TabInfo mDiscussionTabInfo;
    private TabInfo mAssignmentTabInfo;

    /**
     * indexDirectTo is the pager position to open on: 0 for discussion, 1 for assignment.
     */
    public static void goActivity(boolean isFromRoute,int indexDirectTo,Context context, String lessonId, boolean isLessonEnded) {
        Intent intent = new Intent(context, LiveLessonDiscussionTabActivity.class);
        intent.putExtra(IS_FROM_ROUTE_EXTRA,isFromRoute);
        intent.putExtra(INDEX_DIRECT_TO_EXTRA,indexDirectTo);
        intent.putExtra(LESSON_ID_EXTRA, lessonId);
        intent.putExtra(IS_LESSON_ENDED_EXTRA, isLessonEnded);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("课堂讨论");

        // Missing extras fall back to defaults: no index opens the discussion tab, no lesson id
        // gives null, and no ended flag reads as not ended.
        boolean isFromRoute = getIntent().getBooleanExtra(IS_FROM_ROUTE_EXTRA,false);
        int indexDirectTo = getIntent().getIntExtra(INDEX_DIRECT_TO_EXTRA, 0);
        String lessonId = getIntent().getStringExtra(LESSON_ID_EXTRA);
        boolean isLessonEnded = getIntent().getBooleanExtra(IS_LESSON_ENDED_EXTRA, false);

        // After a recreation the pager shows the two fragments that the system restored, under the
        // tags FragmentPagerAdapter gave them; the tabs keep those, and make new ones only at first.
        Fragment discussion = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        Fragment assignment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        // A fragment restored under the position-0 tag must be a LiveLessonDiscussionFragment, or
        // this cast throws ClassCastException; the same holds for position 1 below.
        mDiscussionFragment = discussion != null ? (LiveLessonDiscussionFragment) discussion : LiveLessonDiscussionFragment.newInstance(lessonId, isLessonEnded);
        mAssignmentFragment = assignment != null ? (LiveLessonAssignmentFragment) assignment : LiveLessonAssignmentFragment.newInstance(lessonId, isLessonEnded);
        // Discussion is added first, so it is pager position 0 and assignment is position 1.
        // onPageSelected and the indexDirectTo extra both rely on this order, so reordering the
        // adds changes their meaning.
        mDiscussionTabInfo = new TabInfo(1, "讨论", mDiscussionFragment);
        mTabs.add(mDiscussionTabInfo);
        mAssignmentTabInfo = new TabInfo(0, "作业", mAssignmentFragment);
        mTabs.add(mAssignmentTabInfo);
        mViewPager.setAdapter(new MYFragmentPagerAdapter(getSupportFragmentManager()).setTabInfos(mTabs));
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // With only two pages, both stay within the offscreen limit, so switching tabs does not
        // tear down the other page's view.
        mViewPager.setOffscreenPageLimit(2);
        //线条
        mIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        //线条宽度
        mIndicator.setViewWidth(XDensityUtil.dp2px(this, 32.0f));

        // The pager is moved first and the indicator is then initialised with the same index, so
        // both start on one tab; for example, indexDirectTo 1 opens and highlights the assignment
        // tab.
        mViewPager.setCurrentItem(indexDirectTo);
        mIndicator.init(indexDirectTo, mTabs, mViewPager);
        mViewPager.setViewTouchMode(true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position is the page switched to. Any position other than 0 is treated as the
                // assignment tab. This callback fires once per switch, not on every scroll step.
                if (position == 0) {
                    // Each switch logs one page hit whose pageParam names the tab reached, then
                    // calls onKeyboardStatusHidden on the fragment now shown.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击" + PAGE_NAME + "下tab切换").pageParam("讨论").build());
                    mDiscussionFragment.onKeyboardStatusHidden();
                } else {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击" + PAGE_NAME + "下tab切换").pageParam("作业").build());
                    mAssignmentFragment.onKeyboardStatusHidden();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.live_lesson_assignment_activity;
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, all media players are released, then temporary sound files are
        // deleted on a new thread so the file work stays off the main thread; the runnable keeps a
        // reference to this activity until deletion finishes.
        super.onDestroy();
        MediaPlayerHelper.releaseAll();
        new Thread(new Runnable() {
            @Override
            public void run() {
                RecordingFileUtils.deleteTempSoundFiles(LiveLessonDiscussionTabActivity.this);
            }
        }).start();
    }

    //最新评论数量变动时调用
    public void setCommentCount(int allCommentCount) {
        XLogUtil.log().i("setCommentCount : " + allCommentCount);
        mDiscussionTabInfo.setName("讨论(" + allCommentCount + ")");
        mIndicator.mCurrID = 0;
        int currentItem = mViewPager.getCurrentItem();
        mIndicator.init(currentItem, mTabs, mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both fragments whatever its request code, so each must ignore codes
        // it did not request; the null checks cover results that arrive before initView has
        // assigned the fragments.
        if (mDiscussionFragment != null) {
            mDiscussionFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mAssignmentFragment != null) {
            mAssignmentFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Returns 0 while the discussion tab is shown and 1 while the assignment tab is shown.
     */
    public int getCurrentItemIndex(){
        return mViewPager.getCurrentItem();
    }
}
