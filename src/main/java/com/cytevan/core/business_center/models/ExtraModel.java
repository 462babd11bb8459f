/*
 * Carries an optional toast and alert, each fetched lazily so callers never get null. It describes
 * its requested fields by nesting the field specs of those two child models.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

public class ExtraModel extends BaseModel {

    public ToastModel toast;
    public AlertModel alert;

    @Override
    public String tofieldString() {
        // Joins the toast and alert child specs, each built from its class's own field string,
        // with a comma between them.
        return getStringBuilder()
                .append(getChildFields("toast", tofieldToString(ToastModel.class)))
                .append(",").append(getChildFields("alert", tofieldToString(AlertModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    public ToastModel getToast() {
        if(toast == null){
            toast = new ToastModel();
        }
        return toast;
    }

    public void setToast(ToastModel toast) {
        this.toast = toast;
    }

    public AlertModel getAlert() {
        if(alert == null){
            alert = new AlertModel();
        }
        return alert;
    }

    public void setAlert(AlertModel alert) {
        this.alert = alert;
    }
}
