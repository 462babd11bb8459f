/*
 * Builds a course-index header that shows a title, a subtitle and one tappable entry for each
 * NavigatorModel. init runs from every constructor. It inflates the layout into this view, looks
 * up the three views it writes to, and then sets the title and subtitle from online config.
 * updateData rebuilds the entry container on each call that gets a non-empty list. Tapping an
 * entry sends a statistics event with its 1-based position, then routes to the model's app route
 * using the stored context as an Activity.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * @describe 系列教程
 */

public class SeriesTutorialsView extends ConstraintLayout implements ICourseIndexHeader<List<NavigatorModel>> {
    public static final String TAG = SeriesTutorialsView.class.getSimpleName();
    private LinearLayout llNavigators;
    /**
     * Kept from init and read later by updateData and the click handler; the handler casts it to
     * Activity, so taps only work when the view was created with an Activity context.
     */
    private Context mContext;
    private TextView tvTitle;
    private TextView tvSubTitle;

    public SeriesTutorialsView(Context context) {
        super(context);
        init(context);
    }

    public SeriesTutorialsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeriesTutorialsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this view and the lookups below search its new children.
        View view = inflate(getContext(), R.layout.item_course_home_series_tutorials, this);
        llNavigators = (LinearLayout) view.findViewById(R.id.ll_navigators);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        // Must come after the lookups above, because it writes into tvTitle and tvSubTitle.
        updateOnlineParameters();

    }

    /**
     * Shows only the third comma-separated field of each config value; for example "a,b,c" shows
     * "c". A value with fewer than three fields, the built-in defaults included, shows the default
     * text. Any other error is logged by the catch below and the layout's own text stays.
     */
    private void updateOnlineParameters() {
        try {
            String titleString = OnlineConfigUtil.getParams(mContext, "course_navigator_title", "系统化学习");
            // String.split drops trailing empty fields, so "a,b," yields two elements and falls
            // back to the default title, not an empty one.
            String[] titleSplit = titleString.split(",");
            String title = titleSplit.length > 2 ? titleSplit[2] : "系统化学习";

            String subTitleString = OnlineConfigUtil.getParams(mContext, "course_navigator_sub_title", "极具针对性的深度教学");
            String[] subTitleSplit = subTitleString.split(",");
            String subTitle = subTitleSplit.length > 2 ? subTitleSplit[2] : "极具针对性的深度教学";

            tvTitle.setText(title);
            tvSubTitle.setText(subTitle);

        } catch (Exception e) {
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

    /**
     * A null or empty list returns before removeAllViews, so entries from the last non-empty call
     * stay on screen; a non-empty list replaces all of them.
     */
    @Override
    public void updateData(List<NavigatorModel> navigatorModels) {
        if (mContext == null) {
            return;
        }
        if (navigatorModels != null && !navigatorModels.isEmpty()) {
            llNavigators.removeAllViews();

            for (int i = 0; i < navigatorModels.size(); i++) {
                final NavigatorModel navigator = navigatorModels.get(i);
                // Inflated with no parent, so the entry's root layout params from XML are not
                // applied; addView below supplies full width, wrapped height and weight 1 instead.
                View v = View.inflate(mContext, R.layout.item_series_tutorials_navigator, null);
                TextView tvName = (TextView) v.findViewById(R.id.tv_name);
                tvName.setText(navigator.getName());

                TextView tvDesc = (TextView) v.findViewById(R.id.tv_desc);
                tvDesc.setText(navigator.getDesc());

                TextView tvLabel = (TextView) v.findViewById(R.id.tv_label);
                tvLabel.setText(navigator.getLabel());

                ImageView ivImg = (ImageView) v.findViewById(R.id.iv_image);
                // Each model needs a non-null image and getM() result; a null there throws
                // mid-loop, leaving only the entries added before it.
                ImageLoaderUtil.getInstance().displayImage(navigator.getImage().getM().getUrl(), ivImg, DisplayImageOptionsUtils.GrayBgOptions);

                // Copied into a final local so each listener keeps its own index; the third entry
                // reports position "3".
                final int position = i + 1;
                llNavigators.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击技能路径入口")
                                .actionParam("position", String.valueOf(position))
                                .build());
                        // Routes with the model's app route, using mContext cast to Activity.
                        RouteProxy.goActivity((Activity) mContext, navigator.getApp_route());
                    }
                });
            }

        }

    }
}
