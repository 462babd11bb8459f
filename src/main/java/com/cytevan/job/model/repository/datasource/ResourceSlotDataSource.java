/*
 * Declares loading of ad-sense groups by slot id and of ads by ad type as Observables. The varargs
 * forms take several keys and return lists, while loadAd returns a single ad.
 */
package com.cytevan.job.model.repository.datasource;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.network.GeneralApi;

import java.util.List;

import rx.Observable;

public interface ResourceSlotDataSource {

    Observable<List<AdSenseGroupModel>> loadAdSenseGroup(String... slotIds);
    Observable<List<AdvertisingModel>> loadAds(GeneralApi.AdType... adType);
    Observable<AdvertisingModel> loadAd(GeneralApi.AdType adType);

}
