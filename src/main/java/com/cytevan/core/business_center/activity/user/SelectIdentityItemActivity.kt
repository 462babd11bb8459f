/*
 * Shows the items passed in the launch intent, lets the user pick one, and submits it through the
 * presenter together with the first option. The selection listener stores the chosen tag in
 * secondOption, and the submit click reads it from there. On success the register flow opens
 * UserRecommendActivity. Otherwise the shop authentication dialog opens when the stored user
 * identity equals 4. In both cases the screen then sets RESULT_OK and finishes. On failure only
 * the progress dialog is dismissed, so the user can submit again.
 */
package com.cytevan.core.business_center.activity.user

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.activity.ShopAuthenticationDialogActivity
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.presenters.SelectIdentityItemPresenter
import com.cytevan.core.business_center.presenters.SelectIdentityItemProtocol
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.MJBToolbar
import core.support.unsafeLazy
import kotlinx.android.synthetic.main.activity_select_identity_item.*

class SelectIdentityItemActivity : NewBaseMvpActivity<SelectIdentityItemPresenter>(), SelectIdentityItemProtocol.View {

    private val identityTitle: String? by unsafeLazy {
        intent.getStringExtra("IDENTITY_TITLE")
    }

    private val items: Array<String>? by unsafeLazy {
        intent.getStringArrayExtra("IDENTITY_ITEMS")
    }

    private val firstOption: String? by unsafeLazy {
        intent.getStringExtra("IDENTITY_FIRSTOPTION")
    }

    private val isRegister: Boolean by unsafeLazy {
        intent.getBooleanExtra("IDENTITY_IS_REGISTER", false)
    }

    // Tag of the chosen item; it stays null until the user picks one.
    private var secondOption: String? = null

    companion object {

        @JvmStatic
        fun goActivity(activity: Activity, title: String, firstOption: String, items: Array<String>, isRegister: Boolean = false) {
            val intent = Intent(activity, SelectIdentityItemActivity::class.java)
            FillIntent.fillIntentArguments(intent, arrayOf("IDENTITY_TITLE" to title, "IDENTITY_FIRSTOPTION" to firstOption, "IDENTITY_ITEMS" to items, "IDENTITY_IS_REGISTER" to isRegister))
            // Started with plain startActivity, unlike the first identity screen, so no request
            // code goes back to the caller.
            activity.startActivity(intent)
        }
    }

    override fun onPostOptionsSuccess() {
        dismissProgressDialog()
        // The register flow goes on to the recommendation screen without checking the stored
        // identity.
        if (isRegister) {
            UserRecommendActivity.goActivity(mActivity)
        } else {
            val userData = UserDataUtil.getInstance().userData
            if (userData.identity == 4) {
                ShopAuthenticationDialogActivity.goActivity(mActivity)
            }
        }
        // The result is set before finish so that it is delivered along with the closing screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onPostOptionsFail() {
        // The screen and its selection stay as they are, so tapping submit again retries the post.
        dismissProgressDialog()
    }

    override fun initPresenter(): SelectIdentityItemPresenter {
        return SelectIdentityItemPresenter(this)
    }

    override fun initView() {
        (mToolbar as? MJBToolbar)?.showLine(false)
        mToolbar.visibility  = if (isRegister) View.GONE else View.VISIBLE

        vIdentityInfo.setTitle(identityTitle ?: "")
        // Null items give an empty option list rather than a crash.
        vIdentityInfo.setOptions(items?.toList() ?: emptyList())
        vIdentityInfo.setOptionsSelectListener { _, tag, v ->
            vIdentityInfo.clearItemSelect()
            secondOption = tag
            v.isSelected = true
            // The submit button is revealed only after a choice has been made.
            tvSubmit.visibility = View.VISIBLE
        }

        tvSubmit.setOnClickListener {
            showProgressDialogMessage("提交中")
            // A missing first option or selection is sent as an empty string.
            presenter.postOptions(firstOption ?: "",secondOption ?: "")
        }
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_select_identity_item
    }

    // Back key is swallowed so an item has to be submitted
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of the back key is consumed; other events go to the superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) true else super.onKeyDown(keyCode, event)
    }
}
