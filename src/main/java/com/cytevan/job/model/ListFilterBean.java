/*
 * Holds a list screen's filter state: the chosen order, city, district and job values as strings,
 * plus the option lists for districts, jobs and ordering. It is Serializable so the whole state
 * can be passed around as one object. The list setters refill the existing lists in place instead
 * of replacing them. A reference obtained from a list getter therefore keeps seeing later
 * contents.
 */
package com.cytevan.job.model;

import com.cytevan.core.business_center.models.RegionModelResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：筛选器过滤数据
 */
public class ListFilterBean implements Serializable{

    /**
     * All four filter strings start as empty strings rather than null.
     */
    private String orderFilter = "";

    /**城市Filter*/
    private String cityFilter = "";

    /**城市区Filter*/
    private String districtFilter = "";

    /**职位Filter*/
    private String jobFilter = "";

    /**
     * Backs getDistrictList and setDistrictList despite its field name.
     */
    private ArrayList<RegionModelResult> areaList = new ArrayList<>();

    private ArrayList<String> jobList = new ArrayList<>();

    private ArrayList<String> orderList = new ArrayList<>();


    public String getCityFilter() {
        return cityFilter;
    }

    public void setCityFilter(String cityFilter) {
        this.cityFilter = cityFilter;
    }

    public String getOrderFilter() {
        return orderFilter;
    }

    public void setOrderFilter(String orderFilter) {
        this.orderFilter = orderFilter;
    }

    public String getDistrictFilter() {
        return districtFilter;
    }

    public void setDistrictFilter(String districtFilter) {
        this.districtFilter = districtFilter;
    }

    public String getJobFilter() {
        return jobFilter;
    }

    public void setJobFilter(String jobFilter) {
        this.jobFilter = jobFilter;
    }

    public ArrayList<RegionModelResult> getDistrictList() {
        return areaList;
    }

    public ArrayList<String> getJobList() {
        return jobList;
    }

    public ArrayList<String> getOrderList() {
        return orderList;
    }

    /**
     * clear() runs before addAll. Passing getDistrictList() itself back therefore leaves the list
     * empty. A null argument throws from addAll after the old contents are already gone. The same
     * holds for setJobList and setOrderList.
     */
    public void setDistrictList(List<RegionModelResult> districtList) {
        areaList.clear();
        areaList.addAll(districtList);
    }

    public void setJobList(List<String> jobList) {
        this.jobList.clear();
        this.jobList.addAll(jobList);
    }

    public void setOrderList(List<String> orderList) {
        this.orderList.clear();
        this.orderList.addAll(orderList);
    }
}
