/*
 * A static helper around the Universal Image Loader singleton that configures it, then decodes,
 * compresses, rotates, rounds, scales and saves bitmaps, converts them to and from Base64, and
 * wraps some of this in Rx observables. initDefaultImageLoaderConfig must run once before any
 * method here that loads through getInstance(), because the loader rejects loads until it has a
 * configuration. Saving always runs buildSavePath, then createImageFile, then the write, then
 * optionally saveToMediaStore, and returns null at the first step that fails. Several methods
 * recycle the bitmap they are given, so callers must not draw it afterwards.
 */
package com.cytevan.core.business_center.image_loader;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AbsListView;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.utils.luban.Luban;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AbsListView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * No instance is created here; getInstance() called through this class resolves to ImageLoader's
 * static singleton, so every load in the class shares one loader and one set of caches.
 */
public class ImageLoaderUtil extends ImageLoader {

    /**
     * Callback for the asynchronous getBase64FromCompressBitmap(Context, String,
     * OnBase64Listener); success receives the Base64 text of the compressed file, and error
     * receives no cause.
     */
    public interface OnBase64Listener{
        void success(String result);
        void error();
    }

    /**
     * 初始化图片加载器的配置
     * @param context
     */
    public static void initDefaultImageLoaderConfig(Context context) {

        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha, so a 480x800 picture
        // takes 768,000 bytes in memory rather than 1,536,000.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
                .cacheInMemory(true) //设置下载的图片是否缓存内存中
                .resetViewBeforeLoading(true) // 设置图片在下载前是否重置,复位
                .imageScaleType(ImageScaleType.EXACTLY) //设置图片ScaleType类型
                .build();
        // The application context is used so that a passed Activity is not held by the
        // process-wide loader. LIFO makes the most recently requested images, usually the rows
        // just scrolled into view, load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .imageDownloader(new ImageDownloader(context.getApplicationContext())) //设置图片下载器
                .threadPoolSize(4) // 定义同时下载的线程数
                .threadPriority(Thread.NORM_PRIORITY) //指定下载线程的优先级为Thread.NORM_PRIORITY
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024) //定义最大的内存缓存的大小【2M】
                .diskCacheSize(50 * 1024 * 1024)  //定义最大的SD卡缓存的大小
                .tasksProcessingOrder(QueueProcessingType.LIFO) //任务按后进先出顺序处理
                .denyCacheImageMultipleSizesInMemory() //拒绝缓存多个图片到内存中
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()) //设置使用MD5 命名工具来命名磁盘缓存中的文件
                .defaultDisplayImageOptions(displayImageOptions) //应用我们定义好的配置
                .build();
        // Calls that load images before this line fail, because the singleton has no configuration
        // yet.
        ImageLoader.getInstance().init(config);
    }

    /**
     * 图片压缩(默认480x800)
     * @param imagePath
     * @return 压缩后的bitmap
     */
    public static Bitmap compressImage(String imagePath) {

        // The image is decoded with a target of 480x800 before the quality loop, and compressImage
        // recycles a copy of that intermediate bitmap.
        Bitmap bm = getBitmapFromPath(imagePath, 480, 800);
        // Null means the loader could not read or decode the file.
        if (bm == null) {
            return null;
        }
        // With cacheInMemory on, bm can be the very bitmap held in the loader's memory cache, so a
        // copy is handed to the recycling overload and the cached one stays drawable.
        Bitmap bitmap = compressImage(bm.copy(bm.getConfig(), false));

        return bitmap;
    }

    /**
     * listview滚动监听设置
     *
     * @param view
     * @param scrollState
     */
    public static void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
        // Fling leaves the loader unchanged here, unlike handleScrollState.
        if (scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) { // 拖动滚动
            // pause() stops new display tasks from starting until resume(); a fling keeps whatever
            // state the touch scroll before it set.
            ImageLoader.getInstance().pause();
        } else if (scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { // 静止
            ImageLoader.getInstance().resume();
        }
    }

    /**
     * listview滚动监听设置
     *
     * @param view
     * @param scrollState
     */
    public static void onScrollStateChanged(AbsListView view, int scrollState) {
        // The list and grid overloads share one switch so both react the same way to idle, touch
        // scroll and fling.
        handleScrollState(scrollState);
    }

    /**
     * gridview滚动监听
     *
     * @param view
     * @param scrollState
     */
    public static void onScrollStateChanged(View view, int scrollState) {
        // The int is matched against AbsListView's constants, so a caller from another view type
        // must pass codes with the same meaning.
        handleScrollState(scrollState);
    }

    /**
     * 处理滚动
     *
     * @param scrollState
     */
    static void handleScrollState(int scrollState) {
        // Any other state value changes nothing.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                ImageLoader.getInstance().resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                ImageLoader.getInstance().pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 快速滚动
                ImageLoader.getInstance().pause();
                break;
        }
    }

    /**
     * 图片压缩（循环质量压缩, 超过100k继续压缩)
     *
     * @param bitmap
     * @return compress bitmap
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality starts at 100 and drops by 10 while the JPEG is over 100 KiB. Integer division
        // means 103,423 bytes still passes as 100, and 103,424 bytes does not. There are at most
        // ten retries, ending at quality 0, and the last result may still exceed the limit.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        XLogUtil.log().e("options:" + options);
        // Decoding the JPEG back gives a bitmap with the same pixel dimensions and memory size as
        // the input, because only the quality changed. The decode uses the platform default
        // config, and the result is null if decoding fails.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        Bitmap result = BitmapFactory.decodeStream(bais, null, null);
        //recycle
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();//强制调用系统垃圾收集器，加快回收速度
        }
        return result;
    }

    /**
     * Rotate bitmap by degree
     *
     * @param degree
     * @param bitmap
     * @return
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // postRotate turns the picture about its origin; createBitmap then fits the rotated
        // bounds, so at 90 degrees a 400x300 bitmap becomes 300x400, and true enables filtering.
        Matrix m = new Matrix();
        m.postRotate(degree);
        Bitmap bmp;
        try {
            bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    m, true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            bmp = null;
        }
        if (bmp == null) {
            bmp = bitmap;
        }
        // createBitmap can hand back the source itself, for example at 0 degrees with an identity
        // matrix, so the source is recycled only when a new bitmap was made.
        if (bitmap != bmp) {
            bitmap.recycle();
        }
        return bmp;
    }

    /**
     * 获取图片的旋转角度
     *
     * @param filePath
     * @return
     */
    public static int getBitmapDegree(String filePath) {
        int degree = 0;
        try {
            // A missing orientation tag reads as ORIENTATION_NORMAL and gives 0. Flipped or
            // transposed values match no case and also give 0, as does an unreadable file. The
            // result suits rotateBitmapByDegree.
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL: // 手机旋转的角度 90° 180° or 270°
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 圆角bitmap
     *
     * @param bitmap
     * @param pixels
     * @return Bitmap
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        // ARGB_4444 keeps an alpha channel so the cut corners can be transparent, at 4 bits per
        // channel.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // The canvas is cleared to fully transparent so that only the rounded rectangle has alpha
        // for SRC_IN to keep.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // pixels is the corner radius on both axes; the fill color only matters for its opaque
        // alpha, which forms the mask.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN draws the source bitmap only where the mask is opaque, so pixels outside the
        // rounded corners stay transparent. The input bitmap is not recycled.
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 创建文件
     *
     * @param imgFilePath
     * @return
     */
    private static File createImageFile(String imgFilePath) {
        // An existing file is returned as is and is overwritten later by FileOutputStream. The
        // parent folder must already exist, which buildSavePath ensures. On failure the result is
        // null and a toast is shown.
        File imgFile = null;
        try {
            imgFile = new File(imgFilePath);
            if (!imgFile.exists()) {
                boolean isCreated = imgFile.createNewFile();
                if (!isCreated) {
                    imgFile = null;
                    XToastUtil.showToast("创建图片文件失败");
                }
            }
        } catch (IOException e) {
            XLogUtil.log().e(e);
            imgFile = null;
            XToastUtil.showToast("创建图片文件失败");
        }
        return imgFile;
    }

    /**
     * 构建保存路径
     *
     * @param name         保存的文件名
     * @param saveMediaDir 保存的目录（相对SD卡根目录）
     * @param format       保存的文件格式
     * @return
     */
    private static String buildSavePath(String name, String saveMediaDir, Bitmap.CompressFormat format) {
        // saveMediaDir is appended straight to the storage root, so it needs a leading slash;
        // "/PhotoBox/picture" becomes the root path followed by /PhotoBox/picture.
        String imgFilePath = null;
        String fileName;

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            XToastUtil.showToast("SD不可用");
            return imgFilePath;
        }

        //获取根目录
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        //拼接目录
        File dir = new File(sdPath + saveMediaDir);
        // mkdirs also creates any missing parent folders.
        if (!dir.exists()) {
            boolean isMkDirsSuccess = dir.mkdirs();
            if (!isMkDirsSuccess) {
                XToastUtil.showToast("创建保存文件夹失败");
                return imgFilePath;
            }
        }

        // This catches a path that exists as a plain file rather than a folder.
        if (!dir.isDirectory()) {
            XToastUtil.showToast("目标目录不是文件夹");
            return imgFilePath;
        }

        //构建文件名
        switch (format) {
            case JPEG:
                fileName = name + ".jpg";
                break;
            case PNG:
                fileName = name + ".png";
                break;
            case WEBP:
                fileName = name + ".webp";
                break;
            default:
                fileName = name + ".jpg";
                break;
        }
        // For example, name "a" with JPEG gives the folder path followed by "/a.jpg".
        imgFilePath = dir + "/" + fileName;
        return imgFilePath;
    }

    /**
     * save base64 string as bitmap
     *
     * @param base64String
     * @param fileName
     * @param saveMediaDir
     * @param compressFormat
     * @return
     */
    public static String saveBase64ToLocal(String base64String, String fileName, String saveMediaDir,
                                           Bitmap.CompressFormat compressFormat, boolean isSaveToMediaStore) {
        String imgFilePath = null; // 返回值

        // Empty input stops here, before any folder or file is created.
        if (XTextUtil.isEmpty(base64String)) {
            XToastUtil.showToast("无图片数据");
            return imgFilePath;
        }

        //构建保存路径
        imgFilePath = buildSavePath(fileName, saveMediaDir, compressFormat);
        if (XTextUtil.isEmpty(imgFilePath)) {
            return null;
        }

        File imgFile = createImageFile(imgFilePath);
        if (imgFile == null) {
            return null;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imgFile);
            byte[] bitmapArray;
            // The decoded bytes are written unchanged, so compressFormat only decides the file
            // extension, and the bytes' real image format is not checked.
            bitmapArray = Base64.decode(base64String, Base64.DEFAULT);
            fos.write(bitmapArray);
            if (isSaveToMediaStore) {
                saveToMediaStore(imgFilePath);
            }
        } catch (IllegalArgumentException ex) {
            imgFilePath = null;
        } catch (IOException ex) {
            imgFilePath = null;
        } catch (OutOfMemoryError e) {
            imgFilePath = null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                // A failure to flush or close also turns the result into null, even after a
                // successful write.
                return null;
            }
        }

        return imgFilePath;
    }

    /**
     * save bitmap to sd card
     *
     * @param bitmap
     * @param name
     * @return
     */
    public static String saveImageToLocal(Bitmap bitmap, String name) {
        // Saves as JPEG at quality 100 into the fixed picture folder and registers the file with
        // the media store.
        return saveToSDCard(bitmap, name, "/PhotoBox/picture", Bitmap.CompressFormat.JPEG, true);
    }

    /**
     * 保存Bitmap至本地
     * save bitmap to sd card
     *
     * @param bitmap
     * @param name
     * @param compressFormat
     * @return
     */
    public static String saveBitmapToLocal(Bitmap bitmap, String name, Bitmap.CompressFormat compressFormat) {
        return saveToSDCard(bitmap, name, "/PhotoBox/picture", compressFormat, true);
    }


    /**
     * 下载远程图片至本地
     *
     * @param remoteUri
     * @param fileName
     * @param compressFormat
     */
    public static Observable<String> rxSaveRemoteUriToLocal(final String remoteUri, final String fileName, final Bitmap.CompressFormat compressFormat) {
        // Observable.create makes this cold: every subscription starts a new load and save, and no
        // scheduler is set here.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                loadRemoteToLocal(subscriber);
            }

            public void loadRemoteToLocal(final Subscriber<? super String> subscriber) {
                subscriber.onStart();
                ImageLoader.getInstance().loadImage(remoteUri, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        // A failed download ends the stream with an error carrying the URI instead
                        // of emitting a path.
                        subscriber.onError(new Throwable("读取图片失败, uri :" + imageUri));
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // A picture that could not be written (saveBitmapToLocal gives null) is an error.
                        String savePath = ImageLoaderUtil.saveBitmapToLocal(loadedImage, fileName, compressFormat);
                        if (XTextUtil.isEmpty(savePath)) {
                            subscriber.onError(new Throwable("保存图片失败, uri :" + imageUri));
                            return;
                        }
                        subscriber.onNext(savePath);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * 保存图片至SD
     *
     * @param bitmap
     * @param name
     * @param saveMediaDir
     * @return
     */
    public static String saveToSDCard(Bitmap bitmap, String name, String saveMediaDir,
                                      Bitmap.CompressFormat compressFormat, boolean isSaveToMediaStore) {
        String imgFilePath = null; // 返回值

        // A null bitmap yields null before any folder or file is touched.
        if (bitmap == null) {
            return imgFilePath;
        }

        //构建保存路径
        imgFilePath = buildSavePath(name, saveMediaDir, compressFormat);
        if (XTextUtil.isEmpty(imgFilePath)) {
            return null;
        }

        File imgFile = createImageFile(imgFilePath);
        if (imgFile == null) {
            return null;
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(imgFile);
            // Quality 100 means no lossy reduction for JPEG and WEBP, and PNG ignores the quality
            // value. The bitmap is not recycled.
            bitmap.compress(compressFormat, 100, fileOutputStream);
            if (isSaveToMediaStore) {
                saveToMediaStore(imgFilePath);
            }
        } catch (IllegalArgumentException ex) {
            imgFilePath = null;
        } catch (IOException ex) {
            imgFilePath = null;
        } catch (OutOfMemoryError e) {
            imgFilePath = null;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                return null;
            }
        }

        return imgFilePath;
    }

    /**
     * 保存至媒体库
     *
     * @param imgFilePath
     */
    public static void saveToMediaStore(String imgFilePath) {
        // The MIME type comes only from the extension, so anything other than .png or .webp is
        // registered as image/jpeg.
        if (!XTextUtil.isEmpty(imgFilePath)) {
            String mimeType;
            if (imgFilePath.endsWith(".png")) { //png格式
                mimeType = "image/png";
            } else if (imgFilePath.endsWith(".webp")) { //webp格式
                mimeType = "image/webp";
            } else {
                mimeType = "image/jpeg";
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the media store refuses a row that names its file (_data); the
                // scanner adds the file instead.
                MediaScannerConnection.scanFile(BusinessApp.getInstance(), new String[]{imgFilePath}, new String[]{mimeType}, null);
                return;
            }
            //save to media store
            ContentValues values = new ContentValues();
            // Before Android 10 a row naming the file path is inserted, then a scan broadcast is
            // sent for the same file.
            values.put(MediaStore.Images.ImageColumns.DATA, imgFilePath);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
            BusinessApp.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            BusinessApp.getInstance().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + imgFilePath)));
        }
    }


    public static Bitmap getBitmapFromPath(String pathfile, int width, int height) {
        String uri = pathfile;
        if (pathfile.indexOf("file://") != 0) {
            uri = "file://" + pathfile;
        }
        ImageSize imageSize = new ImageSize(width, height);
        return ImageLoaderUtil.getInstance().loadImageSync(uri, imageSize);
    }

    /**
     * Without a size, the loader decides the target dimensions itself; this call also blocks.
     */
    public static Bitmap getBitmapFromPath(String pathfile) {
        String uri = pathfile;
        if (pathfile.indexOf("file://") != 0) {
            uri = "file://" + pathfile;
        }
        return ImageLoaderUtil.getInstance().loadImageSync(uri);
    }

    /**
     * Same decode with a fixed 400x800 target.
     */
    public static Bitmap getBitmapByWidth400Height800(String pathfile) {
        return getBitmapFromPath(pathfile, 400, 800);
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio can change: 200x100 to 100x100 uses
     * factors 0.5 and 1.0. The source bitmap is not recycled.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        if (bm == null) {
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * get base64 string from path
     *
     * @param path
     * @return
     */
    public static String getBase64FromPath(String path) {
        // An empty string is returned when the file cannot be opened or read.
        String base64 = "";
        FileInputStream fis = null;
        try {
            File file = new File(path);
            // The buffer is sized from the file length with 100 spare bytes, and only the count
            // returned by this single read is encoded.
            byte[] buffer = new byte[(int) file.length() + 100];
            int length = 0;
            fis = new FileInputStream(file);
            length = fis.read(buffer);
            base64 = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * get base64 string from bitmap
     *
     * @param bitmap
     * @param compressFormat
     * @param quality
     * @return
     */
    public static String getBase64FromBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, bos);
        byte[] bitmapBytes = bos.toByteArray();
        // Flag 0 equals Base64.DEFAULT, so the text includes line breaks. The bitmap is not
        // recycled.
        return Base64.encodeToString(bitmapBytes, 0);
    }

    /**
     * get base64 string from bitmap that compress quality.
     *
     * @param bitmap
     * @param quality
     * @return
     */
    public static String getBase64FromBitmap(Bitmap bitmap, int quality) {
        return getBase64FromBitmap(bitmap, Bitmap.CompressFormat.JPEG, quality);
    }

    /**
     * get base64 string from bitmap
     *
     * @param bitmap
     * @return
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        return getBase64FromBitmap(bitmap, 100);
    }

    /**
     * get base64 string from compressed bitmap that no quality param.
     *
     * @param bitmap
     * @return
     */
    public static String getBase64FromCompressBitmap(Bitmap bitmap) {
        // This uses the same 100 KiB quality loop as compressImage(Bitmap), but returns the JPEG
        // bytes as Base64 instead of decoding them, and it recycles the input.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        XLogUtil.log().e("options:" + baos.toByteArray().length / 1024);

        //recycle
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();//强制调用系统垃圾收集器，加快回收速度
        }
        return Base64.encodeToString(baos.toByteArray(), 0);
    }

    public static void getBase64FromCompressBitmap(Context context, String imgFilePath, final OnBase64Listener listener) {
        // The compressor is asked for at most 960x1280 and a size limit of 250. It works on the io
        // scheduler and delivers on the main thread, so the file read and Base64 encoding in
        // deliverBase64 also run there. With a null listener the result is dropped, and the
        // subscription is not returned, so it cannot be cancelled.
        Luban.destroy();
        Luban.get(context)
                .load(new File(imgFilePath))                     //传入要压缩的图片
                .putGear(4)      //设定压缩档次
                .setMaxHeight(1280)
                .setMaxWidth(960)
                .setMaxSize(250)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        deliverBase64(file);
                    }

                    public void deliverBase64(File file) {
                        if (listener != null) {
                            XLogUtil.log().e("file.getPath():" + file.getPath());
                            String resultString = ImageLoaderUtil.getBase64FromPath(file.getPath());
                            listener.success(resultString);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        deliverError(throwable);
                    }

                    public void deliverError(Throwable throwable) {
                        if (listener != null) {
                            listener.error();
                        }
                    }

                });
    }

    /**
     * get bitmap from base64 string.
     *
     * @param base64string
     * @return
     */
    public static Bitmap getBitmapFromBase64(String base64string) {
        // Malformed Base64 is caught and gives null; decodeByteArray also returns null when the
        // bytes are not an image.
        byte[] bitmapArray = null;
        try {
            bitmapArray = Base64.decode(base64string, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (bitmapArray == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    public static Observable<StateListDrawable> getSelectableDrawableAsync(
            final Context context,
            final String selectedImageUrl,
            final String normalImageUrl) {
        // must be application context as a background task
        final Context appContext = context.getApplicationContext();
        // The two blocking loads run on an io thread and the drawable is delivered on the main
        // thread. onTerminateDetach drops references to the subscriber once the stream ends or is
        // unsubscribed.
        return Observable.create(new Observable.OnSubscribe<StateListDrawable>() {
            @Override
            public void call(Subscriber<? super StateListDrawable> subscriber) {
                buildSelectableDrawable(subscriber);
            }

            private void buildSelectableDrawable(Subscriber<? super StateListDrawable> subscriber) {
                if (XTextUtil.isEmpty(selectedImageUrl) || XTextUtil.isEmpty(normalImageUrl)) {
                    subscriber.onError(new RuntimeException("Image url for tab cannot be empty!"));
                } else {
                    Bitmap selectedBitmap = ImageLoaderUtil.getInstance().loadImageSync(selectedImageUrl);
                    Bitmap normalBitmap = ImageLoaderUtil.getInstance().loadImageSync(normalImageUrl);

                    // A StateListDrawable uses the first state set that matches, so the empty set,
                    // which matches anything, must be added last as the fallback; the selected
                    // bitmap is shared by the focused, pressed and selected entries.
                    StateListDrawable selectedStateListDrawable = new StateListDrawable();
                    selectedStateListDrawable.addState(new int[]{android.R.attr.state_focused},
                            new BitmapDrawable(appContext.getResources(), selectedBitmap));
                    selectedStateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                            new BitmapDrawable(appContext.getResources(), selectedBitmap));
                    selectedStateListDrawable.addState(new int[]{android.R.attr.state_selected},
                            new BitmapDrawable(appContext.getResources(), selectedBitmap));
                    selectedStateListDrawable.addState(new int[]{},
                            new BitmapDrawable(appContext.getResources(), normalBitmap));

                    subscriber.onNext(selectedStateListDrawable);
                    subscriber.onCompleted();
                }
            }
        }).onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
