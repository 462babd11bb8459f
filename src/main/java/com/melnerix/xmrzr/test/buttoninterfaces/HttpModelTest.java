/*
 * Test button that calls TestApi's error-test request, lets CallbackResponseHandler parse the JSON
 * reply into HttpTestModel, and logs the model's int and string values.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.models.HttpTestModel;
import com.cytevan.core.business_center.network.TestApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseCache;
import com.cytevan.core.support.utils.XLogUtil;

public class HttpModelTest implements TestButtonInterface {

    @Override
    public String title() {
        return "网络模型容错";
    }

    @Override
    public void onClick(Activity activity, View view) {
        // cache(onlyNetwork) is applied to the handler before it is handed over, so TestApi
        // receives the value that cache() returns.
        TestApi.getHttpErrorTest(activity, new CallbackResponseHandler<HttpTestModel>(HttpTestModel.class) {
            @Override
            public void onJsonDataSuccess(HttpTestModel data) {
                logModel(data);
            }

            public void logModel(HttpTestModel model) {
                // Logging happens only in this overridden success path; the getters are logged one
                // value per line.
                XLogUtil.log().e(model.getVaule_int());
                XLogUtil.log().e(model.getVaule_string());
            }

        }.cache(XResponseCache.Cache.onlyNetwork));
    }
}
