/*
 * Fetches JSON configuration files over Retrofit through the private MallApiService and hands
 * parsed results to OnStaticJsonListener callbacks or to caller-supplied handlers. Region data
 * runs through an RxJava chain: the CacheManager copy comes first and a bundled asset under cache/
 * is the fallback, while a background download refreshes the cache when forced or when the online
 * version number rises. Most other endpoints go through enqueueWithCache, which replays a cached
 * JSON string at once and then stores the network answer, passing it on only when nothing was
 * cached. The rest forward a handler to initialEnqueue or return a raw Call for the caller to
 * execute, and tab icon config is kept in shared preferences between initTabIcon and
 * getTaIconDataModel.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.content.ErrorCode;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.HomeNavigatorModel;
import com.cytevan.core.business_center.models.HotKeywordGroupsModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.NewUserGiftModel;
import com.cytevan.core.business_center.models.PhotoTagModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.SplashScreenAdvertisingModelResult;
import com.cytevan.core.business_center.models.TabConfigModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.mall.MallNavigatorGroupModel;
import com.cytevan.core.business_center.models.mall.MallServiceModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.update.model.GrayUpdateModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StaticApi extends BaseRetrofitApi {

    /**
     * Fallback passed to OnlineConfigUtil when no online value exists; isVersionOutdated also
     * treats an online version equal to it as never outdated, so only a different online value or
     * a forced refresh triggers a download.
     */
    private static final double DEFAULT_CHINA_REGION_VERSION = 5.2;
    /**
     * CacheManager key for the Double version of the last downloaded region list; it is written
     * together with the list under the next key, so the two describe the same download.
     */
    private static final String CHECK_REGION_VERSIONS_NAME_KEY = "Jsons_CheckRegionUpdateVersionsName";
    /**
     * CacheManager key for the region list itself, stored as a Serializable and read back with an
     * unchecked cast in getCheckRegion.
     */
    private static final String CHECK_REGION_NAME_KEY = "Jsons_CheckRegionName";
    /**
     * Shared preferences key holding the TabConfigModel as JSON, written by initTabIcon and read
     * by getTaIconDataModel.
     */
    private static final String TAB_ICON_KEY = "TABICONKEY";


    /**
     * Callback form of getCheckRegion: results are observed on the Android main thread, so
     * listener.success runs on the UI thread, and failures are only logged, leaving the listener
     * uncalled.
     */
    public static void getCheckRegion(final OnStaticJsonListener<List<RegionModelResult>> listener) {
        getCheckRegion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<RegionModelResult>>() {
                    @Override
                    public void call(List<RegionModelResult> regionModelResults) {
                        if (listener != null) {
                            listener.success(regionModelResults);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        XLogUtil.log().e(throwable.toString());
                    }
                });
    }

    /**
     * Concatenates a cache source and an asset source, then keeps the first non-null list; concat
     * subscribes to the asset source only after the cache source completes, and first()
     * unsubscribes once it matches, so the asset file is read only when the cache is empty.
     * Example: on a first launch the cache yields null, refreshCheckRegion(true) starts a
     * download, and the asset list is emitted; later launches emit the cached list and download
     * only if the version is outdated.
     */
    public static Observable<List<RegionModelResult>> getCheckRegion() {
        return Observable.concatDelayError(Observable.unsafeCreate(new Observable.OnSubscribe<List<RegionModelResult>>() {
            @Override
            public void call(Subscriber<? super List<RegionModelResult>> subscriber) {
                // May emit null when nothing is cached; the filter in first() below skips that
                // value instead of passing it on.
                subscriber.onNext((List<RegionModelResult>) CacheManager.get(BusinessApp.getInstance()).getAsObject(CHECK_REGION_NAME_KEY));
                subscriber.onCompleted();
            }
        }).doOnNext(new Action1<List<RegionModelResult>>() {
            @Override
            public void call(List<RegionModelResult> regionModelResults) {
                // An empty cache forces the download regardless of versions, so the bundled asset
                // is only a stopgap until the network copy is stored.
                refreshCheckRegion(regionModelResults == null);
            }
        }), Observable.unsafeCreate(new Observable.OnSubscribe<List<RegionModelResult>>() {
            @Override
            public void call(Subscriber<? super List<RegionModelResult>> subscriber) {
                // Reads the packaged file through get, unwraps its data part with
                // JsonRestfulHeadPublicData and converts it to RegionModelResult beans.
                subscriber.onNext(StaticApi.<RegionModelResult>json2JavaBeanList(JsonRestfulHeadPublicData(get("china_regions.txt")).getData(), RegionModelResult.class));
                subscriber.onCompleted();
            }
        }))
                .first(new Func1<List<RegionModelResult>, Boolean>() {
                    @Override
                    public Boolean call(List<RegionModelResult> result) {
                        return result != null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Plain network fetch with no cache; CallbackResponseHandler is given TagModel.class, and the
     * object it delivers is cast to a list of tags.
     */
    public static void getShareSearchTags(final OnStaticJsonListener<List<TagModel>> listener) {
        initialEnqueue(null, getService().getShareSearchTags(), new CallbackResponseHandler(TagModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                List<TagModel> list = (List<TagModel>) object;
                if (listener != null) {
                    listener.success(list);
                }
            }
        });
    }

    /**
     * Picks a splash ad type by the ratio given, with each upper bound inclusive. Example: 0.5
     * selects the 1_2 type, 0.5625 selects 16_9, 0.6 selects 2_3 and 0.7 selects 3_4; zero or
     * negative values fall into the first branch.
     */
    public static void getAdvertising(float screenWH, CallbackResponseHandler responseHandler) {
        if (screenWH <= 0.5) {
            GeneralApi.getAdvertisin(null, GeneralApi.AdType.business_splash_screen_1_2, responseHandler);
        } else if (0.5 < screenWH && screenWH <= 0.5625) {
            GeneralApi.getAdvertisin(null, GeneralApi.AdType.business_splash_screen_16_9, responseHandler);
        } else if (0.5625 < screenWH && screenWH <= 0.667) {
            GeneralApi.getAdvertisin(null, GeneralApi.AdType.business_splash_screen_2_3, responseHandler);
        } else {
            GeneralApi.getAdvertisin(null, GeneralApi.AdType.business_splash_screen_3_4, responseHandler);
        }
    }

    /**
     * Same pattern as getShareSearchTags, with BannerModel as the element type.
     */
    public static void getFunctionAds(final OnStaticJsonListener<List<BannerModel>> listener) {
        initialEnqueue(null, getService().getFunctionAds(), new CallbackResponseHandler(BannerModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                List<BannerModel> list = (List<BannerModel>) object;
                if (listener != null) {
                    listener.success(list);
                }
            }
        });
    }

    /**
     * Several wrappers below call success(null) on failure, so implementations must accept null.
     */
    public interface OnStaticJsonListener<T> {

        void success(T object);
    }

    /**
     * Loads assets/cache/<FileName> as a JSONObject, returning null for a null name, an I/O error,
     * malformed JSON or an OutOfMemoryError while reading.
     */
    public static JSONObject get(String FileName) {
        BufferedReader reader = null;
        if (FileName == null) {
            return null;
        }
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();
        try {
            inputStream = BusinessApp.getInstance().getResources().getAssets().open("cache/" + FileName);
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            builder.setLength(0);
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with no separator; JSON
                // outside string literals is unaffected.
                builder.append(line);
            }
            // Returning inside try still runs the finally block, so both streams get closed on
            // success as well as on failure.
            return new JSONObject(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Downloads the region list when the cache is behind the online version or when forced. The
     * online value must parse as a double, or parseDouble throws NumberFormatException; a missing
     * cached version counts as 1.0.
     */
    private static void refreshCheckRegion(boolean forced) {
        final double regionVersions = Double.parseDouble(OnlineConfigUtil.getParams(BusinessApp.getInstance(), "china_region_version", String.valueOf(DEFAULT_CHINA_REGION_VERSION)));
        double cachedVersions = CacheManager.get(BusinessApp.getInstance()).getAsObject(CHECK_REGION_VERSIONS_NAME_KEY) != null
                ? (double) CacheManager.get(BusinessApp.getInstance()).getAsObject(CHECK_REGION_VERSIONS_NAME_KEY)
                : 1.0;
        if (isVersionOutdated(regionVersions, cachedVersions) || forced) {
            initialEnqueue(null, getService().getChinaRegions(), new CallbackResponseHandler(RegionModelResult.class) {
                @Override
                public void onJsonDataSuccess(Object object) {
                    final List<RegionModelResult> regionModelResultList = (List<RegionModelResult>) object;
                    // Version and list are written only after a successful download, so a failed
                    // request leaves the previous pair intact.
                    CacheManager.get(BusinessApp.getInstance()).put(CHECK_REGION_VERSIONS_NAME_KEY, Double.valueOf(regionVersions));
                    CacheManager.get(BusinessApp.getInstance()).put(CHECK_REGION_NAME_KEY, (Serializable) regionModelResultList);
                }
            });
        }
    }

    /**
     * True only when the online version differs from the default and exceeds the cached one.
     * Example: online 5.3 with cached 5.2 gives true; online 5.2 gives false whatever is cached,
     * and online 5.0 with cached 1.0 gives true.
     */
    private static boolean isVersionOutdated(double regionVersions, double cachedVersions) {
        return DEFAULT_CHINA_REGION_VERSION != regionVersions && cachedVersions < regionVersions;
    }

    /**
     * Delivers any cached JSON synchronously on the calling thread before the network request is
     * queued, then stores each successful response under cacheKey. The fresh response reaches the
     * caller only if the cache was empty when the call began, so with a cached copy the caller
     * sees the old data now and the new data on the next call. Errors are forwarded even after
     * cached data was delivered.
     */
    static void enqueueWithCache(Call call, final SimpleCallbackResponseHandler simpleCallbackResponseHandler, final String cacheKey) {
        final String cached = CacheManager.get(BusinessApp.getInstance()).getAsString(cacheKey);
        if (!XTextUtil.isEmpty(cached)) {
            JsonElement jsonElement = null;
            try {
                // A cached string that fails to parse is logged and not delivered.
                jsonElement = new JsonParser().parse(cached);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (jsonElement != null && simpleCallbackResponseHandler != null)
                simpleCallbackResponseHandler.onJsonDataSuccess(jsonElement);
        }
        initialEnqueue(null, call, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                // Stored as JSON text so the getAsString read above can parse it back on the next
                // call.
                if (cacheKey != null && jsonElement != null) {
                    CacheManager.get(BusinessApp.getInstance()).put(cacheKey, jsonElement.toString());
                }
                // Tests the cached value captured at call time, not the entry just written, so the
                // caller is never handed both the cached copy and the fresh copy in one call.
                if (simpleCallbackResponseHandler != null && XTextUtil.isEmpty(cached)) {
                    simpleCallbackResponseHandler.onJsonDataSuccess(jsonElement);
                }
            }

            @Override
            public boolean onError(int code, String err) {
                // DATA_NOT_FOUND removes the cached entry, so the next call waits for the network
                // instead of showing the old data.
                if (code == ErrorCode.DATA_NOT_FOUND) {
                    CacheManager.get(BusinessApp.getInstance()).remove(cacheKey);
                }
                if (simpleCallbackResponseHandler != null) {
                    simpleCallbackResponseHandler.onError(code, err);
                }
                // Passes on the base handler's return value after the caller's handler has seen
                // the error.
                return super.onError(code, err);
            }
        });
    }

    /**
     * Each enqueueWithCache wrapper uses its own cache key because each stores a different JSON
     * shape; renaming a key leaves the old entry unused and the first call afterwards waits for
     * the network.
     */
    public static void getMallCategoryNavigatorsGroups(final OnStaticJsonListener<List<NavigatorGroupModel>> listener) {
        enqueueWithCache(getService().getCategoryNavigatorsGroups(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement element = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(element, NavigatorGroupModel.class));
                }
            }
        }, "getMallCategoryNavigatorsGroups");
    }

    public static void getMallHomeNavigatorsIndex(final OnStaticJsonListener<HomeNavigatorModel> listener) {
        enqueueWithCache(getService().getMallHomeNavigatorsIndex(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement element = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBean(element, HomeNavigatorModel.class));
                }
            }
        }, "getMallHomeNavigatorsIndex");
    }

    /**
     * Only a JSON array is handled, each element read with getAsString; any other shape leaves the
     * listener uncalled.
     */
    public static void getMallGoodsCommentBadReason(final OnStaticJsonListener<List<String>> listener) {
        enqueueWithCache(getService().getMallGoodsCommentBadReason(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (jsonElement.isJsonArray()) {
                    List<String> list = new ArrayList<>();
                    for (JsonElement element : jsonElement.getAsJsonArray()) {
                        list.add(element.getAsString());
                    }
                    if (listener != null) {
                        listener.success(list);
                    }
                }
            }
        }, "getMallGoodsCommentBadReason");
    }

    /**
     * Pass-through: the caller's handler parses the response, and nothing is cached here.
     */
    public static void getABTest(Context context, XResponseHandler responseHandler) {
        initialEnqueue(context, getService().getABTest(), responseHandler);
    }

    /**
     * Same cache-then-network flow, converting the element to a single MallServiceModel.
     */
    public static void getMallService(final OnStaticJsonListener<MallServiceModel> listener) {
        enqueueWithCache(getService().getMallService(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBean(jsonElement, MallServiceModel.class));
                }
            }
        }, "getMallService");
    }

    /**
     * Cache-then-network list of NavigatorModel from the home navigators file.
     */
    public static void getHomeNavigator(final OnStaticJsonListener<List<NavigatorModel>> listener) {
        enqueueWithCache(getService().getMjbHomeNavigatorAndroid(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(jsonElement, NavigatorModel.class));
                }
            }
        }, "getHomeNavigator");
    }

    /**
     * Same as getHomeNavigator but for the course navigator file, under its own cache key.
     */
    public static void getCourseHomeNavigator(final OnStaticJsonListener<List<NavigatorModel>> listener) {
        enqueueWithCache(getService().getCourseHomeNavigator(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(jsonElement, NavigatorModel.class));
                }

            }
        }, "getCourseHomeNavigator");
    }

    /**
     * Cache-then-network fetch of one SplashScreenAdvertisingModelResult for the home pop-up.
     */
    public static void getHomePopAd(final OnStaticJsonListener<SplashScreenAdvertisingModelResult> listener) {
        enqueueWithCache(getService().getHomePopAd(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBean(jsonElement, SplashScreenAdvertisingModelResult.class));
                }
            }
        }, "getHomePopAd");
    }

    /**
     * The cache key differs from the method name; existing cached entries are found only under
     * this exact string.
     */
    public static void getHotkeywordGroup(final OnStaticJsonListener<HotKeywordGroupsModel> listener) {
        enqueueWithCache(getService().getHotKeywordGroups(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBean(jsonElement, HotKeywordGroupsModel.class));
                }
            }
        }, "getHotkeywordGroup_New");
    }

    /**
     * Reports not-found and errors as success(null); when a cached copy was already delivered, the
     * listener can receive that list first and then null once the request fails.
     */
    public static void getJobHotRegions(final OnStaticJsonListener<List<RegionModelResult>> listener) {
        enqueueWithCache(getService().getJobHostRegions(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(jsonElement, RegionModelResult.class));
                }
            }

            @Override
            public void onJsonDataNoFound(int code, String err) {
                if (listener != null) {
                    listener.success(null);
                }
                super.onJsonDataNoFound(code, err);
            }

            @Override
            public boolean onError(int code, String err) {
                if (listener != null) {
                    listener.success(null);
                }
                return super.onError(code, err);
            }
        }, "getJobHotRegions");
    }

    /**
     * Cache-then-network list of NavigatorModel for the user navigators file.
     */
    public static void getUserNavigator(final OnStaticJsonListener<List<NavigatorModel>> listener) {
        enqueueWithCache(getService().getUserNavigators(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(jsonElement, NavigatorModel.class));
                }
            }
        }, "getUserNavigator");
    }

    /**
     * The cache key is shared with no other wrapper here despite resembling
     * getMallHomeNavigatorsIndex's; errors reach the listener as success(null).
     */
    public static void getHomeGoodsNavigators(final OnStaticJsonListener<List<MallNavigatorGroupModel>> listener) {
        enqueueWithCache(getService().getHomeGoodsNavigators(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(jsonElement, MallNavigatorGroupModel.class));
                }
            }

            @Override
            public boolean onError(int code, String err) {
                if (listener != null) {
                    listener.success(null);
                }
                return super.onError(code, err);
            }
        }, "getHomeNavigatorsIndex");
    }

    /**
     * Like getJobHotRegions, errors become success(null), possibly after a cached list was already
     * delivered.
     */
    public static void getCountryCode(final OnStaticJsonListener<List<RegionModelResult>> listener) {
        enqueueWithCache(getService().getCountryCode(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object object) {
                JsonElement jsonElement = (JsonElement) object;
                if (listener != null) {
                    listener.success(json2JavaBeanList(jsonElement, RegionModelResult.class));
                }
            }

            @Override
            public boolean onError(int code, String err) {
                if (listener != null) {
                    listener.success(null);
                }
                return super.onError(code, err);
            }
        }, "getCountryCode");
    }

    /**
     * Pass-through to initialEnqueue with the caller's context and handler.
     */
    public static void getRequestDispatch(Context context, XResponseHandler responseHandler) {
        initialEnqueue(context, getService().getRequestDispatch(), responseHandler);
    }

    public static void getMallReceipt(Context context, XResponseHandler responseHandler) {
        initialEnqueue(context, getService().getMallReceipt(), responseHandler);
    }

    public static void getCancelOrderReasons(Context context, XResponseHandler responseHandler) {
        initialEnqueue(context, getService().getCancelOrderReasons(), responseHandler);
    }

    /**
     * Distinct from getOnlineParams below, which reads a different file through a different
     * service instance.
     */
    public static void getOnlineParameters(Context context, XResponseHandler responseHandler) {
        initialEnqueue(context, getService().getOnlineParameters(), responseHandler);
    }

    /**
     * Returns the Call without enqueuing it; the caller must execute or enqueue it, and each Call
     * can run once.
     */
    public static Call<BaseListBean<NavigatorModel>> getSeriesTutorials() {
        return getService().getSeriesTutorials();
    }

    public static Call<BaseBean<NewUserGiftModel>> getNewUserGift() {
        return getService().getNewUserGift();
    }

    public static Call<BaseListBean<NavigatorModel>> getCourseHomeNavigators() {
        return getService().getCourseHomeNavigators();
    }

    /**
     * Typed Call for the gray release rule; the caller executes it.
     */
    public static Call<BaseBean<GrayUpdateModel>> getGrayReleaseRule() {
        return getService().getGrayReleaseRule();
    }

    /**
     * Built with createStaticV3 rather than getService, so this endpoint is resolved by a separate
     * service instance from the rest of the class.
     */
    public static Call<BaseBean<Map<String, String>>> getOnlineParams() {
        MallApiService service = ServiceFactory.getInstance().createStaticV3(MallApiService.class);
        return service.getOnlineParams();
    }

    /**
     * Saves the tab config JSON first and then preloads each tab's normal and selected images; any
     * exception in the loop is caught, so the saved JSON stays even if preloading stops partway.
     */
    public static void initTabIcon() {
        initialEnqueue(null, getService().getMjbTabIcon(), new CallbackResponseHandler(TabConfigModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                final TabConfigModel model = (TabConfigModel) object;
                try {
                    XSharePreferencesUtil.putString(TAB_ICON_KEY, XGsonUtil.objectToJson(model));
                    for (int i = 0; i < model.getTabs().size(); i++) {
                        ImageLoaderUtil.getInstance().loadImage(model.getTabs().get(i).getNormal(), null);
                        ImageLoaderUtil.getInstance().loadImage(model.getTabs().get(i).getSelected(), null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns null when nothing is stored; otherwise parses the JSON saved by initTabIcon.
     */
    public static TabConfigModel getTaIconDataModel() {
        if (XTextUtil.isEmpty(XSharePreferencesUtil.getString(TAB_ICON_KEY, "")))
            return null;
        return XGsonUtil.jsonToBean(XSharePreferencesUtil.getString(TAB_ICON_KEY, ""), TabConfigModel.class);
    }

    /**
     * Sends a fixed fields query value with the request.
     */
    public static Call<BaseListBean<PhotoTagModel>> getPhotoTags() {
        return getService().getPhotoTags("title,desc,tags[].name");
    }

    /**
     * Every endpoint method in this class except getOnlineParams builds its Call through this
     * service.
     */
    public static MallApiService getService() {
        return ServiceFactory.getInstance().createStatic(MallApiService.class);
    }

    /**
     * Paths are relative to the base URL configured in ServiceFactory; methods returning
     * JsonRestfulHeadPublicDataResult feed initialEnqueue or enqueueWithCache, while typed ones
     * are returned as Calls. The course navigator path is declared twice with different return
     * types, so one file serves both the cached wrapper and the typed Call.
     */
    private interface MallApiService {
        @GET("app/config/china_regions.json")
        Call<JsonRestfulHeadPublicDataResult> getChinaRegions();

        @GET("app/config/share_search_tags.json")
        Call<JsonRestfulHeadPublicDataResult> getShareSearchTags();

        @GET("app/config/splash_screen_function_ads.json")
        Call<JsonRestfulHeadPublicDataResult> getFunctionAds();

        @GET("app/config/category_navigators_groups.json")
        Call<JsonRestfulHeadPublicDataResult> getCategoryNavigatorsGroups();

        @GET("app/config/mall_navigators_index.json")
        Call<JsonRestfulHeadPublicDataResult> getMallHomeNavigatorsIndex();

        @GET("app/config/mall_goods_comment_bad_reason.json")
        Call<JsonRestfulHeadPublicDataResult> getMallGoodsCommentBadReason();

        @GET("app/config/ab_test.json")
        Call<JsonRestfulHeadPublicDataResult> getABTest();

        @GET("app/config/mall_service.json")
        Call<JsonRestfulHeadPublicDataResult> getMallService();

        @GET("app/config/splash_screen_advertising_16_9.json")
        Call<JsonRestfulHeadPublicDataResult> getAdvertising_16_9();

        @GET("app/config/splash_screen_advertising_2_3.json")
        Call<JsonRestfulHeadPublicDataResult> getAdvertising_2_3();

        @GET("app/config/splash_screen_advertising_3_4.json")
        Call<JsonRestfulHeadPublicDataResult> getAdvertising_3_4();

        @GET("app/config/home_pop_ad.json")
        Call<JsonRestfulHeadPublicDataResult> getHomePopAd();

        @GET("app/config/routed_hot_keyword_groups.json")
        Call<JsonRestfulHeadPublicDataResult> getHotKeywordGroups();

        @GET("app/config/mjb_home_navigators.json")
        Call<JsonRestfulHeadPublicDataResult> getMjbHomeNavigatorAndroid();

        @GET("app/config/course_home_navigator.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseHomeNavigator();

        @GET("app/config/mjb_tab.json")
        Call<JsonRestfulHeadPublicDataResult> getMjbTabIcon();

        @GET("app/config/job_hot_regions.json")
        Call<JsonRestfulHeadPublicDataResult> getJobHostRegions();

        @GET("app/config/user_navigators.json")
        Call<JsonRestfulHeadPublicDataResult> getUserNavigators();

        @GET("app/config/home_goods_navigators.json")
        Call<JsonRestfulHeadPublicDataResult> getHomeGoodsNavigators();

        @GET("app/config/country_code_regions.json")
        Call<JsonRestfulHeadPublicDataResult> getCountryCode();

        @GET("app/config/request_dispatch.json")
        Call<JsonRestfulHeadPublicDataResult> getRequestDispatch();

        @GET("app/config/mall_receipt.json")
        Call<JsonRestfulHeadPublicDataResult> getMallReceipt();

        @GET("app/config/cancel_order_reasons.json")
        Call<JsonRestfulHeadPublicDataResult> getCancelOrderReasons();

        @GET("app/config/online_parameters.json")
        Call<JsonRestfulHeadPublicDataResult> getOnlineParameters();

        @GET("app/config/series_course_navigators.json")
        Call<BaseListBean<NavigatorModel>> getSeriesTutorials();

        @GET("app/config/gray_release.json")
        Call<BaseBean<GrayUpdateModel>> getGrayReleaseRule();

        @GET("app/config/react-native/update_info.json")
        Call<JsonRestfulHeadPublicDataResult> getReactNativeUpdate();

        @GET("app/config/new_user_gift.json")
        Call<BaseBean<NewUserGiftModel>> getNewUserGift();

        @GET("app/config/course_home_navigator.json")
        Call<BaseListBean<NavigatorModel>> getCourseHomeNavigators();

        /**
         * 获取文档图文activity tags
         */
        @GET("app/config/opus_activity_tags.json")
        Call<BaseListBean<PhotoTagModel>> getPhotoTags(@Query("fields") String fields);

        /**
         * 获取 Android 在线参数
         */
        @GET("app/config/android.json")
        Call<BaseBean<Map<String, String>>> getOnlineParams();
    }

}
