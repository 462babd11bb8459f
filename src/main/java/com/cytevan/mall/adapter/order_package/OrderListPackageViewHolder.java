/*
 * Fills a package row of the order list: title, status, a row of action buttons built from the
 * package's actions, and a horizontal strip of its goods. It is not a RecyclerView holder:
 * OrderListAdapter keeps one instance and calls convert for every package row. Child views are
 * looked up through ViewHolder.get on each call. Action taps go straight to PackageActionHelper,
 * while taps on the goods strip go to the listener for order detail.
 */
package com.cytevan.mall.adapter.order_package;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.factory.ActionViewHelper;
import com.cytevan.mall.factory.PackageActionHelper;
import com.cytevan.mall.model.OrderListSectionBean;
import com.cytevan.mall.model.OrderPackageModel;

import java.util.List;

public class OrderListPackageViewHolder {

    /**
     * Shared by all rows. OrderListAdapter replaces it after each convert, and it is read only
     * when a goods tile is tapped.
     */
    private OrderListAdapter.OnItemClickListener onItemClickListener;
    private Context context;
    private int dimensionPixelSize;

    public OrderListPackageViewHolder(Context context){

        this.context = context;
        dimensionPixelSize = XResourcesUtil.getDimensionPixelSize(R.dimen.dp94);
    }
    public void setOnItemClickListener(OrderListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void convert(View itemView, final OrderListSectionBean bean, int position ) {
        // A null section returns early, leaving the recycled row showing whatever it displayed
        // before.
        if(bean==null){
            return;
        }
        final OrderPackageModel orderPackage = bean.getOrderPackage();
        RecyclerView rv = ViewHolder.get(itemView, R.id.rv_package);
        ConstraintLayout cl = ViewHolder.get(itemView, R.id.cl_goods);
        TextView tvTitle = ViewHolder.get(itemView, R.id.tv_title);
        TextView tvStatus = ViewHolder.get(itemView, R.id.tv_status);
        LinearLayout llActions = ViewHolder.get(itemView, R.id.ll_actions);
        ImageView iv_completed_icon = ViewHolder.get(itemView, R.id.iv_completed_bottom);
        iv_completed_icon.setVisibility(bean.isShowCompletedIcon() ? View.VISIBLE:View.GONE);
        tvTitle.setText(orderPackage.getTitle());
        String status_text = orderPackage.getStatus_text();
        tvStatus.setText(status_text);
        // Only the exact status "已取消" gets the grey colour; every other status uses the main
        // colour.
        if (status_text.equals("已取消")) {
            tvStatus.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
        } else {
            tvStatus.setTextColor(XResourcesUtil.getColor(R.color.main_color));
        }

        List<ActionModel> actions = orderPackage.getActions();
        boolean showActions = !actions.isEmpty();
        // Recycled rows still hold the previous package's buttons, so they are cleared before new
        // ones are added.
        llActions.removeAllViews();
        boolean showGoods = !orderPackage.getOrder_items().isEmpty();
        cl.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        if (showActions) {
            for (final ActionModel action : actions) {
                View actionBtn = ActionViewHelper.createPackageActionBtn(action, context);
                // ActionViewHelper may return no button for an action; such actions are skipped
                // and add nothing to the row.
                if (actionBtn != null) {
                    actionBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            PackageActionHelper helper = new PackageActionHelper();
                            PackageActionHelper.PackageOption option = new PackageActionHelper.PackageOption();
                            option.orderId = orderPackage.getOrder_id();
                            option.packageId = orderPackage.getId();
                            // pageType 1 is passed with every action from this list, together with
                            // the order and package ids captured when the row was bound.
                            option.pageType = 1;
                            option.action = action;
                            helper.handlePackageAction(context, option);
                        }
                    });
                    llActions.addView(actionBtn);
                }
            }
        }
        llActions.setVisibility(showActions ? View.VISIBLE : View.GONE);

        // A new layout manager and goods adapter are built on each bind. When there are no goods,
        // the container is hidden and the strip keeps its old adapter.
        if (showGoods) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            OrderPackageGoodsAdapter adapter = new OrderPackageGoodsAdapter(context, orderPackage.getOrder_items());
            adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if(onItemClickListener!=null){
                        onItemClickListener.toOrderDetail(bean.getAppRoute());
                    }
                }
            });
            rv.setAdapter(adapter);
        }
    }
}
