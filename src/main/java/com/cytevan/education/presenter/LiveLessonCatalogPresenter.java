/*
 * Loads a live lesson's catalog and fills one list that the view shares. initData must run first:
 * it stores the schedule id and creates the list handed to the view. getCatalogs then clears and
 * refills that same list with a header row built from the schedule id, followed by one row per
 * catalog entry, and flags the first and last entries. When the request errors or returns no data,
 * the list is reduced to the header row alone.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.education.LiveLessonCatalogModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.education.model.CombineCatalogModel;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Subscription;

public class LiveLessonCatalogPresenter extends BasePresenterImpl<LiveLessonCatalogProtocol.View> implements LiveLessonCatalogProtocol.Presenter {

    /**
     * Null until initData runs. getCatalogs and showFallbackCatalog call clear() on it.
     */
    private List<CombineCatalogModel> catalogs;
    private String catalogId;

    public LiveLessonCatalogPresenter(@NonNull LiveLessonCatalogProtocol.View view) {
        super(view);
    }

    @Override
    public void getCatalogs(String id) {
        // Results are written to the cache, and reads try the cache before the network.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setErrorToastShown(true)
                .build()
                .load(SchoolApi.getLiveLessonCatalogsById(id))
                .compose(RxHelper.<List<LiveLessonCatalogModel>>applySchedule())
                .subscribe(new RxSubscriber<List<LiveLessonCatalogModel>>() {
                    @Override
                    public void onNext(List<LiveLessonCatalogModel> liveLessonCatalogModels) {
                        buildCatalogs(liveLessonCatalogModels);
                    }

                    public void buildCatalogs(List<LiveLessonCatalogModel> catalogModels) {
                        // The list is refilled in place so the reference the view received in
                        // onInitData shows the new rows.
                        catalogs.clear();
                        catalogs.add(new CombineCatalogModel(catalogId));
                        for (LiveLessonCatalogModel model : catalogModels) {
                            catalogs.add(new CombineCatalogModel(model));
                        }
                        // Index 0 is always the header row, so catalog entries start at index 1.
                        markFirstAndLastSteps(catalogs);
                        view.onGettingCatalogSuccess(catalogs);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        showFallbackCatalog();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        showFallbackCatalog();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Keeps the header row so the view still has something to show after a failed load.
     */
    private void showFallbackCatalog() {
        catalogs.clear();
        catalogs.add(new CombineCatalogModel(catalogId));
        view.onGettingCatalogSuccess(catalogs);
    }

    @Override
    public void initData(String scheduleId) {
        catalogId = scheduleId;
        catalogs = new ArrayList<>();
        view.onInitData(catalogs);
    }

    private void markFirstAndLastSteps(List<CombineCatalogModel> catalogs) {
        // The copy holds the same row objects, so flags set through it change the rows in
        // catalogs. The copy itself is then discarded.
        LinkedList<CombineCatalogModel> linkedList = new LinkedList<>();
        linkedList.addAll(catalogs);
        // A size above 1 means at least one catalog entry. With exactly one, index 1 is also the
        // last row and gets both flags.
        if(linkedList.size() > 1){
            if(linkedList.get(1).getType() == CombineCatalogModel.TYPE_CATALOG){
                linkedList.get(1).getCatalog().setFirstStep(true);
            }
            if(linkedList.getLast().getType() == CombineCatalogModel.TYPE_CATALOG){
                linkedList.getLast().getCatalog().setLastStep(true);
            }
        }
    }
}
