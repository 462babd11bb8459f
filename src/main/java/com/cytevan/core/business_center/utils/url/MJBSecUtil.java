/*
 * Lazily supplies and caches one string through a holder-class singleton. Below API 21 it is the
 * upper-case SHA1 encoding of the app's signature; otherwise it comes from
 * XCoffeeUtils.getLatte().
 */
package com.cytevan.core.business_center.utils.url;

import android.os.Build;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.support.utils.XSecurityUtil;
import com.cytevan.sec.XCoffeeUtils;

public class MJBSecUtil {
    private static final String TAG = "MJBSecUtil";
    private String latte;

    private MJBSecUtil(){

    }
    private static class SingletonHolder {
        private static MJBSecUtil INSTANCE = new MJBSecUtil();
    }

    public static MJBSecUtil getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * A non-null value is reused on later calls, while a null result is computed again next time.
     */
    public String getLatte(){
        if (latte != null) return latte;

        if (android.os.Build.VERSION.SDK_INT < 21){
            latte = XSecurityUtil.encodeSignature(XSecurityUtil.getSignature(BusinessApp.getInstance()), "SHA1").toUpperCase();
        } else {
            latte = XCoffeeUtils.getLatte();
        }
        return latte;
    }
}
