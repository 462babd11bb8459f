/*
 * Shows user avatars in a list and opens a user's detail page when an avatar is tapped. The
 * optional list type only affects analytics. For the flash-sale buyers type, a tap also logs an
 * event before navigating.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CollectUsersAdapter extends SimpleAdapter<UserModel> {
    /**
     * Stays null when the two-argument constructor is used, so the tap handler then skips the
     * extra event.
     */
    private UserListType type;

    public CollectUsersAdapter(Context context, List<UserModel> list) {
        super(context, list, R.layout.collect_users_adapter_item);
    }

    public CollectUsersAdapter(Context context, List<UserModel> list, UserListType type) {
        super(context, list, R.layout.collect_users_adapter_item);
        this.type = type;
    }


    @Override
    public View convert(View view, final UserModel item, int position) {
        final RoundedImageView roundedImageView = ViewHolder.get(view,R.id.iv_collect_user_adapter_item_avatar);
        // A null item skips only the avatar load. The click listener below is still set, and it
        // reads the item's uid when tapped.
        if(item!=null){
            UserDataUtil.getInstance().imageAvatarToRoundView(item.getAvatar().getM().getUrl(),
                    roundedImageView, item.getVerified_type(), UserDataUtil.AvatarSize.small);
        }
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item, so a reused row opens the user it now shows.
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (type == UserListType.FlashSaleBuyers){
                    EventStatisticsUtil.onUMEvent("clickAvatarOnFlashSaleBuyer");
                }
                // The adapter's context is cast to Activity, so the adapter must be created with
                // an Activity for taps to work.
                AppRoute.goUserDetail((Activity) mContext,item.getUid());
            }
        });
        return view;
    }
}
