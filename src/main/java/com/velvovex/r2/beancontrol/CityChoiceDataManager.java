package com.velvovex.r2.beancontrol;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.velvovex.r2.net.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The province, city and area tree that CityChoiceActivity offers, fetched once per process.
 */
public class CityChoiceDataManager {
    private static List<CityNode> cityData = new ArrayList<>();

    /**
     * A province, city or area with the places below it.
     */
    public static class CityNode {
        private int id;
        private String name;
        private List<CityNode> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CityNode> getChildren() {
            return children == null ? new ArrayList<CityNode>() : children;
        }
    }

    /**
     * Fetches the tree unless it is already held.
     */
    public static void initCityData(Activity activity, ActivityLifecycleProvider lifecycleProvider) {
        if (!cityData.isEmpty()) {
            return;
        }
        RetroitRequset.getInstance().getCities(activity, activity.getApplicationContext(), lifecycleProvider)
                .subscribe(new SimpleAction<List<CityNode>>() {
                    @Override
                    public void onNext(List<CityNode> cityNodes) {
                        if (cityNodes != null) {
                            cityData = cityNodes;
                        }
                    }
                });
    }

    /**
     * The provinces; empty before the data arrived.
     */
    public static List<CityNode> getCityData() {
        return cityData;
    }
}
