/*
 * Builds a vertical, horizontally centred pair of texts in code for an empty coupon list: a grey
 * notice and a blue rules link, whose click handler callers attach through setDescClick. All three
 * constructors run initView, so both children exist however the view is created.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * Empty state of the coupon selection: a note that no coupon can be used and a link to the
 * coupon rules.
 */
public class NoVoucherView extends LinearLayout {

    /**
     * Kept as a field because setDescClick attaches the listener to it after construction; the
     * grey notice needs no later access.
     */
    private TextView tvDesc;

    public NoVoucherView(Context context) {
        super(context);
        initView(context);
    }

    public NoVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoVoucherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 30dp top and bottom, converted to pixels for the screen density; there is no side
        // padding, so the centring gravity works across the full width.
        int padding = XDensityUtil.dp2px(30f);
        setPadding(0, padding, 0, padding);
        TextView tvEmpty = new TextView(context);
        tvEmpty.setText("暂无可用优惠券");
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        tvDesc = new TextView(context);
        tvDesc.setText("优惠券使用规则");
        tvDesc.setTextColor(Color.parseColor("#4A90E2"));
        tvDesc.setPadding(0, XDensityUtil.dp2px(10f), 0, 0);
        addView(tvEmpty);
        addView(tvDesc);
    }

    /**
     * Click on the coupon rules link.
     */
    public void setDescClick(OnClickListener listener) {
        // tvDesc is assigned by initView, which every constructor runs, so this works on any
        // instance.
        tvDesc.setOnClickListener(listener);
    }
}
