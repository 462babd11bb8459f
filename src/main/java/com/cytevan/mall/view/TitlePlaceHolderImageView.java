/*
 * Shows an image over a placeholder layout with a title. `bindData` sets the title on every call
 * but asks the shared image loader for a new image only when the URL differs from the one stored
 * as a tag on the image view. The loader callbacks switch the placeholder background to white when
 * loading starts and to transparent when loading completes.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class TitlePlaceHolderImageView extends FrameLayout {

    ImageView iv;
    TextView tvTitle;
    ConstraintLayout clRoot;

    public TitlePlaceHolderImageView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TitlePlaceHolderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public TitlePlaceHolderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // No parent is passed when inflating, so `layout_` attributes on the inflated root are
        // ignored and `addView` supplies default parameters.
        View v = LayoutInflater.from(context).inflate(R.layout.view_title_place_holder_imagview, null);
        addView(v);
        iv = (ImageView) XViewUtil.findById(v, R.id.iv);
        tvTitle = (TextView) XViewUtil.findById(v, R.id.tv_title);
        clRoot = (ConstraintLayout) XViewUtil.findById(v, R.id.cl_place_holder);
    }

    /**
     * The title is always updated, even when the image request is skipped.
     */
    public void bindData(String imgUrl, String title) {
        tvTitle.setText(title);
        // The tag stores the last requested URL, so binding the same URL again does not reload it.
        // A null URL is never matched, so it is requested again on every call.
        if (iv.getTag(R.id.mall_img) == null || !iv.getTag(R.id.mall_img).equals(imgUrl)) {
            iv.setTag(R.id.mall_img, imgUrl);
            ImageLoaderUtil.getInstance().displayImage(imgUrl,iv, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    clRoot.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
                }

                // Failure leaves the white background that was set when loading started.
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Turns the background transparent only after a bitmap arrives, so the
                    // placeholder stays visible while loading.
                    clRoot.setBackgroundColor(XResourcesUtil.getColor(R.color.transparent));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }
}
