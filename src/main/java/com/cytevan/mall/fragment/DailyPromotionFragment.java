/*
 * Shows the daily promotion list under a collapsible app bar with "today" and "tomorrow" tabs,
 * using items loaded by DailyPromotionPresenter. When data arrives the presenter calls
 * notifyAdapter, which rebinds the list and starts a one-second Timer. Each tick sends a message
 * to CountdownHandler on the thread that created the fragment, and that handler asks the adapter
 * to update its countdowns. onPause stops the ticks through the needUpdateTime flag, onResume
 * starts a new timer, and onDestroy cancels the timer and clears pending messages. The selected
 * tab follows both tab clicks and the position the list stops at.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.DailyPromotionAdapter;
import com.cytevan.mall.presenter.DailyPromotionPresenter;
import com.cytevan.mall.presenter.DailyPromotionProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Timer;
import java.util.TimerTask;

public class DailyPromotionFragment extends NewBaseMvpFragment<DailyPromotionPresenter> implements DailyPromotionProtocol.View {

    @BindView(R.id.ll_daily_promotion_today) LinearLayout llToday;
    @BindView(R.id.ll_daily_promotion_tomorrow) LinearLayout llTomorrow;
    @BindView(R.id.tv_daily_promotion_today) TextView tvToday;
    @BindView(R.id.tv_daily_promotion_tomorrow) TextView tvTomorrow;
    @BindView(R.id.rv_daily_promotion) RecyclerView rv;
    @BindView(R.id.abl_daily_promotion) AppBarLayout abl;
    @BindView(R.id.cdl_daily_promotion) CoordinatorLayout cdlMain;

    DailyPromotionAdapter adapter;
    Timer time;
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * which is where handleMessage then touches the adapter.
     */
    CountdownHandler timerHandle = new CountdownHandler();

    public static DailyPromotionFragment newInstance() {
        return new DailyPromotionFragment();
    }

    @Override
    protected DailyPromotionPresenter initPresenter() {
        return new DailyPromotionPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_daily_promotion;
    }

    @Override
    protected void initView(View view) {
        adapter = new DailyPromotionAdapter(mActivity, this.getPresenter().getData());
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        // Starts with "today" selected; selectTomorrowTab keeps the two tabs in opposite states
        // from then on.
        llTomorrow.setSelected(false);
        tvTomorrow.setSelected(false);
        llToday.setSelected(true);
        tvToday.setSelected(true);
        getPresenter().loadDailyPromotionData();
        // Listeners are attached after the adapter exists, because one of them is set on the
        // adapter itself.
        setListener();
    }

    private void setListener() {
        llToday.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A tap on the tab that is already selected does nothing.
                if (!llToday.isSelected()) {
                    selectTomorrowTab(false);
                    rv.smoothScrollToPosition(0);
                }
            }
        });

        // When the adapter reports that a countdown needs a refresh, the whole promotion list is
        // loaded again, which leads back to notifyAdapter.
        adapter.setCountDownListener(new DailyPromotionAdapter.CountDownListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadDailyPromotionData();
            }
        });

        llTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (!llTomorrow.isSelected()) {
                    // Collapses the app bar, then puts the first "tomorrow" item at the top of the
                    // list with offset 0.
                    abl.setExpanded(false);
                    selectTomorrowTab(true);
                    int position = getPresenter().getFirstTomorrowItemPosition();
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) rv.getLayoutManager());
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only when scrolling stops: the presenter's isPre answer for the last visible
                // position becomes the "tomorrow selected" flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPosition = getLastVisibleItemPosition();
                    XLogUtil.log().d("onOffsetChanged=last="+lastPosition);
                    boolean isPre = getPresenter().isPre(lastPosition);
                    selectTomorrowTab(isPre);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                XLogUtil.log().d("onOffsetChanged=recyclerView=verticalOffset" + dy);
            }
        });
        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                XLogUtil.log().d("onOffsetChanged=verticalOffset"+verticalOffset);
            }
        });
    }

    private void selectTomorrowTab(boolean isSelected) {
        llTomorrow.setSelected(isSelected);
        tvTomorrow.setSelected(isSelected);
        llToday.setSelected(!isSelected);
        tvToday.setSelected(!isSelected);
    }

    private int getLastVisibleItemPosition() {
       return ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
    }

    @Override
    public void notifyAdapter() {
        if (adapter != null) {

            // Countdown holders are cleared before the full rebind, since every row is bound
            // again.
            adapter.cleanCountDownHolder();
            adapter.notifyDataSetChanged();
        }
        // Each data update restarts the countdown timer.
        promotionCountdown();
    }

    /**
     * Read on the timer thread and written on the main thread: set to true when a timer starts,
     * set to false in onPause.
     */
    private boolean needUpdateTime = false;
    private void promotionCountdown() {
        // With no data no timer is started.
        if(!getPresenter().getData().isEmpty()){
            needUpdateTime = true;
            // The previous timer is cancelled before being replaced, so only one timer ticks at a
            // time.
            if (time != null)
                time.cancel();
            time = new Timer();
            // First tick after 1000 ms, then one every 1000 ms; TimerTask runs on the Timer's own
            // thread, so it only posts a message instead of touching views.
            time.schedule(new TimerTask() {

                @Override
                public void run() {
                    // While paused the timer keeps running but sends nothing.
                    if (needUpdateTime){
                        timerHandle.sendEmptyMessage(0);
                    }
                }
            }, 1000, 1000);
        }
    }

    class CountdownHandler extends Handler {
        public CountdownHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ignores ticks that arrive before initView has built the adapter.
            if (adapter != null) {
                adapter.notifyData();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5929\u5929\u56e4")
                .action("enter")
                .build());
        // Starts a new timer, which also sets needUpdateTime back to true if the list is not
        // empty.
        promotionCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5929\u5929\u56e4")
                .action("out")
                .build());
        needUpdateTime = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerHandle != null) {
            // Removes any queued ticks before the handler is dropped, and the timer is then
            // cancelled and purged so that it stops running.
            timerHandle.removeCallbacksAndMessages(null);
            timerHandle = null;
        }
        if (time != null) {
            time.cancel();
            //清除已取消的任务
            time.purge();
            time = null;
        }
    }
}
