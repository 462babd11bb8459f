/*
 * Shows a full-screen, dimmed overlay that displays a given WeChat number and closes when its
 * content is tapped. The constructor inflates the layout, fills in the number, applies the window
 * settings, and then attaches the dismiss-on-tap listener.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;

public class WechatPopupWindow extends PopupWindow{
	private View mMenuView;

	public WechatPopupWindow(Context context, String wechatNum) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent because the view becomes the popup's content rather than part
		// of an existing view hierarchy.
		mMenuView = inflater.inflate(R.layout.alert_wechat_popup, null);
		TextView tvWechat = (TextView) mMenuView.findViewById(R.id.tv_wechat_num);
		tvWechat.setText(wechatNum);

		initPopup();

		// Outside touches are turned off and the content fills the screen, so a tap on this view
		// is how the popup closes.
		mMenuView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				dismiss();
			}
		});
	}

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

	private void initPopup(){
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setOutsideTouchable(false);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimFade);
		// ARGB colour of black at about half alpha, which dims whatever lies under the full-screen
		// popup.
		ColorDrawable dw = new ColorDrawable(0x7f000000);
		this.setBackgroundDrawable(dw);
	}
}
