/*
 * Shows an M_L4_B section: an optional title row over four fixed image-and-title slots. The last
 * slot can instead show a "more" entry. onCreateSubViewHolder sizes the four images to share the
 * screen width. onBindSubViewHolder binds the title, then fills slots 0 to 3 from the first four
 * items through bindItem, and then hands item 3 to bindMoreItem. The two methods share the fourth
 * image view, so their order and their opposite type checks decide what that slot ends up showing.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 适合布局类型:M_L4_B
 * Layout:item_mall_recommended_category.xml
 */
public class CategoryViewHolder extends SectionViewHolder {

    /**
     * The hash of "M_L4_B" is the type this holder matches in matchesViewType.
     */
    private final static int VIEW_TYPE = "M_L4_B".hashCode();

    /**
     * These are slot positions that map straight to positions in the item list. bindItem's switch
     * turns each one into its title and image view ids.
     */
    private final static int INDEX_FIRST = 0;
    private final static int INDEX_SECOND = 1;
    private final static int INDEX_THIRD = 2;
    private final static int INDEX_FORTH = 3;
    private final static int INDEX_FIFTH = 4;

    @Override
    boolean matchesViewType(int viewType){
        return viewType == getViewType();
    }

    public CategoryViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_mall_recommended_category, parent, false);
        int ivFirstSecondThirdMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        int ivForthMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp18);
        // Four images share the width left after dp24 and dp18 of margins. For example, on a 1080
        // px screen at 3x this is (1080 - 72 - 54) / 4 = 238 px, with integer division dropping
        // the half pixel.
        int ivSize = (XScreenUtil.getScreenWidth() - ivFirstSecondThirdMargin - ivForthMargin)/4;
        XViewUtil.setLayoutParamsWidth(ivSize,
                XViewUtil.findById(view,R.id.iv_first),
                XViewUtil.findById(view,R.id.iv_second),
                XViewUtil.findById(view,R.id.iv_third),
                XViewUtil.findById(view,R.id.iv_forth));
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    @Override
    public void onBindSubViewHolder(View view, final MallIndexSectionBean bean) {
        // A null list returns early. An empty list still goes on, and every slot is then bound
        // with null and hidden.
        if (bean == null || bean.getItems() == null){
            return;
        }

        ViewGroup vgTitle = (ViewGroup) XViewUtil.findById(view, R.id.layout_title);
        // An empty title hides the whole title row, including its link icon and click handling.
        if (XTextUtil.isNotEmpty(bean.title)) {
            TextView tvTitle = ((TextView) XViewUtil.findById(view, R.id.tv_title));
            vgTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.title);
            boolean hasRoute = XTextUtil.isNotEmpty(bean.app_route);
            ImageView mIvHasRoute = (ImageView) XViewUtil.findById(view,R.id.iv_title_link);
            if (hasRoute){
                mIvHasRoute.setVisibility(View.VISIBLE);
                String appRoute = bean.getApp_route();
                String reportParam = bean.getReport_param();
                vgTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                                .action("点击商城首页组件")
                                .isOutpoint("1")
                                .actionParam("report_param",reportParam)
                                .build());
                        RouteProxy.goActivity((Activity) context, appRoute);
                    }
                });
            }else {
                mIvHasRoute.setVisibility(View.GONE);
                vgTitle.setOnClickListener(null);
                // Removing the listener leaves the row clickable, so clickability is turned off
                // explicitly.
                vgTitle.setClickable(false);
            }
        } else {
            vgTitle.setVisibility(View.GONE);
        }

        List<MallAdItemModel> items = bean.getItems();
        // Positions beyond the list size pass null, which makes bindItem hide that slot instead of
        // reading past the end of the list.
        bindItem(view, items.size() <= INDEX_FIRST ? null : items.get(INDEX_FIRST), INDEX_FIRST);
        bindItem(view, items.size() <= INDEX_SECOND ? null : items.get(INDEX_SECOND), INDEX_SECOND);
        bindItem(view, items.size() <= INDEX_THIRD ? null : items.get(INDEX_THIRD), INDEX_THIRD);
        bindItem(view, items.size() <= INDEX_FORTH ? null : items.get(INDEX_FORTH), INDEX_FORTH);

        // The same item 3 goes through bindItem first, and that call hides the fourth slot when
        // the item's type is "more". bindMoreItem runs second and shows the shared image again for
        // that case. If the two calls were swapped, the "more" entry would end up hidden.
        MallAdItemModel item = items.size() <= INDEX_FORTH ? null : items.get(INDEX_FORTH);
        bindMoreItem(view,item);
    }

    /**
     * The default branch maps index 0, and any index not listed, to the first slot's views.
     */
    private void bindItem(View rootView, final MallAdItemModel item, int index) {
        int titleId;
        int imageId;
        switch (index){

            case INDEX_SECOND:
                titleId = R.id.tv_second_title;
                imageId = R.id.iv_second;
                break;

            case INDEX_THIRD:
                titleId = R.id.tv_third_title;
                imageId = R.id.iv_third;
                break;

            case INDEX_FORTH:
                titleId = R.id.tv_forth_title;
                imageId = R.id.iv_forth;
                break;

            default:
                titleId = R.id.tv_first_title;
                imageId = R.id.iv_first;
                break;
        }

        TextView textView = (TextView) XViewUtil.findById(rootView, titleId);
        ImageView imageView = (ImageView) XViewUtil.findById(rootView, imageId);

        // A slot shows the item only when it is present and is not a "more" entry. A "more" entry
        // is left for bindMoreItem.
        if (item != null && !TextUtils.equals("more",item.getType())) {
            textView.setText(item.getTitle());
            ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), imageView);

            XViewUtil.setVisibility(View.VISIBLE, textView, imageView);
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) context, item.getApp_route());
                    setMallEvent(INDEX_FIRST,item,true);
                }
            }, textView, imageView);
            return;
        }

        // INVISIBLE rather than GONE keeps the slot's space, so the other slots do not shift.
        // Clearing the listeners stops taps on a hidden slot from opening a stale route.
        XViewUtil.setVisibility(View.INVISIBLE, textView, imageView);
        XViewUtil.disableAndEmptyClickListener(textView, imageView);
    }

    /**
     * This reuses the fourth slot's image view as the tap target for the "more" entry, and it also
     * owns the separate title and description texts for that entry.
     */
    private void bindMoreItem(View rootView, final MallAdItemModel item){
        TextView tvTitle = (TextView) XViewUtil.findById(rootView, R.id.tv_forth_title_more);
        TextView tvDesc = (TextView) XViewUtil.findById(rootView,R.id.tv_forth_desc_more);
        if (item != null && TextUtils.equals("more",item.getType())){
            ImageView ivMore = (ImageView) XViewUtil.findById(rootView,R.id.iv_forth);
            tvTitle.setText(item.getTitle());
            tvDesc.setText(item.getDesc());
            // Both calls clear any picture bindItem or an earlier bind put on the shared image, so
            // the "more" entry shows no image.
            ivMore.setImageResource(0);
            ivMore.setImageDrawable(null);
            XViewUtil.setVisibility(View.VISIBLE,ivMore,tvTitle,tvDesc);
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) context, item.getApp_route());
                    setMallEvent(INDEX_FIRST,item,true);
                }
            });
            return;
        }
        // Only the "more" texts are hidden here. The shared fourth image keeps whatever state
        // bindItem gave it.
        XViewUtil.setVisibility(View.INVISIBLE, tvTitle,tvDesc);
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    protected void onDestroy() {

    }
}
