/*
 * Shows the course-category section: a "view all" link and a three-column grid of category images.
 * Tapping a category opens its course list, and both taps are logged to event statistics first.
 * The holder builds the grid once in its constructor. Each onBindView() refills the shared
 * categoriesList in place and notifies the inner ItemAdapter, which was built over that same list.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.view.activity.CourseCategoryActivity;
import com.cytevan.education.view.activity.CourseCategoryListActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the other section holders, this constructor is public, so the holder can also be built
 * without create().
 */
public class CoursesCategoryViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<CourseCategoryPojo>>{

    private ConstraintLayout clMore;
    private Context context;
    private ItemAdapter adapter;
    /**
     * The same list instance backs ItemAdapter, so it is mutated in place and never reassigned.
     */
    private List<CourseCategoryPojo> categoriesList = new ArrayList<>();
    private static final int SPAN_COUNT = 3;
    /**
     * One spacing value in pixels, used for both the top and bottom item offsets.
     */
    private int itemGap;


    public CoursesCategoryViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        clMore = (ConstraintLayout) itemView.findViewById(R.id.cl_more);
        itemGap = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        initRecyclerView(itemView);
    }

    public static CoursesCategoryViewHolder create(Context context,ViewGroup parent){
        return new CoursesCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_courses_categories, parent, false),context);
    }


    @Override
    public void onBindView(View itemView, List<CourseCategoryPojo> model, boolean isSelected) {
        // The listener is reattached on every bind. It does not depend on the bound data, because
        // it always opens the full category screen.
        clMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                /**
                 * 首页，录播课，点击查看全部
                 */
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击查看全部视频课程")
                        .isOutpoint("1")
                        .build());

                CourseCategoryActivity.goActivity(context);
            }
        });


        // Clearing before addAll keeps a recycled holder from accumulating categories across
        // binds. model must not be null, because addAll would throw.
        categoriesList.clear();
        categoriesList.addAll(model);
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getViewType() {
        // Always 0; nothing in this holder distinguishes section types.
        return 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    private void initRecyclerView(View view){
        RecyclerView ry = (RecyclerView) view.findViewById(R.id.list);
        adapter = new ItemAdapter(context, categoriesList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,SPAN_COUNT);
        ry.setLayoutManager(gridLayoutManager);
        ry.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int pos = parent.getChildAdapterPosition(view);
                // Every cell gets a top gap, whatever its position.
                outRect.top = itemGap;

                // 第一行以后的条目加底部间隔
                if(pos>=SPAN_COUNT){
                    // With SPAN_COUNT 3, rows 0 and 1 are separated by one itemGap (row 0 has no
                    // bottom gap). Rows 1 and 2 are separated by two: 12 for row 1's bottom plus
                    // 12 for row 2's top.
                    outRect.bottom = itemGap;
                }
            }
        });

        ry.setAdapter(adapter);
        ry.setFocusable(false);
        // The inner grid is made non-focusable in both modes, so it does not take focus inside the
        // outer list.
        ry.setFocusableInTouchMode(false);
    }

    /**
     * This is a non-static inner class, so its click handler uses the enclosing holder's context.
     */
    public class ItemAdapter extends BaseRecyclerAdapter<CourseCategoryPojo> {

        public ItemAdapter(Context context, List<CourseCategoryPojo> data) {
            super(context, data, R.layout.item_course_category_grid_image);
        }

        @Override
        public void convert(View itemView, final CourseCategoryPojo category, int position) {
            // The image view is looked up directly on each bind; there is no view caching here.
            final ImageView ivImage = (ImageView) itemView.findViewById(R.id.ivImage);

            // The image loads only when the whole image, M and URL chain is present. Otherwise the
            // recycled ImageView shows the placeholder and a load still pending for it is dropped.
            if (category.getImage()!=null && category.getImage().getM()!=null &&
                    XTextUtil.isNotEmpty(category.getImage().getM().getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(category.getImage().getM().getUrl(), ivImage,
                        DisplayImageOptionsUtils.GrayBgOptions);
            } else {
                ImageLoaderUtil.getInstance().displayImage(null, ivImage, DisplayImageOptionsUtils.GrayBgOptions);
            }

            // Only the image view is clickable, not the rest of the cell. The listener is replaced
            // on each bind, so it always refers to the cell's current category.
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    /**
                     * 首页，录播课，点击二级分类
                     */
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击二级分类")
                            .actionParam("二级分类id", String.valueOf(category.getId()))
                            .isOutpoint("1")
                            .build());

                    // A missing or empty name is passed on as an empty string. The id is always
                    // converted to a String.
                    if (XTextUtil.isNotEmpty(category.getName()))
                        CourseCategoryListActivity.goActivity(context,String.valueOf(category.getId()),category.getName());
                    else
                        CourseCategoryListActivity.goActivity(context,String.valueOf(category.getId()),"");

                }
            });
        }


    }


}
