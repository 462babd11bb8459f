/*
 * Test screen built on the business base activity. It supplies the vktest_main layout, leaves the
 * view, data and listener hooks empty, and adds a cart item to the options menu. Choosing that
 * item logs an error-level message and calls addHeart on the PeriscopeLayout found by id in the
 * layout. Other screens open it through the static goActivity helper, which passes an explicit
 * intent for this class to startGoActivity.
 */
package com.melnerix.xmrzr.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.melnerix.xmrzr.R
import com.growingio.android.sdk.instrumentation.Instrumented
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.widgets.PeriscopeLayout
import com.cytevan.core.support.utils.XLogUtil

import kotlin.jvm.JvmStatic

/**
 * 测试页面
 */
class VKActivty: BusinessBaseActivity() {
    override fun onCreateViewLayoutId(): Int {
        return R.layout.vktest_main
    }

    override fun findViewByIds() {

    }

    override fun initAllData() {
    }

    override fun initListener() {

    }

    /**
     * The cart menu is inflated before delegating, so the item shows in the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cart, menu);
        return super.onCreateOptionsMenu(menu)
    }

    @Instrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                XLogUtil.log().e("onOptionsItemSelected")
                // The view is looked up on every selection rather than cached, so vktest_main must
                // contain v_praise_layout.
                val view = findViewById<PeriscopeLayout>(R.id.v_praise_layout)
                view.addHeart()
            }
            else -> {
            }
        }
        // The super result is returned even after the cart item is handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "奥术大师"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * JvmStatic lets Java callers use VKActivty.goActivity directly, without going through the
         * companion.
         */
        @JvmStatic
        fun goActivity(activity: Activity) {
            startGoActivity(activity, Intent(activity, VKActivty::class.java))
        }
    }
}
