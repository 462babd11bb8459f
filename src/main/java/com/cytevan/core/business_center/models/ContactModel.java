/*
 * Holds a contact name and phone number that can only be read, since no setters exist;
 * tofieldString names both fields.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ContactModel extends BaseModel {
    private String name;
    private String phone;

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone, "");
    }

    @Override
    public String tofieldString() {
        return "name,phone";
    }

    @Override
    public String tofieldSpecialString() {
        // Returns null here rather than the empty string used by most other models in this
        // package.
        return null;
    }
}
