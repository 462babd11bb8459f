/*
 * Shows a guide picture taken from the constructor's drawable id inside the guide6 layout, with
 * the whole root as the click target. initView must run before getView or setOnClickListener;
 * until then the first returns null and the second drops the listener without storing it.
 */
package com.cytevan.views.widgets.guideviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.utils.XResourcesUtil;

public class Guide8 extends GuideCompat {

    View rootView ;
    View clickView;
    int imageResId;

    public Guide8 (Context context ,int imageResId){
        super(context);
        this.imageResId = imageResId;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void initView() {
        rootView = View.inflate(context, R.layout.guide6,null);
        ImageView guideImage = (ImageView)rootView.findViewById(R.id.iv_guide6_image);
        guideImage.setImageBitmap(XResourcesUtil.getResourceToBitmap(imageResId));
        clickView = rootView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if(null != clickView){
            clickView.setOnClickListener(onClickListener);
        }
    }
}
