/*
 * Runs a batch image upload from a background IntentService, described by a serializable Build.
 * startActionImageUpload puts the Build into an Intent extra. onHandleIntent reads it back and
 * subscribes to ImageUpload.uploadImageAsObservable, collecting every result bean and the codes of
 * successful uploads. When the stream completes, both lists go to the Build's ImageCodeUploadClass
 * callback.
 */
package com.cytevan.core.business_center.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.cytevan.core.support.utils.XLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ImageUploadService extends IntentService {
    private final String TAG = "后台图片上传";

    private static final String ACTION_COMPRESS = "com.cytevan.core.action.COMPRESS";

    private static final String PARAM_KEY = "PARAM_KEY";


    public ImageUploadService() {
        super("ImageUploadService");
        // If the process is killed, the intent is not redelivered, so an interrupted batch is not
        // restarted.
        setIntentRedelivery(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XLogUtil.log().d(TAG,"onCreate...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XLogUtil.log().d(TAG,"onDestroy...");
    }

    public  static void startActionImageUpload(Context context, Build build) {
        Intent intent = new Intent(context, ImageUploadService.class);
        intent.setAction(ACTION_COMPRESS);
        intent.putExtra(PARAM_KEY,build);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_COMPRESS.equals(action)) {
                Build param = (Build) intent.getSerializableExtra(PARAM_KEY);
                uploadImage(param);
            }
        }
    }

    private void uploadImage( final Build build) {
        if (build == null){
            return;
        }
        final List<String> codes = new ArrayList<>();
        final List<ImageUpload.ImageUploadBeen> beens = new ArrayList<>();

        // No scheduler is set here; the per-image chains subscribe on new threads, so the
        // callbacks below run on those threads rather than the service's worker thread.
        new ImageUpload(getApplicationContext())
                .uploadImageAsObservable(build.paths, build.usage)
                .subscribe(new Subscriber<ImageUpload.ImageUploadBeen>() {
                    // beens receives every result, failures included, in path order, while codes
                    // receives only successful codes, so codes can be the shorter list.
                    public void handleBeen(ImageUpload.ImageUploadBeen imageUploadBeen) {
                        if (imageUploadBeen.isUploadSuccess()) {
                            codes.add(imageUploadBeen.getCode());
                        }
                        beens.add(imageUploadBeen);
                    }

                    @Override
                    public void onNext(ImageUpload.ImageUploadBeen imageUploadBeen) {
                        handleBeen(imageUploadBeen);
                    }

                    @Override
                    public void onCompleted() {
                        // setCodeUploadClass must have been called, because imageCodeUpload is
                        // used without a null check.
                        build.imageCodeUpload.complete(beens,codes);
                    }

                    // An error ends the stream with no callback, so complete is not called at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                })
        ;
    }

    /**
     * Declared Serializable so that an instance can travel inside the Build extra; any fields a
     * subclass holds must also be serializable.
     */
    public static abstract class ImageCodeUploadClass implements Serializable {
        public abstract void complete(List<ImageUpload.ImageUploadBeen> beens, List<String> codes);
    }

    /**
     * Builder carried in the Intent. build returns the same instance, and the paths must be
     * non-null for addPaths to work.
     */
    public static class Build implements Serializable {
        private List<String> paths = new ArrayList<>();
        String usage;
        private ImageCodeUploadClass imageCodeUpload;

        public Build() {
            paths.clear();
        }

        public Build addPath(String path){
            paths.add(path);
            return this;
        }

        public Build setUsage(String usage) {
            this.usage = usage;
            return this;
        }

        public Build addPaths(List<String> paths){
            this.paths.addAll(paths);
            return this;
        }

        public Build setCodeUploadClass(ImageCodeUploadClass imageCodeUpload) {
            this.imageCodeUpload = imageCodeUpload;
            return this;
        }

        public Build build(){
            return this;
        }
    }

}
