/*
 * Holds one ad entry's title, subtitle, cover image, app route, mark image, id and position. Every
 * string getter passes its field, together with an empty-string default, through
 * XTextUtil.isEmpty. The layouts therefore read text fields through that default, even from the
 * no-argument beans they create for missing slots.
 */
package com.cytevan.core.business_center.utils.adsenses;

import com.cytevan.core.support.utils.XTextUtil;

public class AdSenseBean {

    public AdSenseBean() {

    }

    /**
     * This constructor leaves id unset; setId fills it in separately.
     */
    public AdSenseBean(String title, String subtitle, String cover, String appRoute, String markImage) {
        this.title = title;
        this.subtitle = subtitle;
        this.cover = cover;
        this.appRoute = appRoute;
        this.markImage = markImage;
    }

    private String title;
    private String subtitle;
    private String cover;
    private String appRoute;
    private String markImage;
    private String id;

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    /**
     * Only setTitle, setPosition and setId return this for chaining; the other setters return
     * void.
     */
    public AdSenseBean setTitle(String title) {
        this.title = title;
        return this;
    }
    public int position;

    public int getPosition() {
        return position;
    }

    public AdSenseBean setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getSubtitle() {
        return XTextUtil.isEmpty(subtitle, "");
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCover() {
        return XTextUtil.isEmpty(cover, "");
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The accessor names are snake_case, unlike the field names; B1AdSense and C1AdSense call
     * getApp_route to route taps.
     */
    public String getApp_route() {
        return XTextUtil.isEmpty(appRoute, "");
    }

    public void setApp_route(String app_route) {
        this.appRoute = app_route;
    }

    public String getMark_image() {
        return XTextUtil.isEmpty(markImage, "");
    }

    public void setMark_image(String mark_image) {
        this.markImage = mark_image;
    }

    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public AdSenseBean setId(String id) {
        this.id = id;
        return this;
    }
}
