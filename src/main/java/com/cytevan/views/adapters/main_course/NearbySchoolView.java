/*
 * Header view for the course home that shows one nearby school: its icon, its name and a
 * horizontal strip of its images, under a title and subtitle read from online config. Each
 * constructor calls init, which inflates the layout, wires the image RecyclerView to an adapter
 * over the shared mImages list and sets the top-area click. updateData later refills that same
 * list and notifies the adapter, so the strip and the image viewer both work on the current
 * school's images. Tapping the whole view opens that school's detail, and tapping the top area
 * opens the school summary.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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

public class NearbySchoolView extends ConstraintLayout implements ICourseIndexHeader<SchoolModel> {

    public static final String TAG = "NearbySchoolView";

    private TextView tvSchoolName, tvMore,tvTitle,tvSubTitle;
    private ImageView ivSchoolIcon;
    private ConstraintLayout clTop;
    /**
     * Handed by reference to the adapter and to each image-viewer intent. It is cleared and
     * refilled in place and never reassigned, so the adapter keeps seeing the current images.
     */
    private List<ImageCollectionModel> mImages = new ArrayList<>();
    private HorizontalImagesBaseRecyclerViewAdapter mAdapter;
    private RecyclerView rvImages;
    /**
     * Kept from init because the click handlers cast it to Activity to start screens, and
     * updateOnlineParameters reads config through it.
     */
    private Context mContext;


    public NearbySchoolView(Context context) {
        super(context);
        init(context);
    }

    public NearbySchoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NearbySchoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        // Stored first, since updateOnlineParameters at the end of init needs it.
        mContext = context;
        View view = inflate(getContext(), R.layout.item_nearby_school,this);

        ButterKnife.bind(this,view);

        tvSchoolName = view.findViewById(R.id.school_name);
        ivSchoolIcon = view.findViewById(R.id.iv_school_icon);
        tvMore = view.findViewById(R.id.tv_more);
        tvTitle= view.findViewById(R.id.tv_title);
        tvSubTitle= view.findViewById(R.id.tv_sub_title);


        clTop =  view.findViewById(R.id.cl_top);


        mAdapter = new HorizontalImagesBaseRecyclerViewAdapter(context, mImages);
        rvImages = view.findViewById(R.id.rv_images);
        // Spacing per image: every item gets dp12 above it. The first item gets dp12 on its left
        // and each later item dp7, so the strip starts with the same inset as its top gap.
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
                // Opens the image viewer at the tapped position with the whole mImages list, so
                // the viewer can page through every image of the school.
                ImageLookActivity.goActivity((Activity) mContext, new ImageLookIntent(position, ImageLookActivity.ImageLookType.images, mImages));
            }
        });
        rvImages.setAdapter(mAdapter);

        clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // This event carries no school id, because the summary is not tied to one school.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击附近美甲学校入口查看更多")
                                .build()
                );
                SchoolSummaryActivity.goActivity(mContext);
            }
        });

        // Runs last so the title and subtitle views have already been found.
        updateOnlineParameters();
    }

    /**
     * Expects a non-null school with an icon and an image list. The icon is loaded from the URL of
     * its M size, on a gray-background placeholder.
     */
    @Override
    public void updateData(SchoolModel data) {

        final SchoolModel school = data;
        ImageLoaderUtil.getInstance().displayImage(school.getIcon().getM().getUrl(), ivSchoolIcon, DisplayImageOptionsUtils.GrayBgOptions);

        // An empty image list hides the strip. Otherwise the strip shows the images copied in
        // below.
        rvImages.setVisibility(school.getImages().isEmpty()?GONE:VISIBLE);
        // The whole-view listener is replaced on every update so it captures this school; the
        // final local lets the anonymous class read it.
        setOnClickListener(new View.OnClickListener() {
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

        // The list is refilled in place so the adapter keeps its reference; notifyDataSetChanged
        // then redraws every item.
        mImages.clear();
        mImages.addAll(school.getImages());
            mAdapter.notifyDataSetChanged();


    }

    /**
     * Reads the title and subtitle from online config, falling back to the given defaults, and
     * takes the fifth comma-separated field of each. If a value has fewer than five fields, for
     * example a default with no comma, the index throws. The catch then logs the message, and both
     * texts keep the layout's values, because setText runs only after both reads succeed.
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
