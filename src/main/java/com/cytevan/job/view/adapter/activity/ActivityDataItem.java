/*
 * Wraps one row of the activity list: a company, a resume, an ad sense, a privilege card or an
 * empty placeholder, with type recording which one. toViewType refines the item type into a
 * RecyclerView view type from the item's content, and toItemType maps a view type back to its item
 * type so ActivityItemViewFactory can pick a holder. Items are made through the static builders,
 * which each set one model field and the matching type.
 */
package com.cytevan.job.view.adapter.activity;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.PrivilegeCardActivityModel;

public class ActivityDataItem {
    /**
     * Item types name the kind of row; the view types below split some of them by content.
     */
    public static final int ITEM_TYPE_COMPANY = 100000;
    public static final int ITEM_TYPE_RESUME = 200000;
    public static final int ITEM_TYPE_AD_SENSE = 300000;
    public static final int ITEM_TYPE_EMPTY_VIEW = 40000;
    public static final int ITEM_TYPE_PRIVILEGE_CARD = 50000;

    public static final int VIEW_TYPE_COMPANY_NONE_JOB = 100100;
    public static final int VIEW_TYPE_COMPANY_ONLY_ONE_JOB = 100200;
    public static final int VIEW_TYPE_COMPANY_MORE_THEN_ONE_JOB = 100300;

    public static final int VIEW_TYPE_RESUME_HAS_IMAGES = 200100;
    public static final int VIEW_TYPE_RESUME_NO_IMAGES = 200200;

    public static final int VIEW_TYPE_PRIVILEGE_CARD = 300200;

    /**
     * Ad view types are String hash codes: "A1" is 65*31+49 = 2064, so the five constants are 2064
     * to 2068 and clash with no other constant here.
     */
    public static final int VIEW_TYPE_AD_A1_HASH = "A1".hashCode();
    public static final int VIEW_TYPE_AD_A2_HASH = "A2".hashCode();
    public static final int VIEW_TYPE_AD_A3_HASH = "A3".hashCode();
    public static final int VIEW_TYPE_AD_A4_HASH = "A4".hashCode();
    public static final int VIEW_TYPE_AD_A5_HASH = "A5".hashCode();

    /**
     * Falls back to item.type when the content needed for a subtype is missing, so toItemType can
     * still map the result.
     */
    public static int toViewType(ActivityDataItem item){
        switch (item.type){
            case ITEM_TYPE_COMPANY:
                if (item.company != null){
                    // No jobs (null or empty) gives 100100, one job 100200, and any larger count,
                    // e.g. 3, gives 100300.
                    return XUtil.isEmpty(item.company.getJobs()) ? VIEW_TYPE_COMPANY_NONE_JOB : item.company.getJobs().size() == 1 ? VIEW_TYPE_COMPANY_ONLY_ONE_JOB : VIEW_TYPE_COMPANY_MORE_THEN_ONE_JOB;
                }
                break;

            case ITEM_TYPE_RESUME:
                if (item.resume != null){
                    return XUtil.isEmpty(item.resume.getAllImages()) ? VIEW_TYPE_RESUME_NO_IMAGES : VIEW_TYPE_RESUME_HAS_IMAGES;
                }
                break;

            case ITEM_TYPE_PRIVILEGE_CARD:
                if (item.privilegeCardActivityModel != null){
                    return VIEW_TYPE_PRIVILEGE_CARD;
                }
                break;

            default:
                // Reached by ad items and by the empty item, whose adSense is null; an ad type
                // "A3" yields 2066.
                if (item.adSense != null && XTextUtil.isNotEmpty(item.adSense.getType())){
                    if (item.adSense.getType().hashCode() == VIEW_TYPE_AD_A1_HASH){
                        return VIEW_TYPE_AD_A1_HASH;
                    }
                    if (item.adSense.getType().hashCode() == VIEW_TYPE_AD_A2_HASH){
                        return VIEW_TYPE_AD_A2_HASH;
                    }
                    if (item.adSense.getType().hashCode() == VIEW_TYPE_AD_A3_HASH){
                        return VIEW_TYPE_AD_A3_HASH;
                    }
                    if (item.adSense.getType().hashCode() == VIEW_TYPE_AD_A4_HASH){
                        return VIEW_TYPE_AD_A4_HASH;
                    }
                    if (item.adSense.getType().hashCode() == VIEW_TYPE_AD_A5_HASH){
                        return VIEW_TYPE_AD_A5_HASH;
                    }
                }
                break;
        }
        // E.g. the empty item returns 40000, an ad with an unlisted type returns 300000, and a
        // company item with a null company returns 100000.
        return item.type;
    }

    /**
     * Values not listed here come back unchanged, so fallback results such as 40000, 300000 or
     * 100000 already equal their item type.
     */
    public static int toItemType(int viewType){
        if (viewType == VIEW_TYPE_COMPANY_NONE_JOB || viewType == VIEW_TYPE_COMPANY_ONLY_ONE_JOB || viewType == VIEW_TYPE_COMPANY_MORE_THEN_ONE_JOB){
            return  ITEM_TYPE_COMPANY;
        }

        if (viewType == VIEW_TYPE_RESUME_NO_IMAGES || viewType == VIEW_TYPE_RESUME_HAS_IMAGES){
            return  ITEM_TYPE_RESUME;
        }

        if (viewType == VIEW_TYPE_PRIVILEGE_CARD){
            return ITEM_TYPE_PRIVILEGE_CARD;
        }

        if (viewType == VIEW_TYPE_AD_A1_HASH
                || viewType == VIEW_TYPE_AD_A2_HASH
                || viewType == VIEW_TYPE_AD_A3_HASH
                || viewType == VIEW_TYPE_AD_A4_HASH
                || viewType == VIEW_TYPE_AD_A5_HASH){
            return  ITEM_TYPE_AD_SENSE;
        }

        return viewType;
    }

    /**
     * Only the field matching type is set by a builder; the others stay null.
     */
    public CompanyModel company;
    public ResumeModel resume;
    public AdSenseModel adSense;
    public PrivilegeCardActivityModel privilegeCardActivityModel;

    public PrivilegeCardActivityModel getPrivilegeCardActivityModel() {
        return privilegeCardActivityModel;
    }

    /**
     * Drives toViewType's switch; set by each builder.
     */
    public int type;

    public static ActivityDataItem buildItem(CompanyModel company){
        ActivityDataItem item = new ActivityDataItem();
        item.company = company;
        item.type = ITEM_TYPE_COMPANY;
        return item;
    }

    public static ActivityDataItem buildItem(ResumeModel resume){
        ActivityDataItem item = new ActivityDataItem();
        item.resume = resume;
        item.type = ITEM_TYPE_RESUME;
        return item;
    }

    public static ActivityDataItem buildItem(AdSenseModel adSenseModel){
        ActivityDataItem item = new ActivityDataItem();
        item.adSense = adSenseModel;
        item.type = ITEM_TYPE_AD_SENSE;
        return item;
    }

    public static ActivityDataItem buildEmptyItem(){
        ActivityDataItem item = new ActivityDataItem();
        item.type = ITEM_TYPE_EMPTY_VIEW;
        return item;
    }

    public static ActivityDataItem buildPrivilegeCardItem(PrivilegeCardActivityModel privilegeCardActivityModel){
        ActivityDataItem item = new ActivityDataItem();
        item.privilegeCardActivityModel = privilegeCardActivityModel;
        item.type = ITEM_TYPE_PRIVILEGE_CARD;
        return item;
    }
}
