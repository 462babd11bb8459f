/*
 * Describes one selectable attribute: a name, a key, its option list and the option currently
 * picked in selectOptions. clone makes a copy whose options list is new and filled with clones of
 * each option. Editing the copy's options therefore leaves the source's list untouched.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class AttrsModel extends BaseModel implements Cloneable {

    private String name;
    private String key;
    private List<AttrsOptionsModel> options;

    /**
     * This field is public and is also reachable through getSelectOptions and setSelectOptions.
     * clone leaves it as super.clone produced it and does not copy it separately.
     */
    public AttrsOptionsModel selectOptions;

    public AttrsOptionsModel getSelectOptions() {
        return selectOptions;
    }

    public void setSelectOptions(AttrsOptionsModel selectOptions) {
        this.selectOptions = selectOptions;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<AttrsOptionsModel> getOptions() {
        return options;
    }

    public void setOptions(List<AttrsOptionsModel> options) {
        this.options = options;
    }

    /**
     * Both field-list methods return null here rather than a list of names.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    @Override
    public Object clone() {
        // For example, a source with options [a, b] yields a copy whose options list holds
        // a.clone() and b.clone(). If super.clone throws CloneNotSupportedException, the trace is
        // printed and null is returned, so callers must handle a null result.
        AttrsModel model;
        try {
            model = (AttrsModel)super.clone();
            List<AttrsOptionsModel> optionsModelList =new ArrayList<>();
            // getOptions has no null fallback, unlike the list getters
            // in the other models, so an unset options list stays null in the copy.
            if (model.getOptions() != null) {
                for (AttrsOptionsModel optionsModel:model.getOptions()){
                    optionsModelList.add((AttrsOptionsModel)optionsModel.clone());
                }
                model.options = optionsModelList;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            model =null;
        }
        return model;
    }
}
