/*
 * Holds one named group of specs: a name and a list of SpecModelResult entries. The name goes
 * through XTextUtil.isEmpty with "" as fallback, and the list getter never returns null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecGroupModelResult implements Serializable {
    private String name;
    private List<SpecModelResult> specs;

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * On the first call with no list set, this creates an empty list and keeps it, so items added
     * to the returned list stay in this object.
     */
    public List<SpecModelResult> getSpecs() {
        if(specs == null){
            specs = new ArrayList<>();
        }
        return specs;
    }

    public void setSpecs(List<SpecModelResult> specs) {
        this.specs = specs;
    }
}
