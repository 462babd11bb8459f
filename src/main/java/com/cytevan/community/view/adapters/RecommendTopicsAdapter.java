/*
 * Binds recommended topics to list rows and groups them under date headers. Each row shows an
 * optional cover, the author's nickname and avatar, a friend badge and the title. The header block
 * (llTime) appears at position 0, or for an older item whose recommendation day differs from the
 * previous item's. The three separator views (tvTimeLine, tvLine, tvTitleLine) are switched to
 * match, so the list reads as day sections.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class RecommendTopicsAdapter extends SimpleAdapter<TopicModel> {

    public RecommendTopicsAdapter(Context context, List<TopicModel> data) {
        super(context, data, R.layout.recommend_topics_adapter_item);
    }

    @Override
    public View convert(View view, TopicModel model, int position) {
        TextView tvTime = ViewHolder.get(view,R.id.tv_recommend_topics_adapter_item_time);
        RoundedImageView rivAvatar = ViewHolder.get(view,R.id.iv_recommend_topics_adapter_item_avatar);
        ImageView ivCover = ViewHolder.get(view,R.id.iv_recommend_topics_adapter_item_cover);
        TextView tvTitle = ViewHolder.get(view,R.id.tv_recommend_topics_adapter_item_title);
        TextView tvNickName= ViewHolder.get(view,R.id.tv_recommend_topics_adapter_item_nickname);
        View tvTimeLine = ViewHolder.get(view,R.id.v_recommend_topics_adapter_item_space);
        RelativeLayout llTime = ViewHolder.get(view,R.id.ll_recommend_topics_adapter_item_time);
        ImageView ivTimeicon = ViewHolder.get(view,R.id.iv_recommend_topics_adapter_item_timeicon);
        TextView tvTitleLine = ViewHolder.get(view,R.id.tv_recommend_topics_adapter_item_titleline);
        TextView tvLine = ViewHolder.get(view,R.id.tv_recommend_topics_adapter_item_line);
        TextView tvFriend = ViewHolder.get(view,R.id.tv_recommend_topics_adapter_item_friend);
        // An empty cover URL hides the cover instead of loading it, and the else branch shows it
        // again for rows that have one.
        if (XTextUtil.isEmpty(model.getCover().getM().getUrl())){
            ivCover.setVisibility(View.GONE);
        }else{
            ivCover.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(model.getCover().getM().getUrl(), ivCover);
        }
        // The `+""` turns a null nickname into the text "null" instead of passing null to setText.
        tvNickName.setText(model.getAuthor().getNickname()+"");

        boolean is_friend = model.getAuthor().is_friend();
        if (is_friend){
            tvFriend.setVisibility(View.VISIBLE);
        } else {
            tvFriend.setVisibility(View.GONE);
        }

        // Every item recommended today shares one header labelled 今日必看 ("must see today") with a
        // clock icon and no date. Example: if positions 0 and 1 are both today, only position 0
        // shows the header, because the else branch below hides it without comparing days.
        boolean today = TimeUtil.isToday(model.getRecommend_time().longValue());
        if (today) {
            ivTimeicon.setVisibility(View.VISIBLE);
            tvTitleLine.setVisibility(View.GONE);
            tvTime.setText("今日必看");
            if (position == 0) {
                llTime.setVisibility(View.VISIBLE);
                tvTimeLine.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.GONE);
            } else {
                llTime.setVisibility(View.GONE);
                tvTimeLine.setVisibility(View.GONE);
                tvLine.setVisibility(View.VISIBLE);
            }
        } else {
            ivTimeicon.setVisibility(View.GONE);
            // Older items show their recommendation date with the pattern "M月d日 E", which is
            // month, day and weekday.
            tvTime.setText(TimeUtil.getStringFromTime(model.getRecommend_time().longValue(), "M月d日 E"));
            if (position == 0) {
                llTime.setVisibility(View.VISIBLE);
                tvTimeLine.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.GONE);
                tvTitleLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
                tvTimeLine.setVisibility(View.GONE);
                // A header is shown only where the day changes. Example: for items recommended
                // Mon, Mon, Tue, position 1 is the same day, so its header stays hidden; position
                // 2 differs, so the header shows and tvLine is hidden. The same check makes the
                // first older item after today's items open its own section.
                TopicModel lastItem = getItem(position-1);
                // If the previous item is null, llTime and tvTitleLine keep whatever visibility
                // they already had.
                if (lastItem!=null) {
                    boolean sameDay = TimeUtil.isSameDay(getItem(position - 1).getRecommend_time().longValue(), model.getRecommend_time().longValue());
                    if (sameDay) {
                        llTime.setVisibility(View.GONE);
                        tvTitleLine.setVisibility(View.GONE);
                    } else {
                        llTime.setVisibility(View.VISIBLE);
                        tvLine.setVisibility(View.GONE);
                        tvTitleLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The avatar is drawn small, and the author's verified type is passed along with it.
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getAuthor().getAvatar().getM().getUrl(), rivAvatar, model.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.small);
        tvTitle.setText(MyTextUtil.replace(model.getTitle(), tvTitle));
        return view;
    }
}
