/*
 * Binds the mall entry view to BasePresenterImpl and adds no behavior of its own.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;

public class MallEntryPresenter extends BasePresenterImpl<MallEntryProtocol.View>  implements MallEntryProtocol.Presenter{


    public MallEntryPresenter(@NonNull MallEntryProtocol.View view) {
        super(view);
    }

}
