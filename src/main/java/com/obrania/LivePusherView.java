/*
 * Wraps a live camera pusher in a FrameLayout. It shows the camera preview either in an embedded
 * view or in a draggable floating window. Construction configures bitrate and resolution and
 * starts the camera preview at once. startPush later begins publishing to a stored URL. A
 * network-disconnect event starts a Timer that posts to a Handler every 5 s, and the Handler
 * restarts the push while the disconnect flag is set. Any other event clears the flag and stops
 * the timer. The host drives onPause, onResume and onDestroy.
 */
package com.obrania;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.core.LivePusher;
import com.obrania.core.OnEventListener;
import com.obrania.core.OnFloatingListener;
import com.obrania.core.move.LiveView;
import com.obrania.core.move.TooltipMgr;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 腾讯云推流器
 *
 */

public class LivePusherView extends FrameLayout implements LivePusher,ITXLivePushListener {

    private static final String TAG = "LivePusherView";

    private TXLivePusher livePusher;
    private TXLivePushConfig livePushConfig;

    private LiveView liveView;
    private String pusherUrl;
    private boolean isShowlive;
    private OnEventListener onEventListener;
    private OnFloatingListener onFloatingListener;

    private TXCloudVideoView txLiveRoomVideo;


    /**
     * Runs on the looper of the thread that constructs the view. It re-attaches this view as
     * listener before restarting, because onPause and onDestroy clear the listener.
     */
    private PusherReconnectionHandler reconnectionHandle = new PusherReconnectionHandler();
    /**
     * Non-null only between a disconnect event and the next other event or onDestroy. It ticks on
     * its own background thread and only posts to the handler.
     */
    private Timer reconnectionTimer;
    private boolean isErrorDisconnect;
    private class PusherReconnectionHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(isErrorDisconnect && livePusher != null && livePusher != null && pusherUrl != null){
                livePusher.setPushListener(LivePusherView.this);
                livePusher.startPusher(pusherUrl);
            }
        }
    }
    public LivePusherView(@NonNull Context context) {
        this(context, null);
    }

    public LivePusherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePusherView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }

    /**
     * The camera preview starts here, during construction, before any URL is known. Publishing
     * waits for startPush.
     */
    private void initConfig(){
        if(livePusher == null){
            livePusher = new TXLivePusher(getContext());
        }

        if(livePushConfig == null){
            livePushConfig = new TXLivePushConfig();
        }

        if(txLiveRoomVideo == null){
            txLiveRoomVideo = new TXCloudVideoView(getContext());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            txLiveRoomVideo.setFitsSystemWindows(getFitsSystemWindows());
        }

        //最大码率、最小码率、初始码率
        livePushConfig.setAutoAdjustBitrate(true);
        // Auto-adjust keeps the bitrate between 500 and 1000 Kbps, starting from 700.
        livePushConfig.setMaxVideoBitrate(1000);//Kbps
        livePushConfig.setMinVideoBitrate(500); //Kbps
        livePushConfig.setVideoBitrate(700); 	// Kbps
        livePushConfig.setAutoAdjustBitrate(true);// false不调整码率,SDK会根据质量调整码率
        livePushConfig.setTouchFocus(false);// 点击聚焦,摄像头对焦(这里根据测试机型是否支持)
        //分辨率
        livePushConfig.setVideoResolution(1);

        livePusher.setConfig(livePushConfig);
        livePusher.setPushListener(this);

        if(txLiveRoomVideo != null){
            livePusher.startCameraPreview(txLiveRoomVideo);
        }

        addView(txLiveRoomVideo,new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //悬浮窗初始化
        TooltipMgr.getInstance().init(getContext().getApplicationContext());
    }

    @Override
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public void onPause() {
        if (livePusher != null) {
            livePusher.setPushListener(null);//监听置空
            livePusher.pausePusher();//暂停
        }
    }

    @Override
    public void onResume() {
        // Resumes only once startPush has stored a URL.
        if (livePusher != null && pusherUrl != null) {
            livePusher.setPushListener(this);//恢复监听
            livePusher.resumePusher();//恢复
        }
    }

    @Override
    public void onDestroy() {
        if (livePusher != null) {
            livePusher.setPushListener(null);//监听置空
            livePusher.stopPusher();//停止推流
            livePusher.stopCameraPreview(true);//关闭摄像头
        }
        TooltipMgr.getInstance().destroy();
        cancelReconnectionTimer();
        isErrorDisconnect = false;
        reconnectionHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void startPush(String url) {
        pusherUrl = url.trim();
        if (livePusher != null) {
            livePusher.startPusher(url.trim());
        }
    }

    @Override
    public void switchCamera() {
        if (livePusher != null) {
            livePusher.switchCamera();
        }
    }

    /**
     * Creates at most one timer. It fires immediately and then every 5000 ms. For example, a
     * disconnect at t=0 gives retries at 0, 5 and 10 s until another event cancels the timer.
     */
    private void initReconnectionTimer(){
        if(reconnectionTimer == null) {
            reconnectionTimer = new Timer();
            reconnectionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    reconnectionHandle.sendEmptyMessage(0);
                }
            }, 0, 5000);
        }
    }
    /**
     * 取消重连接定时器
     */
    private void cancelReconnectionTimer(){
        if(reconnectionTimer != null){
            reconnectionTimer.cancel();
            reconnectionTimer = null;
        }
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        // Any event other than a disconnect ends reconnection, including the push-begin event a
        // successful restart raises.
        if(event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT && livePusher != null){
            isErrorDisconnect = true;
            initReconnectionTimer();
        }else{
            isErrorDisconnect = false;
            cancelReconnectionTimer();
        }
        switch (event) {
            case TXLiveConstants.PUSH_ERR_NET_DISCONNECT:
                if(onEventListener != null)
                    onEventListener.onError("网络错误");
                break;
            case TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL:
                if(onEventListener != null)
                    onEventListener.onError("摄像头打开错误");
                break;
            case TXLiveConstants.PUSH_EVT_PUSH_BEGIN:
                if(onEventListener != null)
                    onEventListener.onReady();
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public boolean isShowFloatingLive() {
        return isShowlive;
    }

    @Override
    public void hideFloatingLive() {
        if(livePusher != null){
            isShowlive = false;
            livePusher.startCameraPreview(txLiveRoomVideo);//开启摄像头

            TooltipMgr.getInstance().closeWindows();
        }
    }

    @Override
    public void showFloatingLive() {
        if(livePusher != null){
            isShowlive = true;
            if(liveView == null){
                liveView = new LiveView(getContext());
            }
            liveView.setOnKeyListener(new LiveView.OnKeyListener() {
                @Override
                public void close() {
                    onPause();
                    if(onFloatingListener != null){
                        onFloatingListener.close();
                    }
                    TooltipMgr.getInstance().closeWindows();
                }
            });
            liveView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    TooltipMgr.getInstance().closeWindows();
                    if(onFloatingListener != null){
                        onFloatingListener.onClick();
                    }
                }
            });

            // The preview moves to the floating view's video surface before the window is shown.
            livePusher.startCameraPreview(liveView.getTxCloudVideoView());//开启摄像头
            TooltipMgr.getInstance().setMoveChildView(liveView);
            TooltipMgr.getInstance().updateUI(getContext(),TooltipMgr.TYPE_SHOW,null);
        }
    }

    @Override
    public void setOnFloatingListener(OnFloatingListener onFloatingListener) {
        this.onFloatingListener = onFloatingListener;
    }

    /**
     * 隐藏关闭按钮
     */
    public void hideFloatingCloseBtn(){
        // liveView is created only in showFloatingLive, so this must follow at least one call to
        // it.
        liveView.setCloseBtnEnable(false);
    }

}
