package com.velvovex.r2.activityconfig;

import java.io.Serializable;

/**
 * What ShareActivity shares. shareType 3 shares the image at imgPath; showType 1 offers only
 * WeChat chat and moments.
 */
public class ShareActivityConfig implements Serializable {
    private String imgPath;
    private int shareType;
    private int showType;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
