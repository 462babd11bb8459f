/*
 * Pairs a phone-check presenter with a view that hears whether the check passed or failed.
 */
package com.cytevan.core.business_center.presenters;

import com.cytevan.core.business_center.mvp.BaseView;

public interface BindPhoneProtocol {

    interface View extends BaseView {

        void onCheckPhoneSuccess();

        void onCheckPhoneFail();
    }

    interface Presenter {

        void checkPhone(String phone);
    }
}
