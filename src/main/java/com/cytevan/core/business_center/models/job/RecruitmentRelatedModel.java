/*
 * Holds recruitment state: an identity code, whether it can change, an active flag, counters, and
 * the linked companies and resume. It is Java-serializable and, like other BaseModel types,
 * reports comma-joined field lists; tofieldSpecialString returns the same list as tofieldString,
 * while tofieldSmallSpecialString asks for different nested fields.
 */
package com.cytevan.core.business_center.models.job;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecruitmentRelatedModel extends BaseModel implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible class changes;
     * altering it makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 0x244L;

    /**
     * identity holds one of these three codes; setIdentity does not check the range, so any int
     * can be stored.
     */
    public static final int IDENTITY_UNKNOWN = 0;
    public static final int IDENTITY_RECRUITER = 1;
    public static final int IDENTITY_APPLICANT = 2;

    private int identity = IDENTITY_UNKNOWN;
    /**
     * Starts true, so a new instance counts as active until set otherwise.
     */
    private boolean is_active = true;
    private boolean can_change_identity;
    private List<CompanyModel> companies;
    private ResumeModel resume;
    private int valid_cards_count = 0;
    private int status = 0;
    boolean display_recommend;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public boolean is_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public int getStatus() {
        return status;
    }

    public List<CompanyModel> getCompanies() {
        // As with getResume, the getter creates and keeps an empty value, so callers never get
        // null.
        if (companies == null) {
            companies = new ArrayList<>();
        }
        return companies;
    }

    public void setCompanies(List<CompanyModel> companies) {
        this.companies = companies;
    }

    public ResumeModel getResume() {
        if(resume == null){
            resume = new ResumeModel();
        }
        return resume;
    }

    public void setResume(ResumeModel resume) {
        this.resume = resume;
    }

    public int getValid_cards_count() {
        return valid_cards_count;
    }

    public void setValid_cards_count(int valid_cards_count) {
        this.valid_cards_count = valid_cards_count;
    }

    public boolean isDisplay_recommend() {
        return display_recommend;
    }

    public void setDisplay_recommend(boolean display_recommend) {
        this.display_recommend = display_recommend;
    }

    public boolean isCan_change_identity() {
        return can_change_identity;
    }

    public void setCan_change_identity(boolean can_change_identity) {
        this.can_change_identity = can_change_identity;
    }

    @Override
    public String tofieldString(){
        return getStringBuilder()
                .append(getChildFields("companies[]","company_id,name,completed,location.city,location.district,jobs[].job_id")).append(",")
                .append(getChildFields("resume","resume_id")).append(",")
                .append("identity,is_active,valid_cards_count,display_recommend,status")
                .toString();
    }

    @Override
    public String tofieldSmallSpecialString(){
        // Built by plain string concatenation; unlike tofieldString it adds can_change_identity,
        // the resume's expected city and the company province, and drops valid_cards_count and the
        // company's completed flag.
        return "is_active,display_recommend,identity,can_change_identity,status,"
                + getChildFields("resume","resume_id,expected_job.location.city")
                + ","
                + getChildFields("companies[]","company_id,name,location.province,location.city,location.district,jobs[].job_id");
    }

    @Override
    public String tofieldSpecialString(){
        // Returns exactly tofieldString's list, so edits there also change this selection.
        return tofieldString();
    }
}
