/*
 * Drives an entry card for popular goods inside a given root view. The constructor finds the
 * card's views and hides them. getGoodsEntry then loads a MallPopularGoodsEntryModel through
 * RxRetrofit. On success, bindEntry shows up to three images and the new badge, reveals the card
 * and wires its click to the tracker and PopularGoodsActivity. On error the card is hidden. The
 * views, context and tracker found in the constructor are shared by both steps, so getGoodsEntry
 * must come after construction.
 */
package com.cytevan.mall.util;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.PopularGoodsActivity;
import com.cytevan.mall.model.MallPopularGoodsEntryModel;
import com.cytevan.mall.network.MallAdvertisingApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 流量明星商品入口
 */

public class PopularGoodsEntryHelper {
    private RoundedImageView image1View;
    private RoundedImageView image2View;
    private RoundedImageView image3View;
    private TextView titleView;
    private ConstraintLayout rootLayout;
    private View rootView;
    private ImageView newBadge;
    /**
     * Must be an Activity, because the click handler casts it before opening PopularGoodsActivity.
     */
    private Context context;
    private UserTrackerModel trackerModel;

    /**
     * Both root views start GONE, so the card stays hidden until a response with at least one
     * image arrives.
     */
    public PopularGoodsEntryHelper(View rootView, Context context, UserTrackerModel  userTrackerModel) {
        this.rootView = rootView;
        titleView = (TextView) XViewUtil.findById(rootView, R.id.tv_entry);
        newBadge = (ImageView) XViewUtil.findById(rootView, R.id.iv_new);
        image1View = (RoundedImageView) XViewUtil.findById(rootView, R.id.iv1);
        image2View = (RoundedImageView) XViewUtil.findById(rootView, R.id.iv2);
        image3View = (RoundedImageView) XViewUtil.findById(rootView, R.id.iv3);
        rootLayout = (ConstraintLayout) XViewUtil.findById(rootView, R.id.ctl_root);
        rootLayout.setVisibility(View.GONE);
        this.rootView.setVisibility(View.GONE);
        this.context = context;
        this.trackerModel = userTrackerModel;
    }
    /**
     * getImages() must not be null. With an empty list the method returns before any view is
     * shown, so the card stays hidden.
     */
    private void bindEntry(MallPopularGoodsEntryModel entryModel){
        int size = entryModel.getImages().size();
        if(size == 0){
            return;
        }
        ImageLoaderUtil.getInstance().displayImage(entryModel.getImages().get(0).getUrl(),image1View);
        // Only the first three images are used. With two images, iv1 and iv2 show and iv3 is GONE.
        final boolean isVisible2 = size >= 2;
        final boolean isVisible3 = size >= 3;
        image2View.setVisibility(isVisible2?View.VISIBLE:View.GONE);
        image3View.setVisibility(isVisible3?View.VISIBLE:View.GONE);
        if(isVisible2){
            ImageLoaderUtil.getInstance().displayImage(entryModel.getImages().get(1).getUrl(),image2View);
        }
        if(isVisible3){
            ImageLoaderUtil.getInstance().displayImage(entryModel.getImages().get(2).getUrl(),image3View);
        }
        newBadge.setVisibility(entryModel.is_new()?View.VISIBLE:View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        // Each bind replaces the click listener. A click records the page hit only when a tracker
        // model was passed in, then opens PopularGoodsActivity with "goods".
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the handler's own work.
                VdsAgent.onClick(this, v);
                if(trackerModel!=null){
                    EventStatisticsUtil.onPageHit(trackerModel);
                }
                PopularGoodsActivity.goActivity((Activity)context,"goods");
            }
        });
    }

    /**
     * Each call sends a new request. The result goes to bindEntry, while an error hides the card
     * again, including a card shown by an earlier call.
     */
    public void getGoodsEntry(){
        RxRetrofit.Builder.newBuilder(context).build().
                load(MallAdvertisingApi.
                        getPopularGoodsEntry())
                .compose(RxHelper.<MallPopularGoodsEntryModel>applySchedule())
                .subscribe(new RxSubscriber<MallPopularGoodsEntryModel>() {
                    @Override
                    protected void onError(int id, String error) {
                        super.onError(id, error);
                        rootLayout.setVisibility(View.GONE);
                        rootView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(MallPopularGoodsEntryModel entryModel) {
                       bindEntry(entryModel);
                    }
                });
    }
}
