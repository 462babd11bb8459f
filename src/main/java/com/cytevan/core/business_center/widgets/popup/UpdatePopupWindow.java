/*
 * Full-screen dimmed update prompt driven by UpdateProxy. checkUpdate and checkUpdateNewest
 * subscribe to updateProxy.check() on an IO thread and handle the result on the main thread. When
 * an update is needed, the info is stored, its change log is shown, force mode is applied if
 * flagged, and the popup is shown centred over the activity content; otherwise a toast appears
 * only if haveCheckout was true. The update button calls arrange and the close icon calls ignore
 * with the stored info, both then dismiss, and dismiss also unsubscribes the checks held in
 * compositeSubscription.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.update.UpdateProxy;
import com.cytevan.update.model.UpdatableInfo;
import com.cytevan.update.utils.PackageUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UpdatePopupWindow extends PopupWindow implements View.OnKeyListener{

    private Activity activity;
    private View layoutContent;

    private TextView tvUpdateLog;

    /**
     * Set by handleUpdatableInfo just before the popup is shown; both buttons pass it to
     * updateProxy.
     */
    private UpdatableInfo updatableInfo;

    private UpdateProxy updateProxy;
    private ImageView ivPopupCancel;
    /**
     * Only ever set to true, so once forced this instance ignores the back key for good.
     */
    private boolean isForceUpdate;

    @SuppressLint("InflateParams")
    public UpdatePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater systemService = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All views and updateProxy are assigned only inside this branch, and the other methods
        // rely on them.
        if (systemService != null) {
            layoutContent = systemService.inflate(R.layout.alert_update_popup, null);
            ImageView ivImage = (ImageView) layoutContent.findViewById(R.id.iv_update_popup_image);
            ivImage.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.update_bg));
            // Runs after layoutContent is inflated, because it sets it as the content view.
            initPopup();
            tvUpdateLog = (TextView) layoutContent.findViewById(R.id.iv_update_popup_content);
            ivPopupCancel = (ImageView) layoutContent.findViewById(R.id.iv_update_popup_cancel);

            // Must follow the cancel icon lookup just above, since setOnListener attaches to
            // ivPopupCancel.
            setOnListener();
            TextView tvUpdate =  (TextView) layoutContent.findViewById(R.id.iv_update_popup_update);
            // Only the label changes here; either label triggers the same arrange call.
            if(PackageUtil.isYYBInstalled(activity)){
                tvUpdate.setText("省流量更新");
            }
            updateProxy = new UpdateProxy(activity);
        }
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopup() {
        setContentView(layoutContent);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);
        setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    private void setOnListener() {
        layoutContent.findViewById(R.id.iv_update_popup_update).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickUpdateButton");
                updateProxy.arrange(updatableInfo);
                dismiss();
            }
        });

        ivPopupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("closeUpdatePopwindow");
                updateProxy.ignore(updatableInfo);
                dismiss();
            }
        });
    }


    private void setUpdateLog(CharSequence changeLog) {
        // A null or empty log keeps whatever text the layout already shows.
        if (tvUpdateLog != null && !TextUtils.isEmpty(changeLog)) {
            tvUpdateLog.setText(changeLog);
        }
    }

    /**
     * Called before the popup is shown, so the focusability and outside-touch settings take effect
     * when it appears; hiding the close icon leaves update as the only button.
     */
    private void forceUpdate() {
        isForceUpdate = true;
        ivPopupCancel.setVisibility(View.GONE);

        layoutContent.setFocusable(true);
        layoutContent.setFocusableInTouchMode(false);
        setFocusable(false);
        setOutsideTouchable(false);
        // Back presses delivered to the content view go to onKey, which swallows them while
        // isForceUpdate is true.
        layoutContent.setOnKeyListener(this);
    }

    /**
     * 准备好所有信息之后，可以调用这里也可以调用{@link UpdatePopupWindow#checkUpdate()}方法完成版本更新的检测
     */
    public void checkUpdateNewest(boolean haveCheckout) {
        checkUpdateInner(haveCheckout);
    }

    @NonNull
    public CompositeSubscription getCompositeSubscription() {
        // Created on first use; check subscriptions are added here so dismiss can cancel them.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        return compositeSubscription;
    }

    /**
     * 准备好所有信息之后，可以调用这里也可以调用{@link UpdatePopupWindow#checkUpdateNewest(boolean)}方法完成版本更新的检测
     */
    public void checkUpdate() {
        checkUpdateInner(false);
    }

    private void checkUpdateInner(final boolean haveCheckout) {
        // The check runs on an IO thread and results arrive on the main thread, where views can be
        // changed and the popup shown.
        Subscription subscription = updateProxy.check()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UpdatableInfo>() {
                    @Override
                    public void onNext(UpdatableInfo updatableInfo) {
                        handleUpdatableInfo(updatableInfo);
                    }

                    private void handleUpdatableInfo(UpdatableInfo updatableInfo) {
                        // Skips the result if the activity is gone or finishing, so nothing is
                        // shown over a closing screen.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (!updatableInfo.isNeeded()) {
                            // Only an explicit check with haveCheckout true reports that no update
                            // is needed; checkUpdate passes false and stays silent.
                            if (haveCheckout) {
                                XToastUtil.showToast(R.string.not_need_upgrad);
                            }
                        } else {
                            UpdatePopupWindow.this.updatableInfo = updatableInfo;
                            setUpdateLog(updatableInfo.getUpdateLog());
                            if (updatableInfo.isForceUpdate()) forceUpdate();
                            UpdatePopupWindow window = UpdatePopupWindow.this;
                            View rootview = activity.getWindow().findViewById(android.R.id.content);
                            // The window extends PopupWindow, so the VdsAgent.showAtLocation
                            // branch is the one taken.
                            if (!(window instanceof PopupWindow)) {
                                window.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                            } else {
                                VdsAgent.showAtLocation((PopupWindow) window, rootview, Gravity.CENTER, 0, 0);
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // A failed check is only logged; no popup appears.
                        XLogUtil.log().e("check update error!");
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    private CompositeSubscription compositeSubscription;

    @Override
    public void dismiss() {
        super.dismiss();
        // Skipped when no check was ever added. In RxJava 1 an unsubscribed CompositeSubscription
        // also unsubscribes anything added later, so a check started on this instance after a
        // dismiss is cancelled at once.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only back key presses going down are handled; the matching up event falls through as
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isForceUpdate) {
                dismiss();
            }
            // Returns true even in force mode, consuming the back press so it goes no further.
            return true;
        }
        return false;
    }
}
