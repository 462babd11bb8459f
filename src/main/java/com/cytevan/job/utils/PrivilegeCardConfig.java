/*
 * Maps privilege-card codes, plain strings such as "resume_sticky" or "job_custom", to how a card
 * looks and reads: a background drawable, a use-button colour and several Chinese text blocks.
 * Each lookup is an independent static switch with a default branch, so an unknown code still
 * yields a generic resource or text. Two helpers turn claim state and expiry into a button label,
 * and sort a code into applicant or recruiter by checking the applicant list. isCardValid compares
 * a model's end time with the current timestamp. Nothing is stored between calls, so the methods
 * may be called in any order.
 */
package com.cytevan.job.utils;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.job.R;
import com.cytevan.job.model.PrivilegeCardActivityModel;

/**
 * Holds only static members.
 */
public final class PrivilegeCardConfig {

    /**
     * Claim states passed to getReceiveText as haveOwned; only CARD_NOT_RECEIVED is tested there,
     * so any other value counts as received.
     */
    public final static int CARD_NOT_RECEIVED = 0;
    public final static int CARD_HAS_RECEIVED = 1;
    /**
     * Audience values returned by getReceiveCardType: 12 for applicant codes, 11 for every other
     * code.
     */
    public final static int CARD_FOR_APPLICANT = 12;
    public final static int CARD_FOR_RECRUITER = 11;

    /**
     * Only these two codes make getReceiveCardType return CARD_FOR_APPLICANT.
     */
    public static final String[] CODE_LIST_ACTIVITY_APPLICANT = {"resume_sticky", "resume_assistant"};
    public static final String[] CODE_LIST_ACTIVITY_FOR_RECRUITER = {
            "job_sticky",
            "job_refresh_update_time",
            "job_assistant",};
    /**
     * Union of the applicant and recruiter lists, applicant codes first, each list in its own
     * order.
     */
    public static final String[] CODE_LIST_ACTIVITY_FOR_NONE_IDENTITY = {
            "resume_sticky",
            "resume_assistant",
            "job_sticky",
            "job_refresh_update_time",
            "job_assistant"
    };


    /**
     * Only the sticky and assistant codes of both audiences, plus job_refresh_update_time, switch
     * to an invalid drawable when isValid is false; every other code ignores isValid. Matching
     * resume and job codes share a drawable, for example both sticky codes give bg_1. A null code
     * throws NullPointerException, since a String switch hashes its argument.
     */
    @DrawableRes
    public static int getBackground(String code, boolean isValid) {
        @DrawableRes int resId;
        switch (code) {
            case "resume_sticky":
                resId = isValid ? R.drawable.img_privilege_card_bg_1 : R.drawable.img_privilege_card_stiky_invalid_bg;
                break;
            case "resume_refresh_update_time":
                resId = R.drawable.img_privilege_card_bg_2;
                break;
            case "resume_sms":
                resId = R.drawable.img_privilege_card_bg_3;
                break;
            case "resume_assistant":
                resId = isValid ? R.drawable.img_privilege_card_bg_4 : R.drawable.img_privilege_card_assisitant_invalid_bg;
                break;
            case "resume_session":
                resId = R.drawable.img_privilege_card_bg_5;
                break;
            case "resume_recommend_job":
                resId = R.drawable.img_privilege_card_bg_6;
                break;
            case "resume_custom":
                resId = R.drawable.img_privilege_card_bg_7;
                break;
            case "job_sticky":
                resId = isValid ? R.drawable.img_privilege_card_bg_1 : R.drawable.img_privilege_card_stiky_invalid_bg;
                break;
            case "job_refresh_update_time":
                resId = isValid ? R.drawable.img_privilege_card_bg_2 : R.drawable.img_privilege_card_refresh_invalid_bg;
                break;
            case "job_sms":
                resId = R.drawable.img_privilege_card_bg_3;
                break;
            case "job_assistant":
                resId = isValid ? R.drawable.img_privilege_card_bg_4 : R.drawable.img_privilege_card_assisitant_invalid_bg;
                break;
            case "job_session":
                resId = R.drawable.img_privilege_card_bg_5;
                break;
            case "job_recommend_resume":
                resId = R.drawable.img_privilege_card_bg_6;
                break;
            case "job_custom":
                resId = R.drawable.img_privilege_card_bg_7;
                break;
            // Codes outside the fourteen cases above get the default background whatever isValid
            // is.
            default:
                resId = R.drawable.img_privilege_card_default_bg;
                break;
        }
        return resId;
    }

    /**
     * Colours come in resume/job pairs, so resume_sms and job_sms both give blue_80a7ff; validity
     * plays no part here, unlike getBackground. A null code throws NullPointerException.
     */
    @ColorRes
    public static int getUseButtonTextColor(String code) {
        @ColorRes int resId;
        switch (code) {
            case "resume_sticky":
                resId = R.color.pink_f76ab4;
                break;
            case "resume_refresh_update_time":
                resId = R.color.purple_c783ff;
                break;
            case "resume_sms":
                resId = R.color.blue_80a7ff;
                break;
            case "resume_assistant":
                resId = R.color.orange_ffa580;
                break;
            case "resume_session":
                resId = R.color.green_70c481;
                break;
            case "resume_recommend_job":
                resId = R.color.red_fa7594;
                break;
            case "resume_custom":
                resId = R.color.orange_fe7d5c;
                break;
            case "job_sticky":
                resId = R.color.pink_f76ab4;
                break;
            case "job_refresh_update_time":
                resId = R.color.purple_c783ff;
                break;
            case "job_sms":
                resId = R.color.blue_80a7ff;
                break;
            case "job_assistant":
                resId = R.color.orange_ffa580;
                break;
            case "job_session":
                resId = R.color.green_70c481;
                break;
            case "job_recommend_resume":
                resId = R.color.red_fa7594;
                break;
            case "job_custom":
                resId = R.color.orange_fe7d5c;
                break;
            // Unknown codes get a colour that none of the listed codes use.
            default:
                resId = R.color.purple_7582fe;
                break;
        }
        return resId;
    }

    /**
     * Unlike the other text lookups, a null code is handled here and yields an empty string rather
     * than an exception.
     */
    public static String getDesc(String code) {
        if( code == null ) return "";
        String resId;
        switch (code) {
            case "resume_sticky":
                resId = "让你的简历排在Top位置的求职神器";
                break;
            case "resume_refresh_update_time":
                resId = "刷新简历，排名升至第一";
                break;
            case "resume_sms":
                resId = "向同城正在着招聘的店主推荐简历";
                break;
            case "resume_assistant":
                resId = "让你的简历在app内获得更多曝光";
                break;
            case "resume_session":
                resId = "参与首页求职专场特权";
                break;
            case "resume_recommend_job":
                resId = "官方推荐职位特权";
                break;
            case "resume_custom":
                resId = "为你量身定做的专属求职服务";
                break;
            case "job_sticky":
                resId = "让你的职位排在Top位置的招聘神器";
                break;
            case "job_refresh_update_time":
                resId = "刷新职位，排名升至第一";
                break;
            case "job_sms":
                resId = "向同城正在求职的美甲师推荐你的职位";
                break;
            case "job_assistant":
                resId = "让你的职位在app内获得更多曝光";
                break;
            case "job_session":
                resId = "参与首页招聘专场特权";
                break;
            case "job_recommend_resume":
                resId = "官方推荐员工特权";
                break;
            case "job_custom":
                resId = "为你量身定做的专属招聘服务";
                break;
            default:
                resId = "招聘求职特权卡";
                break;
        }
        return resId;
    }

    /**
     * Returns the longer usage text for a code; the code must not be null, because the String
     * switch throws NullPointerException on null. Unknown codes get a generic text.
     */
    public static String getInstructions(String code) {
        String resId;
        switch (code) {
            case "resume_sticky":
                resId = "一键置顶，黄金top广告位展示你的简历";
                break;
            case "resume_refresh_update_time":
                resId = "刷新简历，排名升至第一";
                break;
            case "resume_sms":
                resId = "职位不够看？每天向同城40位正在招聘的店主短信推荐你的简历";
                break;
            case "resume_assistant":
                resId = "每天向app内同城的40位店主推荐你的简历";
                break;
            case "resume_session":
                resId = "持有该卡的用户有资格入选首页求职专题，获得百万曝光机会";
                break;
            case "resume_recommend_job":
                resId = "美甲帮为你推荐符合条件的职位";
                break;
            case "resume_custom":
                resId = "小聘为你精准打造最合适的求职方案";
                break;
            case "job_sticky":
                resId = "一键置顶，黄金top广告位展示你的职位";
                break;
            case "job_refresh_update_time":
                resId = " 刷新职位，排名升至第一";
                break;
            case "job_sms":
                resId = "App内简历不够看？每天向同城40位正在求职的美甲师短信推荐职位";
                break;
            case "job_assistant":
                resId = "每天向app内同城的40位美甲师推荐你的职位";
                break;
            case "job_session":
                resId = "持有该卡的用户有资格入选首页招聘专题，获得百万曝光机会";
                break;
            case "job_recommend_resume":
                resId = "美甲帮为你推荐符合条件的美甲师";
                break;
            case "job_custom":
                resId = "小聘为你精准打造最合适的招聘方案";
                break;
            default:
                resId = "提升招聘求职效率";
                break;
        }
        return resId;
    }

    /**
     * The resume and job versions of a card share the same text here, and both *_session codes
     * return a different kind of text from the step-by-step path used for the others. A null code
     * throws NullPointerException.
     */
    public static String getHowToUseText(String code) {
        String resId;
        switch (code) {
            case "resume_sticky":
                resId = "特权卡列表——选择“置顶卡”——点击“使用”";
                break;
            case "resume_refresh_update_time":
                resId = "特权卡列表——选择“刷新卡”——点击“使用”";
                break;
            case "resume_sms":
                resId = "特权卡列表——选择“推广短信卡”——点击“使用";
                break;
            case "resume_assistant":
                resId = "特权卡列表——选择“推广小秘书卡”——点击“使用”";
                break;
            case "resume_session":
                resId = "不支持用户自主使用，参与专场后，后台自动扣除该卡片";
                break;
            case "resume_recommend_job":
                resId = "特权卡列表——选择“推荐职位卡”——点击“使用”";
                break;
            case "resume_custom":
                resId = "特权卡列表——选择“私人定制”——点击“使用”";
                break;
            case "job_sticky":
                resId = "特权卡列表——选择“置顶卡”——点击“使用”";
                break;
            case "job_refresh_update_time":
                resId = "特权卡列表——选择“刷新卡”——点击“使用”";
                break;
            case "job_sms":
                resId = "特权卡列表——选择“推广短信卡”——点击“使用”\n";
                break;
            case "job_assistant":
                resId = "特权卡列表——选择“推广小秘书卡”——点击“使用”";
                break;
            case "job_session":
                resId = "不支持用户自主使用，参与专场后，后台自动扣除该卡片";
                break;
            case "job_recommend_resume":
                resId = "特权卡列表——选择“推荐员工卡”——点击“使用”";
                break;
            case "job_custom":
                resId = "特权卡列表——选择“私人定制”——点击“使用”\n";
                break;
            default:
                resId = "特权卡列表——选择该卡片——点击“使用”";
                break;
        }
        return resId;
    }

    /**
     * Unlike the lookups above, resume and job codes mostly map to different texts here; only the
     * *_custom pair shares one. Within one audience, sticky and refresh share a text, as do sms
     * and assistant.
     */
    public static String getViewEffectText(String code) {
        String resId;
        switch (code) {
            case "resume_sticky":
                resId = "退出登陆——重新选择“招聘”身份进入——查看简历排名";
                break;
            case "resume_refresh_update_time":
                resId = "退出登陆——重新选择“招聘”身份进入——查看简历排名";
                break;
            case "resume_sms":
                resId = "点击“消息”——查看最近联系你的店主";
                break;
            case "resume_assistant":
                resId = "点击“消息”——查看最近联系你的店主";
                break;
            case "resume_session":
                resId = "卡片生效期间在首页广告位即可查看到简历展示信息";
                break;
            case "resume_recommend_job":
                resId = "小聘为你推荐符合条件的职位";
                break;
            case "resume_custom":
                resId = "小聘为你提供专属服务";
                break;
            case "job_sticky":
                resId = "点击“店铺”——切换至“求职大厅”——查看职位排名";
                break;
            case "job_refresh_update_time":
                resId = "点击“店铺”——切换至“求职大厅”——查看职位排名";
                break;
            case "job_sms":
                resId = "点击“消息”——查看最近联系你的美甲师";
                break;
            case "job_assistant":
                resId = "点击“消息”——查看最近联系你的美甲师";
                break;
            case "job_session":
                resId = "卡片生效期间在首页广告位即可查看到店铺展示信息";
                break;
            case "job_recommend_resume":
                resId = "小聘为你推荐符合条件的员工";
                break;
            case "job_custom":
                resId = "小聘为你提供专属服务";
                break;
            default:
                resId = "点击“消息”——选择“招聘消息”，查看最近联系你的消息";
                break;
        }
        return resId;
    }

    /**
     * Expiry is checked first, so a card that is not enabled gets the expired label even if
     * already claimed. Otherwise only haveOwned equal to CARD_NOT_RECEIVED (0) gives the claim
     * label; 1 or any other value, such as 5, gives the claimed, go-use label.
     */
    public static String getReceiveText(boolean isEnable, int haveOwned) {
        String resId;
        if (!isEnable) {
            resId = "已过期";
        } else {
            switch (haveOwned) {
                case CARD_NOT_RECEIVED:
                    resId = "立即领取";
                    break;
                default:
                    resId = "已领取，去使用";
                    break;
            }
        }
        return resId;
    }

    /**
     * Starts from the recruiter type and switches only when the code equals an applicant-list
     * entry, so "resume_sticky" gives 12 while "job_sticky", codes outside both lists and null
     * give 11. Calling equals on the list entry means a null code cannot throw.
     */
    public static int getReceiveCardType(String code){
        int type = CARD_FOR_RECRUITER;
        for (String state : CODE_LIST_ACTIVITY_APPLICANT) {
            if(state.equals(code)){
                type = CARD_FOR_APPLICANT;
                break;
            }
        }
        return type;
    }

    /**
     * The end time itself still counts as valid because the comparison is <=: with end time 500, a
     * current timestamp of 500 returns true and 501 returns false. model must be non-null, and
     * getEnd_time must use the same unit as XTimeUtil.getSystemTimestamp.
     */
    public static boolean isCardValid(PrivilegeCardActivityModel model){
        long currentTime = XTimeUtil.getSystemTimestamp();
        if(currentTime <= model.getEnd_time()){
            return true;
        } else {
            return false;
        }
    }
}
