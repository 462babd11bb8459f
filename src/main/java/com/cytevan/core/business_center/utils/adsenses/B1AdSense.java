/*
 * Shows a four-column grid of ad tags whose height grows with the number of beans. createView
 * overrides only the horizontal padding sides that were set away from -1. bindView gives the
 * RecyclerView one dp45 row per four beans and makes the whole cell that height plus 175dp. It
 * then hands the list to AdSenseTagsAdapter. A tap notifies the ad click listener if one is set,
 * then routes to the bean's app_route.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.adapters.AdSenseTagsAdapter;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.List;

/**
 * 六张广告
 */
public class B1AdSense implements AdSense {

    int paddingLeft = -1;
    int paddingRight = -1;

    @Override
    public String adType() {
        return "B1";
    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.b1_adsense_item, null);
        // When both sides are -1 the inflated padding stays as is; otherwise a side left at -1
        // keeps its inflated value.
        if(paddingLeft==-1&&paddingRight==-1)return view;
        int left = paddingLeft;
        int right = paddingRight;
        if(paddingLeft==-1)left=view.getPaddingLeft();
        if(paddingRight==-1)right=view.getPaddingRight();
        view.setPadding(left, view.getPaddingTop(), right,  view.getPaddingBottom());
        return view;
    }

    OnAdClickListener adClickListener;

    @Override
    public void bindView(final View view, final List<AdSenseBean> beans, float ratio) {
        int size = beans.size();
        // An empty list returns before any sizing, so the grid keeps its layout height and gets no
        // adapter.
        if (size == 0) return;
        RecyclerView rvInterludeTags = ViewHolder.get(view, R.id.rv_interlude_tags);
        RelativeLayout rlMain = ViewHolder.get(view, R.id.rl_section_tags);
        rvInterludeTags.setLayoutManager(new GridLayoutManager(view.getContext(), 4));

        // Ceiling division: 9 beans give 9/4 + 1 = 3 rows, and 8 beans give exactly 2.
        int rows = size % 4 == 0 ? size / 4 : size / 4 + 1;
        int item_height = XResourcesUtil.getDimensionPixelSize(R.dimen.dp45);
        // Example: if dp45 resolves to 135px, 3 rows make 405px, and the outer cell becomes 405px
        // plus the px value of 175dp.
        int all_item_height = (item_height * rows);

        // 设置内容面板的高度
        rvInterludeTags.getLayoutParams().height = all_item_height;
        // 设置整个Cell的高度（RecyclerView + bg + other…）
        rlMain.getLayoutParams().height = all_item_height + XDensityUtil.dp2px(175);
        rlMain.invalidate();

        AdSenseTagsAdapter adapter = new AdSenseTagsAdapter(view.getContext(), beans);
        rvInterludeTags.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Ignores any adapter position beyond the list captured at bind time.
                if (position < beans.size()) {
                    if (adClickListener != null) {
                        itemView.setTag(R.id.tag_first, adType());
                        adClickListener.onClick(itemView, beans.get(position), position);
                    }
                    // Routing runs whether or not a listener is set. The cast requires the view's
                    // context to be an Activity; any other context throws ClassCastException.
                    RouteProxy.goActivity((Activity) view.getContext(), beans.get(position).getApp_route());
                }
            }
        });

    }

    @Override
    public void setOnAdClickListener(OnAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void setIsRadius(boolean isRadius) {

    }

    @Override
    public B1AdSense setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    @Override
    public B1AdSense setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }
}
