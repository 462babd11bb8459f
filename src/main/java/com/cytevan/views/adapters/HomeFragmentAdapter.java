/*
 * Binds the home screen's mixed list. Navigator entry rows are filled by convert, while header,
 * banner, small-banner and ad-group rows go through the sub-view-type hooks: getItemSubViewType
 * maps each item's type to a view type, onCreateSubViewHolder inflates the matching layout, and
 * onBindSubViewHolder fills it by item type. Ad-group rows are handed to a shared ad sense
 * factory. The adapter keeps the last created opus header holder and the last bound big banner
 * view, so initTopThreeHotOpus, initOpusCollectCounts and the resume, pause and destroy banner
 * methods act only on those. One navigator row can play a card flip, gated by setStartSaasFlipAnim
 * and a preference flag that a finished flip clears.
 */
package com.cytevan.views.adapters;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.FeedActivity;
import com.cytevan.core.business_center.adapters.BannerViewHolder;
import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.models.CombineHomeModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends BaseRecyclerAdapter<CombineHomeModel>{
    public static final String TAG = "HomeFragmentAdapter";

    /**
     * Overwritten by every big or new-user banner bind, so the resume, pause and destroy methods
     * reach only the most recently bound banner.
     */
    private MJBBannerView bannerView; //首页轮播图
    /**
     * Set each time a type 85 holder is created and null until then; while null, the header update
     * methods do nothing.
     */
    private RecyclerArrayAdapter.MyHolder opusHeader; //热门美图模块头部
    /**
     * Copy of the banner list from the last big banner bind; the click listener checks the clicked
     * index against it and takes the route from it.
     */
    private List<BannerModel> bannerModels = new ArrayList<>(); //暂存首页轮播图数据
    private Animator flipAnimator; //saas入口翻转动画
    /**
     * Read only inside convert, so changing it affects rows from their next bind on.
     */
    private boolean startSaasFlipAnim = false; //是否执行动画

    /**
     * Cast to Activity when routing, so the adapter must be built with an Activity context or
     * those clicks throw ClassCastException.
     */
    private Context context;

    public HomeFragmentAdapter(Context context, List<CombineHomeModel> data) {
        super(context, data, R.layout.item_home_fragment_navigator);

        // Java runs field initializers, including the adSenseFactory one declared further down,
        // right after the super call, so the factory already exists when this listener is
        // attached. The listener only records the clicked ad position.
        adSenseFactory.setOnAdSenseItemListener(new AdSenseFactory.OnAdSenseItemListener() {
            @Override
            public void itemClick(View v, String actionValue, AdSenseBean item, int position) {
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder("首页")
                                .action("点击广告组")
                                .actionParam("position", String.valueOf(position))
                                .isOutpoint("1")
                                .build()
                );
            }
        });


        this.context = context;
    }

    @Override
    public void convert(View itemView, final CombineHomeModel model, int position) {
        // Navigator rows hold two overlapping layouts: clReady is the front face shown before a
        // flip, and clNavigator is the normal face.
        ImageView bgImageView = itemView.findViewById(R.id.iv_bg);
        ImageView iconImageView = itemView.findViewById(R.id.iv_icon);
        TextView nameTextView = itemView.findViewById(R.id.tv_name);
        TextView descTextView = itemView.findViewById(R.id.tv_description);

        ImageView bgImageView1 = itemView.findViewById(com.melnerix.xmrzr.R.id.ivReadybg);
        ConstraintLayout clReady = itemView.findViewById(com.melnerix.xmrzr.R.id.clReadyNavigator);
        ConstraintLayout clNavigator = itemView.findViewById(com.melnerix.xmrzr.R.id.clNavigator);

        // Dummy rows are placeholders: they clear the images, text and click listener.
        if (model.isDummy()) {
            bgImageView.setImageResource(R.drawable.white);
            iconImageView.setImageResource(R.drawable.white);
            nameTextView.setText("");
            descTextView.setText("");
            itemView.setOnClickListener(null);
            clReady.setVisibility(View.GONE);
            clNavigator.setVisibility(View.VISIBLE);
        } else {
            final NavigatorModel navigatorModel = model.getNavigator();

            // The same large background URL is also loaded into the front face below, so both
            // faces match across the flip.
            ImageLoaderUtil.getInstance().displayImage(navigatorModel.getImage().getL().getUrl(), bgImageView);
            ImageLoaderUtil.getInstance().displayImage(navigatorModel.getIcon(), iconImageView);
            nameTextView.setText(navigatorModel.getName());
            descTextView.setText(navigatorModel.getDescription());

            ImageLoaderUtil.getInstance().displayImage(navigatorModel.getImage().getL().getUrl(), bgImageView1);

            // The click reads the navigator from the model at click time, logs the entry name and
            // routes by its app route.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(
                            new UserTrackerModel.Builder("首页")
                                    .action("点击导流入口")
                                    .actionParam("name", model.getNavigator().getName())
                                    .isOutpoint("1")
                                    .time(System.currentTimeMillis())
                                    .build()
                    );
                    // This cast relies on the constructor's context being an Activity.
                    RouteProxy.goActivity((Activity) context, model.getNavigator().getApp_route());
                }
            });

            // Only one flip animator is tracked for the whole adapter. Only binding the flip's own
            // row again cancels the pending flip before a new one starts.
            if("领取台卡".equals(navigatorModel.getName()) && startSaasFlipAnim   && XSharePreferencesUtil.getBoolean(KEY_SAAS_ANIM, true) ){
                if (flipAnimator != null) {
                    flipAnimator.cancel();
                    flipAnimator = null;
                }
                // Reached only for the navigator with that exact name, after
                // setStartSaasFlipAnim(true), and while the stored flag (default true) is still
                // set. The normal face is made INVISIBLE, not GONE, so it keeps its layout space
                // while the front face waits and turns away.
                clReady.setVisibility(View.VISIBLE);
                clNavigator.setVisibility(View.INVISIBLE);
                flipAnimator = flip(clReady, clNavigator);
                flipAnimator.start();
            }else{
                // Every other row, including a recycled view that used to show the flipping row,
                // is reset to the normal face with the front face hidden.
                clReady.setVisibility(View.GONE);
                clNavigator.setVisibility(View.VISIBLE);
                clReady.clearAnimation();
                clNavigator.clearAnimation();
            }
        }

    }

    /**
     * Built once at class load from the app version name, so the done flag is stored per version
     * and a different version name reads the default true again.
     */
    private static final String KEY_SAAS_ANIM = "SAAS_ANIM" + XAppUtil.getVersionName();

    /**
     * Builds but does not start the flip. After a 2000 ms delay, v turns from 0 to -90 degrees
     * while shrinking to 0.7 (300 ms, accelerating). Then v2 turns from 90 to 0 degrees while
     * growing back to 1 (300 ms, decelerating), and finally wobbles to 10 degrees and back (300
     * ms, overshoot). That is about 2900 ms from start() to the end.
     */
    private Animator flip(final View v, final View v2) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "rotationY",
                0, -90f);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(v, "scaleX",
                1f, .7f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(v, "scaleY",
                1f, .7f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(objectAnimator, objectAnimatorScaleX, objectAnimatorScaleY);
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateInterpolator());
        // Attached only to the first rotation. When it ends, v is edge-on at -90 degrees, so the
        // faces swap unseen before v2 turns in. Storing false here makes later binds skip the
        // flip.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                v2.setVisibility(View.VISIBLE);
                XSharePreferencesUtil.put(KEY_SAAS_ANIM,false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // v2 starts edge-on at 90 degrees, so it appears to continue the turn of v instead of
        // popping in.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(v2, "rotationY",
                90f, 0f);
        ObjectAnimator objectAnimatorScaleX2 = ObjectAnimator.ofFloat(v2, "scaleX",
                .7f, 1f);
        ObjectAnimator objectAnimatorScaleY2 = ObjectAnimator.ofFloat(v2, "scaleY",
                .7f, 1f);

        AnimatorSet animSet2 = new AnimatorSet();

        animSet2.playTogether(objectAnimator2, objectAnimatorScaleX2, objectAnimatorScaleY2);
        animSet2.setDuration(300);
        animSet2.setInterpolator(new DecelerateInterpolator());

        // Keyframes 0, 10, 0 give a short swing past rest after the turn completes.
        ObjectAnimator objectAnimatorRotate = ObjectAnimator.ofFloat(v2, "rotationY",
                0f, 10f, 0f);
        objectAnimatorRotate.setDuration(300);
        objectAnimatorRotate.setInterpolator(new OvershootInterpolator());

        AnimatorSet as = new AnimatorSet();
        as.playSequentially(animSet, animSet2, objectAnimatorRotate);
        // The delay applies to the whole sequence, so for the first 2000 ms the front face sits
        // still.
        as.setStartDelay(2000);
        return as;
    }

    /**
     * Does not rebind anything; rows already on screen keep their state until convert runs for
     * them again.
     */
    public void setStartSaasFlipAnim(boolean startSaasFlipAnim){
        this.startSaasFlipAnim = startSaasFlipAnim;
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineHomeModel itemData = getItem(position);
        if (itemData.getType() == 0) {    //默认索引没有type,给一个默认的type
            return 0;
        } else if (itemData.getType() == 91) {   //广告组
            // Ad-group rows (type 91) take their view type from the factory based on the ad
            // sense's own type, so one item type can map to several layouts. The factory branch of
            // onCreateSubViewHolder creates these.
            return adSenseFactory.getItemSubViewType(itemData.getAdSense().getType());
        } else {
            return itemData.getType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Types 85 and 87 to 90 get fixed layouts and anything else is offered to the factory;
        // holder stays null if neither matches or the factory returns no view.
        RecyclerArrayAdapter.MyHolder holder = null;

        if (viewType == 85) {
            // Each new header holder replaces the stored one, so later header updates target the
            // newest.
            opusHeader = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_home_fragment_opus_header, parent, false));
            holder = opusHeader;
        } else if (viewType == 87) { //大banner
            holder = new BannerViewHolder(getInflater().inflate(R.layout.item_home_fragment_big_banner, parent, false));
        } else if (viewType == 88) { //新人礼包
            holder = new BannerViewHolder(getInflater().inflate(R.layout.item_home_fragment_new_user_banner, parent, false));
        } else if (viewType == 89) { //小banner
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_home_fragment_small_banner, parent, false));
        } else if (viewType == 90) { //热门美图小标题
            holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_home_fragment_hot_campaign_header, parent, false));
        } else if (adSenseFactory.needCreateSubView(viewType)) {
            View view = adSenseFactory.onCreateSubView(viewType);
            if (view != null) {
                holder = new RecyclerArrayAdapter.MyHolder(view);
            }
        }

        return holder;
    }

    @Override
    public void onBindSubViewHolder(View convertView, CombineHomeModel model, int position) {
        super.onBindSubViewHolder(convertView, model, position);
        // Switches on the item type, not the view type, so every ad-group layout reaches
        // initAdSense. Types such as 0 and 90 get only the super binding.
        switch (model.getType()) {
            case 85:
                initOpusHeader(convertView, model);
                break;
            case 87:
                initBigBanner(convertView, model, false);
                // Binding a big or new-user banner restarts auto-scroll at once, on the banner
                // just stored in the field.
                resumeBanner();
                break;
            case 88:
                initBigBanner(convertView, model, true);
                resumeBanner();
                break;
            case 89:
                initSmallBanner(convertView, model);
                break;
            case 91:
                initAdSense(convertView, model);
        }
    }

    /**
     * Only sets the click handler, which records the entry click and opens the feed screen; the
     * avatars and count are filled by the public init methods.
     */
    private void initOpusHeader(View convertView, final CombineHomeModel model) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder("首页")
                                .action("点击导流入口")
                                .actionParam("name", "热门美图")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build()
                );
                FeedActivity.goActivity((Activity) getContext());
            }
        });
    }

    //设置头部热门三个头像
    public void initTopThreeHotOpus(final List<ShareModel> shareModels) {
        // Skipped for a null or empty list or before any header holder exists. The work is posted
        // to the header view so it runs later on that view's UI thread.
        if (!XUtil.isEmpty(shareModels) && opusHeader != null && opusHeader.itemView != null) {
            opusHeader.itemView.post(new Runnable() {
                @Override
                public void run() {
                    RoundedImageView user1ImageView = (RoundedImageView) opusHeader.itemView.findViewById(R.id.riv_index_user1);
                    RoundedImageView user2ImageView = (RoundedImageView) opusHeader.itemView.findViewById(R.id.riv_index_user2);
                    RoundedImageView user3ImageView = (RoundedImageView) opusHeader.itemView.findViewById(R.id.riv_index_user3);

                    // Each slot is filled only if the list is long enough, so a two-item list
                    // leaves the third avatar unchanged.
                    if (shareModels.size() >= 1) {
                        displayRoundImage(user1ImageView, shareModels.get(0).getCover().getM().getUrl());
                    }

                    if (shareModels.size() >= 2) {
                        displayRoundImage(user2ImageView, shareModels.get(1).getCover().getM().getUrl());
                    }

                    if (shareModels.size() >= 3) {
                        displayRoundImage(user3ImageView, shareModels.get(2).getCover().getM().getUrl());
                    }
                }
            });
        }
    }

    /**
     * Loads the URL, then styles the view as a center-cropped oval with a 4 px white border.
     */
    private void displayRoundImage(RoundedImageView user, String url) {
        ImageLoaderUtil.getInstance().displayImage(url, user);
        user.setScaleType(ImageView.ScaleType.CENTER_CROP);
        user.setCornerRadius(45f);
        user.setOval(true);
        user.setBorderWidth(4f);
        user.setBorderColor(XResourcesUtil.getColor(com.melvirex.lib.R.color.white));
    }

    //设置今日热门收藏数
    public void initOpusCollectCounts(final int counts) {
        // A no-op until a header holder exists; when it runs, the count text is set and made
        // visible.
        if (opusHeader != null && opusHeader.itemView != null) {
            opusHeader.itemView.post(new Runnable() {
                @Override
                public void run() {
                    ((TextView) opusHeader.itemView.findViewById(R.id.tv_today_collect_count)).setText(String.valueOf(counts));
                    ((TextView) opusHeader.itemView.findViewById(R.id.tv_today_collect_count)).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void initBigBanner(View convertView, CombineHomeModel model, final boolean isNewUser) {
        bannerView = convertView.findViewById(R.id.bv_big_banner);

        final AdvertisingModel advertisingModel = model.getAdvertising();

        // The new-user banner is sized by a proportion of its ratio to 1.0.
        if (isNewUser) {
            bannerView.setWidthHeightProportion(advertisingModel.getRatio(), 1.0);
        } else {
            // The other banner fills the screen width minus dp14 padding on each side, with height
            // from the ratio. Example: a 1080 px screen with dp14 at 42 px gives width 996, and
            // ratio 2.0 gives height 498.
            int contentPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp14);
            int contentWidth = XScreenUtil.getScreenWidth() - contentPadding - contentPadding;
            int contentHeight = (int) (contentWidth / advertisingModel.getRatio());
            bannerView.setWidthHeightRatio(contentWidth, contentHeight);
        }
        // Clearing before adding keeps only the current banners, so an index from the click
        // listener lines up with this bind's list.
        bannerModels.clear();
        bannerModels.addAll(advertisingModel.getBanners());
        bannerView.updateData(advertisingModel.getBanners());
        bannerView.showIndicator(true);
        bannerView.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel model, int index) {
                // Indices at or beyond the copied list are ignored. The listener's own model
                // supplies the banner id for the events, and the copied list supplies the route.
                if (index < HomeFragmentAdapter.this.bannerModels.size()) {
                    EventStatisticsUtil.onPageHit(
                            new UserTrackerModel.Builder("首页")
                                    .action("点击中间banner")
                                    .actionParam("position", String.valueOf(index))
                                    .isOutpoint("1")
                                    .time(System.currentTimeMillis())
                                    .build()
                    );
                    EventStatisticsUtil.onEvent("clickBanner",
                            "bannerLocation", isNewUser ? "新人礼包" : "首页",
                            "bannerId", model.getBanner_id());
                    RouteProxy.goActivity((Activity) context, bannerModels.get(index).getApp_route());
                }
            }
        });
        // Each selection while scrolling logs one exposure event with the selected banner's id.
        bannerView.setOnBannerItemSelectedListener(new MJBBannerView.OnBannerItemSelectedListener() {
            @Override
            public void onItemSelected(BannerModel model, int index) {
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder("首页")
                                .action("曝光banner广告")
                                .actionParam("location", isNewUser ? "新用户banner" : "首页")
                                .actionParam("banner_id", model.getBanner_id())
                                .build()
                );
            }
        });
        // Logs the exposure of the first banner once per bind, read from index 0 of the
        // advertising list.
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("首页")
                        .action("曝光banner广告")
                        .actionParam("location", isNewUser ? "新用户banner" : "首页")
                        .actionParam("banner_id", advertisingModel.getBanners().get(0).getBanner_id())
                        .build()
        );
    }

    private void initSmallBanner(View convertView, final CombineHomeModel model) {
        // Only the first banner of the advertising list is shown and routed to; an empty list gets
        // a white placeholder and no new click handler.
        ImageView smallBannerImageView = (ImageView) convertView.findViewById(R.id.iv_banner);

        if (XUtil.isEmpty(model.getAdvertising().getBanners())) {
            smallBannerImageView.setImageResource(R.drawable.white);
        } else {
            ImageLoaderUtil.getInstance().displayImage(model.getAdvertising().getBanners().get(0).getImage(), smallBannerImageView);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(
                            new UserTrackerModel.Builder("首页")
                                    .action("点击小banner")
                                    .actionParam("position", String.valueOf(model.getSmallBannerIndex()))
                                    .isOutpoint("1")
                                    .time(System.currentTimeMillis())
                                    .build()
                    );
                    RouteProxy.goActivity((Activity) context, model.getAdvertising().getBanners().get(0).getApp_route());
                }
            });
        }
    }

    /**
     * Built during field initialization, before the constructor body runs, so getContext() here
     * returns whatever the super constructor has set.
     */
    private AdSenseFactory adSenseFactory = new AdSenseFactory.Build(getContext())
            .addDefaultAdSense(0, 0)
            .create();


    private void initAdSense(View convertView, CombineHomeModel model) {
        AdSenseModel adSenseModel = model.getAdSense();
        // Converts the items into beans tagged with group id and position, then lets the factory
        // fill the view for that ad sense type and ratio.
        adSenseFactory.initAdSenseView(adSenseModel.getType(), convertView, AdSenseFactory.adSenseItemModeltoBeens(adSenseModel.getItems(), adSenseModel.getGroup_id(), adSenseModel.group_position), adSenseModel.getRatio());
    }

    /**
     * The resume, pause and destroy methods each do nothing until a big or new-user banner has
     * been bound.
     */
    public void resumeBanner() {
        if (bannerView != null) {
            XLogUtil.log().i("resumeBanner()");
            bannerView.resumeAuto();
        }
    }

    public void pauseBanner() {
        if (bannerView != null) {
            XLogUtil.log().i("pauseBanner()");
            bannerView.pauseAuto();
        }
    }


    /**
     * Acts only on the last bound banner; the field is not cleared, so later resume or pause calls
     * still reach the same view.
     */
    public void destroyBanner() {
        if (bannerView != null) {
            XLogUtil.log().i("destroyBanner()");
            bannerView.onDestroy();
        }
    }

}
