/*
 * Shows the follow state of the UserModel given to setUser and flips it on tap. refresh sets
 * visibility, selected state and label from the model. onClick hands toggleFollow to
 * UserDataUtil's login check, and toggleFollow picks the request from is_friend, copies the
 * answer's fields into the model and redraws. The requesting flag allows one request at a time.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 关注按钮: 显示对某个用户的关注状态, 点击关注或取消关注
 * It is hidden for the logged-in user's own entry. Following needs a login; the state shown and
 * the user model change only after the server answered.
 */
public class FollowView extends TextView implements View.OnClickListener {
    private UserModel user;
    /**
     * Set when a request starts and cleared in onHttpComplete; onClick ignores taps while it is
     * true.
     */
    private boolean requesting = false;

    public FollowView(Context context) {
        this(context, null);
    }

    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(this);
    }

    public void setUser(UserModel user) {
        this.user = user;
        refresh();
    }

    private void refresh() {
        // With no user, or on the logged-in user's own entry, the view takes no space.
        if (user == null || isMe(user)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setSelected(user.is_friend());
        setText(user.is_friend() ? "已关注" : "+ 关注");
    }

    private boolean isMe(UserModel user) {
        // Without a login or user data nobody counts as me, so the button stays visible.
        if (!UserDataUtil.getInstance().getLoginStatus() || UserDataUtil.getInstance().getUserData() == null) {
            return false;
        }
        String myUid = UserDataUtil.getInstance().getUserData().getUid();
        // An empty own uid never matches, even against an empty target uid.
        return XTextUtil.isNotEmpty(myUid) && myUid.equals(user.getUid());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (user == null || requesting) {
            return;
        }
        // toggleFollow runs only from the LoginSuccess callback.
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                toggleFollow();
            }
        });
    }

    private void toggleFollow() {
        // The clicked model is captured, so the answer updates that user even if setUser replaced
        // it before the server replied; the view is redrawn only when it still shows that same
        // object.
        final UserModel target = user;
        // A user not followed yet gets a POST to followers; a followed user gets a DELETE from
        // friends.
        final boolean follow = !target.is_friend();
        requesting = true;
        CallbackResponseHandler handler = new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                // The answer holds is_friend and follower_count only.
                UserModel result = (UserModel) data;
                target.setIs_friend(result.is_friend());
                target.setFollower_count(result.getFollower_count());
                if (target == user) {
                    refresh();
                }
            }

            @Override
            public void onHttpComplete() {
                requesting = false;
                super.onHttpComplete();
            }
        };
        if (follow) {
            UserApi.postUserFollowers(getContext(), target.getUid(), handler);
        } else {
            UserApi.deleteUserFriends(getContext(), target.getUid(), handler);
        }
    }
}
