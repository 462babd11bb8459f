/*
 * Binds image collection entries into simple list rows, one image each, loaded from the entry's
 * M-size URL.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;

import java.util.List;

public class ImageAdapter extends SimpleAdapter<ImageCollectionModel> {

    public ImageAdapter(Context context, List<ImageCollectionModel> list) {
        super(context, list, R.layout.shareadapter_item);
    }

    @Override
    public View convert(View convertView, ImageCollectionModel imageCollectionModel, int position) {
        ImageView iv_shareadapter_image = ViewHolder.get(convertView,R.id.iv_shareadapter_image);
        // This loader overload takes the view first and applies the gray placeholder option from
        // GrayPlaceHolderOption.get(); the convertView passed in is returned as the row.
        MJBImageLoaderProxy.get().load(iv_shareadapter_image, imageCollectionModel.getM().getUrl(), GrayPlaceHolderOption.get());
        return convertView;
    }
}
