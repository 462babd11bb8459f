/*
 * Drives the first identity screen. loadOptions lists the top-level option names, and selectOption
 * opens the item screen for one of them, passing the register flag read in initData, then finishes
 * this activity.
 */
package com.cytevan.core.business_center.presenters

import android.app.Activity
import android.os.Bundle
import com.cytevan.core.business_center.activity.user.SelectIdentityItemActivity
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.IdentityHelper

class SelectIdentityPresenter(view: SelectIdentityProtocol.View): BasePresenterImpl<SelectIdentityProtocol.View>(view), SelectIdentityProtocol.Presenter {

    private var isRegister: Boolean = false

    override fun initData(bundleArguments: Bundle?) {
        super.initData(bundleArguments)
        // False if the bundle is null or lacks the key.
        isRegister = bundleArguments?.getBoolean("IDENTITY_IS_REGISTER") ?: false
    }

    override fun selectOption(position: Int) {
        // A position past the list gives null, so an empty title, name and item list are passed
        // on.
        val pojo = IdentityHelper.getIdentityOption(position)
        val items = pojo?.items ?: emptyList()
        val name = pojo?.name ?: ""
        val title = pojo?.title ?: ""
        SelectIdentityItemActivity.goActivity(context as Activity, title, name, items.toTypedArray(), isRegister)
        (context as Activity).finish()
    }

    override fun loadOptions() {
        val options = IdentityHelper.originalIdentityInfo.map {
            // Null names become empty strings, so list indexes still match getIdentityOption.
            it.name ?: ""
        }
        view.onLoadOptionsSuccess(options)
    }
}
