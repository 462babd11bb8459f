/*
 * Holds one banner: image, route, id, aspect ratio, title, report parameter and start and end
 * times as longs. String getters pass the field to XTextUtil.isEmpty with an empty default, while
 * numeric getters return the raw value. The field lists name only image, app_route, banner_id,
 * ratio, start_time and end_time.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class BannerModel extends BaseModel {

    private String image;
    private String app_route;
    public String banner_id;
    /**
     * Stored as a float width-to-height value; it is also named in both field lists.
     */
    private float ratio;// 自定义的参数，表示图片的宽高比
    /**
     * Public and left out of both field lists, so code can set it directly.
     */
    public String title; // 自定义的参数
    private String report_param;
    /**
     * Both times are longs that default to 0 when never set.
     */
    private long start_time;
    private long end_time ;

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
    public String getReport_param() {
        return XTextUtil.isEmpty(report_param, "");
    }

    public void setReport_param(String report_param) {
        this.report_param = report_param;
    }
    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner_id() {
        return XTextUtil.isEmpty(banner_id, "");
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getImage() {
        return XTextUtil.isEmpty(image, "");
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    @Override
    public String tofieldString() {
        // title and report_param are not named here; both methods return the same fixed string.
        return "image,app_route,banner_id,ratio,start_time,end_time";
    }

    @Override
    public String tofieldSpecialString() {
        return "image,app_route,banner_id,ratio,start_time,end_time";
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the getters, so an unset field shows as "null"; the
        // report parameter and the two times are left out.
        return "BannerModel{" +
                "image='" + image + '\'' +
                ", app_route='" + app_route + '\'' +
                ", banner_id='" + banner_id + '\'' +
                ", title='" + title + '\'' +
                ", ratio=" + ratio +
                '}';
    }
}
