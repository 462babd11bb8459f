/*
 * Unchecked exception that carries a response error code, its description and an optional
 * ExtraModel through RxJava error paths. RxRetrofit creates it for a nonzero error_code, and
 * RxSubscriber reads it back.
 */
package com.cytevan.core.business_center.network.base;

import com.cytevan.core.business_center.models.ExtraModel;

public class RxThrowable extends RuntimeException {

    /**
     * The code RxSubscriber passes to onError for throwables that are not RxThrowable.
     */
    public static final int NOT_CUSTOM_ERROR = -999999;

    public int customErrorCode;

    public String errorDescription;

    public ExtraModel extraModel;

    public RxThrowable(int customErrorCode, String errorDescription){
        // The description also becomes the exception message, which the error handlers check for
        // null and show as the toast text.
        super(errorDescription);
        this.customErrorCode = customErrorCode;
        this.errorDescription = errorDescription;
    }

    public int getCustomErrorCode() {
        return customErrorCode;
    }

    public void setCustomErrorCode(int customErrorCode) {
        this.customErrorCode = customErrorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public ExtraModel getExtraModel() {
        return extraModel;
    }

    public void setExtraModel(ExtraModel extraModel) {
        this.extraModel = extraModel;
    }
}
