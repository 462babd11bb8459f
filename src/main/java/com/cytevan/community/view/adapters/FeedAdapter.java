/*
 * Binds a list of FeedModel items into RecyclerView rows, using one of several layouts per item.
 * getUIType sorts each model by its class, its type string, the large-cover flag and its cover
 * count. getItemSubViewType turns that sort into a view type, onCreateSubViewHolder inflates the
 * matching layout, and onBindSubViewHolder sends each row to one binder per layout. The binders
 * share the height field and, through setAvatar, the showUserHanding flag, which is read only
 * while a row is being bound.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.content.FeedUIEnum;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.TimeFeedModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class FeedAdapter extends BaseRecyclerAdapter<FeedModel>{

    /**
     * Pixel height of each cover thumbnail in imagesItem, fixed at construction as a quarter of
     * the screen width less the dp40 dimension; for example, a 1080 px screen with dp40 at 120 px
     * gives (1080 - 120) / 4 = 240.
     */
    private int height;

    /**
     * Read by setAvatar on every bind; when false the pendant URL is set to null, so a recycled
     * avatar does not keep the previous author's pendant.
     */
    private boolean showUserHanding; //是否显示用户挂件

    public FeedAdapter(Context context, List<FeedModel> datas) {
        super(context, datas, R.layout.feed_topic_text_item);

        height = ((XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp40)) / 4);
    }

    /**
     * Only rows bound after this call see the new value, because the flag is read during binding.
     */
    public void setShowUserHanding(boolean showUserHanding) {
        this.showUserHanding = showUserHanding;
    }

    /**
     * Checks run in order. Any TimeFeedModel is time. An article with the large-cover flag is
     * largeimage whatever its covers; otherwise 1 or 2 covers give article_onlyimage, 3 or more
     * give images, and none gives article_text. A topic with any cover is topic_onlyimage, else
     * topic_text. Example: an article with 4 covers and no large flag returns images.
     */
    public static FeedUIEnum getUIType(FeedModel feedModel){
        if (feedModel instanceof TimeFeedModel) {
            return FeedUIEnum.time;
        } else if (feedModel.getType().equals("article")) {
            if (feedModel.isShow_large_cover()) {
                return FeedUIEnum.largeimage;
            }else if (feedModel.getCovers().size() > 0 && feedModel.getCovers().size() < 3) {
                return FeedUIEnum.article_onlyimage;
            }else if (feedModel.getCovers().size() > 2) {
                return FeedUIEnum.images;
            }else if (feedModel.getCovers().size() == 0 ) {
               return FeedUIEnum.article_text;
            }
        }else if (feedModel.getType().equals("topic")) {
            if (feedModel.getCovers().size() > 0) {
                return FeedUIEnum.topic_onlyimage;
            }else {
                return FeedUIEnum.topic_text;
            }
        }
        // Any type other than article or topic falls back to the plain topic_text layout.
        return FeedUIEnum.topic_text;
    }

    @Override
    public void convert(View view, FeedModel feedModel, int position) {
        // convert ignores the UI type and always uses the topic-text binder on the
        // feed_topic_text_item layout given to the base class.
        topicTextItem(view, feedModel);
    }

    @Override
    public int getItemSubViewType(int position) {
        // topic_text reports view type 0. Every other UI type uses its enum constant's hashCode,
        // which stays the same for the life of the process, so onCreateSubViewHolder can compare
        // against the same values.
        return getUIType(getItem(position)) == FeedUIEnum.topic_text ? 0 : getUIType(getItem(position)).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not matched below, including topic_text, whose view type is
        // 0 rather than its hash.
        RecyclerArrayAdapter.MyHolder holder = null;

        if (viewType == FeedUIEnum.time.hashCode()) {
            // Each layout is inflated against parent without attaching it, so the parent's layout
            // params apply and RecyclerView attaches the view itself.
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_time_item, parent, false));
        }else if (viewType == FeedUIEnum.largeimage.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_largeimage_item, parent, false));
        }else if (viewType == FeedUIEnum.article_text.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_article_text_item, parent, false));
        }else if (viewType == FeedUIEnum.article_onlyimage.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_article_onlyimage_item, parent, false));
        }else if (viewType == FeedUIEnum.images.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_images_item, parent, false));
        }else if (viewType == FeedUIEnum.topic_onlyimage.hashCode()) {
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.feed_topic_onlyimage_item, parent, false));
        } else if (viewType == FeedUIEnum.topic_text.hashCode()) {
        }
        return holder;
    }


    @Override
    public void onBindSubViewHolder(View convertView, FeedModel feedModel, int position) {

        // The UI type is worked out again from the position; it agrees with the view type because
        // both come from getUIType on the same item. time rows match no branch below and are left
        // as inflated.
        FeedUIEnum feedUIEnum = getUIType(getItem(position));

        if (feedUIEnum == FeedUIEnum.topic_text) {
            topicTextItem(convertView,feedModel);
        }else if (feedUIEnum == FeedUIEnum.largeimage) {
            largeImageItem(convertView,feedModel);
        } else if (feedUIEnum == FeedUIEnum.article_onlyimage) {
            articleOnlyimageItem(convertView,feedModel);
        } else if (feedUIEnum == FeedUIEnum.article_text) {
            articleTextItem(convertView,feedModel);
        }else if (feedUIEnum == FeedUIEnum.images) {
            imagesItem(convertView,feedModel);
        }else if(feedUIEnum == FeedUIEnum.topic_onlyimage){
            topicOnlyimageItem(convertView,feedModel);
        }

    }





    /**
     * 话题-文字 或者其他普通类型
     * @param convertView
     * @param feedModel
     */
     void topicTextItem(View convertView, FeedModel feedModel) {
        // Used for topic_text rows and by convert. The summary goes through MyTextUtil.replace,
        // and each count is prefixed by a space, so a comment count of 12 shows as a space
        // followed by 12.
        AvatarView avatarView = ViewHolder.get(convertView, R.id.riv_feed_topic_text_avatar);
        UserNameView nickName_textView = ViewHolder.get(convertView, R.id.tv_feed_topic_text_name);
        setAvatar(avatarView,feedModel.getAuthor());
        nickName_textView.setText(feedModel.getAuthor().getNickname());
        TextView content_textView = ViewHolder.get(convertView, R.id.tv_feed_topic_text_desc);
        content_textView.setText(MyTextUtil.replace(feedModel.getSummary(), content_textView));
        TextView tv_feed_topic_text_comment = ViewHolder.get(convertView, R.id.tv_feed_topic_text_comment);
        tv_feed_topic_text_comment.setText( " " + feedModel.getComment_count() );
        TextView tv_feed_topic_text_praise = ViewHolder.get(convertView, R.id.tv_feed_topic_text_praise);
        tv_feed_topic_text_praise.setText(" "+feedModel.getPraise_count() );

    }


    /**
     * Binds a large-cover article: title, optional source label, author name and a banner sized
     * from the screen width.
     */
    void largeImageItem(View convertView,final FeedModel feedModel ){
        TextView tv_feed_largeimage_title = ViewHolder.get(convertView, R.id.tv_feed_largeimage_title);
        tv_feed_largeimage_title.setText(MyTextUtil.replace(feedModel.getTitle(),tv_feed_largeimage_title));

        TextView tv_feed_largeimage_source = ViewHolder.get(convertView, R.id.tv_feed_article_largeimage_source);
        // Without a source the label is set to GONE, so a recycled row never shows an earlier
        // item's source. With a source, the name gets two trailing spaces and a tap opens the
        // source's app route.
        if (feedModel.source != null) {
            tv_feed_largeimage_source.setVisibility(View.VISIBLE);
            tv_feed_largeimage_source.setText(feedModel.getSource().getName()+"  ");
            tv_feed_largeimage_source.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getContext() must be an Activity here, or the cast throws ClassCastException
                    // on click.
                    RouteProxy.goActivity((Activity) getContext(),feedModel.getSource().getApp_route());
                }
            });
        }else {
            tv_feed_largeimage_source.setVisibility(View.GONE);
        }

        TextView tv_feed_article_largeimage_authorname = ViewHolder.get(convertView, R.id.tv_feed_article_largeimage_authorname);
        tv_feed_article_largeimage_authorname.setText(feedModel.getAuthor().getNickname());

        ImageView article_image = ViewHolder.get(convertView, R.id.tv_feed_article_largeimage_image);
        // The banner is the screen width minus 30 dp, at a 2:1 ratio; on a 1080 px screen at 3x
        // density that is 1080 - 90 = 990 px wide and 495 px high.
        int scrrenWidth = XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(30);
        article_image.getLayoutParams().width = scrrenWidth;
        article_image.getLayoutParams().height = scrrenWidth / 2;
        // Loads the first cover at L size; with no covers the image view is not touched.
        if (!feedModel.getCovers().isEmpty()){
            MJBImageLoaderProxy.get().load(feedModel.getCovers().get(0).getL().getUrl(), article_image);
        }
    }


    /**
     * Binds a text-only article: title and summary through MyTextUtil.replace, the author name,
     * and the same optional source label as largeImageItem, hidden when there is no source.
     */
    void articleTextItem(View convertView, final FeedModel feedModel) {
         TextView tv_feed_atricle_title = ViewHolder.get(convertView, R.id.tv_feed_atricle_title);
        tv_feed_atricle_title.setText(MyTextUtil.replace(feedModel.getTitle(),tv_feed_atricle_title));

        TextView tv_feed_atricle_desc = ViewHolder.get(convertView, R.id.tv_feed_atricle_desc);
        tv_feed_atricle_desc.setText(MyTextUtil.replace(feedModel.getSummary(),tv_feed_atricle_desc));

        TextView tv_feed_article_source = ViewHolder.get(convertView, R.id.tv_feed_article_source);
        TextView tv_feed_article_authorname = ViewHolder.get(convertView, R.id.tv_feed_article_authorname);
        tv_feed_article_authorname.setText(feedModel.getAuthor().getNickname());

        if (feedModel.source != null) {
            tv_feed_article_source.setVisibility(View.VISIBLE);
            tv_feed_article_source.setText(feedModel.getSource().getName() + "  ");
            tv_feed_article_source.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteProxy.goActivity((Activity) getContext(), feedModel.getSource().getApp_route());
                }
            });
        } else {
            tv_feed_article_source.setVisibility(View.GONE);
        }
    }




     /**
      * Article with one or two covers: avatar, nickname, the title rather than the summary as
      * description, space-prefixed counts, and only the first cover at M size.
      */
     void articleOnlyimageItem(View convertView, FeedModel feedModel) {
        AvatarView avatarView = ViewHolder.get(convertView,R.id.riv_feed_article_onlyimage_avatar);
        setAvatar(avatarView,feedModel.getAuthor());
        TextView nickName_textView = ViewHolder.get(convertView, R.id.tv_feed_article_name);
        nickName_textView.setText(feedModel.getAuthor().getNickname());
        TextView content_textView = ViewHolder.get(convertView, R.id.tv_feed_article_onlyimage_desc);
        content_textView.setText(MyTextUtil.replace(feedModel.getTitle(),content_textView));
        TextView tv_feed_article_onlyimage_comment = ViewHolder.get(convertView, R.id.tv_feed_article_onlyimage_comment);
        tv_feed_article_onlyimage_comment.setText( " " + feedModel.getComment_count() );
        TextView tv_feed_article_onlyimage_praise = ViewHolder.get(convertView, R.id.tv_feed_article_onlyimage_praise);
        tv_feed_article_onlyimage_praise.setText( " " +feedModel.getPraise_count() );
        if (!feedModel.getCovers().isEmpty()) {
            RoundedImageView rv_feed_article_onlyimage_image =ViewHolder.get(convertView, R.id.tv_feed_article_onlyimage_image);
            rv_feed_article_onlyimage_image.setBorderWidth(0);
            rv_feed_article_onlyimage_image.setCornerRadius(15);
            rv_feed_article_onlyimage_image.setOval(false);
            MJBImageLoaderProxy.get().load(feedModel.getCovers().get(0).getM().getUrl(), rv_feed_article_onlyimage_image);
        }
    }


     /**
      * Article with three or more covers: title, optional source label, author name and a row of
      * cover thumbnails.
      */
     void imagesItem(View convertView, final FeedModel feedModel) {
        TextView tv_feed_images_title = ViewHolder.get(convertView, R.id.tv_feed_images_title);
        tv_feed_images_title.setText(MyTextUtil.replace(feedModel.getTitle(),tv_feed_images_title));
        TextView tv_feed_images_source = ViewHolder.get(convertView, R.id.tv_feed_images_source);
        if (feedModel.source != null) {
            tv_feed_images_source.setVisibility(View.VISIBLE);
            tv_feed_images_source.setText(feedModel.getSource().getName() + "  ");
            tv_feed_images_source.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteProxy.goActivity((Activity) getContext(),feedModel.getSource().getApp_route());
                }
            });
        }else {
            tv_feed_images_source.setVisibility(View.GONE);
        }

        TextView tv_feed_images_authorname = ViewHolder.get(convertView, R.id.tv_feed_images_authorname);
        tv_feed_images_authorname.setText(feedModel.getAuthor().getNickname());

        LinearLayout ll_feed_images_covers = ViewHolder.get(convertView, R.id.ll_feed_images_covers);
        // Emptied on each bind because a recycled row still holds the previous item's thumbnails.
        ll_feed_images_covers.removeAllViews();
        // Up to three thumbnails, each with weight 1 and the shared height. An ImageView is
        // created for every index but added only when that cover exists. getUIType sends only
        // items with 3 or more covers here, so with 5 covers the first 3 are shown.
        for (int i = 0; i < 3; i++){
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height, 1);
            imageView.setLayoutParams(layoutParams);
            if (i < feedModel.getCovers().size()){
                MJBImageLoaderProxy.get().load(feedModel.getCovers().get(i).getM().getUrl(), imageView);
                ll_feed_images_covers.addView(imageView);
            }
        }
    }





     /**
      * Topic with covers: same steps as articleOnlyimageItem, but the description shows the
      * summary; only the first cover is loaded, at M size.
      */
     void topicOnlyimageItem(View convertView, FeedModel feedModel) {
        AvatarView avatarView = ViewHolder.get(convertView,R.id.riv_feed_topic_onlyimage_avatar);
        setAvatar(avatarView,feedModel.getAuthor());
        TextView nickName_textView = ViewHolder.get(convertView, R.id.tv_feed_topic_name);
        nickName_textView.setText(feedModel.getAuthor().getNickname());
        TextView content_textView = ViewHolder.get(convertView, R.id.tv_feed_topic_onlyimage_desc);
        content_textView.setText(MyTextUtil.replace(feedModel.getSummary(), content_textView));
        TextView tv_feed_topic_onlyimage_comment = ViewHolder.get(convertView, R.id.tv_feed_topic_onlyimage_comment);
        tv_feed_topic_onlyimage_comment.setText( " " + feedModel.getComment_count() );
        TextView tv_feed_topic_onlyimage_praise = ViewHolder.get(convertView, R.id.tv_feed_topic_onlyimage_praise);
        tv_feed_topic_onlyimage_praise.setText( " " +feedModel.getPraise_count() );
        if (!feedModel.getCovers().isEmpty()) {
            RoundedImageView rv_feed_topic_onlyimage_image =ViewHolder.get(convertView, R.id.tv_feed_topic_onlyimage_image);
            rv_feed_topic_onlyimage_image.setBorderWidth(0);
            rv_feed_topic_onlyimage_image.setCornerRadius(15);
            rv_feed_topic_onlyimage_image.setOval(false);
            MJBImageLoaderProxy.get().load(feedModel.getCovers().get(0).getM().getUrl(), rv_feed_topic_onlyimage_image);
        }
    }



    /**
     * Shared by the avatar binders. Sets the author's M-size avatar, the pendant (or null,
     * depending on showUserHanding), the verified badge at small size, and the author's uid as the
     * action uid.
     */
    private void setAvatar(AvatarView avatarView,UserModel userModel){
        avatarView.setAvatarUrl(userModel.getAvatar().getM().getUrl());
        if (showUserHanding) {
            avatarView.setHangingUrl(userModel.getHanging_mark());
        }else {
            avatarView.setHangingUrl(null);
        }
        avatarView.setVerified(userModel.getVerified_type(), AvatarView.AvatarSize.small);
        avatarView.setActionUid(userModel.getUid());
    }

}
