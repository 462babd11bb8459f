/*
 * Plain holder of a piece of clickable text, its colour and its route, with a getter and a setter
 * for each; color is 0 and the strings are null until set.
 */
package com.cytevan.core.business_center.models;


/**
 * 一段可点击文字：文字、颜色资源 id 和点击后打开的 app_route
 */
public class ClickableTextModel {

    private String text;
    private int color;
    private String appRoute;

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public String getAppRoute() {
        return appRoute;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }
}
