/*
 * Turns the region tree into the default list filter: order "推荐", district "全城", job "职位", plus
 * option lists. The city is the one saved in preferences, or the located city with "市" removed, or
 * "全国" when neither is found. The districts come from the city in the tree whose name matches once
 * "市" is removed from it. The resolved city is saved back, except for the "全国" fallback.
 */
package com.cytevan.job.presenter.transfor;

import android.content.Context;

import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.CombineBean;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.utils.JobOptionsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Func1;

public class RecruitmentListFilterTransformer implements Func1<List<RegionModelResult>, ListFilterBean> {

    private Context context;

    public RecruitmentListFilterTransformer(Context context) {
        this.context = context;
    }

    @Override
    public ListFilterBean call(List<RegionModelResult> regionModelResultList) {
        ListFilterBean filterBean = new ListFilterBean();
        List<String> orderOptions = Arrays.asList(JobOptionsUtil.getListOrders(context));
        List<String> jobOptions = Arrays.asList(JobOptionsUtil.getJobWorks(context));
        List<RegionModelResult> filteredAreas = new ArrayList<>();
        String currCity = resolveCity(regionModelResultList, filteredAreas);
        // The resolved city is written back, except the "全国" fallback. Later calls then read it
        // first and do not consult the location cache.
        if (!"全国".equals(currCity)) {
            saveLastSelectedCity(currCity);
        }
        filterBean.setOrderFilter("推荐");
        filterBean.setOrderList(orderOptions);
        filterBean.setCityFilter(currCity);
        filterBean.setDistrictFilter("全城");
        filterBean.setJobFilter("职位");
        filterBean.setDistrictList(filteredAreas);
        filterBean.setJobList(jobOptions);
        return filterBean;
    }

    private String resolveCity(List<RegionModelResult> regionModelResultList, List<RegionModelResult> filteredAreaModelList) {
        CombineBean<String,List<RegionModelResult>> result = findCityAreas(regionModelResultList);
        String currCity = result.firstData;
        filteredAreaModelList.addAll(result.secondData);
        // When no city is known, the district list stays empty and the city is shown as "全国".
        return XUtil.replaceIfEmpty(currCity, "全国");
    }

    /**
     * 获取当前城市（优先上次选择的城市，其次定位城市），并找到相应区域。
     */
    private CombineBean<String,List<RegionModelResult>> findCityAreas(List<RegionModelResult> regionList) {
        List<RegionModelResult> areaModelList = new ArrayList<>();
        String currCity = getLastSelectedCity();
        if (XTextUtil.isEmpty(currCity)) {
            LocationModel locationModel = BaiDuMapUtilInit.getInstance().getMapCache();
            if (locationModel != null && XTextUtil.isNotEmpty(locationModel.getCity())) {
                // "市" is removed from the location name so it matches region names with "市"
                // removed, for example "杭州市" and "杭州".
                currCity = locationModel.getCity().replace("市", "");
            }
        }
        if (XTextUtil.isNotEmpty(currCity)) {
            // The break leaves only the city loop, so the search goes on through the other
            // provinces, and a later match would replace the districts.
            for (RegionModelResult provinceModel : regionList) {//遍历省份
                if (provinceModel != null) {
                    if (!XUtil.isEmpty(provinceModel.getCities())) {
                        for (RegionModelResult cityModel : provinceModel.getCities()) {//遍历城市
                            if (cityModel != null && cityModel.getName() != null) {
                                if (cityModel.getName().replace("市", "").equals(currCity)) {
                                    areaModelList = cityModel.getAreas();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return new CombineBean<>(currCity, areaModelList);
    }

    private String getLastSelectedCity() {
        String result = "";
        // An absent key gives "", so the caller falls back to the location cache.
        if (!XSharePreferencesUtil.contains(context, "JobModule:LastSelectedCity"))
            return result;
        result = XSharePreferencesUtil.getString("JobModule:LastSelectedCity", "");
        return result;
    }

    private void saveLastSelectedCity(String currCity) {
        if (currCity == null)
            return;
        String lastCity = getLastSelectedCity();
        if (lastCity == null) {
            XSharePreferencesUtil.put(context, "JobModule:LastSelectedCity", currCity);
        } else {
            // The value is written only when it differs, so a repeated refresh does not write the
            // same city again.
            if (!lastCity.equals(currCity)) {
                XSharePreferencesUtil.put(context, "JobModule:LastSelectedCity", currCity);
            }
        }
    }
}
