/*
 * Shows a recommended-brand section: an optional title row with a link, four brand slots, and an
 * optional "more" entry drawn over the fourth slot. The four slot images share one computed width,
 * set once when the holder is created. Each bind fills the slots from the first four items; a
 * missing item, or one of type "more", leaves its slot invisible and unclickable. A fourth item of
 * type "more" is then rebound by bindMoreItem into the fourth image and the separate "more" texts.
 * Item clicks route to the item's app route and also call setMallEvent.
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
 * 推荐品牌类别
 */

public class BrandViewHolder extends SectionViewHolder {
    private static final int brandViewType = "M_L4".hashCode();
    private static final int FIRST_INDEX = 0;
    private static final int SECOND_INDEX = 1;
    private static final int THIRD_INDEX = 2;
    private static final int FOURTH_INDEX = 3;
    private static final int FIFTH_INDEX = 4;

    public BrandViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_mall_recommended_brand, parent, false);
        int mlrPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        int marginRight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp18);
        // Four slots share the width left after the padding and margin; for example, a 1080 px
        // screen with 72 and 54 px dimensions gives (1080 - 126) / 4 = 238.
        int width = (XScreenUtil.getScreenWidth() - mlrPadding - marginRight) / 4;
        XViewUtil.setLayoutParamsWidth(width,
                XViewUtil.findById(view, R.id.iv_first),
                XViewUtil.findById(view, R.id.iv_second),
                XViewUtil.findById(view, R.id.iv_third),
                XViewUtil.findById(view, R.id.iv_forth));
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    @Override
    public void onBindSubViewHolder(final View itemView, MallIndexSectionBean msb) {
        if (msb == null || msb.getItems() == null) return;
        ViewGroup titleLayout = XViewUtil.findById(itemView, R.id.layout_title);
        // The title row appears only for a non-empty title, and the link icon and click only when
        // the section also has an app route.
        if(XTextUtil.isNotEmpty(msb.title)) {
            TextView tv_title = XViewUtil.findById(itemView, R.id.tv_title);
            titleLayout.setVisibility(View.VISIBLE);
            tv_title.setText(msb.title);
            boolean flag = XTextUtil.isNotEmpty(msb.app_route);
            ImageView ivTitleLink = XViewUtil.findById(itemView, R.id.iv_title_link);
            if (flag) {
                ivTitleLink.setVisibility(View.VISIBLE);
                final String route = msb.getApp_route();
                final String reportParam = msb.getReport_param();
                titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page).action("点击商城首页组件").isOutpoint("1").actionParam("report_param", reportParam).build());
                        // The holder's context must be an Activity, or this cast throws on click.
                        RouteProxy.goActivity((Activity) context, route);
                    }
                });
            } else {
                ivTitleLink.setVisibility(View.GONE);
                // The listener is removed and clickability turned off because a recycled row may
                // still carry the click from an earlier section.
                titleLayout.setOnClickListener(null);
                titleLayout.setClickable(false);
            }
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        List<MallAdItemModel> items = msb.getItems();
        MallAdItemModel currentItem = null;
        // Missing items are passed as null so each of the four slots is always either filled or
        // hidden, never left with old content.
        for (int i = 0; i < 4; i++) {
            currentItem = items.size() > i ? items.get(i) : null;
            bindSecondaryItem(itemView, currentItem, i);
        }
        // The "more" entry is bound after the loop because it reuses the fourth image, which the
        // loop has just hidden when the fourth item is of type "more".
        currentItem = items.size() > 3 ? items.get(3) : null;
        bindMoreItem(itemView, currentItem);
    }


    private void bindSecondaryItem(View view, final MallAdItemModel currentModel, int currentIdx) {
        TextView currentTitle = null;
        TextView currentDesc = null;
        ImageView currentIv = null;
        // Indexes 1 to 3 pick their own views; index 0 and any other value fall to the first
        // slot's views.
        switch (currentIdx) {
            case SECOND_INDEX:
                currentTitle = XViewUtil.findById(view, R.id.tv_second_title);
                currentDesc = XViewUtil.findById(view, R.id.tv_second_desc);
                currentIv = XViewUtil.findById(view, R.id.iv_second);
                break;
            case THIRD_INDEX:
                currentTitle = XViewUtil.findById(view, R.id.tv_third_title);
                currentDesc = XViewUtil.findById(view, R.id.tv_third_desc);
                currentIv = XViewUtil.findById(view, R.id.iv_third);
                break;
            case FOURTH_INDEX:
                currentTitle = XViewUtil.findById(view, R.id.tv_forth_title);
                currentDesc = XViewUtil.findById(view, R.id.tv_forth_desc);
                currentIv = XViewUtil.findById(view, R.id.iv_forth);
                break;
            case FIRST_INDEX:
            default:
                currentTitle = XViewUtil.findById(view, R.id.tv_first_title);
                currentDesc = XViewUtil.findById(view, R.id.tv_first_desc);
                currentIv = XViewUtil.findById(view, R.id.iv_first);
                break;
        }
        // Items of type "more" are excluded here and drawn by bindMoreItem instead.
        if (currentModel != null && !TextUtils.equals("more", currentModel.getType())) {
            currentTitle.setText(currentModel.getTitle());
            currentDesc.setText(currentModel.getDesc());
            ImageLoaderUtil.getInstance().displayImage(currentModel.getImage().getUrl(), currentIv);

            XViewUtil.setVisibility(View.VISIBLE, currentTitle, currentDesc, currentIv);
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteProxy.goActivity((Activity) context, currentModel.getApp_route());
                    setMallEvent(0, currentModel, true);
                }
            }, currentTitle, currentIv);
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the other slots do not shift;
            // clicks are disabled so a hidden slot cannot route.
            XViewUtil.setVisibility(View.INVISIBLE, currentTitle, currentDesc, currentIv);
            XViewUtil.disableAndEmptyClickListener(currentTitle, currentIv);
        }
    }

    private void bindMoreItem(View view, final MallAdItemModel currentModel) {
        TextView currentTitle = XViewUtil.findById(view, R.id.tv_forth_title_more);
        TextView currentDesc = XViewUtil.findById(view, R.id.tv_forth_desc_more);
        // The fourth image is reused as the tap target, with any previous brand image cleared so
        // only the "more" texts are shown.
        if (currentModel != null && TextUtils.equals("more", currentModel.getType())) {
            ImageView currentIv = XViewUtil.findById(view, R.id.iv_forth);
            currentTitle.setText(currentModel.getTitle());
            currentDesc.setText(currentModel.getDesc());
            currentIv.setImageResource(0);
            currentIv.setImageDrawable(null);

            XViewUtil.setVisibility(View.VISIBLE, currentIv, currentTitle, currentDesc);
            currentIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteProxy.goActivity((Activity) context, currentModel.getApp_route());
                    setMallEvent(0, currentModel, true);
                }
            });
        } else {
            // Without a "more" item, only the "more" texts are hidden; the fourth image stays as
            // the fourth slot bound it.
            XViewUtil.setVisibility(View.INVISIBLE, currentTitle, currentDesc);
        }
    }

    @Override
    protected int getViewType() {
        return brandViewType;
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
