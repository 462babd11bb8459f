/*
 * Entry points a page uses to drive a video controller. The page attaches a player and a listener,
 * asks for one source or a list starting at an index to be prepared, and forwards the host's
 * resume, pause and back-press events.
 */
package com.cytevan.media.delegate;

import android.support.annotation.NonNull;

import com.cytevan.media.listener.VideoControllerListener;
import com.cytevan.media.player.VideoBean;
import com.cytevan.media.player.VideoPlayer;

import java.util.List;

/**
 * 页面(通过 SimpleListVideoManager)操作控制器的入口
 */
public interface VideoControllerDelegate {

    void setPlayer(@NonNull VideoPlayer player);

    void removePlayer();

    void setControllerListener(@NonNull VideoControllerListener controllerListener);

    void startPrepare(@NonNull VideoBean bean);

    void startPrepareList(@NonNull List<VideoBean> list, int index);

    void onHostResume();

    void onHostPause();

    /**
     * @return true 表示控制器已处理返回键
     */
    boolean onHostBackPressed();

    void release();
}
