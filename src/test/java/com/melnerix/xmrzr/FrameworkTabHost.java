package com.melnerix.xmrzr;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow puts every tab indicator into the TabHost itself instead of its
 * TabWidget, so the tab strip overlaps and its views get no click handling. These empty shadows
 * replace it: the framework's TabHost and TabSpec run as they are.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
