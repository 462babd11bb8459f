/*
 * Quantity stepper made of a minus button, a number field and a plus button in a horizontal row
 * with dividers. Taps keep the count between 1 and stock and report each change through
 * OnViewClickListener, and tapping the number opens an input dialog. No tap does anything until a
 * listener is set. count and stock both start at 0, so setCount and setStock need to be called
 * before use.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.util.DialogUtil;

/**
 * 加减控件
 */
public class AdditionAndSubtractionView extends LinearLayout implements View.OnClickListener {

    private View tvSubtract;
    private View tvAdd;
    private TextView tvNum;

    /**
     * Current quantity, set through setCount and changed by taps and the dialog.
     */
    private long count;
    /**
     * Upper bound for count; it is only stored and never displayed.
     */
    private long stock;
    private OnViewClickListener onViewClickListener;


    public AdditionAndSubtractionView(Context context) {
        super(context);
        init(context);
    }

    public AdditionAndSubtractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setCount(long count) {
        this.count = count;
        // Updates only the display; the listener is not notified.
        tvNum.setText(count + "");
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(getResources().getDrawable(R.drawable.divider_line_size_w0_1_solid_ccc));
        LayoutInflater.from(context).inflate(R.layout.addition_and_subtraction_layout, this, true);
        // Must run after inflate, because the ids belong to the inflated layout.
        findViewById();
    }

    private void findViewById() {

        tvSubtract = ButterKnife.findById(this, R.id.tv_subtraction);

        tvAdd = ButterKnife.findById(this, R.id.tv_addition);

        tvNum = ButterKnife.findById(this, R.id.tv_num);

        tvAdd.setOnClickListener(this);
        tvSubtract.setOnClickListener(this);
        tvNum.setOnClickListener(this);

    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener every tap is ignored, the number dialog included.
        if (onViewClickListener != null) {
            int id = v.getId();
            if (id == R.id.tv_subtraction) {
                if (count == 1) {
                    XToastUtil.showToast("数量不能再少了啦");
                    return;
                }
                // If count already exceeds stock, minus clamps to stock instead of stepping: count
                // 10 and stock 5 give 10 - 1 - 5 = 4 > 0, so count becomes 5 and a toast appears.
                boolean isOut = count - 1 - stock > 0;
                count = isOut ? stock : count - 1;
                if (isOut) {
                    XToastUtil.showToast("数量超过库存~");
                }
                onViewClickListener.onCountChange(count);


            } else if (id == R.id.tv_addition) {
                // Plus is refused at exactly stock. Above stock it clamps down instead: count 7
                // and stock 5 give 7 + 1 - 5 = 3 > 0, so count becomes 5.
                if (count == stock) {
                    XToastUtil.showToast("数量超过库存~");
                    return;
                }
                boolean isOut = count + 1 - stock > 0;
                count = isOut ? stock : count + 1;
                if (isOut) {
                    XToastUtil.showToast("数量超过库存~");
                }
                onViewClickListener.onCountChange(count);


            } else if (id == R.id.tv_num) {
                showInputNumberDialog();

            }
            // Refreshes the display for every branch. After the dialog branch it still shows the
            // old count, and the dialog callback updates it later.
            tvNum.setText(count + "");

        }
    }

    /***
     * 输入商品购买数量Dialog
     */
    private void showInputNumberDialog() {
        DialogUtil.editGoodsItemNumDialog(getContext(), count, stock, new XAlertDialogUtil.StringCallback() {
            @Override
            public void getCallback(String stringNum) {
                // Assumes the dialog returns a numeric string; the value is not checked against
                // stock here.
                count = Long.parseLong(stringNum);
                onViewClickListener.onCountChange(count);
                tvNum.setText(count + "");
            }
        }, true);
    }

    /**
     * Receives each new count from taps and from the dialog.
     */
    public interface OnViewClickListener {
        void onCountChange(long count);
    }


}
