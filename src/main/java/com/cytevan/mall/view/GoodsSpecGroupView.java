/*
 * Lays out one checkable chip per spec entry in a wrapping layout and keeps at most one chip
 * checked at a time. setData replaces the list, clears the selection and rebuilds the chips
 * through initView and createSpecView; each chip carries its index and model as view tags. A click
 * reads those tags back, unchecks the previously checked chip through notifyItemChanged and
 * reports the new position, model and checked state to onSelectListener.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.SpecModelResult;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.mall.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecGroupView extends AutoWrapLayout {
    public interface OnSelectListener {
        void onSelect(int position, SpecModelResult data, boolean isChecked);
    }

    private List<SpecModelResult> data = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Index of the checked chip, or -1 when none is checked.
     */
    private int selectPosition = -1;
    public OnSelectListener onSelectListener;

    /**
     * Background resource for chips, applied when a chip is created; -1 keeps the layout's own
     * background. It only affects chips built by later setData calls.
     */
    private int itemViewBgId = -1;

    private class SpecItemClickListener implements OnClickListener {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            CheckBox cb = (CheckBox) v;
            // The CheckBox has already toggled itself before onClick runs, so isChecked is the new
            // state. Example: with chip 1 checked, tapping chip 3 unchecks chip 1 and sets
            // selectPosition to 3; tapping chip 3 again unchecks it and sets -1.
            if (cb.isChecked()) {
                // Unchecking the old chip with setChecked does not fire this click listener, so no
                // second callback is sent.
                notifyItemChanged(selectPosition);
                selectPosition = (int) cb.getTag(R.id.tag_spec_position);
            } else {
                selectPosition = -1;
            }
            // The model is reported even on uncheck, while the position is then -1.
            specModelResult = (SpecModelResult) cb.getTag(R.id.tag_spec_data);
            onSelectListener.onSelect(selectPosition, specModelResult, cb.isChecked());
        }
    }

    private SpecModelResult specModelResult;
    private List<View> views = new ArrayList<>();

    public GoodsSpecGroupView(Context context) {
        super(context);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GoodsSpecGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItemViewBgId(int itemViewBgId) {
        this.itemViewBgId = itemViewBgId;
    }

    private void initView() {
        views.clear();
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View view = createSpecView(data.get(i), i);
            // The returned view is the CheckBox found inside the inflated layout; if it is nested
            // in a wrapper it already has a parent, and addView would throw IllegalStateException
            // unless it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            views.add(view);
            addView(view);
        }
    }

    public void setData(List<SpecModelResult> data) {
        this.data = data;
        selectPosition = -1;
        initView();
    }

    private void notifyItemChanged(int position) {
        // Ignores the no-selection marker and positions left over from a longer previous list.
        if (position == -1 || position >= views.size()) {
            return;
        }
        CheckBox cb = (CheckBox) views.get(position);
        cb.setChecked(false);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private View createSpecView(SpecModelResult data, int index) {
        View v = layoutInflater.inflate(R.layout.select_spec_checkbox, this, false);
        CheckBox cb = (CheckBox) v.findViewById(R.id.cb_spec);
        // The height is fixed at the dp35 dimension.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelOffset(R.dimen.dp35));
        cb.setLayoutParams(layoutParams);
        cb.setOnClickListener(new SpecItemClickListener());
        // Three spaces on each side pad the label inside the chip.
        cb.setText("   " + data.getName() + "   ");
        cb.setTag(R.id.tag_spec_position, index);
        cb.setTag(R.id.tag_spec_data, data);
        if (itemViewBgId != -1) {
            cb.setBackgroundResource(itemViewBgId);
        }
        return cb;
    }

    public View[] getViews() {
        return views.toArray(new View[views.size()]);
    }

    /**
     * Only the stored index changes and no chip's checked state is touched, so the next click on
     * another chip unchecks the chip at this index.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
