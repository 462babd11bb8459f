package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The course navigation's two tabs, course recommendations (index 0) and my courses (index 1),
 * and the online parameters for its pages.
 */
public class EducationNavigationPresenter extends BasePresenterImpl<EducationNavigationProtocol.View> implements EducationNavigationProtocol.Presenter {

    @NonNull
    private final BottomNavigationFragment.BottomNavigationGroup navigationGroup;

    public EducationNavigationPresenter(@NonNull EducationNavigationProtocol.View view) {
        super(view);
        List<BottomNavigationFragment.BottomNavigationItem> items = new ArrayList<>();
        items.add(new BottomNavigationFragment.BottomNavigationItem("课程推荐", R.drawable.nav_course, false));
        items.add(new BottomNavigationFragment.BottomNavigationItem("我的课程", R.drawable.nav_me, false));
        navigationGroup = new BottomNavigationFragment.BottomNavigationGroup(0, items);
    }

    @Override
    public BottomNavigationFragment.BottomNavigationGroup getBottomNavigationModel() {
        return navigationGroup;
    }

    @Override
    public void onViewInitialized() {
        StaticApi.getOnlineParameters(context, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                if (!isFinished() && object != null) {
                    view.onlineParamsChange((OnlineParametersModel) object);
                }
            }
        });
    }
}
