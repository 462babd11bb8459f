// Stand-in for Umeng U-Share (com.umeng.socialize, not served). Sharing and social sign-in go through the
// platforms' apps and servers. An image to share, from a URL or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final String url;
    private final Bitmap bitmap;
    private UMImage thumb;
    private String title;
    private String description;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
