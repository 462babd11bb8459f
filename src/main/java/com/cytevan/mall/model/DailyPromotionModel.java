/*
 * Holds one daily promotion entry as the server sends it: its goods, group type, title, time span,
 * discount, saving, and sold and limit counts. The presenter attaches a DailyPromotionInGroupBean
 * through setGroupBean. tofieldString lists the requested fields, asking only goods_id and preview
 * of the nested goods.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;

/**
 * 天天囤商品. type is Config.DailyPromotionType; the presenter sets the group bean.
 */
public class DailyPromotionModel extends BaseModel {

    private GoodsModel goods;
    private int type;
    /**
     * 分组标题
     */
    private String title;
    private long start_time;
    private long end_time;
    private String discount;
    private String save_price;
    private int sale_count;
    private int buy_count_limit;

    /**
     * The field is transient, so Java serialization skips it; it stays null until setGroupBean is
     * called.
     */
    private transient DailyPromotionInGroupBean groupBean;

    public GoodsModel getGoods() {
        return goods;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSave_price() {
        return save_price;
    }

    public int getSale_count() {
        return sale_count;
    }

    /**
     * 0 means no limit.
     */
    public int getBuy_count_limit() {
        return buy_count_limit;
    }

    /**
     * 已售数量标签, empty before the first sale.
     */
    public String getLabelBySoldCount() {
        // For example, 12 gives 已抢12件, and 0 or a negative count gives an empty string.
        return sale_count > 0 ? "已抢" + sale_count + "件" : "";
    }

    public DailyPromotionInGroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(DailyPromotionInGroupBean groupBean) {
        this.groupBean = groupBean;
    }

    @Override
    public String tofieldString() {
        // Each name ends with a comma so that the nested goods entries can follow.
        return getStringBuilder().append("type,title,start_time,end_time,discount,save_price,sale_count,buy_count_limit,")
                .append("goods.goods_id,goods.preview").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
