/*
 * Union test screen variant that launches the UnionPay plugin with a transaction number and mode,
 * and shows integration steps.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.widget.TextView;

import com.unionpay.UPPayAssistEx;

public class UnionActivity extends UnionTestActivity {
    @Override
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }

    @Override
    public void updateTextView(TextView textView) {
        // Chinese guide: copy the SDK jars, data file and native libraries into the project, then
        // call startPay with the obtained tn.
        textView.setText("接入指南：\n"
                + "1:拷贝sdkPro目录下的UPPayAssistEx.jar到libs目录下\n"
                + "2:根据需要拷贝sdkPro/jar/data.bin至工程的assets目录下\n"
                + "3:根据需要拷贝sdkPro/jar/XXX/XXX.so到libs目录下\n"
                + "4:根据需要拷贝sdkPro/jar/UPPayPluginExPro.jar到工程的libs目录下\n"
                + "5:获取tn后通过UPPayAssistEx.startPay(...)方法调用控件");
    }
}
