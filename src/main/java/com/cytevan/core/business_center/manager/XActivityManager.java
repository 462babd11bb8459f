/*
 * Keeps a process-wide list of open activities in the order they were added, so one or all of them
 * can be finished from anywhere. The holder class creates the single instance on the first
 * getInstance call. The list itself has no synchronization.
 */
package com.cytevan.core.business_center.manager;

import android.app.Activity;

import java.util.LinkedList;

public class XActivityManager {
    private LinkedList<Activity> activities = new LinkedList<>();

    private static class SingletonHolder {
        private static XActivityManager instance = new XActivityManager();
    }

    private XActivityManager(){}

    public static XActivityManager getInstance(){
        return SingletonHolder.instance;
    }

    public void addActivity(Activity activity){
        activities.add(activity);
    }

    public void finishActivity(Activity activity){
        if(activity != null){
            activities.remove(activity);
            if(!activity.isFinishing()){
                activity.finish();
            }
        }
    }

    public void removeActivity(Activity activity){
        if(activity != null){
            activities.remove(activity) ;
        }
    }

    /**
     * Throws NoSuchElementException when no activity is registered.
     */
    public Activity getTopActivity(){
        return activities.getLast();
    }

    /**
     * Removes entries from the end, newest first, and finishes each one unless it is already
     * finishing. Null entries are simply dropped.
     */
    public void finishAllActivity(){
        while(activities.size() > 0){
            Activity activity = activities.get(activities.size() - 1);
            activities.remove(activities.size() - 1);
            if(activity != null && !activity.isFinishing()){
                activity.finish();
            }
        }
    }

    /**
     * Any exception is swallowed, and activities not yet removed stay in the list.
     */
    public void appExit(){
        try {
            finishAllActivity();
        }catch (Exception e){

        }
    }
}
