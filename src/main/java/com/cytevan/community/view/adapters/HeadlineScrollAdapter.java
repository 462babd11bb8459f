/*
 * Binds live rooms into simple list rows showing the host's avatar and the room name. Status picks
 * a live indicator or an arrow. A tap on the row goes to an optional OnItemClickListener, and a
 * tap on the avatar opens the host's profile.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class HeadlineScrollAdapter extends SimpleAdapter<LiveRoomModel> {

    /**
     * Optional; while null, taps on a row do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void clickItem(LiveRoomModel model);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HeadlineScrollAdapter(Context context, List<LiveRoomModel> list) {
        super(context, list, R.layout.item_live_room);
    }

    @Override
    public View convert(View convertView, final LiveRoomModel liveRoomModel, int position) {

        RoundedImageView avatar = ViewHolder.get(convertView, R.id.iv_live_room_item_avatar);
        TextView hostAndTitle = ViewHolder.get(convertView, R.id.tv_live_room_item_host_title);
        ImageView living = ViewHolder.get(convertView,R.id.iv_live_room_item_living);
        ImageView arrow = ViewHolder.get(convertView,R.id.tv_live_room_item_arrow);


        // liveRoomModel.getStatus() == 1 时显示直播中的图片，否则显示箭头
        if (liveRoomModel.getStatus() == 1){
            // Both views are set in each branch, so a recycled row never keeps the other status's
            // icon.
            arrow.setVisibility(View.GONE);
            living.setVisibility(View.VISIBLE);
        }else {
            arrow.setVisibility(View.VISIBLE);
            living.setVisibility(View.GONE);
        }
        // The avatar comes from the host's M-size image, with the verified badge at small size.
        UserDataUtil.getInstance().imageAvatarToRoundView(liveRoomModel.getHost().getAvatar().getM().getUrl(), avatar, liveRoomModel.getHost().getVerified_type(), UserDataUtil.AvatarSize.small);
        hostAndTitle.setText(liveRoomModel.getName());

        // A view holds one click listener, so the assignment below replaces this one; the avatar
        // keeps the listener that opens OtherUserActivity.
        avatar.setOnClickListener(new UserOnClickListener(mContext, liveRoomModel.getHost().getUid(), null));
        // The whole row passes the captured model, not the position, to the listener.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.clickItem(liveRoomModel);
                }
            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity for this cast.
                OtherUserActivity.goActivity((Activity) mContext,liveRoomModel.getHost().getUid());
            }
        });
        return convertView;
    }


}
