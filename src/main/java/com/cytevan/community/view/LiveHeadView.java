/*
 * Builds the host header of a live room: avatar, nickname, watching count and a follow button. The
 * layout is inflated without a parent, so the owner must add getView() to its own hierarchy.
 * setData stores the host and hides the follow button when the host is already a friend or is the
 * current user. A tap on the button logs an event and, once a host with a non-empty uid is set,
 * posts a follow request. On success the host is marked as a friend, the button is hidden, the
 * listener is told and a toast is shown.
 */
package com.cytevan.community.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.HostModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

public class LiveHeadView implements View.OnClickListener {
    View rootView;
    RoundedImageView avatarView;
    TextView nicknameView;
    TextView followButton;
    TextView watchingCountView;
    HostModel host;
    Context context;
    OnFollowCompleteListener followCompleteListener;

    public LiveHeadView(Context context) {
        this.context = context;
        rootView = View.inflate(context, R.layout.live_head, null);
        avatarView = (RoundedImageView) rootView.findViewById(R.id.iv_livehead_host_adatar);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_livehead_host_name);
        followButton = (TextView) rootView.findViewById(R.id.tv_livehead_follow);
        watchingCountView = (TextView) rootView.findViewById(R.id.tv_livehead_host_watching_count);
        followButton.setOnClickListener(this);
    }

    public View getView() {
        return rootView;
    }

    public void setData(HostModel hostModel) {
        if (hostModel != null) {
            this.host = hostModel;
            UserDataUtil.getInstance().imageAvatarToRoundView(hostModel.getAvatar().getM().getUrl(), avatarView, hostModel.getVerified_type(), UserDataUtil.AvatarSize.small);
            nicknameView.setText(hostModel.getNickname());
            // The button also stays hidden when the host's uid equals the logged-in user's uid, so
            // a user watching their own room sees no follow button. hostModel.getUid() must be
            // non-null for the equals call.
            if (hostModel.is_friend() || hostModel.getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) {
                followButton.setVisibility(View.GONE);
            } else {
                followButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setWatchingCount(int count) {
        // The count is joined with a fixed text suffix, e.g. 37 gives "37人在看".
        watchingCountView.setText(count + "人在看");
    }

    public void destroy() {
        // Only drops the reference to the root view; the child view fields, the host and the
        // listener keep their values.
        rootView = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_livehead_follow) {
            EventStatisticsUtil.onEvent("clickFollowButtonOnLiveRoomPage", "type", "头像旁边");
            if (host != null && !XTextUtil.isEmpty(host.getUid()))
                follow();
        }
    }

    /**
     * Also runs from the follow success callback. With no host set it does nothing.
     */
    public void toFollowInitView() {
        if (host != null) {
            if (followButton != null)
                followButton.setVisibility(View.GONE);
            if (followCompleteListener != null)
                followCompleteListener.complete(host);
            XToastUtil.showToast("已关注~~");
        }
    }

    /**
     * Derives friendship from the button's visibility. isShown is false when the button is GONE,
     * but also when any ancestor is hidden or the view is not attached to a window, and in those
     * cases this returns true as well.
     */
    public boolean isFriend() {
        return !followButton.isShown();
    }

    /**
     * The request is asynchronous. On a successful JSON response the callback checks host again,
     * sets is_friend on the same HostModel object the caller passed to setData, and then runs
     * toFollowInitView.
     */
    private void follow() {
        if (host != null) {
            UserApi.postUserFollowers(context, host.getUid(), new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object jsonElement) {
                    onFollowSuccess((JsonElement) jsonElement);
                }

                public void onFollowSuccess(JsonElement jsonElement) {
                    if (host != null) {
                        host.setIs_friend(true);
                        toFollowInitView();
                    }
                }
            });
        }
    }

    public void setOnFollowCompleteListener(OnFollowCompleteListener listener) {
        this.followCompleteListener = listener;
    }

    /**
     * Receives the followed host after a successful follow, before the toast appears.
     */
    public interface OnFollowCompleteListener {
        public void complete(HostModel hostModel);
    }
}
