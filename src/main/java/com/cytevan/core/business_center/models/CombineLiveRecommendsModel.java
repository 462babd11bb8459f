/*
 * Wraps exactly one of three payloads, a banner list, a live room or a footer string, and tags it
 * with an int type. Each constructor sets its payload and the matching type constant, so a caller
 * checks getType() before reading the payload. Getters return the fields as they are, so the
 * payloads the chosen constructor did not set are null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.community.LiveRoomModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CombineLiveRecommendsModel implements Serializable {

    private List<BannerModel> banners;
    private LiveRoomModel liveRoom;
    private String footerStr;
    private int type;

    public List<BannerModel> getBanners() {
        // Returns null unless the banner constructor or setBanners was used.
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public LiveRoomModel getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoomModel liveRoom) {
        this.liveRoom = liveRoom;
    }

    public String getFooterStr() {
        return footerStr;
    }

    public void setFooterStr(String footerStr) {
        this.footerStr = footerStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CombineLiveRecommendsModel(List<BannerModel> banners){
        this.banners = banners;
        // For example, new CombineLiveRecommendsModel(list) gives type BANNER, with liveRoom and
        // footerStr left null.
        type = BANNER;
    }
    public CombineLiveRecommendsModel(LiveRoomModel liveRoom){
        this.liveRoom = liveRoom;
        type = LIVE_ROOM;
    }
    public CombineLiveRecommendsModel(String footerStr){
        this.footerStr = footerStr;
        // new CombineLiveRecommendsModel("text") gives type FOOTER; banners and liveRoom stay
        // null.
        type = FOOTER;
    }

    /**
     * These are three different values that tell the payload kinds apart; setType can overwrite
     * the type without changing the payload.
     */
    public static final int BANNER = 991;
    public static final int LIVE_ROOM = 992;
    public static final int FOOTER = 993;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
