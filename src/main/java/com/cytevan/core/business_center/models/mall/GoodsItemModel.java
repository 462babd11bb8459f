/*
 * Models one SKU of a goods: ids, spec key and names, stock, sale and original prices, sale mode,
 * image and image tags, group info, freebie flag, status, a nested flash sale and a local checked
 * flag. String getters pass values through XTextUtil.isEmpty with empty-string fallbacks, and
 * object getters create and keep empty instances. The two field-string overrides differ in which
 * fields they request. Neither names desc, image_tags, group, groupTitle, app_route,
 * spec_select_mode or the item's own status.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsItemModel extends BaseModel {
    private String item_id;
    private String spec_key;
    private String name;
    private String desc;
    private long stock;
    private ImageCollectionModel image;
    private double sale_price;
    private String goods_id;
    private String spec_name;
    private int sale_mode;
    private List<ImageTagModel> image_tags;
    private double original_price;//原价

    private int group;
    private String groupTitle;
    private String group_and_spec_name;
    private boolean isCheck;//本地化用于业务逻辑操作判断是否被选中
    private boolean is_freebies;
    /**
     * Public, so direct access may see null. getFlash_sale instead creates and keeps an empty
     * FlashSaleModel, whose times, status and counts are then all 0.
     */
    public FlashSaleModel flash_sale;

    /**
     * spec_select_mode and app_route have getters but no setters in this class.
     */
    private int spec_select_mode;
    private String app_route;
    private int status;//sku状态

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public int getSpec_select_mode() {
        return spec_select_mode;
    }


    public String getItem_id() {
        return XTextUtil.isEmpty(item_id, "");
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSpec_key() {
        return XTextUtil.isEmpty(spec_key, "");
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public ImageCollectionModel getImage() {
        if (image == null)
            image = new ImageCollectionModel();
        return image;
    }

    public void setImage(ImageCollectionModel image) {
        this.image = image;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public String getGoods_id() {
        return XTextUtil.isEmpty(goods_id, "");
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpec_name() {
        return XTextUtil.isEmpty(spec_name,"");
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    /**
     * Requests every field in tofieldSpecialString plus sale_mode, is_freebies and the nested
     * flash_sale.status path.
     */
    @Override public String tofieldString() {
        return "item_id,goods_id,spec_key,spec_name,name,stock,sale_price,original_price,sale_mode,group_and_spec_name,is_freebies,image.m(320|webp),flash_sale.status,";
    }

    /**
     * A shorter list without sale_mode, is_freebies or the flash sale, with the image given the
     * same parameters as in tofieldString.
     */
    @Override public String tofieldSpecialString() {
        return "item_id,goods_id,spec_key,spec_name,group_and_spec_name,name,stock,image.m(320|webp),sale_price,original_price";
    }

    public int getSale_mode() {
        return sale_mode;
    }

    public void setSale_mode(int sale_mode) {
        this.sale_mode = sale_mode;
    }

    public List<ImageTagModel> getImage_tags() {
        // Creates and keeps an empty tag list on first access, so adding to the returned list
        // updates this model.
        if(image_tags == null)
            image_tags = new ArrayList<>();
        return image_tags;
    }

    public void setImage_tags(List<ImageTagModel> image_tags) {
        this.image_tags = image_tags;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getGroupTitle() {
        return XTextUtil.isEmpty(groupTitle,"");
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroup_and_spec_name() {
        return XTextUtil.isEmpty(group_and_spec_name,"");
    }

    public void setGroup_and_spec_name(String group_and_spec_name) {
        this.group_and_spec_name = group_and_spec_name;
    }

    public FlashSaleModel getFlash_sale() {
        if(flash_sale == null)
            flash_sale = new FlashSaleModel();
        return flash_sale;
    }

    public void setFlash_sale(FlashSaleModel flash_sale) {
        this.flash_sale = flash_sale;
    }

    public boolean isIs_freebies() {
        return is_freebies;
    }

    public void setIs_freebies(boolean is_freebies) {
        this.is_freebies = is_freebies;
    }


    /**
     * This SKU status is separate from flash_sale's own status, and tofieldString requests only
     * the nested one.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
