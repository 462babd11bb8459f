package com.cytevan.views.widgets.guideviews;

import android.content.Context;
import android.view.View;

/**
 * A guide page: initView builds its view, getView hands it out, and the listener goes to the
 * part that closes it.
 */
public abstract class GuideCompat {

    protected Context context;

    public GuideCompat(Context context) {
        this.context = context;
    }

    public abstract View getView();

    public abstract void initView();

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
