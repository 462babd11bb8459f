/*
 * Tracks a batch of local images uploaded through the ImageUploadUtils singleton, with one
 * ImageModel per image. Each model's image id is the next tag value, and the same number goes out
 * as the upload tag, so the success and failure callbacks find their model by comparing ids. A
 * model with a code has succeeded, and one with the upload flag set is in flight.
 * checkImagesUpload resubmits any other model that has a url.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图上传工具
 */
public class ImagesManyUploadUtils implements ImageUploadUtils.ImageUpLoadListener {
    public enum UploadStatus {
        success,loading,fail
    }
    private ImagesManyUpLoadListener listener;
    public interface ImagesManyUpLoadListener {
        void imageUploadStatus(UploadStatus uploadStatus);
    }

    /**
     * Incremented before use, so the first image gets id 0.
     */
    public int tag = -1;//tag 是唯一ID
    private List<ImageModel> images = new ArrayList<>();
    String uploadType;

    /**
     * 启动图片地址上传
     * @param context 上下文
     */
    public void initImageCodes(Context context, List<String> urls, String type, ImagesManyUpLoadListener listener){
        this.listener =listener;
        for (String url: urls) {
            tag = tag + 1;
            ImageModel imageModel =new ImageModel();
            String str ="file://";
            imageModel.setUrl(url.indexOf(str) == 0 ? url: (str +url));
            imageModel.setImage_id(""+tag);
            imageModel.setImageUpload(true);
            images.add(imageModel);
            this.uploadType = type;
            ImageUploadUtils.getInstance().initImageCode(context, url,uploadType, tag, this);
        }
    }
    /**
     * 检查图片上传状态，并重新上传未成功的图片
     * @param context 上下文
     */
    public UploadStatus checkImagesUpload(Context context){
        int count = 0;
        int successCount = 0;
        for (ImageModel imageModel: images) {
            // Any non-null code counts as success here, even an empty one, while the resubmit test
            // and getImageCodes check for emptiness.
            if (imageModel.code != null) {
                successCount = successCount +1;
            }else if (imageModel.isImageUpload()) {
                count = count +1;
            }else if(!XTextUtil.isEmpty(imageModel.getUrl()) && XTextUtil.isEmpty(imageModel.getCode())){
                imageModel.setImageUpload(true);
                // Image ids must parse as integers, or parseInt throws here.
                ImageUploadUtils.getInstance().initImageCode(context, imageModel.getUrl(),uploadType, Integer.parseInt(imageModel.getImage_id()), this);
            }
        }
        if (count > 0) {

            return UploadStatus.loading;
        }

        // An empty list returns success. Resubmitted models count toward neither total, so one
        // success and one failure out of two returns fail while the retry runs.
        return (successCount == images.size()) ? UploadStatus.success: UploadStatus.fail;
    }

    /**
     * 获取缓存集合
     * @return
     */
    public List<ImageModel> getImageeCollectList(){
        return images;
    }

    /**
     * 恢复数据
     * @param imageModels
     */
    public void setOnRestoreDatas(List<ImageModel> imageModels){
        // Restored models are appended as they are, and tag is advanced past their numeric ids.
        images.addAll(imageModels);
        for (ImageModel imageModel: imageModels) {
            try {
                // Non-numeric ids are skipped; restoring ids "0" and "3" onto tag -1 leaves tag 3,
                // so the next new image gets id 4.
                tag = Math.max(tag, Integer.parseInt(imageModel.getImage_id()));
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * 获取imageCode集合
     * @return
     */
    public List<String> getImageCodes(){
        List<String> codes = new ArrayList<>();
        for (ImageModel imageModel: images) {
            if (!XTextUtil.isEmpty(imageModel.getCode())) {
                codes.add(imageModel.getCode());
            }
        }
        return codes;
    }

    /**
     * 把图片上传status设置为false
     */
    public void cencalImageUpload(){
        for (ImageModel imageModel: images) {
            // With the flags cleared, the next checkImagesUpload resubmits every model that still
            // has no code and has a url.
            imageModel.setImageUpload(false);
        }
    }
    /**
     * tag is not reset, so ids of images added afterwards keep counting up.
     */
    public void onDestroy() {
        ImageUploadUtils.getInstance().onDestroy();
        listener = null;
        images.clear();
    }
    public void removeImageCodes(int position){

        if (-1 <position && position< images.size()) {
            int url = 0;

            try{
                url = Integer.parseInt(images.get(position).getImage_id());
            }catch (ClassCastException e){
            }
            BaseRetrofitApi.cancel(""+url);
            images.remove(position);
        }
    }


    public void removeImageCodes(String uri){
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getUrl().equals(uri)) {
                removeImageCodes(i);
                break;
            }
        }
    }

    /**
     * 上传图片成功
     * @param code
     * @param tag
     */
    @Override
    public void imageUploadSuccess(String code, int tag){
        XLogUtil.log().e("onImageSuccessUpLoad===="+tag);
        int count = 0;
        for (ImageModel image: images) {
            // An id with no model, for example after removal, sets nothing, but the count still
            // runs; success fires only when all models have codes, as when the third of three
            // arrives.
            if (image.getImage_id().equals(""+tag)) {
                image.setCode(code);
                image.setImageUpload(false);
            }
            if (image.code != null) {
                count = count +1;
            }
        }
        if (count == images.size() && listener != null) {
            listener.imageUploadStatus(UploadStatus.success);

        }
    }

    /**
     * 上传图片回调失败
     * @param msg
     * @param tag
     */
    @Override
    public void imageUploadFail(int errorcode,String msg, int tag) {
        XLogUtil.log().e("imageUploadFail===="+"tag:"+msg+tag);
        for (ImageModel image: images) {
            if (image.getImage_id().equals(""+tag)) {
                // Clearing the flag marks the model for resubmission; fail is reported on each
                // failure, even while other images are still uploading.
                image.setImageUpload(false);
            }
        }


        if (listener != null) {
            listener.imageUploadStatus(UploadStatus.fail);

        }
    }


}
