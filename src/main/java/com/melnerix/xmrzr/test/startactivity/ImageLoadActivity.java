/*
 * Test screen that shows one image, loaded from a fixed remote URL, in an XSimpleImageView.
 */
package com.melnerix.xmrzr.test.startactivity;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.widgets.image.XSimpleImageView;

public class ImageLoadActivity extends BusinessBaseActivity{


    XSimpleImageView xSimpleImageView;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.imageloadactivity_main;
    }

    @Override
    public void findViewByIds() {

        // The URL is set in findViewByIds, so loading starts as soon as the views are looked up.
        // The cast throws if imageView5 is some other view type.
        xSimpleImageView  = (XSimpleImageView)findViewById(R.id.imageView5);
        xSimpleImageView.setImageUrl("http://cdn2.app.example/public/upload/act/2016/09/19/59c41dc788b402274740831333773549NS6tBj.png@960w_80Q.jpg");
    }

    @Override
    public void initAllData() {

    }

    @Override
    public void initListener() {

    }
}
