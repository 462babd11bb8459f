/*
 * Carries a video's url, cover and format string as a Parcelable, and maps the format string to a
 * VideoInfo.Format constant. Fields are written and read in the order cover, format, url. That
 * differs from the constructor's url, cover, format argument order.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrania.core.VideoInfo;

/**
 * Description : 视频实体类
 */

public class VideoIntent implements Parcelable{

    public String url;
    public String format;
    public String cover;

    /**
     * The argument order is url, cover, format; all three are stored as given, including null.
     */
    public VideoIntent(String url, String cover,String format) {
        this.cover = cover;
        this.format = format;
        this.url = url;
    }
    /**
     * Matching is case-sensitive: "hls", "flv" and "mp4" map to their constants. Null, "HLS" or
     * any other string falls back to FLV, so "m3u8" also gives FLV.
     */
    public VideoInfo.Format getEumeFormat(){
        if("hls".equals(format)){
            return VideoInfo.Format.HLS;
        }
        if("flv".equals(format)){
            return VideoInfo.Format.FLV;
        }
        if("mp4".equals(format)){
            return VideoInfo.Format.MP4;
        }
        return VideoInfo.Format.FLV;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cover);
        parcel.writeString(this.format);
        parcel.writeString(this.url);
    }

    public static final Creator<VideoIntent> CREATOR = new Creator<VideoIntent>() {
        @Override
        public VideoIntent[] newArray(int size) {
            return parse(size);
        }

        @Override
        public VideoIntent createFromParcel(Parcel in) {
            return parse(in);
        }

        private VideoIntent parse(Parcel in) {
            return new VideoIntent(in);
        }

        private VideoIntent[] parse(int size) {
            return new VideoIntent[size];
        }
    };

    protected VideoIntent(Parcel in) {
        this.cover = in.readString();
        this.format = in.readString();
        this.url= in.readString();
    }
}
