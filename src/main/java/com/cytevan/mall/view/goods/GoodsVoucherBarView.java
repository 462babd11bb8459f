/*
 * Renders a single-row strip of voucher titles for a goods page and opens the voucher dialog for
 * that goods when the strip is tapped. bindData hides the strip for an empty list or a promotion.
 * Otherwise it inflates one label per voucher and adds labels in order while their measured widths
 * fit within the screen width minus a fixed margin. The goodsId saved by bindData is what the
 * click handler uses for tracking and for the dialog.
 */
package com.cytevan.mall.view.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.view.dialog.GoodsVouchersDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class GoodsVoucherBarView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout llVouchers;
    /**
     * Set by every bindData call, even when the strip ends up hidden; onClick does nothing while
     * it is empty.
     */
    private String goodsId;


    public GoodsVoucherBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsVoucherBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsVoucherBarView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        LayoutInflater.from(context).inflate(R.layout.view_goods_voucher, this, true);

        llVouchers = (LinearLayout) findViewById(R.id.ll_vouchers);

        // The whole bar is the tap target, not the individual labels.
        this.setOnClickListener(this);
    }

    public void bindData(List<VoucherGroupModel>vouchers,String goodsId,boolean isPromotion){

        this.goodsId = goodsId;
        if (XUtil.isNotEmpty(vouchers)&&!isPromotion){
            setVisibility(VISIBLE);
            llVouchers.removeAllViews();
            llVouchers.removeAllViews();
            llVouchers.setVerticalGravity(Gravity.CENTER);
            int width = 0;
            // Example: a maxWidth of 1000 with labels 300, 400 and 350 wide adds the first two
            // (total 700) and then stops, since 1000 - 700 - 350 is negative.
            int maxWidth = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp70);
            int showVoucherCount = 0;
            for (VoucherGroupModel voucher : vouchers) {
                // Returns once four labels have been added, so no more than four are shown. The
                // empty-count check below is skipped then, which is harmless because the count is
                // above zero.
                if (showVoucherCount>3){
                    return;
                }
                View view = LayoutInflater.from(getContext()).inflate(R.layout.goods_vouchers_text, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_goods_vouchers_title);

                String title = voucher.getTitle();
                // A voucher with an empty title is inflated but never added, and it does not count
                // toward the limit.
                if (XTextUtil.isEmpty(title)){
                    tvTitle.setVisibility(GONE);
                }else{
                    tvTitle.setText(title);
                    tvTitle.setVisibility(VISIBLE);
                    // Measured with UNSPECIFIED specs because the label is not attached yet; this
                    // gives its natural width for the fit test.
                    measureView(view);
                    if ((maxWidth - width - view.getMeasuredWidth()) > 0) {
                        width = width + view.getMeasuredWidth();
                        llVouchers.addView(view);
                        showVoucherCount++;
                    }else{
                        // Stops at the first label that does not fit, even if later, shorter ones
                        // would fit.
                        break;
                    }
                }

            }
            // Reached when every voucher had an empty title, so there is nothing to show.
            if (showVoucherCount == 0){
                setVisibility(GONE);
            }
        }else setVisibility(GONE);
    }

    private void measureView(View view) {

        if (view!=null){
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a goods id the dialog has nothing to load, so the tap is ignored.
        if (XTextUtil.isEmpty(goodsId))return;

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品").pageParam(goodsId).action("点击领券入口").build());

        new GoodsVouchersDialog(getContext(),goodsId).show();
    }
}
