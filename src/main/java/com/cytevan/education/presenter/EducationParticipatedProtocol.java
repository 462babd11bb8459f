/*
 * Empty view and presenter contracts for the participated-education screen.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;

public class EducationParticipatedProtocol {

    public interface View extends BaseView{}
    public interface Presenter{}
}
