/*
 * Holds a section title string plus a boolean flag that callers read through isEmpty.
 */
package com.cytevan.mall.model;

import com.cytevan.core.support.utils.XTextUtil;

public class PopularTitleBean {

    String title;

    boolean empty;

    public PopularTitleBean(String title) {
        this.title = title;
    }

    /**
     * The second argument is stored as the flag that isEmpty returns. The one-argument constructor
     * leaves the flag false.
     */
    public PopularTitleBean(String title, boolean isGoodsHasData) {
        this.title = title;
        this.empty = isGoodsHasData;
    }

    /**
     * Passes the title through XTextUtil.isEmpty with "" as second argument.
     */
    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public PopularTitleBean setEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }
}
