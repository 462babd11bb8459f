/*
 * Shows a province, city and district picker as three wheels side by side, fed by a nested list of
 * RegionModelResult in which each province holds cities and each city holds areas. The
 * constructors only build empty wheels. setData then creates the adapters, picks the starting
 * items by name, reports the first address and attaches style and listeners through WheelInit.
 * After that, a settled province change reloads the city list and resets the lower wheels, a city
 * change reloads the districts, and each change ends in updateAllAdr, which rebuilds the shared
 * map and hands it to the listener.
 */
package com.cytevan.views.widgets;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.adapters.WheelAdapter;
import com.cytevan.core.business_center.models.RegionModelResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * 城市地址三级选择滚动组件
 */
public class LocationWheel extends LinearLayout {
    /**
     * Holds the list passed to setData by reference, so placeholder entries added in setData,
     * updateCities and updateDistrict go into the caller's own lists.
     */
    private List<RegionModelResult> mRegion = new ArrayList<>();
    private WheelView mProvinceWheel;
    private WheelView mCityWheel;
    private WheelView mDistrictWheel;

    /**
     * Created in setData and reused by updateCities and updateDistrict, which only swap the list
     * they show; they stay null until setData has run with a non-empty list.
     */
    private WheelAdapter mCityWheelAdapter;
    private WheelAdapter mDistrictWheelAdapter;

    /**
     * 滚动监听接口,读取地址内容
     */
    public interface LocationListener {
        /**
         * The map holds the keys Province, City, District and DiallingCode, with an empty string
         * for a level that has no entry. The same map instance is passed on every call and is
         * cleared and refilled on the next change, so a listener that keeps it must copy it.
         */
        void onLocationComplete(Map<String, String> map);
    }

    private LocationListener mLocationListener;

    /**
     * 设置地址监听
     */
    public void setonLocationListener(LocationListener locationListener) {
        this.mLocationListener = locationListener;
    }

    /**
     * 三级地址的当前索引
     */
    private int mProvinceCurrentItem;
    private int mCityCurrentItem;
    private int mDistrictCurrentItem;

    /**
     * 滚动监听用参数
     */
    private boolean mProvincescrolling = false;
    private boolean mCityscrolling = false;
    private boolean mDistrictscrolling = false;

    public LocationWheel(Context context) {
        super(context);
        initData(context);
    }

    public LocationWheel (Context context, AttributeSet attrs){
        super(context, attrs);
        initData(context);
    }

    public LocationWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }
    //组件原来自带背景
    int holo_bg = R.drawable.wheel_bg_holo;
    int holo_val = R.drawable.wheel_val_holo;
    /**
     * ARGB shadow colours passed to setShadowColor in WheelInit; like holo_bg they are read only
     * when setData runs, so setHolo_bg must be called before setData to have any effect.
     */
    int shadow_begin=0xeeeeeeee;
    int shadow_middle=0xcdeeeeee;
    int shadow_end=0xbbeeeeee;

    /**
     * 设置背景与阴影颜色
     */
    public void setHolo_bg(int res,int shadow_holo_b,int shadow_holo_m,int shadow_holo_e){

        // holo_val, the foreground drawable, is not changed here and keeps its default.
        holo_bg=res;
        shadow_begin=shadow_holo_b;
        shadow_middle=shadow_holo_m;
        shadow_end=shadow_holo_e;
    }
    /**
     * Indices last seen by updateAllAdr; starting at -1 means its first call always finds a
     * difference and so always notifies the listener.
     */
    int ProvinceCurrent=-1;
    //左向右的按键顺序 记录状态
    int CityCurrent=-1;
    int DistrictCurrent=-1;
    Map<String, String> mMap = new ArrayMap<String, String>();

    /**
     * 加载地址数据并限定选择级数
     * @param lev 限制级数
     * @param region_data 省级地区列表
     * @param pro 初始省份
     * @param city 初始城市
     * @param dis 初始区县
     */
    public void setData(Context context,int lev, List<RegionModelResult> region_data, String pro, String city, String dis) {
        // With an empty list nothing is loaded and no adapter is created, but WheelInit below
        // still runs.
        if (region_data.size() != 0) {
            // Only lev == 2 hides the district wheel; any other value shows it. In both cases the
            // district list is still loaded and reported in the map.
            if (lev == 2)
                mDistrictWheel.setVisibility(GONE);
            else
                mDistrictWheel.setVisibility(VISIBLE);

            WheelAdapter wPro = new WheelAdapter(context);
            mCityWheelAdapter = new WheelAdapter(context);
            mDistrictWheelAdapter = new WheelAdapter(context);
            mRegion = region_data;
            wPro.setRegion(region_data);

            mProvinceWheel.setViewAdapter(wPro);
            // getCurr falls back to 0 when pro is null or no name contains it, so the first
            // province is then chosen.
            mProvinceCurrentItem = getCurr(region_data, pro, false);
            mProvinceWheel.setCurrentItem(mProvinceCurrentItem);
            // A province without cities gets one placeholder with an empty name, added to the
            // caller's own list, so the city wheel has an item and the get(mCityCurrentItem) calls
            // below stay in range.
            if (region_data.get(mProvinceCurrentItem).getCities().size() == 0) {
                RegionModelResult tmp = new RegionModelResult();
                tmp.setName("");
                region_data.get(mProvinceCurrentItem).getCities().add(tmp);
            }
            //初始化市级
            mCityWheelAdapter.setRegion(region_data.get(mProvinceCurrentItem).getCities());
            mCityWheel.setViewAdapter(mCityWheelAdapter);
            // Passing true makes getCurr copy the matched city's dialling code into mDiallingCode;
            // if no city matches, the buffer keeps whatever it held before.
            mCityCurrentItem = getCurr(region_data.get(mProvinceCurrentItem).getCities(), city, true);
            mCityWheel.setCurrentItem(mCityCurrentItem);
            //初始化区级
            mDistrictWheelAdapter.setRegion(region_data.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getAreas());
            mDistrictWheel.setViewAdapter(mDistrictWheelAdapter);
            // The district list is not padded here, so it may be empty; getCurr then returns 0,
            // and the District entry below is guarded by a size check.
            mDistrictCurrentItem = getCurr(region_data.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getAreas(), dis, false);
            mDistrictWheel.setCurrentItem(mDistrictCurrentItem);


            //初始化地址
            mMap.clear();
            List<RegionModelResult> areas = region_data.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getAreas();
            mMap.put("Province", "" + region_data.get(mProvinceCurrentItem).getName());
            mMap.put("City", "" + region_data.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getName());
            mMap.put("District", mDistrictCurrentItem < areas.size() ? "" + areas.get(mDistrictCurrentItem).getName() : "");
            // Unlike updateAllAdr, which reads the code from the selected city model, this value
            // comes from mDiallingCode and is only set when a city name matched.
            mMap.put("DiallingCode",mDiallingCode.toString() );
            if(mLocationListener!=null)
                mLocationListener.onLocationComplete(mMap);
        }
        // Style is applied here rather than in the constructors, so colours and background set
        // through setHolo_bg before this call are the ones used.
        WheelInit(context);
    }

    /**
     * Written only by getCurr for a matched city and read by setData; as a field it keeps its
     * value between setData calls.
     */
    StringBuffer mDiallingCode=new StringBuffer();
    //获取当前地址字符串在循环体中位置
    private int getCurr(List<RegionModelResult> str, String cur, Boolean isCity) {
        int j = 0;
        if (cur != null) {
            for (int i = 0; i < str.size(); i++) {
                if ((str.get(i).getName()).indexOf(cur) > -1) {
                    j = i;
                        if (isCity) {
                        mDiallingCode.setLength(0);
                        mDiallingCode.append(str.get(i).getDiallingCode());
                    }
                    break;
                }
            }
        }
        return j;
    }

    //创建三个滚轮
    private void initData(Context context) {


        //初始化 改为水平排列即可用
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        //切分3份排列
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0f);
        mProvinceWheel = new WheelView(context);
        mCityWheel = new WheelView(context);
        mDistrictWheel = new WheelView(context);

        // The one LayoutParams, with wrap_content width and weight 1.0, is shared by the three
        // wheels so they split the width evenly; when the district wheel is GONE the other two
        // take half each.
        addView(mProvinceWheel, layoutParams);
        addView(mCityWheel, layoutParams);
        addView(mDistrictWheel, layoutParams);

        setFocusable(false);
        setClickable(false);


    }

    /**
     * 设置组件样式与滚动监听
     */
    private void WheelInit(Context context) {

        mProvinceWheel.setWheelBackground(holo_bg);
        mProvinceWheel.setWheelForeground(holo_val);
        mProvinceWheel.setShadowColor(shadow_begin, shadow_middle, shadow_end);
        mCityWheel.setWheelBackground(holo_bg);
        mCityWheel.setWheelForeground(holo_val);
        mCityWheel.setShadowColor(shadow_begin, shadow_middle, shadow_end);
        mDistrictWheel.setWheelBackground(holo_bg);
        mDistrictWheel.setWheelForeground(holo_val);
        mDistrictWheel.setShadowColor(shadow_begin, shadow_middle, shadow_end);
        mProvinceWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //如果当前在滚动则不读取索引，避免地址回滚（区县）时出现地址获取不匹配
                if (!mProvincescrolling) {
                    // A change reported while no scroll is in progress is applied at once: the
                    // city and district lists are reloaded before the address is rebuilt.
                    mProvinceCurrentItem = newValue;
                    updateCities(mProvinceCurrentItem);
                    updateAllAdr();
                }
            }
        });

        // Each scrolling flag is true from onScrollingStarted to onScrollingFinished of its wheel.
        // While it is true, that wheel's onChanged calls are skipped, so the lower lists are
        // reloaded once when the scroll settles rather than for every item passed.
        mProvinceWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                mProvincescrolling = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                mProvincescrolling = false;
                //滚动结束后读取地址
                mProvinceCurrentItem = mProvinceWheel.getCurrentItem();
                updateCities(mProvinceCurrentItem);
                updateAllAdr();
            }
        });

        mCityWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!mCityscrolling) {
                    mCityCurrentItem = newValue;
                    // updateDistrict indexes the cities of mProvinceCurrentItem, so the province
                    // index must already be current when a city changes.
                    updateDistrict(mCityCurrentItem);
                    updateAllAdr();
                }
            }
        });

        mCityWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                mCityscrolling = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                mCityscrolling = false;
                mCityCurrentItem = mCityWheel.getCurrentItem();
                updateDistrict(mCityCurrentItem);
                updateAllAdr();
            }
        });

        mDistrictWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!mDistrictscrolling) {
                    // The district has no wheel below it, so only the address is rebuilt.
                    mDistrictCurrentItem = newValue;
                    updateAllAdr();
                }
            }
        });

        mDistrictWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                mDistrictscrolling = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                mDistrictscrolling = false;
                mDistrictCurrentItem = mDistrictWheel.getCurrentItem();
                updateAllAdr();
            }

        });

    }

    /**
     * Loads the cities of province pos into the existing adapter, pads an empty list with a blank
     * entry, redraws the wheel and moves city and district to their first items. Callers set
     * mProvinceCurrentItem to pos first, since updateDistrict(0) reads that field.
     */
    private void updateCities(int pos) {
        if (mRegion.get(pos).getCities().size() == 0) {
            RegionModelResult tmp = new RegionModelResult();
            tmp.setName("");
            mRegion.get(pos).getCities().add(tmp);
        }
        mCityWheelAdapter.setRegion(mRegion.get(pos).getCities());
        mCityWheel.invalidateWheel(true);//伸缩组件以适应数组
        mCityWheel.setCurrentItem(0);
        updateDistrict(0);
    }

    /**
     * pos indexes the city list of mProvinceCurrentItem, so that index must be updated before this
     * call. The blank placeholder keeps the district wheel from being empty.
     */
    private void updateDistrict(int pos) {
        if (mRegion.get(mProvinceCurrentItem).getCities().get(pos).getAreas().size() == 0) {
            RegionModelResult tmp = new RegionModelResult();
            tmp.setName("");
            mRegion.get(mProvinceCurrentItem).getCities().get(pos).getAreas().add(tmp);
        }
        mDistrictWheelAdapter.setRegion(mRegion.get(mProvinceCurrentItem).getCities().get(pos).getAreas());
        mDistrictWheel.invalidateWheel(true);//伸缩组件以适应数组
        mDistrictWheel.setCurrentItem(0);
    }

    /**
     * 更新地址信息
     */
    private void updateAllAdr() {
        // Every key is reset to an empty string first, so a level whose index is out of range
        // stays blank instead of keeping the previous selection.
        mMap.clear();
        mMap.put("Province","");
        mMap.put("City","");
        mMap.put("District","");
        mMap.put("DiallingCode","");
        // The map is filled and sent only when at least one index differs from the last recorded
        // set. For example, after (2,0,0) was recorded, a scroll that settles on (2,0,0) again
        // sends nothing, though the map has still been blanked.
        if (mProvinceCurrentItem != ProvinceCurrent || CityCurrent != mCityCurrentItem || DistrictCurrent != mDistrictCurrentItem) {
            if (mProvinceCurrentItem < mRegion.size()) {
                mMap.put("Province", "" + mRegion.get(mProvinceCurrentItem).getName());
                if (mCityCurrentItem < mRegion.get(mProvinceCurrentItem).getCities().size()) {
                    mMap.put("City", "" + mRegion.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getName());
                    mMap.put("DiallingCode",""+mRegion.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getDiallingCode());
                    if (mDistrictCurrentItem < mRegion.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getAreas().size()) {
                        mMap.put("District", "" + mRegion.get(mProvinceCurrentItem).getCities().get(mCityCurrentItem).getAreas().get(mDistrictCurrentItem).getName());
                    }
                }
            }
            if(mLocationListener!=null)
                mLocationListener.onLocationComplete(mMap);
        }
        //记录当前选项便于二次判断
        ProvinceCurrent = mProvinceCurrentItem;
        CityCurrent = mCityCurrentItem;
        DistrictCurrent = mDistrictCurrentItem;
    }


}
