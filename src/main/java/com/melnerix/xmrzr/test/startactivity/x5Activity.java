/*
 * Test screen that opens WebActivity on a fixed web page when it initialises its data, passing
 * null as the second argument. Its other hooks are empty.
 */
package com.melnerix.xmrzr.test.startactivity;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.WebActivity;

public class x5Activity extends BusinessBaseActivity {

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.test_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        WebActivity.goActivity(mActivity,null,"https://www.baidu.com/");
    }

    @Override
    public void initListener() {

    }
}
