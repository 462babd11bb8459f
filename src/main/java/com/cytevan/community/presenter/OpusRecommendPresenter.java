/*
 * Builds the recommend feed, in which pages of opuses are mixed with banner and ad-sense sections.
 * refreshAll starts three requests at once: ad-sense groups, the first opus page and a general
 * advertisement. Each one stores its result in the shared RecommendData. Whichever request
 * finishes last also rebuilds the flat sectionData list through refreshSections, so the order in
 * which they finish does not matter. Load-more pages are appended to sectionData directly. They
 * continue the interleaving from where the previous page stopped, using the section cursor kept in
 * RecommendData.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.community.view.viewholders.AdSenseCombineBean;
import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel;
import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class OpusRecommendPresenter extends BasePresenterImpl<OpusRecommendProtocol.View> implements OpusRecommendProtocol.Presenter {

    public static final String SLIDE_BANNER_TAG = "slide_banner";
    public static final String OPUS_TAG = "opus";
    public static final String SIMULATION_TAG = "simulation";

    /**
     * Interleave period. One section is inserted after every 6th feed item.
     */
    private final int pageSize = 6;

    /**
     * Starts at -1, so a load-more before any refresh first advances it to 0 and requests offset
     * 0.
     */
    private int page;

    private List<ICombine> sectionData;


    /**
     * Set only by a foreground refresh. It is passed to the view once the opus request ends, and
     * then cleared.
     */
    private boolean isRefreshing;

    /**
     * Holds the raw server data together with the built sections. sectionIndex is the index of the
     * next section to insert. Both full rebuilds and appended pages advance it, so each section
     * appears once.
     */
    class RecommendData {
        AdvertisingModel advertising;

        List<AdSenseGroupModel> adSenseGroups = new ArrayList<>();

        List<OpusWithAdvertisingModel> opuses = new ArrayList<>();

        List<List<CombineBean>> sections = new ArrayList<>();

        int sectionIndex = 0;

    }

    private RecommendData data = new RecommendData();

    public OpusRecommendPresenter(@NonNull OpusRecommendProtocol.View view) {
        super(view);
        sectionData = new ArrayList<>();
        page = -1;
    }


    @Override
    public void refreshAll(boolean isBackgroundRefresh, String sortBy) {
        // A background refresh leaves the flag false, so the view is not told that a
        // pull-to-refresh has ended.
        if(!isBackgroundRefresh)this.isRefreshing = true;
        loadAdSenseGroups();
        loadOpus(sortBy, Update.Top);
        loadAdvertising();
    }

    @Override
    public void loadOpus(String sortBy, Update type) {
        // Top always uses offset 0. Page is set to 0 only when that response arrives. Bottom
        // increments page first, so after a refresh the first load-more asks for offset 24.
        int offset = (type == Update.Top ? 0 : ++page * 24);
        loadOpusPage(sortBy, offset, type);
    }


    //通用广告
    private void loadAdvertising() {
        GeneralApi.getAdvertisin(context, GeneralApi.AdType.feed_opus_recommend, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object jsonObject) {
                handleAdvertising((AdvertisingModel) jsonObject);
            }

            public void handleAdvertising(AdvertisingModel advertisingModel) {
                data.advertising = advertisingModel;
                refreshSections();
            }
        });
    }


    // 广告
    private void loadAdSenseGroups() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .enableWriteCache(true)
                .enableReadCache(data.adSenseGroups.isEmpty())
                .build()
                .load(GeneralApi.getAdsenseGroups("home_top", "home"))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        List<AdSenseGroupModel> adSenseGroups = (List<AdSenseGroupModel>) o;
                        handleAdSenseGroups(adSenseGroups);
                    }

                    public void handleAdSenseGroups(List<AdSenseGroupModel> adSenseGroups) {

                        // Gives each group a 1-based position in server order. Null entries still
                        // use up an index, so groups keep their server slot.
                        for (int i = 0; i < adSenseGroups.size(); i++) {
                            AdSenseGroupModel groupModel = adSenseGroups.get(i);
                            if(groupModel!=null){
                                groupModel.ad_position=i+1;
                            }
                        }


                        data.adSenseGroups.clear();
                        data.adSenseGroups.addAll(adSenseGroups);

                        refreshSections();
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadOpusPage(final String sortBy, final int offset, final Update updateType) {
        Map<String, String> params = new ArrayMap<>();
        params.put("offset", offset + "");
        params.put("limit", 24 + "");
        if (XTextUtil.isNotEmpty(sortBy)) params.put("keyword", sortBy);

        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .enableReadCache(data.opuses.isEmpty())
                .enableWriteCache(true)
                .build()
                .load(ShareApi.getHomeOpuses(params))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        List<OpusWithAdvertisingModel> opuses = (List<OpusWithAdvertisingModel>) o;
                        handleOpuses(opuses);
                    }

                    public void handleOpuses(List<OpusWithAdvertisingModel> opuses) {
                        if (updateType == Update.Top) {
                            // A successful refresh resets page, so the next load-more starts at
                            // offset 24.
                            page = 0;

                            data.opuses.clear();
                            data.opuses.addAll(opuses);

                            // A refresh rebuilds everything, so the sections are placed again from
                            // the first opus.
                            refreshSections();
                        } else {
                            // This has to run before data.opuses is extended. buildOpusBeans takes
                            // its starting phase from the old size, and the identity check tells
                            // an appended page apart from the full list.
                            sectionData.addAll(buildOpusBeans(opuses));

                            data.opuses.addAll(opuses);
                        }
                        view.notifyAdapter(updateType == Update.Top);

                        // Fires whenever a load finishes with page at 2, which is the third page,
                        // offset 48.
                        if (page == 2){
                            view.showFavoritePop();
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.onLoadOpusSuccess(isRefreshing);
                        isRefreshing = false;
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Undoes the increment from loadOpus, so a retry requests the same page
                        // again.
                        if(updateType != Update.Top)page--;
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Synchronized because the three loads call it independently. Any failure is only logged, and
     * the adapter is notified even after a failure.
     */
    private synchronized void refreshSections() {
        try {
            // The cursor is reset before the full list is rebuilt, so sections are placed again
            // from the first one.
            data.sectionIndex = 0;
            buildSections();
            List<CombineBean> beans = buildOpusBeans(data.opuses);
            sectionData.clear();
            sectionData.addAll(beans);
        } catch (Exception e) {
            XLogUtil.log().e("refreshSections failed", e);
        }
        view.notifyAdapter(false);
    }

    private void buildSections() {
        List<List<CombineBean>> sections = new ArrayList<>();

        // Without ad-sense groups, the advertisement becomes the only section.
        if(data.adSenseGroups.size() == 0 && data.advertising != null) {
            sections.add(Arrays.asList(new CombineBean<>(SLIDE_BANNER_TAG, data.advertising)));
        }

        String lastGroupPosition = "home_top";

        for(AdSenseGroupModel group : data.adSenseGroups) {
            if(group == null) continue;
            // A banner is inserted each time a group's position differs from the previous one,
            // starting from home_top. For example, the positions home_top, home_top, X give
            // group1, group2, banner, group3.
            if(!group.getPosition().equals(lastGroupPosition) && data.advertising != null){
                sections.add(Arrays.asList(new CombineBean<>(SLIDE_BANNER_TAG, data.advertising)));
            }

            sections.add(buildAdSenseBeans(group));

            lastGroupPosition = group.getPosition();
        }

        data.sections.clear();
        data.sections.addAll(sections);
    }

    private List<CombineBean> buildOpusBeans(List<OpusWithAdvertisingModel> opusList) {
        List<CombineBean> combineBeans = new ArrayList<>();

        List<List<CombineBean>> sections = data.sections;
        // For the full list the count starts at 0. For an appended page it continues from the old
        // size modulo 6. With 24 items already loaded, it starts again at 0, so the first
        // insertion comes after this page's 6th item.
        int inserterLoopIndex = data.opuses == opusList ? 0 : data.opuses.size() % pageSize;

        for (int i = 0; i < opusList.size(); i++) {
            OpusWithAdvertisingModel item = opusList.get(i);
            if (item.opus != null) {
                combineBeans.add(new CombineBean(OPUS_TAG, item.getOpus()));
            } else if(item.simulation_advertising != null) {
                combineBeans.add(new CombineBean(SIMULATION_TAG, item.getSimulation_advertising()));
            }

            boolean isFirst = (i == 0);
            int currentIndex = i + inserterLoopIndex + 1;
            // Inserts the next section after each 6th item, counting from the phase computed
            // above. With phase 0, sections follow i=5 and i=11. Item i=0 never triggers an
            // insertion, even when the phase would make it the 6th. Once every section has been
            // used, no more are inserted.
            if(!isFirst && currentIndex % pageSize == 0 && data.sectionIndex < sections.size()) {
                for(CombineBean bean : sections.get(data.sectionIndex)) {
                    combineBeans.add(bean);
                }
                data.sectionIndex++;
            }
        }
        return combineBeans;
    }

    @NonNull
    private List<CombineBean> buildAdSenseBeans(AdSenseGroupModel adSenseGroupModel) {
        List<CombineBean> beans = new ArrayList<>();
        if(adSenseGroupModel == null) return beans;
        List<AdSenseModel> list = adSenseGroupModel.getAdsenses();
        for (AdSenseModel entity : list) {
            // Writes the group id and the 1-based group position into each ad model itself, so the
            // models change in place.
            entity.setGroup_id(adSenseGroupModel.getId());
            entity.group_position = adSenseGroupModel.ad_position;
            AdSenseCombineBean adSenseCombineBean = new AdSenseCombineBean(entity);
            beans.add(adSenseCombineBean);
        }
        return beans;
    }

    @Override
    public List<ICombine> getSectionData() {
        return sectionData;
    }
}
