/*
 * Adapts the list of recommendation sections on a home tab: plain rows show one feed post each,
 * and other rows show a whole section or an ad. getItemSubViewType turns each section's type into
 * a view type, and onCreateSubViewHolder builds the matching holder. onBindSubViewHolder then
 * checks the holder's class and hands it the part of the section bean it needs. Ads go through one
 * AdSenseFactory kept for the adapter's life, which decides ad view types and both builds and
 * fills ad views. Live lesson listeners are copied onto holders only when those holders are
 * created, so they take effect only if set before such rows appear.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.main_course.CourseTagViewHolder;
import com.cytevan.views.adapters.main_course.LiveLessonRecommendViewHolder;

import java.util.List;

/**
 * 首页推荐适配器
 */

public class IndexRecommendAdapter extends BaseRecyclerAdapter<IndexRecommendSectionBean> {
    public static final String TAG = "IndexRecommendAdapter";
    private Context mContext;
    private AdSenseFactory adSenseFactory;
    /**
     * Given to a live lesson holder only when it is created; a change made later does not reach
     * holders already built.
     */
    private LiveLessonRecommendViewHolder.OnMoreButtonClickedListener liveLessonMoreButtonClickListener;
    private LiveLessonRecommendViewHolder.OnTeacherProfileItemClickedListener teacherProfileItemClickedListener;

    /**
     * Plain feed rows use the item_index_recommend_feeds layout and are filled in convert.
     */
    public IndexRecommendAdapter(Context context, List<IndexRecommendSectionBean> datas) {
        super(context, datas, R.layout.item_index_recommend_feeds);
        this.mContext = context;
        adSenseFactory = new AdSenseFactory.Build(context).
                addDefaultAdSense(0, 0)
                .create();
        // Each tap on an ad item logs that item's position.
        adSenseFactory.setOnAdSenseItemListener(new AdSenseFactory.OnAdSenseItemListener() {
            @Override
            public void itemClick(View view, String group_id, AdSenseBean adSenseModel, int position) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("点击大家都在买内容").actionParam("position", String.valueOf(position)).isOutpoint("1").build());
            }
        });
    }

    @Override
    public void convert(View holder, IndexRecommendSectionBean item, final int position) {
        // The author, its badge model, avatar and avatar image are read without null checks, so
        // every feed row needs all of them present.
        final FeedModel feed = item.getFeed();
        UserNameView userNameView = (UserNameView) ViewHolder.get(holder, R.id.user_name_view);
        userNameView.setText(feed.getAuthor().getNickname());
        if (!XTextUtil.isEmpty(feed.getAuthor().getCpmaModel().getIcon())) {
            userNameView.setImageUrl(feed.getAuthor().getCpmaModel().getIcon(), false);
        } else {
            // A recycled row may still show the badge of the author it showed before.
            userNameView.setImageUrl(null, false);
        }
        userNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the name opens the author's page by uid.
                OtherUserActivity.goActivity((Activity) mContext, feed.getAuthor().getUid());
            }
        });
        TextView tvLikeNum = (TextView) ViewHolder.get(holder, R.id.tv_like_count);
        TextView tvCommentNum = (TextView) ViewHolder.get(holder, R.id.tv_comment_count);
        // Concatenating with an empty string turns the count into text, because setText with a
        // bare int would be read as a resource id.
        tvLikeNum.setText("" + feed.getPraise_count());
        tvCommentNum.setText("" + feed.getComment_count());
        TextView tvFeed = (TextView) ViewHolder.get(holder, R.id.tv_feed);
        // Articles show the title and summary joined by a space, so a title "Tips" and a summary
        // "Use light" give "Tips Use light"; topics and all other types show only the summary.
        if ("article".equals(item.getFeed().getType())){
            XLogUtil.log().i("IndexRecommendAdapter : article !");
            String feedText = feed.getTitle() + " " + feed.getSummary();
            tvFeed.setText(MyTextUtil.replace(feedText, tvFeed));
        }else if ("topic".equals(item.getFeed().getType())){
            XLogUtil.log().i("IndexRecommendAdapter : topic !");
            tvFeed.setText(MyTextUtil.replace(feed.getSummary(), tvFeed));
        }else {
            XLogUtil.log().i("IndexRecommendAdapter : else !");
            tvFeed.setText(MyTextUtil.replace(feed.getSummary(), tvFeed));
        }
        RoundedImageView ivCover = (RoundedImageView) ViewHolder.get(holder, R.id.iv_cover);
        // Only the first cover is shown, and it is hidden when covers are null or empty.
        // Visibility is set in both branches because the row view may be reused from a feed with
        // the other case.
        if (null == feed.getCovers() || feed.getCovers().isEmpty()) {
            ivCover.setVisibility(View.GONE);
        } else {
            ivCover.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(((ImageCollectionModel) feed.getCovers().get(0)).getM().getUrl(), ivCover, DisplayImageOptionsUtils.GrayBgOptions);
        }
        RoundedImageView ivAvatar = (RoundedImageView) ViewHolder.get(holder, R.id.iv_avatar);
        UserDataUtil.getInstance().imageAvatarToRoundView(feed.getAuthor().getAvatar().getM().getUrl(), ivAvatar, feed.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.small);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sends newPosition = 3 - (itemCount - position) as the position in the event.
                // With 10 items, position 9 gives 2, position 7 gives 0, and position 5 gives -2.
                int newPosition = 3 - (getItemCount() - position);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("点击热门帖子").actionParam("position", String.valueOf(newPosition)).isOutpoint("1").build());
                // Navigation follows the route string carried by the feed itself.
                RouteProxy.goActivity((Activity) mContext, feed.getApp_route());
            }
        });
    }

    @Override
    public int getItemSubViewType(int position) {

        IndexRecommendSectionBean item = getItem(position);

        // AD_SCENE is an ad, and its view type comes from the factory based on the ad's own type.
        // FEEDS maps to 0. Any other type is used directly, so it must match a case in
        // onCreateSubViewHolder.
        switch (item.getType()) {
            case IndexRecommendSectionBean.AD_SCENE:
                return adSenseFactory.getItemSubViewType(item.getAdSense().getType());
            case IndexRecommendSectionBean.FEEDS:
                return 0;
            default:
                return item.getType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {

        // Stays null when no case matches and the factory either declines the view type or returns
        // no view.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case IndexRecommendSectionBean.FEEDS_HEADER:
                viewHolder = FeedsHeaderViewHolder.create(mContext, parent);
                break;
            case IndexRecommendSectionBean.COURSE_COLUMN_TAG:
                viewHolder = CourseTagViewHolder.create(mContext, parent);
                break;
            case IndexRecommendSectionBean.LIVE_LESSON_RECOMMEND:
                // Built with a fixed title; each listener is attached only if it was set before
                // this holder is created.
                LiveLessonRecommendViewHolder liveLessonRecommendViewHolder = LiveLessonRecommendViewHolder.createWithDefinedTitle(mContext, parent, "名师教学推荐", "");
                viewHolder = liveLessonRecommendViewHolder;
                if (liveLessonMoreButtonClickListener != null) {
                    liveLessonRecommendViewHolder.setOnMoreButtonClickedListener(liveLessonMoreButtonClickListener);
                }
                if (teacherProfileItemClickedListener != null) {
                    liveLessonRecommendViewHolder.setOnTeacherProfileItemClickedListener(teacherProfileItemClickedListener);
                }
                break;
            case IndexRecommendSectionBean.GOODS_RECOMMEND:
                viewHolder = GoodsRecommendViewHolder.create(mContext, parent);
                break;
            case IndexRecommendSectionBean.DAILY_TUTORIALS:
                viewHolder = SimpleDailyTutorialViewHolder.create(mContext, parent);
                break;
            case IndexRecommendSectionBean.AD_SCENE_HEADER:
                viewHolder = AdHeaderViewHolder.create(mContext, parent);
                break;
            // Java picks a case by value, not by order. This default therefore applies only when
            // no case matches, including HOME_OPUS, COMPANIES and OPUS_KEY_WORD below it.
            default:
                // any other view type is an ad sense view built by the factory
                if (adSenseFactory.needCreateSubView(viewType)) {
                    View subView = adSenseFactory.onCreateSubView(viewType);
                    if (subView != null) {
                        // Ad views are wrapped in a plain MyHolder, and that class is how
                        // onBindSubViewHolder recognises them as ads.
                        viewHolder = new RecyclerArrayAdapter.MyHolder(subView);
                    }
                }
                break;
            case IndexRecommendSectionBean.HOME_OPUS:
                viewHolder = HomeOpusViewHolder.create(mContext, parent);
                break;
            case IndexRecommendSectionBean.COMPANIES:
                viewHolder = CompaniesViewHolder.create(mContext, parent);
                break;
            case IndexRecommendSectionBean.OPUS_KEY_WORD:
                viewHolder = OpusKeywordViewHolder.create(mContext, parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, IndexRecommendSectionBean item, int position) {
        // The super call runs first; after it, the holder's class decides which part of the
        // section bean it receives. No branch names FeedsHeaderViewHolder or AdHeaderViewHolder.
        super.onBindSubViewHolder(holder, item, position);
        if (holder instanceof HomeOpusViewHolder){
            ((HomeOpusViewHolder) holder).onBindView(holder.itemView,item.getHomeOpus(),false);
        }else if (holder instanceof OpusKeywordViewHolder){
            ((OpusKeywordViewHolder) holder).onBindView(holder.itemView,item.getOpusKeyword(),false);
        }else if (holder instanceof CourseTagViewHolder) {
            ((CourseTagViewHolder) holder).onBindView(holder.itemView, item.getCourseColumnTag(), false);
        } else if (holder instanceof LiveLessonRecommendViewHolder) {
            ((LiveLessonRecommendViewHolder) holder).onBindView(holder.itemView, item.getLiveLessons(), false);
        } else if (holder instanceof RecyclerArrayAdapter.MyHolder) {
            // The ad's items are turned into beans that carry its group id and group position.
            // They are then drawn, at the ad's ratio, into the view that its type created.
            AdSenseModel adsense = item.getAdSense();

            //渲染广告位
            adSenseFactory.initAdSenseView(adsense.getType(), holder.itemView, AdSenseFactory.adSenseItemModeltoBeens(adsense.getItems(), adsense.getGroup_id(), adsense.group_position), adsense.getRatio());

        } else if (holder instanceof GoodsRecommendViewHolder) {
            ((GoodsRecommendViewHolder) holder).onBindView(holder.itemView, item.getGoodsRecommend(), false);
        } else if (holder instanceof SimpleDailyTutorialViewHolder) {
            ((SimpleDailyTutorialViewHolder) holder).onBindView(holder.itemView, item.getDailyTutorials(), false);
        } else if (holder instanceof CompaniesViewHolder){
            ((CompaniesViewHolder) holder).onBindView(holder.itemView,item.getCompanies(),false);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setLiveLessonMoreButtonClickListener(LiveLessonRecommendViewHolder.OnMoreButtonClickedListener liveLessonMoreButtonClickListener) {
        // Call before rows are created for this to reach the live lesson holder.
        this.liveLessonMoreButtonClickListener = liveLessonMoreButtonClickListener;
    }

    public void setTeacherProfileItemClickedListener(LiveLessonRecommendViewHolder.OnTeacherProfileItemClickedListener teacherProfileItemClickedListener) {
        // Like the more-button listener, this is applied only to live lesson holders created after
        // it is set.
        this.teacherProfileItemClickedListener = teacherProfileItemClickedListener;
    }
}
