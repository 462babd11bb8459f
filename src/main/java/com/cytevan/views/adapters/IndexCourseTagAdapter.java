/*
 * Adapts a mixed list of IndexCourseTagModel items into a course feed. Plain course rows are
 * filled by convert using the course_home_item layout. Tag headers, recommend titles, advertising
 * carousels and ad-sense rows are handled as sub views: getItemSubViewType picks a type from each
 * item's CourseTagType, onCreateSubViewHolder inflates a layout for that type, and
 * onBindSubViewHolder fills it by the same CourseTagType. Ad-sense types, views and binding all go
 * through the adSenseFactory built in the constructor. Clicks record a tracking event before
 * opening a course detail screen or a route, and they need the adapter's context to be an
 * Activity.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.IndexCourseTagModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频教程信息流
 */
public class IndexCourseTagAdapter extends BaseRecyclerAdapter<IndexCourseTagModel> {
    /**
     * The three fixed sub view type ids are -80001, -80002 and -80003, so each kind stays distinct
     * from the others. Ad-sense type ids come from adSenseFactory instead.
     */
    private final static int SUB_VIEW_TYPE = -80001;
    private final static int SUB_VIEW_RECOMMEND_TYPE = SUB_VIEW_TYPE - 1;
    private final static int SUB_VIEW_BANNER = SUB_VIEW_TYPE - 2;
    /**
     * Holds the carousel most recently bound by initAdvertising. bannerModels mirrors its banners
     * so the click listener can map a tapped position to a route.
     */
    private BannerView bannerView;
    private List<BannerModel> bannerModels = new ArrayList<>();
    private AdSenseFactory adSenseFactory;

    public IndexCourseTagAdapter(Context context, List<IndexCourseTagModel> list) {
        super(context, list, R.layout.course_home_item);
        // Built once per adapter, so every ad-sense row shares one factory for type lookup, view
        // creation and binding.
        adSenseFactory = new AdSenseFactory.Build(getContext())
                .addDefaultAdSense(0, 0)
                .create();
    }

    @Override
    public void convert(View itemView, IndexCourseTagModel indexCourseTagModel, int position) {
        // Binds one plain course row. The badge, image, title and click listener are set only when
        // the item carries a CourseModel.
        ImageView iv_image = ViewHolder.get(itemView, R.id.iv_image);
        ImageView iv_today_new = ViewHolder.get(itemView, R.id.iv_today_new);
        TextView iv_indexcoursetag_text = ViewHolder.get(itemView, R.id.iv_indexcoursetag_text);
        final CourseModel courseModel = indexCourseTagModel.getCourse();
        if (courseModel != null) {
            //今日新课
            if (TimeUtil.isWithin24((long) courseModel.getCreate_time())) {
                // The new-course badge shows only while TimeUtil.isWithin24 holds for the creation
                // time, which is cast to long. Otherwise GONE removes the badge from the layout so
                // it takes no space.
                iv_today_new.setVisibility(View.VISIBLE);
            } else {
                iv_today_new.setVisibility(View.GONE);
            }
            // Loads the M-size front cover over a gray background. The call chain requires the
            // course to have a front cover with an M entry.
            ImageLoaderUtil.getInstance().displayImage(courseModel.getFront_cover().getM().getUrl(), iv_image, DisplayImageOptionsUtils.GrayBgOptions);
            iv_indexcoursetag_text.setText(courseModel.getTitle());
            // The listener captures the final courseModel, so a click opens the course bound at
            // this time after logging its course_id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("视频教程子页面")
                            .action("点击视频列表视频教程")
                            .actionParam("course_id", courseModel.getCourse_id())
                            .build());
                    // The adapter's context is cast to Activity here, so the adapter must be
                    // created with an Activity context or the cast throws.
                    CourseDetailActivity.goActivity((Activity) getContext(), courseModel.getCourse_id());
                }
            });
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        // Maps CourseTagType to a sub view type: tag gives -80001, recommend gives -80002,
        // advertising gives -80003, adSense gives whatever the factory returns for the ad's type,
        // and any other kind gives 0.
        IndexCourseTagModel item = getItem(position);
        return item.getCourseTagType() == IndexCourseTagModel.CourseTagType.tag ? SUB_VIEW_TYPE :
                item.getCourseTagType() == IndexCourseTagModel.CourseTagType.recommend ? SUB_VIEW_RECOMMEND_TYPE :
                        item.getCourseTagType() == IndexCourseTagModel.CourseTagType.advertising ? SUB_VIEW_BANNER :
                                item.getCourseTagType() == IndexCourseTagModel.CourseTagType.adSense ?
                                        adSenseFactory.getItemSubViewType(item.getAdSense().getType()) : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Returns a holder for the type chosen by getItemSubViewType. An ad-sense type gets a
        // holder only if the factory claims that type and builds a non-null view; otherwise
        // myHolder stays null.
        RecyclerArrayAdapter.MyHolder myHolder = null;
        if (viewType == SUB_VIEW_TYPE) {
            myHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.indexcoursetagadapter_head_item, parent, false));
        } else if (viewType == SUB_VIEW_RECOMMEND_TYPE) {
            myHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_course_home_recommend_title, parent, false));
        } else if (viewType == SUB_VIEW_BANNER) {
            myHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_summary_list_banner, parent, false));
        } else if (adSenseFactory.needCreateSubView(viewType)) {
            View view = adSenseFactory.onCreateSubView(viewType);
            if (view != null) {
                myHolder = new RecyclerArrayAdapter.MyHolder(view);
            }
        }
        return myHolder;
    }

    @Override
    public void onBindSubViewHolder(View convertView, final IndexCourseTagModel indexCourseTagModel, int position) {
        // Recommend rows have no branch here, so they show their inflated title layout unchanged.
        // Tag, advertising and ad-sense rows each go to their own filler.
        if (indexCourseTagModel.getCourseTagType() == IndexCourseTagModel.CourseTagType.tag) {
            initTag(convertView, indexCourseTagModel);
        } else if (indexCourseTagModel.getCourseTagType() == IndexCourseTagModel.CourseTagType.advertising) {
            initAdvertising(convertView, indexCourseTagModel);
        } else if (indexCourseTagModel.getCourseTagType() == IndexCourseTagModel.CourseTagType.adSense) {
            initAdSense(convertView, indexCourseTagModel);
        }
    }

    //初始化专题
    private void initTag(View itemView, final IndexCourseTagModel indexCourseTagModel) {
        // Sets the title and the click route only when the tag name is non-null.
        TextView te_indexcoursertaghead_title = ViewHolder.get(itemView, R.id.te_indexcoursertaghead_title);
        final String tagName = indexCourseTagModel.getName();
        if (tagName != null) {
            te_indexcoursertaghead_title.setText(tagName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("视频教程子页面")
                            .action("点击教程专题入口")
                            .actionParam("name", indexCourseTagModel.getName())
                            .build());
                    // The tag name is URI-encoded before it goes into the route's query. For
                    // example, a name like a&b becomes a%26b, so the & cannot split the query into
                    // extra parameters.
                    RouteProxy.goActivity((Activity) getContext(), String.format("lorroro://courses_in_tag?tag=%s&source=1", Uri.encode(tagName)));
                }
            });
        }
    }

    //初始化轮播
    private void initAdvertising(View itemView, IndexCourseTagModel indexCourseTagModel) {
        // Each bind replaces the shared bannerView field and the bannerModels list, so the click
        // listener reads banners from the latest bind.
        bannerView = (BannerView) itemView.findViewById(R.id.bv_ads);
        AdvertisingModel advertisingModel = indexCourseTagModel.getAdvertising();
        //设置轮播宽高比例
        bannerView.setWidthHeightProportion(advertisingModel.getRatio(), 1);
        // Copies the banners into bannerModels so a tap position can be looked up later. Clearing
        // first keeps the copy from appending to the previous bind's banners.
        bannerModels.clear();
        bannerModels.addAll(advertisingModel.getBanners());
        bannerView.updateData(advertisingModel.getBanners());
        bannerView.setFlowIndicatorShow(true);
        bannerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Positions at or beyond the copied list's size are ignored instead of throwing.
                if (position < bannerModels.size()) {
                    RouteProxy.goActivity((Activity) getContext(), bannerModels.get(position).getApp_route());
                }
            }
        });
    }

    private void initAdSense(View itemView, IndexCourseTagModel indexCourseTagModel) {
        AdSenseModel adSenseModel = indexCourseTagModel.getAdSense();
        // Converts the ad's items, together with its group id and group position, into the
        // factory's item form. The factory then fills the view for the ad's type at the ad's
        // ratio.
        adSenseFactory.initAdSenseView(adSenseModel.getType(),
                itemView, AdSenseFactory.adSenseItemModeltoBeens(adSenseModel.getItems(), adSenseModel.getGroup_id(), adSenseModel.group_position), adSenseModel.getRatio());
    }
}
