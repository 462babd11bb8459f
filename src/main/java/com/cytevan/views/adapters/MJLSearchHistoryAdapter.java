/*
 * Lists past search strings one per row, with a divider line below every row except the last.
 */
package com.cytevan.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

public class MJLSearchHistoryAdapter extends SimpleAdapter<String> {

    public MJLSearchHistoryAdapter(Context context, List<String> list) {
        super(context, list, R.layout.mjl_search_history_item);
    }

    @Override
    public View convert(View convertView, String str, int position) {
        TextView tv_mjl_search_history_item = ViewHolder.get(convertView,
                R.id.tv_mjl_search_history_item);
        TextView tv_line = ViewHolder.get(convertView, R.id.tv_line);
        // Appending an empty string makes a null entry display as the text null rather than
        // passing null to setText.
        tv_mjl_search_history_item.setText(str + "");
        // Comparing position with getCount() - 1 means a single entry shows no divider. Both
        // branches set visibility because a recycled row may carry either state.
        if (position == getCount() - 1)
            tv_line.setVisibility(View.GONE);
        else
            tv_line.setVisibility(View.VISIBLE);
        return convertView;
    }
}
