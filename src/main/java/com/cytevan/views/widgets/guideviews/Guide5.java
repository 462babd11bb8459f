/*
 * Shows the fixed guide5 picture and routes the supplied click listener only to a child view
 * looked up by id. Call initView before getView or setOnClickListener; otherwise the view is null
 * and the listener is ignored.
 */
package com.cytevan.views.widgets.guideviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.utils.XResourcesUtil;

public class Guide5 extends GuideCompat {

    View rootView;
    View clickView;

    public Guide5 (Context context){
        super(context);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void initView() {
        rootView = View.inflate(context, R.layout.guide5,null);
        ImageView guideImage = (ImageView)rootView.findViewById(R.id.iv_guide5_image);
        guideImage.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.guide5));
        // Setting even a null listener makes the root clickable, so touches anywhere else on the
        // page are consumed rather than reaching what lies underneath.
        rootView.setOnClickListener(null);
        clickView = rootView.findViewById(R.id.tv_guide5_click);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if(null != clickView){
            clickView.setOnClickListener(onClickListener);
        }
    }
}
