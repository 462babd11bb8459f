/*
 * Lifecycle delegate that reports an access through XAccessReportUtil each time the owning
 * fragment resumes and each time it is shown again after being hidden, using the context given at
 * construction.
 */
package com.cytevan.job.view.fragment.lifecycle;

import android.content.Context;

import com.cytevan.core.business_center.fragment.base.AbsLifecycleDelegate;
import com.cytevan.job.utils.XAccessReportUtil;

public class AccessReportFragmentDelegate extends AbsLifecycleDelegate {
    private Context context;

    public  AccessReportFragmentDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        XAccessReportUtil.reportAccess(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            XAccessReportUtil.reportAccess(context);
        }
    }
}
