/*
 * A full-screen popup that lists the voucher groups offered for one goods item and lets a
 * logged-in user claim them. The constructor inflates the layout and wires listeners. The first
 * showAtLocation, made while the list is empty, calls getVouchers, whose success callback stores
 * the list and has initData build one row per group. Tapping the main area retries the load, but
 * only while the list is empty, the spinner is gone and the failure view is showing. Each row's
 * button goes through postVouchers, which either sends a claim request or opens the login screen.
 */
package com.cytevan.mall.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.StatusLayout;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名称：GoodsVouchersPopupWindow
 * 摘要：显示优惠券信息
 */
public class GoodsVouchersPopupWindow extends PopupWindow {

    private View view;
    private TextView tvClose;
    private LinearLayout llVouchers;
    private ProgressBar progressBar;
    private StatusLayout rlFail;
    private RelativeLayout rlMain;
    private Context context;
    private String goodsId;
    /**
     * Holds the last loaded groups. It starts as an empty list so that the first showAtLocation
     * triggers a load, and each successful load replaces it wholesale rather than appending.
     */
    private List<VoucherGroupModel> voucherGroupModelList;

    public GoodsVouchersPopupWindow(Context context, String goodsId) {
        super(context);
        this.context = context;
        this.goodsId = goodsId;
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout's root layout params are ignored and the size
        // comes from the MATCH_PARENT width and height set in initPopup.
        view = inflater.inflate(R.layout.alert_goods_vouchers_popup, null);
        tvClose = (TextView) view.findViewById(R.id.tv_goodsvouchers_close);
        llVouchers = (LinearLayout) view.findViewById(R.id.ll_goodsvouchers_vouchers);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        rlFail = (StatusLayout) view.findViewById(R.id.rl_loading_fail);
        rlMain = (RelativeLayout) view.findViewById(R.id.rl_goodsvouchers);
        voucherGroupModelList = new ArrayList<>();

        initPopup();
        initListener();
    }

    private void initListener() {
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Acts as a retry button. Taps while loading, or after rows have loaded, do nothing.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 加载失败时点击重新加载
                if (XUtil.isEmpty(voucherGroupModelList)) {
                    // The spinner check stops a second request while one is in flight. After a
                    // failure, onError hides the spinner and shows rlFail, so the next tap passes
                    // this test and reloads.
                    if ((progressBar.getVisibility() == View.GONE) && (rlFail.getVisibility() == View.VISIBLE)) {
                        getVouchers();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the rows from voucherGroupModelList. removeAllViews runs first so a reload does not
     * stack duplicate rows. A null list leaves the existing rows untouched, and null entries are
     * skipped.
     */
    private void initData() {
        if (voucherGroupModelList != null) {
            llVouchers.removeAllViews();
            for (final VoucherGroupModel voucherGroup : voucherGroupModelList) {
                if (voucherGroup != null) {
                    View view = ((LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.alert_goods_vouchers_popup_item, null);
                    TextView tvPrice = (TextView) view.findViewById(R.id.tv_goodsvouchers_item_price);
                    tvPrice.setText("" + voucherGroup.getAmount());
                    TextView tvName = (TextView) view.findViewById(R.id.tv_goodsvouchers_item_name);
                    tvName.setText(voucherGroup.getPrice_condition());
                    TextView tvDesc = (TextView) view.findViewById(R.id.tv_goodsvouchers_item_desc);
                    tvDesc.setText(voucherGroup.getTime_condition());
                    final TextView submitView = (TextView) view.findViewById(R.id.tv_goodsvouchers_item_submit);
                    // Received is checked before exhausted, so a group that is both shows "已领取".
                    // Selected plus disabled gives the greyed look and ignores taps.
                    if (voucherGroup.isReceived()) {
                        submitView.setSelected(true);
                        submitView.setEnabled(false);
                        submitView.setText("已领取");
                    } else if (voucherGroup.isExhausted()) {
                        submitView.setSelected(true);
                        submitView.setEnabled(false);
                        submitView.setText("已抢完");
                    } else {
                        submitView.setSelected(false);
                        submitView.setEnabled(true);
                        submitView.setText("领取");
                    }
                    // The listener is attached to disabled buttons too. Disabled views do not fire
                    // clicks, and postVouchers also returns early for groups already received.
                    submitView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            postVouchers(submitView, voucherGroup);
                        }
                    });
                    llVouchers.addView(view);
                }
            }
            llVouchers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs a click event on every tap. For a logged-in user it then records a tracking hit
     * carrying the goods id and voucher group id, and sends the claim. On success the model and
     * the button are switched to received in place, so rows rebuilt later from this same list keep
     * that state without a reload.
     */
    private void postVouchers(final TextView tvSubmit, final VoucherGroupModel model) {
        EventStatisticsUtil.onUMEvent("clickReceiveVoucherOnGoodsDetailsPage");
        if (UserDataUtil.getInstance().getLoginStatus()) {
            EventStatisticsUtil.onPageHit(
                    new UserTrackerModel.Builder("商品详情_商品")
                    .pageParam(goodsId)
                    .action("点击领券")
                    .actionParam("voucher_group_id", model.getVoucher_group_id())
                    .build());
            // The tracking hit above is recorded before this check, so a tap on a group that is
            // already received is still logged.
            if (model.isReceived()) {
                return;
            }
            // Only onNext is overridden. On failure the button stays claimable, and error handling
            // is left to RxSubscriber.
            RxRetrofit.Builder.newBuilder(context)
                    .build()
                    .load(MallGoodsApi.postVouchers(model.getVoucher_group_id()))
                    .compose(RxHelper.<Void>applySchedule())
                    .subscribe(new RxSubscriber<Void>() {
                        @Override
                        public void onNext(Void data) {
                            XToastUtil.showToast("领取成功");
                            model.setReceived(true);
                            tvSubmit.setSelected(true);
                            tvSubmit.setEnabled(false);
                            tvSubmit.setText("已领取");
                        }
                    });
        } else {
            // The cast requires the popup to have been built with an Activity context; any other
            // Context throws ClassCastException here.
            LoginActivity.goActivity((Activity) context);
        }
    }

    /**
     * Shows the spinner and hides the failure view before the request. Error toasts are turned off
     * because rlFail reports the failure instead.
     */
    private void getVouchers() {

        progressBar.setVisibility(View.VISIBLE);
        rlFail.setVisibility(View.GONE);
        RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .loadList(MallGoodsApi.getGoodsVouchers(goodsId))
                .compose(RxHelper.<List<VoucherGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<VoucherGroupModel>>() {
                    @Override
                    public void onNext(List<VoucherGroupModel> data) {
                        onVouchersLoaded(data);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Leaves the exact state the rlMain retry tap looks for: spinner gone,
                        // failure view visible.
                        progressBar.setVisibility(View.GONE);
                        rlFail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Hides the spinner on every completion path, including ones that reach
                        // neither onNext nor onError.
                        progressBar.setVisibility(View.GONE);
                    }

                    public void onVouchersLoaded(List<VoucherGroupModel> voucherGroupModelList) {
                        // If the server returns an empty list, the field stays empty and rlFail
                        // stays hidden. A tap then cannot retry, but the next showAtLocation will
                        // reload.
                        GoodsVouchersPopupWindow.this.voucherGroupModelList = voucherGroupModelList;
                        initData();
                        progressBar.setVisibility(View.GONE);
                        rlFail.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads lazily. The request goes out on the first show, and again on any later show while the
     * list is still empty. A reused popup that already has data shows its cached rows without a
     * new request.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (XUtil.isEmpty(voucherGroupModelList)) { // 当第一次显示的时候再加载数据, popup要尽量复用
            getVouchers();
        }
    }

    /**
     * 设置popup属性
     */
    private void initPopup() {
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体外部可点击
        this.setOutsideTouchable(true);
        // Because a background drawable is also set, focusability lets the back key dismiss the
        // popup.
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimFade);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Lets the window extend past the screen bounds, so the dimmed background can cover the
        // whole display.
        this.setClippingEnabled(false);
    }
}
