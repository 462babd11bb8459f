/*
 * Holds one advertised entry of a mall page: text fields, a route, two images, a time window and
 * an optional coupon. Each string getter passes its field through XTextUtil.isEmpty with a
 * fallback. Each image getter creates an empty ImageModel on first read, so callers can chain
 * calls such as getImage().getUrl() without a null check. MallIndexSectionBean reads these getters
 * when it turns items into banners or builds items from navigators.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.support.utils.XTextUtil;

public class MallAdItemModel extends BaseModel {
	String id;
	String title;
	String desc;
	String app_route;
    String text;
    String type;
	String extra;
    /**
     * A named value for the type field; getType only returns whatever was set, so any comparison
     * with this constant happens in the caller.
     */
    public static final String TYPE_MORE = "more";
	public String getExtra() {
		return XTextUtil.isEmpty(extra,"");
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return XTextUtil.isEmpty(text,"");
    }

    public void setText(String text) {
        this.text = text;
    }

	public String getLabel() {
		return XTextUtil.isEmpty(label,"");
	}

	public void setLabel(String label) {
		this.label = label;
	}

	String label;

	long start_time;
	/**
	 * end_time has only a setter in this class, while start_time has both a getter and a setter.
	 */
	long end_time;
	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	String report_param;
	public String getId() {
		return XTextUtil.isEmpty(id,"");
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReport_param() {
		return XTextUtil.isEmpty(report_param,"");
	}

	public void setReport_param(String report_param) {
		this.report_param = report_param;
	}

	public String getTitle() {
		return XTextUtil.isEmpty(title,"");
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return XTextUtil.isEmpty(desc,"");
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getApp_route() {
		return XTextUtil.isEmpty(app_route,"");
	}

	public void setApp_route(String app_route) {
		this.app_route = app_route;
	}
	ImageModel background;

	public ImageModel getBackground() {
		// The created ImageModel is stored in the field, so later calls return the same instance
		// and changes made through it persist.
		if(background == null){
			background = new ImageModel();
		}
		return background;
	}

	public void setBackground(ImageModel background) {
		this.background = background;
	}

	ImageModel image;

	public ImageModel getImage() {
		if(image == null){
			image = new ImageModel();
		}
		return image;
	}

	public void setImage(ImageModel image) {
		this.image = image;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	/**
	 * Unlike the other object fields, coupon is public and its getter does not create a default,
	 * so it can be null.
	 */
	public VoucherGroupModel coupon;

	public VoucherGroupModel getCoupon() {
		return coupon;
	}

	public void setCoupon(VoucherGroupModel coupon) {
		this.coupon = coupon;
	}

	@Override
	public String tofieldString() {
		return null;
	}

	@Override
	public String tofieldSpecialString() {
		return null;
	}

}
