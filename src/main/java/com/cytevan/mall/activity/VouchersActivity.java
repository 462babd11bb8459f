/*
 * Lists the user's mall vouchers in a recycler list with a footer view. initAllData sets up the
 * list and loads available vouchers, which replace the list contents; a tap on the footer's
 * unavailable link loads unavailable vouchers, which are appended and hide the footer. When no
 * available vouchers exist the footer shows an empty-state image and text instead. The exchange
 * menu item sends users without a phone number to phone input first, a successful exchange result
 * reloads the available list, and item taps, entry and exit are reported to event statistics.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneActivity;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.mall.MallVoucherModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.VouchersMallAdapter;
import com.cytevan.mall.network.MallActivitiesApi;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.NeedLogin;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

@MJBRoute("lorroro://my_voucher_list")
@NeedLogin
public class VouchersActivity extends BaseRecyclerViewActivity implements View.OnClickListener {

    private VouchersMallAdapter adapter;
    /**
     * Shared with the adapter, so changes here appear after notifyDataSetChanged; the item click
     * handler also reads it by position.
     */
    private List<MallVoucherModel> list = new ArrayList<>();
    /**
     * Inflated in findViewByIds; it holds the empty-state image and text and the
     * unavailable-vouchers link.
     */
    private View footView;
    private ImageView ivVoucherFoot;
    private TextView tvVoucherFoot;
    private TextView tvVoucherFootUnavailable;

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, VouchersActivity.class);
        startGoActivity(activity, intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        MenuItem item = menu.findItem(R.id.submit);
        // The menu's submit item is reused and retitled as the exchange action.
        item.setTitle("兑换");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("优惠券列表").action("点击兑换").isOutpoint("1").time(System.currentTimeMillis()).build());
            // A phone that is empty or stored as the text null counts as missing, so the user goes
            // to phone input with flag true instead of exchange.
            if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone()) || UserDataUtil.getInstance().getUserData().getPhone().equals("null")) {
                InputPhoneActivity.goActivity(mActivity, true);
            } else {
                ExchangeVouchersActivity.goActivity(mActivity);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void findViewByIds() {
        // Inflated with listView as parent but not attached, so its layout params fit the list;
        // initAllData adds it as the footer.
        footView = LayoutInflater.from(mContext).inflate(R.layout.vouchersmall_foot, listView, false);
        ivVoucherFoot = ButterKnife.findById(footView, R.id.iv_vochersmall_foot);
        tvVoucherFoot = ButterKnife.findById(footView, R.id.tv_vochersmall_foot);
        tvVoucherFootUnavailable = ButterKnife.findById(footView, R.id.tv_vochersmall_foot_unavailable);
        tvVoucherFootUnavailable.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // The listener is set only if adapter already exists when this runs; adapter is created in
        // initAllData.
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Positions at or beyond list.size are ignored.
                    if (position < list.size()) {
                        MallVoucherModel model = list.get(position);
                        if (model != null) {
                            RouteProxy.goActivity(VouchersActivity.this, model.getApp_route());
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("优惠券列表").action("点击优惠券").actionParam("voucher_id", model.getMall_voucher_id()).actionParam("name", model.getName()).isOutpoint("1").time(System.currentTimeMillis()).build());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("优惠券");
        adapter = new VouchersMallAdapter(mContext, list);
        // Pull-to-refresh and load-more are both switched off; data arrives only through
        // getVouchers.
        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.addFooterView(footView);
        listView.setAdapter(adapter);
        // The unavailable link text is built from an HTML string resource.
        tvVoucherFootUnavailable.setText(Html.fromHtml(getString(R.string.unavailable_vouchers)));
        EventStatisticsUtil.onUMEvent("enterMyVoucherListPage");
        getVouchers(true);
    }

    private void getVouchers(final boolean available) {
        showProgressDialog(mContext, "加载中...", null);
        // The boolean becomes the status argument of the voucher request.
        String sta = (available ? "available" : "unavailable");
        RxRetrofit.Builder.newBuilder(mContext).build().load(MallActivitiesApi.getVouchers(sta)).compose(RxHelper.<BaseListBean.ListResponse<MallVoucherModel>>applySchedule()).subscribe(new RxSubscriber<BaseListBean.ListResponse<MallVoucherModel>>() {
            @Override
            protected void onDataNotFound() {
                super.onDataNotFound();
                // No available vouchers shows the empty image and text in the footer; no
                // unavailable vouchers hides the footer.
                if (available) {
                    ivVoucherFoot.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Places the empty image at half the screen height minus 200dp; e.g. a 1920 px
                    // screen with 200dp at 600 px gives a 360 px top margin.
                    int marginTop = XScreenUtil.getScreenHeight() / 2 - XResourcesUtil.getDimensionPixelSize(R.dimen.dp200);
                    params.topMargin = marginTop;
                    ivVoucherFoot.setLayoutParams(params);
                    tvVoucherFoot.setVisibility(View.VISIBLE);
                    footView.setVisibility(View.VISIBLE);
                } else {
                    footView.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNext(BaseListBean.ListResponse<MallVoucherModel> bean) {
                handleVouchers(bean);
            }

            // Closes the dialog shown at the start of getVouchers and ends the list's refresh
            // state.
            @Override
            protected void onFinally() {
                super.onFinally();
                dismissProgressDialog();
                listView.onRefreshComplete();
            }

            public void handleVouchers(BaseListBean.ListResponse<MallVoucherModel> bean) {
                // A null list changes nothing, leaving the list and footer as they were.
                if (bean.list != null) {
                    if (available) {
                        // Available results replace the list and hide the empty state but keep the
                        // footer with its link; unavailable results are appended below and the
                        // footer is hidden, so the link cannot be tapped again.
                        list.clear();
                        ivVoucherFoot.setVisibility(View.GONE);
                        tvVoucherFoot.setVisibility(View.GONE);
                        footView.setVisibility(View.VISIBLE);
                    } else {
                        footView.setVisibility(View.GONE);
                    }
                    list.addAll(bean.list);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }


        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_vochersmall_foot_unavailable) {
            getVouchers(false);
        }
    }

    /**
     * The enter event here and the out event in onPause mark each period the page is in the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("优惠券列表").action("enter").isOutpoint("0").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("优惠券列表").action("out").isOutpoint("0").build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only request code EXCHANGE_VOUCHER with RESULT_OK reloads the available list.
            case ActivityForResult.EXCHANGE_VOUCHER:
                if (resultCode == Activity.RESULT_OK) {
                    getVouchers(true);
                }
                break;
        }
    }
}
