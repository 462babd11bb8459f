/*
 * Renders recommended keywords as tiles, each a rounded square image plus a name taken from a
 * NavigatorModel. Tapping a tile records a UM event and follows the item's app route through
 * RouteProxy. Tiles are sized the same way as in ShareRecommendKeywordGroupsAdapter.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class ShareRecommendKeywordsAdapter extends BaseRecyclerAdapter<NavigatorModel> {
    private RelativeLayout.LayoutParams mLayoutParams;

    public ShareRecommendKeywordsAdapter(Context context, List<NavigatorModel> data) {
        super(context, data, R.layout.share_recommend_keywords_adapter_item);
        //设置相对布局宽高
        int itemViewWidth = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp125)) / 4;
        mLayoutParams = new RelativeLayout.LayoutParams(itemViewWidth, itemViewWidth);
    }

    @Override
    public void convert(View view, final NavigatorModel item, int position) {
        RoundedImageView iv_navigator_item = (RoundedImageView) com.cytevan.core.support.adapter.ViewHolder.get(view, R.id.iv_navigator_item);
        TextView tv_navigator_item = (TextView) com.cytevan.core.support.adapter.ViewHolder.get(view, R.id.tv_navigator_item);

        // Unlike the groups adapter there is no null guard, so every item and its
        // getImage().getM() chain must be non-null when bound.
        tv_navigator_item.setText(item.getName());
        iv_navigator_item.setLayoutParams(mLayoutParams);
        UserDataUtil.getInstance().imageAvatarToRoundView(item.getImage().getM().getUrl(), iv_navigator_item);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Only a UM event is logged here, with no page-hit event, before routing; the
                // Activity cast requires an Activity context.
                EventStatisticsUtil.onUMEvent("clickKeywordOnSearchCategoryListPage");

                RouteProxy.goActivity((Activity) getContext(), item.getApp_route());
            }
        });
    }

}
