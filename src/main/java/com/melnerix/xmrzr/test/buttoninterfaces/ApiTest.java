/*
 * Test button that opens a dialog titled as an error-reporting test with five choices. Each choice
 * fires one TestApi request labelled with a network failure case: application firewall block, DNS
 * address not found, national firewall block, server IP not found, and a 404 error. The activity
 * is declared final so that each callback can pass it to its request.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.network.TestApi;
import com.cytevan.core.support.utils.XAlertDialogUtil;

public class ApiTest implements TestButtonInterface{


    @Override
    public String title() {
        return "网络框架";
    }

    @Override
    public void onClick(final Activity activity, View view) {
        // Each label comes right before the callback it triggers, so any reordering must keep
        // label and callback together.
        XAlertDialogUtil.simpleBaseDialog(activity, "异常上报测试",
                "被应用防火墙屏蔽", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                TestApi.getA(activity);
            }
        }, "找不到DNS地址", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                TestApi.getB(activity);
            }
        }, "国家防火墙屏蔽", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                TestApi.getC(activity);
            }
        }, "找不到服务器ip", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                TestApi.getD(activity);
            }
        }, "404错误", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                TestApi.getE(activity);
            }
        });
    }
}
