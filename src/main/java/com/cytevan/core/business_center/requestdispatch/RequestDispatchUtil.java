/*
 * Rewrites outgoing requests by dispatch rules loaded from the server or its cache, and remembers
 * which backup hosts currently work. initData loads time-windowed levels, rules keyed by "METHOD
 * normalized-url" and the configured backup host for each host. createRequestBeen strips the
 * query, turns numeric path segments into :id to find a rule and checks its conditions. It then
 * builds a RequestBeen with the regex-replaced URL, edited params and possibly a new method, or
 * returns null when nothing applies. Working backup hosts expire after 30 minutes and are
 * persisted on every change.
 */
package com.cytevan.core.business_center.requestdispatch;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseCache;
import com.cytevan.core.support.json.XJsonUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestDispatchUtil {
    /**
     * Rules by key; initData adds or overwrites entries and never removes any.
     */
    Map<String, RulesBeen> mArrayMap=new HashMap<>();
    /**
     * Replaced as a whole each time a payload carries "levels".
     */
    List<LevelBeen> levels=new ArrayList<>();
    //用于存储最初的站点信息
    Map<String , String> sitebackupMap = new HashMap<>();
    //用户存储连接成功的站点
    Map<String, SiteBackupBean> succesSiteBackupUrl = new HashMap<>();
    final String SITEBACKCACHE = "siteBackCache";

    private RequestDispatchUtil() {

    }

    private static class Holder {
        private static RequestDispatchUtil instance = new RequestDispatchUtil();
    }

    public static RequestDispatchUtil getInstance() {
        return Holder.instance;
    }

    public Map<String, RulesBeen> getRules() {
        return this.mArrayMap;
    }

    public void initRequestData(final Context context, boolean fromCache) {
        XResponseCache.Cache cache = fromCache ? XResponseCache.Cache.onlyCache : XResponseCache.Cache.onlyNetwork;
        StaticApi.getRequestDispatch(context.getApplicationContext(), new CallbackResponseHandler<JsonElement>(JsonElement.class) {
            @Override
            public void onJsonDataSuccess(JsonElement dataJsonElement) {
                initData(dataJsonElement);
            }
        }.cache(cache));

        Map<String , SiteBackupBean> siteBackupBeanMap = (Map<String ,SiteBackupBean>)CacheManager.get(BusinessApp.getInstance()).getAsObject(SITEBACKCACHE);

        // The fetch above may finish later, but saved backup hosts are restored right away; cached
        // entries overwrite in-memory ones for the same host.
        if (succesSiteBackupUrl != null && siteBackupBeanMap != null){
            succesSiteBackupUrl.putAll(siteBackupBeanMap);
        }

    }


    void initData(JsonElement jsonElement) {
        if (jsonElement != null && !jsonElement.isJsonNull() && !(jsonElement instanceof  JsonNull) && jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if(jsonObject.has("levels")) {
                JsonElement arrayLevel = jsonObject.get("levels");
                //变成实体
                levels = XJsonUtil.json2JavaBeanList(arrayLevel.toString(), LevelBeen.class);
            }

            if (jsonObject.has("rules")){
                JsonObject object = jsonObject.getAsJsonObject("rules");
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    RulesBeen rule = XJsonUtil.json2JavaBean(entry.getValue().getAsJsonObject().toString(), RulesBeen.class);
                    this.mArrayMap.put(entry.getKey(), rule);
                }
            }

            // Each site_backup value must be a JSON primitive, because it is cast before being
            // read as a string.
            if (jsonObject.has("site_backup") && sitebackupMap != null){
                JsonObject object = jsonObject.getAsJsonObject("site_backup");
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    sitebackupMap.put(entry.getKey(), ((JsonPrimitive) entry.getValue()).getAsString());
                }
            }
        }

    }

    public String getOriginalSiteBackupHost(String oldHost){
        if (sitebackupMap != null && sitebackupMap.containsKey(oldHost)){
            return sitebackupMap.get(oldHost);
        }

        return null;
    }

    public String getSiteBackupHost(String oldHost){
        if (succesSiteBackupUrl == null){
            return null;
        }

        if (succesSiteBackupUrl.containsKey(oldHost)){
            SiteBackupBean siteBackupBean = succesSiteBackupUrl.get(oldHost);
            // Age is in seconds since the host was recorded. Saved 10 minutes ago gives 600, under
            // the 1800 limit, so the host is returned; at 40 minutes (2400) the entry is dropped
            // and null is returned.
            long time = (System.currentTimeMillis()-siteBackupBean.time)/1000;

            if (time < 30 * 60){
                return siteBackupBean.host;
            }else{
                removeSiteBackupHost(oldHost);
                return null;
            }
        }

        return null;
    }

    public void removeSiteBackupHost(String oldHost){
        if (succesSiteBackupUrl == null){
            return;
        }

        succesSiteBackupUrl.remove(oldHost);
        // Each change rewrites the whole map to the cache, and initRequestData reads it back on
        // the next start.
        CacheManager.get(BusinessApp.getInstance()).put(SITEBACKCACHE, (Serializable)succesSiteBackupUrl);
    }

    public void putSiteBackupHost(String oldHost, String host){
        if (succesSiteBackupUrl == null){
            return;
        }
        // An existing entry is left alone, so its timestamp counts from the first success until it
        // expires.
        if (!succesSiteBackupUrl.containsKey(oldHost)){
            succesSiteBackupUrl.put(oldHost, new SiteBackupBean(host, System.currentTimeMillis()));
            CacheManager.get(BusinessApp.getInstance()).put(SITEBACKCACHE, (Serializable)succesSiteBackupUrl);
        }
    }

    boolean isConditions(String url, ConditionBeen conditions, Map<String, String> params) {
        if (conditions == null || url == null) {
            //不满足请求分发条件
            return false;
        }
        //platform,level
        if ((conditions.platform != null && !conditions.getPlatform().equalsIgnoreCase("android") )||
                (conditions.getLevel() > getLevel())
                || !url.matches(conditions.getUrl_regex())) {
            // Reached when a platform is set and isn't android, or when the rule's level exceeds
            // the current one. With no active level getLevel gives -1, so even level 0 fails. It
            // is also reached when the regex doesn't match the whole query-less URL.
            return false;
        }
        //params
        if (conditions.params != null) {
            Map<String, String> cparams = conditions.getParams();
            // Every listed pair must hold; request params that aren't listed are ignored.
            for (Map.Entry<String, String> entry : cparams.entrySet()) {
                // Checks that the key is present and holds exactly the required value.
                String value = params.get(entry.getKey());
                if (!(params.containsKey(entry.getKey()) && TextUtils.equals(entry.getValue(), value))) {
                    return false;
                }
            }
        }
        return true;
    }

    public int getLevel() {
        if (levels != null) {
            for (LevelBeen levelBeen : levels) {
                // Levels are checked in list order, and the first whose window holds now wins
                // (Unix seconds, both ends exclusive).
                if ((levelBeen.getStart_time()<(System.currentTimeMillis() / 1000)) && ((System.currentTimeMillis() / 1000 < levelBeen.getEnd_time()))) {
                    return levelBeen.getLevel();
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Works on a copy: removals first, then additions, which override same-named keys and get
     * placeholder values filled in. For example, {a=1,b=2} with remove [b] and add
     * {p={RELEASE_PLATFORM}} gives {a=1,p=Android}. A null params map yields null.
     */
    Map<String, String> replaceParams(Map<String, String> params, Map<String, String> add_params, List<String> remove_params) {
        Map<String, String> map = new ArrayMap<>();
        if (params == null) {
            return null;
        }
        map.putAll(params);
        if (remove_params != null) {
            for (String key : remove_params) {
                map.remove(key);
            }
        }
        Map<String, String> map_add = new ArrayMap<>();
        if (add_params != null) {
            map_add.putAll(add_params);
            Set<Map.Entry<String, String>> entries = map_add.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                if (entry.getValue().equals("{USER_HOT_TAGS}")) {
                    entry.setValue(UserApi.hotTag != null ? UserApi.hotTag : "");
                } else if (entry.getValue().equals("{RELEASE_PLATFORM}")) {
                    entry.setValue("Android");
                } else if (entry.getValue().equals("{RELEASE_VERSION}")) {
                    entry.setValue(XAppUtil.getVersionName(BusinessApp.getInstance()) + "");
                }
            }
            map.putAll(map_add);
        }
        return map;
    }

    String replaceUrl(String url, String regex, String replace) {
        // An empty argument returns null, which createRequestBeen treats as no rewrite.
        if (XTextUtil.isEmpty(url)||XTextUtil.isEmpty(regex)||XTextUtil.isEmpty(replace)) {
            return null;
        }
        // replaceAll works across the whole URL, and the replacement may use the regex's capture
        // groups as $1 and so on.
        return url.replaceAll(regex, replace);
    }

    Map<String, String> getParams(String param,Map<String,String> params ) {
        Map<String, String> map = new ArrayMap<>();
        if (param != null) {
            String parames_array[] = param.split("&");
            for (int i = 0; i < parames_array.length; i++) {

                // Only the first "=" splits a pair, so the value keeps any later ones. "a" and
                // "a=" both become key a with value "".
                String kv[] = parames_array[i].split("=", 2);
                if (kv.length == 1) {
                    map.put(kv[0], "");
                }
                if (kv.length == 2) {
                    map.put(kv[0], kv[1]);
                }
            }
        }
        if(params!=null){
            // Explicit params are put last, so they override query-string values with the same
            // key.
            map.putAll(params); //参数合并
        }
        return map;
    }

    UrlBeen getUrlString(String url) {
        UrlBeen been = new UrlBeen();
        been.original_url = url.toString();
        // A slash followed by digits and then a slash or dot becomes /:id, so .../users/123/posts
        // turns into .../users/:id/posts and .../items/42.json into .../items/:id.json.
        been.url = url.toString().replaceAll("\\/\\d+(?=\\/|\\.)", "/:id");
        return been;
    }

    public RequestBeen createRequestBeen(String method, String url, Map<String, String> params) {
        RequestBeen requestBeen = null;
        requestBeen = new RequestBeen();
        if (url == null || method == null) {
            return null;
        }
        String param_string = null;
        // Only a URL with exactly one "?" followed by text is split. Otherwise the whole string is
        // kept as the path and no query params are read.
        String[] parames_array = url.split("\\?");
        if (parames_array.length == 2) {
            param_string = parames_array[1];
            url = parames_array[0];
        }
        UrlBeen new_url = getUrlString(url);
        RulesBeen rulesBeen = getRules().get(method + " " + new_url.url);
        Map<String, String> map = getParams(param_string,params);

        if (rulesBeen != null && isConditions(url, rulesBeen.getConditions(), map)) {
            //可以判断替换逻辑是否能成功
            String nUrl = replaceUrl(new_url.original_url, rulesBeen.getConditions().getUrl_regex(), rulesBeen.getActions().getReplace());
            Map<String, String> nmap = replaceParams(map, rulesBeen.getActions().getAdd_params(), rulesBeen.getActions().getRemove_params());
            requestBeen.setmParams(nmap);
            if (nUrl != null) {
                requestBeen.setmUrl(nUrl);
                // The rewritten URL carries no query string, since params travel in mParams.
                // URI.create throws IllegalArgumentException if the replacement is not a valid
                // URI.
                URI uri = URI.create(nUrl);
                requestBeen.setmHost(uri.getHost());
                String method_new = getMethod(method, rulesBeen.getActions().getMethod());
                requestBeen.setmMethod(method_new);
                return requestBeen;
            }
        }
        return null;

    }

    String getMethod(String default_m, String set_m) {
        if (set_m == null) {
            return default_m;
        }
        // Only the four upper-case names are accepted; PATCH or get falls back to the caller's
        // method.
        return (set_m.equals("GET") || set_m.equals("PUT") || set_m.equals("POST") || set_m.equals("DELETE")) ? set_m : default_m;
    }

    /**
     * A working backup host plus the System.currentTimeMillis() value when it was recorded. It is
     * Serializable so the map can be stored through CacheManager.
     */
    public static class SiteBackupBean implements Serializable {
        public String host;
        public long time;

        SiteBackupBean(String host, long time){
            this.host = host;
            this.time = time;
        }
    }
}
