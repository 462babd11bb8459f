/*
 * Compresses local images off the main thread and hands back a bitmap with its base64 text. It
 * also offers static helpers for compositing bitmaps, caching drawables, deleting files and saving
 * files. simpleCompressImage compresses, rotates and encodes on a pooled thread, keeps the result
 * per path in compressedCache, and sends it as a Message to resultHandler, which calls the
 * listener on the handler's thread. compressListener is one shared field that each call replaces,
 * so the listener from the latest call receives every result delivered after it.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XExecutorUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ImageUtils {

    private ImageUtils(){}
    public static ImageUtils getInstance(){
        return InstanceHolder.instance;
    }

    private static class InstanceHolder{
        private static ImageUtils instance = new ImageUtils();
    }

    private CompressImageListener compressListener = null;
    private Map<String,CompressedImage> compressedCache = new ConcurrentHashMap<>();
    /**
     * The no-argument Handler binds to the looper of the thread that first builds the singleton,
     * so getInstance must first be called on a thread with a Looper; results are delivered on that
     * thread.
     */
    Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            CompressedImage image = (CompressedImage) msg.obj;
            // A result with a null bitmap or empty base64 is dropped, and the listener is never
            // called for that index.
            if(compressListener != null && image != null && image.getBitmap() != null && !XTextUtil.isEmpty(image.getBase64())){
                int index = msg.arg1;
                compressListener.onComplete(image.getBitmap(), image.getBase64(), index);
            }
        }
    };

    public void simpleCompressImage(final String path,final CompressImageListener listener,final int index){
        // A null or empty path starts no work and produces no callback.
        if(!XTextUtil.isEmpty(path)){
            compressListener = listener;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    CompressedImage image = new CompressedImage();
                    // A cache hit reuses the stored CompressedImage, so repeated calls for one
                    // path get the same Bitmap without compressing again; this class never removes
                    // entries.
                    if(compressedCache.containsKey(path)){
                        image = compressedCache.get(path);
                    }else{
                        Bitmap bitmap = ImageLoaderUtil.compressImage(path);
                        // 获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
                        int degree = ImageLoaderUtil.getBitmapDegree(path);
                        // Rotation runs after compression and before encoding, so the base64 text
                        // matches the upright bitmap.
                        bitmap = ImageLoaderUtil.rotateBitmapByDegree(bitmap,degree);
                        String base64 = ImageLoaderUtil.getBase64FromBitmap(bitmap);
                        image.setBase64(base64);
                        image.setBitmap(bitmap);
                        compressedCache.put(path,image);
                    }
                    message.obj = image;
                    message.arg1 = index;
                    resultHandler.sendMessage(message);
                }
            };
            XExecutorUtil.getInstance().getFixedPool().execute(runnable);

        }
    }



    /**
     * Holds one compressed result; base64 starts empty, so an unfilled holder fails the handler's
     * check.
     */
    class CompressedImage{
        private String base64 = "";
        private Bitmap bitmap;

        public String getBase64() {
            return base64;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }


    public interface CompressImageListener{
        void onComplete(Bitmap bitmap,String base64,int index);
    }


    /**
     * Clips bitmap to a rounded rectangle whose corner radius is half its width, then centres it
     * on bar, so the result takes bar's size. For a 100x100 bitmap the radius is 50 and the shape
     * is a full circle. SRC_IN keeps the bitmap's pixels only where the grey shape was drawn,
     * which leaves the corners transparent in the ARGB_4444 output.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap,Bitmap bar) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = (int)bitmap.getWidth()/2;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap1(output, bar);
    }

    /**
     * 删除本地文件
     *
     * @param fileName
     */
    public static void deleteFile(String fileName) {
        boolean deleted = false;

        File localFile = new File(fileName);
        Log.e("localFile.exists()", ""+localFile.exists()+localFile.isFile());
        // Only an existing regular file is removed; directories and missing paths leave deleted
        // false, and the outcome is only logged, never returned.
        if (localFile.isFile() && localFile.exists()) {

            Log.e("", "localFile-Path-"+localFile.getPath()+"Ab "+localFile.getAbsolutePath());
            Log.e("", "localFile-File-"+localFile+"Ab "+localFile.getAbsoluteFile());
            Log.e("", "localFileName--"+fileName);
            deleted = localFile.getAbsoluteFile().delete();
        }

        Log.e("", "文件" + fileName + "是否删除成功：" + deleted);
    }

    /**
     * Water is drawn with its top at h - wh + 5; for h 400 and wh 50 that is y 355, so the last 5
     * rows of water fall outside the canvas. The RGB_565 output has no alpha channel. Only src is
     * null-checked, so water must be non-null.
     */
    public static Bitmap createBitmap(Bitmap src, Bitmap water) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = water.getWidth();
        int wh = water.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        cv.drawBitmap(water, (w - ww) / 2, h - wh +5, null);// 在src的底部居中画入水印
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();
        return newb;
    }
    /**
     * Offsets are (ww - w)/2 and (wh - h)/2: a 100x100 src on a 120x120 water sits at (10, 10),
     * and a src larger than water gets negative offsets and is cropped on every side. Only src is
     * null-checked.
     */
    public static Bitmap createBitmap1(Bitmap src, Bitmap water) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = water.getWidth();
        int wh = water.getHeight();
        Bitmap newb = Bitmap.createBitmap(ww, wh,
                Bitmap.Config.ARGB_4444);// 创建一个和water长度宽度一样的位图
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(water, 0, 0, null);
        cv.drawBitmap(src, (ww - w) / 2, (wh - h) / 2, null);// 在water的中间画入src
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();
        return newb;
    }
    /**
     * Keyed by resource id. Soft references let the collector free drawables under memory
     * pressure, after which getDrawable reloads and re-caches them.
     */
    private static SparseArray<SoftReference<Drawable>> drawableCache = new SparseArray<>();
    public static Drawable getDrawable(int drawableId){
        Drawable drawable = null;
        if(drawableCache != null){
            SoftReference<Drawable> softReference = drawableCache.get(drawableId);
            if(softReference != null) drawable = softReference.get();
            if(drawable == null){
                drawable = XResourcesUtil.getDrawable(drawableId);
                drawableCache.put(drawableId,new SoftReference<>(drawable));
            }
        }
        return drawable;
    }
    public static Bitmap makeSrc(Context context) {
        // Both sides come from 25dp; if that is 50px, the circle is centred at (25, 25) with
        // radius 25 and touches all four edges.
        Bitmap bm = Bitmap.createBitmap(XDensityUtil.dp2px(25),XDensityUtil.dp2px(context,25),
                Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(bm);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 设置画笔
        paint.setAntiAlias(true); // 同样抗锯齿
        paint.setColor(0xFFffffff); // 颜色这里单一颜色

        cv.drawCircle(XDensityUtil.dp2px(context,25)/2, XDensityUtil.dp2px(context,25)/2, XDensityUtil.dp2px(25)/2, paint);// 画圆

        return bm;
    }
    public static String saveImageToLocal(Bitmap bitmap,String prefix){
        return ImageLoaderUtil.saveToSDCard(bitmap,prefix,"/美甲帮/美甲帮pic/", Bitmap.CompressFormat.JPEG,true);
    }
    /**
     * A random UUID name means each call writes a new file name instead of replacing an earlier
     * file.
     */
    public static String saveCacheToLocalPNG(Bitmap bitmap) {
        return ImageLoaderUtil.saveToSDCard(bitmap,UUID.randomUUID().toString(),"/美甲帮/images/", Bitmap.CompressFormat.PNG,false);
    }

    /**
     * A null or empty uri returns null without touching the shared memory cache;
     * saveMemoryCachBitmap likewise ignores such keys.
     */
    public static Bitmap getMemoryCachBitmap(String uri) {
        Bitmap bitmap = null;
        if (!XTextUtil.isEmpty(uri)) {
            bitmap = ImageLoaderUtil.getInstance().getMemoryCache().get(uri);
        }
        return bitmap;
    }

    public static void saveMemoryCachBitmap(String uri, Bitmap bitmap) {
        if (!XTextUtil.isEmpty(uri)) {
            ImageLoaderUtil.getInstance().getMemoryCache().put(uri, bitmap);
        }
    }


    public static Bitmap getResourceToBitmap(int drawableId) {
        return XResourcesUtil.getResourceToBitmap(drawableId);
    }



}
