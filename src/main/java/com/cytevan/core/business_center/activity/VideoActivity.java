/*
 * Plays one video described by a parcelable VideoIntent extra in a SkinVideoView sized to a 16:9
 * band across the screen width. An optional cover image is hidden when the player reports ready
 * and shown again when playback ends. goActivity packs the VideoIntent and a full-screen flag into
 * the intent, and initAllData reads both back. The lifecycle methods forward resume, pause and
 * destroy to the player and log page enter and out events. Back, from either the icon or the key,
 * first leaves full screen and finishes only when not in full screen.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.SkinVideoView;
import com.obrania.core.ControllerLayout;
import com.obrania.core.OnEventListener;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.content.intents.VideoIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class VideoActivity extends BusinessBaseActivity implements OnEventListener {
  public static void goActivity(Activity activity, VideoIntent videoIntent) {
    goActivity(activity, videoIntent, false);
  }

  /**
   * Extra key for the VideoIntent; goActivity writes it and initAllData reads it.
   */
  static String VIDEO_INFO = "videoInfo";
  private static final String NEED_FULL_SCREEN_EXTRA = "need_full_screen_extra";

  public static void goActivity(Activity activity, VideoIntent videoIntent, boolean needFullScreen) {
    Intent intent = new Intent(activity, VideoActivity.class).putExtra(VIDEO_INFO, videoIntent);
    intent.putExtra(NEED_FULL_SCREEN_EXTRA, needFullScreen);
    BusinessBaseActivity.startGoActivity(activity, intent);
  }

  @BindView(R.id.sv_video) SkinVideoView skinVideoView;
  @BindView(R.id.iv_back) ImageView ivBack;

  ImageView coverView;

  /**
   * Player height derived from the screen width at a 16:9 ratio.
   */
  int height;

  @Override
  public int onCreateViewLayoutId() {
    return R.layout.video_activity;
  }

  @Override
  public void findViewByIds() {
  }

  private boolean needFullScreen;

  @Override
  public void initAllData() {
    VideoIntent videoIntent = getIntent().getParcelableExtra(VIDEO_INFO);
    if (videoIntent != null) {
      // Integer arithmetic truncates: a width of 1080 gives 1080 * 9 / 16 = 607.
      this.height = XScreenUtil.getScreenWidth() * 9 / 16;
      // The video spans the full width.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
      layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      skinVideoView.setLayoutParams(layoutParams);
      skinVideoView.setOnEventListener(this);
      // Without a cover URL, coverView stays null, and onReady and onEnded then do nothing.
      if (!XTextUtil.isEmpty(videoIntent.cover)) {
        coverView = new ImageView(mActivity);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtil.getInstance().displayImage(videoIntent.cover, coverView);
        skinVideoView.setCoverView(coverView);
      }
      skinVideoView.startPlay(videoIntent.url, videoIntent.getEumeFormat());
      skinVideoView.setPlayBtn(ControllerLayout.SHOW_PLAY_BUTTON_BOTTOM);
    }

    // The flag is read even when no VideoIntent was passed, so full screen can be set with no
    // video started.
    needFullScreen = getIntent().getBooleanExtra(NEED_FULL_SCREEN_EXTRA, false);
    if (needFullScreen) {
      skinVideoView.setFullscreen(true);
    }
  }

  @Override
  public void initListener() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The back icon uses the same rule as the back key: leave full screen first, finish
        // otherwise.
        if (skinVideoView.isFullscreen()) {
          skinVideoView.setFullscreen(false);
        } else {
          finish();
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("视频播放").action("enter").build());
    // These null checks let the lifecycle callbacks run even when the bound player field is null.
    if (skinVideoView != null) {
      skinVideoView.onResume();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("视频播放").action("out").build());
    if (skinVideoView != null) {
      skinVideoView.onPause();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (skinVideoView != null) {
      skinVideoView.onDestory();
    }
  }

  @Override
  public boolean setWindowSystemBar() {
    return false;
  }

  @Override
  public void onLoading() {

  }

  @Override
  public void onBuffring(int bufferPercentage) {

  }

  @Override
  public void onEnded() {
    if (coverView != null) {
      coverView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onReady() {
    if (coverView != null) {
      coverView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError(String message) {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result;
    // For back key down, this method handles the key itself and returns false without calling
    // super, so default back handling in super.onKeyDown never runs here.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      result = false;
      if (skinVideoView.isFullscreen()) {
        skinVideoView.setFullscreen(false);
      } else {
        finish();
      }
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }
}
