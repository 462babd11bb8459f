/*
 * Carries the mall home page data: a background, two RouterIconModel icons and the list of page
 * sections. The getters return the fields as stored, with no default objects, so any of them can
 * be null. groups is written directly through its public field. Both field-list methods return
 * null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.List;

public class MallHomeModel extends BaseModel {
  public BackgroundModel background;
  public RouterIconModel category_icon;
  public RouterIconModel service_icon;
  public List<MallIndexSectionBean> groups;

  public BackgroundModel getBackground() {
    return background;
  }

  public void setBackground(BackgroundModel background) {
    this.background = background;
  }

  public RouterIconModel getCategory_icon() {
    return category_icon;
  }

  public void setCategory_icon(RouterIconModel category_icon) {
    this.category_icon = category_icon;
  }

  public RouterIconModel getService_icon() {
    return service_icon;
  }

  public void setService_icon(RouterIconModel service_icon) {
    this.service_icon = service_icon;
  }

  public List<MallIndexSectionBean> getGroups() {
    return groups;
  }

  @Override public String tofieldString() {
    return null;
  }

  @Override public String tofieldSpecialString() {
    return null;
  }
}
