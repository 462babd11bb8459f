/*
 * Carries a flash-sale layout: tab bar entries plus a top list and two bottom lists of
 * MallIndexSectionBean sections. The three section getters create empty lists on demand, but the
 * tab bar getter does not.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;

public class FlashSaleAdModel extends BaseModel{

    /**
     * All four fields are public, so reading them directly bypasses the lazy list creation done in
     * the getters.
     */
    public ArrayList<FlashTabModel> tabbar;

    public ArrayList<MallIndexSectionBean> top;

    public ArrayList<MallIndexSectionBean> bottom_1;

    public ArrayList<MallIndexSectionBean> bottom_2;

    /**
     * Unlike the section getters, this returns the field as it is, which may be null.
     */
    public ArrayList<FlashTabModel> getTabbar() {
        return tabbar;
    }

    public void setTabbar(ArrayList<FlashTabModel> tabbar) {
        this.tabbar = tabbar;
    }

    public ArrayList<MallIndexSectionBean> getTop() {
        // Creates and stores an empty list when none is set, so callers can iterate or add without
        // a null check. bottom_1 and bottom_2 behave the same way.
        if (top==null){
            top = new ArrayList<>();
        }
        return top;
    }

    public void setTop(ArrayList<MallIndexSectionBean> top) {
        this.top = top;
    }

    public ArrayList<MallIndexSectionBean> getBottom_1() {
        if (bottom_1==null){
            bottom_1 = new ArrayList<>();
        }
        return bottom_1;
    }

    public void setBottom_1(ArrayList<MallIndexSectionBean> bottom_1) {
        this.bottom_1 = bottom_1;
    }

    public ArrayList<MallIndexSectionBean> getBottom_2() {
        if (bottom_2==null){
            bottom_2 = new ArrayList<>();
        }
        return bottom_2;
    }

    public void setBottom_2(ArrayList<MallIndexSectionBean> bottom_2) {
        this.bottom_2 = bottom_2;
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
