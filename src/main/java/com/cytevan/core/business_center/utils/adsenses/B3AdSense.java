/*
 * Shows one ad icon from the first bean of the list. createView inflates the layout unchanged.
 * bindView loads the cover, tags the icon with the ad type and attaches a click listener for index
 * 0. The listener field is read at bind time, so it must be set before bindView for clicks to
 * reach it.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.List;

public class B3AdSense implements AdSense{

    private int paddingLeft=-1;
    private int paddingRight=-1;

    @Override
    public String adType() {
        return "B3";
    }

    @Override
    public View createView(Context context) {
        return View.inflate(context, R.layout.b3_adsense_item, null);
    }

    @Override
    public void bindView(View view, List<AdSenseBean> beanList, float ratio) {
        ImageView ivIcon = (ImageView) XViewUtil.findById(view, R.id.iv_icon);
        // An empty list still binds, using an empty bean supplied by getBean.
        setImageAndTagAndClick(ivIcon, getBean(0, beanList), 0);
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener adClickListener) {
        this.adClickListener=adClickListener;
    }

    @Override
    public void setIsRadius(boolean isRadius) {

    }

    @Override
    public AdSense setPaddingLeft(int paddingLeft) {
        this.paddingLeft=paddingLeft;
        return this;
    }

    @Override
    public AdSense setPaddingRight(int paddingRight) {
        this.paddingRight=paddingRight;
        return this;
    }

    private OnAdClickListener adClickListener;


    /**
     * An out-of-range position returns a new empty bean, so binding an empty list does not throw.
     */
    private AdSenseBean getBean(int position, List<AdSenseBean> beans) {
        return position < beans.size() ? beans.get(position) : new AdSenseBean();
    }

    /**
     * Loads the cover, tags the view under tag_first with "B3", and wires the click with the bean,
     * the current listener and the index.
     */
    private void setImageAndTagAndClick(ImageView view,AdSenseBean bean,int positon) {
        ImageLoaderUtil.getInstance().displayImage(bean.getCover(), view);
        view.setTag(R.id.tag_first, this.adType());
        view.setOnClickListener(new OnAdSenseClickListener(bean, this.adClickListener,positon));
    }
}
