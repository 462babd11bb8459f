/*
 * Pages through a list of image resource ids. Each page gets a newly inflated startappsplash_item
 * view whose image is the bitmap for its id. Pages are added to the container when instantiated
 * and removed when destroyed, and each page view is also its own key.
 */
package com.cytevan.views.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.ImageUtils;

import java.util.List;

public class AppSplashAdapter extends PagerAdapter {

    private List<Integer> data;

    private Context context;

    public AppSplashAdapter(Context context, List<Integer> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View word_item_view = View.inflate(context, R.layout.startappsplash_item, null);
        ImageView imageView = (ImageView) word_item_view.findViewById(R.id.iv_image);
        // data holds resource ids, which are turned into bitmaps one page at a time, only when
        // that page is created.
        imageView.setImageBitmap(ImageUtils.getResourceToBitmap(data.get(position)));
        container.addView(word_item_view);
        return word_item_view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
