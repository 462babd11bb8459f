package com.cytevan.weex;

import android.view.ViewGroup;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.router.annotation.MJBRoute;
import com.melnerix.xmrzr.R;

/**
 * The Weex page of the route RouteConstant.Business.FORCE: renders bundle_url in its container
 * and, when that fails, falls back to web_url (AbstractWeexActivity.onException).
 */
@MJBRoute("lorroro://open_in_force")
public class WeexActivity extends AbstractWeexActivity<BasePresenterImpl<BaseView>> {

    @Override
    protected BasePresenterImpl<BaseView> initPresenter() {
        return new BasePresenterImpl<BaseView>(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.weex_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        setContainer((ViewGroup) findViewById(R.id.fl_weex_container));
        renderPageByURL(getExtraUrl());
    }
}
