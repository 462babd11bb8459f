/*
 * Pairs an option's name with its checked state; it is Serializable but not a BaseModel, so it has
 * no field list, and both fields have setters.
 */
package com.cytevan.core.business_center.models.job;

import java.io.Serializable;

/**
 * 可勾选的选项（如福利）
 */
public class ChoiceItemModel implements Serializable {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
