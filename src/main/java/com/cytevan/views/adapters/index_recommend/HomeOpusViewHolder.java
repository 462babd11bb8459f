/*
 * Shows a section of featured shared works as a horizontal strip of thumbnails under a title. One
 * ShareItemAdapter is created in the constructor over the opus list. Each onBindView refills that
 * list and the parallel opusIds list and then notifies the adapter. Tapping the title or the more
 * text logs an event and opens the feed page. Tapping a thumbnail logs its position and opens the
 * share detail with the tapped id plus every id of the section. Both paths cast the context to
 * Activity.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.FeedActivity;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐 -- 精选图片
 */

public class HomeOpusViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<ShareModel>> {
    private ShareItemAdapter adapter;
    /**
     * The right gap after every thumbnail, converted from 4dp once when the holder is built.
     */
    private int itemGap = XDensityUtil.dp2px(4);
    public static final String TAG = "HomeOpusViewHolder";
    private Context context;
    /**
     * The adapter holds this same list, so assigning a new list to this field would leave the
     * adapter showing the old one.
     */
    private List<ShareModel> opus = new ArrayList<>();
    /**
     * Share ids in the same order as opus; the whole list goes to the detail page on each
     * thumbnail tap.
     */
    private ArrayList<String> opusIds = new ArrayList<>();

    /**
     * Private so that holders are made through create, which inflates the layout.
     */
    private HomeOpusViewHolder(View itemView, final Context context) {
        super(itemView);
        this.context = context;
        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        TextView tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        // One listener serves both the title and the more text, logging first and then opening the
        // feed.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("点击精选图片-更多").isOutpoint("1").build());
                FeedActivity.goActivity((Activity) context);
            }
        };
        tvMore.setOnClickListener(listener);
        tvTitle.setOnClickListener(listener);
        RecyclerView rvList = (RecyclerView) itemView.findViewById(com.cytevan.job.R.id.rvList);
        adapter = new ShareItemAdapter(context, opus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the right side is set, so the first thumbnail has no left gap and the last
                // one still has a 4dp gap after it.
                outRect.right = itemGap;
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // The adapter is attached once here, and later binds only refresh its data.
        rvList.setAdapter(adapter);
    }

    public static HomeOpusViewHolder create(Context context, ViewGroup parent) {
        return new HomeOpusViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_recommend_home_opus, parent, false), context);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onBindView(View view, List<ShareModel> sectionBean, boolean isLastItem) {
        // Clearing and refilling keeps the instance the adapter holds. notifyDataSetChanged then
        // redraws every thumbnail. The ids handed to the detail's swipe are refilled too, so a
        // rebind does not repeat them.
        opus.clear();
        opus.addAll(sectionBean);
        opusIds.clear();
        // Ids follow list order, so index i in opusIds is the share shown at adapter position i.
        for (ShareModel model : opus) {
            opusIds.add(model.getShare_id());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getViewType() {
        return 0;
    }

    private class ShareItemAdapter extends BaseRecyclerAdapter<ShareModel> {
        public ShareItemAdapter(Context context, List<ShareModel> datas) {
            super(context, datas, R.layout.item_new_index_pop_opus);
        }

        @Override
        public void convert(View view, final ShareModel item, final int position) {
            // The play icon shows only for shares with a video url; TextUtils.isEmpty treats null
            // and "" alike, so both hide it.
            ImageView ivOpus = ViewHolder.get(view, R.id.iv_thumbnail);
            ImageView ivVideo = ViewHolder.get(view, R.id.iv_video);
            ivVideo.setVisibility(TextUtils.isEmpty(item.getVideo_url()) ? View.GONE : View.VISIBLE);
            // The thumbnail uses the url of the cover's M image.
            ImageLoaderUtil.getInstance().displayImage(item.getCover().getM().getUrl(), ivOpus, DisplayImageOptionsUtils.GrayBgOptions);
            // Only the image takes the tap, not the whole row.
            ivOpus.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    handleEventStatistics(position);
                    SharesDetailActivity.goActivity((Activity) HomeOpusViewHolder.this.context, item.getShare_id(), opusIds);
                }
            });
        }
    }

    /**
     * Logs a thumbnail tap with its bind-time position as text.
     */
    private void handleEventStatistics(int position) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("点击精选图片").actionParam("position", String.valueOf(position)).isOutpoint("1").build());
    }
}
