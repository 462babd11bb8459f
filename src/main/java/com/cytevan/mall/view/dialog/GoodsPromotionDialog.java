/*
 * Shows a bottom sheet holding a RecyclerView of PromotionInfo rows, each with an icon and a
 * description. The list given to the constructor is passed straight to the adapter, and the
 * adapter keeps that same reference. A tap on a row with a non-empty appRoute logs a page hit with
 * the goods id and the promotion type. It then routes from the activity behind the dialog's
 * context and dismisses the sheet. A tap on a row without a route does nothing.
 */
package com.cytevan.mall.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.dialog.AbsBottomSheetDialog;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsPromotionDialog extends AbsBottomSheetDialog {

    /**
     * The empty list only stands until the constructor replaces it with the caller's list.
     */
    private List<PromotionInfo> promotions = new ArrayList<>();
    private String goodsId;

    public GoodsPromotionDialog(@NonNull Context context,@NonNull List<PromotionInfo> promotions,String goodsId) {
        super(context);
        this.promotions = promotions;
        this.goodsId = goodsId;
        // initView runs after both fields are set, because it builds the adapter from promotions.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_goods_promotion);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // If the layout has no recycler_view, the sheet still shows, but without any list.
        if(recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new PromotionAdapter(promotions));
        }
    }

    /**
     * This is a plain holder filled by callers. iconUrl takes priority over iconRid, and an empty
     * appRoute makes the row inert. type is only sent as the promotion_type tracking parameter.
     */
    public static class PromotionInfo{
        public String iconUrl;
        public int iconRid;
        public String desc;
        public String appRoute;
        public String type;
    }

    /**
     * The adapter is a non-static inner class so its click handler can read goodsId and call
     * getContext() and dismiss() on the enclosing dialog.
     */
    public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder>{
        private List<PromotionInfo> promotions;
        PromotionAdapter(List<PromotionInfo> promotions){
            this.promotions = promotions;
        }

        @Override
        public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_promotion,parent,false);
            return new PromotionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PromotionViewHolder holder, int position) {
            // The value is final so the click listener created below can capture this row's data.
            final PromotionInfo promotion = promotions.get(position);
            holder.tvDesc.setText(promotion.desc);
            // The icon URL takes priority. A resource id is used only when the URL is empty and
            // the id is positive. Otherwise the icon view is cleared.
            if(XTextUtil.isNotEmpty(promotion.iconUrl)){
                ImageLoaderUtil.getInstance().displayImage(promotion.iconUrl,holder.ivIcon);
            }else if(promotion.iconRid > 0){
                holder.ivIcon.setImageResource(promotion.iconRid);
            }else{
                // Holders are recycled, so without this clear a row with no icon would keep the
                // previous row's image.
                holder.ivIcon.setImageDrawable(null);
            }

            // A new listener is set on every bind, replacing the one a recycled holder carried
            // from its earlier position.
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    if(!XTextUtil.isEmpty(promotion.appRoute)){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                                .pageParam(goodsId)
                                .action("点击促销活动")
                                .actionParam("promotion_type",promotion.type)
                                .isOutpoint("1")
                                .build());
                        // XViewUtil.getContextActivity resolves an activity from the dialog's
                        // context for RouteProxy.
                        RouteProxy.goActivity(XViewUtil.getContextActivity(getContext()), promotion.appRoute);
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list the dialog was built with.
            return promotions.size();
        }

        public class PromotionViewHolder extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView tvDesc;

            public PromotionViewHolder(View itemView) {
                super(itemView);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            }
        }
    }
}
