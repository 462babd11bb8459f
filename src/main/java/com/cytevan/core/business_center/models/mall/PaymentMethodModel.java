/*
 * Describes one payment option with name, description, type, icon, availability and a list of
 * sub-methods. tofieldString names those fields plus the nested sub_payment_methods[] group. The
 * selected flag, param and selectedDesc are client-side state changed only through setters. clone
 * returns a copy whose sub-method list holds clones of the original's entries.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodModel extends BaseModel implements Cloneable {

    @Override
    public String tofieldString() {
        return "name,desc,type,icon,available,"+BaseModel.getChildFields("sub_payment_methods[]",BaseModel.tofieldToString(SubPaymentMethodModel.class));
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    /**
     * Not in the field list, so its value only comes from setSelected.
     */
    private boolean selected;
    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    private String param;
    public String getSelectedDesc() {
        return selectedDesc;
    }

    public void setSelectedDesc(String selectedDesc) {
        this.selectedDesc = selectedDesc;
    }

    private String selectedDesc;
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private String name;

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    private String desc;

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private String icon;

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    private boolean available;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    private String type;

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }


    private List<SubPaymentMethodModel> sub_payment_methods;

    public List<SubPaymentMethodModel> getSub_payment_methods() {
        if (sub_payment_methods == null) {
            sub_payment_methods = new ArrayList<>();
        }
        return sub_payment_methods;
    }

    public void setSub_payment_methods(List<SubPaymentMethodModel> sub_payment_methods) {
        this.sub_payment_methods = sub_payment_methods;
    }

    @Override
    public Object clone() {
        PaymentMethodModel model = null;
        try {
            model=(PaymentMethodModel)super.clone();
            List<SubPaymentMethodModel> sub_payment_methods  = new ArrayList<>();
            // When the list is null, the getter first stores an empty list on the copy, so the
            // loop runs zero times and the copy ends with an empty non-null list.
            for (SubPaymentMethodModel subPaymentMethodModel : model.getSub_payment_methods()) {
                sub_payment_methods.add((SubPaymentMethodModel) subPaymentMethodModel.clone());
            }
            model.sub_payment_methods = sub_payment_methods;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            model = null;
        }
        return model;
    }
}
