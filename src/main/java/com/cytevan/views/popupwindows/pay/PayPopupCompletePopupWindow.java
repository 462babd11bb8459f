/*
 * Shows a full-screen popup with a fixed image once payment is done. After payLoading is called,
 * it closes itself after a delay and calls onComplete. The constructor inflates the layout and
 * sets the popup options. The listener is read only when the delay ends, so it may be set after
 * payLoading.
 */
package com.cytevan.views.popupwindows.pay;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.ImageUtils;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;

/**
 * 支付完成Pop弹出框
 */
public class PayPopupCompletePopupWindow extends PopupWindow {

    private Context mContext;

    private View mMenuView;

    private OnPayCompleteListener mOnPayListener;


    public PayPopupCompletePopupWindow(Context context) {
        super(context);
        this.mContext=context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_paycomplete_popup, null);
        ImageView ivPayCompleteTop = (ImageView) mMenuView.findViewById(R.id.iv_paycomplete_top);
        ivPayCompleteTop.setImageBitmap(ImageUtils.getResourceToBitmap(R.drawable.icon_aimi_computer));
        initPopup();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }


    /**
     * 设置点击事件监听器
     */
    public void setOnPayListener(OnPayCompleteListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }

    /**
     * The delay is pay_loading_time from online config in seconds, default "3", times 1000; "3"
     * gives 3000 ms. A value that is not an integer makes Integer.parseInt throw before anything
     * is posted. new Handler() binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread.
     */
    public void payLoading(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (mOnPayListener != null)
                    mOnPayListener.onComplete();
            }
        }, Integer.parseInt(OnlineConfigUtil.getParams(mContext, "pay_loading_time", "3"))*1000);
    }

    private void initPopup(){
//设置布局的LM  
        this.setContentView(mMenuView);
// 设置边框的宽件  
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
//  设置弹边框的高件  
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
// true点击空白处时PW消失  
        this.setOutsideTouchable(true);
        this.setFocusable(true);
//  设置动画效果  
        this.setAnimationStyle(R.style.AnimFade);
// 设置背景背件  
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    /**
     * Called once the delay in payLoading ends, after the popup has been dismissed.
     */
    public interface OnPayCompleteListener {
        void onComplete();
    }

}
