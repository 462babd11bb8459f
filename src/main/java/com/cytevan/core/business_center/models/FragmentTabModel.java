/*
 * Describes one tab by a name, a type string, a drawable resource id and a class reference, all
 * set once through the constructor.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.DrawableRes;

public class FragmentTabModel {
    public String tabName;//tab的名称
    public String type;
    public @DrawableRes
    int tabImg;
    public Class<?> clss;


    /**
     * The first argument is stored as tabName, so the argument order differs from the field order.
     */
    public FragmentTabModel(String text, String type, int tabImg, Class<?> clss) {
        this.type = type;
        this.tabName = text;
        this.tabImg = tabImg;
        this.clss = clss;
    }

}
