/*
 * Renders an ad group as an optional title bar above three equal-width product slots. The
 * constructor sizes the three images once from the screen width. onBindViewHolder sets up the
 * title from the group, then passes each slot index to bindItem. bindItem maps the index to that
 * slot's view ids and either fills the slot from an item or hides it. Taps on the title or a
 * filled slot call setEvent with the report parameter, then route through RouteProxy using the
 * inherited activity.
 */
package com.cytevan.mall.adapter.viewholder;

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

import java.util.List;

public class G3ViewHolder extends BaseAdViewHolder{

    private static final int FIRST_ITEM = 0;
    private static final int SECOND_ITEM = 1;
    private static final int THIRD_ITEM = 2;
    private static final int HORIZONTAL_ITEM_SIZE = 3;

    public G3ViewHolder(View itemView) {
        super(itemView);

        // Two dp24 margins are taken off the screen width before it is split three ways, and only
        // widths are set. For example, on a 1080 px screen where dp24 resolves to 72 px, padding
        // is 144 and each image gets (1080 - 144) / 3 = 312 px, with integer division dropping any
        // remainder.
        int horizontalPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24) + XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        int width = (XScreenUtil.getScreenWidth() - horizontalPadding) / HORIZONTAL_ITEM_SIZE;

        XViewUtil.setLayoutParamsWidth(width, XViewUtil.findById(itemView, R.id.iv_first),XViewUtil.findById(itemView, R.id.iv_second) , XViewUtil.findById(itemView, R.id.iv_third));
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_mall_recommended_hot_sale, parent, false);
        return new G3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean data) {
        BaseAdSectionBean sectionModel = (BaseAdSectionBean) data;
        // With no group or no item list, the title is hidden and every slot is emptied.
        if (sectionModel.adGroup == null || sectionModel.adGroup.getItems() == null){
            View emptyTitle = XViewUtil.findById(itemView, R.id.layout_title);
            emptyTitle.setVisibility(View.GONE);
            for (int i = FIRST_ITEM; i < HORIZONTAL_ITEM_SIZE; i++) {
                bindItem(itemView, null, i);
            }
            // Returning here keeps the code below from reading adGroup and its items, which it
            // dereferences with no further checks.
            return;
        }

        ViewGroup layoutTitle = XViewUtil.findById(itemView, R.id.layout_title);

        // The title bar shows only for a non-empty title; otherwise it is hidden and the route
        // check is skipped.
        if(XTextUtil.isNotEmpty(sectionModel.adGroup.title)){

            TextView tvTitle = XViewUtil.findById(itemView, R.id.tv_title);

            layoutTitle.setVisibility(View.VISIBLE);

            tvTitle.setText(sectionModel.adGroup.title);

            boolean hasRouter = XTextUtil.isNotEmpty(sectionModel.adGroup.app_route);

            ImageView ivTitlelink = XViewUtil.findById(itemView,R.id.iv_title_link);

            if (hasRouter){

                ivTitlelink.setVisibility(View.VISIBLE);
                // Read into final locals at bind time so the anonymous listener can capture them.
                final String appRoute = sectionModel.adGroup.getApp_route();

                final String reportParam = sectionModel.adGroup.getReport_param();

                layoutTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        setEvent(reportParam);
                        RouteProxy.goActivity(activity,appRoute);
                    }
                });
            } else{
                ivTitlelink.setVisibility(View.GONE);

                // setOnClickListener marks a view clickable even with a null listener, so
                // setClickable(false) must follow, or a recycled title bar would still react to
                // taps.
                layoutTitle.setOnClickListener(null);
                layoutTitle.setClickable(false);
            }
        } else {
            layoutTitle.setVisibility(View.GONE);
        }

        List<MallAdItemModel> data1 = sectionModel.adGroup.getItems();

        for (int i = FIRST_ITEM; i < HORIZONTAL_ITEM_SIZE; i++) {
            // Missing positions get null so their slot is hidden. With two items, slots 0 and 1
            // are filled and slot 2 is emptied; items past the third are ignored.
            bindItem(itemView, data1.size() <= i ? null :  data1.get(i), i);
        }
    }

    private void bindItem(View view, final MallAdItemModel model, int position) {
        int titleId;
        int descId;
        int imageId;
        int priceId;
        int labelId;
        // Positions 1 and 2 select the second and third slot; every other value, including 0,
        // falls to the first slot's ids.
        switch (position) {
            case SECOND_ITEM:
                titleId = R.id.tv_second_title;
                descId = R.id.tv_second_desc;
                imageId = R.id.iv_second;
                priceId = R.id.tv_second_price;
                labelId = R.id.iv_second_label;
                break;
            case THIRD_ITEM:
                titleId = R.id.tv_third_title;
                descId = R.id.tv_third_desc;
                imageId = R.id.iv_third;
                priceId = R.id.tv_third_price;
                labelId = R.id.iv_third_label;
                break;
            default:
                titleId = R.id.tv_first_title;
                descId = R.id.tv_first_desc;
                imageId = R.id.iv_first;
                priceId = R.id.tv_first_price;
                labelId = R.id.iv_first_label;
                break;
        }

        TextView tvTitle = XViewUtil.findById(view, titleId);
        TextView tvDesc = XViewUtil.findById(view, descId);
        ImageView ivPic = XViewUtil.findById(view, imageId);
        TextView tvPrice = XViewUtil.findById(view, priceId);
        ImageView ivLabel = XViewUtil.findById(view, labelId);

        if (model == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the other slots stay in place.
            // The label is hidden but left out of the click reset, since the listener below is not
            // set on it.
            XViewUtil.setVisibility(View.INVISIBLE, tvTitle, tvDesc, ivPic, tvPrice, ivLabel);
            XViewUtil.disableAndEmptyClickListener(ivPic, tvTitle, tvDesc, tvPrice );
        } else {
            tvTitle.setText(model.getTitle());
            tvDesc.setText(model.getDesc());
            // Text "99", for example, is shown as "￥99起".
            tvPrice.setText(String.format("￥%s起",model.getText()));
            // The image object is dereferenced directly, so a filled slot needs a non-null image;
            // the label is loaded straight from its string.
            ImageLoaderUtil.getInstance().displayImage(model.getImage().getUrl(), ivPic);
            ImageLoaderUtil.getInstance().displayImage(model.getLabel(), ivLabel);

            XViewUtil.setVisibility(View.VISIBLE, tvTitle, tvDesc, ivPic, tvPrice, ivLabel);
            // One listener is shared by title, description, image and price, so a tap on any of
            // them logs the item's report parameter and opens its route.
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setEvent(model.getReport_param());
                    RouteProxy.goActivity(activity,model.getApp_route());
                }
            },tvTitle, tvDesc, ivPic, tvPrice);
        }
    }
}
