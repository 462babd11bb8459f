/*
 * Tracks a batch of local images uploaded one at a time through the LuBanImageUploadUtils
 * singleton, keeping one ImageModel per image whose id is a running numeric tag. initImageCodes
 * creates the models and starts each upload with its tag. The singleton reports back through
 * imageUploadSuccess or imageUploadFail, which find the model by that tag, store any returned code
 * and clear its uploading flag. checkImagesUpload polls the batch and restarts images that stopped
 * without a code, and getImageCodes collects the codes gathered so far. The model list and the tag
 * counter are shared by every method, so ids stay unique only while tag keeps rising across calls.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class LuBanImagesManyUploadUtils implements LuBanImageUploadUtils.ImageUpLoadListener{


    /**
     * Result of a batch check: success when every model has a code, loading while any model is
     * still uploading, and fail otherwise.
     */
    public static enum UploadStatus {
        success,
        loading,
        fail,
    }

    private LuBanImagesManyUploadListener uploadListener;

    private List<ImageModel> imageModels = new ArrayList<ImageModel>();
    private LuBanImagesManyUploadProgressListener progressListener = null;
    /**
     * Last tag handed out; it starts at -1 so the first image gets id "0". Each new image
     * increments it before use, and setOnRestoreDatas can raise it.
     */
    public int tag = -1;
    /**
     * Kept from the latest initImageCodes call so that checkImagesUpload can restart uploads with
     * the same key.
     */
    String uploadKey;
    public LuBanImagesManyUploadUtils() {
    }

    public interface LuBanImagesManyUploadListener{
        void imageUploadStatus(UploadStatus uploadStatus);
    }
    public interface LuBanImagesManyUploadProgressListener{
        void imageUploadProgress(int hasValue, int totalValue);
    }

	public void initImageCodes(Context context,List<String> urls,String uploadKey,LuBanImagesManyUploadListener uploadListener){
        this.uploadListener = uploadListener;
        
		for (String url : urls) {
            tag++;
            ImageModel model = new ImageModel();
            model.setUrl(url.indexOf("file://") != 0 ? "file://" + url : url);
            // The id is the tag as text, because callbacks carry only the tag and find this model
            // by comparing ids.
            model.setImage_id(""+tag);
            // Marked as uploading before the request starts, so a check made in between reports
            // loading.
            model.setImageUpload(true);
            imageModels.add(model);
            this.uploadKey = uploadKey;

            LuBanImageUploadUtils.getInstance().initImageCode(context, url, uploadKey, tag, this);
        }
	}

    /**
     * Same as the other overload, but also registers the progress listener that imageUploadSuccess
     * reports to.
     */
    public void initImageCodes(Context context,List<String> urls,String uploadKey,LuBanImagesManyUploadListener uploadListener,LuBanImagesManyUploadProgressListener progressListener){
        this.uploadListener = uploadListener;
        this.progressListener = progressListener;


        for (String url : urls) {
			tag++;
			ImageModel model = new ImageModel();
			model.setUrl(url.indexOf("file://") != 0 ? "file://" + url : url);
			model.setImage_id(""+tag);
			model.setImageUpload(true);
			imageModels.add(model);
			this.uploadKey = uploadKey;

			LuBanImageUploadUtils.getInstance().initImageCode(context, url, uploadKey, tag, this);
		}
	}

	/**
	 * 循环获取code
	 */
	public UploadStatus checkImagesUpload(Context context){

        // 判断状态
        int count = 0;
        int countSucces = 0;
        for (ImageModel imageModel : imageModels) {
            // A model with a code counts as done whatever its uploading flag says.
            if (imageModel.code != null) {
                countSucces ++;
                continue;
            }
            if (imageModel.isImageUpload()) {
                count++;
            } else {
                if (!XTextUtil.isEmpty(imageModel.getUrl())) { // 有URL之后
                    if (XTextUtil.isEmpty(imageModel.getCode())) { //code为空时，重连
                        imageModel.setImageUpload(true);
                        LuBanImageUploadUtils.getInstance().initImageCode(context, imageModel.getUrl(), uploadKey, Integer.parseInt(imageModel.getImage_id()), this);
                    }
                }
            }
        }

        // 返回结果
        if (count > 0) {
            return UploadStatus.loading;
        }

        // With an empty list both counts are 0, so the check returns success.
        if (countSucces == imageModels.size()) {
            return UploadStatus.success;
        } else {
            return UploadStatus.fail;
        }
    }

    public List<ImageModel> getImageeCollectList(){
        return  imageModels;
    }

    public void clearImageCollectList(){
        if(imageModels != null) {
            imageModels.clear();
        }
    }

    /**
     * Appends the saved models and raises tag to their largest numeric id so new images get fresh
     * ids. For example, ids "0" and "4" with tag -1 give tag 4, and the next image gets "5". Ids
     * that do not parse are skipped.
     */
    public void setOnRestoreDatas(List<ImageModel> imageCollectModels){
        imageModels.addAll(imageCollectModels);
        for (ImageModel model : imageCollectModels) {
            try {
                tag = Math.max(tag, Integer.parseInt(model.getImage_id()));
            } catch (NumberFormatException e) {
            }
        }
    }
    /**
     * 遍历得到code
     */
	public List<String> getImageCodes(){
		List<String> imageCodes = new ArrayList<String>();
		// Follows list order and skips models without a code, so the result can be shorter than
		// the model list.
		for (ImageModel imageModel : imageModels) {
            if (!XTextUtil.isEmpty(imageModel.getCode())) {
            	imageCodes.add(imageModel.getCode());
			}
		}
		return imageCodes;
	}

    /**
     * 停止上传
     */
    public void cancelImageUpload()
    {
        // Only clears the uploading flags; a later checkImagesUpload treats these models as
        // stopped and restarts any that have no code.
        for (ImageModel imageModel : imageModels) {
            imageModel.setImageUpload(false);
        }
    }
    /**
     * 操作结束，清除在上传的线程
     **/
    public void onDestroy(){
        // Tears down the shared single-image uploader, drops the status listener and empties the
        // list. tag is not reset, so ids keep rising if the instance is reused.
        LuBanImageUploadUtils.getInstance().onDestroy();
        uploadListener = null;
        imageModels.clear();
    }

    /**
     * 删除索引
     */
    public void removeImageCodes(int position){
        // Positions outside the list are ignored.
        if(-1 < position && position < imageModels.size()) {
            int taggg = 0;
            try {

                taggg = Integer.parseInt(imageModels.get(position).getImage_id());
            }catch (ClassCastException e)
            {

            }
            // Cancels the network request tagged with this image's id before the model is dropped.
            BaseRetrofitApi.cancel(taggg+"");
            imageModels.remove(position);
        }
    }

    public void removeImageCodes(String url){
        for (int i = 0;i<imageModels.size();i++){
            if(imageModels.get(i).getUrl().equals(url)) {

                removeImageCodes(i);
                break;
            }
        }
    }

    @Override
    public void imageUploadSuccess(String code, int tag)
    {
        XLogUtil.log().e("onImageSuccessUpLoad===="+tag);
        int count = 0;
        // count tallies every coded model in the list, including the one just updated, e.g. 2 of 3
        // gives progress (2, 3).
        for (ImageModel imageModel : imageModels) {
            if (imageModel.getImage_id().equals(tag+"")) {
                imageModel.setCode(code);
                imageModel.setImageUpload(false);
            }
            if (imageModel.code != null) {
                count++;
            }
        }

        // 上传进度
        if (progressListener != null) {
            progressListener.imageUploadProgress(count,imageModels.size());
        }

        // Success is reported only when the last missing code arrives.
        if (count == imageModels.size()) {
            if (uploadListener != null) {
                uploadListener.imageUploadStatus(UploadStatus.success);
            }
        }
    }

    @Override
    public void imageUploadFail(int code, String uri, int tag) {
        XLogUtil.log().e("imageUploadFail===="+"tag:" + uri +  tag);
        // The code stays null, so a later checkImagesUpload restarts this image; the listener
        // hears fail for each single failure.
        for (ImageModel imageModel : imageModels) {
            if (imageModel.getImage_id().equals(tag+"")) {
                imageModel.setImageUpload(false); // 只是停止
            }
        }
        if (uploadListener != null) {
            uploadListener.imageUploadStatus(UploadStatus.fail);
        }
    }
}
