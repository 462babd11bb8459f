/*
 * Shows a row of small round user avatars. A tap first notifies the optional OnAvatarClickListener
 * and then, if the entry holds a user, opens that user's details through RouteProxy using the uid.
 * A null entry gets no image loaded and only fires the listener.
 */
package com.cytevan.core.business_center.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class UsersAvatarAdapter extends BaseRecyclerAdapter<UserModel> {

    /**
     * Optional. When it is null, taps only navigate.
     */
    private OnAvatarClickListener onAvatarClickListener;

    public UsersAvatarAdapter(Context context, List<UserModel> datas) {
        super(context, datas, R.layout.users_avatar_adapter_item);
    }

    public interface OnAvatarClickListener {
        /**
         * Takes no arguments, so the receiver cannot tell which avatar was tapped.
         */
        void onAvatarClick();
    }

    public void setOnAvatarClickListener(OnAvatarClickListener onAvatarClickListener) {
        this.onAvatarClickListener = onAvatarClickListener;
    }

    @Override
    public void convert(View item, final UserModel data, int position) {
        RoundedImageView iv_user_adapter_item_avatar = ViewHolder.get(item, R.id.iv_user_adapter_item_avatar);

        // A null entry skips image loading. A non-null entry must still have an avatar with an M
        // size.
        if (data != null) {
            UserDataUtil.getInstance().imageAvatarToRoundView(
                    data.getAvatar().getM().getUrl(),
                    iv_user_adapter_item_avatar, data.getVerified_type(),
                    UserDataUtil.AvatarSize.small);
        }

        iv_user_adapter_item_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener runs before navigation, so it sees the tap even when a new screen
                // opens.
                if (onAvatarClickListener != null) {
                    onAvatarClickListener.onAvatarClick();
                }

                if (data != null) {
                    // getContext() must be an Activity for this cast. The uid is appended as the
                    // query parameter of the user-details route.
                    RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + data.getUid());
                }
            }
        });
    }

}
