package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.utils.XExecutorUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class LuBanImageUploadUtils extends Handler implements ImageLoadingListener {

    private LuBanImageUploadUtils(){}
    private static class InstanceHolder{
        /**
         * Built here with the no-argument Handler constructor, so it binds to the looper of the
         * thread that first calls getInstance, and handleMessage runs there.
         */
        private static LuBanImageUploadUtils instance = new LuBanImageUploadUtils();
    }
    public static LuBanImageUploadUtils getInstance(){
        return InstanceHolder.instance;
    }
    /**
     * HTTP_FAIL comes from onError. LOCAL_FAIL comes from a missing bitmap, a compression error or
     * a missing request. JSON_FAIL comes from onJsonDataNoFound.
     */
    public static final int HTTP_FAIL = -1;
    public static final int LOCAL_FAIL = -2;
    public static final int JSON_FAIL = -3;

    public interface ImageUpLoadListener{
        void imageUploadSuccess(String code,int tag);
        void imageUploadFail(int errorcode,String msg,int tag);
    }
    private Context context = null;
    private ImageUpLoadListener listener;
    class UploadRequest{
        public UploadRequest(String type,int retryNo){
            this.type = type;
            this.retryNo = retryNo;
        }

        public String type;
        public int retryNo;
    }
    /**
     * Keyed by the prefixed url handed to the loader, which is the uri the loader callbacks
     * receive. Submitting the same file again replaces its type and number, and only onDestroy
     * removes entries.
     */
    private Map<String,UploadRequest> pendingUploads = new ArrayMap<>();
    /**
     * 图片上传获取code码
     * @param context 上下文
     * @param uri 图片的uri,可以带file://
     * @param type 图片的上传类型，使用范围
     * @param retryNo 图片的标识，回调时返回
     */
    public void initImageCode(Context context,final String uri,String type,final int retryNo,ImageUpLoadListener listener) {
        this.context = context;
        this.listener = listener;
        String str ="file://";
        String url = (uri.indexOf(str) == 0) ? uri: (str +uri);
        pendingUploads.put(url,new UploadRequest(type,retryNo));
        ImageLoaderUtil.getInstance().loadImage(url, new ImageSize(480, 800), DisplayImageOptionsUtils.CompressOptions, this);
    }

    @Override
    public void onLoadingStarted(String uri, View view) {

    }

    /**
     * A failed or cancelled load reports nothing to the listener; only onLoadingComplete moves the
     * upload on.
     */
    @Override
    public void onLoadingFailed(String uri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(final String uri, View view, Bitmap loadedImage) {
        if(loadedImage == null) {
            // A url with no recorded request is reported with number 0.
            if(listener != null) listener.imageUploadFail(LOCAL_FAIL,"找不到图片",pendingUploads.containsKey(uri)?pendingUploads.get(uri).retryNo:0);
            return;
        }

        XExecutorUtil.getInstance().getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                ImageLoaderUtil.getBase64FromCompressBitmap(context, uri.replace("file://",""), new ImageLoaderUtil.OnBase64Listener() {
                    @Override
                    public void success(String base64) {
                        android.os.Message message = Message.obtain();
                        // The url travels with the base64 so handleMessage can find the type and
                        // number recorded for it.
                        Bundle bundle = new Bundle();
                        bundle.putString("base64",base64);
                        bundle.putString("url",uri);
                        message.setData(bundle);
                        sendMessage(message);
                    }

                    @Override
                    public void error() {
                        // This callback runs on the pool thread, so the report is posted to the handler's thread.
                        LuBanImageUploadUtils.this.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null) listener.imageUploadFail(LOCAL_FAIL,"图片压缩错误",pendingUploads.containsKey(uri)?pendingUploads.get(uri).retryNo:0);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onLoadingCancelled(String uri, View view) {

    }

    @Override
    public void handleMessage(Message msg) {

        final Bundle bundle = msg.getData();
        if(bundle == null)  {
            if(listener != null) listener.imageUploadFail(LOCAL_FAIL,"data数据错误",0);
            return;
        }
        final UploadRequest loadValues;
        // Looks up the url string from the bundle; a missing entry, for instance after onDestroy
        // cleared the map, is reported as LOCAL_FAIL with number 0.
        if(pendingUploads.containsKey(bundle.get("url"))){
            loadValues = pendingUploads.get(bundle.get("url"));
        }else{
            loadValues = null;
        }

        if(loadValues == null) {
            if(listener != null) listener.imageUploadFail(LOCAL_FAIL,"loadValues数据错误",0);
            return;
        }
        XExecutorUtil.getInstance().getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                GeneralApi.postOldImages(context, bundle.get("base64").toString(), loadValues.type, new CallbackResponseHandler(ImageModel.class){

                    @Override
                    public void onJsonDataSuccess(Object jsonData) {
                        onImageUploaded((ImageModel) jsonData);
                    }



                    @Override
                    public void onHttpComplete() {
                    }

                    public void onImageUploaded(ImageModel imageModel) {
                        // getRetryNo returns the number given to setRetryNo when this handler was
                        // created.
                        if(LuBanImageUploadUtils.this.listener != null) LuBanImageUploadUtils.this.listener.imageUploadSuccess(imageModel.getCode(),getRetryNo());
                    }




                    @Override
                    public boolean onError(int errStatus, String errMsg) {
                        // Cancels the call under the number as a string, reports the failure, and
                        // leaves the return value to super.onError.
                        LuBanImageUploadUtils.this.cancle(getRetryNo());
                        if(LuBanImageUploadUtils.this.listener != null) LuBanImageUploadUtils.this.listener.imageUploadFail(HTTP_FAIL,"网络错误，请重新上传.",getRetryNo());
                        return super.onError(errStatus, errMsg);
                    }

                    @Override
                    public void onJsonDataNoFound(int errStatus, String errMsg) {
                        if(LuBanImageUploadUtils.this.listener != null) LuBanImageUploadUtils.this.listener.imageUploadFail(JSON_FAIL,errMsg,getRetryNo());
                    }
                }.setRetryNo(loadValues.retryNo));
            }
        });
    }
    /**
     * Passes the number, as a string, to BaseRetrofitApi.cancel as the tag to cancel.
     */
    public void cancle(int retryNo){
        BaseRetrofitApi.cancel(""+retryNo);
    }
    /**
     * Callbacks still in flight afterwards find no listener and report nothing.
     */
    public void onDestroy() {
       context = null;
        listener =null;
        pendingUploads.clear();
    }
}
