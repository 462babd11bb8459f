/*
 * Builds one zoomable image page for a single image URL. The constructor inflates the layout,
 * finds the TouchImageView, caps zoom at 10 and shows the loading placeholder. When the URL is not
 * empty it also starts an asynchronous load. The load callbacks swap in the downloaded bitmap at
 * zoom 1, or fall back to the placeholder on failure or cancel. Callers take the page through
 * getView or the image through getTouchImageView.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageContentSubView {
    private int index;
    private String imageUrl = null;
    private View rootView;
    private Context context;
    private TouchImageView imageView;


    public ImageContentSubView(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
        // Inflated without a parent; the caller attaches the root returned by getView.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.imagecontentsub_view, null);
        findViews();
        initImage();
    }

    private void initImage() {
        imageView.setMaxZoom(10);
        imageView.setZoom(1.0f);
        // The placeholder stays until loading completes, and is restored on failure or cancel.
        imageView.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.loading_bg));
        if (!XTextUtil.isEmpty(imageUrl))
            loadImage(imageUrl);
    }

    private void findViews() {
        imageView = (TouchImageView) rootView.findViewById(R.id.giv_imagecontentsub_image);
    }

    public View getTouchImageView(){
        return this.imageView;
    }

    private void loadImage(String url) {
        if (url != null) {

            // The callbacks cast their target view back to TouchImageView, which holds because
            // imageView is the target passed here.
            ImageLoaderUtil.getInstance().displayImage(url, imageView, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String arg0, View arg1) {
                }
                @Override
                public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                    String message = null;
                    switch (arg2.getType()) {
                        case OUT_OF_MEMORY:
                            message = "内存不足";
                            break;
                        case UNKNOWN:
                            message = "Unknown error";
                            break;
                    }
                    // only the two failure types above get a toast
                    if (message != null) {
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                    }
                    ((TouchImageView) arg1).setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.loading_bg));
                }
                // On success the bitmap replaces the placeholder, and zoom is reset to 1 so the
                // new image starts unscaled.
                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                    ((TouchImageView) arg1).setImageBitmap(arg2);
                    ((TouchImageView) arg1).setZoom(1.0f);
                }
                @Override
                public void onLoadingCancelled(String arg0, View arg1) {
                    imageView.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.loading_bg));
                }

            });
        }
    }

    public View getView() {
        return rootView;
    }

}
