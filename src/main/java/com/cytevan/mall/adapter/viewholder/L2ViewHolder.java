/*
 * Binds the first two items of an ad group into two fixed panels, each showing a title,
 * description, text and product image. The constructor looks up every view once. onBindViewHolder
 * passes each item, with its panel's views, to initItem. initItem fills those views and makes the
 * panel container the click target through setAdItemOnClick.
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

public class L2ViewHolder extends BaseAdViewHolder{

	View vItem1;
	View vItem2;

	TextView tvTitle1;
	TextView tvTitle2;
	TextView tvDesc1;
	TextView tvDesc2;
	TextView tvText1;
	TextView tvText2;
	ImageView ivGood1;
	ImageView ivGood2;

	public L2ViewHolder(View itemView) {
		super(itemView);
		vItem1 = XViewUtil.findById(itemView,R.id.cl_1);
		vItem2 = XViewUtil.findById(itemView,R.id.cl_2);
		tvTitle1 = XViewUtil.findById(itemView,R.id.tv_title1);
		tvTitle2 = XViewUtil.findById(itemView,R.id.tv_title2);
		tvDesc1 = XViewUtil.findById(itemView,R.id.tv_desc1);
		tvDesc2 = XViewUtil.findById(itemView,R.id.tv_desc2);
		tvText1 = XViewUtil.findById(itemView,R.id.tv_text1);
		tvText2 = XViewUtil.findById(itemView,R.id.tv_text2);
		ivGood1 = XViewUtil.findById(itemView,R.id.iv_good_1);
		ivGood2 = XViewUtil.findById(itemView,R.id.iv_good_2);
	}

	public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.l2_item, parent, false);
		return new L2ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseAdapterBean data) {
		BaseAdSectionBean model = (BaseAdSectionBean) data;
		// The group and list are used without null checks. get(1) needs at least two items or it
		// throws IndexOutOfBoundsException; items past the second are ignored.
		List<MallAdItemModel> items = model.adGroup.getItems();
		initItem(items.get(0),vItem1,tvTitle1,tvDesc1,tvText1,ivGood1);
		initItem(items.get(1),vItem2,tvTitle2,tvDesc2,tvText2,ivGood2);
	}

	private void initItem(MallAdItemModel data, View adItemMODel, TextView tvTitle1, TextView tvDesc2, TextView tvText1, ImageView ivGood1){
		tvTitle1.setText(data.getTitle());
		tvDesc2.setText(data.getDesc());
		tvText1.setText(data.getText());
		// The image object is dereferenced directly, so each item needs one. The container passed
		// as adItemMODel, not its child views, receives the item's click.
		ImageLoaderUtil.getInstance().displayImage(data.getImage().getUrl(),ivGood1);
		setAdItemOnClick(adItemMODel,data);
	}

}
