/*
 * Shows a full-screen, dimmed popup with a grid of opus tags. The constructor fills the grid with
 * six local image tags, then getTags asks StaticApi for more and applyTags appends them to the
 * same list. The grid has 12 spans: view-type-0 items take 4 spans, so three fit in a row, and
 * other items take 3, so four fit in a row. Tapping a tag dismisses the popup, opens share search
 * results for the tag's name, notifies the optional listener and logs an event. show places the
 * window under an anchor, sizing it by hand on API 24 and above.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品 - 标签分类
 */
public class OpusCategoryPopup extends PopupWindow{
    private RecyclerView rvTags;
    private View view;
    private Context context;
    private List<TagModel> tags = new ArrayList<>();
    private TagsAdapter tagsAdapter;
    private OnTagClick onTagClick;

    public OpusCategoryPopup(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_opus_category, null);
        rvTags = (RecyclerView) view.findViewById(R.id.rv_tags);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
        // Any touch that reaches the root view dismisses the popup; returning false lets the event
        // keep propagating.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        initTag();
    }

    public void setOnTagClick(OnTagClick onTagClick) {
        this.onTagClick = onTagClick;
    }

    private void initTag() {
        // Each of these six tags has a drawable, so getItemSubViewType gives them type 0 and they
        // are drawn as images.
        tags.add(new TagModel("韩系",R.drawable.tag_korean));
        tags.add(new TagModel("简约",R.drawable.tag_simple));
        tags.add(new TagModel("渐变",R.drawable.tag_gradual_change));
        tags.add(new TagModel("新娘",R.drawable.tag_bride));
        tags.add(new TagModel("法式",R.drawable.tag_french));
        tags.add(new TagModel("手绘",R.drawable.tag_hand_painted));
        tagsAdapter = new TagsAdapter(context,tags);

        // 12 is divisible by both 3 and 4, so the span lookup below can mix a 3-per-row image
        // section with a 4-per-row text section.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (tagsAdapter.getItemViewType(position) == 0){
                    return 4;
                }
                return 3;
            }
        });
        rvTags.addItemDecoration(new GridSpacingItemDecoration());
        rvTags.setLayoutManager(gridLayoutManager);
        rvTags.setNestedScrollingEnabled(false);
        rvTags.setAdapter(tagsAdapter);
        // Runs last because applyTags needs tagsAdapter to exist.
        getTags();
    }

    public void show(View view) {
        if (Build.VERSION.SDK_INT < 24)
            this.showAsDropDown(view);
        else {
            // 适配 android 7.0
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int visibleY = location[1];
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int delta = XScreenUtil.getStatusHeight(getContentView().getContext());
            // On API 24 and above the height is computed rather than left at MATCH_PARENT. For
            // example, a visible frame of 1800, a status bar of 60, an anchor at window y 200 and
            // an anchor height of 100 give 1800+60-200-100 = 1560, with the window placed at y
            // 300, just under the anchor.
            this.setHeight(rect.height() + delta - visibleY - view.getHeight());
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, visibleY + view.getHeight());
        }
    }

    private class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        int space;

        public GridSpacingItemDecoration() {
            space = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position modulo 3, matching the three image tags
            // per row.
            int column = position % 3;
            if (parent.getAdapter().getItemViewType(position) == 0) {
                // These offsets keep the gaps equal. With space 45, column 0 gets left 45 and
                // right 15, column 1 gets 30 and 30, and column 2 gets 15 and 45, so every inner
                // gap is 15+30 = 45. Other view types get no offsets.
                outRect.left = space - space * column / 3;
                outRect.right = (column + 1) * space / 3;
            }
        }
    }

    private class TagsAdapter extends BaseRecyclerAdapter<TagModel>{

        TagsAdapter(Context context, List<TagModel> list) {
            super(context, list, R.layout.item_opus_category1);
        }

        @Override
        public void convert(View view, final TagModel model, int position) {
            ImageView ivTag = ViewHolder.get(view,R.id.iv_tag);
            ivTag.setImageResource(model.getDrawable_res_id());
            setTagViewClick(ivTag,model);
        }

        @Override
        public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
            // Text tags (sub type -1) use the second item layout; a null return for other types
            // leaves creation to the base adapter's default layout.
            if (viewType == -1)
                return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_opus_category2, parent, false));
            return null;
        }

        @Override
        public void onBindSubViewHolder(View view, final TagModel item, int position) {
            TextView tvTag = ViewHolder.get(view, R.id.tv_tag);
            tvTag.setText(item.getName() + "");
            setTagViewClick(tvTag,item);
        }

        @Override
        public int getItemSubViewType(int mSubPosition) {
            TagModel tagModel = getItem(mSubPosition);
            // A zero drawable id marks a text-only tag (-1); any non-zero id marks an image tag
            // (0).
            return tagModel.getDrawable_res_id() != 0 ? 0 : -1;
        }

        private void setTagViewClick(View view, final TagModel model) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before navigating; the cast means the popup must be built
                    // with an Activity context, or the click fails.
                    dismiss();
                    AppRoute.goShareSearchResult((Activity) context, model.getName());
                    if (onTagClick != null) {
                        onTagClick.onClick(model.getName());
                    }
                    EventStatisticsUtil.onEvent("clickTagOnOpusSearchIndexPage","tag",model.getName());
                }
            });
        }
    }

    private void getTags(){
        StaticApi.getShareSearchTags(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object data) {
                // The cast is unchecked, so the listener must deliver a List of TagModel.
                applyTags((List<TagModel>) data);
            }
        });
    }

    private void applyTags(List<TagModel> tags) {
        // The new tags are added to the list the adapter already holds, after the six local ones;
        // a second call would add them again.
        this.tags.addAll(tags);
        tagsAdapter.notifyDataSetChanged();
    }

    public interface OnTagClick{
        void onClick(String tag);
    }
}
