/*
 * Full-screen popup that shows an AlertModel's title, message and icon, with up to two action
 * buttons. Each action closes the popup and routes to that action's app route. A static flag
 * shared by all instances allows only one alert open at a time: show sets the flag and dismiss
 * clears it. The constructor inflates the layout, binds the data and then configures the window.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AlertModel;
import com.cytevan.core.business_center.route.RouteProxy;

public class AlertPopup extends PopupWindow {

	View mMenuView;
	Activity activity;
	AlertModel alertModel;
	/**
	 * The flag is shared across instances. While it is true, show does nothing, so a second alert
	 * is dropped rather than queued.
	 */
	public static boolean openPopupWindow = false;

	public AlertPopup(Activity activity, AlertModel alertModel) {
		super(activity);
		this.activity = activity;
		this.alertModel = alertModel;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_mjbalert_message_icon_popup, null);

		initData();

		initPopup();
		setOnListeren();
	}

	void initData() {
		// With a null model the layout keeps its default texts and no button gets a listener.
		if(alertModel != null){
			((TextView) mMenuView.findViewById(R.id.mjb_alert_title)).setText(alertModel.getTitle());
			((TextView) mMenuView.findViewById(R.id.mjb_alert_message)).setText(alertModel.getMessage());
			ImageLoaderUtil.getInstance().displayImage(alertModel.getIcon(), (ImageView) mMenuView.findViewById(R.id.mjb_alert_icon));

			TextView action1 = (TextView) mMenuView.findViewById(R.id.mjb_alert_action1);
			TextView action2 = (TextView) mMenuView.findViewById(R.id.mjb_alert_action2);

			// With two or more actions, the first two go on action1 and action2 and any extras are
			// not shown. With one action, it goes on action2 and action1 is hidden. With none,
			// action1 becomes a cancel button that only dismisses.
			if (alertModel.getActions().size() > 1) {
				action1.setText(alertModel.getActions().get(0).getTitle());
				action1.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						dismiss();
						// dismiss runs before routing, so the shared flag is already cleared when
						// the next screen opens.
						RouteProxy.goActivity(activity,alertModel.getActions().get(0).getApp_route());
					}
				});

				action2.setText(alertModel.getActions().get(1).getTitle());
				action2.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						dismiss();
						RouteProxy.goActivity(activity,alertModel.getActions().get(1).getApp_route());
					}
				});
			} else if (alertModel.getActions().size() == 1) {

				action1.setVisibility(View.GONE);

				action2.setText(alertModel.getActions().get(0).getTitle());
				action2.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						dismiss();
						RouteProxy.goActivity(activity,alertModel.getActions().get(0).getApp_route());
					}
				});
			} else {

				action2.setVisibility(View.GONE);

				action1.setText(R.string.dialog_cancel);
				action1.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						dismiss();
					}
				});
			}
		}
	}

	private void setOnListeren() {
	}

	@Override
	public void dismiss() {
		super.dismiss();
		openPopupWindow = false;
	}

	public void show(){
		// If the activity is finishing or an alert is already open, neither the flag nor the
		// window changes.
		if(!openPopupWindow && activity != null && !activity.isFinishing()){
			openPopupWindow = true;
			View rootView = activity.getWindow().findViewById(android.R.id.content);
			if(!(this instanceof PopupWindow)){
				super.showAtLocation(rootView, Gravity.CENTER, 0, 0);
			}else {
				// This object is a PopupWindow, so display goes through VdsAgent.showAtLocation,
				// centered over the activity's content view.
				VdsAgent.showAtLocation((PopupWindow) this, rootView, Gravity.CENTER, 0, 0);
			}
		}
	}

	private void initPopup() {
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体外部不可点击
		this.setOutsideTouchable(false);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimFade);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x7f000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
	}

}
