/*
 * Test button that gathers device and screen facts into newline-separated text and shows it in an
 * alert with a single confirm button and no callback. It differs from DeviceTest only in its title
 * and in what the last line reports.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;

public class AppDeviceTest implements TestButtonInterface {


    @Override
    public String title() {
        return "手机设备";
    }

    @Override
    public void onClick(Activity activity, View view) {
        // The line labelled Density shows the screen size class: screenLayout masked with
        // SCREENLAYOUT_SIZE_MASK. A normal phone reports 2, and large or xlarge screens report 3
        // or 4. The 分标率 line prints height before width, for example 1920x1080.
        XAlertDialogUtil.myAlertDialog(activity, new StringBuffer()
                .append("设备型号：" + XAppUtil.getModel())
                .append("\n")
                .append("OS版本号：Android " + XAppUtil.getRelease())
                .append("\n")
                .append("分辨率：" + XAppUtil.getResolution(activity))
                .append("\n")
                .append("总运存大小：" + XAppUtil.getTotalMemory())
                .append("\n")
                .append("imei：" + XAppUtil.getDeviceToken())
                .append("\n")
                .append("尺寸：" + XDecimalUtil.fractionDigits(XAppUtil.getScreenSizeOfDevice2(activity)))
                .append("\n")
                .append("分标率：" + XScreenUtil.getScreenHeight() + "x" + XScreenUtil.getScreenWidth())
                .append("\n")
                .append("是否Pad：" + Util.isPad(AppContextHelper.getContext()))
                .append("\n")
                .append("Density：" +( activity.getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK))
                .toString(), "确认", null);
    }
}
