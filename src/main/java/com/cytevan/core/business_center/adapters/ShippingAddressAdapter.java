/*
 * Lists shipping addresses in one of two modes chosen by the type field. With the default value
 * 142, each row shows a selection checkbox and an edit icon; with any other value, it shows an
 * arrow instead. Each row also shows the name, the address with a colored prefix for the default
 * address, and a divider on every row except the last. Tapping the edit icon opens
 * ShippingAddressEditCreateActivity for that address. setType must be called before rows bind,
 * because convert reads the field.
 */
package com.cytevan.core.business_center.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.ShippingAddressEditCreateActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.List;

public class ShippingAddressAdapter extends BaseRecyclerAdapter<ShippingAddressModel> {

    /**
     * Mode selector. Only the value 142 is tested, so every other value selects the arrow mode.
     */
    private int type = 142;

    public ShippingAddressAdapter(Context context, List<ShippingAddressModel> datas) {
        super(context, datas, R.layout.shippingaddressadapter_item);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(View item, final ShippingAddressModel data, int position) {

        RelativeLayout rl_shippingaddress_main = ViewHolder.get(item, R.id.rl_shippingaddress_main);
        CheckBox cb_shippingaddress_choose = ViewHolder.get(item, R.id.cb_shippingaddress_choose);
        TextView tv_shippingaddress_name = ViewHolder.get(item, R.id.tv_shippingaddress_name);
        TextView tv_shippingaddress_address = ViewHolder.get(item, R.id.tv_shippingaddress_address);
        ImageView iv_edit = ViewHolder.get(item, R.id.iv_shippingaddress_edit);
        TextView rl_shippingaddress_fline_left = ViewHolder.get(item, R.id.rl_shippingaddress_fline_left);
        ImageView rl_arrow = ViewHolder.get(item, R.id.iv_arrow);
        if (type == 142) {
            rl_arrow.setVisibility(View.GONE);
            iv_edit.setVisibility(View.VISIBLE);
            cb_shippingaddress_choose.setVisibility(View.VISIBLE);
        } else {
            rl_arrow.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.GONE);
            cb_shippingaddress_choose.setVisibility(View.GONE);
        }

        // The checkbox is reset from the model's is_select flag on every bind, so a recycled row
        // never keeps the previous address's check.
        cb_shippingaddress_choose.setChecked(data.is_select());
        tv_shippingaddress_name.setText(data.getName());
        if (data.isIs_default()) {
            // setColorText colors characters 0 through the length of the [默认] prefix (4
            // characters) in main_color and leaves the address detail uncolored.
            tv_shippingaddress_address.setText(XTextUtil.setColorText(getContext(), "[默认]" + data.getDetail(), 0, ("[默认]").length(), R.color.main_color));
        } else {
            tv_shippingaddress_address.setText(data.getDetail());
        }
        // Only the last row hides the left divider. For example, with three addresses only
        // position 2 hides it.
        if (position == getCount() - 1) {
            rl_shippingaddress_fline_left.setVisibility(View.GONE);
        } else {
            rl_shippingaddress_fline_left.setVisibility(View.VISIBLE);
        }
        // data is final, so the listener captures this row's address. Each re-bind replaces the
        // previous listener.
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is first reported to the VdsAgent hook and then acted on.
                VdsAgent.onClick(this, v);
                // getContext() must be an Activity for this cast. The edit screen's result returns
                // to that activity under the SHIPPINDADDRESS_EDIT request code.
                ShippingAddressEditCreateActivity.goActivity((Activity) getContext(), data, ActivityForResult.SHIPPINDADDRESS_EDIT);
            }
        });
    }
}
