/*
 * Runs the mall home screen. It loads the title tabs, the pop-up ad, the search hint text and the
 * top and bottom tips, and handles one-tap add to cart. It registers on EventBus in its
 * constructor and unregisters in clear; cart events update the badge, and login changes reset tip
 * state and reload tabs. Tip state is shared by checkMallIndexTipState, the setShow setters and
 * loadTips results. Each Rx request is added to compositeSubscription.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.content.ErrorCode;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.model.ResourceSlotModel;
import com.cytevan.mall.model.ResourceTabBean;
import com.cytevan.mall.model.RootResourceSlotModel;
import com.cytevan.mall.network.MallApi;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class MallIndexPresenter extends BasePresenterImpl<MallIndexProtocol.View> implements MallIndexProtocol.Presenter {

    /**
     * A stored preference under this key equal to the ad's banner id stops canShowPopAd from
     * allowing the ad.
     */
    public static final String MALL_POP_ID = "MALL_POP_ID";
    /**
     * Cached tips from the last tips response; the shown flags change only through the setters and
     * a logout event.
     */
    private TipModel topTip;
    private TipModel bottomTip;
    private boolean topTipShown;
    private boolean bottomTipShown;

    /**
     * Null until the first successful tab response, so getTabData may return null before that.
     */
    private List<ResourceTabBean> tabs;
    /**
     * Holds the first banner of the pop ad response; loadMallPopAd skips the request while it is
     * set.
     */
    private BannerModel popAd;

    @Override
    public void clear() {
        super.clear();
        // Unregistering here stops the bus from delivering events to a cleared presenter.
        EventBus.getDefault().unregister(this);
    }

    public MallIndexPresenter(@NonNull MallIndexProtocol.View view) {
        super(view);
        // The isRegistered check prevents a second registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus calls onEvent methods by parameter type; only successful cart updates animate and
     * set the badge count.
     */
    public void onEvent(UpdateCartEvent eventObj) {
        if (eventObj.success) {
            view.startCartAnimation();
            int count = eventObj.count;
            view.updateCartCountView(count);
        }
    }

    public void setShowTopTip(boolean showTopTip) {
        this.topTipShown = showTopTip;
    }

    public void setShowBottomTip(boolean showBottomTip) {
        this.bottomTipShown = showBottomTip;
    }

    @Override
    public BannerModel getPopAd() {
        return popAd;
    }

    @Override
    public boolean canShowPopAd() {
        // All four must hold: the home-index ad flag is unset, an ad is loaded, its id differs
        // from the stored MALL_POP_ID, and the id is non-empty. The null check on popAd comes
        // before getBanner_id, so no null is dereferenced.
        return !XSharePreferencesUtil.getBoolean("PreferencesKey_HomeIndexShowedAd", false)
                && popAd != null
                && !XSharePreferencesUtil.getString(MALL_POP_ID, "").equals(popAd.getBanner_id())
                && !XTextUtil.isEmpty(popAd.getBanner_id());
    }

    @Override
    public void checkMallIndexTipState(boolean isResume) {
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            return;
        }
        // Nothing shown or cached on resume sends one request for both tip types.
        if (!bottomTipShown && !topTipShown && topTip==null && bottomTip==null && isResume ) { // 上下都没显示
            loadTips("mall_index_top,mall_index_bottom");
            return;
        }
        // A cached bottom tip is shown and the method returns, so the top tip waits for the next
        // call. A resume with no cached bottom tip re-requests it and falls through to the top
        // check.
        if (!bottomTipShown) { // 下面没显示
            if (bottomTip!=null) {
                view.showBottomTipView(bottomTip);
                return;
            }else if(isResume){ // 重新请求
                loadTips("mall_index_bottom");
            }

        }
        if (!topTipShown ) { // 上面没显示
            if (topTip!=null) {
                view.showTopTipView(topTip);
            }else if(isResume){ // 重新请求
                loadTips("mall_index_top");
            }

        }

    }

    @Override
    public void loadTitleIndicator() {
        // Error and no-data both send an empty list to the view without changing the tabs field.
        Subscription requestTabsSubscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(MallApi.getHomeTab())
                .compose(RxHelper.<RootResourceSlotModel>applySchedule())
                .subscribe(new RxSubscriber<RootResourceSlotModel>() {
                    @Override
                    protected void onError(int code, String msg) {
                        view.updateTitleIndicatorView(new ArrayList<ResourceTabBean>());
                    }

                    @Override
                    public void onNext(RootResourceSlotModel rootResourceSlotModel) {
                        applyTabs(rootResourceSlotModel);
                    }

                    @Override
                    protected void onDataNotFound() {
                        view.updateTitleIndicatorView(new ArrayList<ResourceTabBean>());
                    }

                    void applyTabs(RootResourceSlotModel rootResourceSlotModel) {
                        // Children with an empty title are skipped and ids become strings. An
                        // empty children list keeps the previous tabs, and a null value is
                        // replaced with an empty list.
                        if (XUtil.isNotEmpty(rootResourceSlotModel.getChildren())) {
                            List<ResourceTabBean> serverTabs = new ArrayList<>();
                            for (ResourceSlotModel resourceSlot : rootResourceSlotModel.getChildren()) {
                                ResourceTabBean tab = new ResourceTabBean();
                                if (XTextUtil.isNotEmpty(resourceSlot.getTitle())) {
                                    tab.name = resourceSlot.getTitle();
                                    tab.id = resourceSlot.getId() + "";
                                    tab.reportParam = resourceSlot.getReport_param();
                                    serverTabs.add(tab);
                                }
                            }
                            tabs = serverTabs;
                        }

                        if (tabs == null) {
                            tabs = new ArrayList<>();
                        }
                        view.updateTitleIndicatorView(tabs);
                    }
                });

        compositeSubscription.add(requestTabsSubscription);
    }

    @Override
    public void loadMallPopAd() {
        // An empty banner list leaves popAd null, so a later call sends the request again.
        if(popAd==null){
            Subscription request = RxRetrofit.Builder.newBuilder(context).build()
                    .load(GeneralApi.getAd(GeneralApi.AdType.mall_home_pop))
                    .compose(RxHelper.<AdvertisingModel>applySchedule())
                    .subscribe(new RxSubscriber<AdvertisingModel>(){

                        @Override
                        public void onNext(AdvertisingModel advertisingModel) {
                            applyPopAd(advertisingModel);
                        }

                        // The parameter shadows the popAd field, so the field is written through
                        // MallIndexPresenter.this.
                        void applyPopAd(AdvertisingModel popAd){
                            if (popAd != null
                                    && popAd.getBanners().size() != 0) {
                                MallIndexPresenter.this.popAd = popAd.getBanners().get(0);
                            }
                        }
                    });
            compositeSubscription.add(request);
        }
    }

    @Override
    public void getOnlineParameter() {
        StaticApi.getOnlineParameters(context, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object itemData) {
                applyParameters((OnlineParametersModel) itemData);
            }

            void applyParameters(OnlineParametersModel parameter) {
                // The response is cast to OnlineParametersModel; a null one leaves the search text
                // unchanged.
                if (parameter != null) {
                    view.updateSearchText(parameter.getMall_search_text());
                }
            }
        });
    }

    @Override
    public void getOnlyOnShelfItem(final GoodsModel goodsModel) {
        // A non-zero sale mode opens the spec view directly. Mode 0 fetches the single on-shelf
        // item and posts it to the cart.
        if (goodsModel.getSale_mode() != 0) {
            view.openSpecView(goodsModel);
        } else {
            Subscription onlyOnSubscriber =
                    RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()

                    .load(MallApi.getOnlyOnShelfItem(goodsModel.getGoods_id()))
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends GoodsItemModel>>() {
                        @Override
                        public Observable<? extends GoodsItemModel> call(Throwable throwable) {
                            return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, "getOnlyOnShelfItem fail"));
                        }
                    })
                    .flatMap(new Func1<GoodsItemModel, Observable<Void>>() {

                        @Override
                        public Observable<Void> call(GoodsItemModel goodsItemModel) {
                            return postCartItem(goodsItemModel);
                        }

                        Observable<Void> postCartItem(GoodsItemModel selectItem){

                            Observable<Void> observable;
                            // A missing item or item id also uses DATA_NOT_FOUND. Errors from postCart keep
                            // their own codes and show a toast.
                            if (selectItem == null || XTextUtil.isEmpty(selectItem.getItem_id())) {
                                observable = Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, ""));
                            } else {
                                Map<String, String> params = new ArrayMap<>();
                                // Item id 88 yields the parameter "goods_item_id[88]" = "1".
                                params.put("goods_item_id[" + selectItem.getItem_id() + "]", "1");
                                observable = RxRetrofit.Builder.
                                        newBuilder(MallIndexPresenter.this.context).build()
                                        .load(MallCartApi.postCart( params));
                            }
                            return observable;
                        }
                    })
                    .compose(RxHelper.<Void>applySchedule())
                    .subscribe(new RxSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            onCartAdded(aVoid);
                        }

                        @Override
                        public void onStart() {
                            view.showLoading("  ");
                        }

                        @Override
                        protected void onFinally() {
                            view.dismissLoading();
                        }


                        void onCartAdded(Void aVoid){
                            view.startCartAnimation();
                            // The unread cart count is raised by one locally instead of being
                            // fetched again.
                            int cartCount = MessageFactory.getInstance().getCount(MessageType.unreadcart) +1;
                            MessageFactory.getInstance().setCount(MessageType.unreadcart,cartCount);
                            view.updateCartCountView(cartCount);
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            // DATA_NOT_FOUND from either step falls back to the spec view; any
                            // other code shows its message as a toast.
                            if (code == ErrorCode.DATA_NOT_FOUND) {
                                view.openSpecView(goodsModel);
                            } else {
                                XToastUtil.showToast(msg);
                            }
                        }
                        @Override
                        protected void onDataNotFound() {
                            view.openSpecView(goodsModel);
                        }
                    });

            compositeSubscription.add(onlyOnSubscriber);
        }
    }

    @Override
    public List<ResourceTabBean> getTabData() {
        return tabs;

    }

    public void onEvent(LoginStatusChangeEvent event) {
        // A logout clears cached tips and shown flags so the next check reloads them; any login
        // change reloads tabs unless the presenter is finished.
        if(!event.isLogin){
            topTipShown = false;
            bottomTipShown = false;
            topTip = null;
            bottomTip = null;
        }
        if (!isFinished()) {
            loadTitleIndicator();
        }
    }

    /**
     * types is a comma-separated list of tip types; nothing is requested while logged out.
     */
    private void loadTips(String types) {
        if(!UserDataUtil.getInstance().getLoginStatus()){
            return;
        }
        Subscription loadTipTopSubscriber = RxRetrofit.Builder.newBuilder(context).build()
                .loadList(MallApi.getTips(types))
                .compose(RxHelper.<List<TipModel>>applySchedule())
                .subscribe(new RxSubscriber<List<TipModel>>() {
                               @Override
                               public void onNext(List<TipModel> tips) {
                                   applyTips(tips);
                               }

                               void applyTips(List<TipModel> tips) {
                                   showTips(tips);
                               }

                           }
                );
        compositeSubscription.add(loadTipTopSubscriber);
    }

    /**
     * Only the two known types are cached and shown, and other types are ignored. getType() must
     * not be null, and the shown flags are not changed here.
     */
    private void showTips(List<TipModel> tips) {
        if (!XUtil.isEmpty(tips)) {
            for (TipModel tip : tips) {
                if (tip.getType().equals("mall_index_top")) {
                    topTip = tip;
                    view.showTopTipView(topTip);
                } else if (tip.getType().equals("mall_index_bottom")) {
                    bottomTip = tip;
                    view.showBottomTipView(bottomTip);
                }
            }
        }

    }
}
