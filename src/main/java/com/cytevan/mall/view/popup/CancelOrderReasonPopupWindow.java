/*
 * Shows a bottom sheet with a wheel of cancellation reasons and submit and cancel buttons. The
 * reasons list captured by the constructor feeds both the wheel adapter and the handlers, so a
 * wheel index is used directly as an index into that list. Submit starts disabled and is enabled
 * or disabled on each wheel change, depending on whether the new entry is the placeholder "请选择".
 * Pressing submit passes the selected string to the listener and then closes the sheet; cancel
 * only closes it.
 */
package com.cytevan.mall.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.core.support.adapter.SingleWheelAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class CancelOrderReasonPopupWindow extends PopupWindow {

	private WheelView mWheel;
    private View mMenuView;
    private TextView mSubmit;
    private OnSelectCompleteListener mListener;

    public CancelOrderReasonPopupWindow(final Context context, final List<String> reasons) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_cancel_order_reason_popup, null);
        mWheel = (WheelView) mMenuView.findViewById(R.id.wheel);
        mWheel.setViewAdapter(new SingleWheelAdapter(context,reasons));

        initHolo();

        mSubmit = (TextView) mMenuView.findViewById(R.id.submit);
        TextView cancle = (TextView) mMenuView.findViewById(R.id.cancle);

        // Submit starts disabled whatever the first entry is; only a wheel change event enables
        // it.
        setSubmitView(false);

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The current wheel index looks up the string in reasons, so an empty list
                    // makes get throw.
                    mListener.OnSelectCompleteListener(reasons.get(mWheel.getCurrentItem()));
                }
                dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Consume clicks on the button bar so they don't reach the dismissing background
        mMenuView.findViewById(R.id.rl_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        
        mWheel.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// An exact string match against the placeholder. Example: moving from 0 to 2
				// enables submit unless reasons.get(2) is that literal.
				if (reasons.get(newValue).equals("请选择")) {
					setSubmitView(false);
				} else {
					setSubmitView(true);
				}
			}
        });

        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        this.setBackgroundDrawable(dw);
        setListener();
    }
    
    /**
     * Enabled and clickable are always switched together, and the text colour changes to match.
     */
    private void setSubmitView(boolean isClickable) {
    	mSubmit.setEnabled(isClickable);
    	mSubmit.setClickable(isClickable);
    	if(isClickable) {
    		mSubmit.setTextColor(XResourcesUtil.getColor(R.color.main_color));
    	} else {
    		mSubmit.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
    	}
    }
    
    /**
     * This only moves the wheel and does not call setSubmitView itself.
     */
    public void setCurrentIndex(int index){
    	if(mWheel != null){
    		mWheel.setCurrentItem(index);
    	}
    }
    
    private void setListener() {
        // Touches not consumed by a child close the sheet. Returning false leaves the event
        // unconsumed.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }
    
    private void initHolo() {
        mWheel.setWheelBackground(R.drawable.wheel_bg_white_holo);
        mWheel.setWheelForeground(R.drawable.wheel_val_holo);
        mWheel.setShadowColor(0xeeffffff, 0xcdffffff, 0xbbffffff);
    }
    
    public void setOnSelectCompleteListener(OnSelectCompleteListener listener) {
    	mListener = listener;
    }
    
    public interface OnSelectCompleteListener {
    	/**
    	 * Receives the chosen reason string; the method shares the interface's name.
    	 */
    	void OnSelectCompleteListener(String value);
    }
}
