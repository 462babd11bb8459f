/*
 * Shows a picture loaded through Glide from a URL string.
 */
package com.cytevan.core.support.widgets.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ImageView that loads its picture from a URL.
 */
public class XSimpleImageView extends ImageView {

    public XSimpleImageView(Context context) {
        super(context);
    }

    public XSimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XSimpleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        // Glide fetches the image in the background and sets it into this view once it arrives.
        Glide.with(getContext()).load(url).into(this);
    }
}
