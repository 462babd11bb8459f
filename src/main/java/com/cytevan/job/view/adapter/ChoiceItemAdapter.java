/*
 * Binds each ChoiceItemModel to a checkbox row from benefit_item, showing the item's name and
 * keeping its selected flag and the checkbox state in step both ways.
 */
package com.cytevan.job.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.job.ChoiceItemModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.job.R;

import java.util.List;

public class ChoiceItemAdapter extends BaseRecyclerAdapter<ChoiceItemModel> {

    public ChoiceItemAdapter(Context context, List<ChoiceItemModel> data) {
        super(context, data, R.layout.benefit_item);
    }

    @Override
    public void convert(View itemView, final ChoiceItemModel item, final int position) {
        final CheckBox checkBox = ViewHolder.get(itemView, R.id.cb_benfit);
        checkBox.setText(item.getName());
        // The listener is cleared before setChecked because a recycled row still holds the
        // listener of the item it showed before; without this, setting the new state would fire it
        // and overwrite that other item's flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // The change is written straight into the bound model, so the data list itself
                // holds the user's selections.
                item.setSelect(isChecked);
            }
        });
    }
}
