/*
 * Holds the content of one mall section on an index page: special banners, special navigators, a
 * navigator group, promise navigators and goods. Each getter swaps a null field for an empty value
 * and keeps it, and each setter returns this so calls can be chained. sectionType picks the
 * section kind from which fields are non-null, so it shares state with the getters. Calling a
 * getter first makes its field non-null, which can change the type that sectionType reports.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.content.enums.MallSectionType;
import com.cytevan.core.business_center.interfaces.IndexSectionModelable;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.MallNavigatorGroupModel;

import java.util.ArrayList;
import java.util.List;

public class IndexMallSectionModel extends BaseModel implements IndexSectionModelable<MallSectionType> {
    List<BannerModel> special_banners;
    List<NavigatorModel> special_navigators;
    MallNavigatorGroupModel goods_mall_navigators_groups;
    List<NavigatorModel> promise_navigators;
    GoodsModel goods;

    /**
     * Creating the list on first access lets callers add to it without a null check, and later
     * calls return the same list.
     */
    public List<BannerModel> getSpecial_banners() {
        if(special_banners == null){
            special_banners = new ArrayList<>();
        }
        return special_banners;
    }

    public IndexMallSectionModel setSpecial_banners(List<BannerModel> special_banners) {
        this.special_banners = special_banners;
        return this;
    }

    public List<NavigatorModel> getSpecial_navigators() {
        if(special_navigators == null){
            special_navigators = new ArrayList<>();
        }
        return special_navigators;
    }

    public IndexMallSectionModel setSpecial_navigators(List<NavigatorModel> special_navigators) {
        this.special_navigators = special_navigators;
        return this;
    }

    public MallNavigatorGroupModel getGoods_mall_navigators_groups() {
        if(goods_mall_navigators_groups == null){
            goods_mall_navigators_groups = new MallNavigatorGroupModel();
        }
        return goods_mall_navigators_groups;
    }

    public IndexMallSectionModel setGoods_mall_navigators_groups(MallNavigatorGroupModel goods_mall_navigators_groups) {
        this.goods_mall_navigators_groups = goods_mall_navigators_groups;
        return this;
    }

    public List<NavigatorModel> getPromise_navigators() {
        if(promise_navigators == null){
            promise_navigators = new ArrayList<>();
        }
        return promise_navigators;
    }

    public IndexMallSectionModel setPromise_navigators(List<NavigatorModel> promise_navigators) {
        this.promise_navigators = promise_navigators;
        return this;
    }

    public GoodsModel getGoods() {
        if (goods == null) goods = new GoodsModel();
        return goods;
    }

    public IndexMallSectionModel setGoods(GoodsModel goods) {
        this.goods = goods;
        return this;
    }

    /**
     * Both field-list methods return null, so this model gives no field selection of its own.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    /**
     * Tests fields in a fixed order and returns the first non-null one: navigator groups, then
     * promise navigators, then special banners, then special navigators, otherwise goods. For
     * example, with promise_navigators and special_banners both set, the result is
     * promise_navigators. Only null is checked, so an empty list passed to a setter still selects
     * its type, and the goods field itself is never tested.
     */
    @Override
    public MallSectionType sectionType() {
        return goods_mall_navigators_groups != null ? MallSectionType.goods_navigators_groups
                : promise_navigators != null ? MallSectionType.promise_navigators
                : special_banners != null ? MallSectionType.special_banners
                : special_navigators != null ? MallSectionType.special_navigators : MallSectionType.goods;
    }

}
