/*
 * Declares the contract for an activity page of jobs. The presenter keeps target city, district
 * and job selections with getters and setters, display flags, a title, a background color string,
 * and header and data lists of ActivityDataItem. It also starts job loads, activity loads and a
 * privilege card request. The view gets an int code plus a load-more flag for each list load, and
 * separate success and failure callbacks for the card.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;
import com.cytevan.job.view.adapter.activity.ActivityDataItem;

import java.util.List;

public interface JobActivityProtocol {
    interface Presenter extends IPresenter<View> {
        String getTargetActivityId();

        boolean isShowSelector();

        boolean isShowJobList();

        boolean isShowBottomBtn();

        String getActivityBackgroundColor();

        String getTargetCity();

        String getTargetDistrict();

        String getTargetJob();

        List<String> getDistricts();

        List<String> getJobs();

        String getActivityTitle();

        List<ActivityDataItem> getHeaderItemList();

        void setTargetCity(String targetCity);

        void setTargetDistrict(String targetDistrict);

        void setTargetJob(String targetJob);

        List<ActivityDataItem> getData();

        void loadJobs(boolean refresh);

        void loadActivity(boolean refresh);

        void receiverPrivilegeCard();

        boolean isPrivilegeCardFitIdentity(String identity);
    }

    interface View extends IView {
        void onLoadJobsComplete(int code, boolean enableLoadMoreData);

        void onLoadRecruitmentActivityComplete(int code, boolean enableLoadMoreData);

        void onReceivePrivilegeCardSuccess(int privilegeCardType);

        void onReceivePrivilegeCardFail(int code);
    }
}
