/*
 * Binds each community group bean into one recycler row: a round icon, the group name, the topic
 * count with a fixed label, and an update badge. convert receives the row view and the bean for a
 * position, and the layout id is handed to the base class. ViewHolder.get looks up each child view
 * within that row.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.model.view_model.community.CommunityGroupBean;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class TopicCircleAdapter extends BaseRecyclerAdapter<CommunityGroupBean>{

    public TopicCircleAdapter(Context context, List<CommunityGroupBean> list) {
        super(context, list, R.layout.topic_circle_adapter_item);
    }

    @Override
    public void convert(final View item, final CommunityGroupBean bean, int position) {
        UserDataUtil.getInstance().imageAvatarToRoundView(bean.getIcon(), (RoundedImageView) ViewHolder.get(item, R.id.iv_topic_circle_adapter_item));
        TextView tvText = ViewHolder.get(item, R.id.tv_topic_circle_adapter_text);
        tvText.setText(bean.getName());
        TextView tvSubtext = ViewHolder.get(item, R.id.tv_topic_circle_adapter_subtext);
        // The count is joined with a fixed text suffix, so a count of 5 shows as 5 followed by the
        // label.
        tvSubtext.setText(bean.getTopicCount() + "话题");

        TextView tvMessage = ViewHolder.get(item, R.id.tv_topic_circle_adapter_comment);
        // The badge has four bands: 0 hides it, below 100 uses the small background with the
        // number, 100 to 999 uses the wider background with the number, and 1000 and up uses the
        // wider background with a dots placeholder. A negative count falls into the small band.
        // Every branch sets visibility because a row view can be reused from another bean.
        if (bean.getUpdateCount() == 0) {
            tvMessage.setVisibility(View.GONE);
        } else if (bean.getUpdateCount() < 100) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setBackgroundResource(R.drawable.icon_blue_comment);
            tvMessage.setText(String.valueOf(bean.getUpdateCount()));
        } else if (bean.getUpdateCount() < 1000) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setBackgroundResource(R.drawable.icon_blue_comment_largh);
            tvMessage.setText(String.valueOf(bean.getUpdateCount()));
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setBackgroundResource(R.drawable.icon_blue_comment_largh);
            // For example, an update count of 1500 shows the dots instead of its digits.
            tvMessage.setText("···");
        }
    }
}
