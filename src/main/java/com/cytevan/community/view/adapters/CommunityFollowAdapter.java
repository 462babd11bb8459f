/*
 * Renders a feed of followed content in three row styles, chosen by cover count: no covers gives a
 * text-only row, one cover a large-image row, and two or more an image grid. Text rows return sub
 * view type 0 and are filled by convert. The two image styles get their own layouts through
 * onCreateSubViewHolder and are filled through onBindSubViewHolder. Each style first fills the
 * shared author, summary and time views with topicTextItem, then adds its images.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.content.FeedUIEnum;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.GridViewCompat;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CommunityFollowAdapter extends BaseRecyclerAdapter<FeedModel> {

    public CommunityFollowAdapter(Context context, List<FeedModel> list) {
        super(context, list, R.layout.feed_follow_text_item);
    }

    /**
     * Public and static, so the style can be computed from an item alone: 0 covers maps to text, 1
     * to large image, and 2 or more to images.
     */
    public static FeedUIEnum getUIType(FeedModel item) {
        if (item.getCovers().size() == 0) {
            return FeedUIEnum.topic_text;
        } else if (item.getCovers().size() == 1) {
            return FeedUIEnum.largeimage;
        } else {
            return FeedUIEnum.images;
        }
    }

    @Override
    public void convert(View view, FeedModel item, int position) {
        topicTextItem(view, item);
    }

    @Override
    public int getItemSubViewType(int position) {
        // The text style maps to 0. Image styles map to their enum constant's hashCode, which
        // onCreateSubViewHolder compares against to choose a layout.
        return getUIType(getItem(position)) == FeedUIEnum.topic_text ?
                0 : getUIType(getItem(position)).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerArrayAdapter.MyHolder holder = null;
        if (viewType == FeedUIEnum.largeimage.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_follow_largeimage_item,viewGroup,false));
        } else if (viewType == FeedUIEnum.images.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_follow_images_item,viewGroup,false));
        } else if (viewType == FeedUIEnum.topic_text.hashCode()){
        }
        // For the text type, or any value matching none of the branches, the holder returned is
        // null.
        return holder;
    }

    @Override
    public void onBindSubViewHolder(View view, FeedModel item, int position) {
        // The style is recomputed from the item at this position, and text-style rows fall through
        // with nothing added.
        FeedUIEnum type = getUIType(getItem(position));
        if (type == FeedUIEnum.largeimage) {
            largeImageItem(view,item);
        } else if (type == FeedUIEnum.images) {
            imagesItem(view,item);
        }
    }

    void topicTextItem(View view, FeedModel item) {
        // Expects the author, the author's medium avatar and the author's cpma model to be
        // present, because all of them are read without checks.
        UserDataUtil.getInstance().imageAvatarToRoundView(item.getAuthor().getAvatar().getM().getUrl(),
                (RoundedImageView)ViewHolder.get(view, R.id.riv_feed_follow_text_avatar),
                item.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.normal);
        // A new listener bound to this author's uid is set on every bind, so reused rows open the
        // user they currently show.
        ViewHolder.get(view, R.id.riv_feed_follow_text_avatar).setOnClickListener(new UserOnClickListener(getContext(), item.getAuthor().getUid()));
        UserNameView nameText = ViewHolder.get(view, R.id.tv_feed_follow_text_name);
        nameText.setText(item.getAuthor().getNickname());
        nameText.setImageUrl(item.getAuthor().getCpmaModel().getIcon(), false);
        TextView descText = ViewHolder.get(view, R.id.tv_feed_follow_text_desc);
        descText.setText(MyTextUtil.replace(item.getSummary()));
        TextView dateText = ViewHolder.get(view, R.id.tv_feed_follow_text_time);
        // The create time is cast to long before it is formatted.
        dateText.setText(TimeUtil.getTimeString((long) item.getCreate_time()));
    }

    void largeImageItem(View view, FeedModel item) {
        topicTextItem(view, item);
        ImageView image = ViewHolder.get(view, R.id.iv_feed_follow_largeimage_image);
        if (item.getCovers().size() != 0) {
            MJBImageLoaderProxy.get().load(item.getCovers().get(0).getM().getUrl(), image);
        }
    }

    void imagesItem(View view, FeedModel item) {
        topicTextItem(view, item);
        GridViewCompat mGridView = ViewHolder.get(view, R.id.rv_feed_follow_images_item);
        int gridHeight;
        int quotient;
        // The grid's row count is the cover count divided by three, rounded up. For example, 4
        // covers give 4/3 + 1 = 2 rows, and 6 covers give exactly 2.
        if (item.getCovers().size() % 3 == 0) {
            quotient = item.getCovers().size() / 3;
        } else {
            quotient = item.getCovers().size() / 3 + 1;
        }

        // Each grid row is a third of the screen width after 40dp is taken off, plus 10dp. For
        // example, if dp40 is 120px and dp10 is 30px on a 1080px screen, a row is 960/3 + 30 =
        // 350px, so 5 covers give 700px.
        gridHeight = quotient * ((XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp40)) / 3 + XResourcesUtil.getDimensionPixelSize(R.dimen.dp10));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight);
        // The 15dp margins on each side add up to 30dp, which is less than the 40dp taken off the
        // width in the height calculation above.
        layoutParams.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
        layoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
        mGridView.setLayoutParams(layoutParams);
        // A new ImageAdapter over this item's covers is created on each bind.
        mGridView.setAdapter(new ImageAdapter(getContext(),item.getCovers()));
        // Making the grid non-clickable, unpressed and disabled stops it from reacting to touches
        // on its own.
        mGridView.setClickable(false);
        mGridView.setPressed(false);
        mGridView.setEnabled(false);
    }

}
