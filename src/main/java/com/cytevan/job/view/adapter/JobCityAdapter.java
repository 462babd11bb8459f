/*
 * Feeds a ListView of cities grouped under pinned letter headers. Each RegionModelResult with type
 * 1 is a header that shows its pinyin and is pinned by PinnedSectionListView, and every other item
 * is a city row that shows its name. The SectionIndexer methods map the A–Z and '#' index letters
 * to the first list position whose pinyin starts with that letter.
 */
package com.cytevan.job.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PinnedSectionListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.StringMatcher;
import com.cytevan.job.R;

import java.util.ArrayList;
import java.util.List;

public class JobCityAdapter extends BaseAdapter implements SectionIndexer, PinnedSectionListView.PinnedSectionListAdapter {

    private LayoutInflater inflater;
    private List<RegionModelResult> datas = new ArrayList<>();
    /**
     * The section letters in index order. Section i is mSections.charAt(i), so '#' is section 26.
     */
    private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private Context context;

    public JobCityAdapter(Context context, List<RegionModelResult> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public RegionModelResult getItem(int position) {
        // A position past the end returns the first element, which still requires a non-empty
        // list.
        return position < datas.size() ? datas.get(position) : datas.get(0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is given. Each row holds both a header
        // layout and a city layout, and one is shown while the other is hidden.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.job_city_pin_adapter_item, null);

        TextView pinnedTitle = ViewHolder.get(convertView, R.id.pinned_title);
        RelativeLayout rlPinnedTitle = ViewHolder.get(convertView, R.id.rl_pinned_title);
        TextView pinnedText = ViewHolder.get(convertView, R.id.pinned_text);
        RelativeLayout rlPinnedText = ViewHolder.get(convertView, R.id.rl_pinned_text);
        TextView pinnedTextLine = ViewHolder.get(convertView, R.id.rl_pinned_textline);
        RegionModelResult item = getItem(position);

        if (item.type == 1) {
            rlPinnedTitle.setVisibility(View.VISIBLE);
            rlPinnedText.setVisibility(View.GONE);
            pinnedTitle.setText(item.getPinyin() + "");
        } else {
            rlPinnedTitle.setVisibility(View.GONE);
            rlPinnedText.setVisibility(View.VISIBLE);
            pinnedText.setText(item.getName() + "");
            // The divider line is hidden for a city directly after a header, so no line shows
            // between a header and its first city.
            if (position > 0 && getItem(position - 1).type == 1) {
                pinnedTextLine.setVisibility(View.GONE);
            } else {
                pinnedTextLine.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * For a section with no entries, the search walks back to earlier letters. The '#' section
     * also matches entries whose pinyin starts with a digit, and it returns 0 if nothing matches. Every
     * pinyin must be non-empty because charAt(0) is read.
     */
    @Override
    public int getPositionForSection(int section) {
        // Section 0 ('A') skips the search and returns 0. For section 2 ('C'), the items are
        // scanned for pinyin starting with C, then with B, then with A, and the first match wins.
        if (section != 0) {
            for (int i = section; i >= 0; i--) {
                for (int j = 0; j < getCount(); j++) {
                    if (i == mSections.length() - 1) {
                        // the '#' section matches entries starting with a digit
                        for (int k = 0; k <= 9; k++) {
                            if (StringMatcher.match(String.valueOf(getItem(j).getPinyin().charAt(0)), String.valueOf(k)))
                                return j;
                        }
                    }
                    if (StringMatcher.match(String.valueOf(getItem(j).getPinyin().charAt(0)), String.valueOf(mSections.charAt(i))))
                        return j;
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
        // Returns the 27 one-character strings in mSections order, so indexes match the section
        // numbers used by getPositionForSection.
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }

    @Override
    public int getViewTypeCount() {
        return 2; // city item or section header
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type field is used directly as the view type, so it must be 0 or 1 to fit
        // getViewTypeCount.
        return getItem(position).type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows, of type 1, stay pinned at the top while the list scrolls.
        return viewType == 1;
    }
}
