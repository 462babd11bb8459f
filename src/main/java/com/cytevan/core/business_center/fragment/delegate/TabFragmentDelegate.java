/*
 * Keeps the status bar in step with the tab fragment that is shown. It acts when a fragment that
 * is not hidden resumes, and whenever a fragment becomes shown: it requests insets, then sets the
 * bar color and icon mode. The transparent and dark choices are fixed at construction.
 */
package com.cytevan.core.business_center.fragment.delegate;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.app.Fragment;
import android.util.TypedValue;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.fragment.base.AbsLifecycleDelegate;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.utils.XViewUtil;

/**
 * 主tab  fragment
 */
public class TabFragmentDelegate extends AbsLifecycleDelegate {
    private Fragment fragment;

    private boolean darkStatusBar;
    private boolean transparentStatusBar;

    /**
     * Note the argument order: transparentStatusBar comes before darkStatusBar, the reverse of the
     * order the fields are declared in.
     */
    public TabFragmentDelegate(Fragment fragment,boolean transparentStatusBar,boolean darkStatusBar) {
        this.fragment = fragment;
        this.darkStatusBar = darkStatusBar;
        this.transparentStatusBar = transparentStatusBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the shown tab sets the status bar, so hidden tabs resuming alongside it don't
        // override its color. The first resume comes before the window is attached.
        if (!fragment.isHidden()) {
            applyStatusBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding leaves the status bar as it is.
        if (!hidden) {
            applyStatusBar();
        }
    }

    private void applyStatusBar() {

        // Nothing is applied while the view is missing or has no parent. Below API 23 the whole
        // step is skipped, so this class never touches the bar there.
        if(fragment.getView()!=null && fragment.getView().getParent()!=null && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){

            XViewUtil.requestApplyInsets(fragment.getView());

            StatusBarUtil.setStatusBarColor(fragment.getActivity(), getColorPrimary());
            StatusBarUtil.setStatusBarMode(fragment.getActivity(), darkStatusBar);
        }

    }

    /**
     * get color primary
     * if mode set to transparent, set color primary to transparent
     */
    protected @ColorInt
    int getColorPrimary() {
        int colorPrimary;
        // The API 23 check only matters for other callers such as subclasses, because
        // applyStatusBar already requires API 23. Otherwise the theme's colorPrimaryDark is
        // resolved with references followed, and its data word holds the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && transparentStatusBar) {
            colorPrimary = Color.TRANSPARENT;
        } else {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = fragment.getActivity().getTheme();
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            colorPrimary = typedValue.data;
        }
        return colorPrimary;
    }
}
