/*
 * Checks how RecruitmentListFilterTransformer turns a province, city and district tree into a job
 * list's filter. Each test builds the tree with the region helper and calls the transformer more
 * than once on the same instance. Between calls it changes the shared preference for the last
 * chosen city and the cached location. The outcome of each call therefore depends on the state the
 * earlier steps left behind. That makes the order of the steps matter.
 */
package com.cytevan.job.presenter.transfor;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.job.model.ListFilterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Robolectric supplies the Context that the transformer, preferences and cache all use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecruitmentListFilterTransformerTest {

    private static RegionModelResult region(String name, RegionModelResult... children) {
        RegionModelResult region = new RegionModelResult();
        region.setName(name);
        // Both lists get the same children, so a node acts as a province whose cities or a city
        // whose districts are found, whichever list the transformer reads.
        region.setAreas(new ArrayList<>(Arrays.asList(children)));
        region.setCities(new ArrayList<>(Arrays.asList(children)));
        return region;
    }

    /**
     * Reduces regions to their names so district lists compare as plain strings.
     */
    private static List<String> names(List<RegionModelResult> regions) {
        List<String> names = new ArrayList<>();
        for (RegionModelResult region : regions) {
            names.add(region.getName());
        }
        return names;
    }

    /** The job list's city: the last chosen one, else the located one ("市" dropped), else 全国; districts come from that city. */
    @Test
    public void picksTheSavedThenTheLocatedCityAndItsDistricts() {
        Context context = RuntimeEnvironment.getApplication();
        List<RegionModelResult> regions = Collections.singletonList(region("浙江省",
                region("杭州市", region("西湖区"), region("滨江区")), region("宁波市", region("海曙区"))));
        RecruitmentListFilterTransformer transformer = new RecruitmentListFilterTransformer(context);

        // With nothing saved and no location cached, the city filter falls back to 全国 with no
        // districts.
        ListFilterBean nothingKnown = transformer.call(regions);
        assertEquals("全国", nothingKnown.getCityFilter());
        assertEquals(Collections.emptyList(), nothingKnown.getDistrictList());
        assertEquals(Arrays.asList("推荐", "全城", "职位"),
                Arrays.asList(nothingKnown.getOrderFilter(), nothingKnown.getDistrictFilter(), nothingKnown.getJobFilter()));
        assertEquals("全部", nothingKnown.getJobList().get(0));

        // Clears any saved city so the cached location alone decides the next call.
        XSharePreferencesUtil.remove("JobModule:LastSelectedCity");
        LocationModel location = new LocationModel();
        location.setCity("杭州市");
        // The location holds "杭州市", and the expected filter "杭州" shows the suffix dropped.
        CacheManager.get(context).put("mCache_LocationResult", location);
        ListFilterBean located = transformer.call(regions);
        assertEquals("杭州", located.getCityFilter());
        assertEquals(Arrays.asList("西湖区", "滨江区"), names(located.getDistrictList()));
        // Resolving the located city also saves it as the last chosen one.
        assertEquals("杭州", XSharePreferencesUtil.getString("JobModule:LastSelectedCity", ""));

        // A saved city wins over the location that is still cached.
        XSharePreferencesUtil.put(context, "JobModule:LastSelectedCity", "宁波");
        ListFilterBean chosen = transformer.call(regions);
        assertEquals("宁波", chosen.getCityFilter());
        assertEquals(Collections.singletonList("海曙区"), names(chosen.getDistrictList()));
    }

    /** A first run before any location is known falls back to 全国 without keeping it, so a later run takes the located city. */
    @Test
    public void fallbackIsNotKeptOverALaterLocation() {
        Context context = RuntimeEnvironment.getApplication();
        List<RegionModelResult> regions = Collections.singletonList(region("浙江省", region("杭州市", region("西湖区"))));
        RecruitmentListFilterTransformer transformer = new RecruitmentListFilterTransformer(context);
        assertEquals("全国", transformer.call(regions).getCityFilter());

        LocationModel location = new LocationModel();
        location.setCity("杭州市");
        CacheManager.get(context).put("mCache_LocationResult", location);
        // The same transformer now returns the located city, showing the earlier 全国 was not saved.
        assertEquals("杭州", transformer.call(regions).getCityFilter());
    }
}
