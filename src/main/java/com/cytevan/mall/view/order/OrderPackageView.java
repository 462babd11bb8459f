/*
 * Renders one package of an order: its title, a status line, the goods in it and a row of action
 * buttons. setData picks the goods view by item count. One item gets an OrderSingleGoodsView that
 * routes to the goods on tap, several items get an OrderItemHorizontalView, and none leaves the
 * goods area empty with its divider hidden. Each action button passes the action, this order's id,
 * the package id, the page type and the order status text to PackageActionHelper. Both containers
 * are cleared on every call, so the view can be rebound to another package.
 */
package com.cytevan.mall.view.order;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.factory.ActionViewHelper;
import com.cytevan.mall.factory.PackageActionHelper;
import com.cytevan.mall.model.OrderPackageModel;
import com.cytevan.mall.view.OrderItemHorizontalView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class OrderPackageView extends FrameLayout {

    private LinearLayout llActions;
    private TextView tvName;
    private TextView tvStatus;
    private FrameLayout flItem;
    private View vActionsTopLine;

    public OrderPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderPackageView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_package_view, this, true);
        flItem = (FrameLayout) findViewById(R.id.fl_goods);
        llActions = (LinearLayout) findViewById(R.id.ll_actions);
        vActionsTopLine = findViewById(R.id.v_line);

        tvName = (TextView) findViewById(R.id.tv_name);
        tvStatus = (TextView) findViewById(R.id.tv_status);
    }


    /**
     * pageType 3 is treated as pre-sale, both in the tracking below and in OrderSingleGoodsView.
     */
    public void setData(final OrderPackageModel model, final int pageType, final String orderId){

        tvName.setText(model.getTitle());

        String status= model.getStatus_text();
        tvStatus.setText(status);

        // Only this exact status text gets the grey color, and any other status uses the main
        // color. equals is called on the value, so the model must supply non-null status text.
        if (status.equals("已取消")){
            tvStatus.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
        }else{
            tvStatus.setTextColor(XResourcesUtil.getColor(R.color.main_color));
        }

        flItem.removeAllViews();
        // getOrder_items() is read several times without a null check, so the model must return a
        // list.
        if (model.getOrder_items().size() == 1) {
            final OrderItemModel orderItem = model.getOrder_items().get(0);
            // A null single item adds no goods view, while the divider below is still shown
            // because the list is not empty.
            if (orderItem!=null){
                OrderSingleGoodsView single = new OrderSingleGoodsView(getContext());
                single.setData(orderItem,pageType);
                single.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        event(orderId,pageType);
                        // Items without an app route open the goods detail page by goods id;
                        // otherwise the route string decides the destination. Both casts require
                        // this view's context to be an Activity.
                        if(XTextUtil.isEmpty(orderItem.getApp_route())){
                            GoodsDetailActivity.goActivity((Activity) OrderPackageView.this.getContext(), orderItem.getGoods_id());
                        }else {
                            RouteProxy.goActivity((Activity) OrderPackageView.this.getContext(),orderItem.getApp_route());
                        }
                    }
                });
                flItem.addView(single);
            }
        } else if (!model.getOrder_items().isEmpty()){
            OrderItemHorizontalView horizontalView = new OrderItemHorizontalView(getContext());
            horizontalView.setData(model.getOrder_items(),pageType,orderId);
            flItem.addView(horizontalView);
        }

        // The divider is hidden only when the package has no items.
        vActionsTopLine.setVisibility(model.getOrder_items().isEmpty()?View.GONE:View.VISIBLE);

        llActions.removeAllViews();
        if (model.getActions().isEmpty()){
            llActions.setVisibility(GONE);
        }else{
            llActions.setVisibility(VISIBLE);
            for (final ActionModel actionModel : model.getActions()) {
                View view = ActionViewHelper.createPackageActionBtn(actionModel, getContext());
                // Actions for which the helper builds no button are skipped.
                if (view!=null){
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The option is built at click time from the model, order id and page
                            // type captured when the button was created.
                            PackageActionHelper helper = new PackageActionHelper();
                            PackageActionHelper.PackageOption option = new PackageActionHelper.PackageOption();
                            option.action = actionModel;
                            option.orderId = orderId;
                            option.packageId = model.getId();
                            option.pageType = pageType;
                            option.orderStatus = model.getOrder_status_text();
                            helper.handlePackageAction(getContext(),option);
                        }
                    });
                    llActions.addView(view);
                }

            }
        }
    }
    private void event(String orderId,int pageType){
        String pageParam = orderId;
        // Example: orderId 123 with pageType 3 is tracked as presale_123; any other page type uses
        // the order id unchanged.
        if (pageType == 3){
            pageParam = "presale_"+ orderId;
        }

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                .pageParam(pageParam)
                .action("点击商品")
                .isOutpoint("1")
                .build());
    }
}
