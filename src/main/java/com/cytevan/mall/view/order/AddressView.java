/*
 * Lays out two full-width text lines inside 15dp padding, which setData fills from a shipping
 * address model: the receiver's name and phone on the first line, the full address on the second.
 * Every constructor runs initView, so both texts exist before setData is called.
 */
package com.cytevan.mall.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.utils.XDensityUtil;

/**
 * Shipping address of an order: the receiver with phone, then the full address.
 */
public class AddressView extends LinearLayout {

    private TextView tvReceiver;
    private TextView tvAddress;

    public AddressView(Context context) {
        super(context);
        initView(context);
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        int padding = XDensityUtil.dp2px(15f);
        setPadding(padding, padding, padding, padding);
        tvReceiver = new TextView(context);
        tvAddress = new TextView(context);
        // MATCH_PARENT width lets a long address wrap inside the padding instead of widening the
        // view.
        addView(tvReceiver, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tvAddress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null address hides the view.
     */
    public void setData(ShippingAddressModel address) {
        if (address == null) {
            setVisibility(GONE);
            return;
        }
        // Restores visibility after an earlier null call hid the view, so the same instance can be
        // filled again.
        setVisibility(VISIBLE);
        // Name and phone are joined by one space after the fixed label; a null field prints as the
        // text null, by Java string concatenation.
        tvReceiver.setText("收货人: " + address.getName() + " " + address.getPhone());
        tvAddress.setText(address.getFullAddress());
    }
}
