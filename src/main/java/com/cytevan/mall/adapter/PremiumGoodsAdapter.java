/*
 * Lists promotion goods that can be picked at a special price, each row with a checkbox whose
 * state comes from the model's is_selected flag. Rows are bound in convert: the model's enabled
 * flag decides whether the row is interactive or greyed out with an optional label, and
 * goods_status picks an overlay mark. Checkbox changes are passed to the OnCheckedChangeListener
 * set by the caller, and the adapter does not update the model itself.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.PromotionGoodsItemModel;

import java.util.List;

/**
 * 换购商品列表适配器
 */
public class PremiumGoodsAdapter extends BaseRecyclerAdapter<PromotionGoodsItemModel> {

    public PremiumGoodsAdapter(Context context, List<PromotionGoodsItemModel> list) {
        // All rows share the single premiumgoods_item layout, and binding happens in convert.
        super(context, list, R.layout.premiumgoods_item);
    }

    @Override
    public void convert(View itemView, final PromotionGoodsItemModel model, final int position) {

        CheckBox cb_chose = XViewUtil.findById(itemView,R.id.cb_premiumgoods_item_chose);
        ImageView iv_select = XViewUtil.findById(itemView,R.id.iv_premiumgoods_item_select);
        TextView tv_title = XViewUtil.findById(itemView, R.id.tv_premiumgoods_item_title);
        TextView tv_price = XViewUtil.findById(itemView,R.id.tv_premiumgoods_item_price);
        TextView tv_spec = XViewUtil.findById(itemView,R.id.tv_premiumgoods_item_spec);
        TextView tv_count = XViewUtil.findById(itemView,R.id.tv_premiumgoods_item_count);
        TextView tv_premiumgoods_item_label = XViewUtil.findById(itemView,R.id.tv_premiumgoods_item_label);
        ImageView iv_mark = XViewUtil.findById(itemView,R.id.iv_premiumgoods_item_mark);


        // The old listener is removed before setChecked, so restoring the state of a recycled
        // checkbox cannot report a change for the previous row's position.
        cb_chose.setOnCheckedChangeListener(null);
        cb_chose.setChecked(model.is_selected());
        tv_count.setText("x" + model.getQuantity());

        ImageLoaderUtil.getInstance().displayImage(model.getGoods_image().getUrl(),iv_select);
        tv_title.setText(model.getGoods_name());
        tv_price.setText("换购价：￥" + model.getPromotion_price());
        tv_spec.setText(model.getGoods_spec_name());

        // goods_status 2 shows the ico_goods_sale_out mark, 3 shows ico_goods_undercarriage, and
        // any other value hides the mark.
        if (model.getGoods_status() == 2){

            iv_mark.setVisibility(View.VISIBLE);
            iv_mark.setImageResource(R.drawable.ico_goods_sale_out);

        } else if (model.getGoods_status() == 3){

            iv_mark.setVisibility(View.VISIBLE);
            iv_mark.setImageResource(R.drawable.ico_goods_undercarriage);

        }else {
            iv_mark.setVisibility(View.GONE);
        }

        // Enabled rows get normal colours, a colour image, a working checkbox and no label.
        // Disabled rows get grey text, a greyscale image, a locked checkbox and a label only when
        // one is given.
        if (model.isEnabled()){
            tv_title.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
            tv_price.setTextColor(XResourcesUtil.getColor(R.color.pink_ff5577));

            iv_select.setColorFilter(null);
            cb_chose.setEnabled(true);
            // Passes the bound position and the new state; the receiver has to store the choice in
            // the model, since the next bind reads is_selected again.
            cb_chose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked);

                    if (onCheckedChangeListener != null)
                        onCheckedChangeListener.onCheckedChanged(position,isChecked);

                }
            });

            tv_premiumgoods_item_label.setVisibility(View.GONE);

        }else{

            tv_title.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
            tv_price.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));

            // Saturation 0 strips all colour, so the disabled goods image renders in greyscale.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            iv_select.setColorFilter(new ColorMatrixColorFilter(cm));
            cb_chose.setEnabled(false);
            cb_chose.setOnCheckedChangeListener(null);

            // An empty or missing label string hides the label view instead of showing blank text.
            if (XTextUtil.isEmpty(model.getLabel_string())) {
                tv_premiumgoods_item_label.setVisibility(View.GONE);
            } else {
                tv_premiumgoods_item_label.setText(model.getLabel_string());
                tv_premiumgoods_item_label.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Null until set; checkbox changes are dropped while it is null.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Receives the adapter position and the new checked state of a row's checkbox.
     */
    public interface OnCheckedChangeListener{
        void onCheckedChanged(int position,boolean isChecked);
    }
}
