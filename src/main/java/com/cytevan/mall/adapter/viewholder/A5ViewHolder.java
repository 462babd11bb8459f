/*
 * Shows one ad section as three placeholder images. The first item always fills iv1, and the
 * second and third fill iv2 and iv3 only when they exist. Clicks are wired through the base
 * class's setAdItemOnClick.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.view.PlaceHolderImageView;

import java.util.List;

public class A5ViewHolder extends BaseAdViewHolder {

    private PlaceHolderImageView iv1;
    private PlaceHolderImageView iv2;
    private PlaceHolderImageView iv3;

    /**
     * The three views are looked up once here and reused on every rebind of this recycled holder.
     */
    public A5ViewHolder(View itemView) {
        super(itemView);
        iv1 = XViewUtil.findById(itemView, R.id.iv1);
        iv2 = XViewUtil.findById(itemView, R.id.iv2);
        iv3 = XViewUtil.findById(itemView, R.id.iv3);

    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a5_item, parent, false);
        return new A5ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(BaseAdapterBean item) {
        BaseAdSectionBean baseAdSectionBean = (BaseAdSectionBean) item;
        List<MallAdItemModel> items = baseAdSectionBean.adGroup.items;

        // Only iv2 and iv3 are resized, and iv1 keeps its layout height. The cast happens before
        // halving, so with a screen width of 1080 and a ratio of 2.0 this gives (int) 540.0 / 2 =
        // 270.
        setViewHeight((int) (XScreenUtil.getScreenWidth() / baseAdSectionBean.adGroup.getRatio()) / 2,iv2,iv3);

       int size= items.size();

            // This needs at least one item, because get(0) on an empty list throws
            // IndexOutOfBoundsException.
            initImageView(iv1, items.get(0));
            if (size>1) {
                initImageView(iv2, items.get(1));
            } else {
                // INVISIBLE keeps the slot's space in the layout, unlike GONE.
                iv2.setVisibility(View.INVISIBLE);
            }
             if(size>2){
                initImageView(iv3, items.get(2));
            } else {
                iv3.setVisibility(View.INVISIBLE);
            }

    }

    private void initImageView(PlaceHolderImageView iv, MallAdItemModel mallAdItemModel) {
        // Visibility is reset here because an earlier bind of this recycled holder may have left
        // the view INVISIBLE.
        iv.setVisibility(View.VISIBLE);
        iv.bindData(mallAdItemModel.getImage().getUrl() ,mallAdItemModel.getTitle(),mallAdItemModel.getDesc());
        setAdItemOnClick(iv, mallAdItemModel);
    }

    /**
     * The existing layout params are changed in place, without calling setLayoutParams or
     * requestLayout.
     */
    private void setViewHeight(int height,View... view){
        for (View v : view){
            v.getLayoutParams().height = height;
        }
    }

}
