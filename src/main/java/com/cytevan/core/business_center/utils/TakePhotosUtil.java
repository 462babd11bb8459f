/*
 * Runs two ways of getting a photo and one way of cropping it, each as a round trip through
 * startActivityForResult. showChooseMenu offers the camera or the album picker, and each is
 * launched under its own request code. The host activity then passes its result to
 * isTaskPhotoActivityResult and onActivityResult, which turn it into a list of file paths. For the
 * camera, the output file path is created before launch and kept in CacheManager under one fixed
 * key, and the result side reads it back from there. Cropping is a separate round trip: cropImage
 * launches under PHOTO_CROP and onCropImageActivityResult reads back the cropped path.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ImageCropActivity;
import com.cytevan.core.business_center.activity.photo_picker.ImgFileListActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 拍照帮助类
 */
public class TakePhotosUtil {

    /**
     * Cache key that carries the camera output path from openSystemImageCapture across to
     * getCapturedPhotoPath.
     */
    private static final String photoPathCacheKey = "CacheKey_PhotoPathBySystemImageCapture";

    /**
     * Passes 0 for both sizes; the sizes only matter on the album branch, where they are forwarded
     * unchanged.
     */
    public static void showChooseMenu(final Activity activity){
        showChooseMenu(activity,0,0);
    }

    /**
     * The first option opens the camera and the second opens the album picker, which receives
     * thisSize and imageSize.
     */
    public static void showChooseMenu(final Activity activity, final int thisSize, final int imageSize){
        XAlertDialogUtil.simpleBaseDialog(activity, "",
                activity.getString(R.string.myuser_avatar_dialog_cameraupload),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        openSystemImageCapture(activity);
                    }
                }, activity.getString(R.string.myuser_avatar_dialog_photoupload),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        takePhotosByAlbum(activity,thisSize,imageSize);
                    }
                });
    }

    /**
     * Needs mounted external storage; if it is not mounted, it shows a toast and launches nothing.
     */
    public static void openSystemImageCapture(Activity activity){
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            XToastUtil.showToast("SD不可用");
        }else{
            String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Clears the previous capture's path before a new one is stored, so the key only ever
            // holds the latest launch.
            CacheManager.get(activity).remove(photoPathCacheKey);
            // The random UUID gives every capture its own temp file, so a new shot never
            // overwrites an earlier one still in use.
            String localPhoto = "/AppPhotos/temp/temp_"+ UUID.randomUUID().toString()+".jpg";
            String imgPath = storageRoot + localPhoto;
            // Stored before launching because the result side reads the path from this key rather
            // than from the returned Intent.
            CacheManager.get(activity).put(photoPathCacheKey,imgPath);
            File f = new File(imgPath);
            // The directory is made only when it is missing, and a mkdirs failure aborts before
            // the camera starts. The empty file is pre-created only in the branch where the
            // directory was just made.
            if(!f.getParentFile().exists()){
                Boolean is = f.getParentFile().mkdirs();
                if(!is){
                    XToastUtil.showToast("创建拍照图片目录失败");
                    return;
                }else{
                    try {
                        f.createNewFile();
                    } catch (IOException e) {
                        XLogUtil.log().e(e);
                        XToastUtil.showToast("创建拍照图片失败");
                        return;
                    }
                }
            }
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
            // PHOTO_GRAPH must match the camera checks in isTaskPhotoActivityResult and onActivityResult.
            activity.startActivityForResult(intent,ActivityForResult.PHOTO_GRAPH);
        }
    }

    /**
     * 相册中获取图片
     * @param activity
     * @param thisSize
     * @param imageSize
     */
    public static void takePhotosByAlbum(Activity activity,int thisSize,int imageSize){
        Intent intent = new Intent();
        intent.setClass(activity,ImgFileListActivity.class);
        // PHOTO_ALBUM is sent both as an extra and as the request code. It must match the album checks at
        // the result side.
        intent.putExtra("requestCode",ActivityForResult.PHOTO_ALBUM);
        // Both sizes are passed through as extras without being checked.
        intent.putExtra("thisSize",thisSize);
        intent.putExtra("imageSize",imageSize);
        activity.startActivityForResult(intent,ActivityForResult.PHOTO_ALBUM);
    }

    /**
     * Reads the "files" string-list extra; a cancelled result, null data or a missing key all give
     * an empty list, never null.
     */
    private static List<String> getAlbumResultPaths(int resultCode, Intent data){
        List<String> resultPaths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> fileList = null;
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("files"))
                fileList = data.getExtras().getStringArrayList("files");
            if (fileList != null) {
                resultPaths.addAll(fileList);
            }
        }
        return resultPaths;
    }

    /**
     * Returns "" after a toast when the capture was cancelled or storage is unmounted.
     */
    private static String getCapturedPhotoPath(Activity activity, int resultCode, Intent data){
        String path = "";

        if (resultCode != Activity.RESULT_OK) {
            XToastUtil.showToast(R.string.no_photo);
        } else {
            if (!Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                XToastUtil.showToast(R.string.no_SD);
            }else{
                // Camera apps given EXTRA_OUTPUT commonly return no data, so the path cached at
                // launch is the main source. If the cache holds nothing, the returned Uri's string
                // is used, and if there is no Uri either the result stays null.
                path = CacheManager.get(activity).getAsString(photoPathCacheKey);
                if (path == null) {
                    Uri uri = null;
                    if (data != null && data.getData() != null) {
                        uri = data.getData();
                    }
                    if (uri != null) {
                        path = uri.toString();
                    }
                    XToastUtil.showToast(R.string.cancel_upload);
                }
            }
        }
        return path;
    }


    /**
     * 判断是否是拍照或相册的 onActivityResult
     * @param requestCode
     * @return
     */
    public static boolean isTaskPhotoActivityResult(int requestCode){
        // Lets a host activity decide whether to forward its result here before calling
        // onActivityResult.
        return requestCode == ActivityForResult.PHOTO_ALBUM || requestCode == ActivityForResult.PHOTO_GRAPH;
    }

    /**
     * Returns zero or more album paths, at most one camera path, or an empty list for any other
     * request code.
     */
    public static List<String> onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
        List<String> resultPaths = new ArrayList<>();

        if (requestCode == ActivityForResult.PHOTO_ALBUM) {//相册选取
            resultPaths.addAll(getAlbumResultPaths(resultCode,data));
        } else if (requestCode == ActivityForResult.PHOTO_GRAPH) {//上传拍摄的图片
            String path = getCapturedPhotoPath(activity,resultCode,data);
            // Drops both the "" and the null results of getCapturedPhotoPath, so the list holds
            // only non-empty paths.
            if (XTextUtil.isNotEmpty(path)) {
                resultPaths.add(path);
            }
        }

        return resultPaths;
    }

    //----------剪切---------

    /**
     * 剪切图片
     * @param context
     * @param cropPath 剪切图片本地路径
     */
    public static void cropImage(Context context, String cropPath){
        // An empty path shows a toast and starts no crop.
        if(XTextUtil.isEmpty(cropPath)){
            XToastUtil.showToast("找不到图片");
            return;
        }
        cropPath = cropPath.replace("file://", "");

        // The context is later cast to Activity, so a non-Activity context throws
        // ClassCastException.
        Intent intent = new Intent();
        intent.putExtra("url", cropPath);
        intent.setClass(context, ImageCropActivity.class);

        ((Activity)context).startActivityForResult(intent, ActivityForResult.PHOTO_CROP);
    }

    /**
     * 判断是否是剪切的 onActivityResult
     * @param requestCode
     * @return
     */
    public static boolean isCropImageActivityResult(int requestCode){
        return requestCode == ActivityForResult.PHOTO_CROP;
    }

    /**
     *  剪切完的图片
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public static String onCropImageActivityResult(int requestCode, int resultCode, Intent data){
        // Stays null unless the request code is PHOTO_CROP, the result is RESULT_OK and data is
        // present. It is also null, with a toast, when the "path" extra is absent.
        String path = null;
        // 在剪切中 再取得图片 替换图片
        if (requestCode == ActivityForResult.PHOTO_CROP && resultCode == Activity.RESULT_OK && data != null) {
            path = data.getStringExtra("path");
            if(path == null){
                XToastUtil.showToast("剪裁出错,找不到图片");
            }
        }
        return path;
    }
}
