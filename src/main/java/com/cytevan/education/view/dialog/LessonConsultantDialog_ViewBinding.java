/*
 * Assigns and clears the four view fields of LessonConsultantDialog. The one-argument constructor
 * searches the dialog window's decor view, and the two-argument one searches the given root. Every
 * lookup is required, so a missing id makes ButterKnife throw with the quoted field name. unbind
 * nulls the four fields and the stored target, and a second call throws IllegalStateException.
 */
package com.cytevan.education.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class LessonConsultantDialog_ViewBinding implements Unbinder {
    private LessonConsultantDialog target;

    @UiThread
    public LessonConsultantDialog_ViewBinding(LessonConsultantDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LessonConsultantDialog_ViewBinding(LessonConsultantDialog target, View source) {
        this.target = target;

        target.dummyNavigator = Utils.findRequiredView(source, R.id.dummy_navigator, "field 'dummyNavigator'");
        target.dummyBackground = Utils.findRequiredView(source, R.id.dummy_background, "field 'dummyBackground'");
        // The typed lookup also checks that the view found is a ConstraintLayout before assigning
        // it.
        target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
        target.clTittleConsultant = Utils.findRequiredViewAsType(source, R.id.cl_little_consultant, "field 'clTittleConsultant'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LessonConsultantDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dummyNavigator = null;
        target.dummyBackground = null;
        target.clPhone = null;
        target.clTittleConsultant = null;
    }
}
