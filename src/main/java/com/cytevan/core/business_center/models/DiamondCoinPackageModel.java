/*
 * Describes a purchasable package with an id, count, price, description and description icon.
 * String getters pass the field to XTextUtil.isEmpty with an empty default, numeric getters return
 * the raw value, and both field-list methods name all five fields.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class DiamondCoinPackageModel extends BaseModel {
    String package_id;
    /**
     * Package-private fields; the ints and floats default to 0 when never set.
     */
    int count;
    float price;
    String desc;
    String desc_icon;

    public String getPackage_id() {
        return XTextUtil.isEmpty(package_id, "");
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc_icon() {
        return XTextUtil.isEmpty(desc_icon, "");
    }

    public void setDesc_icon(String desc_icon) {
        this.desc_icon = desc_icon;
    }

    @Override
    public String tofieldString() {
        // The full and special lists are identical, so a change to one usually needs the same
        // change in the other.
        return getStringBuilder().append("package_id,count,price,desc,desc_icon").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append("package_id,count,price,desc,desc_icon").toString();
    }
}
