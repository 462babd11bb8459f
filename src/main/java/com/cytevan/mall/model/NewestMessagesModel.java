/*
 * Groups the latest message of three kinds, each held as a MallMessageModel. Every getter creates
 * and stores an empty message when its field is null, so callers can read any kind without a null
 * check. tofieldString nests the MallMessageModel field list under mall_property, mall_waybill and
 * mall_subscription, joined by commas.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

public class NewestMessagesModel extends BaseModel {

  public MallMessageModel mall_subscription;

  public MallMessageModel getMall_subscription() {
    if (mall_subscription == null) {
      mall_subscription = new MallMessageModel();
    }
    return mall_subscription;
  }

  public void setMall_subscription(MallMessageModel mall_subscription) {
    this.mall_subscription = mall_subscription;
  }

  public MallMessageModel mall_property;

  public MallMessageModel getMall_property() {
    if (mall_property == null) {
      mall_property = new MallMessageModel();
    }
    return mall_property;
  }

  public void setMall_property(MallMessageModel mall_property) {
    this.mall_property = mall_property;
  }

  public MallMessageModel mall_waybill;

  public MallMessageModel getMall_waybill() {
    if (mall_waybill == null) {
      mall_waybill = new MallMessageModel();
    }
    return mall_waybill;
  }

  public void setMall_waybill(MallMessageModel mall_waybill) {
    // Only this setter replaces null with a new message; the other two store null, which their
    // getters replace on the next read.
    this.mall_waybill = mall_waybill == null ? new MallMessageModel() : mall_waybill;
  }

  @Override
  public String tofieldString() {
    return getStringBuilder().append(getChildFields("mall_property", BaseModel.tofieldToString(MallMessageModel.class))).append(",")
        .append(getChildFields("mall_waybill", BaseModel.tofieldToString(MallMessageModel.class))).append(",")
        .append(getChildFields("mall_subscription", BaseModel.tofieldToString(MallMessageModel.class))).toString();
  }

  @Override
  public String tofieldSpecialString() {
    return null;
  }
}
