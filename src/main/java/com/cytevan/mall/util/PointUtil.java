package com.cytevan.mall.util;

import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;

public class PointUtil {

    /**
     * Counts above 99 show "99+", e.g. 150 → "99+". A count of 0 hides the badge. A null view is
     * ignored.
     */
    public static void setPointCount(MessageType messageType,TextView tv_point){
        if (tv_point != null) {
            int count   =   MessageFactory.getInstance().getCount(messageType);
            if (count != 0){
                tv_point.setText(count > 99 ? "99+" : count+"");
                tv_point.setVisibility(View.VISIBLE);
            }else {
                tv_point.setVisibility(View.GONE);
            }
        }
    }
    public static void setPointCount(int count,TextView tv_point){
        if (tv_point != null) {
            if (count != 0){
                tv_point.setText(count > 99 ? "99+" : count+"");
                tv_point.setVisibility(View.VISIBLE);
            }else {
                tv_point.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only toggles visibility and leaves the text unchanged, for dot-style badges.
     */
    public static void setPoint(int count,TextView tv_point){
        if (tv_point != null) {
            if (count != 0){
                tv_point.setVisibility(View.VISIBLE);
            }else {
                tv_point.setVisibility(View.GONE);
            }
        }
    }

}
