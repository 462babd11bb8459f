/*
 * Binds each user row of a ranking list with a rank number, avatar, name, introduction and a
 * count. What the count means depends on the RankType given to the constructor. For talent ranking
 * it shows followers labelled 粉丝; for any other type it shows popularity labelled 人气. The avatar
 * click listener reports a matching event name.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.content.RankType;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class RankingAdapter extends BaseRecyclerAdapter<UserModel> {
    /**
     * Set once at construction. It picks the count, label and event name for every row.
     */
    RankType rankType;

    public RankingAdapter(Context mContext, List<UserModel> mObjects, RankType rankType) {
        super(mContext, mObjects, R.layout.rankingadapter_item);
        this.rankType = rankType;
    }

    @Override
    public void convert(View convertView, final UserModel item, int position) {
        TextView tvNum = ViewHolder.get(convertView, R.id.tv_ranking_item_num);
        RoundedImageView roundedImageView = ViewHolder.get(convertView, R.id.iv_ranking_item_avatar);
        TextView tvName = ViewHolder.get(convertView, R.id.tv_ranking_item_name);
        TextView tvIntroduce = ViewHolder.get(convertView, R.id.tv_ranking_item_introduce);
        TextView tvCount = ViewHolder.get(convertView, R.id.tv_ranking_item_count);
        TextView tvCountText = ViewHolder.get(convertView, R.id.tv_ranking_item_counttext);

        // Rank numbers start at 4. Position 0 shows 4, and position 6 shows 10.
        tvNum.setText("" + (position + 4));
        tvIntroduce.setText(item.getIntroduce());
        tvName.setText(item.getNickname());
        // The avatar and its medium size must be non-null for every user.
        UserDataUtil.getInstance().imageAvatarToRoundView(item.getAvatar().getM().getUrl(), roundedImageView
                ,item.getVerified_type(), UserDataUtil.AvatarSize.small);

        // Any RankType other than talent goes into the popularity branch.
        if (rankType==RankType.talent) {
            tvCount.setText(""+item.getFollower_count());
            tvCountText.setText("粉丝");
            roundedImageView.setOnClickListener(new UserOnClickListener(getContext(),item.getUid(), "clickUserOnTalentsList"));
        } else {
            tvCount.setText(""+item.getPopularity_count());
            tvCountText.setText("人气");
            roundedImageView.setOnClickListener(new UserOnClickListener(getContext(),item.getUid(), "clickUserOnPopularityList"));
        }
    }
}
