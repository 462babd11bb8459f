/*
 * Holds an immutable crop rectangle as left, top, width and height, set once in the constructor.
 * Example: (10, 20, 100, 50) covers x from 10 to 110 and y from 20 to 70.
 */
package com.velvovex.r2.activityconfig;

import java.io.Serializable;

/**
 * The chosen crop area, in pixels of the original image.
 */
public class ImageCropResult implements Serializable {
    private int left;
    private int top;
    private int width;
    private int height;

    public ImageCropResult(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
