/*
 * Shows the frequently-bought brand list as a RecyclerView with two row kinds: section titles
 * built from PopularTitleBean and brand cells built from PopularBrandBean. Each list element is a
 * CombineBean2 that holds one or the other. getItemSubViewType asks CombineBean2 for each
 * element's sub-type, onCreateSubViewHolder inflates the layout for that sub-type, and
 * onBindSubViewHolder sends the same sub-type to initTitle or initGoods. Clicks on either row kind
 * record an analytics hit and then navigate, which needs the adapter's context to be an Activity.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.model.PopularBrandBean;
import com.cytevan.mall.model.PopularTitleBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 常购清单品牌列表
 */
public class PopularBrandAdapter extends BaseRecyclerAdapter<CombineBean2<PopularTitleBean,PopularBrandBean>> {

    /**
     * Layout id 0 is passed because no single row layout applies; each row is inflated per
     * sub-type in onCreateSubViewHolder.
     */
    public PopularBrandAdapter(Context context, List<CombineBean2<PopularTitleBean,PopularBrandBean>> list) {
        super(context, list, 0);
    }

    /**
     * Left empty because all binding happens in onBindSubViewHolder, which picks the binder by
     * sub-type.
     */
    @Override
    public void convert(View itemView, CombineBean2<PopularTitleBean,PopularBrandBean> bean, int position) {


    }

    @Override
    public void onBindSubViewHolder(final View itemView, final CombineBean2<PopularTitleBean,PopularBrandBean> bean, final int position) {
        super.onBindSubViewHolder(itemView, bean, position);
        // The listener serves only as a per-sub-type dispatch here: first binds the title from
        // firstData and second binds the brand from secondData. No holder is created on this path,
        // so null is returned.
        CombineBean2.bindSubViewHolder(bean,new CombineBean2.SubTypeListener(){

            @Override
            public RecyclerView.ViewHolder createViewHolder(CombineBean2.SubType subType) {

                switch (subType){

                    case first:
                        initTitle(itemView,bean.firstData,position);
                        break;
                    case second:
                        initGoods(itemView,bean.secondData,position);
                        break;

                }

                return null;
            }
        });
    }



    /**
     * Binds a section title row. Each visibility is set in both branches because rows are
     * recycled, so a skipped set would keep what the view's previous row left behind.
     */
    void initTitle(View itemView,PopularTitleBean bean,int position){

        TextView tv_title = XViewUtil.findById(itemView,R.id.tv_title);
        TextView tv_bg = XViewUtil.findById(itemView,R.id.tv_bg);
        LinearLayout ll_popular_empty = XViewUtil.findById(itemView,R.id.ll_popular_empty);
        TextView tv_popular_empty_title = XViewUtil.findById(itemView,R.id.tv_popular_empty_title);
        TextView tv_popular_empty_submit = XViewUtil.findById(itemView,R.id.tv_popular_empty_submit);

        // tv_bg is hidden only on the first adapter row: position 0 gives GONE, and position 4
        // gives VISIBLE.
        if (position == 0){
            tv_bg.setVisibility(View.GONE);
        }else {
            tv_bg.setVisibility(View.VISIBLE);
        }
        tv_title.setText(String.valueOf(bean.getTitle()));

        // An empty section shows the placeholder block, with the title followed by the
        // empty-notice text.
        if (bean.isEmpty()){
            ll_popular_empty.setVisibility(View.VISIBLE);
            tv_popular_empty_title.setText(bean.getTitle() + " 空空如也");
        }else {
            ll_popular_empty.setVisibility(View.GONE);
        }

        // Set on every bind, replacing the listener a recycled view carried. It logs a brand-page
        // hit, then opens the fixed mall index route, and the cast requires getContext() to be an
        // Activity.
        tv_popular_empty_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("品牌").action("点击去商城首页").isOutpoint("1").build());
                RouteProxy.goActivity((Activity) getContext(),"lorroro://mall_index");
            }
        });
    }

    /**
     * Binds one brand cell: cover image, title, a background chosen by popular_type, and an
     * optional date line.
     */
    void initGoods(View itemView, final PopularBrandBean bean, final int position){

        RoundedImageView iv_cover = XViewUtil.findById(itemView,R.id.iv_cover);
        TextView tv_title = XViewUtil.findById(itemView,R.id.tv_title);
        TextView tv_date = XViewUtil.findById(itemView,R.id.tv_date);
        ImageLoaderUtil.getInstance().displayImage(bean.getMallAdItemModel().getImage().getUrl(),iv_cover);
        tv_title.setText(bean.getMallAdItemModel().getTitle());

        // Often-bought brands get the rounded ring drawable as background; every other type,
        // including brand_conference_tip, gets the plain default image colour.
        if (bean.getPopular_type().equals("often_buy_brand")){
            iv_cover.setBackground(XResourcesUtil.getDrawable(R.drawable.corners_999999_ring_radius5));
        }else {
            iv_cover.setBackgroundColor(XResourcesUtil.getColor(R.color.image_default_bg));
        }

        // For a brand_conference_tip item, tv_date shows start_time formatted as month and day
        // inside the brand_public_date string. Any other type hides tv_date and leaves its old
        // text unchanged.
        boolean isBrandConferenceTip = bean.getPopular_type().equals("brand_conference_tip");
        tv_date.setVisibility(isBrandConferenceTip ? View.VISIBLE : View.GONE);
        if (isBrandConferenceTip) {
            String date = XTimeUtil.getFormatTimeFromTimestamp(bean.getMallAdItemModel().getStart_time(),"MM月dd日");
            tv_date.setText(XResourcesUtil.getString(R.string.brand_public_date,date));
        }

        // The whole cell is the click target; it logs the brand's id and app_route, then opens
        // that same route.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("品牌").action("点击品牌").actionParam("id", bean.getMallAdItemModel().getId()).actionParam("app_route",bean.getMallAdItemModel().getApp_route()).isOutpoint("1").build());
                RouteProxy.goActivity((Activity) getContext(),bean.getMallAdItemModel().getApp_route());
            }
        });
    }

    @Override
    public int getItemSubViewType(int position) {



        // Delegates to CombineBean2, so the view type lines up with the sub-type that
        // onCreateSubViewHolder and onBindSubViewHolder receive later.
        return CombineBean2.getItemSubViewType(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(final ViewGroup parent, int viewType) {
        // first inflates populargoods_title, the title layout shared with PopularGoodsAdapter, and
        // second inflates popularbrand_item; any other sub-type returns null. attachToRoot is
        // false so the RecyclerView can add the view itself.
        return CombineBean2.createSubViewHolder(viewType, new CombineBean2.SubTypeListener() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(CombineBean2.SubType subType) {

                RecyclerView.ViewHolder viewHolder = null;

                switch (subType){

                    case first:
                        viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.populargoods_title, parent, false));
                        break;
                    case second:
                        viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.popularbrand_item, parent, false));
                        break;


                }

                return viewHolder;
            }
        });
    }
}
