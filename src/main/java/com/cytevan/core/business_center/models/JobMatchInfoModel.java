/*
 * Pairs a job with a resume and carries them between Android components as a Parcelable. Each one
 * is written and read as a Serializable in the same order, job first, then resume.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.ResumeModel;

public class JobMatchInfoModel implements Parcelable {

    public JobInnerCompanyModel job;
    public ResumeModel resume;

    public JobMatchInfoModel() {
    }

    public void setJob(JobInnerCompanyModel job) {
        this.job = job;
    }

    public void setResume(ResumeModel resume) {
        this.resume = resume;
    }

    /**
     * The lazy getters swap a null field for an empty model, which also covers a pair read back
     * from a parcel in which that field was written as null.
     */
    public JobInnerCompanyModel getJob() {
        if (job == null) job = new JobInnerCompanyModel();
        return job;
    }

    public ResumeModel getResume() {
        if (resume == null) resume = new ResumeModel();
        return resume;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.job);
        dest.writeSerializable(this.resume);
    }

    /**
     * Must read in the order writeToParcel writes, because swapping the two reads would cast a
     * ResumeModel to JobInnerCompanyModel and fail.
     */
    protected JobMatchInfoModel(Parcel in) {
        this.job = (JobInnerCompanyModel) in.readSerializable();
        this.resume = (ResumeModel) in.readSerializable();
    }

    public static final Parcelable.Creator<JobMatchInfoModel> CREATOR = new Parcelable.Creator<JobMatchInfoModel>() {
        @Override
        public JobMatchInfoModel createFromParcel(Parcel source) {
            return new JobMatchInfoModel(source);
        }

        @Override
        public JobMatchInfoModel[] newArray(int size) {
            return new JobMatchInfoModel[size];
        }
    };
}
