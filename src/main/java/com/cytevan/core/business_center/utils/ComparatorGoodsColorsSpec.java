package com.cytevan.core.business_center.utils;

import com.cytevan.core.business_center.models.mall.GoodsColorItemModel;

import java.util.Comparator;

/**
 * Orders selected goods colors as the spec list shows them: by group, then by spec name.
 */
public class ComparatorGoodsColorsSpec implements Comparator<GoodsColorItemModel> {
    @Override
    public int compare(GoodsColorItemModel o1, GoodsColorItemModel o2) {
        if (o1.getGroup() != o2.getGroup()) {
            return o1.getGroup() < o2.getGroup() ? -1 : 1;
        }
        String name1 = o1.getSpec_name() == null ? "" : o1.getSpec_name();
        String name2 = o2.getSpec_name() == null ? "" : o2.getSpec_name();
        return name1.compareTo(name2);
    }
}
