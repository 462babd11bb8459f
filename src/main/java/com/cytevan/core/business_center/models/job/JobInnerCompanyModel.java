/*
 * Extends JobModel with a nested CompanyModel so one object carries a job together with its
 * employer, and adds getCombineTitle for a one-line job summary. getCompany creates and stores an
 * empty company on first call, while the public field itself can still be null. The Parcel
 * constructor relies on JobModel's constructor consuming exactly what JobModel.writeToParcel wrote
 * before it reads the company.
 */
package com.cytevan.core.business_center.models.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * Job that carries its company. tofieldString nests the company's small special view, whose jobs[]
 * use JobModel's small special view in turn. The company is parcelled after the job's fields, and
 * clone and CREATOR rebuild this class.
 */
public class JobInnerCompanyModel extends JobModel {

    public CompanyModel company;

    public JobInnerCompanyModel() {
    }

    public CompanyModel getCompany() {
        if(company == null){
            company = new CompanyModel();
        }
        return company;
    }

    public void setCompany(CompanyModel company) {
        this.company = company;
    }

    /**
     * Reuses a single parcel, unlike CompanyModel.clone. Rewinding to position 0 after writing
     * lets CREATOR read the same bytes back, and the result is a JobInnerCompanyModel because the
     * writeToParcel called here is the override below.
     */
    @Override
    public Object clone() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        JobInnerCompanyModel copy = CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.company, flags);
    }

    protected JobInnerCompanyModel(Parcel in) {
        super(in);
        this.company = in.readParcelable(CompanyModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<JobInnerCompanyModel> CREATOR = new Parcelable.Creator<JobInnerCompanyModel>() {
        @Override
        public JobInnerCompanyModel createFromParcel(Parcel source) {
            return new JobInnerCompanyModel(source);
        }

        @Override
        public JobInnerCompanyModel[] newArray(int size) {
            return new JobInnerCompanyModel[size];
        }
    };

    @Override
    public String tofieldString() {
        return getStringBuilder().append("job_id,name,contact,wechat_number,property,experience,desc,status,skills[],location.city,location.district,hiring_count")
                .append(",").append(getChildFields("salary_range",tofieldToSpecialString(SalaryRangeModel.class)))
                .append(",").append(getChildFields("poster","avatar.s(180|webp),"+tofieldToSpecialString(UserModel.class)))
                .append(",").append(getChildFields("company",tofieldToSmallSpecialString(CompanyModel.class)))
                .append(",").append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class)))
                .toString();
    }

    /**
     * The listing view takes only company.name from the company, not the nested small special view
     * that tofieldString uses.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append("job_id,name,property,experience,location.city,location.district")
                .append(",").append(getChildFields("salary_range",tofieldToSpecialString(SalaryRangeModel.class)))
                .append(",").append(getChildFields("poster","avatar.s(180|webp),avatar.m(320|webp)"))
                .append(",").append("company.name")
                .toString();
    }


    /**
     * 合并标题
     */
    public String getCombineTitle(){
        // Example: name "Cook", experience "3年", property "兼职" and a salary range of 3000 to 5000
        // give "Cook 3年 兼职 3000 - 5000". With property "全职" (full-time) or empty, the property is
        // skipped and no space comes before the salary, giving "Cook 3年3000 - 5000". An experience
        // of "不限" (any) is shown as "不限经验".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getName());
        if(!XTextUtil.isEmpty(getExperience())){
            if(getExperience().equalsIgnoreCase("不限")){
                stringBuilder.append(" "+"不限经验");
            }else{
                stringBuilder.append(" "+getExperience());
            }
        }

        if(!XTextUtil.isEmpty(getProperty()) && !getProperty().equalsIgnoreCase("全职")){
            stringBuilder.append(" "+getProperty()+" ");
        }
        stringBuilder.append(getSalary_range().getMin() + " - "+getSalary_range().getMax());

        return stringBuilder.toString();
    }
}
