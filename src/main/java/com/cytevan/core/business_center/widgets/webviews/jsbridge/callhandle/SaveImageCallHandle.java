/*
 * Saves an image from the saveImage bridge call to local storage, either by downloading a URL or
 * by decoding base64 data. The shared readers take the value, file name and format from the
 * payload, and show a toast when input is missing or wrong. The outcome is shown to the user as a
 * toast with the saved path or a failure message. The page's callback is never applied.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SaveImageCallHandle implements CallHandle {
    /**
     * Accepted "format" values, case-sensitive and lower case only. Any other value maps to no
     * format.
     */
    private static final String FORMAT_JPEG = "jpeg";
    private static final String FORMAT_PNG = "png";
    private static final String FORMAT_WEBP = "webp";

    /**
     * Payload keys: type picks the source, value holds the URL or base64 data, name the file name,
     * and format the encoding.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "value";
    private static final String KEY_NAME = "name";
    private static final String KEY_FORMAT = "format";


    private static int imageCounter = 0;

    @Override
    public String tag() {
        return "saveImage";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {

        // Only the exact type "url" downloads. Any other value, including a missing type, takes
        // the base64 path.
        String type = readSourceType(object);
        if ("url".equals(type)) {
            saveRemoteImage(object);
        } else {
            saveBase64Image(object);
        }

    }

    /**
     * An empty value returns at once, because readImageValue has already toasted. Unlike the
     * base64 path, a null format is still passed to the loader.
     */
    private void saveRemoteImage(JSONObject object) {
        String imgUri = readImageValue(object);
        if (XTextUtil.isEmpty(imgUri)) {
            return;
        }
        String imgName = readImageName(object);
        Bitmap.CompressFormat compressFormat = readCompressFormat(object);

        // The download and save run on a new thread. The toasts run on the main thread, where the
        // success action gets the saved path.
        ImageLoaderUtil.rxSaveRemoteUriToLocal(imgUri, imgName, compressFormat)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String path) {
                        showSaveSuccessToast(path);
                    }

                    private void showSaveSuccessToast(String path) {
                        String message = "图片保存在: " + path;
                        XToastUtil.showToast(message);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showSaveErrorToast(throwable);
                    }

                    private void showSaveErrorToast(Throwable throwable) {
                        String message = "保存图片失败";
                        XToastUtil.showToast(message);
                    }
                });

    }

    /**
     * Decodes and saves synchronously on the calling thread, under the "/ExampleApp/picture"
     * directory argument.
     */
    private void saveBase64Image(JSONObject object) {
        String imgBase64 = readImageValue(object);
        if (XTextUtil.isEmpty(imgBase64)) {
            return;
        }
        String imgName = readImageName(object);

        Bitmap.CompressFormat compressFormat = readCompressFormat(object);
        // An unknown format stops here; readCompressFormat has already shown the toast.
        if (null == compressFormat) {
            return;
        }

        // An empty returned path counts as failure, which is reported to the user as a toast.
        String imgSavePath = ImageLoaderUtil.saveBase64ToLocal(imgBase64, imgName, "/ExampleApp/picture", compressFormat, true);
        if (XTextUtil.isEmpty(imgSavePath)) {
            XToastUtil.showToast("保存图片失败");
        } else {
            XToastUtil.showToast("图片保存在: " + imgSavePath);
        }
    }

    /**
     * Returns the "value" string, or "" when the key is missing, JSON null, or holds an empty
     * string. In each of those cases a "no image data" toast is shown, so callers only return.
     */
    private String readImageValue(JSONObject object) {
        String value = "";

        if (object.isNull(KEY_VALUE)) {
            XToastUtil.showToast("无图片数据");
        } else {
            try {
                value = object.getString(KEY_VALUE);
            } catch (JSONException e) {
                XLogUtil.log().e(e);
            }
            if (XTextUtil.isEmpty(value)) {
                XToastUtil.showToast("无图片数据");
            }
        }

        return value;
    }

    /**
     * Builds a file name from "name", and the result is never empty. Any directory part is
     * removed, a UUID stands in when nothing is left, and "img_" goes in front.
     */
    private String readImageName(JSONObject object) {
        String imgName = "";
        try {
            if (!object.isNull(KEY_NAME)) {
                imgName = object.getString(KEY_NAME);
            }
        } catch (JSONException e) {
            XLogUtil.log().e(e);
            if (Config.DEBUG) {
                XToastUtil.showToast("图片名字错误");
            }
        }

        // Removing directory parts keeps a name such as "../x" from pointing outside the target
        // folder. "a/b\\c.png" becomes "c.png", then "img_c.png".
        imgName = stripDirectories(imgName);

        if (XTextUtil.isEmpty(imgName)) {
            imgName = UUID.randomUUID().toString();
        }

        // The prefix is always added, so even a random name looks like "img_<uuid>".
        return "img_" + imgName;
    }

    /**
     * Cuts at whichever separator comes last, '/' or '\\'. A name ending in a separator, like
     * "dir/", becomes empty.
     */
    private String stripDirectories(String name) {
        int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return index >= 0 ? name.substring(index + 1) : name;
    }

    /**
     * An empty or missing format defaults to "png". An unknown one such as "PNG" or "gif" returns
     * null and shows a toast, once here, whichever path called.
     */
    private Bitmap.CompressFormat readCompressFormat(JSONObject object) {
        String imgType = "";

        try {
            if (!object.isNull(KEY_FORMAT)) {
                imgType = object.getString(KEY_FORMAT);
            }
        } catch (JSONException e) {
            XLogUtil.log().e(e);
            if (Config.DEBUG) {
                XToastUtil.showToast("图片类型无法识别");
            }
        }

        if (XTextUtil.isEmpty(imgType)) {
            imgType = SaveImageCallHandle.FORMAT_PNG;
        }
        Bitmap.CompressFormat compressFormat = parseCompressFormat(imgType);
        if (null == compressFormat) {
            XToastUtil.showToast("图片类型无法识别");
        }

        return compressFormat;
    }

    /**
     * Maps the three accepted strings to Bitmap.CompressFormat. Any other string falls through the
     * switch and stays null.
     */
    private Bitmap.CompressFormat parseCompressFormat(String imgType) {

        Bitmap.CompressFormat compressFormat = null;

        switch (imgType) {
            case FORMAT_JPEG:
                compressFormat = Bitmap.CompressFormat.JPEG;
                break;
            case FORMAT_PNG:
                compressFormat = Bitmap.CompressFormat.PNG;
                break;
            case FORMAT_WEBP:
                compressFormat = Bitmap.CompressFormat.WEBP;
                break;
        }

        return compressFormat;
    }

    /**
     * A missing "type" makes getString throw. The exception is caught and the default "base64" is
     * kept.
     */
    private String readSourceType(JSONObject object) {
        String type = "base64";
        try {
            type = object.getString(KEY_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

}
