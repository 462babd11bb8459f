/*
 * Lets the user drag and pinch a picture under a fixed square frame, then saves what lies inside
 * the frame. initAllData decodes the picture at about screen size. Once layout has sized the
 * views, initMatrix fits the picture to cover the square. onTouch turns each gesture into changes
 * of one shared matrix, always starting from the snapshot taken when the gesture began.
 * cropAndFinish inverts that matrix to find which bitmap pixels the square covers, writes them out
 * and returns the file path.
 */
package com.cytevan.core.business_center.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.ClipView;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 剪切图片: 拖动和双指缩放图片, 截取ClipView中间正方形框内的部分
 * Started by TakePhotosUtil.cropImage with the local path in the "url" extra. On confirm the crop
 * is written as a JPEG to the cache directory and its path returned in the "path" extra with
 * RESULT_OK.
 */
public class ImageCropActivity extends BusinessBaseActivity implements View.OnTouchListener {
    /**
     * Gesture modes for onTouch: one finger drags, two fingers zoom, and NONE ignores moves until
     * the next down.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private ImageView ivSource;
    private ClipView clipView;
    private TextView tvCancel;
    private TextView tvConfirm;
    private Bitmap bitmap;

    /**
     * matrix is the live picture transform and savedMatrix is its copy from the start of the
     * current gesture. Each move applies the whole offset or scale since that start, instead of
     * adding step on step.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private float oldDistance = 1f;
    private int mode = NONE;
    /**
     * Keeps initMatrix to one run, since both the posted layout callback and the confirm button
     * call it.
     */
    private boolean matrixInitialized = false;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.imagecrop_activity;
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    public void findViewByIds() {
        ivSource = (ImageView) findViewById(R.id.iv_imagecrop_source);
        clipView = (ClipView) findViewById(R.id.cv_imagecrop_clip);
        tvCancel = (TextView) findViewById(R.id.tv_imagecrop_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_imagecrop_confirm);
    }

    @Override
    public void initListener() {
        ivSource.setOnTouchListener(this);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cropAndFinish();
            }
        });
    }

    @Override
    public void initAllData() {
        String path = getIntent().getStringExtra("url");
        // The crop is later cut from this down-sampled bitmap, so the saved file has this smaller
        // resolution. A null path or an undecodable file leaves bitmap null.
        bitmap = path == null ? null : decodeBitmap(path, XScreenUtil.getScreenWidth(), XScreenUtil.getScreenHeight());
        if (bitmap == null) {
            XToastUtil.showToast("找不到图片");
            finish();
            return;
        }
        ivSource.setScaleType(ImageView.ScaleType.MATRIX);
        ivSource.setImageBitmap(bitmap);
        // The first matrix needs the view's size, which is known only after layout.
        ivSource.post(new Runnable() {
            @Override
            public void run() {
                initMatrix();
            }
        });
    }

    /**
     * Scales the picture so it covers the crop square and centres it on the square.
     */
    private void initMatrix() {
        if (matrixInitialized || bitmap == null) {
            return;
        }
        matrixInitialized = true;
        RectF clip = getClipRect();
        // Math.max makes the picture cover the whole square. A 1200x800 bitmap under a 600x600
        // square gets max(0.5, 0.75) = 0.75, so 900x600, and is then shifted so its centre sits on
        // the square's centre.
        float scale = Math.max(clip.width() / bitmap.getWidth(), clip.height() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(clip.centerX() - bitmap.getWidth() * scale / 2,
                clip.centerY() - bitmap.getHeight() * scale / 2);
        ivSource.setImageMatrix(matrix);
    }

    /**
     * The square ClipView draws: the view's width less BORDER_DISTANCE on each side, centred
     * vertically.
     */
    private RectF getClipRect() {
        int width = clipView.getWidth();
        int height = clipView.getHeight();
        // The side of the square is the view width less BORDER_DISTANCE twice. The top leaves
        // equal space above and below it.
        int borderWidth = width - ClipView.BORDER_DISTANCE * 2;
        float top = (height - borderWidth) / 2f;
        return new RectF(ClipView.BORDER_DISTANCE, top, ClipView.BORDER_DISTANCE + borderWidth, top + borderWidth);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MASK drops the pointer index bits, so a second finger's down and up match
        // POINTER_DOWN and POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = spacing(event);
                // Fingers closer than 10 px do not start a zoom, which keeps the later division by
                // oldDistance away from tiny values.
                if (oldDistance > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture. A finger still down then moves nothing until a
            // new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDistance = spacing(event);
                    if (newDistance > 10f) {
                        matrix.set(savedMatrix);
                        // The scale is the current spacing over the starting spacing, taken around
                        // the starting midpoint. Fingers that go from 100 px to 150 px apart give
                        // 1.5 times the saved matrix.
                        float scale = newDistance / oldDistance;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            default:
                break;
        }
        ivSource.setImageMatrix(matrix);
        // Returning true claims the gesture, so the later MOVE and UP events keep coming here.
        return true;
    }

    private float spacing(MotionEvent event) {
        // Fewer than two pointers give 0, which both 10 px checks reject.
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Maps the crop square back onto the bitmap, cuts that part out and returns its file path.
     */
    private void cropAndFinish() {
        if (bitmap == null) {
            finish();
            return;
        }
        // Confirm may come before the posted initMatrix has run. Calling it here makes sure the
        // matrix holds the fitted transform first.
        initMatrix();
        Matrix inverse = new Matrix();
        // The inverse takes view coordinates back to bitmap pixels, so mapping the square through
        // it gives the part of the bitmap under the frame.
        matrix.invert(inverse);
        RectF rect = getClipRect();
        inverse.mapRect(rect);
        // The mapped edges are rounded and clamped to the bitmap, since the picture may have been
        // dragged or shrunk so that the frame reaches past it.
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom));
        // When none of the bitmap lies under the frame, a toast is shown and the screen stays
        // open.
        if (right <= left || bottom <= top) {
            XToastUtil.showToast("剪裁出错,找不到图片");
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        // The current time in milliseconds gives each crop its own file name in the cache
        // directory.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            XLogUtil.log().e(e);
            XToastUtil.showToast("剪裁出错,找不到图片");
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    XLogUtil.log().e(e);
                }
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }

    /**
     * Decodes the file at no more than about the requested size.
     */
    private static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // inSampleSize doubles while halving the image again would still leave either side at
        // least the requested size. For a 4000x3000 file and a 1080x1920 request, 2000 >= 1080
        // gives 2; then 1000 and 750 are both too small, so the file decodes at about 2000x1500. A
        // zero or negative request skips sampling.
        while (reqWidth > 0 && reqHeight > 0
                && (options.outWidth / (sampleSize * 2) >= reqWidth || options.outHeight / (sampleSize * 2) >= reqHeight)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
