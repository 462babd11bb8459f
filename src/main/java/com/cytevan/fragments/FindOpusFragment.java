/*
 * Shows a grid of search tags: six built-in tags with images are listed first, then tags fetched
 * from StaticApi are appended, and tapping any tag opens ShareSearchResultActivity for that tag
 * name and logs an event. TagsAdapter picks an image layout or a text-only layout for each tag,
 * and the grid layout gives image tags twice the width of text tags. getTags is called only after
 * the adapter is set, since its callback notifies tagsAdapter.
 */
package com.cytevan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindOpusFragment extends BaseSearchOpusFragment {

    @BindView(R.id.rv_tags)
    RecyclerView ryTags;

    /**
     * Shared list backing TagsAdapter; both initTags and the fetch callback append to it.
     */
    private List<TagModel> tags = new ArrayList<>();

    TagsAdapter tagsAdapter;

    @Override
    public void initView(View view) {
        super.initView(view);

        initTags();

        tagsAdapter = new TagsAdapter(mActivity, tags);
        // With 4 spans, view type 0 takes 2 spans, giving two tags per row, and any other type
        // takes 1, giving four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return tagsAdapter.getItemViewType(position) == 0 ? 2 : 1;
            }
        });
        ryTags.setLayoutManager(gridLayoutManager);
        ryTags.setNestedScrollingEnabled(false);
        ryTags.setAdapter(tagsAdapter);

        getTags();

    }

    private void initTags() {
        // Every built-in tag carries a non-zero drawable id, so each uses view type 0 and the
        // image layout.
        tags.add(new TagModel("韩式", R.drawable.tag_french));
        tags.add(new TagModel("简约", R.drawable.tag_hand_painted));
        tags.add(new TagModel("渐变", R.drawable.tag_gradual_change));
        tags.add(new TagModel("新娘", R.drawable.tag_carving));
        tags.add(new TagModel("法式", R.drawable.tag_pure_color));
        tags.add(new TagModel("手绘", R.drawable.tag_light_therapy));
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_find_opus;
    }

    /**
     * 获取标签
     */
    private void getTags() {
        // The result is cast to List<TagModel> unchecked; fetched tags are appended after the
        // built-in ones and the whole list is redrawn, even when the fetched list is empty.
        StaticApi.getShareSearchTags(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object data) {
                addTags((List<TagModel>) data);
            }

            public void addTags(List<TagModel> l) {
                tags.addAll(l);
                tagsAdapter.notifyDataSetChanged();
            }
        });
    }


    public class TagsAdapter extends BaseRecyclerAdapter<TagModel> {

        /**
         * Items use the image layout item1 by default; view type -1 gets the text-only layout from
         * onCreateSubViewHolder.
         */
        public TagsAdapter(Context context, List<TagModel> datas) {
            super(context, datas, R.layout.findshare_tag_adapter_item1);
        }

        @Override
        public void convert(View itemView, TagModel item, int position) {
            TextView tvTag = ViewHolder.get(itemView, R.id.tv_tag);
            ImageView ivTag = ViewHolder.get(itemView, R.id.iv_tag);
            ivTag.setImageResource(item.getDrawable_res_id());
            initTvTagView(tvTag, item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
            // Only type -1 gets a holder here; tags with a drawable use the base layout bound in
            // convert.
            if (viewType == -1) {

                View view = getInflater().inflate(R.layout.findshare_tag_adapter_item, parent, false);

                return new RecyclerArrayAdapter.MyHolder(view);
            }
            return null;
        }

        @Override
        public void onBindSubViewHolder(View itemView, TagModel item, int position) {
            TextView tvTag = ViewHolder.get(itemView, R.id.tv_findshare_tag_adapter_item);
            initTvTagView(tvTag, item);

        }

        @Override
        public int getItemSubViewType(int position) {
            // A drawable id of 0 marks a text-only tag, such as a fetched tag without an image,
            // and returns -1.
            TagModel tagModel = (TagModel) getItem(position);
            if (tagModel.getDrawable_res_id() != 0) {
                return 0;
            } else {
                return -1;
            }
        }

        private void initTvTagView(TextView tv, TagModel item) {
            final String tagName = item.getName();
            // Concatenating with an empty string shows a null name as the text null instead of
            // throwing.
            tv.setText("" + tagName);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // The click is reported to the GrowingIO agent before the tag search opens and
                    // the tag event is logged.
                    VdsAgent.onClick(this, view);
                    ShareSearchResultActivity.goActivity(mActivity, tagName);
                    EventStatisticsUtil.onEvent("clickTagOnOpusSearchIndexPage", "tag", tagName);
                }
            });
        }

    }


}
