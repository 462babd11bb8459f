package com.velvovex.r2.activityconfig;

import java.io.Serializable;

/**
 * The image to crop (a url or a file path) and the size and corner radius of the crop frame.
 */
public class ImageCropConfig implements Serializable {
    private String image;
    private int reWidth;
    private int reHeight;
    private int reRadius;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getReWidth() {
        return reWidth;
    }

    public void setReWidth(int reWidth) {
        this.reWidth = reWidth;
    }

    public int getReHeight() {
        return reHeight;
    }

    public void setReHeight(int reHeight) {
        this.reHeight = reHeight;
    }

    public int getReRadius() {
        return reRadius;
    }

    public void setReRadius(int reRadius) {
        this.reRadius = reRadius;
    }
}
