/*
 * Order-preview row for paying with coins. The constructors add no children; each updateView call
 * discards the current content and inflates either the enabled layout, with a use-coin switch and
 * discount amount, or the disabled one, then binds the description and rule icon found in both.
 * Callers attach a switch listener and read the switch state only after updateView, because every
 * call builds a new switch.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.mall.R;
import com.cytevan.mall.model.CoinInfoModel;
import com.cytevan.mall.view.popup.NotesPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class OrderPreviewCoinView extends FrameLayout {
    private SwitchButton stbUseCoinSwitch;
    private TextView tvDiscountAmount;
    private TextView tvDescription;
    private ImageView ivCoinRule;
    private String coinRule;

    public OrderPreviewCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderPreviewCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderPreviewCoinView(Context context) {
        super(context);
    }

    public void updateView(CoinInfoModel model) {
        // Clears the old layout so repeated updates do not stack rows; any switch listener set
        // earlier goes with the old switch.
        removeAllViews();
        if (model.isUse_coin_enabled()) {
            LayoutInflater.from(getContext()).inflate(R.layout.order_preview_coin_enabled, this, true);
            stbUseCoinSwitch = (SwitchButton) findViewById(R.id.stb_coin_switch);
            stbUseCoinSwitch.setChecked(model.isUse_coin());
            tvDiscountAmount = (TextView) findViewById(R.id.tv_coin_discount_amount);
            // The amount is formatted by XDecimalUtil.fractionDigits and prefixed with a minus
            // sign and currency symbol.
            tvDiscountAmount.setText("-￥" + XDecimalUtil.fractionDigits(model.getDiscount_amount()));
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.order_preview_coin_unenabled, this, true);
            // Null marks the disabled state for setSwitchListener and getUseCoinSwitch.
            stbUseCoinSwitch = null;
        }
        // Both layouts must contain these ids, since they are looked up after either branch.
        tvDescription = (TextView) findViewById(R.id.tv_coin_desc);
        tvDescription.setText(model.getDescription());
        ivCoinRule = (ImageView) findViewById(R.id.iv_coin_rule);
        setClickListener();
    }

    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        // Before updateView, or when coins are disabled, the listener is not attached and nothing
        // signals it.
        if (stbUseCoinSwitch != null) {
            stbUseCoinSwitch.setOnCheckedChangeListener(listener);
        }
    }

    public boolean getUseCoinSwitch() {
        // Reports false whenever there is no switch.
        return stbUseCoinSwitch != null ? stbUseCoinSwitch.isChecked() : false;
    }

    private void setClickListener() {
        if (ivCoinRule != null) {
            ivCoinRule.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel
                            .Builder("订单预览")
                            .action("查看金币规则")
                            .build());

                    EventStatisticsUtil.onUMEvent("watchCoinRule");
                    NotesPopupWindow notesPopupWindow = new NotesPopupWindow(getContext(), R.string.coin_rule_title, "use_coin_rule", R.string.receipt_notes_desc);
                    View rootView = getRootView();
                    // The popup is shown centered over the window's root view; PopupWindow
                    // instances go through VdsAgent.showAtLocation instead of the direct call.
                    if (!(notesPopupWindow instanceof PopupWindow)) {
                        notesPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                    } else {
                        VdsAgent.showAtLocation((PopupWindow) notesPopupWindow, rootView, Gravity.CENTER, 0, 0);
                    }
                }
            });
        }
    }
}
