/*
 * RecyclerView holder form of the nearby-school header. create inflates the item layout, and the
 * constructor finds the views, builds the horizontal image strip over the holder's own mImages
 * list and sets the "more" click. onBindView fills in the icon, name and item click for the given
 * school. It then refills mImages only on a forced refresh or when the images differ in count or
 * in the order of their ids, which avoids redrawing the strip on every bind. The
 * needNotifyDataChanged flag carries the comparison result into changeData, which clears it again.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.widgets.HorizontalImagesBaseRecyclerViewAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.view.activity.SchoolDetailActivity;
import com.cytevan.education.view.activity.SchoolSummaryActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class NearbySchoolViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<SchoolModel> {

    public static final String TAG = "NearbySchoolViewHolder";

    private TextView tvSchoolName, tvMore,tvTitle,tvSubTitle;
    private ImageView ivSchoolIcon;
    private List<ImageCollectionModel> mImages = new ArrayList<>();
    private HorizontalImagesBaseRecyclerViewAdapter mAdapter;
    private RecyclerView rvImages;
    private Context mContext;

    /**
     * Set true when a bind finds a difference and reset by changeData, so it is false again once
     * each bind ends.
     */
    private boolean needNotifyDataChanged;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    public static NearbySchoolViewHolder create(Context context, ViewGroup parent) {
        return new NearbySchoolViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nearby_school, parent, false),context);
    }

    public NearbySchoolViewHolder(View itemView,Context context) {
        super(itemView);

        // Saved because the click handlers cast it to Activity; onBindView binds nothing while it
        // is null.
        mContext = context;

        tvSchoolName = itemView.findViewById(R.id.school_name);
        ivSchoolIcon = itemView.findViewById(R.id.iv_school_icon);
        tvMore = itemView.findViewById(R.id.tv_more);
        tvTitle= itemView.findViewById(R.id.tv_title);
        tvSubTitle= itemView.findViewById(R.id.tv_sub_title);

        mAdapter = new HorizontalImagesBaseRecyclerViewAdapter(context, mImages);
        rvImages = itemView.findViewById(R.id.rv_images);
        // Same spacing as the header view: dp12 above every image, dp12 left of the first image
        // and dp7 left of the others.
        rvImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spaceTop = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int spaceLeft = XResourcesUtil.getDimensionPixelSize(R.dimen.dp7);
                outRect.top = spaceTop;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spaceTop;
                } else {
                    outRect.left = spaceLeft;
                }
            }
        });

        rvImages.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the viewer at the tapped position with the whole list, so it can page
                // through all of the school's images.
                ImageLookActivity.goActivity((Activity) mContext, new ImageLookIntent(position, ImageLookActivity.ImageLookType.images, mImages));
            }
        });
        rvImages.setAdapter(mAdapter);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击附近美甲学校入口查看更多")
                                .build()
                );
                SchoolSummaryActivity.goActivity((Activity) mContext);
            }
        });
        updateOnlineParameters();
    }

    @Override
    public void onBindView(View itemView, final SchoolModel school, boolean forceRefresh) {
        if (null == mContext) {
            return;
        }
        // The icon comes from the URL of the M size and uses the gray-background options.
        ImageLoaderUtil.getInstance().displayImage(school.getIcon().getM().getUrl(), ivSchoolIcon, DisplayImageOptionsUtils.GrayBgOptions);

        // An empty list hides the strip before any image comparison happens.
        rvImages.setVisibility(school.getImages().isEmpty()?View.GONE:View.VISIBLE);
        // Set again on each bind because holders are reused for other schools; the final parameter
        // lets the listener read this school's id.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击附近美甲学校入口")
                                .actionParam("school_id", school.getId())
                                .build()
                );
                SchoolDetailActivity.goActivity((Activity) mContext, school.getId());
            }
        });
        tvSchoolName.setText(school.getName());
        // A forced refresh always reloads the images, even an empty list, which then empties the
        // strip.
        if (forceRefresh) {
            XLogUtil.log().i("isForceRefresh : " + forceRefresh);
            changeData(school);
        } else {
            // Non-forced path: a null or empty list ends the bind early and leaves mImages holding
            // the earlier images, while the strip stays hidden.
            if (null != school.getImages() && !school.getImages().isEmpty()) {
                // A different count, for example 3 new images against 5 held, triggers a reload
                // without comparing ids.
                if (school.getImages().size() != mImages.size()) {
                    needNotifyDataChanged = true;
                    changeData(school);
                } else {
                    // With the same count, ids are compared pairwise in order. The first mismatch,
                    // such as the same ids in swapped order, marks a reload and stops the loop.
                    for (int i = 0; i < school.getImages().size(); i++) {
                        if (!((ImageCollectionModel) school.getImages().get(i)).getImage_id().equals(mImages.get(i).getImage_id())) {
                            XLogUtil.log().i("needNotifyDataChanged = true , break~");
                            needNotifyDataChanged = true;
                            break;
                        }
                    }
                    if (needNotifyDataChanged) {
                        XLogUtil.log().d("need to change data");
                        changeData(school);
                    } else {
                        XLogUtil.log().d("no need change data");
                    }
                }

            } else {
                XLogUtil.log().e("no data ,return!");
                return;
            }
        }

    }

    /**
     * Refills the shared list in place so the adapter and the image viewer keep the same
     * reference, redraws the strip and clears the flag for the next bind.
     */
    private void changeData(SchoolModel data) {
        mImages.clear();
        mImages.addAll(data.getImages());
        mAdapter.notifyDataSetChanged();
        needNotifyDataChanged = false;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Returns 0, the same value as the other holders in this package.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Same config read as the header view: the fifth comma-separated field of each value. A value
     * with too few fields throws, and the catch logs it, leaving the layout's texts unchanged.
     */
    private void updateOnlineParameters() {
        try {
            String data = OnlineConfigUtil.getParams(mContext, "course_navigator_title", "附近美甲学校");
            String title = data.split(",")[4];

            data = OnlineConfigUtil.getParams(mContext, "course_navigator_sub_title", "为你推荐靠谱好学校");
            String subtitle = data.split(",")[4];

            tvTitle.setText(title);
            tvSubTitle.setText(subtitle);


        } catch (Exception e) {
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

}
