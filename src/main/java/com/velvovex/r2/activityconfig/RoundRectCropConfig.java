/*
 * Carries RoundRectCropActivity's settings in an intent as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so a field added to one must be
 * added to the other at the same position.
 */
package com.velvovex.r2.activityconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Input file, output file, crop frame size and corner radius of RoundRectCropActivity. compress
 * decodes the input scaled down.
 */
public class RoundRectCropConfig implements Parcelable {
    private String inPath;
    private String outputPath;
    private int reWidth;
    private int reHeight;
    private int reRadius;
    private boolean compress;

    /**
     * Leaves the paths null, the sizes 0 and compress false until the setters fill them.
     */
    public RoundRectCropConfig() {
    }

    protected RoundRectCropConfig(Parcel in) {
        inPath = in.readString();
        outputPath = in.readString();
        reWidth = in.readInt();
        reHeight = in.readInt();
        reRadius = in.readInt();
        // The flag is stored as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        compress = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inPath);
        dest.writeString(outputPath);
        dest.writeInt(reWidth);
        dest.writeInt(reHeight);
        dest.writeInt(reRadius);
        dest.writeByte((byte) (compress ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 says the contents hold no file descriptors.
        return 0;
    }

    /**
     * The platform rebuilds the object from a parcel only through a public static field with this
     * exact name.
     */
    public static final Creator<RoundRectCropConfig> CREATOR = new Creator<RoundRectCropConfig>() {
        @Override
        public RoundRectCropConfig createFromParcel(Parcel in) {
            return new RoundRectCropConfig(in);
        }

        @Override
        public RoundRectCropConfig[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new RoundRectCropConfig[size];
        }
    };

    public String getInPath() {
        return inPath;
    }

    public void setInPath(String inPath) {
        this.inPath = inPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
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

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }
}
