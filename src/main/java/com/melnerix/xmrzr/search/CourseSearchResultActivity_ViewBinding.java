/*
 * Binds the six view fields of CourseSearchResultActivity to views in its layout with ButterKnife,
 * and clears them again in unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any given root view. unbind may be called only once per
 * binding.
 */
package com.melnerix.xmrzr.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class CourseSearchResultActivity_ViewBinding implements Unbinder {
  private CourseSearchResultActivity target;

  @UiThread
  public CourseSearchResultActivity_ViewBinding(CourseSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchResultActivity_ViewBinding(CourseSearchResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given type,
    // and names the field in the message.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", ConstraintLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.masking_loading, "field 'mLoadingLayout'", SpeechRecognizerMaskingLoading.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_result, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchResultActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references leaves the activity holding no views, so any later use of these
    // fields fails with a null reference.
    target.ivCancel = null;
    target.etSearch = null;
    target.mEmptyView = null;
    target.tvEmptyTips = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;
  }
}
