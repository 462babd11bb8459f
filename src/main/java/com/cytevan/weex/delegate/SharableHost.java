/*
 * Lets a host Activity receive share content, an image-only flag and a JavaScript result callback
 * from the Weex module.
 */
package com.cytevan.weex.delegate;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.taobao.weex.bridge.JSCallback;

public interface SharableHost {
    void enableShare(boolean enable, ShareEntityModel entity, boolean shareImageOnly, JSCallback successCallback);
}
