/*
 * Wraps a streaming live-video player in a FrameLayout and can move its picture into a draggable
 * floating window. Construction creates the player, its config and an embedded full-size video
 * view and binds them together. It also initialises the shared TooltipMgr. startPlay records the
 * URL and type so that a network-disconnect event can schedule retries through a Handler.
 * showFloatingLive and hideFloatingLive switch the player's render target between the floating
 * LiveView and the embedded view, and the host drives onPause, onResume and onDestroy.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.core.FloatingView;
import com.obrania.core.LivePlayer;
import com.obrania.core.OnEventListener;
import com.obrania.core.OnFloatingListener;
import com.obrania.core.move.LiveView;
import com.obrania.core.move.TooltipMgr;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Timer;

public class LivePlayerView extends FrameLayout implements FloatingView, LivePlayer,ITXLivePlayListener {

    public static final String TAG = "LivePlayerView";

    private TXLivePlayer livePlayer;
    private TXLivePlayConfig txLivePlayConfig;
    private LiveView liveView;

    private boolean isShowlive;
    private String playUrl;
    private TXCloudVideoView txLiveRoomVideo;
    /**
     * Used by reconnection retries. It stays FLV until startPlay is called with type 0.
     */
    private int livePlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
    private OnEventListener onEventListener;
    private OnFloatingListener onFloatingListener;

    /**
     * These bounds, in seconds, apply because auto-adjust of the cache time is switched on in
     * initConfig.
     */
    private static final float CACHE_TIME_AUTO_MIN = 1; //最小缓存时间(s)
    private static final float CACHE_TIME_AUTO_MAX = 5; //最大缓存时间(s)

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the view; retries run there.
     */
    private PlayerReconnectionHandler reconnectionHandle = new PlayerReconnectionHandler();
    private Timer reconnectionTimer;
    /**
     * Set only by a disconnect event and cleared by any other event or by onDestroy. The handler
     * retries only while it is true.
     */
    private boolean isErrorDisconnect;
    /**
     * Each message restarts playback with the stored URL and type, then queues another attempt 10
     * s later. The chain stops when onPlayEvent removes the pending message, which it does for
     * every event.
     */
    private class PlayerReconnectionHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i(TAG,"start play~~"+isErrorDisconnect);
            if(isErrorDisconnect && livePlayer != null && playUrl != null){
                livePlayer.startPlay(playUrl,livePlayType);
                reconnectionHandle.sendEmptyMessageDelayed(0,10000);
            }
        }
    }
    public LivePlayerView(@NonNull Context context) {
        this(context, null);
    }

    public LivePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePlayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }

    /**
     * Each object is created only if it is still null. The player is configured and bound to the
     * embedded video view before that view is added to fill the layout.
     */
    private void initConfig(){
        Log.i(TAG,"initConfig");
        if(livePlayer == null){
            livePlayer = new TXLivePlayer(getContext());
        }
        if(txLivePlayConfig == null){
            txLivePlayConfig = new TXLivePlayConfig();
        }

        if(txLiveRoomVideo == null){
            txLiveRoomVideo = new TXCloudVideoView(getContext());
        }
        // getFitsSystemWindows exists from API 16, so older devices keep the child's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            txLiveRoomVideo.setFitsSystemWindows(getFitsSystemWindows());
        }

        // The embedded video view starts hidden.
        txLiveRoomVideo.setVisibility(GONE);
        txLiveRoomVideo.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);//设置图像填充，黑边

        txLivePlayConfig.setAutoAdjustCacheTime(true);
        txLivePlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_AUTO_MAX);
        txLivePlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_AUTO_MIN);

        livePlayer.setPlayListener(this);
        livePlayer.enableHardwareDecode(true);
        livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);//设置图像填充，黑边
        livePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);//设置画面渲染方向
        livePlayer.setConfig(txLivePlayConfig);
        livePlayer.setPlayerView(txLiveRoomVideo);

        addView(txLiveRoomVideo, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //悬浮窗初始化
        TooltipMgr.getInstance().init(getContext().getApplicationContext());
    }

    /**
     * Type 0 selects RTMP and any other value selects FLV. For example, type 2 plays as FLV. The
     * trimmed URL is kept for reconnection, and a null url throws.
     */
    @Override
    public void startPlay(String url, int type) {

        if(type == 0){
            livePlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        }else{
            livePlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        }
        playUrl = url.trim();
        livePlayer.startPlay(playUrl,livePlayType);
    }


    @Override
    public boolean isShowFloatingLive() {
        return isShowlive;
    }

    /**
     * Points rendering back at the embedded view before closing the floating window. It does
     * nothing when there is no player.
     */
    @Override
    public void hideFloatingLive() {
        if(livePlayer != null){
            isShowlive = false;
            livePlayer.setPlayerView(txLiveRoomVideo);//设置回原来的view

            TooltipMgr.getInstance().closeWindows();
        }
    }


    /**
     * Hardware decoding is turned off on both the player and the embedded view before rendering
     * moves to the floating view. The LiveView is reused across calls, and its key and click
     * listeners are replaced on every call.
     */
    @Override
    public void showFloatingLive() {
        if(livePlayer != null){
            isShowlive = true;
            livePlayer.enableHardwareDecode(false);
            txLiveRoomVideo.enableHardwareDecode(false);
            if(liveView == null){
                liveView = new LiveView(getContext());
            }

            liveView.setOnKeyListener(new LiveView.OnKeyListener() {
                @Override
                public void close() {
                    // Closing the floating window pauses playback rather than stopping it, so
                    // onResume can continue it.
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
                    // A tap closes the floating window and leaves the listener to decide what
                    // follows. Rendering is not moved back here.
                    TooltipMgr.getInstance().closeWindows();
                    if(onFloatingListener != null){
                        onFloatingListener.onClick();
                    }
                }
            });

            livePlayer.setPlayerView(liveView.getTxCloudVideoView());
            TooltipMgr.getInstance().setMoveChildView(liveView);
            TooltipMgr.getInstance().updateUI(getContext(),TooltipMgr.TYPE_SHOW,null);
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

    /**
     * Counts disconnect events for the log and is never reset.
     */
    int time = 0;
    @Override
    public final void onPlayEvent(int event, Bundle param) {
        Log.i(TAG,"onPlayEvent："+event);
        // Every event cancels any queued retry. Any event other than a disconnect, such as one
        // produced by a restart, therefore ends the retry chain. Example: a disconnect at t=0
        // queues a retry at 5 s, which restarts play and queues another at 15 s. A loading event
        // at 6 s removes that second retry.
        reconnectionHandle.removeMessages(0);
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT && livePlayer != null) {
            isErrorDisconnect = true;
            Log.i(TAG,"reconnect time : "+(++time));
            reconnectionHandle.sendEmptyMessageDelayed(0,5000);
        }else{
            isErrorDisconnect = false;
        }
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                Log.d(TAG,"[onPlayEvent] : PLAY_EVT_PLAY_BEGIN");
                if(onEventListener != null)
                    onEventListener.onReady();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                Log.d(TAG,"[onPlayEvent] : PLAY_EVT_PLAY_END");
                if(onEventListener != null)
                    onEventListener.onEnded();
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:

                Log.d(TAG,"[onPlayEvent] : PLAY_ERR_NET_DISCONNECT");
                if(onEventListener != null)
                    onEventListener.onError("网络错误");
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                Log.d(TAG,"[onPlayEvent] : PLAY_EVT_PLAY_END");
                if(onEventListener != null)
                    onEventListener.onLoading();
                break;
        }
    }

    @Override
    public final void onNetStatus(Bundle status) {
    }

    @Override
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public void setOnFloatingListener(OnFloatingListener onFloatingListener) {
        this.onFloatingListener = onFloatingListener;
    }

    @Override
    public void onPause() {
        if (livePlayer != null) {
            livePlayer.pause();
        }
    }

    @Override
    public void onResume() {
        if (livePlayer != null) {
            livePlayer.resume();
        }
    }

    /**
     * The retry flag and queued message are cleared before the player stops, so a pending retry
     * cannot restart playback afterwards. TooltipMgr is the same singleton that LivePusherView
     * uses.
     */
    @Override
    public void onDestroy() {
        isErrorDisconnect = false;
        reconnectionHandle.removeMessages(0);
        if(livePlayer != null) {
            livePlayer.setPlayerView(null);//将View与Player解绑
            livePlayer.stopPlay(true);
        }
        TooltipMgr.getInstance().destroy();
        cancelReconnectionTimer();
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
