package com.velvovex.r2.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads images with Glide, with a per-url version in the cache key so that clearCache makes the
 * next load of that url fetch it again.
 */
public class GlideWrapper {
    private static final Map<String, Long> versions = new HashMap<>();

    public static void load(ImageView imageView, String url) {
        Long version = versions.get(url);
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().signature(new ObjectKey(version == null ? 0L : version)))
                .into(imageView);
    }

    public static void clearCache(String url) {
        versions.put(url, System.currentTimeMillis());
    }
}
