/*
 * Shows recommended keyword categories as one mixed list. Entries with no navigatorModel become
 * group title rows, and the rest become tiles with an image and a name. Tapping a title opens
 * ShareRecommendKeywordsActivity for that group. Tapping a tile logs two statistics events and
 * follows the navigator's app route through RouteProxy. The square tile image size is computed
 * once in the constructor and shared by all tiles.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareRecommendKeywordsActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.ShareRecommendKeywordGroupModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class ShareRecommendKeywordGroupsAdapter extends BaseRecyclerAdapter<ShareRecommendKeywordGroupModel> {
    /**
     * Sub view type code used only for title rows, returned when an entry has no navigatorModel.
     */
    private static final int SUB_VIEW_TYPE = -80001;
    private RelativeLayout.LayoutParams mLayoutParams;

    public ShareRecommendKeywordGroupsAdapter(Context context, List<ShareRecommendKeywordGroupModel> data) {
        super(context, data, R.layout.share_recommend_keywords_adapter_item);
        //设置相对布局宽高
        int itemViewWidth = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp125)) / 4;
        // A single LayoutParams instance is reused for every tile's image, so all tiles are the
        // same square size.
        mLayoutParams = new RelativeLayout.LayoutParams(itemViewWidth, itemViewWidth);
    }

    @Override
    public void convert(View view, final ShareRecommendKeywordGroupModel item, int position) {
        RoundedImageView iv_navigator_item = (RoundedImageView) com.cytevan.core.support.adapter.ViewHolder.get(view, R.id.iv_navigator_item);
        TextView tv_navigator_item = (TextView) com.cytevan.core.support.adapter.ViewHolder.get(view, R.id.tv_navigator_item);

        // Name, size and image are applied only when the entry carries a navigator.
        if (item.navigatorModel != null) {
            tv_navigator_item.setText(item.navigatorModel.getName());
            iv_navigator_item.setLayoutParams(mLayoutParams);
            // The image URL is read through getImage().getM().getUrl(), so each link in that chain
            // must be non-null for tiles with a navigator.
            UserDataUtil.getInstance().imageAvatarToRoundView(item.navigatorModel.getImage().getM().getUrl(), iv_navigator_item);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The page hit carries the navigator's name as a parameter, and the UM event
                // follows before navigation.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图搜索分类页").action("点击美图搜索分类").actionParam("name",item.navigatorModel.getName()).build());
                EventStatisticsUtil.onUMEvent("clickKeywordOnSearchIndexPage");

                // The route comes from the navigator itself, and the Activity cast requires the
                // adapter's context to be an Activity.
                RouteProxy.goActivity((Activity) getContext(), item.navigatorModel.getApp_route());
            }
        });
    }

    @Override
    public int getItemSubViewType(int position) {
        // A missing navigator marks the entry as a group title; every other entry returns 0.
        if (getItem(position).navigatorModel == null) {
            return SUB_VIEW_TYPE;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case SUB_VIEW_TYPE: {
                // Only title rows get a custom layout here; any other code leaves the holder null.
                viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.share_recommend_keyword_groups_adapter_title, parent, false));
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(View view, final ShareRecommendKeywordGroupModel item, int position) {
        View v_share_recommend_keyword_groups_adapter_space = ViewHolder.get(view, R.id.v_share_recommend_keyword_groups_adapter_space);
        // The spacer is shown only above the first row, and is hidden explicitly elsewhere because
        // recycled title views may still have it visible.
        if (position == 0){
            v_share_recommend_keyword_groups_adapter_space.setVisibility(View.VISIBLE);
        }else {
            v_share_recommend_keyword_groups_adapter_space.setVisibility(View.GONE);
        }

        TextView tv_share_recommend_keyword_groups_adapter_title = ViewHolder.get(view, R.id.tv_share_recommend_keyword_groups_adapter_title);
        tv_share_recommend_keyword_groups_adapter_title.setText(item.getGroupName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the keyword list for this group, passing its id and name; the cast needs
                // an Activity context.
                ShareRecommendKeywordsActivity.goActivity((Activity)getContext(),item.getGroupId(),item.getGroupName());
            }
        });

    }


}
