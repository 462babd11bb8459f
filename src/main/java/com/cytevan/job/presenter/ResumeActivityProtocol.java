/*
 * Declares the contract for an activity page of resumes. The presenter holds display flags, a
 * background color string, a title and the target activity id. It keeps city, district and job
 * selections with getters and setters, district and job option lists, and header and data lists of
 * ActivityDataItem. It also starts resume loads, activity loads and a privilege card request, and
 * checks whether a card fits an identity string. The view gets an int code with a load-more flag
 * per list load, and card success and failure codes.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;
import com.cytevan.job.view.adapter.activity.ActivityDataItem;

import java.util.List;

public interface ResumeActivityProtocol {
    interface Presenter extends IPresenter<View> {
        boolean isShowSelector();

        boolean isShowResumeList();

        boolean isShowBottomBtn();

        String getActivityBackgroundColor();

        String getTargetActivityId();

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

        List<ActivityDataItem> getDataList();

        void loadResumes(boolean isRefresh);

        void loadActivity(boolean isRefresh);

        boolean isPrivilegeCardFitIdentity(String currentIdentity);

        void receiverPrivilegeCard();
    }

    interface View extends IView {
        void onLoadResumesComplete(int code, boolean enableLoadMoreData);

        void onLoadRecruitmentActivityComplete(int code, boolean enableLoadMoreData);

        void onReceivePrivilegeCardSuccess(int code);

        void onReceivePrivilegeCardFail(int code);
    }
}
