/*
 * Fills a container with one card per voucher group and lets the user claim a voucher by tapping
 * its card. Each bind rebuilds the cards from the bean's list and shows the amount, name,
 * condition, an optional maximum discount for type 2, and a status that is received, exhausted or
 * claimable. A tap goes through the login helper; the claim request runs only inside its callback.
 * On success the request marks the model as received and greys out the captured views of that card
 * directly.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.VouchersBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.network.MallGoodsApi;

public class VouchersViewHolder extends BaseAdViewHolder {
    /**
     * Container for the voucher cards; it is emptied and refilled on every bind.
     */
    LinearLayout linearLayout;


    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VouchersViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_vouchers_item, parent, false));
    }

    public VouchersViewHolder(View itemView) {
        super(itemView);
        linearLayout = (LinearLayout) XViewUtil.findById(itemView, R.id.ll_mallhead_vouchers);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean dataBean) {
        final VouchersBean vouchersBean = (VouchersBean) dataBean;
        // Always made visible and cleared first; an empty or missing list leaves it visible but
        // with no cards.
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.removeAllViews();
        if (!XUtil.isEmpty(vouchersBean.vouchers)) {
            for (final VoucherGroupModel voucher : vouchersBean.vouchers) {
                // With a null parent, the card root's own layout attributes are not applied;
                // addView below gives it the container's default layout params.
                final View voucherView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mallactivity_voucher_item, null);

                LinearLayout llType1 = XViewUtil.findById(voucherView, R.id.llType1);
                LinearLayout llType2 = XViewUtil.findById(voucherView, R.id.llType2);
                TextView tvMax = XViewUtil.findById(voucherView, R.id.tvMax);
                // Type 2 shows the second layout and a maximum-discount line. A maximum of 0
                // leaves that line visible with a single space.
                if (voucher.getType() == 2) {
                    llType1.setVisibility(View.GONE);
                    llType2.setVisibility(View.VISIBLE);
                    tvMax.setVisibility(View.VISIBLE);
                    if (voucher.getMax_discount() == 0) {
                        tvMax.setText(" ");
                    } else {
                        tvMax.setText("最高减免" + "\n" + XDecimalUtil.priceString(voucher.getMax_discount()) + "元");
                    }
                } else {
                    llType1.setVisibility(View.VISIBLE);
                    tvMax.setVisibility(View.GONE);
                    llType2.setVisibility(View.GONE);
                }


                final ImageView ivLeft = (ImageView) XViewUtil.findById(voucherView, R.id.ivLeft);
                final ImageView ivRight = (ImageView) XViewUtil.findById(voucherView, R.id.ivRight);
                TextView tvAmount1 = (TextView) XViewUtil.findById(voucherView, R.id.tvAmount1);
                TextView tvAmount2 = XViewUtil.findById(voucherView, R.id.tvAmount2);
                // Both amount views get the same text because only one of the two type layouts is
                // visible at a time.
                String s = XDecimalUtil.priceString(voucher.getAmount());
                tvAmount1.setText(s);
                tvAmount2.setText(s);
                TextView tvName = (TextView) XViewUtil.findById(voucherView, R.id.tvName);
                tvName.setText(voucher.getName());
                TextView tvCondition = (TextView) XViewUtil.findById(voucherView, R.id.tvCondition);
                tvCondition.setText(voucher.getPrice_condition());
                final TextView textView = (TextView) voucherView.findViewById(R.id.tvStatus);
                // Received is checked before exhausted; only a voucher that is neither gets the
                // selected, claimable state and the claim text.
                if (voucher.isReceived()) {
                    ivLeft.setSelected(false);
                    ivRight.setSelected(false);
                    textView.setSelected(false);
                    textView.setText("已领取");
                } else if (voucher.isExhausted()) {
                    textView.setText("已领完");
                    ivLeft.setSelected(false);
                    ivRight.setSelected(false);
                    textView.setSelected(false);
                } else {
                    textView.setText("立即领取");
                    ivLeft.setSelected(true);
                    ivRight.setSelected(true);
                    textView.setSelected(true);
                }

                linearLayout.addView(voucherView);

                voucherView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // All claim work happens in the callback given to the login helper,
                        // together with the holder's activity.
                        UserDataUtil.getInstance().onLoginIsSuccessClick(activity, new UserDataUtil.UserIsLoginInterface() {
                            @Override
                            public void LoginSuccess() {
                                // These flags come from the bound model, which a successful claim
                                // below marks as received.
                                if (voucher.isReceived() || voucher.isExhausted()) {
                                    return;
                                }
                                // The event is logged before the request, so it counts claim
                                // attempts, not successful claims.
                                EventStatisticsUtil.onUMEvent("clickReceiveVoucherOnMallIndex");
                                // Only onNext is overridden here, so the card changes only when
                                // the request emits a value; the group id comes from the voucher
                                // captured for this card.
                                RxRetrofit.Builder.newBuilder(activity).build().load(MallGoodsApi.postVouchers(voucher.getVoucher_group_id()))
                                        .compose(RxHelper.<Void>applySchedule())
                                        .subscribe(new RxSubscriber<Void>() {
                                            @Override
                                            public void onNext(Void entity) {
                                                XToastUtil.showToast("领取成功");
                                                // The views captured for this card are updated in
                                                // place, so the list does not need rebinding.
                                                voucher.setReceived(true);
                                                ivLeft.setSelected(false);
                                                ivRight.setSelected(false);
                                                textView.setSelected(false);
                                                // Disabling clicks also stops a second claim from
                                                // this card.
                                                voucherView.setClickable(false);
                                                // Matches the text a received voucher gets on the
                                                // next bind.
                                                textView.setText("已领取");
                                            }
                                        });
                            }
                        });

                    }

                });
            }
        }
    }
}
