/*
 * Builds the image carousel at the top of a goods detail page. setData turns each usable
 * GoodsImageModel into a full-size, centre-cropped ImageView inside its own FrameLayout, gives
 * those pages to a ViewPager through MyPagerAdapter, and moves a FlowIndicator as pages change. A
 * corner mark comes from the tag model, and a separate status badge is set by drawable id through
 * updateStatusMark. Images with an app route open that route on tap and log click events; routes
 * containing "open_video" also get a centred play icon. The child views are looked up once in
 * initView, so setData and updateStatusMark rely on the construction having run.
 */
package com.cytevan.mall.view.goods;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.mall.GoodsImageModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.MyPagerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.FlowIndicator;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailHeadImgView extends RelativeLayout {

    private ViewPager vpGoodsImg;
    private ImageView ivGoodsMark;
    private FlowIndicator indicator;
    private ImageView ivGoodsStatus;
    
    public GoodsDetailHeadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsDetailHeadImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsDetailHeadImgView(Context context) {
        super(context);
        initView(context);
    }


    /**
     * Every constructor ends here. Inflating with attachToRoot true makes this RelativeLayout the
     * parent of the layout, so the findViewById lookups below search its own children.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.goods_main_head_imgs, this, true);
        vpGoodsImg = (ViewPager) findViewById(R.id.vp_goods_imgs);
        ivGoodsMark = (ImageView) findViewById(R.id.iv_goods_mark);
        indicator = (FlowIndicator) findViewById(R.id.fi_imgs);
        ivGoodsStatus = (ImageView) findViewById(R.id.iv_goods_status);
    }

    /**
     * pageParam is copied into every tracking event. A null goodTag hides the mark. goods_images
     * must not be null because its size is read directly. Null entries and entries with an empty
     * URL are skipped, so there can be fewer pages than list entries.
     */
    public void setData(final String pageParam, final ImageCollectionModel goodTag, ArrayList<GoodsImageModel> goods_images){
        if(goodTag == null){
            ivGoodsMark.setVisibility(View.GONE);
        }else if(goodTag != null && !XTextUtil.isEmpty(goodTag.getM().getUrl())){
            ImageLoaderUtil.getInstance().displayImage(goodTag.getM().getUrl(),ivGoodsMark);
            ivGoodsMark.setVisibility(View.VISIBLE);
        }else {
            ivGoodsMark.setVisibility(View.GONE);
        }

        List<View> views = new ArrayList<>();
        int size = goods_images.size();
        for(int i = 0 ; i<size ; i++){
            final GoodsImageModel liveImageModel = goods_images.get(i);
            if(liveImageModel!=null && !XTextUtil.isEmpty(liveImageModel.getUrl())){
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView imageView = new ImageView(getContext());
                frameLayout.addView(imageView);
                // The image reuses the frame's MATCH_PARENT params so it fills the page, and
                // CENTER_CROP fills the page by cropping whatever overflows.
                imageView.setLayoutParams(frameLayout.getLayoutParams());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().displayImage(liveImageModel.getUrl(),imageView);

                // Only images with a route become clickable. The same route string decides whether
                // a play icon is drawn and where a tap navigates.
                if(!XTextUtil.isEmpty(liveImageModel.getApp_route())){
                    if (liveImageModel.getApp_route().contains("open_video")){
                        addPlayVideoIconView(frameLayout);
                    }
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            EventStatisticsUtil.onUMEvent("clickDisplayImagesOnGoodsDetailPage");
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                                    .pageParam(pageParam)
                                    .action("点击头图")
                                    .isOutpoint("1")
                                    .build());
                            // The view's context is cast to Activity, so the view must be created
                            // with an Activity context for the tap to navigate.
                            RouteProxy.goActivity((Activity) GoodsDetailHeadImgView.this.getContext(),liveImageModel.getApp_route());
                        }
                    });
                }
                views.add(frameLayout);
            }
        }

        // This counts built pages, not input entries. With five images of which two lack URLs,
        // imgSize is 3 and the indicator gets three positions. A single page or no page hides the
        // indicator.
        int imgSize = views.size();
        if(imgSize > 1){
            indicator.setCount(imgSize);
            indicator.setVisibility(View.VISIBLE);
        }else {
            indicator.setVisibility(View.GONE);
        }
        vpGoodsImg.setAdapter(new MyPagerAdapter(views));
        vpGoodsImg.setCurrentItem(0);
        // Each page selection logs a swipe event and moves the indicator to the selected position.
        vpGoodsImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int currentPosition = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                        .pageParam(pageParam)
                        .action("滑动查看主图")
                        .build());
                currentPosition = position;
                indicator.setSeletion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Zero means no badge and hides the view. Any other value is used as a drawable resource id
     * and shown.
     */
    public void updateStatusMark(@DrawableRes int netSource){
        if(netSource==0){
            ivGoodsStatus.setVisibility(GONE);
        }else {
            ivGoodsStatus.setVisibility(VISIBLE);
            ivGoodsStatus.setImageResource(netSource);
        }
    }


    /**
     * Overlays a square play icon, sized by the dp50 dimension, centred in the page frame. It is
     * added after the image, so it draws on top of it.
     */
    private void addPlayVideoIconView(FrameLayout parent) {
        ImageView playVideoIconImageView = new ImageView(getContext());
        playVideoIconImageView.setImageResource(R.drawable.ic_goods_play_video);
        int size = getResources().getDimensionPixelOffset(R.dimen.dp50);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        playVideoIconImageView.setLayoutParams(params);
        parent.addView(playVideoIconImageView);
    }
}
