/*
 * Binds an ad section into a fixed row of three product slots. The constructor sizes the three
 * product images from the screen width. onBindViewHolder shows or hides the optional title bar and
 * its route link, then calls bindItem once per slot with either that slot's list item or null.
 * bindItem maps a slot index to that slot's view ids, then either hides and disables the slot or
 * fills its text, price and images and attaches one click listener. Clicks use activity and
 * setEvent, which this class inherits from BaseAdViewHolder.
 */
package com.cytevan.mall.adapter.viewholder;

import android.support.annotation.IdRes;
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

public class L3BViewHolder extends BaseAdViewHolder {

    /**
     * Number of slots in the layout; the bind loop runs exactly this many times whatever the list
     * size.
     */
    private static final int HORIZONTAL_ITEM_SIZE = 3;

    private static final int FIRST_ITEM = 0;
    private static final int SECOND_ITEM = 1;
    private static final int THIRD_ITEM = 2;

    public L3BViewHolder(View itemView) {
        super(itemView);
        int horizontalPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        int cursorPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);

        // Example: with a 1080 px screen and both dimens resolving to 72 px, (1080 - 72 - 72) / 3
        // = 312. Despite the variable name, the value is applied as the width of the three images.
        int itemHeight = (XScreenUtil.getScreenWidth() - horizontalPadding - cursorPadding) / HORIZONTAL_ITEM_SIZE;
        XViewUtil.setLayoutParamsWidth(itemHeight,
                XViewUtil.findById(itemView, R.id.iv_first),
                XViewUtil.findById(itemView, R.id.iv_second),
                XViewUtil.findById(itemView, R.id.iv_third)
                );
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_l3_b, parent, false);
        return new L3BViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean adapterBean) {
        BaseAdSectionBean l10BSectionBean = (BaseAdSectionBean) adapterBean;
        // Returns before touching any view, so a section with no group or no item list keeps
        // whatever this recycled holder showed before.
        if(l10BSectionBean.adGroup == null || l10BSectionBean.adGroup.getItems() == null) return;
        ViewGroup layoutTitle = XViewUtil.findById(itemView, R.id.layout_title);
        // The title bar is shown only for a non-empty title; otherwise it is hidden, and its
        // listener is left as an earlier bind set it.
        if(XTextUtil.isNotEmpty(l10BSectionBean.adGroup.title)){
            TextView tvTitle = XViewUtil.findById(itemView, R.id.tv_title);
            layoutTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(l10BSectionBean.adGroup.title);
            boolean isLeakLink = XTextUtil.isNotEmpty(l10BSectionBean.adGroup.app_route);
            ImageView ivTitleLink = XViewUtil.findById(itemView, R.id.iv_title_link);
            if (isLeakLink) {
                ivTitleLink.setVisibility(View.VISIBLE);
                // Route and report param are copied into finals so the listener uses the values
                // from this bind.
                final String appRoute = l10BSectionBean.adGroup.getApp_route();
                final String event = l10BSectionBean.adGroup.getReport_param();
                layoutTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity(activity, appRoute);
                        setEvent(event);
                    }
                });
            } else {
                ivTitleLink.setVisibility(View.GONE);
                // Clearing the listener and clickability stops a recycled holder from following an
                // earlier section's link.
                layoutTitle.setOnClickListener(null);
                layoutTitle.setClickable(false);
            }
        } else {
            layoutTitle.setVisibility(View.GONE);
        }

        final List<MallAdItemModel> items = l10BSectionBean.adGroup.getItems();
        // Missing slots get null and extra items are ignored. Example: with 2 items, slots 0 and 1
        // are filled and slot 2 is hidden.
        for (int i=0;i<HORIZONTAL_ITEM_SIZE;i++) {
            MallAdItemModel item = items.size() <= i ? null : items.get(i);
            bindItem(itemView, item, i);
        }
    }

    private void bindItem(View itemView, final MallAdItemModel item, int position) {
        // The defaults are the first slot's ids; position 0 and any index other than 1 or 2 go
        // through default and keep them.
        @IdRes int textTitleId = R.id.tv_first_title;
        @IdRes int textDescId = R.id.tv_first_desc;
        @IdRes int imageId = R.id.iv_first;
        @IdRes int textPriceId = R.id.tv_first_price;
        @IdRes int imageBgId = R.id.iv_bg_first;
        @IdRes int imageCartId = R.id.iv_first_cart;

        switch (position) {
            case SECOND_ITEM:
                textTitleId = R.id.tv_second_title;
                textDescId = R.id.tv_second_desc;
                imageId = R.id.iv_second;
                textPriceId = R.id.tv_second_price;
                imageBgId = R.id.iv_bg_second;
                imageCartId = R.id.iv_second_cart;
                break;
            case THIRD_ITEM:
                textTitleId = R.id.tv_third_title;
                textDescId = R.id.tv_third_desc;
                imageId = R.id.iv_third;
                textPriceId = R.id.tv_third_price;
                imageBgId = R.id.iv_bg_third;
                imageCartId = R.id.iv_third_cart;
                break;
            default:
                break;
        }

        final TextView tvTitle = XViewUtil.findById(itemView, textTitleId);
        TextView tvDesc = XViewUtil.findById(itemView, textDescId);
        ImageView iv = XViewUtil.findById(itemView, imageId);
        TextView tvPrice = XViewUtil.findById(itemView, textPriceId);
        ImageView ivBackground = XViewUtil.findById(itemView, imageBgId);
        ImageView ivCart = XViewUtil.findById(itemView, imageCartId);
        if (item == null) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the other slots do not
            // shift.
            XViewUtil.setVisibility(View.INVISIBLE, tvTitle, tvDesc, iv, tvPrice, ivBackground, ivCart);
            // Removing the listeners stops a recycled empty slot from routing to the item it
            // showed before.
            XViewUtil.disableAndEmptyClickListener(iv, tvTitle, tvDesc, tvPrice, ivCart);
        } else {
            tvTitle.setText(item.getTitle());
            tvDesc.setText(item.getDesc());
            // The text gets a currency-sign prefix and a one-character suffix, and setSizeText
            // applies size 11 to the range from length - 1 to length, which is only that suffix.
            // Example: "99" gives "￥99起", length 4, range 3 to 4.
            String priceText = String.format("￥%s起", item.getText());
            XTextUtil.setSizeText(priceText, tvPrice, 11, priceText.length() - 1, priceText.length());
            ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), iv);
            ImageLoaderUtil.getInstance().displayImage(item.getBackground().getUrl(), ivBackground);
            // Visibility is restored because an earlier null bind may have hidden this slot.
            XViewUtil.setVisibility(View.VISIBLE, tvTitle, tvDesc, iv, tvPrice, ivBackground, ivCart);
            // One listener is shared by title, description, image, price and cart, but not the
            // background. It reports the event before routing.
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setEvent(item.getReport_param());
                    RouteProxy.goActivity(activity, item.getApp_route());
                }
            }, tvTitle, tvDesc, iv, tvPrice, ivCart);
        }
    }
}
