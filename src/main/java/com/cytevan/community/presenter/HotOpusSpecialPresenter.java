/*
 * Loads a paged list of hot works and a banner for one screen, keeping the list in opusList, which
 * the view reads through getOpus(). A Top load fetches offset 0 and replaces the list, while any
 * other load appends the next page of 24. pageIndex tracks the last page requested, and refreshing
 * carries a non-cache refresh through to onLoadOpusSuccess.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.enums.Update;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HotOpusSpecialPresenter extends BasePresenterImpl<HotOpusSpecialProtocol.View> implements HotOpusSpecialProtocol.Presenter {

    private List<ShareModel> opusList = new ArrayList<>();
    /**
     * Stays -1 until a Top load succeeds and sets it to 0; after that, a non-Top load raises it to
     * 1 and requests offset 24.
     */
    private int pageIndex = -1;
    private int pageSize = 24;
    /**
     * Set by a non-cache refreshAll and cleared once the next page request completes.
     */
    private boolean refreshing;

    public HotOpusSpecialPresenter(@NonNull HotOpusSpecialProtocol.View view) {
        super(view);
    }

    @Override
    public List<ShareModel> getOpus() {
        return opusList;
    }

    @Override
    public void refreshAll(boolean fromCache) {
        // Only a refresh that is not served from cache is flagged, so onLoadOpusSuccess receives
        // true only after such a refresh.
        if (!fromCache) {
            refreshing = true;
        }
        loadOpus(Update.Top);
        loadBanner();
    }

    @Override
    public void loadOpus(Update dir) {
        // Pre-increments before computing the offset; for example, pageIndex 1 becomes 2, which
        // gives offset 2 * 24 = 48.
        int offset = dir == Update.Top ? 0 : (++pageIndex) * pageSize;
        loadOpusPage(offset, pageSize, dir);
    }

    private void loadBanner() {
        GeneralApi.getAdvertisin(context, GeneralApi.AdType.mjb_hot_activity, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                onBannerLoaded((AdvertisingModel) object);
            }

            private void onBannerLoaded(AdvertisingModel advertisingModel) {
                view.updateBannerView(advertisingModel);
            }

            @Override
            public void onJsonDataNoFound(int errorCode, String msg) {
                super.onJsonDataNoFound(errorCode, msg);
                // When there is no banner data, null is passed so the view can clear the banner.
                view.updateBannerView(null);
            }
        });
    }

    private void loadOpusPage(int offset, int limit, final Update dir) {
        Map<String, String> params = new ArrayMap<>();
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        // isUserCacheNetwork receives whether opusList is empty at the moment the request is
        // built.
        ShareApi.getHomeHot(context, params, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                onOpusPageLoaded((List<ShareModel>) object);
            }

            @Override
            public void onHttpComplete() {
                // Reports the refresh flag and then clears it, so later page loads report false.
                view.onLoadOpusSuccess(refreshing);
                refreshing = false;
            }

            private void onOpusPageLoaded(List<ShareModel> list) {
                // Skips the update when the presenter's context is null.
                if (HotOpusSpecialPresenter.this.context != null) {
                    if (dir == Update.Top) {
                        // A Top load empties the list and notifies the adapter before refilling
                        // it, and resets paging to page 0.
                        opusList.clear();
                        view.notifyAdapter(true);
                        pageIndex = 0;
                    }
                    opusList.addAll(list);
                    // Util.removeDuplicateList runs on the merged list after each append, before
                    // the adapter is notified.
                    Util.removeDuplicateList(opusList);
                    view.notifyAdapter(false);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                // Undoes the pre-increment from loadOpus so a retry asks for the same page.
                if (dir != Update.Top) {
                    pageIndex--;
                }
                return super.onError(code, msg);
            }
        }.isUserCacheNetwork(opusList.isEmpty()));
    }
}
