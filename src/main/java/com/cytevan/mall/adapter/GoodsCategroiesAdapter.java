/*
 * Fills each navigator grid cell with the model's name and its medium image, forcing the image to
 * a square of the width passed to the constructor.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.mall.R;

import java.util.List;

public class GoodsCategroiesAdapter extends SimpleAdapter<NavigatorModel> {
    private LinearLayout.LayoutParams mLayoutParams;

    public GoodsCategroiesAdapter(Context context, List<NavigatorModel> list, int width) {
        super(context, list, R.layout.productcategories_item);
        // One LayoutParams instance is built here and set on the image view of every cell.
        mLayoutParams = new LinearLayout.LayoutParams(width, width);
    }

    @Override
    public View convert(View convertView, final NavigatorModel model, int position) {
        ImageView ivImg = ViewHolder.get(convertView, R.id.iv_navigator_item);
        TextView tvTitle = ViewHolder.get(convertView, R.id.tv_navigator_item);

        tvTitle.setText(model.getName());

        ivImg.setLayoutParams(mLayoutParams);
        // The image comes from the model's medium-size variant.
        ImageLoaderUtil.getInstance().displayImage(model.getImage().getM().getUrl(),ivImg);
        return convertView;
    }
}
