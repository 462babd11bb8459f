/*
 * Full-screen confirmation popup that shows a recorded clip's playback button above cancel and
 * confirm buttons. Each button first notifies the listener, if one was given, and then dismisses
 * the popup. show() replays the slide-in animation on the main panel, resets the playback ring to
 * idle and centres the window over the activity's content view.
 */
package com.cytevan.lame.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.lame.R;

public class SoundsConfirmPopupWindow extends PopupWindow {

    private static final String TAG = "RecordingConfirmPopupWindow";

    /**
     * 监听接口
     */
    public interface SoundsConfirmActionListener {
        void onCancelBtnClick();

        void onConfirmBtnClick();
    }

    private Context mContext;

    private SoundsConfirmActionListener mListener;

    private View mRootView;

    private ConstraintLayout clMain;

    private TextView tvCancel;
    private TextView tvConfirm;

    private RoundedSoundsPlayingView mPlayingView;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param listener 监听接口
     */
    public SoundsConfirmPopupWindow(Context context, SoundsConfirmActionListener listener) {
        // The context must be an Activity, since show() casts it to reach the window's content
        // view.
        super(context);

        mContext = context;

        //加载布局
        mRootView = View.inflate(context, R.layout.sounds_confirm_popup, null);

        //绑定控件
        clMain = mRootView.findViewById(R.id.cl_main);
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        tvConfirm = mRootView.findViewById(R.id.tv_confirm);
        mPlayingView = mRootView.findViewById(R.id.sounds_playing_view);

        //设置监听接口
        mListener = listener;

        //initPopup
        initPopup();

        //设置事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onCancelBtnClick();
                }

                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onConfirmBtnClick();
                }

                dismiss();
            }
        });
    }


    /**
     * 显示弹出框
     */
    public void show() {

        // The animation is started on the panel on each call, so it plays every time the popup is
        // shown.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_in);

        clMain.startAnimation(animation);

        // Resetting to idle clears any gray ring left from an earlier playback in this popup.
        mPlayingView.setStatus(ArcView.ArcStatus.Idle);


        //显示PopupWindow
        View rootview = ((Activity) mContext).getWindow().findViewById(android.R.id.content);
        showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    private void initPopup() {

        //setContentView
        setContentView(mRootView);

        //宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //外部不可触摸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            setOutsideTouchable(false);
        }

        // A focusable popup takes key input, so the back key dismisses it.
        setFocusable(true);

        // AnimFade styles the window's own show and dismiss transition, separate from the panel
        // animation in show(); the background set next is 0x66000000, ARGB black at alpha 0x66
        // (about 40 percent), dimming everything behind the full-screen window.
        setAnimationStyle(R.style.AnimFade);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

    }

    /**
     * Lets the caller set the source, link flag and duration text on the playing view before
     * show().
     */
    public RoundedSoundsPlayingView getPlayingView() {
        return mPlayingView;
    }
}
