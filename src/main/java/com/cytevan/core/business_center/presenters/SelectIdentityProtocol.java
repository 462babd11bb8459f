/*
 * Contract of the first identity step: the presenter hands the option texts to the view, and
 * selectOption takes a position in that list.
 */
package com.cytevan.core.business_center.presenters;

import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

/**
 * 选择身份(第一级)
 */
public class SelectIdentityProtocol {

    public interface View extends BaseView {

        void onLoadOptionsSuccess(List<String> options);
    }

    public interface Presenter {

        void loadOptions();

        void selectOption(int position);
    }
}
