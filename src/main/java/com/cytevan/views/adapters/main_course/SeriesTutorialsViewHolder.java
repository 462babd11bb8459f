/*
 * RecyclerView holder that builds the same series-tutorials block as a list section. create
 * inflates the section layout, and the constructor finds the title, subtitle and entry container
 * and then fills the two texts from online config. onBindView rebuilds one entry per
 * NavigatorModel whenever it gets a non-empty list. Each entry loads its image, and on a tap it
 * sends a statistics event with its 1-based position and routes through the context cast to
 * Activity. The recycle, view-type and destroy hooks do no work beyond returning 0 for the type.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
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

public class SeriesTutorialsViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<NavigatorModel>> {
    /**
     * A fixed string, not derived from the class name like the view's TAG.
     */
    public static final String TAG = "CoursesHomeNavigatorViewHolder";

    private LinearLayout llNavigators;
    private Context mContext;
    private TextView tvTitle;
    private TextView tvSubTitle;

    public SeriesTutorialsViewHolder(View itemView, Context context) {
        super(itemView);
        // Stored for inflating entries, reading config and the click handler's cast to Activity.
        this.mContext = context;
        llNavigators = (LinearLayout) itemView.findViewById(R.id.ll_navigators);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
        // Runs last because it sets text on the two views looked up just before.
        updateOnlineParameters();
    }

    public static SeriesTutorialsViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so the layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_home_series_tutorials, parent, false);
        return new SeriesTutorialsViewHolder(view, context);
    }

    @Override
    public void onBindView(View headerView, List<NavigatorModel> bindBean, boolean isSticky) {
        if (mContext == null) {
            return;
        }
        // Null or empty data keeps whatever entries the previous bind left in llNavigators.
        if (bindBean != null && !bindBean.isEmpty()) {
            llNavigators.removeAllViews();

            for (int i = 0; i < bindBean.size(); i++) {
                final NavigatorModel navigator = bindBean.get(i);
                // No parent here, so the layout params come from addView below: full width,
                // wrapped height, weight 1.
                View v = View.inflate(mContext, R.layout.item_series_tutorials_navigator, null);
                TextView tvName = (TextView) v.findViewById(R.id.tv_name);
                tvName.setText(navigator.getName());

                TextView tvDesc = (TextView) v.findViewById(R.id.tv_desc);
                tvDesc.setText(navigator.getDesc());

                TextView tvLabel = (TextView) v.findViewById(R.id.tv_label);
                tvLabel.setText(navigator.getLabel());

                ImageView ivImg = (ImageView) v.findViewById(R.id.iv_image);
                // Needs getImage() and getM() to be non-null for every model, or the loop throws
                // after adding the earlier entries.
                ImageLoaderUtil.getInstance().displayImage(navigator.getImage().getM().getUrl(), ivImg, DisplayImageOptionsUtils.GrayBgOptions);

                // 1-based index captured per entry; the first entry reports "1".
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
                        // Needs mContext to be an Activity for this cast to succeed.
                        RouteProxy.goActivity((Activity) mContext, navigator.getApp_route());
                    }
                });
            }

        }
    }

    /**
     * No per-holder cleanup; the entries stay until the next non-empty bind removes them.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getViewType() {
        // All instances report type 0.
        return 0;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Only the third comma-separated field is used, so "a,b,c" shows "c". Values with fewer than
     * three fields, the defaults included, show the default text.
     */
    private void updateOnlineParameters() {
        try {
            String titleString = OnlineConfigUtil.getParams(mContext, "course_navigator_title", "系统化学习");
            // Trailing empty fields are dropped by split, so "x,y," has length 2 and shows the
            // default title.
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
}
