/*
 * Holds the target page's Fragment class name, set once in the constructor and never reassigned
 * afterwards.
 */
package com.cytevan.job.event;

/**
 * 切换到指定中心页的事件，fragmentName 为目标 Fragment 的类名
 */
public class SwitchFragmentEvent {
    private String fragmentName;

    public SwitchFragmentEvent(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
