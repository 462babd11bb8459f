/*
 * Connects `ReviewHomeworkActivity`'s fields to views in its inflated layout and routes clicks to
 * its `onClick`. Only the three flower views and the submit view get listeners. Each listener is a
 * `DebouncingOnClickListener` that forwards the clicked view, so `onClick` can switch on its id.
 * `unbind` nulls every bound field and detaches those four listeners; it may run only once per
 * binding.
 */
package com.cytevan.community.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;

public class ReviewHomeworkActivity_ViewBinding implements Unbinder {
	private ReviewHomeworkActivity target;

	/**
	 * References to the clickable views are kept so `unbind` can remove their listeners after the
	 * target's fields are cleared.
	 */
	private View viewFlower1;
	private View viewFlower2;
	private View viewFlower3;
	private View viewReview;

	@UiThread
	public ReviewHomeworkActivity_ViewBinding(ReviewHomeworkActivity target) {
		// Uses the window's decor view as the search root, so any view in the activity's hierarchy
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReviewHomeworkActivity_ViewBinding(final ReviewHomeworkActivity target, View source) {
		this.target = target;

		View view;
		// The description string appears in the exception thrown when the id is not in the layout.
		view = Utils.findRequiredView(source, R.id.iv_review_homework_flower1, "field 'ivReviewHomeworkFlower1' and method 'onClick'");
		target.ivReviewHomeworkFlower1 = Utils.castView(view, R.id.iv_review_homework_flower1, "field 'ivReviewHomeworkFlower1'", ImageView.class);
		viewFlower1 = view;
		// ButterKnife's debouncing listener ignores further clicks posted before the current one
		// finishes, which limits double taps on the rating and submit views.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_review_homework_flower2, "field 'ivReviewHomeworkFlower2' and method 'onClick'");
		target.ivReviewHomeworkFlower2 = Utils.castView(view, R.id.iv_review_homework_flower2, "field 'ivReviewHomeworkFlower2'", ImageView.class);
		viewFlower2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_review_homework_flower3, "field 'ivReviewHomeworkFlower3' and method 'onClick'");
		target.ivReviewHomeworkFlower3 = Utils.castView(view, R.id.iv_review_homework_flower3, "field 'ivReviewHomeworkFlower3'", ImageView.class);
		viewFlower3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The label and edit text are bound as plain fields with no click handling.
		target.tvReviewHomeworkFlower = Utils.findRequiredViewAsType(source, R.id.tv_review_homework_flower, "field 'tvReviewHomeworkFlower'", TextView.class);
		target.edtReviewHomework = Utils.findRequiredViewAsType(source, R.id.edt_review_homework, "field 'edtReviewHomework'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_review_homework, "field 'tvReviewHomework' and method 'onClick'");
		target.tvReviewHomework = Utils.castView(view, R.id.tv_review_homework, "field 'tvReviewHomework'", TextView.class);
		viewReview = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.ivHomework = Utils.findRequiredViewAsType(source, R.id.iv_homework, "field 'ivHomework'", ImageView.class);
		target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReviewHomeworkActivity target = this.target;
		// Calling `unbind` a second time throws, because the target was nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivReviewHomeworkFlower1 = null;
		target.ivReviewHomeworkFlower2 = null;
		target.ivReviewHomeworkFlower3 = null;
		target.tvReviewHomeworkFlower = null;
		target.edtReviewHomework = null;
		target.tvReviewHomework = null;
		target.ivHomework = null;
		target.ivPreview = null;

		// Removing listeners drops the anonymous classes' reference to the activity.
		viewFlower1.setOnClickListener(null);
		viewFlower1 = null;
		viewFlower2.setOnClickListener(null);
		viewFlower2 = null;
		viewFlower3.setOnClickListener(null);
		viewFlower3 = null;
		viewReview.setOnClickListener(null);
		viewReview = null;
	}
}
