/*
 * Shows the user's privilege card categories in a pull-to-refresh list, with a footer holding two
 * links whose routes come from online config. initView builds the footer and the adapter around
 * the presenter's category list, shows the spinner and asks the presenter to load. The presenter
 * answers through onLoadCardCategoriesComplete, which enables the empty view, stretches the footer
 * on success and stops the spinner. Tapping a card opens its detail screen for a result, and an OK
 * result reloads the list. finish can first send the user back to the index activity's service
 * tab.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.DefaultDividerItemDecoration;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XCompat;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.presenter.OwnPrivilegeCardListProtocol;
import com.cytevan.job.utils.PrivilegeCardConfig;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class OwnPrivilegeCardListActivity extends AbsMvpActivity<OwnPrivilegeCardListProtocol.Presenter>
        implements OwnPrivilegeCardListProtocol.View {

    /**
     * Intent extra read in initData. When it is absent the value is false, so the one-argument
     * goActivity leaves finish unchanged.
     */
    private static final String INTENT_KEY_GO_BACK_TO_SERVICE_TAB = "GoBackToServiceTab";

    /**
     * Passed when a card opens its detail screen. onActivityResult reloads only for this code
     * together with RESULT_OK.
     */
    private static final int REQUEST_CODE_CATEGORY_DETAIL = 109;

    @BindView(R.id.lyt_refresh)
    SwipeRefreshLayout lytRefresh;
    @BindView(android.R.id.list)
    RecyclerView rvList;
    /**
     * Inflated in initView and hidden until the first load completes. adjustFooterHeight rewrites
     * its height after each successful load.
     */
    private View vFooter;

    private Adapter adapter;

    /**
     * Pixel sizes read once in initView. They let adjustFooterHeight estimate the list's content
     * height without measuring any rows.
     */
    private int defaultHeightForCardCategory;
    private int defaultHeightForFooter;
    private int defaultDividerHeight;

    /**
     * When true, finish launches the index activity on its service tab before this screen closes.
     */
    private boolean goBackToServiceTab = false;

    public static void goActivity(Context activity) {
        activity.startActivity(new Intent(activity, OwnPrivilegeCardListActivity.class));
    }

    public static void goActivity(Context activity, boolean goBackToServiceTab) {
        Intent intent = new Intent(activity, OwnPrivilegeCardListActivity.class);
        intent.putExtra(INTENT_KEY_GO_BACK_TO_SERVICE_TAB, goBackToServiceTab);
        activity.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_own_privilege_card_list;
    }

    @Override
    protected void initPresenter() {
        // Registers this activity with the presenter so that it can call
        // onLoadCardCategoriesComplete.
        getPresenter().takeView(this);
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
        // Enter and leave events for this page carry the user's job identity as a parameter.
        return new EnterOutEventDelegate("特权卡页", null, arrayMap);
    }

    @Override
    protected void initData() {
        super.initData();
        goBackToServiceTab = getIntent().getBooleanExtra(INTENT_KEY_GO_BACK_TO_SERVICE_TAB, false);
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        StatusBarUtil.setStatusBarColorResource(this, android.R.color.transparent);

        lytRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        lytRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadCardCategories();
            }
        });

        defaultHeightForCardCategory = getResources().getDimensionPixelOffset(R.dimen.dp135);
        defaultHeightForFooter = getResources().getDimensionPixelOffset(R.dimen.dp150);
        defaultDividerHeight = getResources().getDimensionPixelOffset(R.dimen.dp15);

        // Inflated without a parent, so the layout params are set by hand. It starts GONE so the
        // links do not show before any data has arrived.
        vFooter = getLayoutInflater().inflate(R.layout.layout_footer_privilege_card_list, null);
        vFooter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeightForFooter));
        vFooter.setVisibility(View.GONE);
        vFooter.findViewById(R.id.tv_get_more).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // An empty default means a missing or blank config value shows an error toast
                // instead of tracking and navigating.
                String router = OnlineConfigUtil.getParams(mActivity, "how_to_get_more_privilege_card_router", "");
                if (XTextUtil.isNotEmpty(router)) {
                    UserTrackerModel.Builder eventModel = new UserTrackerModel.Builder("特权卡页");
                    eventModel.action("点击获取更多特权卡入口");
                    eventModel.actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
                    EventStatisticsUtil.onPageHit(eventModel.build());

                    RouteProxy.goActivity(mActivity, router);
                } else {
                    XToastUtil.showToast("数据错误，请退出重试！");
                }
            }
        });
        vFooter.findViewById(R.id.tv_instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Same pattern as the other footer link, using a different config key and tracking
                // action.
                String router = OnlineConfigUtil.getParams(mActivity, "privilege_card_instructions_router", "");
                if (XTextUtil.isNotEmpty(router)) {
                    UserTrackerModel.Builder eventModel = new UserTrackerModel.Builder("特权卡页");
                    eventModel.action("点击特权卡说明入口");
                    eventModel.actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
                    EventStatisticsUtil.onPageHit(eventModel.build());

                    RouteProxy.goActivity(mActivity, router);
                } else {
                    XToastUtil.showToast("数据错误，请退出重试！");
                }
            }
        });

        adapter = new Adapter(this, getPresenter().getCardCategories());
        // Added as a footer, so it stays after the card rows and also after the empty view.
        adapter.addFooter(vFooter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new DefaultDividerItemDecoration(7));

        // Posted to the view's queue so the spinner is turned on after the view is laid out, not
        // during initView.
        lytRefresh.post(new Runnable() {
            @Override
            public void run() {
                lytRefresh.setRefreshing(true);
            }
        });
        // The first load starts right away. Completion arrives in onLoadCardCategoriesComplete,
        // which stops the spinner.
        getPresenter().loadCardCategories();
    }

    /**
     * Makes the footer fill any space left under a short list so that it sits at the bottom. The
     * estimated content is a top divider, plus each card and its divider, plus the default footer.
     * With sizes 135, 15 and 150 px, two cards give 15 + 2×150 + 150 = 465. In an 800 px list the
     * footer becomes 800 − 465 + 150 = 485, otherwise it stays 150. With no items the default
     * height is kept.
     */
    private void adjustFooterHeight() {
        ViewGroup.LayoutParams layoutParams = vFooter.getLayoutParams();
        layoutParams.height = defaultHeightForFooter;
        int count = adapter.getAllItems().size();
        if (count > 0) {
            int measuredHeight = rvList.getMeasuredHeight();
            // Before the list is measured its height is 0, so rvHeight is never above the content
            // height and the default footer height is kept.
            if (measuredHeight >= 0) {
                int rvHeight = measuredHeight - rvList.getPaddingTop() - rvList.getPaddingBottom();
                int rvContentHeight = defaultDividerHeight +
                        (int) (count * (defaultHeightForCardCategory + defaultDividerHeight)) +
                        defaultHeightForFooter;
                if (rvHeight > rvContentHeight) {
                    layoutParams.height = rvHeight - rvContentHeight + defaultHeightForFooter;
                }
            }
        }
        vFooter.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadCardCategoriesComplete(int respCode) {
        // Enabled only after a load has finished, so the empty placeholder is not offered before
        // any data has been requested.
        adapter.setShowEmptyView(true);
        if (respCode == 1) {
            adjustFooterHeight();
            rvList.getAdapter().notifyDataSetChanged();
        }
        vFooter.setVisibility(View.VISIBLE);
        lytRefresh.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen that returns OK may have changed the counts, so the list reloads with
        // the spinner shown.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CATEGORY_DETAIL) {
            lytRefresh.setRefreshing(true);
            getPresenter().loadCardCategories();
        }
    }

    @Override
    public void finish() {
        if (goBackToServiceTab) {
            // CLEAR_TOP with SINGLE_TOP brings an existing index activity forward and drops the
            // activities above it, instead of stacking a new copy.
            JobIndexActivity.goActivity(this,"", "service", Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        super.finish();
    }

    /**
     * A plain holder for the empty view, which has nothing to bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds each category to a card row. Look and description come from PrivilegeCardConfig, keyed
     * by the category code.
     */
    private static class Adapter extends BaseRecyclerAdapter<PrivilegeCardCategoryModel> {

        private Adapter(Context context, List<PrivilegeCardCategoryModel> data) {
            super(context, data, R.layout.layout_item_privilege_card_category);
        }

        @Override
        public void convert(View itemView, final PrivilegeCardCategoryModel categoryModel, int position) {
            ImageView ivItemBg = XViewUtil.findById(itemView, R.id.iv_item_bg);
            TextView tvCategoryName = XViewUtil.findById(itemView, R.id.tv_category_name);
            TextView tvCategoryDesc = XViewUtil.findById(itemView, R.id.tv_category_desc);
            TextView tvCardCount = XViewUtil.findById(itemView, R.id.tv_card_count);
            TextView tvValidTime = XViewUtil.findById(itemView, R.id.tv_valid_time);
            TextView tvUse = XViewUtil.findById(itemView, R.id.tv_use);

            ivItemBg.setImageResource(PrivilegeCardConfig.getBackground(categoryModel.getCode(), true));
            tvUse.setTextColor(XCompat.getColor(getContext(), PrivilegeCardConfig.getUseButtonTextColor(categoryModel.getCode())));
            // The use label shows only for usage mode 0. INVISIBLE keeps its space, so the row
            // layout does not shift.
            if(categoryModel.getUsage_mode() == 0){
                tvUse.setVisibility(View.VISIBLE);
            }else {
                tvUse.setVisibility(View.INVISIBLE);
            }
            tvCategoryName.setText(categoryModel.getName());
            tvCategoryDesc.setText(PrivilegeCardConfig.getDesc(categoryModel.getCode()));

            String cardCount;
            // Counts above 99 are capped, so 150 shows as "99+张".
            if (categoryModel.getAvailable_count() > 99) {
                cardCount = "99+张";
            } else {
                cardCount = XTextUtil.format("%d张", categoryModel.getAvailable_count());
            }
            int cardCountSize = getContext().getResources().getDimensionPixelSize(R.dimen.sp50);
            int cardUnitSize = getContext().getResources().getDimensionPixelSize(R.dimen.sp18);
            // Every character except the last gets the large size, and the final unit character
            // gets the small size. For "5张", "5" is 50sp and "张" is 18sp. For "99+张", "99+" is
            // large.
            SpannableString spannableString = new SpannableString(cardCount);
            spannableString.setSpan(new AbsoluteSizeSpan(cardCountSize),
                    0, cardCount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(cardUnitSize),
                    cardCount.length() - 1, cardCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCardCount.setText(spannableString);
            tvValidTime.setText(PrivilegeCardCategoryModel.transformValidTimeTip(categoryModel));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    UserTrackerModel.Builder eventModel = new UserTrackerModel.Builder("特权卡页");
                    eventModel.action("点击特权卡卡片");
                    eventModel.actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
                    EventStatisticsUtil.onPageHit(eventModel.build());
                    // The cast relies on the adapter's context being this activity, as passed in
                    // initView. The request code routes the result back to onActivityResult.
                    PrivilegeCardCategoryDetailActivity.goActivity((Activity) getContext(), categoryModel.getId(), REQUEST_CODE_CATEGORY_DETAIL);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_no_privilege_card, parent, false);
            int parentHeight = parent.getMeasuredHeight();
            if(parentHeight != 0){
                int parentVisibleHeight = parentHeight - parent.getPaddingTop() - parent.getPaddingBottom();

                int heightForFooter = getResources().getDimensionPixelOffset(R.dimen.dp150);
                ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                layoutParams.height = parentVisibleHeight - heightForFooter;
                inflate.setLayoutParams(layoutParams);
            }
            return new ViewHolder(inflate);
        }
    }

}
