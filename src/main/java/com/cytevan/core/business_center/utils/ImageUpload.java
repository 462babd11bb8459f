/*
 * Compresses local image files and uploads each one as a base64 string, turning every server reply
 * into an ImageUploadBeen that holds the url, the code and the source path. In the instance flow,
 * uploadImage queues paths in pendingPaths and runs uploadImageAsObservable off the main thread.
 * On the main thread it sorts each result into successDatas or failPaths, applies deletions queued
 * while loading, then notifies the listener. uploadStatus gates the getters and deleteImage. The
 * static uploadImageObservable methods build a standalone chain that none of this shared state
 * touches, and the photo helpers feed picked paths back into uploadImage.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.utils.luban.Luban;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageUpload {
    /**
     * Kept so that a later uploadImage call or cancel can unsubscribe the batch that is still
     * running.
     */
    Subscription subscription;
    public Context context;
    public ImageUpLoadListener imageUpLoadListener;
    /**
     * Holds SUCCESS, LOADING or FAIL once an upload has started; the initial 0 matches none of
     * them, so the getters return null until a batch completes.
     */
    int uploadStatus;
    /**
     * Results with both a url and a code. They keep the input order because concatMapEager emits
     * in source order, and the list is not cleared between batches.
     */
    List<ImageUploadBeen> successDatas = new CopyOnWriteArrayList<>();
    /**
     * Positions passed to deleteImage while a batch is loading; onCompleted removes them from
     * successDatas.
     */
    List<Integer> deleteIndexes = new CopyOnWriteArrayList<>();
    /**
     * Paths that have not yet been matched to a result. handleBeen pops the head for each
     * emission, which relies on results arriving in the same order as the paths.
     */
    List<String> pendingPaths = new CopyOnWriteArrayList<>();
    List<String> failPaths = new CopyOnWriteArrayList<>();

    public static final int SUCCESS = 1001;
    public static final int LOADING = 1002;
    public static final int FAIL = 1003;

    @Retention(RetentionPolicy.SOURCE)
    @interface STATUS{

    }

    public ImageUpload(Context context) {
        this.context = context;
    }

    public ImageUpload(Context context, ImageUpLoadListener imageUpLoadListener) {
        this.context = context;
        this.imageUpLoadListener = imageUpLoadListener;
    }

    public ImageUpload setImageUpLoadListener(ImageUpLoadListener imageUpLoadListener) {
        this.imageUpLoadListener = imageUpLoadListener;
        return this;
    }

    /**
     * Emits the compressed file. When compression fails, the error is passed on to the subscriber.
     */
    private Observable<File> compressImage(String path) {
        // The Luban work sits inside flatMap on just(path), so compression runs when the chain is
        // subscribed, on the subscriber's scheduler, rather than when the Observable is built.
        return Observable.just(path).flatMap(new Func1<String, Observable<File>>() {
            @Override
            public Observable<File> call(String path) {
                XLogUtil.log().e("ImageUploadBeen====Luban");
                Luban.destroy();
                return Luban.get(context).load(new File(path))
                        .putGear(4)
                        .setMaxHeight(1280)
                        .setMaxWidth(960).setMaxSize(250)
                        .asObservable();
            }
        });
    }

    /**
     * Posts the base64 image with its usage through GeneralApi.postImages; requestUploadV3 below
     * differs only in calling postImagesV3.
     */
    private Observable<ImageModel> requestUpload(String base64, String usage) {

        return RxRetrofit.Builder.newBuilder(context).build()
                .load(GeneralApi.postImages(base64, usage));
    }

    private Observable<ImageModel> requestUploadV3(String base64, String usage) {
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(GeneralApi.postImagesV3(base64, usage));
    }


    private Observable<ImageUploadBeen> uploadSingleImage(final String path, final String usage) {
        String originalPath = path;
        if (path.startsWith("file://")) {
            originalPath = path.replace("file://", "");
        }

        // Any error that remains after retryWhen has resubscribed the whole compress-and-upload
        // chain under RetryWithDelay is turned into a bean by onErrorReturn.
        return compressImage(originalPath)
                .subscribeOn(Schedulers.newThread())
                .concatMapEager(new Func1<File, Observable<ImageUploadBeen>>() {
                    @Override
                    public Observable<ImageUploadBeen> call(File file) {
                        return uploadFile(file);
                    }

                    public Observable<ImageUploadBeen> uploadFile(File file) {
                        XLogUtil.log().e("ImageUploadBeen====sleep");
                        return requestUpload(ImageLoaderUtil.getBase64FromPath(file.getPath()), usage)
                                .map(new Func1<ImageModel, ImageUploadBeen>() {
                                    @Override
                                    public ImageUploadBeen call(ImageModel imageModel) {
                                        return toUploadBeen(imageModel);
                                    }

                                    public ImageUploadBeen toUploadBeen(ImageModel imageModel) {
                                        return new ImageUploadBeen(imageModel.getUrl(), imageModel.getCode(),path);
                                    }
                                });
                    }
                })
                .retryWhen(new RetryWithDelay(3, 0))
                .onErrorReturn(new Func1<Throwable, ImageUploadBeen>() {
                    @Override
                    public ImageUploadBeen call(Throwable throwable) {
                        return emptyBeen(throwable);
                    }

                    // Null url and code make isUploadSuccess false, so a failed image becomes a
                    // failure entry instead of an error that would end the whole batch.
                    public ImageUploadBeen emptyBeen(Throwable throwable) {
                        return new ImageUploadBeen(null, null,path);
                    }
                });
    }


    /**
     * A null or empty list returns without changing any state. New paths are appended to
     * pendingPaths, so paths left over from an unsubscribed run are uploaded again ahead of them.
     */
    public void uploadImage(List<String> paths, String usage) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        uploadStatus = LOADING;
        pendingPaths.addAll(paths);
        // Observable.from iterates the CopyOnWriteArrayList through a snapshot, so the removals in
        // handleBeen do not disturb the iteration.
        subscription = uploadImageAsObservable(pendingPaths, usage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ImageUploadBeen>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        XLogUtil.log().e("ImageUploadBeen====onStart");
                        uploadStatus = LOADING;
                    }

                    @Override
                    public void onCompleted() {
                        XLogUtil.log().e("ImageUploadBeen====onCompleted");
                        uploadStatus = SUCCESS;
                        pendingPaths.clear();
                        // Indexes are applied in the order they were queued, and each removal
                        // shifts the later items. With [A,B,C] and the queue 0 then 1, A is
                        // removed and then C. Indexes beyond the current size are skipped.
                        for (Integer integer : deleteIndexes) {
                            if (integer < successDatas.size()) {
                                successDatas.remove(integer.intValue());
                            }
                        }
                        deleteIndexes.clear();
                        if (imageUpLoadListener != null) {
                            imageUpLoadListener.uploadComplete(successDatas, failPaths);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the status changes here: the listener is not called, and
                        // pendingPaths and the queued deletions are kept.
                        uploadStatus = FAIL;
                    }

                    @Override
                    public void onNext(ImageUploadBeen imageUploadBeen) {
                        handleBeen(imageUploadBeen);
                    }

                    public void handleBeen(ImageUploadBeen imageUploadBeen) {
                        XLogUtil.log().e("ImageUploadBeen===="+imageUploadBeen.isUploadSuccess());
                        // The head of pendingPaths is the path for this result, so a failure
                        // records it. If the list is empty, the result is dropped.
                        if (pendingPaths.size() != 0) {
                            if (imageUploadBeen.isUploadSuccess()) {
                                successDatas.add(imageUploadBeen);
                            } else {
                                failPaths.add(pendingPaths.get(0));
                            }
                            pendingPaths.remove(0);
                        }
                    }
                });
    }

    /**
     * Returns the live internal list, and only after a batch has completed; otherwise it returns
     * null.
     */
    public List<ImageUploadBeen> getSuccessDatas() {
        if (uploadStatus == SUCCESS) {
            return successDatas;
        }
        return null;
    }

    public List<String> getFailPaths() {
        if (uploadStatus == SUCCESS) {
            return failPaths;
        }
        return null;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void uploadImage(String path, String usage) {
        uploadImage(Arrays.asList(path), usage);
    }

    /**
     * The context must be an Activity; the cast throws ClassCastException for any other Context.
     */
    public void takePhotoUploadImage(int requestCode, int type) {
        TakePhotosUtil.showChooseMenu((Activity) context, requestCode, type);
    }

    /**
     * On SUCCESS the item is removed at once and stale queued indexes are discarded. While LOADING
     * the index is queued for onCompleted. On FAIL, or before any upload, the call does nothing.
     */
    public void deleteImage(int position) {
        if (uploadStatus == SUCCESS) {
            if (position < successDatas.size()) {
                successDatas.remove(position);
            }
            deleteIndexes.clear();
        }else if (uploadStatus == LOADING){
            deleteIndexes.add(position);
        }
    }

    public void clearAllSuccessData() {
        successDatas.clear();
    }

    /**
     * Whatever TakePhotosUtil returns is passed straight to uploadImage, so a null or empty result
     * starts no upload and is returned unchanged.
     */
    public List<String> onActivityResult(int requestCode, int resultCode, Intent data, String type) {

        List<String> resultPathS = TakePhotosUtil.onActivityResult((Activity) context, requestCode, resultCode, data);
        uploadImage(resultPathS, type);
        return resultPathS;
    }

    /**
     * Leaves uploadStatus at LOADING, so the getters keep returning null and later deleteImage
     * calls keep being queued.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * concatMapEager subscribes to every per-path chain at once but emits their results in path
     * order, which the pendingPaths matching depends on.
     */
    public Observable<ImageUploadBeen> uploadImageAsObservable(List<String> paths, final String usage) {
        return Observable.from(paths)
                .concatMapEager(new Func1<String, Observable<ImageUploadBeen>>() {
                    @Override
                    public Observable<ImageUploadBeen> call(String path) {
                        return uploadPath(path);
                    }

                    public Observable<ImageUploadBeen> uploadPath(String path) {
                        return uploadSingleImage(path, usage);
                    }
                });
    }

    /**
     * 构建一个可重复使用的Observable
     */
    public Observable<ImageUploadBeen> buildUploadImageObservable(final String path, final String usage, final boolean isUseV3) {

        return compressImage(path)
                .flatMap(new Func1<File, Observable<ImageUploadBeen>>() {
                    @Override
                    public Observable<ImageUploadBeen> call(File file) {
                        return uploadFile(file);
                    }

                    public Observable<ImageUploadBeen> uploadFile(File file) {
                        Observable<ImageModel> request = isUseV3 ? requestUploadV3(ImageLoaderUtil.getBase64FromPath(file.getPath()), usage)
                                : requestUpload(ImageLoaderUtil.getBase64FromPath(file.getPath()), usage);
                        return request
                                .map(new Func1<ImageModel, ImageUploadBeen>() {
                                    @Override
                                    public ImageUploadBeen call(ImageModel imageModel) {
                                        return toUploadBeen(imageModel);
                                    }

                                    public ImageUploadBeen toUploadBeen(ImageModel imageModel) {
                                        return new ImageUploadBeen(imageModel.getUrl(), imageModel.getCode());
                                    }
                                });
                    }
                })
                .map(new Func1<ImageUploadBeen, ImageUploadBeen>() {
                    @Override
                    public ImageUploadBeen call(ImageUploadBeen imageUploadBeen) {
                        return withOriginalPath(imageUploadBeen);
                    }

                    // Builds a fresh bean from the getter values together with the path as passed
                    // in, because the bean from toUploadBeen carries no path.
                    public ImageUploadBeen withOriginalPath(ImageUploadBeen imageUploadBeen) {
                        ImageUploadBeen completedBeen = new ImageUploadBeen();
                        completedBeen.setOriginalFilePath(path);
                        completedBeen.url = imageUploadBeen.getUrl();
                        completedBeen.code = imageUploadBeen.getCode();
                        return completedBeen;
                    }
                });
    }

    /**
     * 上传图片 返回 Observable 可自由控制
     */
    public static Observable<ImageUploadBeen> uploadImageObservable(Context context, String path, String usage) {
        // The temporary instance serves only as a holder for the context, and none of its list or
        // status fields are used.
        return new ImageUpload(context).buildUploadImageObservable(path, usage, false);
    }

    /**
     * 上传图片 返回 Observable 可自由控制
     */
    public static Observable<ImageUploadBeen> uploadImageObservable(Context context, String path, String usage,boolean isUseV3) {
        return new ImageUpload(context).buildUploadImageObservable(path, usage, isUseV3);
    }


    /**
     * One upload result. A failure bean from uploadSingleImage has a null url and code but still
     * carries its path.
     */
    public static class ImageUploadBeen {
        public String url;
        public String code;
        public String originalFilePath;

        public String getUrl() {
            return XTextUtil.isEmpty(url, "");
        }

        public String getCode() {
            return XTextUtil.isEmpty(code, "");
        }

        public ImageUploadBeen() {
        }

        public ImageUploadBeen(String url, String code) {
            this.url = url;
            this.code = code;
        }

        public ImageUploadBeen(String url, String code, String originalFilePath) {
            this.url = url;
            this.code = code;
            this.originalFilePath = originalFilePath;
        }

        public String getOriginalFilePath() {
            return XTextUtil.isEmpty(originalFilePath, "");
        }

        public void setOriginalFilePath(String originalFilePath) {
            this.originalFilePath = originalFilePath;
        }

        /**
         * Checks the raw fields, so success needs both url and code to be non-empty.
         */
        public boolean isUploadSuccess() {
            return XTextUtil.isNotEmpty(url) && XTextUtil.isNotEmpty(code);
        }

        @Override
        public String toString() {
            // Prints the url only; code and path are left out.
            return "ImageUploadBeen{" +
                    "url='" + url +

                    "}";
        }
    }


    /**
     * Called on the main thread from onCompleted with the live successDatas and failPaths lists.
     */
    public interface ImageUpLoadListener {
        void uploadComplete(List<ImageUploadBeen> successDatas, List<String> failPaths);
    }

}
