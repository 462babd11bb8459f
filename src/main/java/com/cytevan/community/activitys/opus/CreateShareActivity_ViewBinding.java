/*
 * Binds CreateShareActivity's view fields to the layout, routes clicks on three views to its
 * onClick, and clears all of it in unbind. The two-argument constructor does the lookups against a
 * given root view, and the one-argument form passes the window's decor view. The three clickable
 * views are kept in fields so unbind can remove their listeners.
 */
package com.cytevan.community.activitys.opus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;

public class CreateShareActivity_ViewBinding implements Unbinder {
	private CreateShareActivity target;

	private View ivUploadPhotoView;
	private View llCreatesharePhototagView;
	private View ivCreateshareKeyboardhiddenView;

	@UiThread
	public CreateShareActivity_ViewBinding(CreateShareActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreateShareActivity_ViewBinding(final CreateShareActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is not in the layout, naming the field and method in
		// its message, so a layout change that drops a view fails at bind time.
		view = Utils.findRequiredView(source, R.id.iv_createshare_imageupload, "field 'ivUploadPhoto' and method 'onClick'");
		target.ivUploadPhoto = Utils.castView(view, R.id.iv_createshare_imageupload, "field 'ivUploadPhoto'", ImageView.class);
		ivUploadPhotoView = view;
		// The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
		// quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.etShareContent = Utils.findRequiredViewAsType(source, R.id.edt_createshare_content, "field 'etShareContent'", EditText.class);
		target.cbCreateshareWeixincircle = Utils.findRequiredViewAsType(source, R.id.cb_createshare_weixincircle, "field 'cbCreateshareWeixincircle'", CheckBox.class);
		target.cbCreateshareSina = Utils.findRequiredViewAsType(source, R.id.cb_createshare_sina, "field 'cbCreateshareSina'", CheckBox.class);
		target.tvTagCount = Utils.findRequiredViewAsType(source, R.id.tv_createshare_tag_count, "field 'tvTagCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_createshare_phototag, "field 'llCreatesharePhototag' and method 'onClick'");
		target.llCreatesharePhototag = Utils.castView(view, R.id.ll_createshare_phototag, "field 'llCreatesharePhototag'", LinearLayout.class);
		llCreatesharePhototagView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_createshare_keyboardhidden, "field 'ivCreateshareKeyboardhidden' and method 'onClick'");
		target.ivCreateshareKeyboardhidden = Utils.castView(view, R.id.iv_createshare_keyboardhidden, "field 'ivCreateshareKeyboardhidden'", ImageView.class);
		ivCreateshareKeyboardhiddenView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rlCreateshareBootom = Utils.findRequiredViewAsType(source, R.id.rl_createshare_bootom, "field 'rlCreateshareBootom'", RelativeLayout.class);
		target.pbPhotoUploading = Utils.findRequiredViewAsType(source, R.id.pb_photo_uploading, "field 'pbPhotoUploading'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CreateShareActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUploadPhoto = null;
		target.etShareContent = null;
		target.cbCreateshareWeixincircle = null;
		target.cbCreateshareSina = null;
		target.tvTagCount = null;
		target.llCreatesharePhototag = null;
		target.ivCreateshareKeyboardhidden = null;
		target.rlCreateshareBootom = null;
		target.pbPhotoUploading = null;

		// Listeners are removed so the views no longer refer back to the activity.
		ivUploadPhotoView.setOnClickListener(null);
		ivUploadPhotoView = null;
		llCreatesharePhototagView.setOnClickListener(null);
		llCreatesharePhototagView = null;
		ivCreateshareKeyboardhiddenView.setOnClickListener(null);
		ivCreateshareKeyboardhiddenView = null;
	}
}
