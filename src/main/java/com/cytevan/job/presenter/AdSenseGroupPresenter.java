/*
 * Loads one ad-slot group by name through the resource-slot data source and keeps its ads in a
 * list the view reads back. A non-empty result replaces that list with the ads of the first group
 * and reports code 1 to the view. A not-found result reports code 3 and leaves the list untouched.
 * View callbacks are skipped once the presenter has finished, and the subscription is added to the
 * inherited subscriptions collection.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.ResourceSlotDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Description: 广告位
 */

public class AdSenseGroupPresenter<V extends AdsProtocol.View> extends AbsPresenter<V> implements AdsProtocol.Presenter<V> {

  /**
   * Returned as is by getAdSenseGroupModelList, so the view sees later clears and additions
   * without fetching again.
   */
  private List<AdSenseModel> adSenseModels = new ArrayList<>();

  private ResourceSlotDataSource resourceSlotDataSource;

  @Inject
  public AdSenseGroupPresenter(ResourceSlotDataSource resourceSlotDataSource) {
    this.resourceSlotDataSource = resourceSlotDataSource;
  }

  @Override
  public List<AdSenseModel> getAdSenseGroupModelList() {
    return adSenseModels;
  }

  @Override
  public void loadAdSenseGroups(String group) {
    // RxHelper.applySchedule sets the threads the load runs and delivers on before the subscriber
    // gets results.
    Subscription subscription = resourceSlotDataSource.loadAdSenseGroup(group).compose(RxHelper.<List<AdSenseGroupModel>>applySchedule()).subscribe(new RxSubscriber<List<AdSenseGroupModel>>() {

      @Override
      public void onNext(List<AdSenseGroupModel> result) {
        applyAdSenseGroups(result);
      }

      @Override
      protected void onDataNotFound() {
        super.onDataNotFound();
        if (!isFinished()) {
          getView().onAdSenseGroupSuccess(3);
        }
      }

      private void applyAdSenseGroups(List<AdSenseGroupModel> result) {
        if (!isFinished() && !XUtil.isEmpty(result)) {
          adSenseModels.clear();
          // Only the first group is used; any further groups in the result are ignored.
          AdSenseGroupModel model = result.get(0);
          adSenseModels.addAll(model.getAdsenses());
          getView().onAdSenseGroupSuccess(1);
        }
      }
    });
    subscriptions.add(subscription);
  }

}
