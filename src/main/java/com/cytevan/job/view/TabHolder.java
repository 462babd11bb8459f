/*
 * Plain mutable description of one tab: icon, texts, target class, page name and statistics data,
 * with the divider shown unless a caller turns it off.
 */
package com.cytevan.job.view;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public class TabHolder {
    public int tabIconRid;
    public String tabName;
    public String tabDesc;
    public Class<?> targetClass;
    public boolean showDivider;
    public String pageName;
    public String clickEventStatistics;
    public Map<String,String> paramsEventStatistics = new ArrayMap<>();

    public TabHolder() {
        this.showDivider = true;
    }
}
