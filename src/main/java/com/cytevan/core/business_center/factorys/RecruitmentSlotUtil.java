package com.cytevan.core.business_center.factorys;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 内容详情作者栏的招聘入口：the author's own recruitment (their company or their resume), or else
 * a recommendation to open the recruitment module.
 */
public class RecruitmentSlotUtil {

    private RecruitmentSlotUtil() {
    }

    /**
     * True when the author is an active recruiter with a company, or an active applicant with a
     * resume.
     */
    public static boolean showPersonalInfo(UserModel user) {
        if (user == null) {
            return false;
        }
        RecruitmentRelatedModel related = user.getRecruitment_related();
        if (!related.is_active()) {
            return false;
        }
        if (related.getIdentity() == RecruitmentRelatedModel.IDENTITY_RECRUITER) {
            return !related.getCompanies().isEmpty();
        }
        if (related.getIdentity() == RecruitmentRelatedModel.IDENTITY_APPLICANT) {
            return !XTextUtil.isEmpty(related.getResume().getResume_id());
        }
        return false;
    }

    /**
     * True when the server asks to show the recommendation for this author (display_recommend).
     */
    public static boolean showRecommendRecruitmentInfo(UserModel user) {
        return user != null && user.getRecruitment_related().isDisplay_recommend();
    }

    /**
     * 组合用户推荐的招聘信息, for example "小美推荐你来美甲招聘找工作、招美甲师".
     */
    public static String combineRecommendInfo(UserModel user) {
        String nickname = user == null ? "" : XTextUtil.isEmpty(user.getNickname(), "");
        return nickname + "推荐你来美甲招聘找工作、招美甲师";
    }
}
