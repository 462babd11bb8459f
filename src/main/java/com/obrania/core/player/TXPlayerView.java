/*
 * Wraps a TXLivePlayer that renders into a TXCloudVideoView, so it can be used through the
 * PlayerViewCompat interface. Position, duration and the playing flag are not read from the player
 * on request. They are cached from play events and from pause and resume calls. setLivePlayer
 * swaps in another player and repeats the constructor's setup, but always with full-fill render
 * mode.
 */
package com.obrania.core.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obrania.core.PlayerViewCompat;
import com.obrania.core.VideoInfo;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXPlayerView extends PlayerViewCompat implements ITXLivePlayListener {

  TXLivePlayer livePlayer;
  TXCloudVideoView cloudVideoView;
  String playUrl = "";
  /**
   * Updated only when event 2005 arrives, in whatever unit its bundle uses; 0 until then.
   */
  int currentPosition;
  int duration;
  /**
   * Set by pause and resume and by the handled play events, so it can lag the player between
   * events.
   */
  boolean playing;

  public TXPlayerView(Context context, int renderMode) {
    super(context);
    cloudVideoView = new TXCloudVideoView(context);
    livePlayer = new TXLivePlayer(context);
    livePlayer.setPlayerView(cloudVideoView);
    livePlayer.setPlayListener(this);
    // Only this constructor honours renderMode; setLivePlayer always applies full-fill instead.
    livePlayer.setRenderMode(renderMode);
    livePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);

    TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
    livePlayer.setConfig(mPlayConfig);
  }

  public TXPlayerView(Context context) {
    this(context, TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
  }

  @Override public View getVideoView() {
    return cloudVideoView;
  }

  @Override public void setLooping(boolean looping) {
    //do nothing
  }

  @Override public String getPlayUrl() {
    return playUrl;
  }

  @Override public void startPlay(String url, VideoInfo.Format format) {

    // A null url is ignored; a format other than FLV, HLS or MP4 stores the url but starts
    // nothing.
    if (url != null) {
      this.playUrl = url;
      if (format == VideoInfo.Format.FLV) {
        livePlayer.startPlay(url, 2);
      } else if (format == VideoInfo.Format.HLS) {
        livePlayer.startPlay(url, 3);
      } else if (format == VideoInfo.Format.MP4) {
        livePlayer.startPlay(url, 4);
      }
    }
  }

  @Override public void seekTo(long value) {
    // The long position is narrowed to int for the player's seek call.
    livePlayer.seek((int) value);
  }

  @Override public void releasePlayer() {
    livePlayer.stopPlay(true);
  }

  @Override public long getCurrentPosition() {
    return currentPosition;
  }

  @Override public long getDuration() {
    return duration;
  }

  @Override public void pause() {
    playing = false;
    livePlayer.pause();
  }

  @Override public void resume() {
    playing = true;
    livePlayer.resume();
  }

  @Override public boolean isPlaying() {
    return playing;
  }

  @Override public void onPlayEvent(int event, Bundle bundle) {
    Log.d("onPlayEvent", "onPlayEvent:" + event);
    // Only four event codes are handled; every other event is just logged and leaves the cached
    // state unchanged.
    if (event == 2005) {
      // The progress event is the only source of the cached position and duration, which are then
      // passed on to onBuffring.
      int progress = bundle.getInt("EVT_PLAY_PROGRESS");
      int duration = bundle.getInt("EVT_PLAY_DURATION");
      currentPosition = progress;
      this.duration = duration;
      if (onEventListener != null) {
        onEventListener.onBuffring(currentPosition);
      }
      playing = true;
    } else if (event == 2006) {
      if (onEventListener != null) {
        onEventListener.onEnded();
      }
      playing = false;
    } else if (event == 2004) {
      if (onEventListener != null) {
        onEventListener.onReady();
      }
      playing = true;
    } else if (event == -2301) {
      if (onEventListener != null) {
        // The error listener receives a fixed message text here rather than the event code.
        onEventListener.onError("网络出错");
      }
      playing = false;
    }
  }

  @Override public void onNetStatus(Bundle bundle) {

  }

  /**
   * The replacement player gets the same view, listener, rotation and a fresh default config, so
   * it behaves like one built by the constructor.
   */
  public void setLivePlayer(TXLivePlayer livePlayer) {
    this.livePlayer = livePlayer;
    this.livePlayer.setPlayerView(cloudVideoView);
    this.livePlayer.setPlayListener(this);
    this.livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
    this.livePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
    this.livePlayer.setConfig(new TXLivePlayConfig());
  }

  public TXLivePlayer getLivePlayer(){
    return livePlayer;
  }

  public TXCloudVideoView getPlayerView(){
    return cloudVideoView;
  }
}
