/*
 * Data-free row reporting item_m_s1, equal to ItemViewType.S1, so the factory builds an
 * S1ViewHolder.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

public class S1Bean implements BaseAdapterBean {
    @Override
    public int type() {
        return R.layout.item_m_s1;
    }
}
