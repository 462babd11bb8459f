/*
 * Builds a header row of navigation entries, each with an image and a name, that opens an app
 * route when tapped. Every constructor calls init(), which inflates the layout into this
 * LinearLayout and finds the container. updateData() then rebuilds one child view per
 * NavigatorModel. Each tap is logged to event statistics with the entry's position before the
 * route is opened.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 导航入口view
 */
@Deprecated
public class CoursesHomeNavigatorView extends LinearLayout implements ICourseIndexHeader<List<NavigatorModel>>{

    public static final String TAG = CoursesHomeNavigatorView.class.getSimpleName();
    private LinearLayout llNavigators;
    private Context mContext;



    public CoursesHomeNavigatorView(Context context) {
        super(context);
        // All three constructors call init(), so the container exists before updateData() can be
        // called.
        init(context);
    }

    public CoursesHomeNavigatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CoursesHomeNavigatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated layout directly under this view.
        View view = View.inflate(getContext(), R.layout.item_course_home_navigators,this);
        ButterKnife.bind(this,view);
        // The container is found by id directly and filled only by updateData().
        llNavigators = (LinearLayout) view.findViewById(R.id.ll_navigators);

    }

    @Override
    public void updateData(List<NavigatorModel> navigatorModels) {
        // A null or empty list returns early and leaves any previously built entries on screen.
        if(mContext==null||navigatorModels==null||navigatorModels.isEmpty()) return;
        // Old children are removed first, so repeated updates replace entries instead of adding to
        // them.
        llNavigators.removeAllViews();
        final int size = navigatorModels.size();
        for(int i=0;i<size;i++) {
            final NavigatorModel navigatorModel = navigatorModels.get(i);
            // Inflated without a parent; the layout params are supplied when the view is added
            // below.
            View view = View.inflate(mContext, R.layout.course_home_navigator_item, null);
            TextView iv_navigatoritem_text = (TextView) view.findViewById(R.id.iv_navigatoritem_text);
            iv_navigatoritem_text.setText(navigatorModel.getName());
            ImageView image = (ImageView) view.findViewById(R.id.iv_navigatoritem_image);
            // There are no null checks, so each NavigatorModel must have an image with an M entry.
            ImageLoaderUtil.getInstance().displayImage(navigatorModel.getImage().getM().getUrl(), image);

            // The index is copied into a final local so the click handler can log which entry was
            // tapped.
            final int position = i;
            // Every entry has the same weight of 1, so in a horizontal row each ends up with an
            // equal share of the width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            llNavigators.addView(view, params);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    /**
                     * 首页头部入口
                     */
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击头部入口")
                            .actionParam("position", String.valueOf(position))
                            .build());

                    // mContext must be an Activity, or this cast fails when an entry is tapped.
                    // The route string comes straight from the model.
                    RouteProxy.goActivity((Activity) mContext, navigatorModel.getApp_route());

                }
            });

        }

    }
}
