/*
 * Hands out either the object HooksManager holds for XToast or a lazily built default, and show()
 * passes the message straight to XToastUtil.showToast.
 */
package com.cytevan.core.support.utils.x;

import android.content.Context;

import com.cytevan.core.support.HooksManager;
import com.cytevan.core.support.utils.XToastUtil;

public class XToast {

    private XToast() { }

    //A slick way of singleton implementation
    private static class XToastHolder {
        private static XToast instance = new XToast();
    }

    public static XToast getInstance(){
        // Checked on every call, so a hook registered later takes over from the default.
        XToast hook = HooksManager.getHook(XToast.class);
        return hook == null ? XToastHolder.instance : hook;
    }

    public void show(Context context, String message) {
        XToastUtil.showToast(context, message);
    }
}
