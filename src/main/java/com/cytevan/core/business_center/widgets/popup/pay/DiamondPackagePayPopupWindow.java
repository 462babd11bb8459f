/*
 * Full-screen dialog that lists diamond-coin packages fetched from the server and reports which
 * one the user picks. The constructor starts the request through UserApi. When the list arrives,
 * each package is inflated as a row in llMain showing its count, description, icon and price.
 * Tapping a row's price logs an event and passes that package to OnDiamondPackagePayListener. The
 * close button reports a cancel and then dismisses. The popup does not close itself when a package
 * is picked.
 */
package com.cytevan.core.business_center.widgets.popup.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.DiamondCoinPackageModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;

import java.util.List;

public class DiamondPackagePayPopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View view;

    public DiamondPackagePayPopupWindow(final Activity activity){
        super(activity);

        this.activity = activity;
        view = View.inflate(activity, R.layout.alert_diamondpkg_popup, null);
        // llMain must be found before the request starts, because the success callback fills it
        // and may run at any later time.
        llMain = (LinearLayout) view.findViewById(R.id.ll_paydiamondpkg_main);

        getDiamondPackages();
        initListener();
        initPopup();
    }

    private void getDiamondPackages(){
        UserApi.getDiamondCoinPackages(activity, new CallbackResponseHandler(DiamondCoinPackageModel.class) {
            @Override
            public void onJsonDataSuccess(Object jsonModel) {
                // The handler was built with DiamondCoinPackageModel.class and the result is cast
                // to a list of that model, so the response is read as an array of packages.
                List<DiamondCoinPackageModel> packs = (List<DiamondCoinPackageModel>) jsonModel;
                handlePackages(packs);
            }

            public void handlePackages(List<DiamondCoinPackageModel> packs){
                initDiamondPackages(packs);
            }
        });
    }

    LinearLayout llMain;
    /**
     * Clears earlier rows first, so a repeated load replaces the list instead of adding to it. An
     * empty list leaves the container empty.
     */
    void initDiamondPackages(List<DiamondCoinPackageModel> packs){
        llMain.removeAllViews();
        for (final DiamondCoinPackageModel coinPackage : packs) {
            View viewPkg = View.inflate(activity, R.layout.alert_diamondpkg_item, null);
            TextView tvCoins = (TextView) viewPkg.findViewById(R.id.tv_diamondpkgitem_coins);
            // Prefixing an empty string turns the count into text. Without it, setText would
            // receive an int and treat it as a resource id.
            tvCoins.setText(""+coinPackage.getCount());
            TextView tvDesc = (TextView) viewPkg.findViewById(R.id.tv_diamondpkgitem_desc);
            tvDesc.setText(""+coinPackage.getDesc());
            ImageView iv = (ImageView) viewPkg.findViewById(R.id.iv_diamondpkgitem_icon);
            ImageLoaderUtil.getInstance().displayImage(coinPackage.getDesc_icon(), iv);
            TextView tvPrice = (TextView) viewPkg.findViewById(R.id.tv_diamondpkgitem_price);
            // The price is shown with a yuan suffix; for example, a price of 6 shows as 6元.
            tvPrice.setText(coinPackage.getPrice()+"元");
            tvPrice = (TextView) viewPkg.findViewById(R.id.tv_diamondpkgitem_price);
            // coinPackage is final for each iteration, so every row's listener hands back its own
            // package.
            tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onUMEvent("clickPriceButtonOnRechargePopwindow");
                    // With no listener set, the tap is only logged.
                    if (onDiamondPackagePayListener != null) {
                        onDiamondPackagePayListener.toBuyDiamondCoinPackage(coinPackage);
                    }
                }
            });
            llMain.addView(viewPkg);
        }
    }

    OnDiamondPackagePayListener onDiamondPackagePayListener;
    public void setOnDiamondPackagePayListener(OnDiamondPackagePayListener onDiamondPackagePayListener){
        this.onDiamondPackagePayListener = onDiamondPackagePayListener;
    }

    /**
     * toBuyDiamondCoinPackage fires on a price tap with the chosen package.
     * cancelBuyDiamondCoinPackage fires only from the close button, before dismissal.
     */
    public interface OnDiamondPackagePayListener{
        void toBuyDiamondCoinPackage(DiamondCoinPackageModel coinPackage);
        void cancelBuyDiamondCoinPackage();
    }

    private void initListener(){
        view.findViewById(R.id.tv_paydiamondpkg_close).setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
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

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_paydiamondpkg_close) {
            if (onDiamondPackagePayListener != null) {
                onDiamondPackagePayListener.cancelBuyDiamondCoinPackage();
            }
            dismiss();
        }
    }
}
