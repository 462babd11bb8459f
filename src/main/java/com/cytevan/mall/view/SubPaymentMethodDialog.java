/*
 * Shows a full-screen dialog that lists sub-payment options, lets the user pick one, and passes
 * the pick to a listener when the submit button is pressed. The inner adapter and the dialog share
 * `selectedData`: row taps in the adapter set it, and the submit handler reads it. The submit
 * handler always dismisses the dialog. It calls the listener only when both the listener and a
 * tapped row exist. Tapping the top spacer closes the dialog without calling the listener.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.SubPaymentMethodModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class SubPaymentMethodDialog extends Dialog {

    /**
     * Starts as null even when a model arrives already selected, so submit reports nothing until
     * some row has been tapped.
     */
    private SubPaymentMethodModel selectedData;
    private SelectSubPayListener selectSubPayListener;
    /**
     * Kept for the adapter's base constructor and for the size and finishing checks in `show()`.
     */
    private Activity context;


    /**
     * The adapter's models are changed in place when rows are tapped, so the caller's list
     * reflects the final selection.
     */
    public SubPaymentMethodDialog(Activity context, List<SubPaymentMethodModel> data, SelectSubPayListener selectSubPayListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.view_sub_payment_method);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new SubPaymentMethodAdapter(data));

        TextView tvSubmit = findViewById(R.id.tv_submit);
        this.selectSubPayListener = selectSubPayListener;
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                // The dialog is dismissed before the callback runs, so the listener sees a closed
                // dialog.
                if (SubPaymentMethodDialog.this.selectSubPayListener != null && selectedData != null) {
                    SubPaymentMethodDialog.this.selectSubPayListener.onComplete(selectedData);
                }
            }
        });

        View topSpace = findViewById(R.id.v_top_space);
        topSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    public class SubPaymentMethodAdapter extends BaseRecyclerAdapter<SubPaymentMethodModel> {

        private int lastSelectPosition = -1;

        /**
         * Records the index of the last model already flagged as selected; with none it stays -1.
         * For example, flags [false, true, true] give 2.
         */
        public SubPaymentMethodAdapter(List<SubPaymentMethodModel> items) {
            super(SubPaymentMethodDialog.this.context, items, R.layout.item_sub_payment_method);
            for (int i = 0; i < items.size(); i++) {
                SubPaymentMethodModel model = items.get(i);
                if (model.isSelected()) {
                    lastSelectPosition = i;
                }
            }
        }

        @Override
        public void convert(View item, final SubPaymentMethodModel data, final int position) {
            CheckBox cb = (CheckBox) XViewUtil.findById(item, R.id.cb_select);
            ImageView iv = (ImageView) XViewUtil.findById(item, R.id.iv_label);
            // An empty label hides the badge image, so recycled rows do not keep an image from
            // another item.
            if (XTextUtil.isEmpty(data.getLabel())) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(data.getLabel(), iv);

            }
            TextView tvName = (TextView) XViewUtil.findById(item, R.id.tv_name);
            TextView tvDesc = (TextView) XViewUtil.findById(item, R.id.tv_desc);

            tvName.setText(data.getName());
            tvDesc.setText(data.getDesc());

            // The checkbox only mirrors the model flag; `updateView` changes the models and
            // redraws the list.
            cb.setChecked(data.isSelected());

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    updateView(position);
                }
            });
        }

        /**
         * On a new choice it clears every flag, flips the tapped one and redraws. Example: with
         * row 1 remembered, tapping unselected row 2 leaves only row 2 checked, sets
         * `selectedData` to row 2 and sets `lastSelectPosition` to 2.
         */
        private void updateView(int position) {
            SubPaymentMethodModel data = getItem(position);
            boolean isSelected = data.isSelected();
            // Tapping the row that is both selected and remembered only records it as the choice,
            // so it sends no second tracking event.
            if (!isSelected || lastSelectPosition != position) {
                // A tracking event is sent with the model's param on every path that changes the
                // selection.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付页").action("选择花呗分期方式").actionParam("fq_type",data.getParam()).build());
                for (SubPaymentMethodModel model : getAllItems()) {
                    model.setSelected(false);
                }
                // Inverts the flag read before the loop. For a row that was unselected this checks
                // it.
                data.setSelected(!isSelected);
                selectedData = data;
                notifyDataSetChanged();
                lastSelectPosition = position;
            } else {
                selectedData = data;
            }
        }
    }

    public interface SelectSubPayListener {

        void onComplete(SubPaymentMethodModel data);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Skips showing when the activity is null or finishing. Otherwise it sizes the window to the
     * whole default display before calling the superclass.
     */
    @Override
    public void show() {
        if (context != null && !context.isFinishing()) {
            Display display = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = display.getWidth(); // 设置宽度
            lp.height = display.getHeight(); // 设置高度
            getWindow().setAttributes(lp);

            super.show();
        }
    }
}
