/*
 * Rebuilds a horizontal row of goods tiles on every bind. The container is emptied first. Then
 * each ad item, in list order, is inflated into either a "more" tile or a goods tile with image,
 * name and price. Every tile gets the base holder's ad click handling before it is added.
 */
package com.cytevan.mall.adapter.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class C2ViewHolder extends BaseAdViewHolder {

    private LinearLayout linearLayout;
    public C2ViewHolder(View itemView) {
        super(itemView);
        linearLayout = XViewUtil.findById(itemView,R.id.ll_c2);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent){
        return new C2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_c2,parent,false));
    }


    /**
     * Used for every image load in this holder. It shows the same corner placeholder while an
     * image loads and when loading fails.
     */
    private DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_mall_goods_place_holder_corner)
            .showImageOnFail(R.drawable.ic_mall_goods_place_holder_corner)
            .build();

    @Override
    public void onBindViewHolder(BaseAdapterBean baseBean) {
        BaseAdSectionBean bog = (BaseAdSectionBean) baseBean;
        List<MallAdItemModel> models = bog.adGroup.getItems();
        // Clearing first stops tiles from an earlier bind from building up when the holder is
        // reused for another section.
        linearLayout.removeAllViews();
        LayoutInflater inflater =  LayoutInflater.from(itemView.getContext());
        for (MallAdItemModel model : models) {
            // An item whose type equals "more" gets the more layout. Its title is replaced with a
            // fixed label before the click handler is attached.
            if(TextUtils.equals("more",model.getType())){
                View view = inflater.inflate(R.layout.item_m_c2_more,null);
                model.setTitle("查看更多");
                setAdItemOnClick(view,model);
                linearLayout.addView(view);
            }else {
                View view = inflater.inflate(R.layout.goods_navigator_item, null);
                RoundedImageView iv1 = XViewUtil.findById(view, R.id.iv1);
                TextView tv_name = XViewUtil.findById(view, R.id.tv_name);
                TextView tv_price = XViewUtil.findById(view, R.id.tv_price);

                ImageLoaderUtil.getInstance().displayImage(model.getImage().getUrl(), iv1, displayImageOptions);
                tv_name.setText(model.getTitle());
                // An empty desc hides the price with INVISIBLE rather than GONE, so every tile
                // keeps the same height. The price text is still set just below in both cases.
                if(XTextUtil.isEmpty(model.getDesc())){
                    tv_price.setVisibility(View.INVISIBLE);
                }else {
                    tv_price.setVisibility(View.VISIBLE);
                }
                // The price is built from desc between a currency prefix and a trailing character.
                // With an empty desc that string is set but not visible.
                tv_price.setText("￥" + model.getDesc() + "起");
                setAdItemOnClick(view,model);
                linearLayout.addView(view);
            }

        }
    }
}
