/*
 * Binds each live-room playback row with a cover thumbnail, room name, host nickname and host
 * avatar, and makes the whole row clickable. A click opens the room's app route when one is set,
 * and reports an analytics event in both cases.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class PlaybacksAdapter extends BaseRecyclerAdapter<LiveRoomModel> {

    public static final String TAG = "PlaybacksAdapter";

    public PlaybacksAdapter(Context mContext, List<LiveRoomModel> mObjects) {
        super(mContext, mObjects, R.layout.playback_list_item);
    }

    @Override
    public void convert(View convertView, LiveRoomModel item, int position) {
        initPlaybackLayout(convertView, item);
    }

    private void initPlaybackLayout(View view, final LiveRoomModel model) {
        RoundedImageView iv_thumbnail = ViewHolder.get(view, R.id.iv_thumbnail);
        // Loads the medium-size cover URL with a gray placeholder option. The cover and its medium
        // size must be non-null.
        MJBImageLoaderProxy.get().load(iv_thumbnail, model.getCover().getM().getUrl(), GrayPlaceHolderOption.get());

        TextView tv_room_name = ViewHolder.get(view, R.id.tv_live_name);
        tv_room_name.setText(model.getName());

        TextView tv_host_nick_name = ViewHolder.get(view, R.id.tv_host_nickname);
        tv_host_nick_name.setText(model.getHost().getNickname());

        RoundedImageView iv_host_avatar = ViewHolder.get(view, R.id.tv_host_avatar);
        // The host's verified type is passed together with the avatar URL. The two 6dp values are
        // converted to pixels for the screen density before the call.
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getHost().getAvatar().getM().getUrl(), iv_host_avatar, model.getHost().getVerified_type(),
                XDensityUtil.dp2px(6), XDensityUtil.dp2px(6), false, ImageView.ScaleType.CENTER_CROP);

        ConstraintLayout mConstraintLayout = ViewHolder.get(view, R.id.root_view);
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A null or empty route is skipped without error. The cast requires the adapter's
                // Context to be an Activity.
                if (!TextUtils.isEmpty(model.getApp_route())) {
                    RouteProxy.goActivity((Activity) getContext(), model.getApp_route());
                }
                // This event is reported on every row click, whether or not a route was opened.
                EventStatisticsUtil.onUMEvent("clickItemOnLivePaybackList");//上报
            }
        });
    }
}
