/*
 * Shows a titled table of job details in which each map entry becomes a cell reading key, two
 * spaces, value, with the key drawn darker. init inflates the layout into this view and caches the
 * title, the table and a 14sp size in pixels. initJobBaseInfo then rebuilds the table from the map
 * in insertion order, two cells per row.
 */
package com.cytevan.job.view.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.job.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class JobBaseInfoView extends FrameLayout {
    private TextView txtTitle;
    private TableLayout tableLayout;
    private int textSize;
    public JobBaseInfoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public JobBaseInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JobBaseInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_job_base_info, this, true);
        tableLayout = (TableLayout) root.findViewById(R.id.layout_job_base_info_table);
        txtTitle = (TextView) root.findViewById(R.id.txt_title);
        // Kept in pixels and converted back to sp with XDensityUtil.px2sp when each cell is
        // styled.
        textSize = getContext().getResources().getDimensionPixelSize(R.dimen.sp14);
    }

    public void setTitle(String title){
        txtTitle.setText(title);
    }

    public void initJobBaseInfo(LinkedHashMap<String,String> infoList){
        // i is the entry's 1-based position: odd positions open a new row, and even or final
        // positions add that row to the table.
        int i = 1;
        int size = infoList.size();
        // Clearing first makes every call replace the existing rows; an empty map leaves the table
        // empty.
        tableLayout.removeAllViews();
        FrameLayout.LayoutParams tableLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tableLayout.setStretchAllColumns(true);
        TableRow row = null;
        // Two entries per table row
        for (Map.Entry<String,String> entry:infoList.entrySet()){
            if (i % 2 != 0){
                row = new TableRow(getContext());
            }
            if (row != null){
                TextView textView = new TextView(getContext());
                textView.setTextColor(Color.parseColor("#808080"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, XDensityUtil.px2sp(textSize));
                SpannableString spannable = new SpannableString(String.format("%s  %s",entry.getKey(),entry.getValue()));
                // Only the key gets the #333333 span, while the two spaces and the value keep
                // #808080. Example: the key Salary colors characters 0 to 5.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),0,entry.getKey().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
                row.addView(textView);
                // Example with 3 entries: row one holds entries 1 and 2 and is added at i = 2.
                // Entry 3 opens row two, which is added at i = 3 as the last entry, one cell wide.
                if (i % 2 == 0 || size == i){
                    row.setPadding(0,0,0, XDensityUtil.dp2px(5));
                    tableLayout.addView(row,tableLayoutParams);
                }
            }
            i++;
        }

    }

}
