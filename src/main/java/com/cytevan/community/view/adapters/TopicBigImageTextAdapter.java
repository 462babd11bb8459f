/*
 * A plain BaseAdapter that lists topics as big-image cards: cover, title, author avatar and name,
 * and view count. Tapping the avatar opens the author's detail page through AppRoute. The adapter
 * keeps the list reference it was given, and getCount treats a null list as empty, so getItem is
 * never reached for it.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class TopicBigImageTextAdapter extends BaseAdapter {

	private Context context;
	private List<TopicModel> mlist;

	public TopicBigImageTextAdapter(Context context, List<TopicModel> mlist) {
		super();
		this.context = context;
		this.mlist = mlist;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of throwing.
		return null != mlist ? mlist.size() : 0;
	}

	@Override
	public TopicModel getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the position, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when no view is handed back, and it is inflated without a
			// parent, so its root layout_ attributes get no parent to apply to.
			convertView = LayoutInflater.from(context).inflate(R.layout.topicbigimagetextadapter_item, null);
		}
		 final TopicModel topic = getItem(position);
		ImageView image = ViewHolder.get(convertView, R.id.iv_topicbigimagetextadapter_image);
		TextView  title = ViewHolder.get(convertView, R.id.tv_topicbigimagetextadapter_title);
		RoundedImageView avatar = ViewHolder.get(convertView, R.id.iv_topicbigimagetextadapter_avatar);
		TextView name=ViewHolder.get(convertView, R.id.tv_topicbigimagetextadapter_name);
		TextView look=ViewHolder.get(convertView, R.id.tv_topicbigimagetextadapter_look);
		MJBImageLoaderProxy.get().load(topic.getCover().getM().getUrl(),image);
		title.setText(topic.getTitle()+"");
		UserDataUtil.getInstance().imageAvatarToRoundView(topic.getAuthor().getAvatar().getM().getUrl(),avatar,topic.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.small);
		name.setText(topic.getAuthor().nickname);
		// Shows the view count followed by " 浏览" ("views"); for example, 120 becomes "120 浏览".
		look.setText(topic.getView_count()+" 浏览");
		// The listener is set again on every bind, so a reused row opens the current topic's
		// author. The context must be an Activity for the cast.
		avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				AppRoute.goUserDetail((Activity) context,topic.getAuthor().getUid());
			}
		});
		return convertView;
	}

}
