/*
 * Models one group of voucher classes with a display name, a numeric type, a selection flag, a
 * shipment stacking tip and a list of MallVoucherClassModel entries, which the getter creates on
 * first access when null. tofieldString names the flat fields and the classes[] children from
 * MallVoucherClassModel, while tofieldSpecialString returns an empty string. isShipmentCoupon
 * classifies the group by its type or by its name.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallVoucherClassGroupModel extends BaseModel implements Serializable {

    private static final int TYPE_COMMON_COUPON = 1;// 通用优惠券
    private static final int TYPE_SPECIFIC_COUPON = 2;// 专属优惠券
    private static final int TYPE_SHIPMENT_COUPON = 3;// 运费券
    private static final String SHIPMENT_TAG = "运费券";
    private String name;
    private int type;
    private boolean is_selected;
    private List<MallVoucherClassModel> classes;
    /**
     * 运费券叠加使用提示
     */
    private String shipment_add_on_tip;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * is_selected() and isIs_selected() read the same field, so either name gives the same answer.
     */
    public boolean is_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MallVoucherClassModel> getClasses() {
        if (classes == null)
            classes = new ArrayList<>();
        return classes;
    }

    public void setClasses(List<MallVoucherClassModel> classes) {
        this.classes = classes;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    /**
     * Unlike getName, this returns the stored tip as is, so it can be null.
     */
    public String getShipment_add_on_tip() {
        return shipment_add_on_tip;
    }

    public void setShipment_add_on_tip(String shipment_add_on_tip) {
        this.shipment_add_on_tip = shipment_add_on_tip;
    }

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("name,is_selected,shipment_add_on_tip,type")
                .append(",")
                .append(getChildFields("classes[]", tofieldToString(MallVoucherClassModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return "";
    }

    /**
     * True when type is TYPE_SHIPMENT_COUPON or the name equals SHIPMENT_TAG. For example, a group
     * with type 1 whose name equals the tag still counts. Calling equals on the constant keeps a
     * null name result from throwing.
     */
    public boolean isShipmentCoupon(){
        return getType() == TYPE_SHIPMENT_COUPON || SHIPMENT_TAG.equals(getName());
    }
}
