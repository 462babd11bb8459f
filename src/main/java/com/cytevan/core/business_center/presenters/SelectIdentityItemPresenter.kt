/*
 * Sends the two chosen identity answers to the user profile endpoint and reports the outcome to
 * the view. On success, the returned UserModel is saved through UserDataUtil before the view is
 * told, so screens reacting to the callback read the new profile.
 */
package com.cytevan.core.business_center.presenters

import android.support.v4.util.ArrayMap
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.UserDataUtil

class SelectIdentityItemPresenter(view: SelectIdentityItemProtocol.View): BasePresenterImpl<SelectIdentityItemProtocol.View>(view), SelectIdentityItemProtocol.Presenter {
    override fun postOptions(firstOption: String, secondOption: String) {
        val params = ArrayMap<String, String>()
        params.put("primary_identity", firstOption)
        params.put("secondary_identity", secondOption)
        UserApi.putProfile(context, params, object : CallbackResponseHandler<UserModel>(UserModel::class.java){
            override fun onJsonDataSuccess(user: UserModel) {
                UserDataUtil.getInstance().setUserData(user)
                view.onPostOptionsSuccess()
            }

            // The view hears of the failure first. The Boolean result, which says whether the
            // error was handled, is left to the base handler.
            override fun onError(statusCode: Int, errorMessage: String?): Boolean {
                view.onPostOptionsFail()
                return super.onError(statusCode, errorMessage)
            }
        })
    }
}
