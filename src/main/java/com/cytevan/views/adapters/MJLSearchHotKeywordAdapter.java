/*
 * Shows hot search keywords by putting each SearchKeywordModel's keyword on the tv_key text view.
 * The caller supplies the row layout, which must contain that id.
 */
package com.cytevan.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.models.SearchKeywordModel;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

public class MJLSearchHotKeywordAdapter extends SimpleAdapter<SearchKeywordModel> {

    public MJLSearchHotKeywordAdapter(Context context, List<SearchKeywordModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public View convert(View coverView, SearchKeywordModel model, int i) {
        TextView tv_key = ViewHolder.get(coverView, R.id.tv_key);
        tv_key.setText(model.getKeyword());
        return coverView;
    }
}
