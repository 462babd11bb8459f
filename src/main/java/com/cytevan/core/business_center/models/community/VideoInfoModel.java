/*
 * Describes one video entry, filled in through setters or by Gson. The format string is kept raw,
 * and getEumeFormat turns it into a VideoInfo.Format value when one is needed. String getters
 * apply XTextUtil.isEmpty with a "" fallback, while the numeric fields and the flag are returned
 * directly.
 */
package com.cytevan.core.business_center.models.community;

import com.google.gson.annotations.SerializedName;
import com.obrania.core.VideoInfo;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class VideoInfoModel extends BaseModel {
    String type;
    String url;
    String format;
    /**
     * Gson reads the JSON key "default" into is_default because default is a Java keyword;
     * is_default() and isIs_default() both return this same field.
     */
    @SerializedName("default")
    boolean is_default;//是否是默认视频
    int duration;//视频时长
    int id;

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return XTextUtil.isEmpty(url,"");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFormat() {
        return XTextUtil.isEmpty(format,"");
    }

    /**
     * Compares the raw field, not getFormat(), with exact case: "hls" gives HLS and "flv" gives
     * FLV, while anything else, such as null, "mp4" or "HLS", falls through to MP4.
     */
    public VideoInfo.Format getEumeFormat() {
        VideoInfo.Format format = VideoInfo.Format.MP4;
        if ("hls".equals(this.format)) {
            format = VideoInfo.Format.HLS;
        } else if ("flv".equals(this.format)) {
            format = VideoInfo.Format.FLV;
        }
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String tofieldString() {
        return getStringBuilder().append("type,url,format,is_default,duration,id").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
