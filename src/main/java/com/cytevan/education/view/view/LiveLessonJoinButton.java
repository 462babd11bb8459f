/*
 * Custom bar for a live lesson's detail page. Depending on the lesson model passed to
 * updateJoinButton, it shows a consult-phone button with a join button, a single status message,
 * or nothing. The constructors inflate the layout and bind its views before any update can run.
 * Each update call replaces both click listeners. Those listeners report the tap and then pass the
 * lesson model from that latest update to the OnJoinButtonClickListener, if one is set.
 */
package com.cytevan.education.view.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.education.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class LiveLessonJoinButton extends LinearLayout {

    public static final String TAG = "LiveLessonJoinButton";

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_dial_phone)
    RelativeLayout rlDialPhone;
    @BindView(R.id.cl_join_lesson)
    ConstraintLayout rlJoin;
    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.tv_join_coins)
    TextView tvJoinCoins;
    /**
     * This is read at click time, so it may be set before or after updateJoinButton. When it is
     * null, taps are only reported.
     */
    private OnJoinButtonClickListener mOnJoinButtonClickListener;

    public LiveLessonJoinButton(Context context) {
        super(context);
        initView();
    }

    public LiveLessonJoinButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveLessonJoinButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static final int STATUS_CAN_JOIN = 0; //报名中
    public static final int STATUS_IN_PROGRESS = 1; //进行中
    public static final int STATUS_FINISHED = 2; //已经结束

    private void initView() {
        // Inflating with this as root attaches the layout and returns this view, so the binding
        // looks up ids inside this view.
        View view = inflate(getContext(), R.layout.item_live_lesson_join_button, this);
        ButterKnife.bind(this, view);
    }

    public void updateJoinButton(final LiveLessonModel lessonModel) {
        boolean isBought = lessonModel.isBought();

        // A bought lesson hides the whole bottom area and returns early, so the listeners and coin
        // text stay as they were.
        llBottom.setVisibility(isBought ? GONE : VISIBLE);

        if(isBought) return;

        boolean isFull;
        switch (lessonModel.getStatus()) {
            case LiveLessonJoinButton.STATUS_CAN_JOIN:
            case LiveLessonJoinButton.STATUS_IN_PROGRESS:
                // The lesson counts as full only when attendance equals the limit exactly. For
                // example, 20 of 20 hides the join button and shows the full message, while 19 of
                // 20 shows the join button.
                isFull = lessonModel.getAttendance_count() == lessonModel.getLimited_count();
                rlDialPhone.setVisibility(View.VISIBLE);
                rlJoin.setVisibility(isFull ? GONE : VISIBLE);
                tvFull.setVisibility(isFull ? VISIBLE : GONE);
                tvFull.setText("本节课已满员");
                break;
            case LiveLessonJoinButton.STATUS_FINISHED:
                rlDialPhone.setVisibility(View.GONE);
                rlJoin.setVisibility(View.GONE);
                tvFull.setVisibility(View.VISIBLE);
                tvFull.setText("课程已结束");
                break;
            // Any other status keeps the three views' visibility and text from the previous call,
            // while the listeners and coin text below are still set.
            default:
                break;
        }

        rlDialPhone.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickConsultOnLiveLessonDetailPage");
                if (mOnJoinButtonClickListener != null) {
                    mOnJoinButtonClickListener.onConsultPhoneClick(lessonModel);
                }
            }
        });

        // Appends a full-width closing parenthesis to the coin value, so 30 becomes "30）".
        tvJoinCoins.setText(String.format("%s）", lessonModel.getDiamond_coins()));

        rlJoin.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The page hit carries the lesson id as its page parameter and is sent before the
                // listener is told.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("线上课堂详情")
                        .action("点击底部参加课程button")
                        .pageParam(lessonModel.getId())
                        .build());
                if (mOnJoinButtonClickListener != null) {
                    mOnJoinButtonClickListener.onJoinButtonClick(lessonModel);
                }
            }
        });
    }

    public void setOnJoinButtonClickListener(OnJoinButtonClickListener onJoinButtonClickListener) {
        this.mOnJoinButtonClickListener = onJoinButtonClickListener;
    }

    public interface OnJoinButtonClickListener {

        void onConsultPhoneClick(LiveLessonModel lessonModel);

        void onJoinButtonClick(LiveLessonModel lessonModel);
    }
}
