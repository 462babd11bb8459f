/*
 * Describes one message: the sender's nickname, the content, a type, a background drawable id, two
 * viewer counters and an attached GiftModel. The constructors take nickname before content, and
 * the fields are assigned by name, so argument order matters to callers. String getters fall back
 * through XTextUtil.isEmpty, with "txt" as the default for type.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.community.GiftModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class LiveMessageModel implements Serializable {
    private String content;
    private String nickname;
    private String type;
    /**
     * This field is package-private, unlike the other fields, so classes in this package can read
     * it directly. It stays 0 when the three-argument constructor is used.
     */
    int bg_drawable;
    private int watched_count;
    private GiftModel giftModel;


    public GiftModel getGiftModel() {
        if (giftModel == null) giftModel = new GiftModel();
        return giftModel;
    }

    public void setGiftModel(GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    public int getBg_drawable() {
        return bg_drawable;
    }

    public void setBg_drawable(int bg_drawable) {
        this.bg_drawable = bg_drawable;
    }

    public int getWatching_count() {
        return watching_count;
    }

    public void setWatching_count(int watching_count) {
        this.watching_count = watching_count;
    }

    /**
     * Kept separate from watched_count: the two counters are stored and set independently, so
     * updating one leaves the other unchanged.
     */
    private int watching_count;

    public LiveMessageModel() {
    }

    /**
     * Leaves bg_drawable and both counters at 0, and leaves giftModel null until getGiftModel
     * creates it.
     */
    public LiveMessageModel(String nickname, String content, String type) {
        this.content = content;
        this.nickname = nickname;
        this.type = type;
    }

    public LiveMessageModel(String nickname, String content, String type, int bg_drawable) {
        this.content = content;
        this.nickname = nickname;
        this.type = type;
        this.bg_drawable = bg_drawable;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content, "");
    }

    public String getNickname() {
        return XTextUtil.isEmpty(nickname, "");
    }

    public String getType() {
        return XTextUtil.isEmpty(type, "txt");
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getWatched_count() {
        return watched_count;
    }

    public void setWatched_count(int watched_count) {
        this.watched_count = watched_count;
    }
}
