/*
 * Shows ad types "A1" to "A4" as a row with up to that many equally weighted images. The
 * constructor maps the type string to a slot count. setPaddingLeft and setPaddingRight may set
 * side padding before createView. Otherwise createView sets both to the dp12 size and applies them
 * to the inflated row. bindView sizes the row to the screen width minus that padding, with its
 * height taken from the proportion. It then adds one rounded image per bean until the slot count
 * is reached, and each image gets an OnAdSenseClickListener.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class HorizontalAdSense implements AdSense {

    String type;
    /**
     * Number of image slots. Any type other than "A1" to "A4" leaves it 0, so bindView adds no
     * images.
     */
    int count = 0;

    public HorizontalAdSense(String type) {
        this.type = type;
        // A null type throws a NullPointerException here.
        if (type.equals("A1")) {
            count = 1;
        } else if (type.equals("A2")) {
            count = 2;
        } else if (type.equals("A3")) {
            count = 3;
        } else if (type.equals("A4")) {
            count = 4;
        }
    }

    OnAdClickListener clickListener;
    boolean radius;
    /**
     * -1 means "not set yet". If a setter is called after createView, the already inflated view
     * keeps its padding, but the width that bindView computes still changes.
     */
    int paddingLeft = -1;
    int paddingRight = -1;

    @Override
    public String adType() {
        return type;
    }

    @Override
    public View createView(Context context) {
        if (this.paddingLeft == -1) {
            this.paddingLeft = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        }
        if (this.paddingRight == -1) {
            this.paddingRight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        }

        View view = View.inflate(context, R.layout.a_adsense_item, null);
        view.setPadding(this.paddingLeft, view.getPaddingTop(), this.paddingRight, view.getPaddingBottom());
        return view;
    }

    @Override
    public void bindView(final View view, final List<AdSenseBean> beanList, float proportion) {
        if (view == null) return;
        LinearLayout ll_adsense_horizontal_main = (LinearLayout) XViewUtil.findById(view, R.id.ll_adsense_horizontal_main);
        // Clearing the row first lets the same view be bound again without images from earlier
        // binds piling up.
        ll_adsense_horizontal_main.removeAllViews();

        // bindView expects createView to have resolved the paddings first. Example: a 1080 px
        // screen, 36 px on each side and proportion 3 give width 1008 and height 336.
        int width = XScreenUtil.getScreenWidth() - paddingLeft - paddingRight;
        ll_adsense_horizontal_main.setLayoutParams(new FrameLayout.LayoutParams(width, (int) (width / proportion)));

        //左上，右上，右下，左下
        int roundRadius = XDensityUtil.dp2px(view.getContext(), 5);
        float[] radiusArray;
        float R_value = 0;
        radiusArray = new float[]{roundRadius, roundRadius, roundRadius, roundRadius,
                R_value, R_value, R_value, R_value};//四个顶角的弧度
        // Beans beyond the slot count are skipped. For example, "A2" with five beans shows only
        // the first two.
        for (int i = 0; i < beanList.size(); i++) {
            if (i < count) {
                final int index = i;
                AdSenseBean bean = beanList.get(i);
                RoundedImageView iv = new RoundedImageView(view.getContext());
                // Weight 1 on every image gives each the same share of the row.
                iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // index is the bean's position in beanList, which is passed back to the ad click
                // callback.
                iv.setOnClickListener(new OnAdSenseClickListener(bean, clickListener, index));
                // The ad type is stored under tag_first, so code that reads the image's tags can
                // tell which ad type it came from.
                iv.setTag(R.id.tag_first, type);

                ImageLoaderUtil.getInstance().displayImage(bean.getCover(), iv);
                ll_adsense_horizontal_main.addView(iv);
            }
        }
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setIsRadius(boolean isRadius) {
        this.radius = isRadius;
    }

    @Override
    public HorizontalAdSense setPaddingLeft(int value) {
        this.paddingLeft = value;
        return HorizontalAdSense.this;
    }

    @Override
    public HorizontalAdSense setPaddingRight(int value) {
        this.paddingRight = value;
        return HorizontalAdSense.this;
    }
}
