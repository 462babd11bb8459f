/*
 * Shows a titled strip of recommended goods as one section of a larger list, with the goods laid
 * out in a horizontal inner RecyclerView. The constructor finds the views and makes the title, the
 * more text and the arrow open the same configured page. It also sets the spacing for the strip.
 * Each onBindView builds a new inner GoodsAdapter over the given list; its rows show cover, name
 * and starting price, and a tap on a row opens goods detail. Every tap logs a page-hit event and
 * casts the stored context to Activity, so the holder must be created with an Activity context.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class GoodsRecommendViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<GoodsRecommendItemModel>> {
    public static final String TAG = "GoodsRecommendViewHolder";
    private TextView tvMore;
    private ImageView ivArrow;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private TextView tvTitle;
    private GoodsAdapter adapter;

    /**
     * The context is kept so each bind can build the inner adapter and each tap can navigate.
     */
    public GoodsRecommendViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_goods);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        // Title, more text and arrow share one action, so a change to clickMore changes all three.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clickMore();
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clickMore();
            }
        });
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clickMore();
            }
        });
        // A horizontal layout makes the goods scroll sideways within this one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The super call resets outRect to zero, so only the first item gets a left
                // margin, while every item gets a dp12 bottom gap and a dp9 right gap. For
                // example, items 0, 1 and 2 get left offsets of dp12, 0 and 0. An item whose
                // adapter position is not yet known (-1) matches no case and keeps a left offset
                // of zero.
                super.getItemOffsets(outRect, view, parent, state);
                int leftN = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int leftP = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp9);
                int pos = parent.getChildAdapterPosition(view);
                switch (pos) {
                    case 0:
                        outRect.left = leftN;
                        break;
                }
                outRect.bottom = leftN;
                outRect.right = leftP;
            }
        });
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches item views
     * itself.
     */
    public static GoodsRecommendViewHolder create(Context context, ViewGroup parent) {
        return new GoodsRecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_recommend_goods_recommend, parent, false), context);
    }

    /**
     * IndexRecommendAdapter picks this holder through its own GOODS_RECOMMEND view type, not
     * through this value.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onBindView(View view, List<GoodsRecommendItemModel> sectionBean, boolean isLastItem) {
        // Each bind makes a new adapter and swaps it in, so the strip always shows the list from
        // the latest bind.
        adapter = new GoodsAdapter(mContext, sectionBean);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {
    }

    /**
     * Inner adapter for the goods strip; being an inner class lets its click handler reach the
     * outer holder's context and statistics method.
     */
    private class GoodsAdapter extends BaseRecyclerAdapter<GoodsRecommendItemModel> {
        public static final String TAG = "GoodsAdapter";

        private GoodsAdapter(Context context, List<GoodsRecommendItemModel> datas) {
            super(context, datas, R.layout.item_index_recommend_adapter_goods_item);
        }

        @Override
        public void convert(View holder, final GoodsRecommendItemModel item, final int position) {
            RoundedImageView ivCover = (RoundedImageView) holder.findViewById(R.id.iv_cover);
            // Cover, name and price are written from the preview; without one, they are cleared.
            if (null != item.getGoods().getPreview()) {
                String preview = item.getGoods().getPreview().getCover();
                // The price line below formats the lowest price, so for example 99 is shown as
                // ¥99起.
                ImageLoaderUtil.getInstance().displayImage(preview, ivCover, DisplayImageOptionsUtils.GrayBgOptions);
                ((TextView) holder.findViewById(R.id.tv_name)).setText(item.getGoods().getPreview().getName());
                ((TextView) holder.findViewById(R.id.tv_sale_price)).setText(String.format("¥%s起", item.getGoods().getPreview().getLowest_price()));
            } else {
                // Blanking matters because the RecyclerView reuses row views, which would
                // otherwise keep the cover and text of the goods shown there before.
                ImageLoaderUtil.getInstance().displayImage(null, ivCover, DisplayImageOptionsUtils.GrayBgOptions);
                ((TextView) holder.findViewById(R.id.tv_name)).setText("");
                ((TextView) holder.findViewById(R.id.tv_sale_price)).setText("");
            }
            // The position is the one captured at bind time and goes only into the click event;
            // the goods id selects the detail page.
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    handleEventStatistics(position);
                    GoodsDetailActivity.goActivity((Activity) GoodsRecommendViewHolder.this.mContext, item.getGoods().getGoods_id());
                }
            });
        }
    }

    /**
     * Logs a goods tap with the row position as text, so position 2 is sent as "2".
     */
    private void handleEventStatistics(int position) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("点击热卖商品").actionParam("position", String.valueOf(position)).isOutpoint("1").build());
    }

    /**
     * The target url comes from the online config key home_test_goods_h5, falling back to an empty
     * string, and is passed to RouteProxy; the event is logged after navigation starts.
     */
    private void clickMore() {
        String url = OnlineConfigUtil.getParams(mContext, "home_test_goods_h5", "");
        RouteProxy.goActivity((Activity) mContext, url);
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("点击热卖商品-更多").isOutpoint("1").build());

    }
}
