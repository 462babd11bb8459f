/*
 * Shows the section's order-user count as a thousands-grouped number for the "order_count" ui
 * type.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.text.DecimalFormat;

public class NewUserOrderViewHolder extends SectionViewHolder {
    public NewUserOrderViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.mall_home_new_user_order_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean mallIndexSectionBean) {
        String value = mallIndexSectionBean.getOrderUserCount();

        String orderUserCount = value;
        int maxNum = 8;
        // Strings longer than eight characters are replaced with "9999999" before parsing. For
        // example, "123456789" is shown as "9,999,999", while "12345678" is shown as "12,345,678".
        if (orderUserCount.length() > maxNum) {
            orderUserCount = "9999999";
        }

        TextView tvOrder = (TextView) XViewUtil.findById(itemView, R.id.tv1);
        // The raw string is set first and then overwritten by one of the two branches below.
        tvOrder.setText(mallIndexSectionBean.getOrderUserCount());
        try {
            int ordercount = Integer.parseInt(orderUserCount);
            tvOrder.setText(new DecimalFormat("#,###").format(ordercount));
        }catch (NumberFormatException ne){
            // Non-numeric text such as "12a" falls back to this fixed label instead of the raw
            // value.
            tvOrder.setText("200,000");
        }
    }

    @Override
    protected int getViewType() {
        return "order_count".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int viewType) {
        // Compares against its own getViewType, the key it is registered under.
        return viewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
