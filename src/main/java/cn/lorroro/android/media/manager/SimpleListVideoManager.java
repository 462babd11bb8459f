/*
 * Lets several video controllers on one page share a single player, handing it to whichever
 * controller was passed in last to pendingLayout. The player and the screen-on helper are created
 * once in the constructor and shared by every controller. A network-status helper is rebuilt for
 * each new controller. The host activity must forward its pause, resume, back-key and destroy
 * events here. After destroy the manager holds no controller and its player has been released.
 */
package cn.lorroro.android.media.manager;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.cytevan.media.controller.AbstractVideoControllerLayout;
import com.cytevan.media.controller.helper.ActivityOrientationHelper;
import com.cytevan.media.controller.helper.BaseVideoFullscreenHelper;
import com.cytevan.media.controller.helper.NetworkStatusHelper;
import com.cytevan.media.controller.helper.ScreenOnHelper;
import com.cytevan.media.player.VideoPlayer;

/**
 * 一个页面内多个播放控制器共用一个播放器: 同一时刻只有最近一次 {@link #pendingLayout} 的控制器持有播放器,
 * 切换时前一个控制器释放播放器。页面的 onPause/onResume/onDestroy/返回键转交给当前控制器。
 */
public class SimpleListVideoManager {

    private final Activity activity;
    /**
     * 是否注册网络变化广播; 不注册时控制器只读取创建时的网络状态
     */
    private final boolean listenNetwork;
    /**
     * Created once and shared by every controller; only the current controller holds it at any
     * moment.
     */
    private final VideoPlayer player;
    private final ScreenOnHelper screenOnHelper;
    /**
     * Null before the first pendingLayout and after destroy; every forwarding method checks for
     * this.
     */
    private AbstractVideoControllerLayout currentLayout;
    /**
     * Built for the current controller only; it is replaced on each switch so that network changes
     * reach the right controller.
     */
    private NetworkStatusHelper networkStatusHelper;

    public SimpleListVideoManager(@NonNull Activity activity, boolean listenNetwork) {
        this.activity = activity;
        this.listenNetwork = listenNetwork;
        this.player = new VideoPlayer(activity);
        this.screenOnHelper = new ScreenOnHelper(activity);
    }

    /**
     * 让 layout 成为当前控制器: 装上各个 helper 并交给它播放器
     */
    public void pendingLayout(@NonNull AbstractVideoControllerLayout layout,
                              @NonNull ActivityOrientationHelper orientationHelper,
                              @NonNull BaseVideoFullscreenHelper fullscreenHelper) {
        layout.setOrientationHelper(orientationHelper);
        layout.setFullScreenHelper(fullscreenHelper);
        layout.setScreenOnHelper(screenOnHelper);
        // The helpers above are set again even when the layout is already current. Re-passing the
        // current controller therefore only refreshes its helpers and does not restart playback or
        // the network helper.
        if (layout == currentLayout) return;

        if (currentLayout != null) {
            // The old controller gives up the player before the new one takes it, so two
            // controllers never drive the player at once.
            currentLayout.removePlayer();
        }
        if (networkStatusHelper != null) {
            // Unregistered whether or not it was registered, because listenNetwork decides
            // registration only at creation.
            networkStatusHelper.unregister();
        }
        networkStatusHelper = new NetworkStatusHelper(activity, layout);
        if (listenNetwork) {
            networkStatusHelper.register();
        }
        layout.setNetworkStatusHelper(networkStatusHelper);
        currentLayout = layout;
        // Done last, so the controller already has every helper and is current when it receives
        // the player.
        layout.setPlayer(player);
    }

    public void pause() {
        // The network helper is paused before the controller and resumed before it in resume.
        if (networkStatusHelper != null) networkStatusHelper.onHostPause();
        if (currentLayout != null) currentLayout.onHostPause();
    }

    public void resume() {
        if (networkStatusHelper != null) networkStatusHelper.onHostResume();
        if (currentLayout != null) currentLayout.onHostResume();
    }

    /**
     * @return true 表示当前控制器处理了返回键(如退出全屏)
     */
    public boolean onBackKeyDown() {
        return currentLayout != null && currentLayout.onHostBackPressed();
    }

    public void destroy() {
        if (networkStatusHelper != null) {
            networkStatusHelper.unregister();
            networkStatusHelper = null;
        }
        if (currentLayout != null) {
            currentLayout.release();
            currentLayout = null;
        }
        player.release();
        // Screen-on is handed back to the system after the player is released, so the screen is
        // not held on by a finished page.
        screenOnHelper.resetToSystemScreenOn();
    }
}
