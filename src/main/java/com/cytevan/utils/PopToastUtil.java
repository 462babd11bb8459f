/*
 * Shows one-time hint popovers anchored to views, each identified by a string key. A
 * SharedPreferences flag per key records that the hint is done. While that flag is false,
 * addPopToast creates or reuses a cached PopoverView and shows it after a delay. Cache entries
 * live in the process-wide singleton until the parent view they were created with detaches.
 */
package com.cytevan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.widgets.PopoverView;

import java.util.Map;

public class PopToastUtil {
    /**
     * Popovers are reused per key, so repeated calls update one popover instead of creating new
     * ones.
     */
    private Map<String, PopoverView> popoverViews = new ArrayMap<>();

    private PopToastUtil() {}

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static PopToastUtil INSTANCE = new PopToastUtil();
    }

    public static PopToastUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 弹窗提示
     * @param anchorView
     * @param position
     * @param title
     * @param parentView
     * @param key
     */
    public void addPopToast(Context context, final View anchorView, int position, String title, final ViewGroup parentView, final String key, long dealay) {
        // Once the flag is set for this key, by a dismissal or by dissmissPopToast, the call does
        // nothing.
        if (!XSharePreferencesUtil.getBoolean(key, false)) {
            PopoverView popoverView = null;

            if(popoverViews.containsKey(key)){
                popoverView = popoverViews.get(key);
            }

            if (popoverView == null) {
                popoverView = new PopoverView(context, R.layout.showedview_popover_view);
                popoverView.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp5), 0,
                        XResourcesUtil.getDimensionPixelSize(R.dimen.dp5), 0);
                popoverViews.put(key, popoverView);
                final PopoverView createdPopoverView = popoverView;
                parentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Removes the entry only if it still holds this instance, so a newer
                        // popover under the same key survives; the listener then unregisters
                        // itself.
                        if (popoverViews.get(key) == createdPopoverView) {
                            popoverViews.remove(key);
                        }
                        v.removeOnAttachStateChangeListener(this);
                    }
                });
            }
            // Width is the screen width minus dp20, and height is a tenth of the screen width; on
            // a 1080 px screen with dp20 at 60 px that is 1020 by 108.
            popoverView.setContentSizeForViewInPopover(new Point(XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp20),
                    XScreenUtil.getScreenWidth() / 10));

            final PopoverView finalPopoverView = popoverView;
            // Posting through anchorView delays the show by dealay ms and reads the anchor's frame
            // only when the task runs.
            anchorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips showing again when a reused popover is still on screen, but still
                    // refreshes its delegate and title below.
                    if(!finalPopoverView.isShow()){
                        finalPopoverView.showPopoverFromRectInViewGroup(parentView,
                                PopoverView.getFrameForView(anchorView),
                                position,
                                true);
                    }

                    finalPopoverView.setDelegate(new PopoverView.PopoverViewDelegate() {
                        @Override
                        public void popoverViewWillShow(PopoverView view) {

                        }

                        @Override
                        public void popoverViewWillDismiss(PopoverView view) {

                        }

                        @Override
                        public void popoverViewDidShow(PopoverView view) {

                        }

                        @Override
                        public void popoverViewDidDismiss(PopoverView view) {
                            // Setting the flag here is what makes the hint one-time: later
                            // addPopToast calls with this key return at once.
                            XSharePreferencesUtil.putBoolean(key, true);
                        }
                    });

                    // The title view id comes from com.obrania.R, not from the app's own R.
                    TextView titleTextView = (TextView) finalPopoverView.findViewById(com.obrania.R.id.title);
                    titleTextView.setText(title);
                    titleTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            // Reports the click to VdsAgent; tapping the title then closes the
                            // popover.
                            VdsAgent.onClick(this, view);
                            finalPopoverView.dissmissPopover(true);
                        }
                    });
                }
            }, dealay);
        }
    }

    /**
     * 取消提示
     * @param key
     */
    public void dissmissPopToast(String key){

        // Dismisses only a cached popover that is currently showing; the flag below is set either
        // way, so the hint is suppressed even if it never appeared.
        if(popoverViews.containsKey(key)
           && popoverViews.get(key) != null
           && popoverViews.get(key).isShow()) {
                popoverViews.get(key).dissmissPopover(true);
        }
        XSharePreferencesUtil.putBoolean(key, true);
    }

    /**
     * 提示否已经进行过
     * @param key
     * @return
     */
    public boolean isPopToastShown(String key){

        // Reports only the stored flag, not whether a popover is on screen.
        return XSharePreferencesUtil.getBoolean(key, false);
    }
}
