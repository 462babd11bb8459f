/*
 * Shows course topic tiles, each with a large cover and a tag name. Tapping a tile with a
 * non-empty name records a page hit with the tile's one-based position and the name, then routes
 * to that tag's course list with a fixed source value. Tiles with an empty name ignore taps.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CourseSubjectAdapter extends BaseRecyclerAdapter<CourseTagModel> {
    public static final String TAG = "CourseSubjectAdapter";
    private Context mContext;

    /**
     * The list is raw-typed, but convert treats each element as a CourseTagModel.
     */
    public CourseSubjectAdapter(Context context, List dataSet) {
        super(context, dataSet, R.layout.item_course_subject);
        mContext = context;
    }


    @Override
    public void convert(View view, final CourseTagModel tagModel, final int position) {

        RoundedImageView img = (RoundedImageView) ViewHolder.get(view, R.id.iv_image);
        TextView title = (TextView) ViewHolder.get(view, R.id.tv_title);

        // Uses the large (L) cover size, while the other course adapters use M.
        MJBImageLoaderProxy.get().load(img, tagModel.getCover().getL().getUrl(), GrayPlaceHolderOption.get());
        title.setText(tagModel.getName());


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty tag name skips both the tracking call and the navigation, so the tap
                // does nothing.
                if (!tagModel.getName().isEmpty()) {

                    UserTrackerModel trackerModel = new UserTrackerModel.Builder("教程首页")
                            .action("点击专题教学入口")
                            .actionParam("position", "" + (position + 1))
                            .actionParam("name", tagModel.getName())
                            .build();
                    EventStatisticsUtil.onPageHit(trackerModel);
                    // source=3 is fixed for this entry point. The tag name is encoded before it is inserted.
                    RouteProxy.goActivity((Activity) mContext, String.format("lorroro://courses_in_tag?tag=%s&source=3", Uri.encode(tagModel.getName())));
                }
            }
        });
    }
}
