/*
 * Holds A/B test rules, fetched from the server or restored from a local cache and keyed by name,
 * and answers two questions from them. getStrategies and getStrategy use the rule under "app" to
 * place this device in group A, B or normal, based on app version, time window and device-id
 * regex. createABTestUrl looks up a rule by "METHOD url", picks a replacement URL for this device
 * and memoizes hits in urlData. A strategy chosen for the current environment is stored separately
 * and persisted. One instance is shared through getInstance.
 */
package com.cytevan.core.business_center.requestdispatch;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseCache;
import com.cytevan.core.support.json.XJsonUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ABTestUtil {

    /**
     * Rules by key; initData adds or overwrites entries but never removes any, so keys missing
     * from a later payload survive.
     */
    Map<String,ABTestBeen> mArrayMap=new ArrayMap<>();
    /**
     * Memo of "METHOD url" to the chosen replacement URL, cleared whenever a new JSON object is
     * parsed.
     */
    Map<String,String> urlData=new ArrayMap<>();
    final static String CACHEKEY = "abtest";
    final static String STRATEGY_CACHEKEY = "STRATEGY_ABTEST";

    private ABTestUtil() {

    }

    private static class Holder {
        private static ABTestUtil instance = new ABTestUtil();
    }

    public static ABTestUtil getInstance() {
        return Holder.instance;
    }

    public Map<String, ABTestBeen> getRules() {
        return this.mArrayMap;
    }

    /**
     * With fromCache, the last payload saved under CACHEKEY is parsed synchronously, and any
     * failure, such as no cached data, is swallowed. Otherwise the rules are fetched from the
     * network; once received they are applied and written back to the cache for the next cached
     * start.
     */
    public void initData(final Context context, boolean fromCache) {
        if (fromCache) {
            try {
                String cacheData = CacheManager.get(context.getApplicationContext()).getAsString(CACHEKEY);
                initData(new JsonParser().parse((cacheData)));
            }catch (Exception e){

            }

        } else {
            StaticApi.getABTest(context.getApplicationContext(), new CallbackResponseHandler<JsonElement>(JsonElement.class) {
                @Override
                public void onJsonDataSuccess(JsonElement dataJsonElement) {
                    initData(dataJsonElement);
                    if (dataJsonElement!=null){
                        CacheManager.get(context.getApplicationContext()).put(CACHEKEY, dataJsonElement.toString());
                    }
                }
            }.cache(XResponseCache.Cache.onlyNetwork));
        }
    }



    /**
     * Each top-level member is one rule. A member value that is not an object makes
     * getAsJsonObject throw, which ends the loop with the earlier members already stored.
     */
    void initData(JsonElement jsonElement) {
        if (jsonElement != null && !jsonElement.isJsonNull() && !(jsonElement instanceof JsonNull) && jsonElement.isJsonObject()) {
            JsonObject object = jsonElement.getAsJsonObject();
            this.urlData.clear();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                ABTestBeen rule = XJsonUtil.json2JavaBean(entry.getValue().getAsJsonObject().toString(), ABTestBeen.class);
                this.mArrayMap.put(entry.getKey(), rule);
            }
        }
    }




    public String getStrategies(){
        ABTestBeen been = mArrayMap.get("app");
        String deviceId= XAppUtil.getDeviceToken();
        if(been!=null&&deviceId!=null){
            // The current version name must appear in the rule's versions list; a missing or empty
            // list disables the test.
            if(XUtil.isEmpty(been.getVersions())||!been.getVersions().contains(XAppUtil.getVersionName())){
                return "";
            }
            // Times are Unix seconds and both bounds are exclusive: with start 100 and end 200,
            // only now values 101 through 199 qualify.
            if(been.getStart_time()<(System.currentTimeMillis()/1000)&&(System.currentTimeMillis()/1000<been.getEnd_time())){
                //strategies
                    if(been.getStrategies()!=null&&!been.getStrategies().isEmpty()){
                        // Strategies are tried in order, and the first whose regex matches the
                        // whole device token wins.
                        for (ABTestBeen.UrlsBean bean:been.getStrategies()) {
                            if(deviceId.matches(bean.getDevice_id_regex())){
                                return bean.getData();
                            }
                        }

                    }
            }else {
                XLogUtil.log().i("time is not match , return ~~ ");
            }
        }

        return "";

    }

    /**
     * Returns null when either argument is null or no entry applies. The chain runs synchronously,
     * so urlData is filled by the time the final lookup runs.
     */
    public String createABTestUrl(final String method, final String oldUrl) {
        String newUrl = null;
        if (oldUrl == null || method == null) {
            return  newUrl;
        }
        final String url = method +" "+ oldUrl;
        // A memoized hit is returned without rechecking the time window until initData clears
        // urlData.
        if (urlData.containsKey(url)) {
            return urlData.get(url);
        }

        Observable.just(url)
                .map(new Func1<String, ABTestBeen>() {
                    @Override
                    public ABTestBeen call(String s) {
                        // An unknown key yields null, which makes the next filter throw. The empty
                        // error action absorbs that, so such URLs end up returning null.
                        return getRules().get(s);
                    }
                }).filter(new Func1<ABTestBeen, Boolean>() {
                    @Override
                    public Boolean call(ABTestBeen abTestBeen) {

                        return  abTestBeen.getStart_time()<(System.currentTimeMillis()/1000)&&
                                (System.currentTimeMillis()/1000<abTestBeen.getEnd_time());
                    }
                }).flatMap(new Func1<ABTestBeen, Observable<ABTestBeen.UrlsBean>>() {
            @Override
            public Observable<ABTestBeen.UrlsBean> call(ABTestBeen abTestBeen) {
                return Observable.from(abTestBeen.getUrls());
            }
        }).filter(new Func1<ABTestBeen.UrlsBean, Boolean>() {
            @Override
            public Boolean call(ABTestBeen.UrlsBean urlsBean) {
                String deviceId= XAppUtil.getDeviceToken();
                if (deviceId==null)return false;
                return deviceId.matches(urlsBean.getDevice_id_regex());
            }
        }).subscribe(new Action1<ABTestBeen.UrlsBean>() {
            @Override
            public void call(ABTestBeen.UrlsBean urlsBean) {
                // Every matching entry writes the same key, so when several regexes match, the
                // last one in the list wins.
                urlData.put(url,urlsBean.getUrl());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                //nothing todo
            }
        });

        return  urlData.containsKey(url)?urlData.get(url):newUrl;
    }





    public ABTestStrategy getStrategy(){
        // Matching ignores case: data "a" or "A" gives ATest, and the empty string returned by any
        // failed check gives Normal.
        String group = getStrategies().toUpperCase();
        if(group.equals("A")){
            return ABTestStrategy.ATest;
        }else if(group.equals("B")){
            return ABTestStrategy.BTest;
        }else{
            return ABTestStrategy.Normal;
        }
    }


    private ABTestStrategy strategyInCurrentEnv;

    /**
     * Kept in memory and also written to the cache, so getStrategyInCurrentEnv can restore it
     * after a restart.
     */
    public void setAbTestStrategyInCurrentEnv(ABTestStrategy abTestStrategyInCurrentEnv) {
        this.strategyInCurrentEnv = abTestStrategyInCurrentEnv;
        CacheManager.get(AppContextHelper.getContext()).put(STRATEGY_CACHEKEY, abTestStrategyInCurrentEnv);
    }

    public ABTestStrategy getStrategyInCurrentEnv() {
        // Lazy restore: the cache is read only while the field is null.
        if (this.strategyInCurrentEnv==null){
            strategyInCurrentEnv = (ABTestStrategy) CacheManager.get(AppContextHelper.getContext()).getAsObject(STRATEGY_CACHEKEY);
        }
        return strategyInCurrentEnv;

    }

    /**
     * One rule as parsed from JSON; start_time and end_time are compared against Unix seconds.
     */
    public static class ABTestBeen {
        private int start_time;
        private int end_time;
        private List<UrlsBean> urls;
        private List<String> versions;

        private List<UrlsBean> strategies;

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public List<UrlsBean> getUrls() {
            // Created lazily so callers can iterate without a null check; the new empty list is
            // kept in the field.
            if(urls==null){
                urls=new ArrayList<>();
            }
            return urls;
        }

        public void setUrls(List<UrlsBean> urls) {
            this.urls = urls;
        }


        public List<UrlsBean> getStrategies() {
            if(strategies==null){
                strategies=new ArrayList<>();
            }
            return strategies;
        }


        public List<String> getVersions() {
            return versions;
        }

        public void setVersions(List<String> versions) {
            this.versions = versions;
        }

        public static class UrlsBean {
            private String device_id_regex;
            private String url;
            private String data;

            public String getDevice_id_regex() {
                return XTextUtil.isEmpty(device_id_regex,"");
            }

            public void setDevice_id_regex(String device_id_regex) {
                this.device_id_regex = device_id_regex;
            }

            public String getUrl() {
                return XTextUtil.isEmpty(url,"");
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getData() {
                return XTextUtil.isEmpty(data,"");
            }

            public void setData(String data) {
                this.data = data;
            }
        }



    }




    public enum ABTestStrategy{

        ATest,BTest,
        Normal;
    }
}
