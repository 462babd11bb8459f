/*
 * Shows one shared Toast, centered, for a caller-chosen number of milliseconds. The first call
 * creates the Toast from the application context; later calls reuse it and only change its text.
 * Each show removes any pending hide, posts hideToastRunnable after the duration and hands the
 * toast to VdsAgent.showToast. cancel() hides the toast and drops the pending hide. The overloads
 * resolve resource ids and the helper context, and default to 1500 ms.
 */
package com.cytevan.core.support.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.support.utils.helper.AppContextHelper;

public class XToastUtil {
	private static Toast toast;
	private static final int DEFAULT_DURATION=1500;
	/**
	 * Created without an explicit Looper, so it binds to the thread that first loads this class.
	 */
	private static Handler handler = new Handler();
	private static Runnable hideToastRunnable =  new Runnable() {
		@Override
		public void run() {
			toast.cancel();
		}
	};

	private XToastUtil() {
	}

	/**
	 * @param context
	 * @param text
	 * @param duration 显示时长（毫秒）
	 */
	@SuppressLint("ShowToast")
	public static void showToast(Context context, String text, int duration) {
		if (!XTextUtil.isEmpty(text)) {
			handler.removeCallbacks(hideToastRunnable);
			if (toast != null) {
				toast.setText(text);
			} else {
				toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
			}
			toast.setGravity(Gravity.CENTER, 0, 0);
			handler.postDelayed(hideToastRunnable, duration);
			VdsAgent.showToast(toast);
		}
	}

	public static void cancel() {
		if(toast != null) toast.cancel();
		handler.removeCallbacks(hideToastRunnable);
	}

	public static void showToast(Context context, String text) {
		showToast(context, text, DEFAULT_DURATION);
	}

	public static void showToast(String text, int duration) {
		showToast(AppContextHelper.getContext(), text, duration);
	}

	public static void showToast(Context context, int text_resource_id, int duration) {
		showToast(context, context.getResources().getString(text_resource_id), duration);
	}

	public static void showToast(int text_resource_id, int duration) {
		showToast(AppContextHelper.getContext(), text_resource_id, duration);
	}

	public static void showToast(String text) {
		showToast(text, DEFAULT_DURATION);
	}

	public static void showToast(int text_resource_id) {
		showToast(text_resource_id, DEFAULT_DURATION);
	}

}
