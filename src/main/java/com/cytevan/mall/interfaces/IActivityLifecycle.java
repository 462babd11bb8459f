/*
 * Callbacks an implementer receives for the Activity's resume and pause lifecycle events.
 */
package com.cytevan.mall.interfaces;

/**
 * 类描述：Activity生命周期下的方法回调
 */

public interface IActivityLifecycle {

   void onResume();

   void onPause();

}
