/*
 * Lays out one row of icon-plus-title labels for the "M_S3" ui type. Each item becomes a TextView
 * that is measured off-screen, and labels are taken greedily while they fit the row width. The
 * width left over is spread as right padding between the kept labels so they span the row.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.ArrayList;
import java.util.List;

public class S3ViewHolder extends SectionViewHolder{
    private static final int TEXT_SIZE = 11;
    private static final int ICON_SIZE = 12;
    private static final int LABEL_HEIGHT = 15;
    private static final int ICON_PADDING = 5;
    /**
     * Computed once, when the class loads, as screen width minus the dp20 dimension.
     */
    private static final int ROW_WIDTH = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);

    /**
     * One drawable instance is shared by every label this holder creates; createLabel resets its
     * bounds on each call.
     */
    private Drawable iconDrawable = XResourcesUtil.getDrawable(R.drawable.icon_select_brown);
    private int textColor = XResourcesUtil.getColor(R.color.text_color_C58738);

    public S3ViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.item_s3, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean bean) {
        if (bean.items == null || bean.items.isEmpty()) return;
        LinearLayout awl_label = (LinearLayout) itemView.findViewById(R.id.awl_label);
        // Clears the labels from the previous bind, since the row view is reused.
        awl_label.removeAllViews();
        List<MallAdItemModel> items = bean.items;
        List<TextView> list = new ArrayList<>();
        int count = 0;
        int widthAll = 0;
        // labels that still fit into the row are kept; count holds the width left after the last one added
        for (MallAdItemModel model : items) {
            TextView label = createLabel(model);
            // A label that does not fit is skipped rather than ending the loop, so a later,
            // shorter label can still be taken. For example, a 1000 px row with widths 400, 500
            // and 200 keeps 400 and 500, drops 200 and leaves count at 100.
            int remain = ROW_WIDTH - widthAll - label.getMeasuredWidth();
            if (remain >= 0) {
                widthAll = widthAll + label.getMeasuredWidth();
                list.add(label);
                count = remain;
            }
        }
        int size = list.size();
        // Divides the leftover width by the number of gaps between kept labels. In the example,
        // 100 / 1 gives 100 px after the first label. Any remainder is dropped, and a single label
        // gets no padding.
        int padding = size - 1 > 0 ? count / (list.size() - 1) : 0;
        for (int i = 0; i < size; i++) {
            TextView view = list.get(i);
            awl_label.addView(view);
            if (i != size - 1) {
                // The last label gets no padding, so only the gaps between labels widen.
                view.setPadding(0, 0, padding, 0);
            }
        }
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == "M_S3".hashCode();
    }

    @Override
    protected int getViewType() {
        return "M_S3".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    private TextView createLabel(MallAdItemModel model) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, XDensityUtil.dp2px(LABEL_HEIGHT)));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        iconDrawable.setBounds(0, 0, XDensityUtil.dp2px(ICON_SIZE), XDensityUtil.dp2px(ICON_SIZE));
        view.setCompoundDrawables(iconDrawable, null, null, null);
        view.setCompoundDrawablePadding(XDensityUtil.dp2px(ICON_PADDING));
        view.setText(model.getTitle());
        view.setTextColor(textColor);
        measureView(view);
        return view;
    }

    private void measureView(View child) {
        if (child == null) return;
        // UNSPECIFIED specs with size zero let the label report its natural width, which
        // onBindSubViewHolder reads through getMeasuredWidth before the label is attached.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        child.measure(w, h);
    }
}
