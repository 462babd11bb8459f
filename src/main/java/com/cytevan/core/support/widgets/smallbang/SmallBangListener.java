package com.cytevan.core.support.widgets.smallbang;

/**
 * Start and end of one SmallBang animation.
 */
public interface SmallBangListener {

    void onAnimationStart();

    void onAnimationEnd();
}
