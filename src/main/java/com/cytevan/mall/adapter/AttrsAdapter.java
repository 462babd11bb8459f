/*
 * Binds each attribute model to a rounded text button and reports taps to an optional listener.
 * When the model has a selected option whose name is not "全部", the button shows that option's name
 * with the pink ring background and main-color text. Otherwise it shows the attribute's own name
 * with a grey ring and black text.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

import java.util.List;

public class AttrsAdapter extends SimpleAdapter<AttrsModel> {

    /**
     * Optional listener; while it is null, a tap is still passed to VdsAgent but triggers nothing
     * else.
     */
    private OnItemClickListener onItemClickListener;

    public AttrsAdapter(Context context, List<AttrsModel> data) {
        super(context, data, R.layout.item_goods_search_result_attrs);
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemclickListener) {
        this.onItemClickListener = onItemclickListener;
    }

    @Override
    public View convert(final View convertView, AttrsModel entity, final int position) {
        final TextView btnAttrs = (TextView) ViewHolder.get(convertView, R.id.btn_attrs);

        // The "全部" option is treated like having no selection, so the button falls back to the
        // attribute name and the unhighlighted style.
        if (entity.selectOptions != null && !entity.selectOptions.getName().equals("全部")) {
            btnAttrs.setText(entity.selectOptions.getName());
            btnAttrs.setBackgroundResource(R.drawable.corners_pink_ring_whitebg_radius15);
            btnAttrs.setTextColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            btnAttrs.setText(entity.getName());
            btnAttrs.setBackgroundResource(R.drawable.corners_cccccc_ring_whitebg_radius15);
            btnAttrs.setTextColor(XResourcesUtil.getColor(R.color.black_font));
        }

        btnAttrs.invalidate();

        // A new listener is attached on every bind, so a recycled row view always reports the
        // position it was last bound to.
        btnAttrs.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    // Passes the whole row view rather than the tapped button, together with the
                    // position captured when the row was bound.
                    onItemClickListener.OnItemClickListener(convertView, position);
                }
            }
        });

        return convertView;
    }
}
