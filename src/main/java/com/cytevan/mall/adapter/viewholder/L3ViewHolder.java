/*
 * Binds the first three items of an ad group into three fixed cards, each with a title,
 * description, image and click target. The constructor caches every card's views once.
 * onBindViewHolder passes each item with its card's views to initItem. initItem fills the texts,
 * loads the image and calls the inherited setAdItemOnClick on the card container.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;

public class L3ViewHolder extends BaseAdViewHolder{

    private static final int FIRST_ITEM_INDEX = 0;
    private static final int SECOND_ITEM_INDEX = 1;
    private static final int THIRD_ITEM_INDEX = 2;

    private ViewGroup vItem1;
    private ViewGroup vItem2;
    private ViewGroup vItem3;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private TextView tvDesc1;
    private TextView tvDesc2;
    private TextView tvDesc3;
    private ImageView ivGood1;
    private ImageView ivGood2;
    private ImageView ivGood3;

    public L3ViewHolder(View itemView) {
        super(itemView);
        vItem1 = XViewUtil.findById(itemView, R.id.cl_1);
        vItem2 = XViewUtil.findById(itemView, R.id.cl_2);
        vItem3 = XViewUtil.findById(itemView, R.id.cl_3);
        tvTitle1 = XViewUtil.findById(itemView, R.id.tv_title1);
        tvTitle2 = XViewUtil.findById(itemView, R.id.tv_title2);
        tvTitle3 = XViewUtil.findById(itemView, R.id.tv_title3);
        tvDesc1 = XViewUtil.findById(itemView, R.id.tv_desc1);
        tvDesc2 = XViewUtil.findById(itemView, R.id.tv_desc2);
        tvDesc3 = XViewUtil.findById(itemView, R.id.tv_desc3);
        ivGood1 = XViewUtil.findById(itemView, R.id.iv_good_1);
        ivGood2 = XViewUtil.findById(itemView, R.id.iv_good_2);
        ivGood3 = XViewUtil.findById(itemView, R.id.iv_good_3);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.l3_item, parent, false);
        return new L3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean adapterBean) {
        // Indexes 0 to 2 are read directly, so a list with fewer than three items throws
        // IndexOutOfBoundsException; items after the third are ignored.
        final List<MallAdItemModel> items = ((BaseAdSectionBean) adapterBean).adGroup.getItems();
        initItem(items.get(FIRST_ITEM_INDEX), vItem1, tvTitle1, tvDesc1, ivGood1);
        initItem(items.get(SECOND_ITEM_INDEX), vItem2, tvTitle2, tvDesc2, ivGood2);
        initItem(items.get(THIRD_ITEM_INDEX), vItem3, tvTitle3, tvDesc3, ivGood3);
    }

    private void initItem(MallAdItemModel itemModel, ViewGroup vItem, TextView tvTitle, TextView tvDesc, ImageView ivGood) {
        tvTitle.setText(itemModel.getTitle());
        tvDesc.setText(itemModel.getDesc());
        ImageLoaderUtil.getInstance().displayImage(itemModel.getImage().getUrl(), ivGood);
        // The whole card container is the click target, so taps anywhere on the card follow the
        // item.
        setAdItemOnClick(vItem, itemModel);
    }

}
