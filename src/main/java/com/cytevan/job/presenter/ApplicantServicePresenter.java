/*
 * Serves applicant-service figures to its view: the privilege card count, own refresh times and a
 * resume poster URL. Recruitment-related data is fetched lazily from the job data source and
 * cached. A RecruitmentRelatedChangedEvent drops that cache and asks the view to refresh, so the
 * next getter fetches again. The presenter registers on the default EventBus in initData and
 * unregisters in clear.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

public class ApplicantServicePresenter extends AbsPresenter<ApplicantServiceProtocol.View> implements ApplicantServiceProtocol.Presenter {

  /**
   * Lazy cache filled by initialize and emptied by clearRecruitmentRelatedCache.
   */
  private RecruitmentRelatedModel recruitmentRelated;
  private JobDataSource jobDataSource;
  private ResumeDataSource resumeDataSource;

  @Inject
  public ApplicantServicePresenter(JobDataSource jobDataSource, ResumeDataSource resumeDataSource) {
    this.jobDataSource = jobDataSource;
    this.resumeDataSource = resumeDataSource;
  }

  @Override
  public void initData(Bundle intentData) {
    super.initData(intentData);
    // The isRegistered check keeps a repeated initData from registering the same presenter twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Fetches only while the cache is null, so if the data source returns null, every call asks it
   * again.
   */
  private RecruitmentRelatedModel initialize() {
    if (recruitmentRelated == null) {
      recruitmentRelated = jobDataSource.getRecruitmentRelated();
    }

    return recruitmentRelated;
  }

  private void clearRecruitmentRelatedCache() {
    recruitmentRelated = null;
  }

  @Override
  public void clear() {
    EventBus.getDefault().unregister(this);
    super.clear();
  }

  public void onEvent(RecruitmentRelatedChangedEvent event) {
    clearRecruitmentRelatedCache();
    getView().refreshServiceInfo();
  }

  @Override
  public int getPrivilegeCardCount() {
    // Returns -1 when no recruitment-related data is available.
    return initialize() != null ? initialize().getValid_cards_count() : -1;
  }

  @Override
  public int getOwnRefreshTimes() {
    return resumeDataSource.getOwnRefreshTimes();
  }

  @Override
  public String getPosterUrl() {
    // Falls back to an empty string when the data, its resume or the snapshot URL is missing or
    // empty.
    if (initialize() == null || initialize().getResume() == null || !XTextUtil.isNotEmpty(initialize().getResume().getSnapshot_h5_url()).booleanValue()) {
      return "";
    }

    return initialize().getResume().getSnapshot_h5_url();
  }

}
