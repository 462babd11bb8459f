/*
 * Runs the head-picture change as one Rx chain. The system picker returns an image uri, and the
 * image is copied to a cache file. The crop screen then writes a 600 by 450 rounded picture, and
 * that file is uploaded through the OSS uploader for the configured endpoint. Each screen's answer
 * arrives as an ActivityBackWrapper, and filters drop answers that are not RESULT_OK. The result
 * is one UploadPhotoEvent delivered on the main thread, and the chain is dropped when the activity
 * is destroyed.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.activityconfig.RoundRectCropConfig;
import com.velvovex.r2.aliyunoss.AliyunManagerFactory;
import com.velvovex.r2.aliyunoss.PutObjectSamples;
import com.velvovex.r2.rx.ActivityBackWrapper;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.PathGenUtil;
import com.velvovex.r2.util.PictureUtil;
import com.velvovex.r2.util.ProgressBarManager;
import com.velvovex.r2.util.UUIDUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Changes the shop's head picture: pick an image, crop it, upload it to OSS. A cancelled pick or
 * crop ends the flow without an event.
 */
public class UpdateShopPhotoControl {
    /**
     * Request codes passed with the picker and crop screens; the two differ so each answer matches
     * its own request.
     */
    private static final int REQUEST_PICK = 652;
    private static final int REQUEST_CROP = 653;
    private static final String UPLOAD_PATH = "avatarrr";
    /**
     * The crop is 600 by 450 px, a 4:3 shape, with corners of radius 16.
     */
    private static final int CROP_WIDTH = 600;
    private static final int CROP_HEIGHT = 450;
    private static final int CROP_RADIUS = 16;

    private final Activity activity;
    private final Context context;
    private final ActivityLifecycleProvider lifecycleProvider;

    /**
     * The end of an upload: the cropped picture, whether it was uploaded, and its url.
     */
    public static class UploadPhotoEvent {
        public Bitmap bitmap;
        public boolean success;
        public String url;
    }

    public UpdateShopPhotoControl(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public Observable<UploadPhotoEvent> postToAliyun(final Context context) {
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        // The picked file name is fixed, so each flow overwrites the last copy.
        final String pickedPath = PathGenUtil.getCachePath(context) + File.separator + "picked.jpg";
        final String outputPath = PictureUtil.getCameraHeadPath(context);
        return RxActivity.startActivityForResult(activity, pick, REQUEST_PICK)
                .filter(new Func1<ActivityBackWrapper, Boolean>() {
                    @Override
                    public Boolean call(ActivityBackWrapper wrapper) {
                        // A cancelled pick, or one without a uri, passes nothing on, so no crop
                        // screen opens.
                        return wrapper.resultCode == Activity.RESULT_OK && wrapper.data != null && wrapper.data.getData() != null;
                    }
                })
                .flatMap(new Func1<ActivityBackWrapper, Observable<ActivityBackWrapper>>() {
                    @Override
                    public Observable<ActivityBackWrapper> call(ActivityBackWrapper wrapper) {
                        // The content uri is copied to a real file first, because the crop screen
                        // is given a path. A failed copy ends the chain without an event.
                        if (!copy(wrapper.data.getData(), pickedPath)) {
                            return Observable.empty();
                        }
                        RoundRectCropConfig config = new RoundRectCropConfig();
                        config.setInPath(pickedPath);
                        config.setOutputPath(outputPath);
                        config.setReWidth(CROP_WIDTH);
                        config.setReHeight(CROP_HEIGHT);
                        config.setReRadius(CROP_RADIUS);
                        config.setCompress(true);
                        return RxActivity.startActivityForResult(activity, RoundRectCropActivity.getIntent(activity, config), REQUEST_CROP);
                    }
                })
                .filter(new Func1<ActivityBackWrapper, Boolean>() {
                    @Override
                    public Boolean call(ActivityBackWrapper wrapper) {
                        // A cancelled crop stops here, before any upload or progress panel.
                        return wrapper.resultCode == Activity.RESULT_OK;
                    }
                })
                .flatMap(new Func1<ActivityBackWrapper, Observable<UploadPhotoEvent>>() {
                    @Override
                    public Observable<UploadPhotoEvent> call(ActivityBackWrapper wrapper) {
                        // The wait panel opens only after a crop has succeeded; doOnTerminate
                        // below closes it.
                        ProgressBarManager.loadWaitPanel(activity, false);
                        return upload(outputPath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on completion and on error, but not when the chain is unsubscribed
                        // at DESTROY.
                        ProgressBarManager.dismissProgressBar();
                    }
                })
                .compose(lifecycleProvider.<UploadPhotoEvent>bindUntilEvent(ActivityEvent.DESTROY));
    }

    private Observable<UploadPhotoEvent> upload(final String path) {
        // The subscribeOn(io) below runs this body, including the bitmap decode, on an io thread.
        return Observable.create(new Observable.OnSubscribe<UploadPhotoEvent>() {
            @Override
            public void call(final Subscriber<? super UploadPhotoEvent> subscriber) {
                final UploadPhotoEvent event = new UploadPhotoEvent();
                // The bitmap is decoded before uploading, so the caller can show the cropped
                // picture even when the upload fails.
                event.bitmap = ImageUtil.getBitmapForFilePath(path);
                AliyunManagerFactory.INSTANCE.getAliyunManager(context, AliyunManagerFactory.ENDPOINT)
                        .upLoad(UUIDUtil.getUUID() + ".jpg", path, UPLOAD_PATH, new PutObjectSamples.ResultCallBack() {
                            @Override
                            public void onSuccess(String url) {
                                event.success = true;
                                event.url = url;
                                subscriber.onNext(event);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onFail(String message) {
                                // A failure still emits the event, with success false and url
                                // null, so the caller learns of it and no error reaches the
                                // stream.
                                subscriber.onNext(event);
                                subscriber.onCompleted();
                            }
                        });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns true only when the whole stream was copied. Any exception, including a failed open
     * of either side, yields false instead of an error.
     */
    private boolean copy(Uri uri, String path) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            OutputStream out;
            try {
                out = new FileOutputStream(path);
            } catch (Exception e) {
                // Closes the input before rethrowing, since the finally below has not been reached
                // yet.
                in.close();
                throw e;
            }
            try {
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
                out.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
