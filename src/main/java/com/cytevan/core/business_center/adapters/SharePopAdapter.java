/*
 * Renders each Shareable share target as one recycler row: an icon decoded to a bitmap from its
 * resource id, plus its text label.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.popup.shares.base.Shareable;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.List;

public class SharePopAdapter extends BaseRecyclerAdapter<Shareable> {

    public SharePopAdapter(Context context, List<Shareable> datas) {
        super(context, datas, R.layout.sharepop_item);
    }

    /**
     * The icon comes from XResourcesUtil.getResourceToBitmap(getResID()), so each Shareable must
     * supply a resource id that this util can decode.
     */
    @Override
    public void convert(View item, Shareable data, int position) {

        ((ImageView) XViewUtil.findById(item, R.id.iv_sharepop_image)).setImageBitmap(XResourcesUtil.getResourceToBitmap(data.getResID()));
        ((TextView) XViewUtil.findById(item, R.id.tv_sharepop_text)).setText(data.getText());
    }

}
