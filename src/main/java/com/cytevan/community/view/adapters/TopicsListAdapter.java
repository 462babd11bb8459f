/*
 * Binds topics into list rows. Each row shows the author avatar, a nickname with a badge icon, a
 * summary, comment and praise counts, a time label, and an optional cover with an image count. The
 * type field is fixed at construction and picks which timestamp is shown. showUserHanding can be
 * changed through setShowUserHanding and takes effect the next time rows are bound. Most
 * visibility changes are set in both branches, so reused row views do not keep an earlier row's
 * state.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.MTextView;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class TopicsListAdapter extends BaseRecyclerAdapter<TopicModel> {

    /**
     * A value of 2 selects the create time; any other value selects the latest response time.
     */
    private int type;
    /**
     * When false, the hanging mark is set to null, so none is shown from an earlier bind.
     */
    private boolean showUserHanding;

    public void setShowUserHanding(boolean showUserHanding) {
        this.showUserHanding = showUserHanding;
    }

    public TopicsListAdapter(Context context, List<TopicModel> list, int type) {
        super(context, list, R.layout.topicslistadapter_item);
        this.type = type;
    }

    @Override
    public void convert(View item, TopicModel model, int position) {
        AvatarView iv_avatar = ViewHolder.get(item, R.id.iv_topiclist_adapter_item_avatar);
        RoundedImageView iv_cover = ViewHolder.get(item, R.id.iv_topiclist_adapter_item_cover);
        TextView iv_top = ViewHolder.get(item, R.id.iv_topiclist_adapter_item_top);
        UserNameView tv_nickname = ViewHolder.get(item, R.id.tv_topiclist_adapter_item_nickname);
        TextView tv_comment_count = ViewHolder.get(item, R.id.tv_topiclist_adapter_item_comment_count);
        MTextView tv_summary = ViewHolder.get(item, R.id.tv_topiclist_adapter_item_summary);
        TextView tv_time = ViewHolder.get(item, R.id.tv_topiclist_adapter_item_time);
        View view_line = ViewHolder.get(item, R.id.tv_topiclist_line);
        TextView tv_prise_count = ViewHolder.get(item, R.id.tv_topiclist_adapter_item_praise_count);
        TextView iv_images_dot = ViewHolder.get(item, R.id.tv_topiclist_adapter_item_img_count);
        RelativeLayout rl_cover = ViewHolder.get(item, R.id.rl_topiclist_adapter_item_cover);

        // A null model skips all binding, so the row keeps whatever it showed before.
        if (model != null) {
            // Hides the divider only under the last row, where position equals getCount minus one.
            if (position == getCount() - 1) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

            if(model.is_top()){
                iv_top.setVisibility(View.VISIBLE);
            }else{
                iv_top.setVisibility(View.GONE);
            }

            // The author, the avatar and its medium size are read without checks, so each must be
            // present.
            iv_avatar.setAvatarUrl(model.getAuthor().getAvatar().getM().getUrl());
            if (showUserHanding) {
                iv_avatar.setHangingUrl(model.getAuthor().getHanging_mark());
            } else {
                iv_avatar.setHangingUrl(null);
            }
            iv_avatar.setVerified(model.getAuthor().getVerified_type(), AvatarView.AvatarSize.small);
            iv_avatar.setActionUid(model.getAuthor().getUid());
            // Counts get a leading space, so 12 is shown as " 12".
            tv_comment_count.setText(" "+model.getComment_count());
            tv_nickname.setText(model.getAuthor().getNickname());
            tv_nickname.setImageUrl(model.getAuthor().getCpmaModel().getIcon(), false);
            if (type == 2) {
                // The cast to long drops any fraction before TimeUtil formats the value.
                tv_time.setText(TimeUtil.getTimeString((long) model.getCreate_time()));
            } else {
                tv_time.setText(TimeUtil.getTimeString((long) model.getLatest_response_time()));
            }
            tv_prise_count.setText(" "+model.getPraise_count());
            if (!XTextUtil.isEmpty(model.getSummary())) {
                // A non-empty summary is capped at two lines, and its text passes through
                // MyTextUtil.replace together with the view before display.
                tv_summary.setLines(2);
                tv_summary.setRealheight(false);
                tv_summary.setMText(MyTextUtil.replace(model.getSummary(),
                        tv_summary));
                tv_summary.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row height the same whether or not there is
                // a summary.
                tv_summary.setVisibility(View.INVISIBLE);
            }

            // The cover block appears only when the medium front-cover URL is non-empty. The image
            // is drawn with no border, a corner radius of 15, and a non-oval shape.
            if (!XTextUtil.isEmpty(model.getFront_cover().getM().getUrl())) {
                rl_cover.setVisibility(View.VISIBLE);
                iv_cover.setBorderWidth(0);
                iv_cover.setCornerRadius(15);
                iv_cover.setOval(false);
                MJBImageLoaderProxy.get().load(model.getFront_cover().getM().getUrl(), iv_cover);
                iv_cover.setVisibility(View.VISIBLE);
                // The image count badge appears only for two or more images. For example, 3 images
                // shows 3, and 1 image hides the badge. getImages must not return null here.
                if (model.getImages().size() > 1) {
                    iv_images_dot.setText(""+model.getImages().size());
                    iv_images_dot.setVisibility(View.VISIBLE);
                } else {
                    iv_images_dot.setVisibility(View.GONE);
                }
            } else {
                rl_cover.setVisibility(View.GONE);
            }
        }
    }

}
