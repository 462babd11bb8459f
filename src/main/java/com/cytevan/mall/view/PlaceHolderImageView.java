/*
 * Shows a placeholder card of an image with a title and a description, inflated from a layout into
 * this FrameLayout. bindData sets both texts on every call but starts an image load only when the
 * URL differs from the one last requested. While a load is running the card background is white; a
 * completed load makes it transparent.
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

public class PlaceHolderImageView extends FrameLayout{
    ImageView iv;
    TextView tvTitle, tvDesc;
    ConstraintLayout clRoot;

    public PlaceHolderImageView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public PlaceHolderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public PlaceHolderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        // Inflating with no parent and then calling addView drops the layout root's own layout
        // params, so the child gets this FrameLayout's default params. The XML attrs argument is
        // not read.
        View view = LayoutInflater.from(context).inflate(R.layout.view_place_holder_imagview, null);
        addView(view);

        iv = (ImageView) XViewUtil.findById(view, R.id.iv);
        tvTitle = (TextView) XViewUtil.findById(view, R.id.tv_title);
        tvDesc = (TextView) XViewUtil.findById(view, R.id.tv_desc);
        clRoot = (ConstraintLayout) XViewUtil.findById(view, R.id.cl_place_holder);
    }

    public void bindData(String imgUrl, String title, String desc){
        tvTitle.setText(title);
        tvDesc.setText(desc);

        // The tag under R.id.mall_img remembers the last requested URL, so repeated binds with the
        // same URL do not reload the image. A null URL leaves a null tag, so each later null bind
        // loads again.
        if (iv.getTag(R.id.mall_img) == null || !iv.getTag(R.id.mall_img).equals(imgUrl)) {
            iv.setTag(R.id.mall_img, imgUrl);
            ImageLoaderUtil.getInstance().displayImage(imgUrl, iv, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                    clRoot.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
                }

                // Failure leaves the white background set at load start.
                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    clRoot.setBackgroundColor(XResourcesUtil.getColor(R.color.transparent));
                }

                // Cancellation also leaves the background white.
                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
    }
}
