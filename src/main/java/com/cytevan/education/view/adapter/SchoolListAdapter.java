/*
 * Feeds a RecyclerView with a mixed list of CombineSchoolListModel rows: school rows use the
 * item_school_list layout handed to the base class and are filled by convert, while banner, ad
 * sense and the two sticky headers go through the overridden sub-view hooks. getItemSubViewType
 * maps each model to a view type, onCreateSubViewHolder builds the matching view, and
 * onBindSubViewHolder picks an init method by model type. The two header views are kept in fields
 * when their holders are created, and the bind step later updates those fields, so a header must
 * be created before it is bound or toggled. Header positions seen while binding are stored for
 * callers, and the last bound banner is destroyed when the adapter is detached from its
 * RecyclerView.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.models.mall.ImageTagModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.MathUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineSchoolListModel;
import com.cytevan.education.view.activity.LessonDetailActivity;
import com.cytevan.education.view.activity.SchoolDetailActivity;
import com.cytevan.education.view.view.sticky_header.StickySwitchCityHeader;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mixes school rows with sub views. The CombineSchoolListModel types CITY_SCHOOL_ITEM and HOT_SCHOOL_ITEM are school rows filled in
 * by convert. BANNER is the banner, AD_SENSE an ad sense, and CITY_SCHOOL_TITLE and
 * HOT_SCHOOL_TITLE are the city and hot school sticky headers. Content descriptions tag each kind
 * of view.
 */
public class SchoolListAdapter extends BaseRecyclerAdapter<CombineSchoolListModel> {
    public static final String TAG = "SchoolListAdapter";
    /**
     * These tags are written as content descriptions: AD_ITEM and BANNER_ITEM on sub views, the
     * two header tags on the sticky headers, and the two item tags on school rows in convert.
     */
    public static final String AD_ITEM = "ad_item";
    public static final String BANNER_ITEM = "banner_item";
    public static final String CITY_SCHOOL_HEADER = "city_school_header";
    public static final String CITY_SCHOOL_ITEM = "city_school_item";
    public static final String HOT_SCHOOL_HEADER = "hot_school_header";
    public static final String HOT_SCHOOL_ITEM = "hot_school_item";
    /**
     * Page label sent as the bannerLocation value of the clickBanner event in initBanner.
     */
    private static final String PAGE_NAME = "\u5b66\u6821\u5217\u8868\u9875";
    /**
     * Set to the banner found in the most recently bound banner row, so onDetachedFromRecyclerView
     * can call onDestroy on it; it stays null if no banner row was ever bound.
     */
    private BannerView bannerView;
    private StickySwitchCityHeader.OnCityButtonClickedListener mOnCityButtonClickedListener;
    /**
     * Copy of the bound banners that the banner click listener indexes into; initBanner refills it
     * in place on every bind, so clicks resolve against the latest data.
     */
    private List<BannerModel> bannerModels = new ArrayList<>();
    /**
     * Corner radius in pixels for lesson images, worked out once from 4dp when the adapter is
     * built.
     */
    private int imageRadius = XDensityUtil.dp2px(4);
    /**
     * Sub positions last passed to onBindSubViewHolder for each header; both stay 0 until that
     * header has been bound.
     */
    private int citySchoolHeaderPos, hotSchoolHeaderPos;
    /**
     * Header views built in onCreateSubViewHolder; the init methods update these fields rather
     * than the view they are passed, so each field must point at the header that is showing.
     */
    private StickySwitchCityHeader citySchoolStickHeader, hotSchoolStickHeader;
    /**
     * Creates, types and binds ad sense views; the view types it returns share one number space
     * with the model types used in getItemSubViewType.
     */
    private AdSenseFactory adSenseFactory;
    /**
     * Used by the banner click, which casts it to Activity for RouteProxy, so it must be an
     * Activity once banners are clicked.
     */
    private Context context;

    public SchoolListAdapter(Context context, List<CombineSchoolListModel> data,@NonNull StickySwitchCityHeader.OnCityButtonClickedListener onCityButtonClickedListener){
        super(context, data, R.layout.item_school_list);
        // The listener is stored before any header holder exists, because onCreateSubViewHolder
        // hands it to each header as that header is built.
        setOnCityButtonClickedListener(onCityButtonClickedListener);
        adSenseFactory = new AdSenseFactory.Build(getContext()).addDefaultAdSense(0, 0).create();
        // Ad sense clicks only record a page hit; any navigation is left to the factory.
        adSenseFactory.setOnAdSenseItemListener(new AdSenseFactory.OnAdSenseItemListener() {
            @Override
            public void itemClick(View view, String adSenseType, AdSenseBean adSenseBean, int recyclerPosition) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u9644\u8fd1\u5b66\u6821\u5b66\u6821\u63a8\u8350\u9875")
                        .action("\u70b9\u51fb\u5e7f\u544a\u7ec4")
                        .isOutpoint("1")
                        .build());
            }
        });
        this.context = context;
    }

    /**
     * Fills one school row. Rows are recycled, so everything a previous school could have changed
     * (badge visibility, location text and colour, tags, lessons, divider mode, click listeners)
     * is set again on every call.
     */
    @Override
    public void convert(View view, final CombineSchoolListModel model, int position) {
        if (model.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM){
            view.setContentDescription(CITY_SCHOOL_ITEM);
        }else if (model.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM){
            view.setContentDescription(HOT_SCHOOL_ITEM);
        }
        // Rows that reach convert are assumed to carry a school; it is used below with no null
        // check.
        final SchoolModel school = model.getSchool();
        ImageView ivHotSchool = ViewHolder.get(view,R.id.iv_hot_school);
        // City rows show the hot badge only for hot schools. Hot rows always hide it,
        // since the whole section is hot.
        if (model.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM){
            ivHotSchool.setVisibility(school.isHot()?View.VISIBLE:View.GONE);
        }else if (model.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM){
            ivHotSchool.setVisibility(View.GONE);
        }
        // School avatar
        ImageView imageView = ViewHolder.get(view,R.id.riv_schoollistitem_avatar);
        // The URL is null when neither the icon nor the first image gives one.
        MJBImageRequestBuilder.newBuilder()
                .imageView(imageView)
                .url(getAvatarImageUrl(school))
                .option(RoundGrayPlaceHolderOption.get())
                .option(CircleOption.get())
                .load();

        // School name
        TextView textView = ViewHolder.get(view, R.id.tv_schoollistitem_name);
        textView.setText(school.getName());

        // School location
        textView = ViewHolder.get(view, R.id.tv_schoollistitem_location);
        // Without a location the text is cleared, so a recycled row does not keep the previous
        // school's address.
        if (school.getLocation() != null)
            textView.setText(String.format("%s %s", XUtil.removeCityLastChar(school.getLocation().getCity()),school.getLocation().getSummary()));
        else
            textView.setText("");

        // The location colour also depends on the section: grey resource for city rows, pink
        // resource for hot rows; any other type keeps the current colour.
        if (model.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM){
                textView.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
        }else if (model.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM){
                textView.setTextColor(XResourcesUtil.getColor(R.color.pink_ff5577));
        }


        LinearLayout tagsLayout = ViewHolder.get(view, R.id.ll_schoollistitem_tags);
        LinearLayout lessonsLayout = ViewHolder.get(view, R.id.ll_schoollistitem_lessons);
        // Clear lessons and tags
        tagsLayout.removeAllViews();
        lessonsLayout.removeAllViews();

        for (ImageTagModel imageTagModel : school.getTags()) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            MJBImageLoaderProxy.get().load(iv, imageTagModel.getUrl(),GrayPlaceHolderOption.get());
            // The width scales the tag's width-to-height ratio to 15dp, e.g. a 60x20 tag is 3 ×
            // dp2px(15) pixels wide, while the height fills the tag row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (XDensityUtil.dp2px(15) * imageTagModel.getWidth() / imageTagModel.getHeight()), LinearLayout.LayoutParams.MATCH_PARENT);
            // A 4dp right margin spaces the tags apart.
            params.setMargins(0, 0, XDensityUtil.dp2px(getContext(), 4), 0);
            tagsLayout.addView(iv, params);
        }

        // Lessons of the school, at most five
        int i=0;
        for (final LessonModel lesson: school.getLessons()) {
            if (i<5) {
                View inflate = View.inflate(getContext(), R.layout.school_list_lesson_item, null);
                MJBImageRequestBuilder.newBuilder()
                        .imageView((ImageView) ButterKnife.findById(inflate, R.id.iv_schoollistlesson_image))
                        .url(lesson.getImages().size() == 0 ? null : lesson.getImages().get(0).getM().getUrl())
                        .option(GrayPlaceHolderOption.get())
                        .option(new RoundedCornerOption(imageRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                        .load();
                MJBImageRequestBuilder.newBuilder()
                        .imageView((ImageView) ButterKnife.findById(inflate, R.id.iv_schoollistlesson_tag))
                        .url(lesson.getTag().getUrl())
                        .option(GrayPlaceHolderOption.get())
                        .load();
                ((TextView) ButterKnife.findById(inflate, R.id.tv_schoollistlesson_name)).setText(lesson.getTitle());
                ((TextView) ButterKnife.findById(inflate, R.id.tv_schoollistlesson_content)).setText("\u9002\u5408\uff1a" + lesson.getTarget());
                ((TextView) ButterKnife.findById(inflate, R.id.tv_schoollistlesson_price)).setText("\uffe5 " + MathUtil.doubleRoundDown(lesson.getTuition()));
                // lesson is final, so each card's listener captures its own lesson and opens that
                // lesson's detail.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LessonDetailActivity.goActivity(getContext(), lesson.getId());
                        EventStatisticsUtil.onUMEvent("clickLessonCardOnSchoolListPage");
                    }
                });
                lessonsLayout.addView(inflate);
            }
            i++;
        }

        // View all lessons
        if (school.getLessons().size() > 5) {
            View inflate = View.inflate(getContext(), R.layout.school_list_lesson_footview, null);
            lessonsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchoolDetailActivity.goActivity(getContext(), school.getId());
                }
            });
            lessonsLayout.addView(inflate);
        } else {
            lessonsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        }

        // Click on a school
        ViewHolder.get(view, R.id.rl_schoollistitem_school).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolDetailActivity.goActivity(getContext(), school.getId());
                EventStatisticsUtil.onEvent("clickSchoolCardOnSchoolListPage","is_signed",school.isSigned()?"1":"0");
            }
        });
    }

    /**
     * Returns the icon URL, or the first image's URL when the icon is empty.
     * @return avatar url
     */
    private String getAvatarImageUrl(SchoolModel schoolModel) {
        // Returns null when the icon is missing or has an empty URL and there is no first image
        // with a non-empty URL; getImages() is called unguarded, so it must not return null.
        String url;

        if (schoolModel.getIcon() != null){
            url = schoolModel.getIcon().getM().getUrl();
            if (!TextUtils.isEmpty(url)) return url;
        }

        if (schoolModel.getImages().size() > 0) {
            url = schoolModel.getImages().get(0).getM().getUrl();
            if (!TextUtils.isEmpty(url)) return url;
        }

        return null;
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineSchoolListModel data = getItem(position);
        // Both school row types collapse to the single view type 0. Ad sense rows take
        // whatever type the factory assigns to their ad sense type, so each ad layout gets its own
        // view type. Every other row keeps its model type, which onCreateSubViewHolder matches
        // against BANNER, CITY_SCHOOL_TITLE and HOT_SCHOOL_TITLE.
        return (data.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM || data.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM)?0:data.getType() == CombineSchoolListModel.AD_SENSE ? adSenseFactory.getItemSubViewType(data.getAdSense().getType()) : data.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Each call builds a new header view and overwrites the matching field, so if a second
        // holder of the same type is created the field tracks only the newest one.
        RecyclerArrayAdapter.MyHolder holder;
        if (viewType == CombineSchoolListModel.CITY_SCHOOL_TITLE){
            citySchoolStickHeader = new StickySwitchCityHeader(getContext());
            citySchoolStickHeader.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            // The header starts with an empty title; initCitySchoolTitle sets the real title from
            // the model on bind.
            citySchoolStickHeader.updateType(StickySwitchCityHeader.StickyType.citySchoolHeader,"");
            citySchoolStickHeader.setContentDescription(CITY_SCHOOL_HEADER);
            citySchoolStickHeader.setOnCityButtonClickedListener(mOnCityButtonClickedListener);
            // The city header starts enabled and the hot header disabled; initHotSchoolTitle
            // decides the hot header's state again on every bind.
            citySchoolStickHeader.setEnabled(true);
            holder = new RecyclerArrayAdapter.MyHolder(citySchoolStickHeader);
        }
        else if (viewType == CombineSchoolListModel.HOT_SCHOOL_TITLE){
            hotSchoolStickHeader = new StickySwitchCityHeader(getContext());
            hotSchoolStickHeader.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            hotSchoolStickHeader.updateType(StickySwitchCityHeader.StickyType.hotSchoolHeader,"");
            hotSchoolStickHeader.setContentDescription(HOT_SCHOOL_HEADER);
            hotSchoolStickHeader.setOnCityButtonClickedListener(mOnCityButtonClickedListener);
            hotSchoolStickHeader.setEnabled(false);
            holder = new RecyclerArrayAdapter.MyHolder(hotSchoolStickHeader);
        }
        else if (viewType == CombineSchoolListModel.BANNER){
            // attachToRoot is false so that the RecyclerView adds the view itself.
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_summary_list_banner, parent, false));
            holder.itemView.setContentDescription(BANNER_ITEM);
        } else if (adSenseFactory.needCreateSubView(viewType)) {

            View adSenseView = adSenseFactory.onCreateSubView(viewType);
            if (adSenseView == null) {
                // Views that need no handling are kept out of the adapter
                holder = null;
            } else {
                holder = new RecyclerArrayAdapter.MyHolder(adSenseView);
                holder.itemView.setContentDescription(AD_ITEM);
            }

        }else{
            // Other view types are skipped
            holder = null;
        }
        return holder;
    }

    @Override
    public void onBindSubViewHolder(View subView, CombineSchoolListModel data, int subPosition) {
        // The base bind runs first, then the setup for the type; school item types have no case
        // here because convert fills them.
        super.onBindSubViewHolder(subView, data, subPosition);
        switch (data.getType()){
            case CombineSchoolListModel.BANNER:
                initBanner(subView, data);
                break;
            case CombineSchoolListModel.CITY_SCHOOL_TITLE:
                // Stored so getCitySchoolHeaderPos can report where the header was last bound.
                citySchoolHeaderPos = subPosition;
                initCitySchoolTitle(subView,data);
                break;
            case CombineSchoolListModel.HOT_SCHOOL_TITLE:
                hotSchoolHeaderPos = subPosition;
                initHotSchoolTitle(subView,data);
                break;
            case CombineSchoolListModel.AD_SENSE:
                initAdSense(subView, data);
                break;
        }
    }

    private void initBanner(View view, CombineSchoolListModel data) {
        // The banner is looked up in the bound view each time, so bannerView always refers to the
        // most recently bound banner.
        bannerView = (BannerView) view.findViewById(R.id.bv_ads);
        AdvertisingModel advertisingModel = data.getAdvertising();
        // The width-to-height proportion is set as the model's ratio against 1.
        bannerView.setWidthHeightProportion(advertisingModel.getRatio(),1);
        // Refilled in place so the click listener set below reads the current banners.
        bannerModels.clear();
        bannerModels.addAll(advertisingModel.getBanners());
        bannerView.updateData(advertisingModel.getBanners());
        bannerView.setFlowIndicatorShow(true);
        bannerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions outside bannerModels are ignored.
                if (position < bannerModels.size()){
                    RouteProxy.goActivity((Activity)context, bannerModels.get(position).getApp_route());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u9644\u8fd1\u5b66\u6821\u5b66\u6821\u63a8\u8350\u9875")
                            .action("\u70b9\u51fb\u5934\u90e8banner")
                            .isOutpoint("1")
                            .build());
                    EventStatisticsUtil.onEvent("clickBanner", "bannerLocation", PAGE_NAME, "bannerId", bannerModels.get(position).getBanner_id());
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only the last bound banner is destroyed.
        if (bannerView != null){
            bannerView.onDestroy();
        }
    }

    private void initCitySchoolTitle(View view, CombineSchoolListModel combineSchoolListModel) {
        // The title goes to the stored header field; the view argument is not used.
        String title = combineSchoolListModel.getCitySchoolTitle();
        citySchoolStickHeader.updateType(StickySwitchCityHeader.StickyType.citySchoolHeader,title);
    }

    private void initHotSchoolTitle(View view, CombineSchoolListModel combineSchoolListModel) {
        hotSchoolStickHeader.updateType(StickySwitchCityHeader.StickyType.hotSchoolHeader,"");
        // The hot header is enabled only when the model reports that the city section is empty.
        if (combineSchoolListModel.isCitySchoolEmpty()){
            hotSchoolStickHeader.setEnabled(true);
        }else{
            hotSchoolStickHeader.setEnabled(false);
        }
    }

    /**
     * Binds the ad sense data to its view.
     *
     * @param subView
     * @param data
     */
    private void initAdSense(View subView, CombineSchoolListModel data) {
        AdSenseModel adSenseModel = data.getAdSense();
        // The model's items are turned into AdSenseBean entries with its group id and group
        // position, and the factory then binds them to the view using the ad sense type and ratio.
        List<AdSenseBean> beanList = AdSenseFactory.adSenseItemModeltoBeens(adSenseModel.getItems()
                , adSenseModel.getGroup_id()
                , adSenseModel.group_position);
        adSenseFactory.initAdSenseView(adSenseModel.getType(), subView, beanList, adSenseModel.getRatio());
    }

    /**
     * Only headers built after this call get the new listener, since each header receives the
     * listener when onCreateSubViewHolder builds it.
     */
    public void setOnCityButtonClickedListener(StickySwitchCityHeader.OnCityButtonClickedListener onCityButtonClickedListener) {
        mOnCityButtonClickedListener = onCityButtonClickedListener;
    }

    /**
     * @return position of the city school header in the list
     */
    public int getCitySchoolHeaderPos() {
        // 0 until the city header has been bound.
        return citySchoolHeaderPos;
    }

    /**
     * @return position of the hot school header in the list
     */
    public int getHotSchoolHeaderPos() {
        // 0 until the hot school header has been bound.
        return hotSchoolHeaderPos;
    }

    /**
     * Enables or disables the hot school header.
     * @param visible whether the header is enabled
     */
    public void setHotSchoolStickHeaderEnable(boolean visible){
        // This is only usable after a HOT_SCHOOL_TITLE holder has been created. Before that the field is
        // null and this throws NullPointerException.
        hotSchoolStickHeader.setEnabled(visible);
    }
}
