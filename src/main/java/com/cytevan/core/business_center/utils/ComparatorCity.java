package com.cytevan.core.business_center.utils;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.Comparator;

public class ComparatorCity implements Comparator<RegionModelResult> {
    @Override
    public int compare(RegionModelResult o1, RegionModelResult o2) {
        {
            // Orders only by the first pinyin letter, ignoring case. Empty pinyin sorts first, and
            // two empties compare as equal.
            if (XTextUtil.isEmpty(o1.getPinyin())) return XTextUtil.isEmpty(o2.getPinyin()) ? 0 : -1;
            if (XTextUtil.isEmpty(o2.getPinyin())) return 1;
            return ("" +(o1.getPinyin().toUpperCase().charAt(0)))
                    .compareTo(""+(o2.getPinyin().toUpperCase().charAt(0)));
        }
    }
}
