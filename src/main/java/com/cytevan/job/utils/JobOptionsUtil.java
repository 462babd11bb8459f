/*
 * Supplies the option lists for job, resume and company forms. Each method except getAge passes
 * one key and a built-in comma-separated list to OnlineConfigUtil.getParams. It splits the
 * returned string on commas into an array that keeps that string's order. getAge builds its list
 * locally with no configuration lookup.
 */
package com.cytevan.job.utils;

import android.app.Activity;
import android.content.Context;

import com.cytevan.core.business_center.utils.OnlineConfigUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职招聘的一些配置项
 */
public class JobOptionsUtil {

    /**
     * 典型工作经验
     */
    public static String[] getJobExperiences(Activity activity) {
        String jobExperiences = OnlineConfigUtil.getParams(activity, "job_experience_options", "不限,半年,一年,两年,三年,三年以上");
        // String.split drops trailing empty entries, so a trailing comma in the value adds no
        // blank option; every getter here splits the same way.
        return jobExperiences.split(",");
    }

    /**
     * 招聘岗位
     */
    public static String[] getJobNames(Activity activity) {
        // Same key as getJobWorks, so both lists come from one configured value.
        String jobNames = OnlineConfigUtil.getParams(activity, "job_name_options", "店长,美甲师,美甲学徒,美睫师");
        return jobNames.split(",");
    }

    /**
     * Takes a Context rather than an Activity, so it can be called without an Activity at hand.
     */
    public static String[] getJobWorks(Context context) {
        String jobNames = OnlineConfigUtil.getParams(context, "job_name_options", "店长,美甲师,美甲学徒,美睫师");
        // Prepends 全部 before splitting; with the built-in list this gives five items, 全部 followed
        // by the four job names.
        return ("全部," + jobNames).split(",");
    }

    /**
     * 工作性质
     */
    public static String[] getJobProperties(Activity activity) {
        String jobProperties = OnlineConfigUtil.getParams(activity, "job_property_options", "全职,兼职");
        return jobProperties.split(",");
    }

    /**
     * 福利待遇
     */
    public static String[] getJobBenefits(Activity activity) {
        String jobBenefits = OnlineConfigUtil.getParams(activity, "job_benefit_options", "技能培训,五险一金,年底双薪,包吃,包住,过节奖金,住房补贴,餐费补贴");
        return jobBenefits.split(",");
    }

    /**
     * 工作年限
     */
    public static String[] getResumeCareerLengths(Activity activity) {
        String resumeCareerLengths = OnlineConfigUtil.getParams(activity, "resume_career_length_options", "一年以下,一年,两年,三年,四年,五年,六年,七年,八年,九年,十年");
        return resumeCareerLengths.split(",");
    }

    /**
     * 技能类型
     */
    public static String[] getResumeSkills(Activity activity) {
        String resumeSkills = OnlineConfigUtil.getParams(activity, "resume_skill_options", "基础修手,彩绘,光疗,法式,基础修脚,雕花,手部护理,美睫");
        return resumeSkills.split(",");
    }

    /**
     * 期望薪资
     */
    public static String[] getResumeExpectedSalaries(Activity activity) {
        String resumeExpectedSalaries = OnlineConfigUtil.getParams(activity, "resume_expected_salary_options", "1000左右,2000左右,3000左右,4000左右,5000左右,6000左右,7000左右,8000以上");
        return resumeExpectedSalaries.split(",");
    }

    public static String[] getLocationType(Activity activity) {
        String resumeExpectedSalaries = OnlineConfigUtil.getParams(activity, "company_location_type", "商场,写字楼,门店,住宅");
        // Despite the local variable's name, this splits the company_location_type value; the
        // built-in list gives four items.
        return resumeExpectedSalaries.split(",");
    }

    public static String[] getCompanyStyle(Activity activity) {
        String resumeExpectedSalaries = OnlineConfigUtil.getParams(activity, "company_style", "日式店,品牌店,综合店");
        return resumeExpectedSalaries.split(",");
    }

    public static String[] getOpeningYear(Activity activity) {
        // The built-in list splits into 13 entries, from 新店 up to 10年以上.
        String params = OnlineConfigUtil.getParams(activity, "company_opening_year", "新店,半年,1年,2年,3年,4年,5年,6年,7年,8年,9年,10年,10年以上");
        return params.split(",");
    }

    public static String[] getBusiness(Activity activity) {
        String params = OnlineConfigUtil.getParams(activity, "company_business", "美甲,美睫,半永久,手足护理");
        return params.split(",");
    }

    public static String[] getEmployeeCount(Activity activity) {
        String params = OnlineConfigUtil.getParams(activity, "company_employee_count", "5人以下,5-10人,10-20人,20人以上");
        return params.split(",");
    }

    public static String[] getCompanyAreaCount(Activity activity) {
        // Reads the company_area key; the built-in list splits into six floor-area ranges.
        String params = OnlineConfigUtil.getParams(activity, "company_area", "10平米以下,10-30平米,30-50平米,50-100平米,100-500平米,500平米以上");
        return params.split(",");
    }

    /**
     * 最快多久到岗
     */
    public static String[] getArrivalDayOption(Activity activity) {
        // The built-in list gives six choices, from 随时 to 一个月以后.
        String arrivalDayOption = OnlineConfigUtil.getParams(activity, "resume_arrival_day_options", "随时,三天内,一周内,两周内,一个月内,一个月以后");
        return arrivalDayOption.split(",");
    }

    public static List<String> getAge() {
        // A new mutable list is built on every call, so a caller can change it without affecting
        // other callers.
        List<String> ages = new ArrayList<>();
        // i runs from 0 to 98 and each entry is i+1, giving the 99 strings "1" through "99" in
        // ascending order.
        for (int i = 0; i < 99; i++) {
            ages.add((i+1) + "");
        }
        return ages;
    }

    public static String[] getListOrders(Context context){
        // Takes a Context like getJobWorks; the built-in list gives two orderings with 推荐 first.
        String params = OnlineConfigUtil.getParams(context, "job_list_order", "推荐,最新");
        return params.split(",");
    }
}
