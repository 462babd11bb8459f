/*
 * Holds the city, district and job filter strings for a list and loads region data to choose the
 * starting city. Each setter replaces an empty value with a fixed default literal, while initData
 * resets all three to empty strings. loadFilter fetches regions through StaticApi and resets
 * district and job to their defaults. It then picks the city from the last saved selection or else
 * the cached map location, and remembers that city in shared preferences. Finally it hands the
 * filters, the matched city's areas and the job options to the view.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.CombineBean;
import com.cytevan.job.utils.JobOptionsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ListFilterPresenter<V extends ListFilterProtocol.View> extends AbsPresenter<V> implements ListFilterProtocol.Presenter<V> {

    private String cityFilter = "";
    private String districtFilter = "";
    private String jobFilter = "";

    @Inject
    public ListFilterPresenter() {
    }

    @Override
    public void initData(Bundle bundle) {
        // Resets to empty strings rather than the setter defaults, and does not call the base
        // initData.
        cityFilter = "";
        districtFilter = "";
        jobFilter = "";
    }

    @Override
    public String getCityFilter() {
        return cityFilter;
    }

    @Override
    public String getDistrictFilter() {
        return districtFilter;
    }

    @Override
    public String getJobFilter() {
        return jobFilter;
    }

    @Override
    public void setCityFilter(String city) {
        // An empty city becomes the literal "全国", which loadFilter does not save as the last
        // selection.
        cityFilter = XUtil.replaceIfEmpty(city, "全国");
    }

    @Override
    public void setDistrictFilter(String district) {
        districtFilter = XUtil.replaceIfEmpty(district, "全城");
    }

    @Override
    public void setJobFilter(String job) {
        jobFilter = XUtil.replaceIfEmpty(job, "职位");
    }

    @Override
    public void loadFilter() {
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener<List<RegionModelResult>>() {
            @Override
            public void success(List<RegionModelResult> data) {
                onRegionsLoaded(data);
            }

            private void onRegionsLoaded(List<RegionModelResult> data) {
                // District and job restart at their defaults each time regions load, dropping any
                // earlier selection.
                districtFilter = "全城";
                jobFilter = "职位";
                List<RegionModelResult> slideInfos = new ArrayList<>();
                List<String> jobs = Arrays.asList(JobOptionsUtil.getJobWorks(getContext()));
                // Sets cityFilter and fills slideInfos with the matched city's areas.
                applyRegionFilter(data, slideInfos);
                if (!"全国".equals(cityFilter)) {
                    saveLastSelectedCity(cityFilter);
                }
                // The view gets the result only while isFinished reports false.
                if (!isFinished()) {
                    getView().onLoadFilterSuccess(cityFilter, districtFilter, slideInfos, jobFilter, jobs);
                }
            }
        });
    }
   
    private void applyRegionFilter(List<RegionModelResult> data, List<RegionModelResult> slideInfos) {
        // The returned city is the saved or located name even when no region matched it, so this
        // line overwrites whatever the region loop set.
        CombineBean<String, List<RegionModelResult>> combineBean = onRegionsLoaded(data);
        cityFilter = combineBean.firstData;
        // slideInfos gets the matched city's areas, or stays empty when nothing matched.
        slideInfos.addAll(combineBean.secondData);
        cityFilter = XUtil.replaceIfEmpty(cityFilter, "全国");
    }

    private void saveLastSelectedCity(String cityFilter) {//记录最近用过的city
        if (cityFilter == null) {
            return;
        }
        // Writes only when no value was read or the saved city differs, so an unchanged city
        // causes no write.
        String lastCityFilter = initialize();
        if (lastCityFilter == null) {
            XSharePreferencesUtil.put(getView().getContext(), "JobModule:LastSelectedCity", cityFilter);
        } else if (!lastCityFilter.equals(cityFilter)) {//城市有变更
            XSharePreferencesUtil.put(getContext(), "JobModule:LastSelectedCity", cityFilter);
        }
    }

    /**
     * Reads the last selected city, returning an empty string when the key is absent.
     */
    private String initialize() {
        if (!XSharePreferencesUtil.contains(getContext(), "JobModule:LastSelectedCity")) {
            return "";
        } else {
            return XSharePreferencesUtil.getString("JobModule:LastSelectedCity", "");
        }
    }
    
    private CombineBean<String, List<RegionModelResult>> onRegionsLoaded(List<RegionModelResult> data) {
        List<RegionModelResult> areaList = new ArrayList<>();
        //有记录最后选中城市的，并且在这次的地区信息里能检测到该城市
        String locationCity = initialize();
        if (XTextUtil.isEmpty(locationCity)) {
            LocationModel bdLocation = BaiDuMapUtilInit.getInstance().getMapCache();
            if (bdLocation != null && XTextUtil.isNotEmpty(bdLocation.getCity())) {
                // Removes the character "市" so the location name compares equal to region names,
                // which are stripped the same way below.
                locationCity = bdLocation.getCity().replace("市", "");
            }
        }
        if (XTextUtil.isNotEmpty(locationCity)) {
            for (RegionModelResult parentRegion : data) {
                if (parentRegion == null || XUtil.isEmpty(parentRegion.getCities())) {
                    continue;
                }
                for (RegionModelResult childRegion : parentRegion.getCities()) {
                    if (childRegion == null || childRegion.getName() == null) continue;
                    String cName = childRegion.getName().replace("市", "");
                    if (cName.equals(locationCity)) {
                        cityFilter = cName;
                        areaList = childRegion.getAreas();
                        // The break leaves only the inner loop, so later parent regions are still
                        // scanned and a later match would replace the areas.
                        break;
                    }
                }
            }
        }
        // Returns the looked-up city name, not the matched region's name, together with its areas.
        return new CombineBean<>(locationCity, areaList);
    }
}
