/*
 * Runs one tab of a goods search screen. It builds a search request from the sort order, keyword
 * and attribute filters, fetches one page by offset, and fills the item list that the view reads
 * through getData. loadResourceData uses the tab id from initData to fetch the tab's resource
 * slot. Its components fill resourceData, and a page tab in the slot rewrites category, keyword
 * and filters from a route, then reloads goods. Top updates clear the list and reset paging, while
 * Bottom updates append and advance pageIndex. Every request is added to the base presenter's
 * compositeSubscription, and initData must run before loadResourceData.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.GoodsSearchResultItemModel;
import com.cytevan.mall.model.GoodsSearchResultModel;
import com.cytevan.mall.model.ResourceSlotBean;
import com.cytevan.mall.model.ResourceTabBean;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.mall.util.ResourceTransFormerUtil;
import com.cytevan.router.Router;
import com.cytevan.router.route.IRoute;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class GoodsSearchTabPresenter extends BasePresenterImpl<GoodsSearchTabProtocol.View> implements GoodsSearchTabProtocol.Presenter {
    /**
     * changeSort appends ":asc" or ":desc" to a path such as these, so SORT_PRICE with asc becomes
     * "price:asc".
     */
    public static final String SORT_RECOMMEND = "recommend";
    public static final String SORT_COMMENT = "comment";
    public static final String SORT_SALES_VOLUME = "sales_volume";
    public static final String SORT_PRICE = "price";
    /**
     * Route parameter names read in applyResourceTab; CATEGORY_ID_KEY is also reused as a request
     * parameter inside attrsParams.
     */
    private static final String CATEGORY_ID_KEY = "category_id";
    private static final String KEYWORD_KEY = "keyword";

    /**
     * Has no members and SOURCE retention, so it is dropped at compile time and nothing in this
     * class reads it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortMode {
    }

    /**
     * The same list object is returned by getData and changed in place (cleared, appended), with
     * view.notifyAdapter called after each change.
     */
    private List<GoodsSearchResultItemModel> items = new ArrayList<>();
    /**
     * Sent as "keyword" only when non-empty; set through setKeyword or from a route parameter in
     * applyResourceTab.
     */
    private String keyword = "";
    /**
     * Stays -1 until the first Top result sets it to 0. loadMoreData sends offset
     * = (pageIndex + 1) * 24 and a Bottom result increments it: after the first page, the next
     * call sends offset 24, then 48.
     */
    private int pageIndex = -1;
    /**
     * Same "path:direction" form that changeSort builds; sent as "sortby" on every goods request.
     */
    private String sortOrder = "recommend:desc";
    /**
     * Never cleared here, so a category from an earlier route stays and is re-added to attrsParams
     * by later applyResourceTab calls.
     */
    private String categoryId = "";
    /**
     * Holds "attrs[key]" filters from changeAttrs, bracketed route keys, and possibly
     * advertising_group_id and category_id; merged into the request unless loadGoodsData clears
     * it.
     */
    private HashMap<String, String> attrsParams = new HashMap<>();
    /**
     * One-shot flag: loadData sets it so its Top request keeps attrsParams even though
     * loadAttribute is true, and loadGoodsData resets it right after reading it.
     */
    private boolean reloadRequested = false;
    /**
     * Only grows on successful resource results and is emptied only when the resource request
     * reports no data.
     */
    private List<BaseAdapterBean> resourceData = new ArrayList<>();
    /**
     * Taken from the "id" bundle entry in initData and used as the argument of getSubResource.
     */
    private String tabId = "";

    public GoodsSearchTabPresenter(@NonNull GoodsSearchTabProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the bundle without a null check, so initData needs a non-null bundle; a missing
        // "id" leaves tabId null.
        this.tabId = bundle.getString("id");
    }

    @Override
    public void searchData() {
        // No reloadRequested here, so loadGoodsData clears attrsParams: a fresh search drops every
        // filter and fetches the attribute list again.
        loadGoodsData(Update.Top, 0, true);
    }

    @Override
    public void loadData() {
        // The flag is set before the call so that filters placed by applyResourceTab survive this
        // attribute-loading Top request.
        reloadRequested = true;
        loadGoodsData(Update.Top, 0, true);
    }

    @Override
    public void loadMoreData() {
        // Before any Top result, pageIndex is -1 and the offset is 0. loadAttribute false keeps
        // the current filters and leaves the attribute view alone.
        loadGoodsData(Update.Bottom, (pageIndex + 1) * 24,false);
    }

    @Override
    public void changeSort(String path,boolean asc) {
        this.sortOrder = path + ":" + (asc ? "asc" : "desc");

        // loadAttribute false keeps attrsParams, and the Top update restarts the list at offset 0.
        loadGoodsData(Update.Top, 0, false);
    }

    @Override
    public void changeAttrs(String key, String value) {
       // Key "color" becomes "attrs[color]", the same bracket form parseRouteParams builds from
       // "attrs.color".
       String keyName = "attrs[" + key + "]";
        // An empty value removes that filter; a non-empty one adds or replaces it.
        if (XTextUtil.isEmpty(value)) {
            if (attrsParams.containsKey(keyName))
           attrsParams.remove(keyName);
        } else {
            attrsParams.put(keyName, "" + value);
        }
        // Reloads from offset 0 with the changed filters but does not rebuild the attribute view.
        loadGoodsData(Update.Top, 0, false);
    }



    @Override
    public List<GoodsSearchResultItemModel> getData() {
        return items;
    }

    @Override
    public List<BaseAdapterBean> getResourceData() {
        return resourceData;
    }

    @Override
    public void loadResourceData() {
        // Fetches the tab's resource by tabId and flat-maps it through the transformer into
        // ResourceSlotBean items, each handled in onNext.
        Subscription loadResourceDataSubscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(MallApi.getSubResource(tabId))
                .compose(RxHelper.applySchedule())
                .flatMap(new ResourceTransFormerUtil().getResourceListToAdTransformer())
                .subscribe(new RxSubscriber<ResourceSlotBean>() {
                    @Override
                    protected void onDataNotFound() {
                        // Only this no-data path clears resourceData; successful results append
                        // without clearing, so a second call adds to the earlier entries.
                        resourceData.clear();
                        view.updateAdView();
                    }

                    @Override
                    public void onNext(ResourceSlotBean resourceSlotBean) {
                        applySlot(resourceSlotBean);
                    }

                    void applySlot(ResourceSlotBean resourceSlotBean) {
                        // Components are added only when the list is non-empty, and the ad view
                        // refreshes only in that case.
                        if (XUtil.isNotEmpty(resourceSlotBean.components)) {
                            resourceData.addAll(resourceSlotBean.components);
                            view.updateAdView();
                        }

                        // A page tab in the slot drives the goods query for this tab through
                        // applyResourceTab.
                        if (resourceSlotBean.pageTabBean != null) {
                            applyResourceTab(resourceSlotBean.pageTabBean);
                        }
                    }
                });

        compositeSubscription.add(loadResourceDataSubscription);
    }

    /**
     * With a route, category id and keyword come from route parameters when present, and dotted
     * route keys replace attrsParams. Without a route, the tab id is added as advertising_group_id
     * on top of existing filters. The category id is then added, and loadData keeps all of these
     * through its reload.
     */
    private void applyResourceTab(ResourceTabBean tabBean) {
        if (XTextUtil.isNotEmpty(tabBean.route)) {
            IRoute route = Router.getRoute(tabBean.route);
            if (route != null) {
                if (route.getParameters().containsKey(CATEGORY_ID_KEY)) {
                    this.categoryId = route.getParameters().get(CATEGORY_ID_KEY);
                }

                if (route.getParameters().containsKey(KEYWORD_KEY)) {
                    this.keyword = route.getParameters().get(KEYWORD_KEY);
                }

                HashMap<String, String> paramsMap = parseRouteParams(route);
                if (paramsMap != null && paramsMap.size() != 0) {
                    this.attrsParams.clear();
                    this.attrsParams.putAll(paramsMap);
                } else {
                    // A route with no dotted keys empties the filters before category_id is
                    // re-added below.
                    this.attrsParams = new HashMap<>();
                }
            }
        } else {
            this.attrsParams.put("advertising_group_id", tabBean.id);
        }

        if (XTextUtil.isNotEmpty(this.categoryId)) {
            this.attrsParams.put(CATEGORY_ID_KEY, this.categoryId);
        }

        // loadData is used rather than searchData because searchData would clear the attrsParams
        // just built.
        loadData();
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * loadAttribute controls two things: whether attrsParams is cleared before the request, and
     * whether the response's attributes rebuild the filter view.
     */
    private void loadGoodsData(final Update update, int offset, final boolean loadAttribute) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("sortby", sortOrder);
        if (XTextUtil.isNotEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        // loadData sends filters; searchData clears them; loadMoreData, changeSort and changeAttrs
        // pass loadAttribute false and send them.
        if (reloadRequested || !loadAttribute) {
            if (!attrsParams.isEmpty()) {
                params.putAll(attrsParams);
            }
        } else {
            attrsParams.clear();
        }
        // Reset after use so only the request that directly follows loadData keeps filters while
        // loading attributes.
        reloadRequested = false;

        // The offset is passed to getGoodsSearchResult separately from the query params.
        Subscription loadGoodsDataSubscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(MallGoodsApi.getGoodsSearchResult(offset, params))
                .compose(RxHelper.<GoodsSearchResultModel>applySchedule())
                .subscribe(new RxSubscriber<GoodsSearchResultModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(GoodsSearchResultModel goodsSearchResultModel) {
                        handleResult(goodsSearchResultModel);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Top with no data empties the list and shows the empty view. Bottom with
                        // no data appends a new blank GoodsSearchResultItemModel and calls
                        // updateListView(false).
                        if (update == Update.Top) {
                            if (!items.isEmpty()) {
                                items.clear();
                                view.notifyAdapter();
                            }
                            view.updateEmptyView(true, loadAttribute);
                        } else {
                            GoodsSearchResultItemModel itemModel = new GoodsSearchResultItemModel();
                            items.add(itemModel);
                            view.notifyAdapter();
                            view.updateListView(false);
                        }
                    }

                    // A null result changes nothing. A Top result clears the list, sets pageIndex
                    // to 0, updates recommend filters and scrolls to top; a Bottom result
                    // increments pageIndex. Both then append items and notify the adapter.
                    void handleResult(GoodsSearchResultModel searchResult) {
                        if (searchResult != null) {
                            view.updateEmptyView(false, loadAttribute);
                            if (update == Update.Top) {
                                items.clear();
                                view.notifyAdapter();

                                pageIndex = 0;
                                // getRecommend_filters() must not be null here because isEmpty is
                                // called on it directly; the same holds for getAttrs() below.
                                view.updateRecommendFilterView(searchResult.getRecommend_filters(), !searchResult.getRecommend_filters().isEmpty());
                                view.scrollToTop();
                            } else {
                                pageIndex++;
                            }

                            if (loadAttribute) {
                                boolean hasAttrs = !searchResult.getAttrs().isEmpty();
                                view.updateAttrsView(markSelectedAttrs(searchResult.getAttrs()), hasAttrs);
                            }

                            items.addAll(searchResult.getItems());
                            view.notifyAdapter();
                            view.updateListView(true);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.loadDataComplete();
                    }
                });
        compositeSubscription.add(loadGoodsDataSubscription);
    }

    /**
     * Changes src in place. Each attribute's first selected option becomes selectOptions, then an
     * "all" option is put at index 0, selected only when no option was. Options [red(selected),
     * blue] become [all(unselected), red, blue] with selectOptions red.
     */
    private List<AttrsModel> markSelectedAttrs(List<AttrsModel> src) {
        for (AttrsModel attrsModel : src) {
            for (AttrsOptionsModel options : attrsModel.getOptions()) {
                if (options.isSelected()) {
                    attrsModel.setSelectOptions(options);
                    break;
                }
            }

            AttrsOptionsModel optionsModel = new AttrsOptionsModel();
            optionsModel.setName("全部");
            optionsModel.setValue("all");

            if (attrsModel.selectOptions != null) {
                optionsModel.setSelected(false);
            } else {
                optionsModel.setSelected(true);
            }

            // add(0, ...) needs a modifiable options list.
            attrsModel.getOptions().add(0, optionsModel);
        }
        return src;
    }

    /**
     * Only keys with exactly one dot are converted: "attrs.color" becomes "attrs[color]", while
     * "a.b.c" and undotted keys are skipped. The result is never null, but it may be empty.
     */
    private HashMap<String, String> parseRouteParams(IRoute route) {
        Set<String> keys = route.getParameters().keySet();
        HashMap<String, String> paramsMap = new HashMap<String, String>(keys.size());
        for (String key : keys) {
            if (key.contains(".")) {
                String[] multipleKey = key.split("\\.");
                if (multipleKey.length == 2) {
                    paramsMap.put(multipleKey[0] + "[" + multipleKey[1] + "]", route.getParameters().get(key));
                }
            }
        }
        return paramsMap;
    }

}
