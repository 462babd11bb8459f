/*
 * Contract of the second identity step: the presenter posts the chosen first- and second-level
 * options, and the view hears whether that worked.
 */
package com.cytevan.core.business_center.presenters;

import com.cytevan.core.business_center.mvp.BaseView;

/**
 * 选择身份(第二级)
 */
public class SelectIdentityItemProtocol {

    public interface View extends BaseView {

        void onPostOptionsSuccess();

        void onPostOptionsFail();
    }

    public interface Presenter {

        void postOptions(String firstOption, String secondOption);
    }
}
