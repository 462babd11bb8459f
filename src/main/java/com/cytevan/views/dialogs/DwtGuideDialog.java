/*
 * Shows a guide dialog whose text, image and button label depend on whether the user has a shop
 * id. Construction inflates and binds the views, then starts a request for the user's extra
 * attributes. The result becomes true only for a shop id that is non-empty and not "0". While the
 * request runs the progress bar is shown; its result, or false on error, goes to drawLayout.
 * drawLayout reveals the controls and wires close to dismiss and confirm to dismiss-and-route
 * through the stored Activity.
 */
package com.cytevan.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.ExtraAttributeModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import rx.functions.Func1;

public class DwtGuideDialog extends Dialog {
    @BindView(R.id.iv_guide_photo)
    ImageView ivGuidePhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Kept for the confirm button's routing call.
     */
    private Activity activity;

    public DwtGuideDialog(@NonNull Activity activity) {
        super(activity);
        init(activity);
    }

    public DwtGuideDialog(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
        init(activity);
    }

    protected DwtGuideDialog(@NonNull Activity activity, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
        init(activity);
    }

    public static DwtGuideDialog create(Activity activity) {
        return new DwtGuideDialog(activity, R.style.SimpleDialog);
    }

    private void init(Activity activity) {
        this.activity = activity;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dwt_guide, null);
        setContentView(contentView);
        // Binding must precede loadShopId, since the subscriber's callbacks touch pbLoading and
        // the other bound views.
        ButterKnife.bind(this, contentView);
        loadShopId();
    }

    private void loadShopId() {
        RxRetrofit.Builder.newBuilder(getContext())
                .setErrorToastShown(false)
                .build()
                .load(UserApi.getUserExtraAttribute())
                .compose(RxHelper.applySchedule())
                .map(new Func1<ExtraAttributeModel, Boolean>() {
                    @Override
                    public Boolean call(ExtraAttributeModel extraAttribute) {
                        XLogUtil.log().i("extraAttribute : " + extraAttribute);
                        if (XTextUtil.isEmpty(extraAttribute.getSaas_shop_id()))
                            return false;
                        if ("0".equals(extraAttribute.getSaas_shop_id()))
                            return false;
                        return true;
                    }
                })
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown as the request starts; onFinally hides it again once the
                        // subscriber reaches that callback.
                        pbLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Boolean hasShopId) {
                        drawLayout(hasShopId);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // A failure still draws the dialog, using the variant for users without a
                        // shop id.
                        drawLayout(false);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        pbLoading.setVisibility(View.GONE);
                    }
                });
    }

    private void drawLayout(boolean hasShopId) {
        // Only here are the title, confirm and close set visible, and only here do close and
        // confirm get click listeners.
        tvTitle.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);

        // The title string comes from the resources of a separate library package, not the app's
        // own R.
        tvTitle.setText(hasShopId ? com.melvirex.lib.R.string.opus_detail_dwt_guide_with_shop_id : com.melvirex.lib.R.string.opus_detail_dwt_guide);
        ivGuidePhoto.setImageResource(hasShopId ? R.drawable.photo_opus_detail_dwt_with_shop_id_guide : R.drawable.photo_opus_detail_dwt_guide);
        tvConfirm.setText(hasShopId ? "开启我的百万图库" : "限时一分钱领取");

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismisses before routing, so the dialog is closed when the next screen opens.
                dismiss();
                RouteProxy.goActivity(activity, "lorroro://dianwutong/wechat_applet");
            }
        });
    }
}
