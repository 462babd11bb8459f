/*
 * Builds a row of three ad images. createView inflates the layout and applies left and right
 * padding; any side still at the -1 sentinel is first resolved to the dp12 size and stored back in
 * the field. bindView reads those same fields to size the row, so createView must run before
 * bindView, or the width would subtract -1 instead of real padding. Each image slot shows the
 * cover of the bean at its index, or an empty bean when the list is shorter. Each slot also gets a
 * click listener that carries that index.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.List;

/**
 * 三张广告
 */
public class A5AdSense implements AdSense {

    /**
     * -1 means setPaddingLeft/Right was never called; createView replaces it with dp12, and the
     * resolved value then stays for later calls.
     */
    int paddingLeft = -1;
    int paddingRight = -1;

    @Override
    public String adType() {
        return "A5";
    }

    @Override
    public View createView(Context context) {
        if (paddingLeft == -1)
            paddingLeft = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        if (paddingRight == -1)
            paddingRight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        View view = View.inflate(context, R.layout.a5_adsense_item, null);


        // Only left and right come from the fields; top and bottom keep the padding from the
        // inflated layout.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight,  view.getPaddingBottom());
        return view;
    }

    OnAdClickListener adClickListener;

    @Override
    public void bindView(View view, List<AdSenseBean> beans, float ratio) {

        LinearLayout llADsenseMain = (LinearLayout) XViewUtil.findById(view, R.id.ll_adsense_horizontal_main);
        // Example: a 1080px screen with 36px padding on each side gives width 1008; with ratio 2.0
        // the row becomes 1008 x 504, and the height cast truncates any fraction.
        int width = XScreenUtil.getScreenWidth()-paddingLeft-paddingRight;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, (int) (width / ratio));
        llADsenseMain.setLayoutParams(layoutParams);

        // position++ hands 0, 1 and 2 to the three slots in order, so each slot's click index
        // matches the list index it was filled from.
        int position = 0;
        ImageView ivImage1 = (ImageView) XViewUtil.findById(view, R.id.iv_a5adsense_image1);
        setImageAndTagAndClick(ivImage1,getBean(position, beans), position++);
        ImageView ivImage2 = (ImageView) XViewUtil.findById(view, R.id.iv_a5adsense_image2);
        setImageAndTagAndClick(ivImage2,getBean(position, beans), position++);
        ImageView ivImage3 = (ImageView) XViewUtil.findById(view, R.id.iv_a5adsense_image3);
        setImageAndTagAndClick(ivImage3,getBean(position, beans), position++);

    }

    @Override
    public void setOnAdClickListener(OnAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void setIsRadius(boolean isRadius) {

    }

    /**
     * The listener is read from the field here, so setOnAdClickListener must be called before
     * bindView for clicks to reach it.
     */
    private void setImageAndTagAndClick(ImageView view,AdSenseBean bean,int positon) {
        ImageLoaderUtil.getInstance().displayImage(bean.getCover(), view);
        view.setTag(R.id.tag_first, this.adType());
        view.setOnClickListener(new OnAdSenseClickListener(bean, this.adClickListener,positon));
    }

    /**
     * An index past the end of the list yields a fresh empty bean, so a list of fewer than three
     * beans does not throw IndexOutOfBoundsException.
     */
    private AdSenseBean getBean(int position, List<AdSenseBean> beans) {
        return position < beans.size() ? beans.get(position) : new AdSenseBean();
    }

    @Override
    public A5AdSense setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    @Override
    public A5AdSense setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }
}
