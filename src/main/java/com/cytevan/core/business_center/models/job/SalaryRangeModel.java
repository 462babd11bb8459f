/*
 * Holds a salary range as two ints with getters and setters; nothing here checks that min is at
 * most max, so a caller that sets both has to keep that order itself.
 */
package com.cytevan.core.business_center.models.job;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 薪资范围
 */
public class SalaryRangeModel extends BaseModel {

    private int min;
    private int max;

    @Override
    public String tofieldString() {
        return "min,max";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
