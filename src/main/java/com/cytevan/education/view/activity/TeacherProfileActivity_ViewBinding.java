/*
 * Binds the nine annotated view fields of TeacherProfileActivity by finding each id in a source
 * view and checking its type, then sets them all back to null in unbind.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class TeacherProfileActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks that bindings were already cleared.
     */
    private TeacherProfileActivity target;

    @UiThread
    public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, naming the field
        // in its message.
        target.clTeacherIntro = Utils.findRequiredViewAsType(source, R.id.teacher_intro_header, "field 'clTeacherIntro'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MJBToolbar.class);
        target.ivToolbarShare = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.lyt_app_bar, "field 'appBar'", AppBarLayout.class);
        target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'lytRefresh'", SwipeRefreshView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", PullToRefreshRecyclerView.class);
        target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherAward = Utils.findRequiredViewAsType(source, R.id.tv_teacher_award, "field 'tvTeacherAward'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherProfileActivity target = this.target;
        // Calling unbind twice fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a later unbind call hits the
        // check above.
        this.target = null;

        target.clTeacherIntro = null;
        target.toolbar = null;
        target.ivToolbarShare = null;
        target.appBar = null;
        target.lytRefresh = null;
        target.recyclerView = null;
        target.ivTeacherAvatar = null;
        target.tvTeacherName = null;
        target.tvTeacherAward = null;
    }
}
