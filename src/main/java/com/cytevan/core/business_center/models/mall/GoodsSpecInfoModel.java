/*
 * Holds the specification data of one goods entry: whether it has a single spec, its spec groups,
 * the per-spec goods items, sale mode, name, cover, unit price, stock, and the deposit and
 * final-payment amounts. List getters create and keep an empty list when the field is null. String
 * getters pass the stored value to XTextUtil.isEmpty with an empty-string default instead of
 * returning it directly. tofieldSpecialString builds this model's comma-separated field-name list:
 * it takes the goods item field names from GoodsItemModel and writes the nested spec group paths
 * out by hand.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格信息
 */

public class GoodsSpecInfoModel extends BaseModel {

    /**
     * 是否单一规格
     */
    private boolean single_spec;
    /**
     * 规格组分组
     */
    private List<SpecGroupModelResult> spec_groups;
    /**
     * 规格商品信息
     */
    private List<GoodsItemModel> goods_items;
    /**
     * 售卖方式
     */
    private int sale_mode;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 图片
     */
    private String cover;
    /**
     * 销售单价
     */
    private double sale_price;
    /**
     * 库存
     */
    private long stock;

    /**
     * 定金金额
     */
    private double deposit_price;

    /**
     * 尾款金额
     */
    private double final_payment_price;

    public boolean isSingle_spec() {
        return single_spec;
    }

    public void setSingle_spec(boolean single_spec) {
        this.single_spec = single_spec;
    }

    /**
     * The first call on a null field stores a new empty ArrayList, so later calls return that same
     * list and items added through it stay on the model; setSpec_groups(null) makes the next call
     * start again with a fresh list.
     */
    public List<SpecGroupModelResult> getSpec_groups() {
        if (spec_groups == null) {
            spec_groups = new ArrayList<>();
        }
        return spec_groups;
    }

    public void setSpec_groups(List<SpecGroupModelResult> spec_groups) {
        this.spec_groups = spec_groups;
    }

    public List<GoodsItemModel> getGoods_items() {
        if (goods_items == null) {
            goods_items = new ArrayList<>();
        }
        return goods_items;
    }

    public void setGoods_items(List<GoodsItemModel> goods_items) {
        this.goods_items = goods_items;
    }

    public int getSale_mode() {
        return sale_mode;
    }

    public void setSale_mode(int sale_mode) {
        this.sale_mode = sale_mode;
    }

    /**
     * Hands the stored name and "" to XTextUtil.isEmpty rather than returning the field as is;
     * cover is read the same way below.
     */
    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public String getCover() {
        return XTextUtil.isEmpty(cover, "");
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Formats deposit_price through XDecimalUtil.fractionDigits for display; final_payment_price
     * is formatted the same way below.
     */
    public String getDepositPriceString(){
        return XDecimalUtil.fractionDigits(deposit_price);
    }

    public String getFinalPaymentPriceString(){
        return XDecimalUtil.fractionDigits(final_payment_price);
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        // Segments are joined with explicit commas: the flat fields, then the two payment fields,
        // then the goods_items[] children that getChildFields builds from GoodsItemModel's special
        // list, then four spec_groups[] paths that reach into specs[].
        return getStringBuilder()
                .append("name,cover,sale_price,stock,sale_mode,single_spec")
                .append(",")
                .append("deposit_price,final_payment_price")
                .append(",")
                .append(getChildFields("goods_items[]",tofieldToSpecialString(GoodsItemModel.class)))
                .append(",")
                .append("spec_groups[].name,spec_groups[].specs[].spec_group_name,spec_groups[].specs[].key,spec_groups[].specs[].name")
                .toString();
    }
}
