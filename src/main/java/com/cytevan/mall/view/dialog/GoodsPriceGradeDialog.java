/*
 * Shows a full-screen dialog that lists one row per price grade, each with a member mark image, a
 * yuan-prefixed price and a description. The rows are built once in the constructor from the list
 * passed in. Tapping the member text logs two analytics events carrying the goods id, opens an
 * online-configured URL through RouteProxy and then dismisses. Tapping the other text only
 * dismisses. show() sizes the window to the display before showing, and does nothing when the
 * activity is missing, finishing or the dialog is already visible.
 */
package com.cytevan.mall.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.PriceGradeModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class GoodsPriceGradeDialog extends Dialog {
    /**
     * The host activity is used to get the inflater, as the routing context and in the guard
     * inside show().
     */
    private Activity activity;
    private TextView tvMember;
    private TextView tvKnown;
    private LinearLayout llGradeprice;
    private String goodsId;
    public GoodsPriceGradeDialog(Activity activity, List<PriceGradeModel> gradePriceModelList,String goodsId) {
        super(activity, R.style.MyDialog);
        this.activity=activity;
        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        this.setContentView(R.layout.alert_goods_pricegrade_popup);
        tvMember= (TextView) findViewById(R.id.tv_watch_member);
        tvKnown= (TextView) findViewById(R.id.tv_known);
        llGradeprice= (LinearLayout) findViewById(R.id.ll_grade_price);
        this.goodsId=goodsId;
        initData(gradePriceModelList);
        initListener();
    }

    private void initListener() {
        tvMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickViewMemberOnPriceGradeList");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                        .pageParam(goodsId)
                        .action("点击查看我的会员")
                        .isOutpoint("1")
                        .build());
                		// The route is "openurl/" followed by the configured URL. When the config
                		// key is absent, the default empty string leaves just "openurl/".
                		RouteProxy.goActivity(activity,"openurl/"+ OnlineConfigUtil.getParams(activity,"mjb_member_introduce_url",""));
                dismiss();
            }
        });
        tvKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    private void initData(List<PriceGradeModel> gradePriceModelList) {
        // When XUtil.isEmpty reports the list as empty, the container keeps whatever the layout
        // XML put in it.
        if (!XUtil.isEmpty(gradePriceModelList)){
            // Existing children are removed first, so the container holds exactly one row per
            // model, in list order.
            llGradeprice.removeAllViews();
            for (PriceGradeModel model:gradePriceModelList) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Passing the container with attachToRoot false gives the row matching layout
                // params. The row is then attached explicitly by addView below.
                View view=inflater.inflate(R.layout.alert_goods_pricegrade_popup_item,llGradeprice,false);
                TextView tvPrice= (TextView) view.findViewById(R.id.tv_item_price);
                TextView tvPrdecs= (TextView) view.findViewById(R.id.tv_item_desc);
                ImageLoaderUtil.getInstance().displayImage(model.getMark_image(), (ImageView) view.findViewById(R.id.iv_item_member));
                // XDecimalUtil.priceString formats the price, and a full-width yuan sign is put in
                // front of it.
                tvPrice.setText("￥"+ XDecimalUtil.priceString(model.getPrice()));
                tvPrdecs.setText(model.getDesc());
                llGradeprice.addView(view);
            }

        }
    }

    @Override
    public void show() {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Width and height are copied from the default display, so the dialog window covers the
        // whole screen. This must happen before super.show().
        p.width = d.getWidth();
        p.height = d.getHeight();
        this.getWindow().setAttributes(p);
        super.show();
    }
}
