/*
 * Builds a video controller skin: it inflates its layout, binds the child views and forwards taps,
 * seeks, full-screen toggles and quality picks to the inherited onControllerLayoutListener. The
 * player side drives it back through setSeekBarMax, setSeekBarProgress and setPlayStatus, which
 * show positions as mm:ss text. showMediaControls runs a single shared ObjectAnimator that fades
 * the whole layout out after a delay, and the seek bar pauses that fade while the user drags. The
 * quality label and its popup exist only after setVideoInfos has been called, and the label is
 * shown only in full screen.
 */
package com.obrania.core.player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obrania.R;
import com.obrania.core.ControllerLayout;
import com.obrania.core.SelectTypePopupWindow;
import com.obrania.core.VideoInfo;

import java.util.List;

public class PlayControllerLayout
    extends ControllerLayout implements SelectTypePopupWindow.OnSelectItemClickListener {

  ImageView skinPlayView;
  SeekBar skinSeekBar;
  TextView skinStarttime;
  TextView skinDuration;
  TextView skinType; //清晰度
  CheckBox btnFullScreen;//全屏
  ImageView btnBottomPlay;//底部播放按钮
  LinearLayout llBottomController;
  /**
   * Created lazily by setVideoInfos; while it is null the quality label stays hidden and clicks on
   * it do nothing.
   */
  SelectTypePopupWindow selectTypePopupWindow;

  public PlayControllerLayout(Context context) {
    super(context);
    initData();
  }

  public PlayControllerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initData();
  }

  public PlayControllerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initData();
  }

  /**
   * Inflating must come first because every findViewById below looks inside the inflated layout,
   * and listeners are attached only after all views are bound.
   */
  void initData() {
    inflate(getContext(), R.layout.skin_controller_layout, this);
    skinPlayView = (ImageView) findViewById(R.id.skin_play);
    skinSeekBar = (SeekBar) findViewById(R.id.skin_seekbar);
    skinStarttime = (TextView) findViewById(R.id.skin_starttime);
    skinDuration = (TextView) findViewById(R.id.skin_duration);
    skinType = (TextView) findViewById(R.id.skin_type);
    btnFullScreen = (CheckBox) findViewById(R.id.skin_cb_fullscreen);
    btnBottomPlay = (ImageView) findViewById(R.id.skin_bottom_play);
    llBottomController = (LinearLayout) findViewById(R.id.ll_bottom_controller);
    initListener();
  }

  void initListener() {
    skinPlayView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (onControllerLayoutListener != null) {
          onControllerLayoutListener.playClick();
        }
      }
    });

    btnFullScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onControllerLayoutListener != null) {
          // Fires on every check change in either direction, so the listener is expected to toggle
          // full screen itself rather than read isChecked.
          onControllerLayoutListener.chgClick();
        }
      }
    });

    btnBottomPlay.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (onControllerLayoutListener != null) {
          onControllerLayoutListener.playClick();
        }
      }
    });

    skinSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // Left empty so dragging does not seek continuously; the position is reported once, when the
      // touch ends.
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
        // Animator pause and resume exist only from API 19, so on older devices the fade keeps
        // running during a drag.
        if (alpha != null && Build.VERSION.SDK_INT >= 19) {
          alpha.pause();
        }
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

        if (onControllerLayoutListener != null) {
          onControllerLayoutListener.seekBarChange(seekBar.getProgress());
        }

        if (alpha != null && Build.VERSION.SDK_INT >= 19) {
          alpha.resume();
        }
      }
    });

    skinType.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (selectTypePopupWindow != null) {
          selectTypePopupWindow.show();
        }
      }
    });
  }

  /**
   * Treats value as seconds for the label, e.g. 125 gives "02:05"; minutes are not wrapped into
   * hours, so 3725 gives "62:05".
   */
  @Override public void setSeekBarMax(int value) {
    skinSeekBar.setMax(value);
    skinDuration.setText(String.format("%02d:%02d", value / 60, value % 60));
  }

  @Override public void setSeekBarProgress(int value) {
    skinSeekBar.setProgress(value);
    skinStarttime.setText(String.format("%02d:%02d", value / 60, value % 60));
  }

  @Override public void setPlayStatus(boolean isPlay) {
    // While playing, both buttons show the stop/pause image, so the same button acts as a
    // play/pause toggle.
    if (isPlay) {
      skinPlayView.setImageDrawable(
          getContext().getResources().getDrawable(R.drawable.skin_btn_pause));
      btnBottomPlay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.uvv_stop_btn));
    } else {
      skinPlayView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.skin_btn_play));
      btnBottomPlay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.uvv_player_player_btn));
    }
  }

  //是否全屏状态
  @Override public void setIsFullScreen(boolean isFullScreen) {
    // The label needs both full screen and a popup, so it stays hidden until setVideoInfos has
    // supplied qualities.
    if (isFullScreen && selectTypePopupWindow != null) {
      skinType.setVisibility(VISIBLE);
    } else {
      skinType.setVisibility(GONE);
    }
  }

  /**
   * One animator is reused for every show; it fades alpha from 1 to 0 and then hides the layout.
   */
  ObjectAnimator alpha;

  @Override public void showMediaControls(boolean isVisible) {
    if (!isVisible) {
      if (alpha != null) {
        alpha.cancel();
      }
      this.setVisibility(GONE);
    } else {
      // isStarted is already true during the start delay, so repeated show calls before the fade
      // ends do not extend the 2000 ms wait.
      if (alpha == null || (!alpha.isStarted())) {
        this.setVisibility(VISIBLE);
        // Alpha is reset because a fade that was cut short can leave the view partly transparent.
        this.setAlpha(1);
        if (alpha == null) {
          alpha = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
          alpha.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
              // Sets GONE so the invisible layout no longer takes touches once the fade has
              // finished.
              PlayControllerLayout.this.setVisibility(GONE);
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
          });
        }
        // Resets the animator before the delay and duration are set and it is started again.
        alpha.cancel();
        alpha.setDuration(800);
        alpha.setStartDelay(2000);
        alpha.start();
      }
    }
  }

  //获取下方播放按钮与进度条的layout
  @Override public View getBottomMediaControls() {
    return llBottomController;
  }

  @Override public void setVideoInfos(List<VideoInfo> list) {
    super.setVideoInfos(list);
    if (selectTypePopupWindow == null) {
      // The view's context must be an Activity, or this cast throws ClassCastException; one popup
      // is reused for later lists.
      selectTypePopupWindow = new SelectTypePopupWindow((Activity) this.getContext());
    }
    selectTypePopupWindow.setVideoInfos(list);
    selectTypePopupWindow.setOnSelectItemClickListener(this);
  }

  @Override public void selectItem(VideoInfo videoInfo) {
    if (onControllerLayoutListener != null) {
      onControllerLayoutListener.videoInfoChange(videoInfo);
    }
    // Updates the label only after the listener has been told, so the text shows the type that was
    // just picked.
    skinType.setText(videoInfo.type);
  }

  @Override public void hideFullScreenBtn(boolean isHide) {
    btnFullScreen.setVisibility(isHide ? GONE : VISIBLE);
  }

  @Override public void setPlayBtn(int mode) {
    // BOTH shows both buttons, BOTTOM only the bottom one and MIDDLE only the centre one; any
    // other mode hides both.
    btnBottomPlay.setVisibility(
        mode == SHOW_PLAY_BUTTON_BOTH || mode == SHOW_PLAY_BUTTON_BOTTOM ? VISIBLE : GONE);
    skinPlayView.setVisibility(
        mode == SHOW_PLAY_BUTTON_BOTH || mode == SHOW_PLAY_BUTTON_MIDDLE ? VISIBLE : GONE);
  }
}
