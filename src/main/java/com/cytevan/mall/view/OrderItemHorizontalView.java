/*
 * Shows an order's goods as a horizontal strip of images with a total-quantity label that opens
 * the full item list. initView sets up the RecyclerView once with a horizontal
 * LinearLayoutManager; setData installs an OrderGoodsImageAdapter, sums the quantities and wires
 * the label's click. The type argument decides both which screen opens and which analytics page
 * name is recorded.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.OrderItemsActivity;
import com.cytevan.mall.activity.PreviewOrderItemsActivity;
import com.cytevan.mall.adapter.OrderGoodsImageAdapter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class OrderItemHorizontalView extends RelativeLayout {
    RecyclerView rvOrderItems;
    TextView tvCount;

    /**
     * Total quantity from the latest non-empty setData; the click listener reads this field at
     * click time.
     */
    int count = 0;

    public OrderItemHorizontalView(Context context) {
        super(context);
        initView(context);
    }

    public OrderItemHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderItemHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_item_horizontal_view, this, true);
        rvOrderItems = (RecyclerView) findViewById(R.id.rv_order_item);
        tvCount = (TextView) findViewById(R.id.tv_order_item_count);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOrderItems.setLayoutManager(layoutManager);
    }

    public void setData(final List<OrderItemModel> items, final int type, final String pageId) {
        // items must be non-null. An empty list changes nothing, so the previous adapter, label
        // and listener stay in place.
        if (!items.isEmpty()) {
            OrderGoodsImageAdapter orderGoodsImageAdapter = new OrderGoodsImageAdapter(getContext(), items, type);
            rvOrderItems.setAdapter(orderGoodsImageAdapter);
            // Reset before summing so repeated setData calls do not accumulate. Example: items
            // with counts 2 and 3 give 5.
            count = 0;
            for (OrderItemModel model : items) {
                count += model.getCount();
            }
            tvCount.setText(getResources().getString(R.string.order_item_count, count+ ""));
            tvCount.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Types 4 and 5 open the preview item list; 2 and 3 open the order item list
                    // and differ only in the page parameter, which gets a presale_ prefix for 3.
                    // Other types open nothing.
                    if (type == 5 || type == 4) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel
                                .Builder("订单预览")
                                .action("点击商品清单入口")
                                .isOutpoint("1")
                                .build());

                        PreviewOrderItemsActivity.goActivity((Activity) getContext(), type, count, items);
                    } else if (type == 2) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel
                                .Builder("订单详情")
                                .pageParam("" + pageId)
                                .action("点击商品清单入口")
                                .isOutpoint("1")
                                .build());

                        OrderItemsActivity.goActivity((Activity) getContext(), type, count, items);
                    } else if (type == 3) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel
                                .Builder("订单详情")
                                .pageParam("presale_" + pageId)
                                .action("点击商品清单入口")
                                .isOutpoint("1")
                                .build());

                        OrderItemsActivity.goActivity((Activity) getContext(), type, count, items);
                    }
                        // Runs for every type, including ones that opened nothing; only 4 and 5
                        // are logged under the preview page name.
                        String pageName = (type == 4 || type == 5) ? "订单预览" : "订单详情";
                        EventStatisticsUtil.onEvent("watchOrderItemList", "page", pageName);
                    }
                }

            );
        }
    }
}
