/*
 * Builds the action layer of a live room: a header view for the host and an IM view for chat
 * messages and hearts, both added to one FrameLayout container. The host screen passes in room
 * data, watching counts and an IM action listener through public methods, and each of these
 * forwards to the two views only while they exist. The views are created in initAllData, so
 * forwarding calls made before it or after onDestroy are ignored. The one exception is the
 * listener, which is kept and applied once the IM view is built. A follow completed in the header
 * is reported to statistics and announced in the chat.
 */
package com.cytevan.community.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cytevan.community.R;
import com.cytevan.community.view.LiveHeadView;
import com.cytevan.community.view.LiveImView;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.community.HostModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.openim.CustomLiveMessageBody;

public class LiveRoomActionFragment extends BaseFragment {

    /**
     * Container for both views; the IM view is added after the header, so in this FrameLayout it
     * is drawn on top of it.
     */
    @BindView(R.id.fl_liveroomactionfragment_mian) FrameLayout lyMain;

    LiveHeadView liveHeadView;
    LiveImView  liveImView;
    /**
     * Kept so that a listener set before initAllData can still be attached when the IM view is
     * created.
     */
    LiveImView.IMActionListener actionListener;

    public static LiveRoomActionFragment newInstance(){
        Bundle args = new Bundle();

        LiveRoomActionFragment fragment = new LiveRoomActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.liveroomactionfragment_main;
    }

    @Override
    public void findIdByView(View v) {

    }

    @Override
    public void setOnListener() {
        // liveHeadView is only assigned in initAllData, so this must run after it, or the call
        // fails on null.
        liveHeadView.setOnFollowCompleteListener(new LiveHeadView.OnFollowCompleteListener() {
            @Override
            public void complete(HostModel host) {
                // The statistics event fires on every completion, but the chat message is sent
                // only when a host is given.
                EventStatisticsUtil.onEvent("clickFollowButtonOnLiveRoomPage", "type", "弹窗");
                if (host != null){
                    // The chat text goes in the first argument and the message type constant in
                    // the second; both are forwarded unchanged to the IM view.
                    sendMessage("关注了主播", CustomLiveMessageBody.FOLLOW_HOST);
                }
            }
        });
    }

    @Override
    public void initAllData() {
        liveHeadView = new LiveHeadView(mActivity);
        lyMain.addView(liveHeadView.getView());

        liveImView = new LiveImView(mActivity);
        // The IM view is added to the container only if it produced a view, but it still receives
        // the stored listener.
        if (liveImView.getLiveImView() != null) {
            lyMain.addView(liveImView.getLiveImView());
        }
        if (liveImView != null) {
            liveImView.setIMActionListener(actionListener);
        }
    }

    public void sendMessage(String msgId, String content) {
        if (liveImView != null) {
            liveImView.sendMessage(msgId, content);
        }
    }

    public void addHeart(){
        if (liveImView != null) {
            liveImView.addHeart();
        }
    }

    public void toFollowInitView() {
        if (liveHeadView != null) {
            liveHeadView.toFollowInitView();
        }
    }

    /**
     * Returns false until initAllData has run, and again after onDestroy.
     */
    public boolean isFriend() {
        if (liveHeadView != null) {
            return liveHeadView.isFriend();
        } else {
            return false;
        }
    }

    /**
     * data must be non-null, and while the IM view exists its tribe must be non-null too. The
     * watching count seeds both the header's display and the IM view's timer interval.
     */
    public void setLiveRoomData(LiveRoomModel data){
        if (liveHeadView != null) {
            liveHeadView.setData(data.getHost());
            liveHeadView.setWatchingCount(data.getWatching_count());
        }

        if (liveImView != null) {
            liveImView.setTribeId(data.getTribe().getTribe_id());
            liveImView.initTimerInterval(data.getWatching_count());
        }
    }

    public void setIMActionListener(LiveImView.IMActionListener actionListener) {
        this.actionListener = actionListener;
        if (liveImView != null) {
            liveImView.setIMActionListener(actionListener);
        }
    }

    public void setWatchingCount(int count){
        if (liveHeadView != null) {
            liveHeadView.setWatchingCount(count);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (liveHeadView != null) {
            liveHeadView.destroy();
        }
        // Nulling the views after destroying them turns every later forwarding call into a no-op.
        liveHeadView = null;

        if (liveImView != null) {
            liveImView.destroy();
        }
        liveImView = null;
    }

}
