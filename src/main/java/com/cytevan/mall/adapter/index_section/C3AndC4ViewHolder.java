/*
 * Shows an M_C3 or M_C4 section as a titled ViewPager of goods cards. Each page takes up part of
 * the width, set by pagerWidthRatio. The constructor chooses the card layout, pager height and
 * price text size from the view type it is given. onCreateSubViewHolder applies that height to the
 * pager. onBindSubViewHolder sets up the title row, inflates one card per item and installs a new
 * pager adapter. Both layouts share the title and pager, and only the per-item card layout
 * differs.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.MyPagerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定布局类型:M_C3、M_C4
 * 固定布局:item_m_c3_c4.xml
 */
public class C3AndC4ViewHolder extends SectionViewHolder {

    /**
     * This holds the type hash passed in by the creator. It is returned by getViewType and
     * compared against in matchesViewType, so one class serves two section types.
     */
    private int viewType;
    private int itemLayoutRes = R.layout.item_m_c3_goods;
    private int pagerHeight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp135);
    private int priceTextSize = 18;
    //每页占界面的比例
    private float pagerWidthRatio = 0.802f;

    /**
     * Any view type other than the M_C4 hash keeps the C3 defaults: the C3 card layout, a dp135
     * pager and 18 size price text.
     */
    public C3AndC4ViewHolder(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        if (viewType == "M_C4".hashCode()){
            itemLayoutRes = R.layout.item_m_c4_goods;
            // The M_C4 pager height is the page width scaled by 24/59, plus dp70 for the text
            // under the image. For example, on a 1080 px screen the page width is (int)(1080 *
            // 0.802) = 866. Then 866 * 24 / 59 = 352 in integer division, and adding dp70 (210 px
            // at 3x) gives 562.
            pagerHeight = (int) (XScreenUtil.getScreenWidth() * pagerWidthRatio) * 24 / 59 + XResourcesUtil.getDimensionPixelSize(R.dimen.dp70);
            priceTextSize = 14;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_m_c3_c4, parent, false);
        ViewPagerCompat viewPager = (ViewPagerCompat) XViewUtil.findById(view, R.id.vp_c);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The height is written into the existing layout params before the view is ever measured,
        // so the first layout pass already uses it.
        layoutParams.height = pagerHeight;
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    @Override
    public void onBindSubViewHolder(View view, final MallIndexSectionBean bean) {
        // A null or empty item list returns without rebinding, so a recycled view keeps its
        // previous pages.
        if (bean == null || XUtil.isEmpty(bean.items)){
            return;
        }
        View vTitle = XViewUtil.findById(view, R.id.v_group_title);
        TextView mTvTitle = (TextView) XViewUtil.findById(view,R.id.tv_group_title);
        ViewPagerCompat mVpC = (ViewPagerCompat) XViewUtil.findById(view,R.id.vp_c);
        // Up to 3 pages on each side of the current one stay attached. Peeking neighbours stay
        // drawn while swiping.
        mVpC.setOffscreenPageLimit(3);
        mTvTitle.setText(bean.getTitle());
        boolean hasRoute = XTextUtil.isNotEmpty(bean.app_route);
        ImageView mIvHasRoute = (ImageView) XViewUtil.findById(view,R.id.iv_title_link);
        if (hasRoute){
            mIvHasRoute.setVisibility(View.VISIBLE);
            String appRoute = bean.getApp_route();
            // appRoute is captured at bind time, so the listener opens the route of the section
            // that was bound last.
            vTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) context, appRoute);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                            .action("点击商城首页组件")
                            .isOutpoint("1")
                            .actionParam("report_param",bean.getReport_param())
                            .build());
                }
            });
        }else {
            mIvHasRoute.setVisibility(View.GONE);
            // On Android, removing the listener does not reset clickability, so
            // setClickable(false) is needed to stop the title reacting to taps.
            vTitle.setOnClickListener(null);
            vTitle.setClickable(false);
        }

        // The page views are inflated again on every bind, and a new adapter replaces the old one,
        // so nothing is carried over between sections.
        List<View> views = new ArrayList<>();
        for (MallAdItemModel adItemModel : bean.items){
            View itemView = LayoutInflater.from(context).inflate(itemLayoutRes, null);
            TextView tvTitle = (TextView) XViewUtil.findById(itemView,R.id.tv_title);
            TextView tvDesc = (TextView) XViewUtil.findById(itemView,R.id.tv_desc);
            TextView tvText = (TextView) XViewUtil.findById(itemView,R.id.tv_text);
            ImageView ivIv = (ImageView) XViewUtil.findById(itemView,R.id.iv);
            ImageLoaderUtil.getInstance().displayImage(adItemModel.getImage().getUrl(),ivIv);
            tvTitle.setText(adItemModel.getTitle());
            // The range from 1 to the text length + 1 covers exactly the price digits between the
            // leading currency sign and the trailing suffix. For example, text "99" builds "￥99起",
            // and 1..3 spans "99".
            XTextUtil.setSizeText("￥" + adItemModel.getText() + "起",tvText,priceTextSize,1,adItemModel.getText().length() + 1);
            tvDesc.setText(adItemModel.getDesc());
            setAdItemOnClick(itemView,adItemModel,bean.getGroupName(), bean.getIndex());
            views.add(itemView);
        }
        // The same width ratio that sized the M_C4 height is given to the adapter, so the page
        // width and the pager height stay consistent.
        mVpC.setAdapter(new MyPagerAdapter(views, pagerWidthRatio));
    }

    @Override
    protected int getViewType() {
        return viewType;
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    protected void onDestroy() {

    }

}
