/*
 * A banner popup shown at the top of the screen with a tip's title, description and image. It
 * dismisses itself after six seconds, and also closes on an upward swipe. show fills the views,
 * displays the window and schedules a message on DismissHandler. A tap, a swipe or onDestroy
 * cancels pending messages before dismissing. A tap also records a tracking hit and opens the
 * tip's app route. hide and reShow toggle the content without dismissing the window.
 */
package com.cytevan.mall.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class MallTopTipPopup extends PopupWindow implements View.OnClickListener {
    private View view;
    private ImageView iv;
    private TextView tvTitle;
    private TextView tvDesc;
    private View space;
    private Activity activity;
    private ConstraintLayout ctlRoot;
    /**
     * The minimum upward drag, in pixels since getY reports pixels. Down at 200 and up at 110
     * gives 90, which is over 80, so the banner dismisses; up at 130 gives 70, which does not. The
     * field is static and non-final, so it is shared by every instance.
     */
    static int MOVE_DISTANCE = 80;

    public MallTopTipPopup(Activity activity) {
        this.activity = activity;
        view = ((LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_mall_top_tip, null);
        iv = (ImageView) view.findViewById(R.id.iv_top);
        tvTitle = (TextView) view.findViewById(R.id.tv_top_tip_title);
        tvDesc = (TextView) view.findViewById(R.id.tv_top_tip_desc);
        space = view.findViewById(R.id.v_top_space);
        ctlRoot = (ConstraintLayout) view.findViewById(R.id.cl_top_tip);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }

        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.TopTipAnimation);
        view.setOnClickListener(this);

        // Returning true on a qualifying swipe consumes ACTION_UP, so the view's own click
        // handling never runs and the route is not opened. Shorter moves return false, so the tap
        // reaches onClick.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upY = event.getY();
                        XLogUtil.log().d("MotionEvent_" + downY);
                        if (downY - upY > MOVE_DISTANCE) {
                            XLogUtil.log().d("MotionEvent_向上滑");
                            // Clears the pending six-second message so it cannot fire after this
                            // dismissal.
                            timerHandle.removeCallbacksAndMessages(null);
                            dismiss();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });

    }

    private float downY;
    private float upY;

    private TipModel tipModel;

    /**
     * A null tip is ignored and the popup is not shown.
     */
    public void show(TipModel tipModel, View view) {
        XLogUtil.log().d("tip_showTopTipView_show");

        if (tipModel == null) {
            return;
        }
        this.tipModel = tipModel;
        tvTitle.setText(tipModel.getTitle());
        tvDesc.setText(tipModel.getDescription());

        ImageLoaderUtil.getInstance().displayImage(tipModel.getImage().getM().getUrl(), iv);
        this.view.setVisibility(View.VISIBLE);
        this.view.setEnabled(true);
        this.view.setClickable(true);
        showAtLocation(view, Gravity.TOP, 0, 0);
        // Message what 0 after 6000 ms. DismissHandler dismisses on any message.
        timerHandle.sendEmptyMessageDelayed(0, 6000);
    }

    @Override
    public void onClick(View v) {
        // Clears the auto-dismiss before closing. Tracking and routing happen only if show has
        // stored a tip.
        timerHandle.removeCallbacksAndMessages(null);

        dismiss();
        if (tipModel != null) {
            EventStatisticsUtil.onPageHit(
                    new UserTrackerModel.Builder("商城首页")
                            .action("点击商城首页顶部消息")
                            .actionParam("title", tipModel.getTitle())
                            .actionParam("app_route", tipModel.getApp_route())
                            .build());
            RouteProxy.goActivity(activity, tipModel.getApp_route());
        }

    }

    /**
     * 准备隐藏弹出层
     */
    DismissHandler timerHandle = new DismissHandler();


    /**
     * Hides the content and disables the root view while the window stays showing, and the
     * auto-dismiss timer keeps running. A disabled view also receives no OnTouchListener
     * callbacks, so swipes stop working until reShow.
     */
    public void hide() {
        ctlRoot.setVisibility(View.INVISIBLE);
        view.setEnabled(false);
        view.setClickable(false);
        XLogUtil.log().d("POP_VIEW" + view.isShown());
    }

    public void reShow() {
        ctlRoot.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        view.setClickable(true);
    }

    /**
     * Built with the no-argument Handler constructor during field initialisation, so it uses the
     * Looper of the thread that creates the popup. It skips the dismiss while the activity is
     * finishing.
     */
    class DismissHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity != null) {
                if (activity.isFinishing()) {
                    return;
                }
                dismiss();
            }

        }
    }

    /**
     * Called from the host's lifecycle. It drops the queued dismiss message and closes the window
     * if it is open.
     */
    public void onDestroy() {
        timerHandle.removeCallbacksAndMessages(null);
        if (isShowing()) {
            dismiss();
        }
    }
}
