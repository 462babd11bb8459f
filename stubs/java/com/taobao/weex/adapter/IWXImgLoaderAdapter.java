// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the app's image adapter for the engine.
package com.taobao.weex.adapter;

import android.widget.ImageView;

import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

public interface IWXImgLoaderAdapter {
    void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy);
}
