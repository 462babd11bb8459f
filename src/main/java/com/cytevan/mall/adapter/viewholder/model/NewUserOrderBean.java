/*
 * Reads a count from the first item's title. Titles over 8 characters become 9999999, and a failed
 * parse keeps 2000: "abc" leaves 2000, "123456789" gives 9999999.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.model.MallAdGroupModel;

public class NewUserOrderBean extends BaseAdSectionBean {

    public long count = 2000;

    public NewUserOrderBean(MallAdGroupModel adGroupModel) {
        super(adGroupModel);
        // Throws on an empty item list or a null title.
        String strCount = adGroupModel.items.get(0).getTitle();
        if(strCount.length() > 8) {
            strCount = "9999999";
        }
        try {
            count = Long.parseLong(strCount);
        } catch (NumberFormatException e) {

        }
    }
}
