/*
 * Opens the native image viewer for the photoBrowser bridge call. It turns the page's "photos"
 * array into image models, then starts ImageLookActivity at the requested index. Nothing is sent
 * back to the page.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.app.Activity;
import android.view.ViewGroup;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoBrowserCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "photoBrowser";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        try {
            // With no "photos" key or a JSON null, nothing opens. If "photos" is not an array, or
            // an element is not an object, JSONException stops the call before the viewer starts.
            if(!object.isNull("photos") && object.getJSONArray("photos") != null){
                List<ImageCollectionModel> imgArrays = new ArrayList<>();
                // The array is looked up again in every pass. For example, photos [{url:a,
                // wurl:b}, {url:c}] gives two models, and the second has an empty "w" URL.
                for(int i=0;i<object.getJSONArray("photos").length();i++){
                    JSONObject imgObj = object.getJSONArray("photos").getJSONObject(i);
                    ImageCollectionModel imgImageCollectionModel = new ImageCollectionModel();
                    ImageModel mImageModel = new ImageModel();
                    // optString turns a missing "url" or "wurl" into an empty string, so a model
                    // is still built for that photo.
                    mImageModel.setUrl(imgObj.optString("url"));
                    ImageModel wImageModel = new ImageModel();
                    wImageModel.setUrl(imgObj.optString("wurl"));
                    imgImageCollectionModel.setM(mImageModel);
                    imgImageCollectionModel.setW(wImageModel);
                    imgArrays.add(imgImageCollectionModel);
                }
                // A missing currentIndex becomes 0, the first photo. The view's context must be an
                // Activity for the cast.
                int currentIndex = object.optInt("currentIndex");
                ImageLookActivity.goActivity((Activity) view.getContext(), new ImageLookIntent(currentIndex, ImageLookActivity.ImageLookType.images, imgArrays));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
