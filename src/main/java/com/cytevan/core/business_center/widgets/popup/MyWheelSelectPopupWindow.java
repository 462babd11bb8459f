/*
 * Full-screen popup over a half-transparent black background that hosts a MyWheel selector of up
 * to three linked levels, with submit and cancel buttons. initData gives the wheel its item list
 * and the current location values. Each time the wheel reports a selection, mHMap is rebuilt from
 * the keys vaule1 to vaule3, and submit is enabled only when none of the chosen names contains
 * 请选择. Submit passes mHMap to the listener set with setOnMyWeelCompleteListener and then closes
 * the popup; cancel, and touches that no child view consumes, only close it.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *@description 省份城市地区选择滚筒控件
 */
public class MyWheelSelectPopupWindow extends PopupWindow {
    private Context context;
    private List<MyWeelResult> mRegion ;
    /**
     * Rebuilt in place on every wheel report; this same instance is what mListener receives on
     * submit.
     */
    private Map<String, MyWeelResult> mHMap;
    private MyWheel mMyWheel;

    private TextView mSubmit,mCancle;
    private MyWheel.MyWheelCompleteListener mListener;

    public MyWheelSelectPopupWindow(Context context){
        this.context=context;
        mHMap = new ArrayMap<>();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(R.layout.alert_myweel_dialog, null);

        mMyWheel = (MyWheel) mMenuView.findViewById(R.id.Wheel);
        // Must stay after the wheel lookup above, because initHolo calls into mMyWheel.
        initHolo();
        mSubmit=(TextView) mMenuView.findViewById(R.id.submit);
        mCancle=(TextView) mMenuView.findViewById(R.id.cancle);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no listener registered, submit only closes the popup.
                if(mListener!=null)
                mListener.onMyWheelCompleteListener(mHMap);
                MyWheelSelectPopupWindow.this.dismiss();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MyWheelSelectPopupWindow.this.dismiss();
            }
        });
        // Giving this panel a click listener makes it consume its own touches, so taps inside it
        // never reach the root touch listener that dismisses the popup.
        mMenuView.findViewById(R.id.rl_pagenum_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //点击空白区域不消失
            }
        });
        mMyWheel.setOnMyWeelCompleteListener(new MyWheel.MyWheelCompleteListener() {

            @Override
            public void onMyWheelCompleteListener(Map<String, MyWeelResult> hMap) {
                // Cleared first so a level missing from this report does not keep a value from an
                // earlier one.
                mHMap.clear();
                StringBuilder sb = new StringBuilder();
                if(hMap.containsKey("vaule1")){
                    mHMap.put("vaule1", hMap.get("vaule1"));
                    sb.append(hMap.get("vaule1").getName());
                }
                if(hMap.containsKey("vaule2")){
                    mHMap.put("vaule2", hMap.get("vaule2"));
                    sb.append(hMap.get("vaule2").getName());
                }
                if(hMap.containsKey("vaule3")){
                    mHMap.put("vaule3", hMap.get("vaule3"));
                    sb.append(hMap.get("vaule3").getName());
                }
                // Example: if the second level still shows 请选择, the joined names contain it, so
                // submit is greyed out and made unclickable until every reported level has a real
                // name.
                if(sb.toString().contains("请选择")){
                    mSubmit.setTextColor(XResourcesUtil.getColor(R.color.black_30));
                    mSubmit.setEnabled(false);
                    mSubmit.setClickable(false);
                }else {
                    mSubmit.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
                    mSubmit.setEnabled(true);
                    mSubmit.setClickable(true);
                }

            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);   //设置为可点击外部消失
        this.setAnimationStyle(R.style.AnimBottom);  //设置弹出窗体动画效果
        // Alpha 0x7f over black gives the half-transparent dim behind the full-screen content.
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);  //设置弹出窗体的背景

        //触摸外部时消失
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs for touches on the root that no child consumed, which means outside the
                // bottom panel; returning true consumes the event after dismissing.
                MyWheelSelectPopupWindow.this.dismiss();
                return true;
            }
        });
    }

    /**
     *@description	省市区滚筒背景设置
     */
    public void initHolo() {
        mMyWheel.setHolo_bg(R.drawable.wheel_bg_white_holo, 0xEEFFFFFF, 0xCDFFFFFF, 0xBBFFFFFF);
    }

    /**三级联动数据加载
     * @param region  城市数据
     */
    public void initData(List<MyWeelResult> region, int telLocationCity, String currentTelLocationNo, String currentTelLocationProvince, String currentTelLocationCity){

        mRegion = region;
        // A null list is replaced by an empty one, so the wheel is never given null.
        if(this.mRegion==null){
            mRegion = new ArrayList<>();
        }
        // String.valueOf on a null String yields the text null, so null location values reach the
        // wheel as that four-letter string rather than as null.
        mMyWheel.setData(context,mRegion,telLocationCity,String.valueOf(currentTelLocationNo),String.valueOf(currentTelLocationProvince),String.valueOf(currentTelLocationCity));
    }

    /**
     * @description 设置显示区域
     */
    public void setVisibilityVaule(MyWheel.VisibilityType type) {
        mMyWheel.setVisibilityVaule(type);
    }
    /**
     * @description 获取选择数据监听
     */
    public void setOnMyWeelCompleteListener(MyWheel.MyWheelCompleteListener listener) {
        mListener=listener;
    }

    /**
     * @description LocationData转MyWheelData
     */
    public  List<MyWeelResult> LocationDataToMyWheelData(List<RegionModelResult> region){
        return   mMyWheel.dataLocationToMyWheelData(region);
    }
}
