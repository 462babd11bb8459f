/*
 * Horizontal tip row showing a single-line text between two copies of the same line image, with
 * the second copy mirrored. The text is set later through setTextRes.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XResourcesUtil;

public class JobChattingTipView extends LinearLayout {

    private TextView tvTip;

    /**
     * This constructor builds no children, so tvTip stays null and setTextRes does nothing for
     * views created this way.
     */
    public JobChattingTipView(Context context) {
        super(context);
    }
    public JobChattingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        tvTip = new TextView(getContext());
        tvTip.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, XResourcesUtil.getDimensionPixelSize(R.dimen.sp15));

        tvTip.setSingleLine(true);

        /**
         * 分割线ImageView公共布局
         */
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                XResourcesUtil.getDimensionPixelSize(R.dimen.sp50),
                XResourcesUtil.getDimensionPixelSize(R.dimen.dp5));

        ImageView line1 = new ImageView(getContext());
        line1.setImageResource(R.drawable.ico_job_tip_line);
        line1.setLayoutParams(lineParams);
        line1.setAdjustViewBounds(true);
        ImageView line2 = new ImageView(getContext());
        line2.setImageResource(R.drawable.ico_job_tip_line);
        line2.setLayoutParams(lineParams);
        line2.setAdjustViewBounds(true);
        // Mirrors the second image so the pair is symmetric around the text.
        line2.setScaleX(-1f);

        // Display order follows the add order: line, text, line.
        addView(line1);
        addView(tvTip);
        addView(line2);

    }

    public void setTextRes(int res){
        if(tvTip !=null){
            tvTip.setText(res);
        }
    }

}
