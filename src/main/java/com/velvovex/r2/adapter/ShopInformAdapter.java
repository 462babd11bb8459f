/*
 * Builds the rows of the shop information list from a ShopInfoHelpBean, one row per item, each a
 * fixed-width label followed by a value. The first row shows a picture instead of text. A bitmap
 * set through setHeadBitmap wins there; otherwise the item's value is loaded as a url through
 * GlideWrapper. The two setters only store their argument, so new data appears once the list asks
 * for its views again.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.bean.ShopInfoHelpBean;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.StringTools;

/**
 * The shop information rows: a label and its value. Row 0 is the head picture, shown from the
 * bitmap just chosen or else loaded from its url. A row of type 4 shows its value on several lines.
 */
public class ShopInformAdapter extends BaseAdapter {
    /**
     * Item type whose value may wrap; every other type keeps its value on one line.
     */
    private static final int TYPE_MULTI_LINE = 4;
    private final Context context;
    private final LayoutInflater inflater;
    private ShopInfoHelpBean shopInfoHelpBean;
    /**
     * Picture just chosen for row 0; while it is null, row 0 falls back to its url.
     */
    private Bitmap headBitmap;

    public ShopInformAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public void setShopInfoHelpBean(ShopInfoHelpBean shopInfoHelpBean) {
        this.shopInfoHelpBean = shopInfoHelpBean;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    @Override
    public int getCount() {
        // No bean or no list counts as an empty list, so no row is asked for.
        return shopInfoHelpBean == null || shopInfoHelpBean.getItemList() == null ? 0 : shopInfoHelpBean.getItemList().size();
    }

    @Override
    public ShopInfoHelpBean.Item getItem(int position) {
        return shopInfoHelpBean.getItemList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopInfoHelpBean.Item item = getItem(position);
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        row.setPadding(padding, padding, padding, padding);
        TextView key = new TextView(inflater.getContext());
        key.setTextColor(Color.parseColor("#333333"));
        key.setText(item.getKey());
        // The label is 96 dp wide whatever its text, so values line up across rows.
        row.addView(key, new LinearLayout.LayoutParams(dp(96), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (position == 0) {
            ImageView head = new ImageView(inflater.getContext());
            head.setScaleType(ImageView.ScaleType.CENTER_CROP);
            head.setBackgroundColor(Color.parseColor("#DDDDDD"));
            if (headBitmap != null) {
                head.setImageBitmap(headBitmap);
            } else if (StringTools.isNotEmpty(item.getValue())) {
                GlideWrapper.load(head, item.getValue());
            }
            row.addView(head, new LinearLayout.LayoutParams(dp(64), dp(64)));
        } else {
            TextView value = new TextView(inflater.getContext());
            value.setTextColor(Color.parseColor("#666666"));
            value.setGravity(Gravity.END);
            value.setText(StringTools.solveEmptyStr(item.getValue()));
            value.setSingleLine(item.getType() != TYPE_MULTI_LINE);
            // Width 0 with weight 1 gives the value all the space left after the label, and END
            // gravity puts it against the right edge.
            row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private int dp(int value) {
        // Converts density-independent pixels to pixels and truncates the result: dp(16) on a 1.5
        // density screen is 24 px, and dp(96) on a 2.75 one is 264 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
