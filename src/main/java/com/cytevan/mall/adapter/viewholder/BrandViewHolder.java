/*
 * Binds a recommended-brand section: an optional title row, then four fixed slots filled from the
 * first four ad items. Slot widths are computed once from the screen width. Items that are
 * missing, or that have type "more", leave their slot hidden in bindItem. A "more" item in the
 * fourth position is shown instead by bindMoreItem through the separate "more" text views.
 */
package com.cytevan.mall.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.List;

public class BrandViewHolder extends BaseAdViewHolder {

    private static final int HORIZONTAL_ITEM_SIZE = 4;

    private static final int FIRST_ITEM = 0;
    private static final int SECOND_ITEM = 1;
    private static final int THIRD_ITEM = 2;
    /**
     * FORTH_ITEM is a compile-time constant equal to 3, so it can serve as a switch case label.
     */
    private static final int FORTH_ITEM = HORIZONTAL_ITEM_SIZE - 1;

    public BrandViewHolder(final View itemView) {
        super(itemView);

        int leftOffset = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);

        int itemOffset = XResourcesUtil.getDimensionPixelSize(R.dimen.dp18);

        // With a 1080 px screen and offsets of 72 and 54 px, each slot is (1080 - 72 - 54) / 4 =
        // 238 px, with the division truncating.
        int itemWidth = (XScreenUtil.getScreenWidth() - leftOffset - itemOffset) / HORIZONTAL_ITEM_SIZE;

        XViewUtil.setLayoutParamsWidth(itemWidth, XViewUtil.findById(itemView, R.id.iv_first)
                , XViewUtil.findById(itemView, R.id.iv_second)
                , XViewUtil.findById(itemView, R.id.iv_third)
                , XViewUtil.findById(itemView, R.id.iv_forth));

    }


    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_recommended_brand, parent, false);
        return new BrandViewHolder(itemView);
    }
    /**
     * 设置控件的数据
     */

    @Override
    public void onBindViewHolder(BaseAdapterBean item) {

        BaseAdSectionBean baseAdSectionBean = (BaseAdSectionBean) item;

        // Title views are looked up on every bind rather than cached in fields.
        ViewGroup layoutTitle = XViewUtil.findById(itemView,R.id.layout_title);


        // An empty title hides the whole title row, link icon included.
        if (XTextUtil.isNotEmpty(baseAdSectionBean.adGroup.title)){
            TextView tvTitle = XViewUtil.findById(itemView,R.id.tv_title);
            layoutTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(baseAdSectionBean.adGroup.title);
            final boolean isValidRoute = XTextUtil.isNotEmpty(baseAdSectionBean.adGroup.app_route);
            final ImageView ivLinkIcon = XViewUtil.findById(itemView,R.id.iv_title_link);

            if (isValidRoute){
                ivLinkIcon.setVisibility(View.VISIBLE);
                final String appRoute = baseAdSectionBean.adGroup.getApp_route();
                // Route and report param are copied into finals so the click closure can capture
                // them.
                final String reportParam = baseAdSectionBean.adGroup.getReport_param();
                layoutTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        setEvent(reportParam);
                        RouteProxy.goActivity(activity,appRoute);
                    }
                });
            } else {
                ivLinkIcon.setVisibility(View.GONE);
                // Android's setOnClickListener(null) leaves the view clickable, so clickable is
                // cleared explicitly to stop a recycled row from reacting.
                layoutTitle.setOnClickListener(null);
                layoutTitle.setClickable(false);
            }
        } else {
            layoutTitle.setVisibility(View.GONE);
        }

        List<MallAdItemModel> itemList = baseAdSectionBean.adGroup.getItems();

        // Items past the fourth are ignored, and positions beyond the list size pass null, which
        // hides that slot.
        for (int i = 0; i < HORIZONTAL_ITEM_SIZE; i++) {
            MallAdItemModel item1 = itemList.size() > i ? itemList.get(i) : null;

            bindItem(itemView, item1, i);

        }

        // The fourth item is checked again here. If it has type "more", bindItem has hidden slot
        // four, and bindMoreItem shows it again.
        MallAdItemModel item1 = itemList.size() > FORTH_ITEM ? itemList.get(FORTH_ITEM) : null;
        bindMoreItem(itemView, item1);

    }

    private void bindMoreItem(View view, final MallAdItemModel model){

        TextView tvTitle = XViewUtil.findById(view, R.id.tv_forth_title_more);
        TextView tvDesc = XViewUtil.findById(view, R.id.tv_forth_desc_more);

        if (model != null && TextUtils.equals("more", model.getType())){

            final ImageView imageView = XViewUtil.findById(view, R.id.iv_forth);

            tvTitle.setText(model.getTitle());
            tvDesc.setText(model.getDesc());
            // Both the resource and the drawable are cleared so that no brand image from an
            // earlier bind stays under the "more" text.
            imageView.setImageResource(0);
            imageView.setImageDrawable(null);

            XViewUtil.setVisibility(View.VISIBLE,imageView, tvTitle, tvDesc);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setEvent(model.getReport_param());
                    RouteProxy.goActivity(activity,model.getApp_route());
                }
            });

        } else {

            // Only the "more" texts are hidden here, and the fourth image keeps the visibility
            // bindItem gave it.
            XViewUtil.setVisibility(View.INVISIBLE,tvTitle, tvDesc);

        }


    }


    private void bindItem(View view, final MallAdItemModel model, int pos) {

        // The ids default to the first slot, so a position outside 0..3 binds the first slot. The
        // loop above only passes 0..3.
        int titleId = R.id.tv_first_title;
        int descId = R.id.tv_first_desc;
        int itemId = R.id.iv_first;


        switch (pos) {
            case FIRST_ITEM:
                titleId = R.id.tv_first_title;
                descId = R.id.tv_first_desc;
                itemId = R.id.iv_first;
                break;
            case SECOND_ITEM:
                titleId = R.id.tv_second_title;
                descId = R.id.tv_second_desc;
                itemId = R.id.iv_second;
                break;

            case THIRD_ITEM:
                titleId = R.id.tv_third_title;
                descId = R.id.tv_third_desc;
                itemId = R.id.iv_third;
                break;

            case FORTH_ITEM:
                titleId = R.id.tv_forth_title;
                descId = R.id.tv_forth_desc;
                itemId = R.id.iv_forth;
                break;

            default:
                break;
        }
        final TextView tvTitle = XViewUtil.findById(view, titleId);
        TextView tvDesc = XViewUtil.findById(view, descId);
        ImageView imageView = XViewUtil.findById(view, itemId);

        // A "more" item is left to bindMoreItem and is treated like a missing item here.
        if (model != null && !TextUtils.equals("more", model.getType())) {

            tvTitle.setText(model.getTitle());
            tvDesc.setText(model.getDesc());

            ImageLoaderUtil
                    .getInstance()
                    .displayImage(model.getImage().getUrl(), imageView);

            XViewUtil.setVisibility(View.VISIBLE, tvTitle, tvDesc, imageView);

            // Only the title and image respond to clicks, not the description.
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setEvent(model.getReport_param());
                    RouteProxy.goActivity(activity, model.getApp_route());
                }
            }, tvTitle, imageView);

        } else {

            XViewUtil.setVisibility(View.INVISIBLE, tvTitle, tvDesc, imageView);

            // The same two views that receive a listener in the branch above are passed here.
            XViewUtil.disableAndEmptyClickListener(tvTitle, imageView);

        }

    }


}
