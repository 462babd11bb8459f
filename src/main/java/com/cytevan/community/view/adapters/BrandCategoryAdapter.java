/*
 * Feeds brand items into a grid with sticky headers. Each cell shows a brand icon in a square
 * sized to a quarter of the screen width. The grid calls getHeaderId to learn each item's header
 * and getHeaderView to label it. The header id is the item's group number, and the label is that
 * item's group name.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.mall.BrandModelResult;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.stickygridheaders.lib.StickyGridHeadersSimpleAdapter;

import java.util.List;

public class BrandCategoryAdapter extends SimpleAdapter<BrandModelResult> implements StickyGridHeadersSimpleAdapter {

    private Context context;
    public BrandCategoryAdapter(Context context, List<BrandModelResult> list) {
        super(context, list, R.layout.brandcategory_adapter_item);
        this.context = context;
    }
    /**
     * Computed once per adapter instance, when the field initializer runs, from the screen width
     * at that moment. Integer division drops any remainder, so a 1080-pixel-wide screen gives
     * 270-pixel cells.
     */
    private int width = XScreenUtil.getScreenWidth() / 4;

    @Override
    public long getHeaderId(int position) {
        return getItem(position).getGroup();//headerview index
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup viewGroup) {
        // A header view is inflated only when no reused view is passed in. A reused header only
        // has its text replaced.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.header, viewGroup, false);
        }

        TextView tv = ViewHolder.get(convertView, R.id.header);
        tv.setText(getItem(position).getGroup_name());
        return convertView;
    }

    @Override
    public View convert(View view, BrandModelResult item, int position) {
        // New square layout params are set on every bind, so each cell is width by width whatever
        // size the item layout declares.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width, width);
        view.setLayoutParams(params);
        ImageView image = ViewHolder.get(view,R.id.iv_brandcategory_adapter_item_icon);
        MJBImageLoaderProxy.get().load(item.getIcon(), image);
        return view;
    }
}
