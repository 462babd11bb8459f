/*
 * Feeds a pinned-section country list in which each RegionModelResult is either a header row or a
 * country row. A header row (type 1) shows its pinyin and is pinned by the list; a country row
 * shows its name and code. The adapter also acts as a SectionIndexer over the letters A to Z plus
 * "#", mapping a section to the first row whose pinyin starts with a matching character.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PinnedSectionListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.StringMatcher;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends BaseAdapter implements SectionIndexer,PinnedSectionListView.PinnedSectionListAdapter {

    private List<RegionModelResult> datas = new ArrayList<>();
    private Context context;
    /**
     * Holds 27 section labels: the letters at indexes 0 to 25 and "#" at 26.
     */
    private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";


    public CountryCodeAdapter(Context context,List<RegionModelResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public RegionModelResult getItem(int position) {
        // A position at or past the end falls back to the first item, which throws on an empty
        // list.
        return position < datas.size() ? datas.get(position) : datas.get(0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("ResourceAsColor")
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.country_code_adapter_item, null);
        }

        TextView tv_country_code_adapter_item_title = (TextView) XViewUtil.findById(view, R.id.tv_country_code_adapter_item_title);

        RelativeLayout rl_country_code_adapter_item_title = (RelativeLayout) XViewUtil.findById(view, R.id.rl_country_code_adapter_item_title);

        TextView tv_country_code_adapter_item_text = (TextView) XViewUtil.findById(view, R.id.tv_country_code_adapter_item_text);

        TextView tv_country_code_adapter_item_code = (TextView) XViewUtil.findById(view, R.id.tv_country_code_adapter_item_code);

        RelativeLayout rl_country_code_adapter_item_text = (RelativeLayout) XViewUtil.findById(view, R.id.rl_country_code_adapter_item_text);

        TextView tv_country_code_adapter_item_line = (TextView) XViewUtil.findById(view, R.id.tv_country_code_adapter_item_line);

        RegionModelResult model = getItem(position);

        // A type 1 row shows only the header part and any other type shows only the country part,
        // so one recycled layout serves both kinds.
        if (model.type == 1) {
            rl_country_code_adapter_item_title.setVisibility(View.VISIBLE);
            rl_country_code_adapter_item_text.setVisibility(View.GONE);

            tv_country_code_adapter_item_title.setText("" + model.getPinyin());
        } else {
            rl_country_code_adapter_item_title.setVisibility(View.GONE);
            rl_country_code_adapter_item_text.setVisibility(View.VISIBLE);

            tv_country_code_adapter_item_text.setText("" + model.getName());
            tv_country_code_adapter_item_code.setText("" + model.getCode());

            // The separator line is hidden on the first country under a header, so a header is
            // never directly followed by a line.
            if (position > 0 && getItem(position - 1).type == 1)
                tv_country_code_adapter_item_line.setVisibility(View.GONE);
            else
                tv_country_code_adapter_item_line.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public int getPositionForSection(int section) {
        // Section 0 maps straight to position 0. For any other section, the scan starts at the
        // requested letter and steps back one letter at a time until some row's pinyin matches.
        // For section 2 ("C") with no C rows but some B rows, it returns the first B row. At i ==
        // 0 it looks for a leading digit from 0 to 9 instead of a letter, and it returns 0 if
        // nothing matched.
        if (section != 0) {
            for (int i = section; i >= 0; i--) {
                for (int j = 0; j < getCount(); j++) {
                    if (i == 0) {
                        for (int k = 0; k <= 9; k++) {
                            if (StringMatcher.match(
                                    String.valueOf(getItem(j).getPinyin().charAt(0)),
                                    String.valueOf(k)))
                                return j;
                        }
                    } else {
                        if (StringMatcher.match(
                                String.valueOf(getItem(j).getPinyin().charAt(0)),
                                String.valueOf(mSections.charAt(i))))
                            return j;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }

    @Override
    public Object[] getSections() {
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is used directly as the view type, so it must be 0 or 1 to stay within
        // getViewTypeCount.
        return getItem(position).type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows (type 1) are pinned.
        return viewType == 1;
    }
}
