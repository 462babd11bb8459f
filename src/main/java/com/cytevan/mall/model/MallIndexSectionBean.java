/*
 * Describes one section of the mall index list and builds it from several sources. The
 * constructors adapt a banner group, a list of navigators, a single goods item, a goods
 * advertisement or a voucher list into this one shape. Depending on the source they fill
 * advertisingModel, items, goods, goodsAd or vouchers, and set type and index to match. type,
 * ratio and items are inherited from MallAdGroupModel. getGoods creates an empty GoodsModel on
 * first read.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallIndexSectionBean extends MallAdGroupModel {
	public AdvertisingModel advertisingModel;
	public GoodsModel goods;
	public MallAdItemModel goodsAd;
	public List<VoucherGroupModel> vouchers;
	private int index ;
	public String groupName,groupId;

	String line_color;

	public String getGroupId() {
		return XTextUtil.isEmpty(groupId,"");
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public MallIndexSectionBean() {
	}
	//转换一下banner
	public MallIndexSectionBean(MallIndexSectionBean bean, int index) {
		// Each item of the source becomes a BannerModel carrying its image URL, route, id, report
		// parameter and title. Since getImage never returns null, an item without an image still
		// yields a banner. bean.items must be non-null for the loop; the source's ui type and
		// ratio are copied, and index comes from the caller.
		AdvertisingModel model = new AdvertisingModel();
		model.setRatio(bean.getRatio());
		for (MallAdItemModel imageModel : bean.items) {
			BannerModel model1 = new BannerModel();
			model1.setImage(imageModel.getImage().getUrl());
			model1.setApp_route(imageModel.getApp_route());
			model1.setBanner_id(imageModel.getId());
			model1.setReport_param(imageModel.getReport_param());
			model1.setTitle(imageModel.getTitle());
			model.getBanners().add(model1);
		}

		this.type = bean.getUiType();
		this.ratio = bean.getRatio();
		this.index = index;
		this.advertisingModel = model;
	}

	public MallIndexSectionBean(List<NavigatorModel> data,String groupName,String type,float ratio) {
		// type must be non-null, since equals is called on it below.
		this.type = type;
		this.ratio = ratio;
		this.groupName = groupName;
		// "M_C1" turns the navigators into banners using each image's M variant; any other type
		// turns them into items using the L variant. For example, three navigators with type
		// "M_C1" give an advertisingModel with three banners and leave items unset.
		if (type.equals("M_C1")) {
			advertisingModel = new AdvertisingModel();
			advertisingModel.setRatio(ratio);
			for (NavigatorModel navigatorModel : data) {
				BannerModel model1 = new BannerModel();
				model1.setImage(navigatorModel.getImage().getM().getUrl());
				model1.setApp_route(navigatorModel.getApp_route());
				model1.setBanner_id(navigatorModel.getId());
				model1.setTitle(navigatorModel.getName());
				advertisingModel.getBanners().add(model1);
			}
		} else {
			this.items = new ArrayList<>();
			for (NavigatorModel navigatorModel : data) {
				MallAdItemModel model1 = new MallAdItemModel();
				model1.setId(navigatorModel.getId());
				model1.setTitle(navigatorModel.getName());
				model1.setApp_route(navigatorModel.getApp_route());
				model1.setImage(navigatorModel.getImage().getL());
				this.items.add(model1);
			}
		}
	}

	public MallIndexSectionBean(GoodsModel goods) {
		this.goods = goods;
		// groupId and groupName both take the type string, so this section is named "goods" and
		// gets index 10.
		type = "goods";
		groupId = groupName = type;
		index = 10;
	}

	public MallIndexSectionBean(MallAdItemModel goodsAd) {
		this.goodsAd = goodsAd;
		// Same pattern as the goods constructor, but with type "goods_ad" and index 0.
		type = "goods_ad";
		groupId = groupName = type;
		index = 0;
	}

	public void setAdvertisingModel(
			AdvertisingModel advertisingModel) {
		this.advertisingModel = advertisingModel;
	}

	public MallIndexSectionBean(List<VoucherGroupModel> vouchers) {
		// Only the vouchers are set; type, group name and index keep their defaults.
		this.vouchers = vouchers;
	}

	public String getLine_color() {
		// Returns "" unless line_color is exactly six hex digits, in which case a leading "#" is
		// added. For example "FF8800" gives "#FF8800", while "#FF8800" or "null" gives "".
		if(XTextUtil.isEmpty(line_color).booleanValue()||line_color.equals("null")||!line_color.matches("^[0-9a-fA-F]{6}$"))
			return  "";
		else
			return "#" + line_color;
	}

	public void setLine_color(String line_color) {
		this.line_color = line_color;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getOrderUserCount() {
		// The count is kept in the first item's title; that title, or "" when there are no items,
		// is passed to XTextUtil.isEmpty with "200000" as the fallback. The setter writes to the
		// same place and does nothing when there are no items.
		String orderUserCount = items != null && items.size() != 0 ? items.get(0).getTitle() : "";
		return XTextUtil.isEmpty(orderUserCount, "200000");
	}

	public void setOrderUserCount(String orderUserCount) {
		if (items != null && items.size() != 0)
			items.get(0).setTitle(orderUserCount);
	}

	public String getGroupName() {
		return XTextUtil.isEmpty(groupName,"");
	}

	public GoodsModel getGoods() {
		if(goods == null)
			goods = new GoodsModel();
		return goods;
	}

	public String getUiType() {
		return XTextUtil.isEmpty(getType(),"");
	}
}
