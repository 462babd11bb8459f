/*
 * Defines the contract every ad layout here implements: adType names the layout, createView
 * inflates it, and bindView fills it from beans. Where an implementation sizes by ratio, ratio is
 * width over height.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface AdSense {
    public String adType();

    View createView(Context context);

    void bindView(View view, List<AdSenseBean> beanList,float ratio);

    public void setOnAdClickListener(OnAdClickListener adClickListener);

    public void setIsRadius(boolean isRadius);

    public AdSense setPaddingLeft(int paddingLeft);

    public AdSense setPaddingRight(int paddingRight);

    interface OnAdClickListener {
        void onClick(View view, AdSenseBean bean, int position);
    }
}
