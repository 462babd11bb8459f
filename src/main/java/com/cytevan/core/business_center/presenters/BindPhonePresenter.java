/*
 * Starts the phone-binding flow from an InputCodeIntent that initData reads from the launch
 * bundle. When the user submits a number, checkPhone writes it into that intent and opens
 * InputCodeActivity with it. If no intent was supplied, checkPhone does nothing.
 */
package com.cytevan.core.business_center.presenters;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.activity.user.InputCodeActivity;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.base.InputCodeIntent;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;

/**
 *
 *
 * 绑定手机
 *
 * 1,输入手机号码
 * 2,点击绑定
 * 3,进入新页面，做相关处理
 *
 */

public class BindPhonePresenter extends BasePresenterImpl<BindPhoneProtocol.View> implements BindPhoneProtocol.Presenter {

    private InputCodeIntent intent;

    public BindPhonePresenter(@NonNull BindPhoneProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The key must match the one used by the launcher; a non-InputCodeIntent value under this
        // key throws ClassCastException.
        intent = (InputCodeIntent) bundle.getSerializable("inputCodeIntent");
    }

    @Override
    public void checkPhone(String phone) {
        if (intent != null) {
            intent.phone = phone;
            // The same intent object is passed on, now holding the entered phone, and the context
            // must be an Activity.
            InputCodeActivity.goActivity((Activity) context, intent);
        }
    }


    @Override
    public void clear() {
        super.clear();
    }
}
