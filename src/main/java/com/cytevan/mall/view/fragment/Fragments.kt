package com.cytevan.mall.view.fragment

import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's root view, for the support library in use, whose Fragment has no requireView.
 * Throws before onCreateView has returned a view and after onDestroyView.
 */
internal fun Fragment.requireView(): View = view
        ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
