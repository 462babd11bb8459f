/*
 * Serializable holder for one combined group within an order: a promotion id, the group unit
 * price, a count and whether its items can be returned separately. The accessors are plain, with
 * no defaults, so getPromotion_id can return null.
 */
package com.cytevan.mall.model;

import java.io.Serializable;

public class OrderCombineGroupInfo implements Serializable{
	private String promotion_id;
	private double group_unit_price;
	private int count;
	private boolean can_return_separately;

	public String getPromotion_id() {
		return promotion_id;
	}

	public void setPromotion_id(String promotion_id) {
		this.promotion_id = promotion_id;
	}

	public double getGroup_unit_price() {
		return group_unit_price;
	}

	public void setGroup_unit_price(double group_unit_price) {
		this.group_unit_price = group_unit_price;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isCan_return_separately(){return can_return_separately;}

	public void setCan_return_separately(boolean can_return_separately){this.can_return_separately = can_return_separately;}
}
