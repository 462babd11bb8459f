/*
 * Compresses one local image when the returned Observable is subscribed. The setters fill fields
 * on one shared instance, and asObservable copies them. compress then works in stages: it reads
 * the image bounds, decodes with a power-of-two sample size, turns the bitmap by its EXIF
 * orientation (readDegree, rotate), scales it to fit both limits, and re-encodes it as JPEG at
 * falling quality before writing the bytes into the cache directory. Because get() hands every
 * caller the same instance, setter calls from different callers overwrite each other until
 * asObservable takes its copy.
 */
package com.cytevan.core.business_center.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 图片压缩：scales an image down to fit maxWidth x maxHeight, keeps its EXIF rotation, and lowers
 * the JPEG quality until the file is at most maxSize KB (or the quality floor is reached). The
 * result is a new file in the app's cache directory.
 *
 * Usage: Luban.get(context).load(file).putGear(4).setMaxWidth(960).setMaxHeight(1280)
 * .setMaxSize(250).asObservable(). get() keeps one builder; destroy() drops it, so each compression
 * starts from a fresh one.
 */
public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    /**
     * The quality loop starts at 90 and drops by 10 while quality is above this floor, so the
     * lowest quality tried is 30 (90, 80, ..., 40, 30).
     */
    private static final int MIN_QUALITY = 30;

    /**
     * Volatile so the double-checked locking in get() never hands another thread a half-built
     * instance.
     */
    private static volatile Luban instance;

    private final File cacheDir;
    private File file;
    private int gear = 3;
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        if (instance == null) {
            synchronized (Luban.class) {
                if (instance == null) {
                    // Only the cache File is kept, not the context, so the singleton holds no
                    // Activity.
                    instance = new Luban(new File(context.getApplicationContext().getCacheDir(), CACHE_DIR));
                }
            }
        }
        return instance;
    }

    public static void destroy() {
        // The next get() builds a new instance, so width, height and size start again at 0, which
        // means no limit.
        instance = null;
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /**
     * 压缩档次：kept for callers; the limits below decide the result.
     */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /**
     * @param maxSize the largest file size in KB; 0 for no limit
     */
    public Luban setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public Observable<File> asObservable() {
        // Copied now, so later setter calls on the shared instance cannot change an Observable
        // already built; compress runs only on subscription, and its IOException reaches the
        // subscriber's onError.
        final File source = file;
        final int width = maxWidth;
        final int height = maxHeight;
        final int size = maxSize;
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress(source, width, height, size);
            }
        });
    }

    private File compress(File source, int width, int height, int size) throws IOException {
        if (source == null || !source.exists()) {
            throw new IOException("image file not found: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample while halving again would still meet the limit, so the decoded image
        // stays at least as large as the limit and the exact fit is left to scaling. Example:
        // width 4000, limit 960: 2000 ≥ 960 gives 2, 1000 ≥ 960 gives 4, 500 < 960 stops, so the
        // decode is 1000 wide. The bounds are the stored, unrotated ones.
        while ((width > 0 && options.outWidth / (sampleSize * 2) >= width)
                || (height > 0 && options.outHeight / (sampleSize * 2) >= height)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("image can't be decoded: " + source);
        }
        bitmap = rotate(bitmap, readDegree(source.getAbsolutePath()));

        // The smaller ratio wins, so both limits hold and the aspect ratio is kept. Example:
        // 1000x750 with width 960 gives 0.96, so 960x720. Math.max keeps each side at least 1
        // pixel.
        float scale = 1f;
        if (width > 0 && bitmap.getWidth() > width) {
            scale = Math.min(scale, (float) width / bitmap.getWidth());
        }
        if (height > 0 && bitmap.getHeight() > height) {
            scale = Math.min(scale, (float) height / bitmap.getHeight());
        }
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            // The new bitmap can be the same object, and recycling it would break the bitmap still
            // in use.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        // Kilobytes come from integer division, so with a limit of 250 anything up to 257,023
        // bytes passes (257,023 / 1024 = 250).
        while (size > 0 && stream.size() / 1024 > size && quality > MIN_QUALITY) {
            quality -= 10;
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        bitmap.recycle();

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File target = new File(cacheDir, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        FileOutputStream out = new FileOutputStream(target);
        try {
            out.write(stream.toByteArray());
        } finally {
            out.close();
        }
        return target;
    }

    /**
     * Maps EXIF orientation to the rotation degrees passed to Matrix.postRotate. Mirrored
     * orientations, a missing tag and an unreadable file all give 0, which means no rotation.
     */
    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * For any degree other than 0, the input is recycled whenever a new bitmap comes back, so the
     * caller must use only the returned bitmap.
     */
    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
