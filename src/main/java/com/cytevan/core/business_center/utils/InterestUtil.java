/*
 * Stores the user's interest names in the app cache under one key and decides whether a named
 * guide should show. A null name always shows. Any other name must appear in the stored list, or
 * in a default of SHARE, VIDEO and BLOG when nothing is stored.
 */
package com.cytevan.core.business_center.utils;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.manager.CacheManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterestUtil {
    public static final String SHARE = "美甲图片";
    public static final String VIDEO = "视频教程";
    public static final String BLOG = "美甲师部落";
    public static final String TECHNIQUE = "最新技法";
    public static final String SHARE_PRODUCT = "分享作品";
    public static final String TEACHER = "名师课堂";
    public static final String MALL = "进货";
    public static final String JOB = "招聘求职";
    public static final String CPMA = "考试认证";

    /**
     * 获取用户感兴趣的标签
     * @return
     */
    @SuppressWarnings("unchecked")
    public static List<String> getInterestNames(){
        return (List<String>) CacheManager.get(BusinessApp.getInstance()).getAsObject("DEVICE_INTEREST");
    }

    /**
     * 保存用户感兴趣的标签
     * @param interestNames
     */
    public static void putInterestNames(List<String> interestNames){
        // The list must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        CacheManager.get(BusinessApp.getInstance()).put("DEVICE_INTEREST",(Serializable) interestNames);
    }

    /**
     * 检测本地以往得到的数据是否需要显示给定的新手引导
     * @param funcName 新手引导的名称
     * @return
     */
    public static boolean checkShowGuide(String funcName){
        if(funcName != null){
            List<String> strs =  getInterestNames();
            // With nothing stored, checkShowGuide(VIDEO) returns true and checkShowGuide(MALL)
            // returns false.
            if(strs == null) strs = new ArrayList<>();
            if(strs.size() == 0){
                strs.add(SHARE);
                strs.add(VIDEO);
                strs.add(BLOG);
            }
            for (String s: strs) {
                if(s.equals(funcName)) return true;
            }
        }else{
            return true;
        }
        return false;
    }
}
