/*
 * Loads the user's privilege card categories from the job data source and keeps them in a list
 * that the view reads through getCardCategories. Each load reports its outcome to the view as a
 * code: 1 after the list is replaced, 2 when no data is found, and 3 on error.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.model.repository.datasource.JobDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OwnPrivilegeCardListPresenter extends AbsPresenter<OwnPrivilegeCardListProtocol.View> implements OwnPrivilegeCardListProtocol.Presenter {

    private JobDataSource jobDataSource;
    /**
     * Created once and refilled in place, so the reference returned by getCardCategories stays
     * current across reloads and is never null.
     */
    private List<PrivilegeCardCategoryModel> cardCategories = new ArrayList<>();

    @Inject
    public OwnPrivilegeCardListPresenter(JobDataSource jobDataSource){
        this.jobDataSource = jobDataSource;
    }

    @Override
    public void loadCardCategories() {
        Subscription subscription = jobDataSource.getPrivilegeCardCategories()
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object object) {
                        setCardCategories((List<PrivilegeCardCategoryModel>)object);
                    }

                    // Clearing before adding makes a reload replace the entries instead of
                    // appending to them. The view is told only after the list is filled.
                    public void setCardCategories(List<PrivilegeCardCategoryModel> categories){
                        cardCategories.clear();
                        cardCategories.addAll(categories);
                        getView().onLoadCardCategoriesComplete(1);
                    }

                    // On not-found or error the earlier list is left untouched, so the view can
                    // keep showing the last good result.
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        getView().onLoadCardCategoriesComplete(2);

                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        getView().onLoadCardCategoriesComplete(3);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public List<PrivilegeCardCategoryModel> getCardCategories() {
        return cardCategories;
    }
}
