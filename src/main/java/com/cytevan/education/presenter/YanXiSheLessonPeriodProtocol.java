package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between a YanXiShe lesson period and its presenter. Both interfaces declare nothing
 * beyond their base types.
 */
public class YanXiSheLessonPeriodProtocol {

    public interface View extends BaseView {
    }

    public interface Presenter {
    }
}
