/*
 * Describes one row in an order list, whose kind is decided by the setter called. setOrderHead,
 * setPackage and setOrderAction each store their data and set type to HEAD, PACKAGE or
 * ORDER_ACTION. setDeleteAction only stores an action and an order id and leaves type alone. A new
 * instance starts as HEAD. getAction and getSummary create empty models on first read, while
 * getOrderPackage can return null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderListSectionBean implements Serializable {
	public static final int HEAD = 100;
	public static final int PACKAGE = 89;
	public static final int ORDER_ACTION = 90;
	private boolean showCompletedIcon;

	@Retention(RetentionPolicy.SOURCE)
	public @interface Type{}

	private OrderSummaryModel summary;
	private OrderPackageModel orderPackage;
	public ActionModel action;

	public boolean isShowCompletedIcon() {
		return showCompletedIcon;
	}

	public void setShowCompletedIcon(boolean showCompletedIcon) {
		this.showCompletedIcon = showCompletedIcon;
	}

	@Type
	private int type = HEAD;
	private String title;
	private String appRoute;
	private long time_out;

	public void setOrderHead(String title,String appRoute,long distanceDate) {
		this.title = title;
		// distanceDate is stored as time_out, which getDistanceTime treats as seconds.
		this.time_out = distanceDate;
		this.appRoute = appRoute;
		type = HEAD;
	}

	public void setDeleteAction(ActionModel action,String orderId){
		this.action = action;
		this.id = orderId;
	}

	public void setPackage(OrderPackageModel orderPackage,String appRoute){
		this.orderPackage = orderPackage;
		this.appRoute = appRoute;
		type = PACKAGE;
	}

	public void setOrderAction(OrderSummaryModel summary, ActionModel action){
		this.summary = summary;
		// summary must be non-null, since its route is read at once.
		this.appRoute = summary.getApp_route();
		this.action = action;
		type = ORDER_ACTION;
	}

	public String getTitle() {
		return title;
	}

	public String getAppRoute() {
		return XTextUtil.isEmpty(appRoute,"");
	}

	private String id;

	public String getId() {
		return XTextUtil.isEmpty(id,"");
	}

	public void setId(String id) {
		this.id = id;
	}


	public long getTime_out() {
		return time_out;
	}
	public long getDistanceTime(){
		// Converts time_out from seconds to milliseconds and subtracts the current time to give
		// the milliseconds left. For example, a time_out 90 seconds ahead of now gives about
		// 90000, and a time_out already passed gives a negative value.
		return time_out * 1000 - System.currentTimeMillis();
	}

	public ActionModel getAction() {
		if (action == null) {
			action = new ActionModel();
		}
		return action;
	}

	public OrderSummaryModel getSummary() {
		if (summary == null) {
			summary = new OrderSummaryModel();
		}
		return summary;
	}

	public OrderPackageModel getOrderPackage() {
		return orderPackage;
	}

	@Type
	public int getType() {
		return type;
	}

}
