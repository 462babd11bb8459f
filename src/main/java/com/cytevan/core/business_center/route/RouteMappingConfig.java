/*
 * Redirects route URLs for A/B testing. When enabled, and ABTestUtil reports a strategy that is
 * neither null nor Normal, a URL whose scheme and host match one of six fixed home-page routes
 * gets that prefix swapped for its test variant. The single instance fills its table once, in the
 * private constructor.
 */
package com.cytevan.core.business_center.route;

import android.net.Uri;

import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.router.interceptor.IMappingConfig;

import java.util.HashMap;
import java.util.Map;

public class RouteMappingConfig implements IMappingConfig {

    /**
     * 是否打开映射
     */
    private boolean enabled = true;

    /**
     * key：原始url
     * value：映射url
     */
   private Map<String, String> mappings = new HashMap<>();

    private RouteMappingConfig(){
        addMapping(RouteConstant.Business.HOME_PAGE_CIRCLE_INDEX,RouteConstant.Business.HOME_PAGE_CIRCLE_INDEX_A_TEST);
        addMapping(RouteConstant.Business.HOME_PAGE_MALL_INDEX,RouteConstant.Business.HOME_PAGE_MALL_INDEX_A_TEST);
        addMapping(RouteConstant.Business.HOME_PAGE_HOME_RECOMMEND,RouteConstant.Business.HOME_PAGE_HOME_RECOMMEND_A_TEST);
        addMapping(RouteConstant.Business.HOME_PAGE_COURSE_INDEX,RouteConstant.Business.HOME_PAGE_COURSE_INDEX_A_TEST);
        addMapping(RouteConstant.Business.HOME_PAGE_CART,RouteConstant.Business.HOME_PAGE_CART_A_TEST);
        addMapping(RouteConstant.Business.HOME_PAGE_DISCOVER,RouteConstant.Business.HOME_PAGE_DISCOVER_B_TEST);
    }

    public static RouteMappingConfig getInstance(){
        return RouteMappingConfigHolder.instance;
    }

    @Override
    public String map(String url) {
        if(enabled && ABTestUtil.getInstance().getStrategyInCurrentEnv() != null && ABTestUtil.getInstance().getStrategyInCurrentEnv() != ABTestUtil.ABTestStrategy.Normal){
            Uri uri = Uri.parse(url);
            String clupUrl = String.format("%s://%s", uri.getScheme(), uri.getHost());
            if(mappings.containsKey(clupUrl)){
                // String.replace swaps every occurrence of the prefix in the URL, not just the
                // first.
                url = url.replace(clupUrl,mappings.get(clupUrl));
            }
        }
        return url;
    }

    private void addMapping(String originalUrl,String resultUrl){
        // Rejecting identical pairs keeps any route from being mapped to itself.
        if(originalUrl.equals(resultUrl)) throw new IllegalArgumentException("RouteMappingHandler : originalUrl & resultUrl should not the same ");
        mappings.put(originalUrl,resultUrl);
    }

    private static class RouteMappingConfigHolder {
        private static RouteMappingConfig instance = new RouteMappingConfig();
    }
}
