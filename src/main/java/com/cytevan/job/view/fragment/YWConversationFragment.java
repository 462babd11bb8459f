/*
 * Shows a waiting panel until the OpenIMHelper kit exists, then embeds the kit's conversation
 * fragment as a child, and separately reminds the user to enable push notifications at most once
 * per day. On resume, checkIMKit either embeds the fragment or starts a one-second Timer. Each
 * tick travels from the timer thread through UiHandler back to the handler's looper and calls
 * checkIMKit again, until the fragment is embedded or the user is logged out. onPause cancels the
 * timer and drops queued ticks, so polling runs only while the fragment is resumed.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.mvp.AbsFragment;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.job.R;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;

public class YWConversationFragment extends AbsFragment {

    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private static final int WHAT_TIMER_ANIMATION = 1;
    /**
     * Polling period in milliseconds; the first tick fires immediately, with no initial delay.
     */
    private static final int CHECK_DELAY = 1000;
    private UiHandler mUIHandler;
    /**
     * Once true, checkIMKit does nothing but stop the timer.
     */
    private boolean isInitIMKit = false;
    /**
     * Runs on the Timer thread, so it only posts WHAT_TIMER_ANIMATION and leaves all UI work to
     * mUIHandler.
     */
    private final TimerTask task = new TimerTask() {

        @Override
        public void run() {
            mUIHandler.sendEmptyMessage(WHAT_TIMER_ANIMATION);
        }
    };
    private Timer timer = null;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.yw_conversation_fragment;
    }

    @Override
    protected void initView(View rootView) {
        Toolbar mToolbar = getSupportActionBar();
        if (mToolbar != null) {
            mToolbar.setTitle("消息");
        }
    }

    @Override
    protected void initData() {
        // The polling task dereferences mUIHandler, so this must run before any timer is started.
        mUIHandler = new UiHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkIMKit();
        checkPushPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCheckIMKit();
        // A tick already queued survives timer.cancel, so it is removed here to keep checkIMKit
        // from running while paused.
        mUIHandler.removeMessages(WHAT_TIMER_ANIMATION);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the push check is repeated here.
        if (!hidden){
            checkPushPermission();
        }
    }

    private synchronized void checkIMKit() {
        // The timer keeps running only while the IM kit is still being waited for
        boolean isCheckFinish = true;
        if (!isInitIMKit && UserDataUtil.getInstance().getLoginStatus()) {
            OpenIMHelper.getInstance().cheackOpenIMLoginState();
            // A null kit means it is not ready yet: the tip is shown and polling is started, which
            // is a no-op if the timer already runs.
            if (OpenIMHelper.getInstance().getIMKit()!=null){
                isInitIMKit = true;
                switchYWConversationFragment();
            }else {
                tvTip.setText("努力加载中...");
                isCheckFinish = false;
                startCheckIMKit();
            }
        }
        if (isCheckFinish)stopCheckIMKit();
    }

    private void stopCheckIMKit(){
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    private void startCheckIMKit(){
        if (timer==null){
            timer = new Timer();
            // The wrapper delegates to task because a TimerTask instance can be scheduled only
            // once, while this Timer is recreated after every stop.
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    task.run();
                }
            }, 0, CHECK_DELAY);
        }
    }

    private void switchYWConversationFragment() {
        if (mActivity == null || mActivity.isFinishing() || !isAdded())
            return;

        FragmentTransaction mFTransaction = getChildFragmentManager().beginTransaction();
        // user_context is added only if the kit fragment already carries an arguments bundle;
        // otherwise the fragment is added without it.
        Bundle bundle = OpenIMHelper.getInstance().getIMKit().getConversationFragment().getArguments();
        if (bundle != null) {
            bundle.putSerializable("user_context", OpenIMHelper.getInstance().getIMKit().getUserContext());
        }
        mFTransaction.add(R.id.fl_yw_chat, OpenIMHelper.getInstance().getIMKit().getConversationFragment());
        mFTransaction.commitAllowingStateLoss();
        llWait.setVisibility(View.GONE);
    }

    private void checkPushPermission(){
        if (mActivity == null || mActivity.isFinishing()) return;

        // The time is stored in seconds and scaled to milliseconds here. The default 0 is the
        // epoch, not today, so a first run shows the tip whenever push is off.
        long lastShowTipTime = XSharePreferencesUtil.getLong("JobModule:AllowedPushTipTime", 0)*1000;
        if (!XTimeUtil.isSameDay(lastShowTipTime, System.currentTimeMillis()) && !XAppUtil.allowedPush(mActivity)){
            showPushTipDialog();
            // Saved only when the dialog is actually shown, which limits the tip to once per day
            // as XTimeUtil.isSameDay judges days.
            XSharePreferencesUtil.putLong("JobModule:AllowedPushTipTime", System.currentTimeMillis()/1000);
        }
    }

    private void showPushTipDialog(){

        XAlertDialogUtil.myAlertDialog(mActivity, XResourcesUtil.getString(R.string.allowed_push_tip), "取消", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {

            }
        }, "去打开", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                XAppUtil.goPushSetting(mActivity);
            }
        });

    }

    /**
     * A SoftReference keeps queued messages from holding the fragment strongly; once the reference
     * is cleared, ticks are ignored.
     */
    private static class UiHandler extends Handler {

        SoftReference<YWConversationFragment> fragmentRef;

        UiHandler(YWConversationFragment fragment) {
            fragmentRef = new SoftReference<>(fragment);
        }


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_TIMER_ANIMATION:
                    if (fragmentRef.get() != null) fragmentRef.get().checkIMKit();
                    break;
                default:
                    break;
            }
        }
    }

}
