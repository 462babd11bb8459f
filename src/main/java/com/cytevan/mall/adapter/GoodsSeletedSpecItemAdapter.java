/*
 * Binds each spec row of a goods selection list, showing its image, spec name and current count
 * along with add, minus and count-tap controls. The adapter never changes a count itself. Every
 * tap is passed, with the row position and model, to the one OnItemCountClickListener set from
 * outside. That handler must update the model and rebind the row before the new count shows.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsColorItemModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.mall.R;

import java.util.List;

public class GoodsSeletedSpecItemAdapter extends BaseRecyclerAdapter<GoodsColorItemModel> {

    private OnItemCountClickListener onItemCountClickListener;

    public GoodsSeletedSpecItemAdapter(Context context, List<GoodsColorItemModel> data) {
        // Every row inflates item_color_spec, so each id looked up in convert must exist in that
        // layout.
        super(context, data, R.layout.item_color_spec);
    }

    @Override
    public void convert(View view, final GoodsColorItemModel model, final int position) {
        TextView tvName = ViewHolder.get(view, R.id.tv_name);
        ImageView ivImage = ViewHolder.get(view, R.id.iv_goods_item);
        Button btnAdd = ViewHolder.get(view, R.id.btn_add);
        Button btnMinus = ViewHolder.get(view, R.id.btn_minus);
        final TextView tvCount = ViewHolder.get(view, R.id.tv_count);

        // Chains through getImage().getM(), so a model missing either part fails here before any
        // text is set.
        ImageLoaderUtil.getInstance().displayImage(model.getImage().getM().getUrl(), ivImage);
        tvName.setText(model.getSpec_name());
        // Appending an empty string turns the numeric count into text, because setText with a bare
        // int would be read as a resource id instead.
        tvCount.setText(model.getCount()+"");

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With no listener set, taps on add, minus and the count are ignored.
                if(onItemCountClickListener != null){
                    onItemCountClickListener.add(position,model);
                }
            }
        });
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(onItemCountClickListener != null){
                    onItemCountClickListener.minus(position,model);
                }
            }
        });
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(onItemCountClickListener != null){
                    onItemCountClickListener.input(position,model);
                }
            }
        });
    }

    /**
     * Can be called at any time, because bound rows read the field only when clicked and so use
     * the latest listener.
     */
    public void setOnItemCountClickListener(OnItemCountClickListener onItemCountClickListener) {
        this.onItemCountClickListener = onItemCountClickListener;
    }

    public interface OnItemCountClickListener {
        void add(int position,GoodsColorItemModel model);
        void minus(int position,GoodsColorItemModel model);
        void input(int position,GoodsColorItemModel model);
    }
}
