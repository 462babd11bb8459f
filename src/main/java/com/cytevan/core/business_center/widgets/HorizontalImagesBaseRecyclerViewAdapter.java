/*
 * A recycler adapter that binds each ImageCollectionModel to a horizontal_image_item row. It
 * rounds the image view's corners by the dp5 dimension, then loads the model's getM().getUrl()
 * into the view with the gray-background display options.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class HorizontalImagesBaseRecyclerViewAdapter extends BaseRecyclerAdapter<ImageCollectionModel> {
    public static final String TAG = "HorizontalImagesBaseRecyclerViewAdapter";
    private Context mContext;

    public HorizontalImagesBaseRecyclerViewAdapter(Context context, List<ImageCollectionModel> list) {
        super(context, list, R.layout.horizontal_image_item);
        mContext = context;
    }

    @Override
    public void convert(View item, ImageCollectionModel imageCollectionModel, int position) {

        RoundedImageView iv_image = ViewHolder.get(item, R.id.iv_image);
        // The radius is applied on every bind, so recycled rows carry it regardless of which item
        // they showed before.
        iv_image.setCornerRadius(XResourcesUtil.getDimension(R.dimen.dp5));

        ImageLoaderUtil.getInstance().displayImage(imageCollectionModel.getM().getUrl(), iv_image, DisplayImageOptionsUtils.GrayBgOptions);
    }

}
