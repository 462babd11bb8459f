/*
 * Butter Knife binding that, after the base class binds its own views, finds the rv_tags
 * RecyclerView in the fragment's view and assigns it to ryTags.
 */
package com.cytevan.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class FindOpusFragment_ViewBinding extends BaseSearchOpusFragment_ViewBinding {
  private FindOpusFragment target;

  @UiThread
  public FindOpusFragment_ViewBinding(FindOpusFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ryTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'ryTags'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindOpusFragment target = this.target;
    // A second unbind throws, because target is cleared on the first; the base unbind runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryTags = null;

    super.unbind();
  }
}
