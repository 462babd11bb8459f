/*
 * Binds each recommended-user row with an avatar, name, follower count, recommendation reason and
 * a follow toggle. Tapping follow first passes through UserDataUtil's login check. In its
 * LoginSuccess callback the item's friend flag is flipped, isFriend redraws the button, and the
 * registered OnFollowListener gets the row position and the new state.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class RecommendAdapter extends BaseRecyclerAdapter<UserModel> {

    public RecommendAdapter(Context mContext, List<UserModel> mObjects) {
        super(mContext, mObjects, R.layout.recommend_item);
    }

    @Override
    public void convert(View convertView, final UserModel item, final int position) {
        RoundedImageView iv_recommenditem_avatar = ViewHolder.get(convertView, R.id.iv_recommenditem_avatar);
        TextView tv_recommenditem_name = ViewHolder.get(convertView, R.id.tv_recommenditem_name);
        TextView tv_recommenditem_introduce = ViewHolder.get(convertView, R.id.tv_recommenditem_introduce);
        final TextView tv_recommenditem_follow = ViewHolder.get(convertView, R.id.tv_recommenditem_follow);
        TextView tv_recommenditem_followtext = ViewHolder.get(convertView, R.id.tv_recommenditem_followtext);

        tv_recommenditem_name.setText(item.getNickname());
        // The follower count is shown in the field named followtext, and the reason is shown in
        // the introduce field.
        tv_recommenditem_followtext.setText(String.valueOf(item.getFollower_count()));
        tv_recommenditem_introduce.setText(item.getRecommend_reason());
        UserDataUtil.getInstance().imageAvatarToRoundView(item.getAvatar().getM().getUrl(),iv_recommenditem_avatar
                , item.getVerified_type(), UserDataUtil.AvatarSize.normal);
        iv_recommenditem_avatar.setOnClickListener(new UserOnClickListener(getContext(),item.getUid(),"clickUserOnRecommendFriends"));
        // The follow button's touch area is enlarged by 45dp, converted to pixels.
        XViewUtil.expandViewTouchDelegate(tv_recommenditem_follow, XDensityUtil.dp2px(45));

        // Redrawn on every bind, because recycled rows may still show another user's state.
        isFriend(tv_recommenditem_follow,item.is_friend());

        tv_recommenditem_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        // The model is changed in place, so the new state survives later rebinds
                        // of this row. The position reported below is the one captured at bind
                        // time.
                        item.setIs_friend(item.is_friend() ? false : true);
                        isFriend(tv_recommenditem_follow,item.is_friend());
                        if (onFollowListener != null) {
                            onFollowListener.onSelected(position, item.is_friend());
                        }
                    }
                });
            }
        });
    }

    /**
     * The mapping is inverted: a followed user gets selected false and 已关注, anyone else gets
     * selected true and 关注.
     */
    void isFriend(TextView textView, boolean isFriend) {
        if (isFriend) {
            textView.setSelected(false);
            textView.setText("已关注");
        } else {
            textView.setSelected(true);
            textView.setText("关注");
        }
    }

    public interface OnFollowListener {
        void onSelected(int itemPosition, boolean isFriend);
    }

    /**
     * Null until setOnFollowListener is called. The click path checks for null, so following still
     * works without a listener.
     */
    OnFollowListener onFollowListener;

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }
}
