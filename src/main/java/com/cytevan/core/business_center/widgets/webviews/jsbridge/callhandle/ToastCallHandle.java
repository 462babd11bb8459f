/*
 * Handler for the "toast" bridge tag. It logs each incoming payload and, when a "value" field is
 * present, shows that value as a toast.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;

import org.json.JSONObject;

public class ToastCallHandle implements CallHandle {

    @Override
    public String tag() {
        return "toast";
    }

    @Override
    public void action(ViewGroup view, JSONObject data, XJsCallback callback) {
        XLogUtil.log().e("toast="+data.toString());
        // isNull is true both for a missing "value" and for an explicit JSON null, so neither case
        // shows a toast; a number or boolean is shown in its optString text form.
        if(!data.isNull("value")){
            XToastUtil.showToast(data.optString("value")+"");
        }
    }

}
