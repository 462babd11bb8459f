package com.cytevan.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A row of titles of which one is selected. A tap on a title reports its index to the
 * SelectClickListener; checkRadioGroupExternal selects from code and reports nothing.
 */
public class ClickSelectIndicatorView extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    public interface SelectClickListener {
        void OnClick(int position);
    }

    private SelectClickListener selectClickListener;
    private int position = 0;
    private boolean external = false;

    public ClickSelectIndicatorView(Context context) {
        this(context, null);
    }

    public ClickSelectIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener(this);
    }

    /**
     * Replaces the titles; the first one is selected.
     */
    public void initData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(i + 1);
            button.setText(titles[i]);
            button.setGravity(Gravity.CENTER);
            button.setButtonDrawable(null);
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        checkRadioGroupExternal(0);
    }

    public void setOnSelectClickListener(SelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    /**
     * Selects the title at position without telling the listener; an index out of range is
     * ignored.
     */
    public void checkRadioGroupExternal(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        external = true;
        check(getChildAt(position).getId());
        external = false;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == -1) {
            return;
        }
        position = indexOfChild(findViewById(checkedId));
        if (!external && selectClickListener != null) {
            selectClickListener.OnClick(position);
        }
    }
}
