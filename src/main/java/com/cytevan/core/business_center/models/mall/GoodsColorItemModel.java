/*
 * Holds one selectable spec item of a goods: id, name, spec name, stock, image and group. It also
 * carries a checked flag and a count that neither field string requests.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class GoodsColorItemModel extends BaseModel {
    private String item_id;
    private String name;
    private long stock;
    private ImageCollectionModel image;
    private String spec_name;
    private int group;
    private String groupTitle;
    private boolean isCheck;
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts at 1, so a newly built item already counts as one unit until setCount changes it.
     */
    private int count = 1;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }



    public String getItem_id() {
        return XTextUtil.isEmpty(item_id, "");
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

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

    public ImageCollectionModel getImage() {
        // Creates and keeps an empty ImageCollectionModel when none is set, so callers can chain
        // into the image without a null check.
        if (image == null)
            image = new ImageCollectionModel();
        return image;
    }

    public void setImage(ImageCollectionModel image) {
        this.image = image;
    }

    public String getSpec_name() {
        return XTextUtil.isEmpty(spec_name,"");
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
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

    /**
     * Returns an empty string. Only tofieldSpecialString names fields, including the nested image
     * entry with its parameter list.
     */
    @Override public String tofieldString() {
        return "";
    }

    @Override public String tofieldSpecialString() {
        return "item_id,spec_name,stock,image.m(320|webp)";
    }
}
