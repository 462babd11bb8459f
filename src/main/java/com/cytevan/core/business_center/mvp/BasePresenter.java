/*
 * Presenter contract for initialising from a bundle, resetting and clearing, plus shared response
 * status codes.
 */
package com.cytevan.core.business_center.mvp;

import android.os.Bundle;

public interface BasePresenter {

    int RESPONSE_OK = 1;//成功
    int RESPONSE_DATA_NOT_FOUND = 2;
    int RESPONSE_FAIL = 3;

    void initData(Bundle arguments);

    void reset();

    void clear();

    boolean isFinished();
}
