/*
 * Lays ad items side by side in the horizontal LinearLayout that is the root of item_l2_d. Each
 * bind clears and rebuilds the image views and gives every item an equal share of the width. It
 * loads the item's image URL when there is one and wires the click through the base holder's
 * setAdItemOnClick.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

/**
 * Shows every ad item of the group as one image in a row of equal widths; each image opens its
 * item.
 */
public class L2DViewHolder extends BaseAdViewHolder {

    LinearLayout llItems;

    public L2DViewHolder(View itemView) {
        super(itemView);
        // The cast requires the root of item_l2_d to be a LinearLayout; anything else throws
        // ClassCastException here.
        llItems = (LinearLayout) itemView;
        llItems.setOrientation(LinearLayout.HORIZONTAL);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_l2_d, parent, false);
        return new L2DViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean data) {
        // Throws ClassCastException unless data is a BaseAdSectionBean.
        BaseAdSectionBean sectionBean = (BaseAdSectionBean) data;
        // Holders are recycled, so the previous group's images are removed first.
        llItems.removeAllViews();
        // A null item list leaves the row empty, because the old views were already removed.
        if (sectionBean.adGroup.getItems() == null) {
            return;
        }
        for (MallAdItemModel item : sectionBean.adGroup.getItems()) {
            ImageView imageView = new ImageView(itemView.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            // Width 0 with weight 1 splits the row evenly: with three items each gets a third.
            llItems.addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // An item without an image still adds a clickable empty slot.
            if (item.getImage() != null) {
                ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), imageView);
            }
            setAdItemOnClick(imageView, item);
        }
    }
}
