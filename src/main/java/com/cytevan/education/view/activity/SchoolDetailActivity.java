/*
 * Shows one school's details and comments in a pull-to-refresh list. It is opened either through
 * the router URL carrying an id or through goActivity with the school id extra. initAllData
 * creates the presenter, initialises it and requests detail and comments for the id. onInitData
 * builds the adapter from the presenter's list, and the success callback refreshes that list and
 * wires the share button. The adapter's embedded video is resumed, paused and released along with
 * the activity. A VideoCallbackEvent posted by the full-screen player hands the player back to the
 * adapter.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.event_bus.VideoCallbackEvent;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineSchoolModel;
import com.cytevan.education.presenter.SchoolDetailPresenter;
import com.cytevan.education.presenter.SchoolDetailProtocol;
import com.cytevan.education.view.adapter.SchoolDetailAdapter;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.List;

@MJBRoute("lorroro://schools/:{id}")
public class SchoolDetailActivity extends BaseMvpActivity<SchoolDetailPresenter> implements SchoolDetailProtocol.View{
    private static final String TAG = "SchoolDetailActivity";

    /**
     * 数据传递key
     */
    public static final String DATA_KEY_SCHOOL_ID = "DataKey_SchoolId";


    /**
     * 页面名字
     */
    private static final String PAGE_NAME = "学校详情";
    @BindView(R.id.xlv_pull_to_refresh)
    PullToRefreshRecyclerView mRecyclerView;


    public SchoolDetailAdapter mAdapter;

    private String schoolId;

    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;

    /**
     * Handles the router URL. When the extras carry the id path parameter, it casts that value to
     * String and opens this screen through goActivity. It returns true in every case, including
     * when no id is present.
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null
                && extras.containsKey("id")) {
            if (extras.containsKey("id")) {
                goActivity(activity, (String) extras.get("id"));
            }
        }
        return true;
    }

    public static void goActivity(Context context, String schoolId) {
        Intent intent = new Intent(context, SchoolDetailActivity.class);
        intent.putExtra(DATA_KEY_SCHOOL_ID, schoolId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.school_detail_activity;
    }

    @Override
    public void findViewByIds() {
        ButterKnife.bind(this);
        // Runs after binding; the title shown is PAGE_NAME.
        getSupportActionBar().setTitle(PAGE_NAME);
    }

    @Override
    public void initAllData() {
        setPresenter(new SchoolDetailPresenter(this));
        presenter.initData();

        // This is null if the activity was started without the extra, and the null is still passed
        // on to the request and the statistics event.
        schoolId = getIntent().getStringExtra(DATA_KEY_SCHOOL_ID);
        presenter.getSchoolDetailAndComments(schoolId);
        EventStatisticsUtil.onEvent("enterSchoolDetailPage", "school_id", schoolId);
    }


    @Override
    public void initListener() {
        // Paired with the unregister in onDestroy. onEvent below is the handler that receives
        // events through this subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        // The enter page hit is logged before super.onResume and carries the current schoolId as
        // its parameter.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
                        PAGE_NAME)
                        .pageParam(schoolId)
                        .action("enter").build());
        super.onResume();
        // When the adapter is flagged full screen, returning to this screen clears the flag
        // instead of resuming. Playback state then comes back through onEvent.
        if (mAdapter.getVideoView() != null) {
            if (!mAdapter.isFullScreen()) {
                Log.d(TAG, "video view onResume!");
                mAdapter.getVideoView().onResume();
            } else {
                mAdapter.setFullScreen(false);
            }
        }
    }

    @Override
    protected void onPause() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
                        PAGE_NAME)
                        .pageParam(schoolId)
                        .action("out").build());
        super.onPause();
        // The embedded video is paused only when the adapter is not in full screen. This leaves
        // the player alone while the full-screen screen is using it.
        if (mAdapter.getVideoView() != null
                && !mAdapter.isFullScreen()) {
            Log.d(TAG, "video view onPause!");
            mAdapter.getVideoView().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the embedded video, then unregisters from the event bus.
        if (mAdapter.getVideoView() != null) {
            mAdapter.getVideoView().onDestory();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setPresenter(SchoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGettingDetailAndCommentsSuccess(List<CombineSchoolModel> list, final SchoolModel schoolModel) {
        // The list argument is not read. The adapter only redraws, so the list it holds from
        // onInitData must already contain the new items.
        this.mAdapter.notifyDataSetChanged();
        // The listener is replaced on each success and captures the newest schoolModel. Clicks do
        // nothing before the first success, or when the model has no share entity.
        ivToolbarShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (schoolModel.getSns_share_entity() != null) {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
                                            PAGE_NAME)
                                            .pageParam(schoolId)
                                            .action("点击分享").build());
                            ShareUtil.getInstance()
                                    .openShareWindow(mActivity, schoolModel.getSns_share_entity());
                        }
                    }
                });

    }

    @Override
    public void onInitData(final List<CombineSchoolModel> list) {
        // The adapter keeps this list, and the item-click handler below also checks it for the
        // signed state.
        mAdapter = new SchoolDetailAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CombineSchoolModel model = mAdapter.getItem(position);
                // Only lesson cards react to a click. The event records the signed state as "1" or
                // "0", then the lesson detail opens with that lesson's id.
                if (model.getType() == CombineSchoolModel.Type.Lesson) {
                    boolean hasSigned = CombineSchoolModel.isSchoolSigned(list);
                    EventStatisticsUtil.onEvent("clickLessonCardOnSchoolDetailPage", "is_signed", String.valueOf(hasSigned ? "1" : "0"));
                    LessonDetailActivity.goActivity(SchoolDetailActivity.this, model.getLesson().getId());
                }
            }
        });
        mRecyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
    }


    /**
     * Receives the event that SchoolDetailVideoActivity posts from onDestroy. It passes the shared
     * player and its playing state to the adapter, which restores its video view.
     */
    public void onEvent(VideoCallbackEvent videoCallbackEvent) {
        Log.d(TAG, "onEvent!");
        if (videoCallbackEvent != null) {
            mAdapter.restoreVideoView(videoCallbackEvent.getLivePlayer(), videoCallbackEvent.isNeedPlay());
        }
    }
}
