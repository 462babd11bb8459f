/*
 * Builds a padded vertical column of three full-width coloured buttons in code. It exposes only
 * setters for their click listeners and for the third button's visibility. What each choice does
 * is left to the caller; the view holds no other state.
 */
package com.velvovex.r2.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The role choice: create a shop as its keeper, bind to a shop as its assistant, or bind an
 * existing shop (shown only when set visible).
 */
public class RoleChoiceView extends LinearLayout {
    private final Button shopKeeper;
    private final Button shopAssistant;
    private final Button bindShop;

    public RoleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 24 dp of padding on every side, converted to pixels by dp.
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);
        shopKeeper = addButton("我是店主，创建店铺", "#E5466E");
        shopAssistant = addButton("我是店员，绑定店铺", "#4A90E2");
        bindShop = addButton("我已有店铺", "#666666");
        // GONE, so the button takes no space until setBindShopVisiblity shows it.
        bindShop.setVisibility(GONE);
    }

    private Button addButton(String text, String color) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor(color));
        // Each button is 56 dp tall with a 16 dp gap below it, so the last one also leaves 16 dp
        // above the bottom padding.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(56));
        params.bottomMargin = dp(16);
        addView(button, params);
        return button;
    }

    private int dp(int value) {
        // The cast truncates toward zero, so fractional pixel sizes are rounded down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setShopKeeperListener(View.OnClickListener listener) {
        shopKeeper.setOnClickListener(listener);
    }

    public void setShopAssistantListener(View.OnClickListener listener) {
        shopAssistant.setOnClickListener(listener);
    }

    public void setBindShopClickListener(View.OnClickListener listener) {
        bindShop.setOnClickListener(listener);
    }

    public void setBindShopVisiblity(int visibility) {
        bindShop.setVisibility(visibility);
    }
}
