/*
 * Holds one recruitment list entry and maps between its item type and the view type the adapter
 * uses. A company item is split into three view types by how many jobs it has, and
 * getItemTypeFromViewType folds them back into the company item type.
 */
package com.cytevan.job.view.adapter.recruitmentList;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.support.utils.XUtil;

/**
 * description：招聘列表View类型，数据bean类
 */
public class RecruitmentListDataItem {
    /**
     * Item type of a company entry; the three view types below are derived from it.
     */
    public final static int ITEM_TYPE_COMPANY = 100001;
    public final static int VIEW_TYPE_COMPANY_NONE_JOB = 100101;//企业没有招聘岗位的views
    public final static int VIEW_TYPE_COMPANY_ONLY_ONE_JOB = 100201;//企业有一个招聘岗位
    public final static int VIEW_TYPE_COMPANY_MORE_THEN_ONE_JOB = 100301;//企业有两个以上招聘岗位

    //当前item的type
    private int type;
    private CompanyModel company;

    public CompanyModel getCompany() {
        return company;
    }

    /**
     * The argument must not be null. A company item with a company gets a view type by job count:
     * empty or null jobs give 100101, one job gives 100201, more give 100301. Without a company,
     * or with any other type, the stored type is returned unchanged.
     */
    public static int getViewTypeFromDataItem(RecruitmentListDataItem dateItemBean) {
        int result;
        switch (dateItemBean.type) {
            case ITEM_TYPE_COMPANY:
                if (dateItemBean.company != null) {
                    if (XUtil.isEmpty(dateItemBean.company.getJobs())) {
                        result = VIEW_TYPE_COMPANY_NONE_JOB;
                    } else if (dateItemBean.company.getJobs().size() == 1) {
                        result = VIEW_TYPE_COMPANY_ONLY_ONE_JOB;

                    } else {
                        result = VIEW_TYPE_COMPANY_MORE_THEN_ONE_JOB;
                    }
                    break;
                }
                // 没有公司数据时按原 type 处理
            default:
                result = dateItemBean.type;
                break;
        }
        return result;
    }

    /**
     * Inverse of getViewTypeFromDataItem for company cards; for example 100201 returns 100001, and
     * any other value is returned as is.
     */
    public static int getItemTypeFromViewType(int viewType) {
        if (viewType == VIEW_TYPE_COMPANY_NONE_JOB
                || viewType == VIEW_TYPE_COMPANY_ONLY_ONE_JOB
                || viewType == VIEW_TYPE_COMPANY_MORE_THEN_ONE_JOB)
            return ITEM_TYPE_COMPANY;
        return viewType;
    }
}
