package com.cytevan.mall.model;

/**
 * One row of the combine list: the head or the cart button of a set, or one of its goods.
 */
public class CombineGoodsSetModel {

    public enum Type {
        Head, GoodsItem, CartBtn
    }

    private Type type;
    private PromotionGoodsItemModel promotionGoodsItemModel;
    private GoodsSetInfoModel goodsSetInfoModel;

    /**
     * A head or cart button row of the set.
     */
    public CombineGoodsSetModel(GoodsSetInfoModel goodsSetInfoModel, Type type) {
        this.goodsSetInfoModel = goodsSetInfoModel;
        this.type = type;
    }

    /**
     * A goods row of the set.
     */
    public CombineGoodsSetModel(PromotionGoodsItemModel promotionGoodsItemModel, GoodsSetInfoModel goodsSetInfoModel) {
        this.promotionGoodsItemModel = promotionGoodsItemModel;
        this.goodsSetInfoModel = goodsSetInfoModel;
        this.type = Type.GoodsItem;
    }

    public Type getType() {
        return type;
    }

    /**
     * Null on head and cart button rows.
     */
    public PromotionGoodsItemModel getPromotionGoodsItemModelBean() {
        return promotionGoodsItemModel;
    }

    public GoodsSetInfoModel getGoodsSetInfoModel() {
        return goodsSetInfoModel;
    }
}
