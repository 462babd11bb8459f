/*
 * Holds a group of goods with an id, a title and a type string. The constants name values the type
 * can take. getGoods creates and stores an empty list when none was set. tofieldString nests the
 * GoodsModel field list under "goods[]" and then appends id, title and type; the special list
 * reuses it.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallPopularGoodsGroupModel extends BaseModel {
	String id,title,type;

	/**
	 * The constant name is spelled differently from its value "often_buy_goods"; callers must use
	 * the name as it stands.
	 */
	public static final String OFTEN_BUG_GOODS = "often_buy_goods";
	public static final String NEW_GOODS = "newest_goods";

	public String getId() {
		return XTextUtil.isEmpty(id,"");
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return XTextUtil.isEmpty(title,"");
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return XTextUtil.isEmpty(type,"");
	}

	public void setType(String type) {
		this.type = type;
	}

	List<GoodsModel> goods;

	public List<GoodsModel> getGoods() {
		if(goods == null){
			goods = new ArrayList<>();
		}
		return goods;
	}

	public void setGoods(List<GoodsModel> goods) {
		this.goods = goods;
	}

	@Override public String tofieldString() {
		return getStringBuilder().append(getChildFields("goods[]",tofieldToString(GoodsModel.class)))
				.append(",").append("id").append(",")
				.append("title").append(",")
				.append("type").toString();
	}

	@Override public String tofieldSpecialString() {
		return tofieldString();
	}
}
