/*
 * Once the view reports its pages exist, requests the online parameters. A non-null result is
 * passed to the view unless the presenter has finished by then.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;

/**
 * The standalone community entry: hands the online parameters to the community page.
 */
public class CommunityEntryPresenter extends BasePresenterImpl<CommunityEntryProtocol.View> implements CommunityEntryProtocol.Presenter {

    public CommunityEntryPresenter(@NonNull CommunityEntryProtocol.View view) {
        super(view);
    }

    @Override
    public void onViewInitialized() {
        StaticApi.getOnlineParameters(context, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                // The response arrives asynchronously, so a finished presenter ignores it, and a
                // null parse result is dropped instead of being sent to the view.
                if (!isFinished() && object != null) {
                    view.onlineParamsChange((OnlineParametersModel) object);
                }
            }
        });
    }
}
