/*
 * Full-screen dialog shown after a diamond-coin recharge that displays the user's current coin
 * balance and one confirm button. Each time it is shown, it asks UserDataUtil for the balance and
 * writes the result into the coin text when the callback arrives. Tapping confirm closes the
 * dialog and then tells the registered OnDiamondRechargeCompleteListener to move on.
 */
package com.cytevan.core.business_center.widgets.popup.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

public class DiamondCompletePopupWindow extends PopupWindow implements View.OnClickListener {
    Activity activity;
    View view;

    public DiamondCompletePopupWindow(Activity activity){
        super(activity);

        this.activity = activity;
        view = View.inflate(activity, R.layout.alert_diamond_complete_popup, null);

        ImageView iv = (ImageView) view.findViewById(R.id.iv_diamondcomplete_image);
        iv.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_mani_diamond));

        initListener();
        initPopup();
    }

    /**
     * The balance text is filled asynchronously, so the dialog can appear before the number does.
     */
    private void getUserCoins(){
        UserDataUtil.getInstance().initDiamondCoins(new UserDataUtil.OnDiamondCoinsListener() {
            @Override
            public void success(int coins) {
                TextView tvCoins = (TextView) view.findViewById(R.id.tv_diamondcomplete_coins);
                tvCoins.setText(""+coins);
            }
        });
    }

    private void initListener(){
        view.findViewById(R.id.tv_diamondcomplete_submit).setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Showing is skipped without notice when the activity is missing or finishing, or when no
        // parent view is given. In those cases neither the balance request nor the window runs.
        if (activity != null && !activity.isFinishing()) {
            if (parent != null) {
                // Requested before showing so that each appearance refreshes the balance instead
                // of keeping an older value.
                getUserCoins();
                super.showAtLocation(parent, gravity, x, y);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    private void initPopup(){
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }

    OnDiamondRechargeCompleteListener onDiamondRechargeCompleteListener;
    public void setOnDiamondRechargeCompleteListener(OnDiamondRechargeCompleteListener onDiamondRechargeCompleteListener){
        this.onDiamondRechargeCompleteListener = onDiamondRechargeCompleteListener;
    }

    /**
     * Called after the confirm tap, once the popup has already been dismissed.
     */
    public interface OnDiamondRechargeCompleteListener{
        void toNext();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_diamondcomplete_submit) {
            // Dismissed before notifying, so the listener's next step starts with this window
            // closed. With no listener set, the tap only closes it.
            dismiss();
            if (onDiamondRechargeCompleteListener != null) {
                onDiamondRechargeCompleteListener.toNext();
            }
        }
    }
}
