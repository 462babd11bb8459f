/*
 * Holds the fields of one title-bar item as the page sends them; it has only getters and setters
 * and no logic of its own.
 */
package com.velvovex.r2.bean;

/**
 * A title-bar item set by the page: text, js run on click, base64 image and its side (left/right).
 */
public class JsTooBarBean {
    private String title;
    private String onClick;
    /**
     * Base64 text, not a url, so it has to be decoded before it can be shown.
     */
    private String image;
    private String position;
    /**
     * A boolean that is never set stays false.
     */
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
