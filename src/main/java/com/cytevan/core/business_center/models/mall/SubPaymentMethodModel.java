/*
 * Models a payment sub-option shown with name, desc and label; selected stays on the client and is
 * not in the field list.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 子支付方式（如分期）：param 随支付请求提交
 */
public class SubPaymentMethodModel extends BaseModel implements Cloneable {

    private String name;
    private String desc;
    private String label;
    private String param;
    private boolean selected;

    @Override
    public String tofieldString() {
        return "name,desc,label,param";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public String getParam() {
        return param;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Cloneable lets the inherited clone copy the option, so a copied list of options can carry
     * its own selected flags.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
