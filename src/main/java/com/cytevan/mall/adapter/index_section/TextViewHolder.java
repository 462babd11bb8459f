/*
 * Binds a plain text row keyed by the hash of "text", inflated from mall_home_text_item, and
 * switches its look by the section index. Index 9 shows only the background image. Index 11 shows
 * the text "没有更多了" ("no more") between the v1 and v2 views.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;

public class TextViewHolder extends SectionViewHolder {

    public TextViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.mall_home_text_item,parent,false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean section) {
        if (null == section)return;

        ImageView iv_bg = XViewUtil.findById(itemView, R.id.iv_bg);
        TextView  tv = XViewUtil.findById(itemView, R.id.tv);
        View  v1 = XViewUtil.findById(itemView, R.id.v1);
        View  v2 = XViewUtil.findById(itemView, R.id.v2);

        // Only indices 9 and 11 change the row. Any other index leaves the views as an earlier
        // bind set them.
        if (section.getIndex() == 9) {
            tv.setText("");
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            iv_bg.setVisibility(View.VISIBLE);
        }else if (section.getIndex() == 11) {
            // Passing resource 0 clears the background drawable before it is hidden.
            iv_bg.setImageResource(0);
            tv.setText("没有更多了");
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.GONE);
        }
    }

    @Override
    boolean matchesViewType(int viewType) {
        // Compares against the same literal as getViewType, so both must change together.
        return viewType == "text".hashCode();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    protected int getViewType() {
        return "text".hashCode();
    }

    @Override
    protected void onDestroy() {

    }
}
