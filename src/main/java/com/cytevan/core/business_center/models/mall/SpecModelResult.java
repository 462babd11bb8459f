/*
 * Carries one spec entry: the name of its group, a key and a display name. Each getter reads its
 * field back through XTextUtil.isEmpty with "" as fallback.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class SpecModelResult implements Serializable {

    private String spec_group_name;
    private String key;
    private String name;

    /**
     * Trims the group name before the fallback. The null check has to come first, because trim()
     * on null would throw.
     */
    public String getSpec_group_name() {
        return XTextUtil.isEmpty(spec_group_name == null ? null : spec_group_name.trim(),"");
    }

    public void setSpec_group_name(String spec_group_name) {
        this.spec_group_name = spec_group_name;
    }

    public String getKey() {
        return XTextUtil.isEmpty(key,"");
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }
}
