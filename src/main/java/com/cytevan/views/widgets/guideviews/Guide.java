/*
 * Shows a guide page whose picture is the drawable id passed to the constructor, and makes the
 * whole inflated root the click target. initView must run before getView or setOnClickListener,
 * because both read the fields it fills. Until then the first returns null and the second silently
 * drops the listener.
 */
package com.cytevan.views.widgets.guideviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.utils.XResourcesUtil;

/**通用指导界面
 *
 */
public class Guide extends GuideCompat {

    View rootView ;
    View clickView;
    int imageResId;

    public Guide (Context context ,int imageResId ){
        super(context);
        this.imageResId = imageResId;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void initView() {
        rootView = View.inflate(context, R.layout.guide,null);
        ImageView guideImage = (ImageView)rootView.findViewById(R.id.iv_guide_image);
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
