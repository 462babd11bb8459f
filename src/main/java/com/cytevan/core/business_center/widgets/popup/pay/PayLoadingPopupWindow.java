/*
 * Full-screen waiting screen shown while a payment settles, closed by a timer rather than by the
 * user. After the caller shows it and calls payLoading, a delayed task dismisses it if the
 * activity is still running. The task then calls OnPayLoadingListener.loadingEnd.
 */
package com.cytevan.core.business_center.widgets.popup.pay;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

public class PayLoadingPopupWindow extends PopupWindow {
    private Activity mActivity;
    private View mMenuView;

    public PayLoadingPopupWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;

        LayoutInflater inflater = (LayoutInflater) this.mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_paycomplete_popup, null);

        ImageView iv = (ImageView) mMenuView.findViewById(R.id.iv_paycomplete_top);
        iv.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_aimi_computer));

        initPopup();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    private OnPayLoadingListener mOnPayListener;
    public void setOnPayListener(OnPayLoadingListener mOnPayListener){
        this.mOnPayListener = mOnPayListener;
    }
    public void payLoading(){

        // The no-argument Handler binds to the calling thread's looper, so payLoading must be
        // called on a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismissal is skipped when the activity is finishing, but loadingEnd still fires
                // in either case.
                if(mActivity!=null&&!mActivity.isFinishing())
                dismiss();
                if (mOnPayListener != null) {
                    mOnPayListener.loadingEnd();
                }
            }
        }, Integer.parseInt(OnlineConfigUtil.getParams(mActivity,"pay_loading_time", "3"))*1000);
    }
    public interface OnPayLoadingListener{
        void loadingEnd();
    }

    private void initPopup(){
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }
}
