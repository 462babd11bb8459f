/*
 * Binds payment-method rows in a single-choice list; each row shows an icon, name, description and
 * check box from its model, and only available rows react to taps. A tap on the installment type
 * "alipay_hb_fq" opens a sub-method dialog whose result is written back into that model, while any
 * other type goes through updateView, which clears every method before selecting the tapped one.
 * Both paths move lastSelectPosition and refresh the whole list.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.PaymentMethodModel;
import com.cytevan.core.business_center.models.mall.SubPaymentMethodModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.view.SubPaymentMethodDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class SelectPaymentMethodAdapter extends BaseRecyclerAdapter<PaymentMethodModel> {

    /**
     * Position of the row picked last; it starts at 0 before any tap, so a model already selected
     * at position 0 counts as the current choice.
     */
    private int lastSelectPosition;

    public SelectPaymentMethodAdapter(Context context, List<PaymentMethodModel> list) {
        super(context, list, R.layout.item_payment_method);
    }

    @Override
    public void convert(View convertView, final PaymentMethodModel model, final int position) {
        CheckBox checkBox = (CheckBox) XViewUtil.findById(convertView, R.id.cb_select);

        ImageView ivPayIconResID = (ImageView) XViewUtil.findById(convertView, R.id.iv_icon);
        // Overlay icon shown only for unavailable methods.
        ImageView ivPayIconUnable = (ImageView) XViewUtil.findById(convertView,R.id.iv_icon_unable);

        ImageLoaderUtil.getInstance().displayImage(model.getIcon(), ivPayIconResID);

        TextView tvName = (TextView) XViewUtil.findById(convertView,R.id.tv_name);
        TextView tvDesc = (TextView) XViewUtil.findById(convertView,R.id.tv_desc);
        tvName.setText(model.getName());
        String desc = model.isSelected() ? model.getSelectedDesc() : model.getDesc();
        // 花呼分期支付选择时显示特殊的已选择描述,选中之前显示普通描述
        if (!model.getType().equals("alipay_hb_fq")) {
            desc = model.getDesc();
        }
        tvDesc.setVisibility(XTextUtil.isNotEmpty(desc) ? View.VISIBLE : View.GONE);
        tvDesc.setText(desc);
        tvDesc.setEnabled(model.isAvailable());
        tvName.setEnabled(model.isAvailable());

        checkBox.setChecked(model.isSelected());
        ivPayIconUnable.setVisibility(model.isAvailable() ? View.GONE : View.VISIBLE);
       
        if (model.isAvailable()) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付页").action("选择付款方式").actionParam("pay_type",model.getName()).build());
                    if (model.getType().equals("alipay_hb_fq")){//当选择支付方式为花呗分期的时候提供进行进一步选择的对话框界面
                        showSubPaymentMethodDialog(position,model);
                    }else{
                        updateView(position);
                    }
                }
            });
        }else{
            // Clears any listener left from an earlier bind of the same row view, so unavailable
            // rows ignore taps.
            convertView.setOnClickListener(null);
        }
    }

    /**
     * Does nothing when the method has no sub-methods. The dialog gets the sub-methods of a clone,
     * and the chosen one is applied back to the original model by name. Each sub is deselected,
     * the one with the same name takes the chosen sub's selected flag, and the model becomes
     * selected with that sub's param and a description built from its name and desc.
     */
    private void showSubPaymentMethodDialog(final int position , PaymentMethodModel model) {
        if (!XUtil.isEmpty(model.getSub_payment_methods())) {
            final PaymentMethodModel paymentMethodModel = (PaymentMethodModel) model.clone();
            SubPaymentMethodDialog methodDialog = new SubPaymentMethodDialog((Activity) getContext(), paymentMethodModel.getSub_payment_methods(), new SubPaymentMethodDialog.SelectSubPayListener() {
                @Override
                public void onComplete(SubPaymentMethodModel selectedSub) {
                    // A null result leaves every model unchanged and the list is not refreshed.
                    if (selectedSub != null) {
                        for (SubPaymentMethodModel sub : model.getSub_payment_methods()) {
                            sub.setSelected(false);
                            if (sub.getName().equals(selectedSub.getName())){
                                sub.setSelected(selectedSub.isSelected());
                                model.setSelected(true);
                                model.setParam(sub.getParam());
                                model.setSelectedDesc(XResourcesUtil.getString(R.string.hb_fq_desc,sub.getName(),sub.getDesc()));
                            }
                        }
                        // Every other row is deselected and lastSelectPosition moves to this row.
                        for (PaymentMethodModel other : SelectPaymentMethodAdapter.this.getAllItems()) {
                            if (other != model) {
                                other.setSelected(false);
                            }
                        }
                        lastSelectPosition = position;
                        SelectPaymentMethodAdapter.this.notifyDataSetChanged();

                    }
                }
            });
            if(methodDialog instanceof Dialog) {
                VdsAgent.showDialog((Dialog) methodDialog);
            } else {
                methodDialog.show();
            }
        }
    }

    /**
     * Tapping the row at lastSelectPosition while it is already selected does nothing. Tapping row
     * 2 when row 0 was chosen clears the selection, selectedDesc, param and sub selections on
     * every method, including any installment choice made through the dialog, and then selects row
     * 2.
     */
    private void updateView(int position) {
        PaymentMethodModel model = getItem(position);
        boolean isOldStatus = model.isSelected();
        if (isOldStatus == true && position == lastSelectPosition){
            //相同则无需处理
        }else {
            // 支付方式,目前单选,把旧状态取消
                for (PaymentMethodModel oldMethods : getAllItems()) {
                    oldMethods.setSelected(false);
                    oldMethods.setSelectedDesc(null);
                    oldMethods.setParam(null);
                    for (SubPaymentMethodModel subs : oldMethods.getSub_payment_methods()) {
                        subs.setSelected(false);
                    }
                }
            // The tapped row always ends up selected.
            model.setSelected(true);
            lastSelectPosition = position;
            notifyDataSetChanged();
        }
    }
}
