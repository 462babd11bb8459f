package com.velvovex.r2.constant;

import com.cytevan.core.support.Config;

/**
 * Build-wide switches of the shop module.
 */
public class GlobleConfig {

    /**
     * True in a release build; debug builds allow web content debugging.
     */
    public static boolean isProduct() {
        return !Config.DEBUG;
    }
}
