/*
 * Runs a two-step identity picker inside a single dialog list and saves the result to the user
 * profile. The first tap picks a top-level identity, and the list is then refilled with that
 * identity's sub-items. Each later tap marks one sub-item and shows the submit button. Submit
 * sends both choices through UserApi.putProfile, stores the returned UserModel in UserDataUtil and
 * then dismisses. firstOption and secondOption are shared by these listeners, and whether
 * firstOption is null decides which step a tap belongs to.
 */
package com.cytevan.core.business_center.dialog

import android.content.Context
import android.view.View
import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.IdentityHelper
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.views.IdentityInfoItemView
import com.cytevan.core.business_center.widgets.BaseDialog
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XViewUtil
import kotlinx.android.synthetic.main.dialog_select_identity.*

/**
 * 功能描述：选择身份对话框
 */
class SelectIdentityDialog(context: Context) : BaseDialog(context) {

    // Null until the first tap. Once set it is never cleared while the dialog is open, so every
    // later tap goes to the sub-item branch.
    private var firstOption: String? = null
    // Holds the most recent sub-item tap, overwritten on each one.
    private var secondOption: String? = null

    init {
        vIdentityInfo.setTitle("为了更好的为您提供服务\n请更新您目前的情况")
        vIdentityInfo.setOptions(loadOptions())
        vIdentityInfo.setOptionsSelectListener { position, option, view ->
            if (firstOption == null) {
                // The lookup uses the tapped position in the list built by loadOptions. If it
                // yields null, the title and the list both become empty.
                vIdentityInfo.setTitle(IdentityHelper.getIdentityOption(position)?.title ?: "")
                firstOption = option
                vIdentityInfo.setOptions(IdentityHelper.getIdentityOption(position)?.items ?: listOf())
            } else {
                // Clearing first and then marking the tapped view keeps exactly one sub-item
                // highlighted.
                vIdentityInfo.clearItemSelect()
                view.isSelected = true
                // Submit appears only after a sub-item has been chosen.
                tvSubmit.visibility = View.VISIBLE
                secondOption = option
            }
        }
        tvSubmit.setOnClickListener {
            // Both choices go in one map. The response is parsed as a UserModel.
            UserApi.putProfile(context, mapOf(Pair("primary_identity", firstOption), Pair("secondary_identity", secondOption)),
                    object : CallbackResponseHandler<UserModel>(UserModel::class.java) {
                        override fun onJsonDataSuccess(user: UserModel) {
                            // The cached user data is replaced with the server's copy before the
                            // dialog closes.
                            UserDataUtil.getInstance().userData = user
                            dismiss()
                        }
                    })
        }
        // Widens the close button's touch area by 25dp, converted to pixels.
        XViewUtil.expandViewTouchDelegate(ivClose, XDensityUtil.dp2px(25f))
        ivClose.setOnClickListener {
            // Closing resets both choices and sends nothing.
            firstOption = null
            secondOption = null
            dismiss()
        }
    }

    override fun createContentView(context: Context?): View {
        return View.inflate(getContext(), R.layout.dialog_select_identity, null)
    }

    private fun loadOptions(): List<String> {
        // Each entry gives one label, and a null name becomes an empty string, so list positions
        // stay aligned with the entries.
        return IdentityHelper.originalIdentityInfo.map { it.name ?: "" }
    }
}
