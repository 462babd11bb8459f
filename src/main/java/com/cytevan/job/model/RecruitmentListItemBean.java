/*
 * Wraps one row of a recruitment list: a payload of any type, plus an int row kind taken from the
 * constants below, such as 0 for a company or -1 for an empty placeholder. Nothing checks that the
 * payload type fits the kind, so callers must pair them.
 */
package com.cytevan.job.model;

public class RecruitmentListItemBean<T> {

    public static final int DATA_TYPE_EMPTY_TYPE = -1; //占位空Item
    public static final int ADSENSE_GROUP_TYPE = 1; //广告位
    public static final int FILTER_BAR_TYPE = 2; //筛选栏
    public static final int COMPANY_TYPE = 0; //招聘的公司数据
    public static final int RESUME_TYPE = 3; //求职简历数据
    public static final int COMPANY_SMS_CARD_TYPE = 4; //公司的短信卡片
    public static final int RESUME_SMS_CARD_TYPE_NO_COMPANY = 5; //暂无企业的简历的短信卡片
    public static final int RESUME_SMS_CARD_TYPE_NO_JOB = 6; //暂无职位的简历的短信卡片
    public static final int NO_JOB_TIP = 7; //暂无职位提示

    private T data;
    private int dataType;

    public RecruitmentListItemBean(T data, int dataType) {
        this.data = data;
        this.dataType = dataType;
    }

    public T getData() {
        return data;
    }

    public void setT(T data) {
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
