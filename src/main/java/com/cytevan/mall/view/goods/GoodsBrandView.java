/*
 * Shows a brand card with its logo, name and description, and hides itself when no brand is given.
 * The whole card is its own click listener. bindData stores the brand and goods id, and onClick
 * reads them to log an analytics hit (only when a goods id is present) and then open the brand's
 * route. When the goods id is empty, bindData paints the background view white and removes its
 * image.
 */
package com.cytevan.mall.view.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.BrandModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class GoodsBrandView extends FrameLayout implements View.OnClickListener {
    private RoundedImageView ivLogo;
    private TextView tvName, tvDesc;
    private ImageView ivBg;
    private BrandModel brandModel;
    private String goodsId;

    public GoodsBrandView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_goods_brand, this, true);
        ivLogo = (RoundedImageView) findViewById(R.id.iv_brand);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        ivBg = (ImageView) findViewById(R.id.v);
        // The card registers itself once, so taps anywhere on it reach onClick, which does nothing
        // until bindData has stored a brand that has a route.
        setOnClickListener(this);
    }

    /**
     * A null model hides the card and leaves the previously stored brand and goods id as they
     * were. A non-null model makes the card visible again.
     */
    public void bindData(BrandModel model, String goods_id) {
        if (model == null){
            setVisibility(GONE);
            return;
        }else {
            setVisibility(VISIBLE);
        }
        brandModel = model;
        goodsId = goods_id;
        ImageLoaderUtil.getInstance().displayImage(model.getIcon(), ivLogo);
        tvName.setText(model.getName());
        tvDesc.setText(model.getDesc());
        // The background is changed only for an empty goods id. A non-empty id leaves it exactly
        // as the layout or an earlier bind set it.
        if (XTextUtil.isEmpty(goods_id)) {
            ivBg.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
            ivBg.setImageDrawable(null);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (brandModel == null || XTextUtil.isEmpty(brandModel.getApp_route()))
            return;

        // The tracking event needs the goods id as its page parameter, so it is skipped without
        // one, while navigation still goes ahead.
        if (XTextUtil.isNotEmpty(goodsId)) {
            //事件统计：商品详情_商品-点击品牌入口
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                    .pageParam(goodsId)
                    .action("点击品牌入口")
                    .isOutpoint("1")
                    .actionParam("id", brandModel.getBrand_id())
                    .actionParam("name", brandModel.getName())
                    .actionParam("app_route", brandModel.getApp_route())
                    .build());
        }

        // The Activity comes from a helper applied to the view's context rather than from a direct
        // cast.
        RouteProxy.goActivity(XViewUtil.getContextActivity(getContext()), brandModel.getApp_route());
    }
}
