/*
 * Serializable information item with a title, description, cover image, route and start and end
 * times. It also has a constant that lists these fields in braces. String getters pass "" as a
 * default, and the cover image is created on demand.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

/**
 * 资讯数据model
 */
public class InformationModel implements Serializable {

    /**
     * Braced field selection naming every field of this class. For cover it asks only for url and
     * passes w:620 as an argument.
     */
    public final static String INFORMATION_FIELD = "{title,desc,cover(w:620){url},app_route,start_time,end_time}";


    private String title;

    private long start_time;

    private long end_time;

    private ImageModel cover;

    private String app_route;

    private String desc;

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Times are raw longs with no unit conversion here, and an unset time reads as 0.
     */
    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public ImageModel getCover() {
        // Stores the empty ImageModel it creates, so calling setCover(null) and then getCover()
        // yields a new empty instance.
        if (cover==null){
            cover = new ImageModel();
        }
        return cover;
    }

    public void setCover(ImageModel cover) {
        this.cover = cover;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
