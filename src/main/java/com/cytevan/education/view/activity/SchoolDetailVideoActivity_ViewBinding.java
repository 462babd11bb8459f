/*
 * Binds SchoolDetailVideoActivity's video skin by id, using the window decor view as root when
 * none is given. unbind clears that field, and a second call throws because target is already
 * null.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrania.SkinVideoView;
import com.cytevan.education.R;

public class SchoolDetailVideoActivity_ViewBinding implements Unbinder {
  private SchoolDetailVideoActivity target;

  @UiThread
  public SchoolDetailVideoActivity_ViewBinding(SchoolDetailVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailVideoActivity_ViewBinding(SchoolDetailVideoActivity target, View source) {
    this.target = target;

    // Fails if vps_play_skin is missing or is not a SkinVideoView. initAllData then takes the
    // player view from this skin.
    target.mSkinView = Utils.findRequiredViewAsType(source, R.id.vps_play_skin, "field 'mSkinView'", SkinVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkinView = null;
  }
}
