/*
 * Fills a location TextView with a province, city and district and lets the user change them
 * through a wheel popup. initLocation seeds the names from the map cache or from a new location
 * fix. initWeel then fetches the region list and builds the popup asynchronously, and the popup's
 * completion callback writes the chosen names back. The three buffers hold the current names;
 * getLocation reads them to build request parameters, and updata overwrites them from outside.
 * selectLevel picks what is shown: 1 the district, 2 province and city, 3 all three, and any other
 * value leaves the text untouched.
 */
package com.cytevan.views;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.business_center.widgets.popup.MyWheelSelectPopupWindow;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.List;
import java.util.Map;

public class LocationSelectView implements MyWheel.MyWheelCompleteListener {
    private TextView locationText;
    private View anchorView;
    /**
     * The buffers are reused rather than replaced: every writer clears them with setLength(0)
     * before appending, so they hold only the latest name.
     */
    private StringBuffer cityBuffer = new StringBuffer();
    private StringBuffer provinceBuffer = new StringBuffer();
    private StringBuffer districtBuffer = new StringBuffer();
    /**
     * Read only when the popup is created in initWeel, so it must be set before that fetch
     * completes to take effect.
     */
    private MyWheel.VisibilityType visibilityType = MyWheel.VisibilityType.all;
    /**
     * Stays null when no cached location exists, unless updata creates one; getLocation adds
     * coordinates only when it is non-null.
     */
    private LocationModel locationModel;
    private Context context;
    /**
     * Null until the region list arrives in initWeel's callback; each successful fetch replaces it
     * with a new popup.
     */
    private MyWheelSelectPopupWindow wheelPopup;
    private int selectLevel;

    public LocationSelectView(Context context, TextView locationText, View anchorView, int selectLevel) {
        this.context = context;
        this.locationText = locationText;
        this.anchorView = anchorView;
        this.selectLevel = selectLevel;
        this.bindClickListener();
    }

    public void setVisibilityVaule(MyWheel.VisibilityType visibilityType) {
        this.visibilityType = visibilityType;
    }

    private void bindClickListener() {
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the popup exists are ignored, so the wheel cannot open until a
                // region fetch has succeeded.
                if (wheelPopup != null)
                    wheelPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    public void onDestroy() {
        if (wheelPopup != null && wheelPopup.isShowing()) {
            wheelPopup.dismiss();
        }
        // Besides closing the popup, this calls onDestroy on the shared BaiDuMapUtilInit instance,
        // so it belongs in the owner's teardown.
        BaiDuMapUtilInit.getInstance().onDestroy();
    }

    public void initLocation() {
        // Cached path: the wheel, the text and the buffers are filled from the stored model;
        // otherwise a location request starts and the same steps run in its callback.
        LocationModel locationModel = BaiDuMapUtilInit.getInstance().getMapCache();
        this.locationModel = locationModel;
        if (locationModel != null) {
            initWeel(locationModel.getProvince(), locationModel.getCity(), locationModel.getDistrict());
            // showSelectedText reads locationModel, so the field must be assigned first, as it is
            // above.
            showSelectedText();

            XLogUtil.log().e(locationModel.getProvince() + locationModel.getCity());
            provinceBuffer.setLength(0);
            cityBuffer.setLength(0);

            // Appending a null name with + "" stores the text "null", and getLocation then sends
            // that word.
            provinceBuffer.append(locationModel.getProvince() + "");
            districtBuffer.setLength(0);
            districtBuffer.append(locationModel.getDistrict() + "");
            cityBuffer.append(locationModel.getCity() + "");
        } else {
            BaiDuMapUtilInit.getInstance().startBaiDuMapReceiveLocation(new BaiDuMapUtilInit.LocationCallback() {
                @Override
                public void getLocation(BDLocation location) {
                    if (location != null) {
                        // Unlike the cached path, the fix is not stored in locationModel, so
                        // getLocation sends no coordinates here until updata supplies them.
                        initWeel(location.getProvince(), location.getCity(), location.getDistrict());

                        if (selectLevel == 2) {
                            locationText.setText(location.getProvince() + "  " + location.getCity());
                        } else if (selectLevel == 3) {
                            locationText.setText(location.getProvince() + "  " + location.getCity() + "  " + location.getDistrict());
                        } else if (selectLevel == 1) {
                            locationText.setText(location.getDistrict());
                        }

                        provinceBuffer.setLength(0);
                        cityBuffer.setLength(0);
                        districtBuffer.setLength(0);
                        provinceBuffer.append(location.getProvince() + "");
                        cityBuffer.append(location.getCity() + "");
                        districtBuffer.append(location.getDistrict() + "");
                    }
                }

                @Override
                public void getLocationFail(String point) {
                    // On failure the wheel is preselected at a fixed province, city and district.
                    // The label is not set here, and the buffers take these names only once the
                    // region fetch succeeds.
                    initWeel("广东省", "广州市", "天河区");
                }
            });
        }
    }

    /**
     * Fetches the region list and, on success, resets the buffers to the given names. It then
     * builds a new wheel popup preselected at those names, using the current selectLevel and
     * visibilityType. Nothing changes if the fetch fails.
     */
    public void initWeel(final String province, final String city, final String district) {
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object object) {
                // The listener hands back an untyped Object; the cast assumes the region API
                // delivers a List of RegionModelResult.
                handleRegions((List<RegionModelResult>) object);
            }

            public void handleRegions(List<RegionModelResult> data) {
                provinceBuffer.setLength(0);
                cityBuffer.setLength(0);
                districtBuffer.setLength(0);
                provinceBuffer.append(province + "");
                cityBuffer.append(city + "");
                districtBuffer.append(district + "");
                wheelPopup = new MyWheelSelectPopupWindow(context);
                wheelPopup.initData(wheelPopup.LocationDataToMyWheelData(data), selectLevel, province, city, district);
                wheelPopup.setVisibilityVaule(visibilityType);
                wheelPopup.setOnMyWeelCompleteListener(LocationSelectView.this);
            }
        });
    }

    /**
     * Requires locationModel to be non-null; it is only called from the cached branch of
     * initLocation.
     */
    private void showSelectedText() {
        if (selectLevel == 2) {
            locationText.setText(locationModel.getProvince() + "  " + locationModel.getCity());
        } else if (selectLevel == 3) {
            locationText.setText(locationModel.getProvince() + "  " + locationModel.getCity() + "  " + locationModel.getDistrict());
        } else if (selectLevel == 1) {
            locationText.setText(locationModel.getDistrict());
        }
    }

    /**
     * Example: at level 2 with buffers "A", "B", "C" and no model, the map is province=A, city=B.
     * The district key appears only at level 3, and latitude and longitude only once locationModel
     * exists.
     */
    public Map<String, String> getLocation() {
        Map<String, String> params = new ArrayMap<>();
        params.put("province", provinceBuffer.toString());
        params.put("city", cityBuffer.toString());
        if (selectLevel == 3) {
            params.put("district", districtBuffer.toString());
        }
        if (locationModel != null) {
            params.put("latitude", locationModel.getLatitude() + "");
            params.put("longitude", locationModel.getLongitude() + "");
        }
        return params;
    }

    /**
     * Coordinates are stored only when both are non-zero; e.g. (23.1, 0) keeps any earlier
     * coordinates. The names are always overwritten, and the label is not refreshed here.
     */
    public void updata(String province, String city, String district, double latt, double lgt) {
        provinceBuffer.setLength(0);
        cityBuffer.setLength(0);
        districtBuffer.setLength(0);
        provinceBuffer.append(province + "");
        cityBuffer.append(city + "");
        districtBuffer.append(district + "");
        XLogUtil.log().e("latt" + latt);
        if (latt != 0f && lgt != 0f) {
            XLogUtil.log().e("latlog" + latt);
            if (locationModel == null)
                locationModel = new LocationModel();
            locationModel.setLatitude(latt);
            locationModel.setLongitude(lgt);
        }
    }

    @Override
    public void onMyWheelCompleteListener(Map<String, MyWeelResult> modelMap) {
        cityBuffer.setLength(0);
        provinceBuffer.setLength(0);
        districtBuffer.setLength(0);

        provinceBuffer.append(modelMap.containsKey("vaule1") ? "" + modelMap.get("vaule1").getName() : "");
        cityBuffer.append(modelMap.containsKey("vaule2") ? "" + modelMap.get("vaule2").getName() : "");
        districtBuffer.append(modelMap.containsKey("vaule3") ? "" + modelMap.get("vaule3").getName() : "");

        if (selectLevel == 3) {
            // The joined names pass through MyTextUtil before display, while the buffers keep the
            // names unchanged for getLocation.
            locationText.setText(MyTextUtil.replaceChinaRegionUnlimitedAreaFied(provinceBuffer.toString() + "  " + cityBuffer.toString() + "  " + districtBuffer.toString()));
        } else if (selectLevel == 2) {
            locationText.setText(MyTextUtil.replaceChinaRegionUnlimitedAreaFied(provinceBuffer.toString() + "  " + cityBuffer.toString()));
        } else if (selectLevel == 1) {
            locationText.setText(MyTextUtil.replaceChinaRegionUnlimitedAreaFied(districtBuffer.toString()));
        }
    }
}
