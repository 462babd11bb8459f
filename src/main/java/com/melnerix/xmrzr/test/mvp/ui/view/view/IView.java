/*
 * Declares what a screen's view object must provide: it builds its own layout into a given parent,
 * takes its presenter, and gives the host its toolbar, menu and root view.
 */
package com.melnerix.xmrzr.test.mvp.ui.view.view;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnerix.xmrzr.test.mvp.presenter.IPresenter;

/**
 *      描述　: 创建基准的活动view
 */
public interface IView {


    void create(LayoutInflater inflater, ViewGroup viewGroup);

    void bindPresenter(IPresenter iPresenter);

    void bindEvent();

    void destroy();

    Toolbar getToolbar();

    int getOptionsMenuId();

    View getRootView();
}
