/*
 * Lists users as a nickname next to a normal-size round avatar that UserDataUtil loads with the
 * user's verified type. A separator line appears under every row except the last.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

/**用户列表适配器*/
public class UsersListAdapter extends BaseRecyclerAdapter<UserModel> {
	public UsersListAdapter(Context context, List<UserModel> datas) {
		super(context, datas, R.layout.user_list_adapter_item);
	}

	@Override
	public void convert(View item, UserModel data, int position) {

		TextView name = ViewHolder.get(item, R.id.name);
		RoundedImageView avadar = ViewHolder.get(item, R.id.avadar);
		TextView line = ViewHolder.get(item, R.id.line);
		// The count is read at bind time. For example, with five users only position 4 hides the
		// line.
		if(position == getCount() -1){
			line.setVisibility(View.GONE);
		}else{
			line.setVisibility(View.VISIBLE);
		}
		name.setText(data.getNickname());
		// Avatar, its M size and its URL are read without checks, so each user must carry them.
		UserDataUtil.getInstance().imageAvatarToRoundView(data.getAvatar().getM().getUrl(), avadar, data.getVerified_type(), UserDataUtil.AvatarSize.normal);
	}

}
