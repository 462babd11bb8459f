package com.cytevan.job.view.fragment;

import android.view.View;

/**
 * Click listener of the views in this package's fragments.
 */
public interface OnClickListener extends View.OnClickListener {
}
