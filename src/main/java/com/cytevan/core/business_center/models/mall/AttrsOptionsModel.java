/*
 * Models one filter option whose name and value come from the server, while selected is kept on
 * the client and is absent from the field list.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 筛选属性的一个选项
 */
public class AttrsOptionsModel extends BaseModel implements Cloneable {

    private String name;
    private String value;
    private boolean selected;

    @Override
    public String tofieldString() {
        return "name,value";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The class implements Cloneable, which the inherited clone needs, so a copy of an option can
     * have its selected flag changed without touching the original's.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
