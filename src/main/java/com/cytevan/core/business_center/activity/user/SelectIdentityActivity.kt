/*
 * Lets the user pick an identity from a list of options that the presenter loads. The screen is
 * started for a result under the SELECT_IDENTITY request code. initView hides the toolbar in the
 * register flow and routes each chosen index to presenter.selectOption. It then calls
 * presenter.loadOptions, whose options come back through onLoadOptionsSuccess.
 */
package com.cytevan.core.business_center.activity.user

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.presenters.SelectIdentityPresenter
import com.cytevan.core.business_center.presenters.SelectIdentityProtocol
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.widgets.MJBToolbar
import core.support.unsafeLazy
import kotlinx.android.synthetic.main.activity_select_identity.*

class SelectIdentityActivity : NewBaseMvpActivity<SelectIdentityPresenter>(), SelectIdentityProtocol.View {

    // Read lazily from the launch intent; it is false when the extra is absent, such as when the
    // screen is started without goActivity.
    private val isRegister: Boolean by unsafeLazy {
        intent.getBooleanExtra("IDENTITY_IS_REGISTER", false)
    }

    companion object {

        @JvmStatic
        fun goActivity(activity: Activity, isRegister: Boolean = false) {
            val intent = Intent(activity, SelectIdentityActivity::class.java)
            FillIntent.fillIntentArguments(intent, arrayOf("IDENTITY_IS_REGISTER" to isRegister))
            // Started for a result, so the caller's onActivityResult receives the SELECT_IDENTITY
            // request code.
            activity.startActivityForResult(intent, ActivityForResult.SELECT_IDENTITY)
        }
    }

    override fun onLoadOptionsSuccess(options: MutableList<String>) {
        vIdentityInfo.setOptions(options)
    }

    override fun initPresenter(): SelectIdentityPresenter {
        return SelectIdentityPresenter(this)
    }

    override fun initView() {
        (mToolbar as? MJBToolbar)?.showLine(false)
        // In the register flow the toolbar is hidden.
        mToolbar.visibility  = if (isRegister) View.GONE else View.VISIBLE

        vIdentityInfo.setTitle("你目前的情况是？")
        // Only the position is forwarded; the presenter decides what a selection leads to.
        vIdentityInfo.setOptionsSelectListener { index, _, _ ->
            presenter.selectOption(index)
        }
        // Called after the listener is installed, so the options delivered through
        // onLoadOptionsSuccess are selectable as soon as they appear.
        presenter.loadOptions()
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_select_identity
    }


    // Back key is swallowed so the identity has to be chosen
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of the back key is consumed; every other key event goes to the
        // superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) true else super.onKeyDown(keyCode, event)
    }

}
