/*
 * Binds users to list rows that show a nickname and a rounded avatar, with a divider under every
 * row except the last.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CollectorsListAdapter extends SimpleAdapter<UserModel> {

    public CollectorsListAdapter(Context context, List<UserModel> list) {
        super(context, list, R.layout.user_list_adapter_item);
    }

    @Override
    public View convert(View view, UserModel item, int position) {
        TextView textView = ViewHolder.get(view,R.id.name);
        RoundedImageView roundedImageView = ViewHolder.get(view,R.id.avadar);
        TextView judgeLine = ViewHolder.get(view,R.id.line);

        // The count is read at bind time. Visibility is set in both branches because rows are
        // reused. A row that was last before more items were appended gets its divider back only
        // when it is bound again.
        if (position == getCount() - 1 ){
            judgeLine.setVisibility(View.GONE);
        } else {
            judgeLine.setVisibility(View.VISIBLE);
        }

        // The nickname passes through MyTextUtil.replace before it is displayed.
        textView.setText(MyTextUtil.replace(item.getNickname()));

        UserDataUtil.getInstance().imageAvatarToRoundView(item.getAvatar().getM().getUrl(),
                roundedImageView, item.getVerified_type(), UserDataUtil.AvatarSize.normal);

        return view;
    }
}
