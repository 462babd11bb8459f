/*
 * Holds one past job of a user: an id, the company and job names, and start and end times as
 * longs. String getters pass the field and "" to XTextUtil.isEmpty, while the times are returned
 * raw, so an unset time reads as 0.
 */
package com.cytevan.core.business_center.models.job;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class JobExperienceModel extends BaseModel {
    /**
     *  * job_experience_id 工作经历ID
     *      * company_name 公司名
     *      * job_name 职位名
     *      * start_time 开始时间
     *      * end_time 结束时间
     */
    String job_experience_id;//工作经历ID
    String company_name;//公司名
    String job_name;//job_name
    long start_time;//开始时间
    long end_time;//结束时间

    public JobExperienceModel() {
    }

    public String getJob_experience_id() {
        return XTextUtil.isEmpty(job_experience_id, "");
    }

    public void setJob_experience_id(String job_experience_id) {
        this.job_experience_id = job_experience_id;
    }

    public String getCompany_name() {
        return XTextUtil.isEmpty(company_name, "");
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getJob_name() {
        return XTextUtil.isEmpty(job_name, "");
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Both views return the same five fields, so nesting this model under either view requests
     * identical data; change them together to keep it that way.
     */
    @Override
    public String tofieldString() {
        return "job_experience_id,company_name,job_name,start_time,end_time";
    }

    @Override
    public String tofieldSpecialString() {
        return "job_experience_id,company_name,job_name,start_time,end_time";
    }
}
