/*
 * Lays out a single row of icon labels across a fixed width, keeping each label that still fits
 * and dropping those that do not. Each label becomes a new TextView that is measured at its
 * natural size. The widths that fit are summed, and the space left over is split evenly as right
 * padding after every label but the last. The old labels are cleared on each bind, so a recycled
 * holder shows only the current bean's labels.
 */
package com.cytevan.mall.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.LabelBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:单行排列标签并均分剩余宽度的textViewHolder，放不下的标签不显示
 */

public class S3ViewHolder extends BaseAdViewHolder {
    private LinearLayout autoWrapLayout;
    /**
     * Computed once when the class loads: the screen width minus 20dp, which is the budget the
     * labels must fit in.
     */
    private static final int MAX_WIDTH = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
    private static final int TEXT_SIZE = 11;
    private static final int VIEW_HEIGHT = 15;
    private static final int DRAWABLE_SIZE = 12;
    private static final int DRAWABLE_PADDING = 5;
    /**
     * One drawable instance is shared by every label this holder creates; its bounds are reset for
     * each label.
     */
    private Drawable iconDrawable = XResourcesUtil.getDrawable(R.drawable.icon_select_brown);
    private int textColor = XResourcesUtil.getColor(R.color.text_color_C58738);

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        return new S3ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_s3, parent, false));
    }


    public S3ViewHolder(View itemView) {
        super(itemView);
        autoWrapLayout = XViewUtil.findById(itemView, R.id.awl_label);

    }

    @Override
    public void onBindViewHolder(BaseAdapterBean dataBean) {
        // The cast throws ClassCastException if the adapter binds any other bean type here.
        LabelBean data = (LabelBean) dataBean;
        List<TextView> textViews = new ArrayList<>();
        int leftWidth = 0;
        int totalWidth = 0;
        int surPlusWidth = 0;

        // Greedy fit: a label that does not fit is skipped, but a later, shorter label can still
        // be kept.
        for (String label : data.labels) {
            TextView textViewFromModel = getTextViewFromModel(label);
            // Example with MAX_WIDTH 340 and widths 120, 150, 100: 220 left, kept; 340-120-150=70
            // left, kept; 340-270-100=-30, skipped, so the surplus is 70.
            leftWidth = MAX_WIDTH - totalWidth - textViewFromModel.getMeasuredWidth();
            if (leftWidth >= 0) {
                totalWidth += textViewFromModel.getMeasuredWidth();
                textViews.add(textViewFromModel);
                surPlusWidth = leftWidth;
            }
        }

        int size = textViews.size();
        // Integer division drops any remainder pixels. With 2 labels and a surplus of 70 each gap
        // is 70; with 0 or 1 label the gap is 0.
        int average = (textViews.size()) - 1 > 0 ? surPlusWidth / (textViews.size() - 1) : 0;


        // Needed because holders are recycled; without it labels from an earlier bind would stay
        // in the row.
        autoWrapLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            TextView view = textViews.get(i);
            autoWrapLayout.addView(view);
            // The last label gets no padding, so the row ends flush with the width budget and the
            // gaps fall only between labels.
            if (i != size - 1) {
                view.setPadding(0, 0, average, 0);
            }
        }

    }


    private TextView getTextViewFromModel(String label) {
        TextView textView = new TextView(itemView.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, XDensityUtil.dp2px(VIEW_HEIGHT)));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set first, or
        // the icon would have no size.
        iconDrawable.setBounds(0, 0, XDensityUtil.dp2px(DRAWABLE_SIZE), XDensityUtil.dp2px(DRAWABLE_SIZE));
        textView.setCompoundDrawables(iconDrawable, null, null, null);
        textView.setCompoundDrawablePadding(XDensityUtil.dp2px(DRAWABLE_PADDING));
        textView.setText(label);
        textView.setTextColor(textColor);
        // Measuring here gives getMeasuredWidth its text-plus-icon width before the view is
        // attached. The gap padding is added later and is not counted in that width.
        measureView(textView);
        return textView;
    }

    private void measureView(View currentTextView) {
        if (currentTextView != null) {
            // UNSPECIFIED in both directions lets the label report its full natural width instead
            // of being limited by a parent.
            currentTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }


}
