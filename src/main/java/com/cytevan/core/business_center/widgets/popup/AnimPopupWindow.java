/*
 * Base for full-screen popups whose content view animates in and out with animation resources
 * chosen by the caller. The constructor inflates the layout, runs the subclass's initView and
 * initData, then sets the window options. show(animRes) starts the animation and shows the window
 * centered; dismiss(animRes) closes the window only after its animation ends.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.AnimRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;

public abstract class AnimPopupWindow extends PopupWindow {
	public Activity activity;
	public View menuView;

	/**
	 * 设置弹窗布局及初始化布局相关信息
	 * @param activity
	 * @param resLayout
	 */
	public AnimPopupWindow(Activity activity, @LayoutRes int resLayout) {
		super(activity);
		this.activity = activity;
		menuView = View.inflate(activity, resLayout, null);
		// These run inside the superclass constructor, before subclass field initializers and
		// constructor bodies. They may use menuView and activity but not the subclass's own
		// fields.
		initView();
		initData();
		initPopup();
	}

	public abstract void initView();
	public abstract void initData();


	/**
	 * The plain dismiss() is not overridden and closes at once with no animation. With a null
	 * menuView this method does nothing.
	 */
	public void dismiss(@AnimRes int animRes) {
		if (menuView != null) {
			Animation shakeAnimation = AnimationUtils.loadAnimation(activity, animRes);
			shakeAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Calls PopupWindow.dismiss directly, so the window closes only once the
					// animation has played.
					AnimPopupWindow.super.dismiss();
				}
			});
			menuView.startAnimation(shakeAnimation);
		}
	}

	public void show(@AnimRes int animRes) {
		Animation shakeAnimation = AnimationUtils.loadAnimation(activity, animRes);

		// The animation starts on the content view just before the window is shown, so the
		// entrance plays as the popup appears.
		menuView.startAnimation(shakeAnimation);
		View rootView = activity.getWindow().findViewById(android.R.id.content);

		if(!(this instanceof PopupWindow)){
			super.showAtLocation(rootView, Gravity.CENTER, 0, 0);

		}else {
			VdsAgent.showAtLocation((PopupWindow) this,rootView, Gravity.CENTER, 0, 0);

		}
	}


	private void initPopup() {
		// 设置弹出窗体的View
		this.setContentView(menuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体外部不可点击
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
			this.setOutsideTouchable(false);
		}
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimFade);
		// 实例化一个ColorDrawable颜色为半透明

		ColorDrawable dw = new ColorDrawable(0x7f000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

	}


}
