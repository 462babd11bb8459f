/*
 * Shows a bottom sheet of vouchers for one page, loaded from the network each time it is shown,
 * and lets a logged-in user claim one by tapping it. show() clears the dismissed flag and asks
 * VoucherPresenter to load. The presenter fills a list that it shares with VoucherAdapter, then
 * calls back into the dialog to switch between the loading, list and failure views. A tap flows
 * from the adapter through OnItemClickListener to receiveVoucher, then to
 * presenter.receiveVoucher2, and finally to onReceiveVoucherSuccess, which marks the matching
 * entry and redraws. Every network callback checks isDismissed first, so responses that arrive
 * after dismissal never touch the views.
 */
package com.cytevan.mall.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.dialog.AbsBottomSheetDialog;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsVouchersDialog extends AbsBottomSheetDialog {

    /**
     * Set by dismiss() and cleared by show(). Every presenter callback returns early while it is
     * true, so late responses are dropped.
     */
    private boolean isDismissed = false;
    private View lytContent;
    private RecyclerView rvList;
    private FrameLayout flStatus;
    private ProgressBar pbLoading;
    private View lytFailTip;

    private VoucherPresenter presenter;
    private VoucherAdapter adapter;
    /**
     * Fixed pixel height read from a dimension resource and passed to setContentView. The
     * constructor sets it before initView runs, which reads it.
     */
    private int bottomSheetHeight;

    /**
     * Kept because receiveVoucher casts it to Activity to open the login screen. If the dialog is
     * built with a non-Activity context, that cast throws ClassCastException.
     */
    private Context context;

    public GoodsVouchersDialog(@NonNull Context context, String pageName) {
        super(context);
        this.context = context;
        // Created before initView because initView hands presenter.getVouchers() to the adapter.
        presenter = new VoucherPresenter(this, pageName);
        bottomSheetHeight = context.getResources().getDimensionPixelSize(R.dimen.dp422);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_goods_vouchers, bottomSheetHeight);
        lytContent = findViewById(R.id.lyt_content);
        rvList = (RecyclerView) findViewById(R.id.recycler_view);
        flStatus = (FrameLayout) findViewById(R.id.fl_status);
        pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
        lytFailTip = findViewById(R.id.lyt_fail_tip);
        // Retry: tapping the failure tip switches back to the spinner and repeats the same load.
        lytFailTip.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showLoading();
                presenter.loadVouchers();
            }
        });
        if (rvList != null) {
            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onClick(VoucherGroupModel voucher) {
                    receiveVoucher(voucher);
                }
            };
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the presenter's list object itself. When the presenter clears
            // and refills that list, notifyDataSetChanged alone is enough to show the new data.
            adapter = new VoucherAdapter(presenter.getVouchers(), onItemClickListener);
            rvList.setAdapter(adapter);
        }
    }

    /**
     * Taps with a null voucher or an empty group id are ignored. Every other tap records the
     * statistics event, whether or not the user is logged in. Logged-in users also get a page hit,
     * and the claim request is sent only when the voucher is neither received nor exhausted.
     * Logged-out users are sent to login instead.
     */
    private void receiveVoucher(VoucherGroupModel voucher) {
        if (voucher == null || XTextUtil.isEmpty(voucher.getVoucher_group_id())) return;
        String voucherGroupId = voucher.getVoucher_group_id();
        EventStatisticsUtil.onUMEvent("clickReceiveVoucherOnGoodsDetailsPage");

        if (UserDataUtil.getInstance().getLoginStatus()){
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                    .pageParam(presenter.pageName)
                    .action("点击领券")
                    .actionParam("voucher_group_id", voucherGroupId)
                    .build());
            if (!voucher.isReceived()  && !voucher.isExhausted()){
                presenter.receiveVoucher2(voucherGroupId);
            }
        }else {
            LoginActivity.goActivity((Activity) context);
        }
    }

    /**
     * Hides the list and shows the status frame with only the spinner visible. requestLayout on
     * the content view lets the sheet re-measure after the visibility swap.
     */
    private void showLoading() {
        rvList.setVisibility(View.GONE);
        flStatus.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        lytFailTip.setVisibility(View.GONE);
        lytContent.requestLayout();
    }

    /**
     * Called only after the presenter has already replaced the shared list's contents, so the
     * refresh reads the new entries.
     */
    private void onLoadVoucherSuccess() {
        adapter.notifyDataSetChanged();
        rvList.setVisibility(View.VISIBLE);
        flStatus.setVisibility(View.GONE);
        lytContent.requestLayout();
    }

    /**
     * Used both for request errors and for an empty result. The failure tip doubles as the retry
     * button.
     */
    private void onLoadVoucherFail() {
        rvList.setVisibility(View.GONE);
        flStatus.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        lytFailTip.setVisibility(View.VISIBLE);
        lytContent.requestLayout();
    }

    /**
     * Finds the entry by case-insensitive id comparison and flags it as received, so the next bind
     * draws the claimed style. The loop stops at the first match. If no entry matches, nothing is
     * redrawn, but the toast still shows.
     */
    private void onReceiveVoucherSuccess(String voucherGroupId) {
        XToastUtil.showToast("领取成功");
        List<VoucherGroupModel> vouchers = presenter.getVouchers();
        for (VoucherGroupModel voucher : vouchers) {
            if (voucher.getVoucher_group_id().equalsIgnoreCase(voucherGroupId)) {
                voucher.setReceived(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void onReceiveVoucherFail() {
        XToastUtil.showToast("领取失败");
    }

    @Override
    public void show() {
        // The flag is reset before loading so that callbacks from this load are accepted.
        super.show();
        isDismissed = false;
        presenter.loadVouchers();
    }

    @Override
    public void dismiss() {
        // Clearing the adapter's listener makes any later item tap return early in the click
        // handler's null check.
        super.dismiss();
        isDismissed = true;
        adapter.setOnItemClickListener(null);
    }

    /**
     * Owns the voucher list and issues both requests. It reports results through the
     * package-private callbacks of the dialog it holds.
     */
    static class VoucherPresenter {

        @NonNull
        private List<VoucherGroupModel> vouchers = new ArrayList<>();

        @NonNull
        private GoodsVouchersDialog dialog;

        @NonNull
        private String pageName;

        public VoucherPresenter(@NonNull GoodsVouchersDialog dialog, @NonNull String pageName) {
            this.dialog = dialog;
            this.pageName = pageName;
        }

        @NonNull
        List<VoucherGroupModel> getVouchers() {
            return vouchers;
        }

        /**
         * The error toast is turned off because failure is shown inside the sheet. A non-empty
         * result replaces the list contents in place (clear, then addAll) rather than swapping the
         * list object, which keeps the adapter's shared reference valid. An empty result is
         * handled like an error.
         */
        void loadVouchers() {
            RxRetrofit.Builder.newBuilder(dialog.getContext())
                    .setErrorToastShown(false)
                    .build()
                    .loadList(MallGoodsApi.getGoodsVouchers(pageName))
                    .compose(RxHelper.<List<VoucherGroupModel>>applySchedule())
                    .subscribe(new RxSubscriber<List<VoucherGroupModel>>() {
                        @Override
                        public void onNext(List<VoucherGroupModel> list) {
                            if (dialog.isDismissed) return;
                            if (XUtil.isEmpty(list)) {
                                dialog.onLoadVoucherFail();
                            } else {
                                vouchers.clear();
                                vouchers.addAll(list);
                                dialog.onLoadVoucherSuccess();
                            }
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (dialog.isDismissed) return;
                            dialog.onLoadVoucherFail();
                        }
                    });
        }

        /**
         * Uses the builder's default settings, so error-toast behaviour is left to RxRetrofit. The
         * id is final so the success callback can pass it back to identify which entry to mark.
         */
        void receiveVoucher2(final String voucherGroupId) {
            RxRetrofit.Builder.newBuilder(dialog.getContext())
                    .build()
                    .load(MallGoodsApi.postVouchers(voucherGroupId))
                    .compose(RxHelper.<Void>applySchedule())
                    .subscribe(new RxSubscriber<Void>() {
                        @Override
                        public void onNext(Void data) {
                            if (dialog.isDismissed) return;
                            dialog.onReceiveVoucherSuccess(voucherGroupId);
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (dialog.isDismissed) return;
                            dialog.onReceiveVoucherFail();
                        }
                    });
        }
    }

    /**
     * Lets the adapter report taps without knowing about the dialog. dismiss() detaches it by
     * passing null.
     */
    interface OnItemClickListener {
        void onClick(VoucherGroupModel voucherModel);
    }

    /**
     * Renders the presenter's list by reference. getItemCount therefore follows whatever the
     * presenter last stored.
     */
    static class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

        @NonNull
        private List<VoucherGroupModel> vouchers;

        private GoodsVouchersDialog.OnItemClickListener listener;

        public VoucherAdapter(@NonNull List<VoucherGroupModel> vouchers, GoodsVouchersDialog.OnItemClickListener listener) {
            this.vouchers = vouchers;
            this.listener = listener;
        }

        /**
         * Private, but still reachable from the enclosing dialog, which calls it with null on
         * dismiss.
         */
        private void setOnItemClickListener(GoodsVouchersDialog.OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_vouchers, parent, false);
            // One listener is attached per created view. The voucher is read from the view tag at
            // click time, so a recycled view reports whichever voucher it was last bound to. A
            // missing tag, before the first bind, is ignored.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener == null || v.getTag(R.id.tag_first) == null) return;
                    listener.onClick((VoucherGroupModel) v.getTag(R.id.tag_first));
                }
            });
            return new VoucherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VoucherViewHolder holder, int position) {
            final VoucherGroupModel voucher = vouchers.get(position);

            // Re-tagged on every bind so the click handler above always sees the current item.
            holder.itemView.setTag(R.id.tag_first, voucher);

            holder.tvValidTime.setText(voucher.getTime_condition());
            // Type 1 shows the amount after a currency sign. The size call passes 15 with the
            // range 0 to 1, which covers just the leading sign.
            if (voucher.getType() == 1) { // 满减券
                XTextUtil.setSizeText("￥" + XDecimalUtil.priceString(voucher.getAmount()), holder.tvPrice, 15, 0, 1);
                holder.tvCondition.setText(voucher.getPrice_condition());
            } else if (voucher.getType() == 2) { // 折扣券
                // Type 2 appends a one-character suffix, and the range length - 1 to length covers
                // only that suffix. For example, if priceString returns "8.5", the text has 4
                // characters and the range is 3 to 4.
                String strPrice = XDecimalUtil.priceString(voucher.getAmount()) + "折";
                int length = strPrice.length();
                XTextUtil.setSizeText(strPrice, holder.tvPrice, 15, length - 1, length);

                StringBuilder builder = new StringBuilder();
                // The condition text is always followed by a space. The maximum-discount phrase is
                // added only when getMax_discount() is nonzero.
                builder.append(voucher.getPrice_condition() + " ");
                if (voucher.getMax_discount() != 0) {
                    builder.append(String.format("最高减免%s元", XDecimalUtil.priceString(voucher.getMax_discount())));
                }
                holder.tvCondition.setText(builder);
            }

            // Received is checked before exhausted, so a voucher that is both shows the received
            // label. The two grey states share the same images and differ only in the label. Every
            // branch sets all four text colours, so a recycled row never keeps the previous row's
            // styling.
            if (voucher.isReceived()) {
                holder.ivLeft.setImageResource(R.drawable.img_receive_voucher_bg_left);
                holder.ivRight.setImageResource(R.drawable.img_receive_voucher_bg_right);
                holder.ivVoucherIcon.setImageResource(R.drawable.icon_received_voucher);
                holder.tvReceive.setText(R.string.received_vouchers);
                holder.tvReceive.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
                holder.tvPrice.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
                holder.tvCondition.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
                holder.tvValidTime.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
            } else if (voucher.isExhausted()) { // 已领完
                holder.ivLeft.setImageResource(R.drawable.img_receive_voucher_bg_left);
                holder.ivRight.setImageResource(R.drawable.img_receive_voucher_bg_right);
                holder.ivVoucherIcon.setImageResource(R.drawable.icon_received_voucher);
                holder.tvReceive.setText(R.string.not_left_vouchers);
                holder.tvReceive.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
                holder.tvPrice.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
                holder.tvCondition.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
                holder.tvValidTime.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
            } else {
                holder.ivLeft.setImageResource(R.drawable.img_voucher_bg_left);
                holder.ivRight.setImageResource(R.drawable.img_voucher_bg_right);
                holder.ivVoucherIcon.setImageResource(R.drawable.icon_voucher);
                holder.tvReceive.setText(R.string.receive_vouchers);
                holder.tvReceive.setTextColor(XResourcesUtil.getColor(R.color.white));
                holder.tvPrice.setTextColor(XResourcesUtil.getColor(R.color.white));
                holder.tvCondition.setTextColor(XResourcesUtil.getColor(R.color.white));
                holder.tvValidTime.setTextColor(XResourcesUtil.getColor(R.color.white));
            }
        }

        @Override
        public int getItemCount() {
            return vouchers.size();
        }

        /**
         * Looks up the subviews once per created view, so binds only assign values.
         */
        static class VoucherViewHolder extends RecyclerView.ViewHolder {
            ImageView ivLeft;
            ImageView ivRight;
            ImageView ivVoucherIcon;
            TextView tvPrice;
            TextView tvCondition;
            TextView tvValidTime;
            TextView tvReceive;

            public VoucherViewHolder(View itemView) {
                super(itemView);
                ivLeft = (ImageView) itemView.findViewById(R.id.ivLeft);
                ivRight = (ImageView) itemView.findViewById(R.id.ivRight);
                ivVoucherIcon = (ImageView) itemView.findViewById(R.id.ivVoucherIcon);
                tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
                tvCondition = (TextView) itemView.findViewById(R.id.tvCondition);
                tvValidTime = (TextView) itemView.findViewById(R.id.tvValidTime);
                tvReceive = (TextView) itemView.findViewById(R.id.tvReceive);
            }
        }
    }
}
