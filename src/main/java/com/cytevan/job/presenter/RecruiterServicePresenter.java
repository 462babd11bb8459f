/*
 * Supplies the recruiter service screen with a privilege card count, refresh times, a poster URL
 * and the logged-in user, drawn from three data sources. The recruitment-related model is fetched
 * lazily from the job data source and memoised in a field. A RecruitmentRelatedChangedEvent,
 * received while the presenter is registered between initData and clear, drops that copy and asks
 * the view to refresh, so the next getter fetches the model again.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.UserDataSource;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

public class RecruiterServicePresenter extends AbsPresenter<RecruiterServiceProtocol.View> implements RecruiterServiceProtocol.Presenter {

    private JobDataSource jobDataSource;
    private CompanyDataSource companyDataSource;
    private UserDataSource userDataSource;
    private RecruitmentRelatedModel recruitmentRelated;

    @Inject
    public RecruiterServicePresenter(JobDataSource jobDataSource, CompanyDataSource companyDataSource, UserDataSource userDataSource){
        this.jobDataSource = jobDataSource;
        this.companyDataSource = companyDataSource;
        this.userDataSource = userDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fetches only while the field is null, so a null result is fetched again on every call.
     * Getters call this several times, and every call after the first returns the memoised value.
     */
    private RecruitmentRelatedModel initialize() {
        if (recruitmentRelated == null){
            recruitmentRelated = jobDataSource.getRecruitmentRelated();
        }
        return recruitmentRelated;
    }

    private void clearCachedRecruitmentRelated() {
        recruitmentRelated = null;
    }

    @Override
    public void clear() {
        EventBus.getDefault().unregister(this);
        super.clear();
    }

    public void onEvent(RecruitmentRelatedChangedEvent event) {
        // Dropping the copy before refreshServiceInfo makes the view's getters fetch a fresh
        // model.
        clearCachedRecruitmentRelated();
        getView().refreshServiceInfo();
    }


    @Override
    public int getPrivilegeCardCount() {
        return initialize()!=null ? initialize().getValid_cards_count() : -1;
    }

    @Override
    public int getOwnRefreshTimes() {
        return companyDataSource.getOwnRefreshTimes();
    }

    @Override
    public String getPosterUrl() {
        if(initialize() != null && userDataSource.getLoginStatus() && XRecruitmentIdentityUtil.getRecruitmentIdentity() == 1) {
            if(XUtil.isNotEmpty(initialize().getCompanies()) && initialize().getCompanies().get(0) != null &&  XTextUtil.isNotEmpty(initialize().getCompanies().get(0).getSnapshot_h5_url()))
                return initialize().getCompanies().get(0).getSnapshot_h5_url();
        }
        return "";
    }

    @Override
    public UserModel getLoginUser() {
        return userDataSource.getLoginUser();
    }
}
