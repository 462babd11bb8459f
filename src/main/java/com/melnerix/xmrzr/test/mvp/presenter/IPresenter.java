/*
 * Declares a presenter that reports which view class it serves.
 */
package com.melnerix.xmrzr.test.mvp.presenter;

public interface IPresenter<T>{

    Class<T> getViewClass();
}
