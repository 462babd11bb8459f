/*
 * Binds recommended users to rows showing nickname, follower count, recommendation reason, and an
 * avatar that UserDataUtil draws with the user's verified type. A tap on the avatar goes to
 * UserOnClickListener with the uid and an event label. A tap on the follow icon flips the model's
 * is_friend flag, updates the icon's selected state and, if a listener is set, reports the row
 * position and the new state to OnFollowListener.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

/**推荐用户适配器 */
public class UserRecommendAdapter extends BaseRecyclerAdapter<UserModel> {
	/**
	 * Callback for follow taps; follow is the state after the toggle.
	 */
	public interface OnFollowListener{
		void onSelected(int position, boolean follow);
	}
	public UserRecommendAdapter(Context context, List<UserModel> datas) {
		super(context, datas, R.layout.userrecommend_item);
	}

	@Override
	public void convert(View item, final UserModel data, final int position) {
		RoundedImageView iv_recommenditem_avatar = ViewHolder.get(item, R.id.iv_recommenditem_avatar);
		TextView tv_recommenditem_name = ViewHolder.get(item, R.id.tv_recommenditem_name);
		TextView tv_recommenditem_introduce = ViewHolder.get(item, R.id.tv_recommenditem_introduce);
		ImageView iv_recommenditem_follow = ViewHolder.get(item, R.id.iv_recommenditem_follow);
		TextView tv_recommenditem_followtext = ViewHolder.get(item, R.id.tv_recommenditem_followtext);

		tv_recommenditem_name.setText(data.getNickname());
		// String.valueOf turns the count into text, because passing an int to setText would be
		// read as a string resource id.
		tv_recommenditem_followtext.setText(String.valueOf(data.getFollower_count()));
		tv_recommenditem_introduce.setText(data.getRecommend_reason());

		// Avatar, its M size and its URL are read without checks, so every user must carry all
		// three.
		UserDataUtil.getInstance().imageAvatarToRoundView(data.getAvatar().getM().getUrl(), iv_recommenditem_avatar, data.getVerified_type(), UserDataUtil.AvatarSize.normal);
		iv_recommenditem_avatar.setOnClickListener(new UserOnClickListener(getContext(), data.getUid(), "clickUserOnRecommendFriends"));
		// The selected state is reset from the model on each bind, so recycled rows show the
		// current follow state.
		iv_recommenditem_follow.setSelected(data.is_friend());
		iv_recommenditem_follow.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The model is changed in place, so the new state survives a later re-bind of this
				// row. No request is sent here.
				data.setIs_friend(!data.is_friend());
				v.setSelected(data.is_friend());
				// When no listener is set, the toggle still takes effect locally.
				if(onFollowListener != null) {
					onFollowListener.onSelected(position, v.isSelected());
				}
			}
		});
	}

	/**
	 * The listener is read at click time, so setting it after rows are bound still takes effect.
	 */
	OnFollowListener onFollowListener;

	public void setOnFollowListener(OnFollowListener onFollowListener) {
		this.onFollowListener = onFollowListener;
	}
}
