/*
 * Renders an order's invoice section from a ReceiptModel. initView inflates the layout once and
 * caches its five text views; setData then hides the whole view for a null model, or fills and
 * shows the invoice fields when invoicing is enabled and hides them otherwise.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

public class OrderDetailReceiptView extends FrameLayout {
    TextView tvOrderDetailReceiptInfo;

    TextView tvOrderDetailReceiptType;

    TextView tvOrderDetailReceiptTitle;

    TextView tvOrderDetailReceiptContent;

    TextView tvOrderDetailReceiptPhone;

    public OrderDetailReceiptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderDetailReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailReceiptView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_detail_receipt_item, this, true);
        tvOrderDetailReceiptInfo = (TextView) findViewById(R.id.tv_order_detail_receipt_info);
        tvOrderDetailReceiptType = (TextView) findViewById(R.id.tv_order_detail_receipt_type);
        tvOrderDetailReceiptTitle = (TextView) findViewById(R.id.tv_order_detail_receipt_title);
        tvOrderDetailReceiptContent = (TextView) findViewById(R.id.tv_order_detail_receipt_content);
        tvOrderDetailReceiptPhone = (TextView) findViewById(R.id.tv_order_detail_receipt_phone);
    }

    public void setData(ReceiptModel order_receipt) {
        if (order_receipt == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // Both branches set the info and type text and set the three detail rows' visibility
            // explicitly, so calling setData again with a different model leaves no stale text or
            // rows.
            if (order_receipt.isEnable_receipt()) {
                //是否开具发票
                if (order_receipt.getStatus() == 0) {
                    tvOrderDetailReceiptInfo.setText(Html.fromHtml(XResourcesUtil.getString(R.string.order_receipt_status0)));
                } else if (order_receipt.getStatus() == -1) {
                    tvOrderDetailReceiptInfo.setText(Html.fromHtml(XResourcesUtil.getString(R.string.order_receipt_status2)));
                } else {
                    tvOrderDetailReceiptInfo.setText("发票信息");
                }
                // Title and name fill two placeholders in one format string.
                tvOrderDetailReceiptTitle.setText(getResources().getString(R.string.order_receipt_title, order_receipt.getTitle(), order_receipt.getName()));
                tvOrderDetailReceiptPhone.setText(getResources().getString(R.string.order_receipt_phone, order_receipt.getPhone()));
                // When invoicing is enabled, getReceipt_category() must be non-null or this line
                // throws.
                tvOrderDetailReceiptContent.setText(getResources().getString(R.string.order_receipt_content, order_receipt.getReceipt_category().getName()));
                tvOrderDetailReceiptType.setText(order_receipt.getType());

                tvOrderDetailReceiptContent.setVisibility(VISIBLE);
                tvOrderDetailReceiptPhone.setVisibility(VISIBLE);
                tvOrderDetailReceiptTitle.setVisibility(VISIBLE);
            } else {
                tvOrderDetailReceiptInfo.setText("发票信息");
                tvOrderDetailReceiptType.setText("不开具发票");

                tvOrderDetailReceiptContent.setVisibility(GONE);
                tvOrderDetailReceiptPhone.setVisibility(GONE);
                tvOrderDetailReceiptTitle.setVisibility(GONE);
            }
        }
    }
}
