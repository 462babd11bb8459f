/*
 * Loads ad-slot data as Observables on the io scheduler. loadAd fetches one ad and, on any error,
 * logs it and emits null instead of failing. loadAds runs one loadAd per requested type and zips
 * the results into a list in the order the types were given, so each failed type becomes a null
 * entry rather than failing the whole list. loadAdSenseGroup passes the given stories straight to
 * the ad-sense group request.
 */
package com.cytevan.job.model.repository;

import android.content.Context;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.ResourceSlotDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * 资源位数据仓库
 */

public class ResourceSlotRepository extends BaseRepository implements ResourceSlotDataSource {

    @Inject
    public ResourceSlotRepository(Context context) {
        super(context);
    }

    @Override
    public Observable<AdvertisingModel> loadAd(GeneralApi.AdType adType) {
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(GeneralApi.getAd(adType))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AdvertisingModel>>() {
                    @Override
                    public Observable<? extends AdvertisingModel> call(Throwable throwable) {
                        return emptyAdOnError(throwable);
                    }

                    // Emits a single null item, so subscribers must treat null as no ad for this
                    // slot.
                    private Observable<? extends AdvertisingModel> emptyAdOnError(Throwable throwable) {
                        XLogUtil.log().e(throwable);
                        return Observable.just(null);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<AdvertisingModel>> loadAds(GeneralApi.AdType... adTypes) {
        Observable<List<AdvertisingModel>> listObservable;
        // With no types given, an empty list is emitted at once and no request is made.
        if(XUtil.isEmpty(adTypes)){
            listObservable = Observable.just(new ArrayList<AdvertisingModel>());
        } else {
            List<Observable<AdvertisingModel>> observables = new ArrayList<>();
            for (GeneralApi.AdType adType : adTypes) {
                observables.add(loadAd(adType));
            }

            // Position i of the zipped list matches adTypes[i]; because each loadAd recovers from
            // errors, one failing slot leaves a null at its position instead of ending the zip.
            listObservable = Observable.zip(observables, new FuncN<List<AdvertisingModel>>() {
                @Override
                public List<AdvertisingModel> call(Object... args) {
                    return combineAds(args);
                }

                private List<AdvertisingModel> combineAds(Object... args) {
                    List<AdvertisingModel> advertisingModels = new ArrayList<>();
                    // Any argument that is not an AdvertisingModel also becomes null, so the list
                    // keeps one entry per requested type.
                    for (Object arg : args) {
                        if (arg == null){
                            advertisingModels.add(null);
                        } else if (arg instanceof AdvertisingModel) {
                            advertisingModels.add((AdvertisingModel)arg);
                        } else {
                            advertisingModels.add(null);
                        }
                    }
                    return advertisingModels;
                }
            }).subscribeOn(Schedulers.io());
        }

        return listObservable;
    }

    @Override
    public Observable<List<AdSenseGroupModel>> loadAdSenseGroup(String ... stories) {
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(GeneralApi.getAdsenseGroups(stories))
                .subscribeOn(Schedulers.io());
    }
}
