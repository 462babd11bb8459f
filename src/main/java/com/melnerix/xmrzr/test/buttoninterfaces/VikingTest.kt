/*
 * Test button titled "ROBIN测试" whose click stores the activity and opens the new-user gift web
 * page through NewUserTipDialog. It also holds an observable user property and an inline generic
 * helper that only invokes an optional callback with its argument.
 */
package com.melnerix.xmrzr.test.buttoninterfaces

import android.app.Activity
import android.view.View

import com.melnerix.xmrzr.test.TestButtonInterface
import com.cytevan.core.business_center.dialog.NewUserTipDialog
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.support.utils.XLogUtil

import kotlin.properties.Delegates

class VikingTest : TestButtonInterface {

    /**
     * Set only in onClick, so reading it before the first click throws.
     */
    lateinit var activity:Activity

    // logs the nickname change on every assignment
    var user: UserModel by Delegates.observable(UserModel()) { _, oldValue, newValue ->
        val model = newValue
        XLogUtil.log().d("VikingTest:oldValue:${oldValue.nickname}" + "|newValue:${model.nickname}")
    }

    override fun title(): String {
        return "ROBIN测试"
    }

    override fun onClick(activity: Activity?, v: View?) {
        // The non-null assertion throws on a null activity before the dialog call is reached.
        this.activity = activity!!
        NewUserTipDialog.goGiftWebActivity(activity)
    }


    inline fun <reified T> printHashCode(
        t: T,
        noinline onStart: ((T) -> Unit)? = null
    ) {
        // With a null onStart the call does nothing; T is not otherwise used in the body.
        onStart?.invoke(t)
    }
}
