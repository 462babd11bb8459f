/*
 * Shows a province, city and district picker as three side-by-side scroll wheels over a
 * three-level tree of named entries, and reports the chosen entries to a listener. setData loads
 * the tree, selects the rows whose names match the given defaults and reports them once. It then
 * styles the wheels and attaches their listeners. Turning a wheel refills the wheels below it, and
 * updateAllAdr reports the selection again, but only when some index has changed. The adapters put
 * a "请选择" row at the front of each list they show, so every index here counts that row.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class MyWheel extends LinearLayout{
    /**
     * Recreated on each setData call; each adapter keeps a reference to the list it shows rather
     * than a copy.
     */
    private RegionWheelAdapter mProvinceWheelAdapter;
    private RegionWheelAdapter mCityWheelAdapter;
    private RegionWheelAdapter mDistrictWheelAdapter;
    private WheelView mProvinceWheel, mCityWheel;
    private WheelView mDistrictWheel;
    /**
     * This is the same list object passed to setData, so the placeholder rows added by setRegion,
     * updateCities and updateDistrict end up in the caller's data.
     */
    private List<MyWeelResult> mRegion = new ArrayList<>();
    /**
     * True while the user drags that wheel. The wheel's change listener skips its work during a
     * drag, and the scroll-finished listener does that work once instead.
     */
    private boolean mProvincescrolling = false;
    private boolean mCityscrolling = false;
    private boolean mDistrictscrolling = false;
    /**
     * Current rows of the three wheels, as indices into the adapter lists, which include the
     * leading "请选择" row.
     */
    private int mProvinceCurrentItem;
    private int mCityCurrentItem;
    private int mDistrictCurrentItem;
    private int wellconunt;
    //滚轮图片HOLO_PRESENT
    int holo_bg = R.drawable.wheel_bg_holo;
    //滚轮大图片
    int holo_val = R.drawable.wheel_val_holo;
    //上底色渐变
    int shadow_begin = 0xeeeeeeee;  
    //中间透明
    int shadow_middle = 0xcdeeeeee; 
    //下底色渐变
    int shadow_end = 0xbbeeeeee;  
    // value Current
    int ProvinceCurrent=-1;
    /**
     * Together with ProvinceCurrent above, these are the indices updateAllAdr last saw. They start
     * at -1, which is never a wheel index, so the first updateAllAdr call counts as a change and
     * notifies the listener.
     */
    int CityCurrent=-1;
    int DistrictCurrent=-1;
    //wheel数据
    Map<String, MyWeelResult> mMap = new ArrayMap<>();
    /**
     * The mMap above holds the selection under the keys vaule1, vaule2 and vaule3. The listener
     * receives this same instance every time, and it is cleared on the next update, so a listener
     * that keeps the map will see it change.
     */
    private MyWheelCompleteListener mLocationListener;
    /**
     * Set this before setData if the initial selection should be reported, because setData
     * notifies only a listener that is already present.
     */
    public void setOnMyWeelCompleteListener(MyWheelCompleteListener locationListener){
        this.mLocationListener = locationListener;
    }
    /**
     * Each constructor builds the three empty wheels through initData. setData must run before any
     * wheel has adapters or listeners.
     */
    public MyWheel(Context context) {
        super(context);
        initData(context);
    }

    public MyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public MyWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }
    /**设置滚轮样式
     */
    public void setHolo_bg(int patch_holo, int top_draw, int middle_draw,int bottom_draw) {
        this.holo_bg = patch_holo;
        this.shadow_begin= top_draw;
        this.shadow_middle= middle_draw;
        this.shadow_end=bottom_draw;
    }
    /**设置滚轮可见性
     */
    public void setVisibilityVaule(VisibilityType v_type) {
        vibility(v_type);

    }
    /**
     * wellconunt 1 shows only the first wheel, 2 the first two, and any other value all three. For
     * all, the province wheel is shown; for default, its visibility is left as it is.
     */
    private void vibility(VisibilityType v_type) {
        switch (v_type) {
        // Each of vaule1, vaule2 and vaule3 shows just its own wheel and hides the other two.
        case vaule1:
            mProvinceWheel.setVisibility(VISIBLE);
            mCityWheel.setVisibility(GONE);
            mDistrictWheel.setVisibility(GONE);
            break;
        case vaule2:
            mProvinceWheel.setVisibility(GONE);
            mCityWheel.setVisibility(VISIBLE);
            mDistrictWheel.setVisibility(GONE);
            break;
        case vaule3:
            mProvinceWheel.setVisibility(GONE);
            mCityWheel.setVisibility(GONE);
            mDistrictWheel.setVisibility(VISIBLE);
            break;
        case all:
            mProvinceWheel.setVisibility(VISIBLE);
            if (wellconunt == 2) {
                mCityWheel.setVisibility(VISIBLE);
                mDistrictWheel.setVisibility(GONE);
            } else if (wellconunt == 1) {
                mCityWheel.setVisibility(GONE);
                mDistrictWheel.setVisibility(GONE);
            } else {
                mCityWheel.setVisibility(VISIBLE);
                mDistrictWheel.setVisibility(VISIBLE);
            }
            break;
        default:
            if (wellconunt == 2) {
                mCityWheel.setVisibility(VISIBLE);
                mDistrictWheel.setVisibility(GONE);
            } else if (wellconunt == 1) {
                mCityWheel.setVisibility(GONE);
                mDistrictWheel.setVisibility(GONE);
            } else {
                mCityWheel.setVisibility(VISIBLE);
                mDistrictWheel.setVisibility(VISIBLE);
            }    
            break;
        }
    }

    /**
     * 传入所需要的数据：context,地址model,wheel个数,3个默认索引
     * */
    public void setData(Context context, List<MyWeelResult> Region,
            int well_count, String datas, String datas1, String datas2) {
        // The map is cleared and the wheel count is stored before anything is built, because
        // vibility reads wellconunt.
        mMap.clear();
        wellconunt=well_count;
        // For an empty list nothing is loaded and no callback fires, but WheelInit below still
        // styles the wheels and attaches their listeners.
        if (Region.size() != 0) {
            vibility(VisibilityType.all);
            mProvinceWheelAdapter = new RegionWheelAdapter(context);
            mCityWheelAdapter = new RegionWheelAdapter(context);
            mDistrictWheelAdapter = new RegionWheelAdapter(context);
            mRegion = Region;
            // setRegion inserts "请选择" into Region itself before getCurr runs, so the index found
            // matches the shown rows. For example, [A, B] with datas "B" becomes [请选择, A, B], and
            // getCurr returns 2.
            mProvinceWheelAdapter.setRegion(Region);
            mProvinceWheel.setViewAdapter(mProvinceWheelAdapter);
            mProvinceCurrentItem = getCurr(Region, datas);
            mProvinceWheel.setCurrentItem(mProvinceCurrentItem);
            mMap.put("vaule1", Region.get(mProvinceCurrentItem));
            if (mProvinceCurrentItem < Region.size()) {
                mCityWheelAdapter.setRegion(Region.get(mProvinceCurrentItem)
                        .getDatas());
                mCityWheel.setViewAdapter(mCityWheelAdapter);
                mCityCurrentItem = getCurr(Region.get(mProvinceCurrentItem)
                        .getDatas(), datas1);
                mCityWheel.setCurrentItem(mCityCurrentItem);

                if (mCityCurrentItem < Region.get(mProvinceCurrentItem)
                        .getDatas().size()) {
                    mMap.put("vaule2",
                            Region.get(mProvinceCurrentItem).getDatas()
                                    .get(mCityCurrentItem));
                    mDistrictWheelAdapter.setRegion(Region
                            .get(mProvinceCurrentItem).getDatas()
                            .get(mCityCurrentItem).getDatas());
                    mDistrictWheel.setViewAdapter(mDistrictWheelAdapter);
                    mDistrictCurrentItem = getCurr(Region
                            .get(mProvinceCurrentItem).getDatas()
                            .get(mCityCurrentItem).getDatas(), datas2);
                    mDistrictWheel.setCurrentItem(mDistrictCurrentItem);
                    if (mDistrictCurrentItem < Region.get(mProvinceCurrentItem)
                            .getDatas().get(mCityCurrentItem).getDatas().size()) {
                        mMap.put("vaule3",
                                Region.get(mProvinceCurrentItem).getDatas()
                                        .get(mCityCurrentItem).getDatas()
                                        .get(mDistrictCurrentItem));
                    }
                }
            }
            // This first report fills each key that is in range, whether or not its wheel is
            // visible. updateAllAdr, by contrast, fills only visible wheels.
            if(mLocationListener!=null){
                mLocationListener.onMyWheelCompleteListener(mMap);
            }
        }
        // This runs on every setData call, so each call attaches another set of wheel listeners.
        WheelInit(context);
    }

    /**
     * Returns the index of the first entry whose name equals data. A null data or a name with no
     * match gives 0, which after setRegion is the "请选择" row.
     */
    private int getCurr(List<MyWeelResult> model, String data) {
        if (data != null) {
            for (int i = 0; i < model.size(); i++) {
                if (model.get(i).getName().equals(data)) {
                    return i;
                }
            }
            return 0;
        }
        return 0;
    }

    private void initData(Context context) {
        // The layout fills its parent, and each wheel gets weight 1, so the three wheels share the
        // width equally.
        setOrientation(HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        LayoutParams wlp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, 1f);
        mProvinceWheel = new WheelView(context);
        mCityWheel = new WheelView(context);
        mDistrictWheel = new WheelView(context);
        addView(mProvinceWheel, wlp);
        addView(mCityWheel, wlp);
        addView(mDistrictWheel, wlp);
        setFocusable(false);
        setClickable(false);
    }

    /**
     * Applies the current style fields to all three wheels, then attaches the listeners that drive
     * updateCities, updateDistrict and updateAllAdr.
     */
    private void WheelInit(Context context) {
        //分区
        mProvinceWheel.setWheelBackground(holo_bg);
        mProvinceWheel.setWheelForeground(holo_val);
        mProvinceWheel.setShadowColor(shadow_begin, shadow_middle, shadow_end);
        mCityWheel.setWheelBackground(holo_bg);
        mCityWheel.setWheelForeground(holo_val);
        mCityWheel.setShadowColor(shadow_begin, shadow_middle, shadow_end);
        mDistrictWheel.setWheelBackground(holo_bg);
        mDistrictWheel.setWheelForeground(holo_val);
        mDistrictWheel.setShadowColor(shadow_begin, shadow_middle, shadow_end);
        // Handles changes that are not part of a drag, such as setCurrentItem calls or flings that
        // end without the scrolling flag set.
        mProvinceWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!mProvincescrolling) {
                	XLogUtil.log().e("==mProvinceWheel=onChanged");
                    mProvinceCurrentItem = newValue;
                    updateCities(mProvinceCurrentItem);
                    updateAllAdr();
                }
            }
        });
        // The flag set at drag start makes onChanged ignore the drag's intermediate rows. The
        // refill happens once, here, using the row the wheel settled on.
        mProvinceWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                mProvincescrolling = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                if (mProvincescrolling) {
                    mProvincescrolling = false;
                    mProvinceCurrentItem = mProvinceWheel.getCurrentItem();
                    updateCities(mProvinceCurrentItem);
                    updateAllAdr();
                	XLogUtil.log().e("==onScrollingStarted="+mProvincescrolling);
                }
            }
        });
        mCityWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!mCityscrolling) {
                	XLogUtil.log().e("==mCityWheel=onChanged");
                    mCityCurrentItem = newValue;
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
                if (mCityscrolling) {
                    mCityscrolling = false;
                    mCityCurrentItem = mCityWheel.getCurrentItem();
                    updateDistrict(mCityCurrentItem);
                    updateAllAdr();
                }
            }
        });
        mDistrictWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!mDistrictscrolling) {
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
                if (mDistrictscrolling) {
                    mDistrictscrolling = false;
                    mDistrictCurrentItem = mDistrictWheel.getCurrentItem();
                    updateAllAdr();
                }
            }
        });
    }

    /**
     * Shows the cities of province id, moves the city wheel to its first row and refills the
     * districts for that row. mProvinceCurrentItem must already equal id, because updateDistrict
     * reads it.
     */
    private void updateCities(int id) {
        // A province with no cities gets one blank-named entry so the list is never empty.
        // setRegion then puts "请选择" in front of it, and updateDistrict(0) can read index 0.
        if (mRegion.get(id).getDatas().size() == 0) {
            MyWeelResult mM = new MyWeelResult();
            mM.setName("");
            mRegion.get(id).getDatas().add(mM);
        }
        mCityWheelAdapter.setRegion(mRegion.get(id).getDatas());
        mCityWheel.invalidateWheel(true);
        mCityWheel.setCurrentItem(0);
        updateDistrict(0);
    }

    /**
     * id is a city index within the province at mProvinceCurrentItem. An empty district list gets
     * a blank entry for the same reason as in updateCities.
     */
    private void updateDistrict(int id) {
        if (mRegion.get(mProvinceCurrentItem).getDatas().get(id).getDatas().size() == 0) {
            MyWeelResult mM = new MyWeelResult();
            mM.setName("");
            mRegion.get(mProvinceCurrentItem).getDatas().get(id).getDatas()
                    .add(mM);
        }
        mDistrictWheelAdapter.setRegion(mRegion.get(mProvinceCurrentItem)
                .getDatas().get(id).getDatas());
        mDistrictWheel.invalidateWheel(true);
        mDistrictWheel.setCurrentItem(0);
    }
    /**
     * 数据格式过滤
     * */
    public  List<MyWeelResult> dataLocationToMyWheelData(List<RegionModelResult> resultRegion){
        List<MyWeelResult> myWeelDatas = new ArrayList<>();

        // The tree always starts with a "请选择" province whose only city and district are also
        // "请选择". Choosing it therefore has rows at all three levels.
        MyWeelResult out1 = new MyWeelResult();
        out1.setName("请选择");
        MyWeelResult out2 = new MyWeelResult();
        out2.setName("请选择");
        MyWeelResult out3 = new MyWeelResult();
        out3.setName("请选择");
        List<MyWeelResult> cc3 = new ArrayList<>();
        cc3.add(out3);
        List<MyWeelResult> cc2 = new ArrayList<>();
        out2.setDatas(cc3);
        cc2.add(out2);
        out1.setDatas(cc2);
        myWeelDatas.add(out1);

        // A null input returns just that placeholder chain.
        if(resultRegion != null) {
            for (RegionModelResult result:resultRegion) {
                //省
                MyWeelResult out1_1 = new MyWeelResult();
                out1_1.setName(result.getName());

                List<MyWeelResult> cc2_1 = new ArrayList<>();
                for (RegionModelResult cities2:result.getCities()) {//市
                    MyWeelResult out2_1 = new MyWeelResult();
                    out2_1.setName(cities2.getName());
                    List<MyWeelResult> cc3_1 = new ArrayList<>();
                    for (RegionModelResult fs:cities2.getAreas()) {//区
                        MyWeelResult out3_1 = new MyWeelResult();
                        out3_1.setName(fs.getName());
                        cc3_1.add(out3_1);
                    }
                    out2_1.setDatas(cc3_1);
                    cc2_1.add(out2_1);
                }
                out1_1.setDatas(cc2_1);
                myWeelDatas.add(out1_1);
            }
        }

        return myWeelDatas;
    }
    /**
     * Rebuilds the selection map from the current indices and notifies the listener only if some
     * index differs from the last call. Three blank entries go in first, so any key left unfilled
     * is still present.
     */
    private void updateAllAdr() {
        mMap.clear();
        mMap.put("vaule1", new MyWeelResult());
        mMap.put("vaule2", new MyWeelResult());
        mMap.put("vaule3", new MyWeelResult());
        // For example, a previous call at 2,0,0 followed by a drag that settles back on 2,0,0
        // produces no callback, while 2,1,0 does.
        if(mProvinceCurrentItem != ProvinceCurrent
                || CityCurrent != mCityCurrentItem
                || DistrictCurrent != mDistrictCurrentItem){
            if (mProvinceCurrentItem < mRegion.size()) {
                // Only visible wheels contribute, so with wellconunt 2 the vaule3 key stays blank.
                if (mProvinceWheel.getVisibility() == VISIBLE) {
                    mMap.put("vaule1", mRegion.get(mProvinceCurrentItem));

                }
                if (mCityCurrentItem < mRegion.get(mProvinceCurrentItem)
                        .getDatas().size()) {
                    if (mCityWheel.getVisibility() == VISIBLE) {
                        mMap.put("vaule2",
                                mRegion.get(mProvinceCurrentItem).getDatas()
                                        .get(mCityCurrentItem));
                    }
                    if (mDistrictWheel.getVisibility() == VISIBLE) {
                        if (mDistrictCurrentItem < mRegion
                                .get(mProvinceCurrentItem).getDatas()
                                .get(mCityCurrentItem).getDatas().size()) {
                            mMap.put("vaule3",
                                    mRegion.get(mProvinceCurrentItem).getDatas()
                                            .get(mCityCurrentItem).getDatas()
                                            .get(mDistrictCurrentItem));
                        }
                    }
                }
            }
            if (mLocationListener != null) {
                mLocationListener.onMyWheelCompleteListener(mMap);
            }
        }
        // These are recorded even when nothing changed, so the next call compares against the
        // latest indices.
        ProvinceCurrent = mProvinceCurrentItem;
        CityCurrent = mCityCurrentItem;
        DistrictCurrent = mDistrictCurrentItem;
    }
    /**
     * Feeds a wheel from a list of entries, showing each entry's name in the item layout's
     * R.id.name text view.
     */
    private static class RegionWheelAdapter extends AbstractWheelTextAdapter {
        List<MyWeelResult> regions = new ArrayList<>();

        /**
         * Keeps the list by reference and inserts "请选择" at its front, changing the caller's list.
         * An empty list gets no row, and a list that already starts with "请选择" is left alone, so
         * repeated calls do not stack placeholders.
         */
        public void setRegion(List<MyWeelResult> regions) {
            this.regions = regions;
            XLogUtil.log().e("==setRegion"+regions.size());
            if (!regions.isEmpty() && !regions.get(0).getName().equals("请选择")) {
                MyWeelResult mOut1 = new MyWeelResult();
                mOut1.setName("请选择");
                regions.add(0, mOut1);
                XLogUtil.log().e("size=="+regions.size());
            }
        }

        public RegionWheelAdapter(Context context) {
            super(context, R.layout.wheeladapter_item, NO_RESOURCE);
            setItemTextResource(R.id.name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return regions.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return regions.get(index).getName();
        }
    }

    /**
     * Receives the shared selection map, keyed vaule1 to vaule3 for the province, city and
     * district.
     */
    public interface MyWheelCompleteListener {
        void onMyWheelCompleteListener(Map<String, MyWeelResult> mMap);
    }

    /**
     * Passed to setVisibilityVaule to choose which wheels are shown.
     */
    public enum VisibilityType {
        vaule1/** 第一个可见 */
        , vaule2/** 第二个可见 */
        , vaule3/** 第三个可见 */
        , all /** 都可见或设置数据时恢复都可见 */
    }
}
