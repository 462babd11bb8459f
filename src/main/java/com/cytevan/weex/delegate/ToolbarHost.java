/*
 * Lets a host Activity accept a page title set from Weex script.
 */
package com.cytevan.weex.delegate;

public interface ToolbarHost {
    void setHostTitle(String title);
}
