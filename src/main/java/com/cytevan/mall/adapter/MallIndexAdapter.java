/*
 * Feeds the mall home list from a mixed list of BaseAdapterBean entries, where each bean's type()
 * picks a holder. The holder is a staggered goods cell, a goods ad, a recommend head or foot, or
 * anything AdListTypeFactory can build. Binding dispatches on the holder class: it logs ad
 * component views and goods views and wires goods clicks to the detail screen. The adapter also
 * relays activity pause and resume to the attached holders that implement IActivityLifecycle. It
 * keeps that set in step with the attach and detach callbacks.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.statistics.AliRecommendLogBean;
import com.cytevan.core.business_center.utils.statistics.EventHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.adapter.viewholder.BaseAdViewHolder;
import com.cytevan.mall.adapter.viewholder.GoodsAdViewHolder;
import com.cytevan.mall.adapter.viewholder.RecommendGoodsFootViewHolder;
import com.cytevan.mall.adapter.viewholder.RecommendGoodsHeadViewHolder;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.adapter.viewholder.model.StaggeredGoodsBean;
import com.cytevan.mall.factory.AdListTypeFactory;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.IActivityLifecycle;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class MallIndexAdapter extends BaseRecyclerAdapter<BaseAdapterBean> implements IActivityLifecycle {

    /**
     * Holds the holders now attached to the window that take lifecycle calls. Entries are added on
     * attach and removed on detach, guarded by synchronizing on the list itself.
     */
    private List<IActivityLifecycle> activityLifecycleList = new ArrayList<>();

    /**
     * View types are layout resource ids, so each bean's type() must return one of these or an id
     * the factory handles.
     */
    public static int TYPE_GOODS = R.layout.staggered_goods_item;

    public static int TYPE_GOODS_AD = R.layout.goods_ad_adapter_item;

    public static int TYPE_GOODS_HEAD = R.layout.item_recommend_goods_head;
    public static int TYPE_GOODS_FOOT = R.layout.item_recommend_goods_foot;

    private AdListTypeFactory typeFactory = new AdListTypeFactory();

    private StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener;

    public MallIndexAdapter(Context context, List<BaseAdapterBean> data) {
        super(context, data, R.layout.item_undefined);
    }

    /**
     * Left empty because every row is bound in onBindSubViewHolder by holder class.
     */
    @Override
    public void convert(View view, BaseAdapterBean getCacheModel, int position) {
    }

    @Override
    public int getItemSubViewType(int position) {
        BaseAdapterBean adapterBean = getItem(position);
        return adapterBean.type();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        RecyclerArrayAdapter.MyHolder viewHolder;
        if (viewType == TYPE_GOODS) {
            viewHolder = StaggeredGoodsViewHolder.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GOODS_AD) {
            viewHolder = GoodsAdViewHolder.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GOODS_HEAD) {
            viewHolder = RecommendGoodsHeadViewHolder.onCreateViewHolder(parent);
            // Head, foot and factory-built holders go through handleLayoutIfStaggeredGridLayout;
            // goods and goods-ad cells do not.
            handleLayoutIfStaggeredGridLayout(viewHolder);
        } else if (viewType == TYPE_GOODS_FOOT) {
            viewHolder = RecommendGoodsFootViewHolder.onCreateViewHolder(parent);
            handleLayoutIfStaggeredGridLayout(viewHolder);
        } else {
            viewHolder = typeFactory.onCreateViewHolder(parent, viewType);
            // The factory can return null for a type it does not know, and then null is returned
            // with no layout handling.
            if (viewHolder != null) {
                handleLayoutIfStaggeredGridLayout(viewHolder);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(final RecyclerView.ViewHolder holder, BaseAdapterBean object, int position) {
        // The three checks are independent ifs, so a holder matching more than one class is bound
        // once per match.
        if (holder instanceof BaseAdViewHolder) {
            BaseAdViewHolder adViewHolder = (BaseAdViewHolder)holder;
            adViewHolder.onBindViewHolder(object);

            if (object instanceof BaseAdSectionBean) {
                BaseAdSectionBean sectionBean = (BaseAdSectionBean)object;
                String report_param = ((BaseAdSectionBean) object).adGroup.report_param;
                // A page hit with the ad group's report_param is logged on every bind, so
                // scrolling a component back into view logs it again. Empty params are skipped.
                if (XTextUtil.isNotEmpty(report_param)) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("浏览商城首页组件").actionParam("report_param", report_param).build());
                }
            }
        }

        if (holder instanceof StaggeredGoodsViewHolder) {
            StaggeredGoodsViewHolder staggeredGoodsViewHolderViewHolder = (StaggeredGoodsViewHolder) holder;
            staggeredGoodsViewHolderViewHolder.onBindViewHolder(object,position);
            staggeredGoodsViewHolderViewHolder.setOnCartButtonListener(onCartButtonListener);

            // The cast needs a StaggeredGoodsBean at any position whose holder is a
            // StaggeredGoodsViewHolder.
            final StaggeredGoodsBean stagGoods = (StaggeredGoodsBean)object;
            final String goodsId = stagGoods.goods.getGoods_id();
            final String traceId = stagGoods.goods.getTrace_id();

            // A view event with the goods and trace ids is logged each time the cell is bound.
            EventHelper.onEvent(new AliRecommendLogBean()
                    .addActObj(goodsId)
                    .addTraceId(traceId)
                    .addBhvType(AliRecommendLogBean.BHV_TYPE_VIEW)
            );

            // A new click listener is set on every bind, so the captured goodsId and traceId match
            // the bean now shown in the reused view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                            .action("点击热卖推荐")
                            .actionParam("trace_id", traceId)
                            .actionParam("goods_id", goodsId)
                            .isOutpoint("1").build());
                    EventStatisticsUtil.onEvent("clickGoodsOnMall", "goodsId", goodsId);
                    // The click-time event sets no addBhvType, unlike the view event above.
                    EventHelper.onEvent(new AliRecommendLogBean()
                            .addActObj(stagGoods.goods.getGoods_id())
                            .addTraceId(stagGoods.goods.getTrace_id()));
                    // getContext() must be an Activity for this cast.
                    GoodsDetailActivity.goActivity((Activity)getContext(), goodsId, traceId);
                }
            });
        }

        if (holder instanceof GoodsAdViewHolder) {
            GoodsAdViewHolder goodsAdViewHolder = (GoodsAdViewHolder) holder;
            goodsAdViewHolder.onBindViewHolder(object,position);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders implementing IActivityLifecycle are tracked, from attach until detach.
        if (holder instanceof IActivityLifecycle) {
            IActivityLifecycle activityLifecycle = (IActivityLifecycle) holder;
            handelViewWithActivityLifecycle(activityLifecycle, true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof IActivityLifecycle) {
            IActivityLifecycle activityLifecycle = (IActivityLifecycle) holder;
            handelViewWithActivityLifecycle(activityLifecycle, false);
        }
    }

    public void setOnCartButtonListener(StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener) {
        this.onCartButtonListener = onCartButtonListener;
    }

    @Override
    public void onResume() {
        // Resume and pause reach only the holders attached at that moment; detached ones miss the
        // call.
        handelActivityLifecycle(false);
    }

    @Override
    public void onPause() {
        handelActivityLifecycle(true);
    }

    private void handelViewWithActivityLifecycle(IActivityLifecycle activityLifecycle, boolean isAttach) {
        synchronized (activityLifecycleList) {
            // The contains checks keep the list free of duplicates: attach adds a holder only if
            // absent, and detach removes it only if present.
            if (activityLifecycleList.contains(activityLifecycle) && !isAttach) {
                activityLifecycleList.remove(activityLifecycle);
            }

            if (!activityLifecycleList.contains(activityLifecycle) && isAttach) {
                activityLifecycleList.add(activityLifecycle);
            }
        }
    }

    private void handelActivityLifecycle(boolean isPause) {
        synchronized (activityLifecycleList) {
            for (IActivityLifecycle activityLifecycle : activityLifecycleList) {
                // A true flag sends onPause to each tracked holder, and false sends onResume.
                if (isPause) {
                    activityLifecycle.onPause();
                } else {
                    activityLifecycle.onResume();
                }
            }
        }
    }
}
