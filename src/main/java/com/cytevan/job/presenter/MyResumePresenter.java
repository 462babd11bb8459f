/*
 * Presents the resume screen's active-state switch and its cached recruitment data.
 * loadRecruitmentRelated reads the model from CacheManager under a fixed key, and
 * getRecruitmentRelated hands that model to the view. An event bus subscription lives from
 * initData to clear. While it is registered, a RecruitmentRelatedChangedEvent reloads the model
 * and asks the view to refill the resume, but only when the recruitment identity is 2. Both
 * toggles send a display flag to the resume data source. On success the presenter updates the
 * view's button, the model's is_active flag and a per-user timestamp in shared preferences.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;

public class MyResumePresenter  extends AbsPresenter<MyResumeProtocol.View>  implements MyResumeProtocol.Presenter {

    private ResumeDataSource resumeDataSource;
    private RecruitmentRelatedModel recruitmentRelated;

    @Inject
    public MyResumePresenter(ResumeDataSource resumeDataSource){
        this.resumeDataSource = resumeDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The isRegistered guard lets initData run again without registering this presenter a
        // second time.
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

    /**
     * Only recruitment identity 2 reloads the model from cache and refills the view; any other
     * identity ignores the event.
     */
    public void onEvent(RecruitmentRelatedChangedEvent event) {
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 2) {
            loadRecruitmentRelated();
            getView().fillResume();
        }
    }

    @Override
    public RecruitmentRelatedModel getRecruitmentRelated() {
        return recruitmentRelated;
    }

    @Override
    public void loadRecruitmentRelated() {
        // The cast assumes that whatever is cached under this key is a RecruitmentRelatedModel. A
        // reload replaces the field even while a toggle request is still running.
        recruitmentRelated = (RecruitmentRelatedModel) CacheManager.get(getContext()).getAsObject("JobModule:CacheKey:RecruitmentRelated");
    }

    @Override
    public void turnOffActiveState() {
        setActiveState(true);
    }

    @Override
    public void turnOnActiveState() {
        setActiveState(false);
    }

    /**
     * Sends display "1" when active is true and "0" otherwise; for example, setActiveState(false)
     * puts display=0. The subscription joins the inherited subscriptions collection, like every
     * other request in these presenters.
     */
    private void setActiveState(final boolean active) {
        ArrayMap<String, String> parameter = new ArrayMap<>();
        parameter.put("display", active ? "1" : "0");
        Subscription subscription = resumeDataSource.putResume(parameter)
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onStart() {
                        // Puts the view into its updating state, which endUpdatingActiveState in
                        // onFinally undoes.
                        super.onStart();
                        getView().beginUpdatingActiveState();
                    }

                    @Override
                    public void onNext(Object object) {
                        onResumeSet((ResumeModel) object);
                    }

                    public void onResumeSet(ResumeModel resume) {
                        // The button gets the negation of the flag that was sent. So display=1
                        // leaves it unchecked and display=0 checks it.
                        getView().updateActiveButtonCheckState(!active);
                        // A reload while the request ran may have found nothing cached.
                        if (recruitmentRelated != null) {
                            recruitmentRelated.setIs_active(active);
                        }
                        // Appending "/" and the uid scopes the key to one account, so each user
                        // keeps a separate timestamp.
                        String spKey = "JobModule:SetNotActiveTimeForApplicant" + "/" + UserDataUtil.getInstance().getUserData().getUid();
                        // Sending display=1 removes the timestamp. Sending display=0 stores the
                        // current time in whole seconds; for example, 12,999 ms becomes 12, cast
                        // to int.
                        if (active) {
                            XSharePreferencesUtil.remove(spKey);
                        } else {
                            XSharePreferencesUtil.putInteger(spKey, (int) (System.currentTimeMillis() / 1000));
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // The not-found and error paths show the same retry toast, and neither
                        // changes the button, the model or the preferences.
                        XToastUtil.showToast("设置失败，请重试！");
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        XToastUtil.showToast("设置失败，请重试！");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        getView().endUpdatingActiveState();
                    }
                });
        subscriptions.add(subscription);
    }
}
