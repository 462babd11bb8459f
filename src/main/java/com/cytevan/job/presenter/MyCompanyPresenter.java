/*
 * Backs the recruiter's company screen. It reads the recruitment-related model from the shared
 * cache, exposes its companies and the login state, and switches the display mode of the user's
 * companies. initData registers for EventBus events and clear unregisters; while registered, a
 * RecruitmentRelatedChangedEvent rereads the cache and asks the view to refill its companies.
 * updateActiveState sends the new mode and brackets the request with begin and end calls on the
 * view. On success it updates the button, the in-memory model and a per-user timestamp in
 * preferences.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.UserDataSource;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MyCompanyPresenter extends AbsPresenter<MyCompanyProtocol.View> implements MyCompanyProtocol.Presenter {
    private CompanyDataSource companyDataSource;
    private UserDataSource userDataSource;
    /**
     * Null until loadRecruitmentRelated runs, and null again if the cache holds nothing under the
     * key.
     */
    private RecruitmentRelatedModel recruitmentRelated;

    @Inject
    public MyCompanyPresenter(CompanyDataSource companyDataSource, UserDataSource userDataSource) {
        this.companyDataSource = companyDataSource;
        this.userDataSource = userDataSource;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public UserModel getLoginUser() {
        return userDataSource.getLoginUser();
    }

    @Override
    public boolean isLogin() {
        return userDataSource.getLoginStatus();
    }


    @Override
    public RecruitmentRelatedModel getRecruitmentRelated() {
        return recruitmentRelated;
    }

    @Override
    public List<CompanyModel> getCompanies() {
        // A null model or null company list yields a new empty list, which is not stored, so
        // callers can always iterate.
        if (recruitmentRelated == null) return new ArrayList<>();
        return recruitmentRelated.getCompanies() == null ? new ArrayList<>() : recruitmentRelated.getCompanies();
    }

    @Override
    public void loadRecruitmentRelated() {
        // Reads only the cached copy, with no network request; the cast expects the entry under
        // this key to be a RecruitmentRelatedModel.
        recruitmentRelated = (RecruitmentRelatedModel) CacheManager.get(getContext()).getAsObject("JobModule:CacheKey:RecruitmentRelated");
    }

    @Override
    public void turnOffActiveState() {
        // Passes true, the value that success stores through setIs_active and that removes the
        // saved timestamp.
        updateActiveState(true);
    }

    @Override
    public void turnOnActiveState() {
        // Passes false, which on success records the current time under the per-user key.
        updateActiveState(false);
    }

    private void updateActiveState(final boolean activeState) {
        Subscription subscription = companyDataSource.putUserCompaniesDisplayMode(activeState)
                .compose(RxHelper.<Boolean>applySchedule())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().beginUpdatingActiveState();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Empty and failed responses show the same retry toast and leave the
                        // button state unchanged.
                        XToastUtil.showToast("设置失败，请重试！");
                    }

                    @Override
                    protected void onError(int statusCode, String error) {
                        super.onError(statusCode, error);
                        XToastUtil.showToast("设置失败，请重试！");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Ends the busy state begun in onStart.
                        getView().endUpdatingActiveState();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onActiveStateUpdated(aBoolean);
                    }

                    private void onActiveStateUpdated(Boolean aBoolean) {
                        // The button is set to the opposite of the value sent.
                        getView().updateActiveButtonCheckState(!activeState);
                        // A reload while the request ran may have found nothing cached.
                        if (recruitmentRelated != null) recruitmentRelated.setIs_active(activeState);
                        // The key is per user, built from the current user's uid; for example uid
                        // 42 gives this prefix followed by 42.
                        String key = "JobModule:SetNotActiveTimeForRecruiter/" + UserDataUtil.getInstance().getUserData().getUid();
                        if (activeState) {
                            XSharePreferencesUtil.remove(key);
                        } else {
                            // Stores seconds since the epoch as an int; the true branch removes
                            // the key instead.
                            int nowSeconds = (int) (System.currentTimeMillis() / 1000);//设置成不活跃
                            XSharePreferencesUtil.putInteger(key, nowSeconds);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    //---------------event----------------

    public void onEvent(RecruitmentRelatedChangedEvent event) {
        // The cache is reread before the view refills, so fillCompanies sees the data that another
        // presenter loaded.
        loadRecruitmentRelated();
        getView().fillCompanies();
    }
}
