/*
 * Lets the user crop an image from a file path to a rounded rectangle, then writes the result to
 * another path. A caller builds the intent with getIntent, which packs a Parcelable
 * RoundRectCropConfig, and opens the screen with start for a result. onCreate loads the image into
 * ClipImageLayout and applies the configured width, height and corner radius. The confirm button
 * clips, saves to the configured output path and finishes with RESULT_OK. No data is attached, so
 * the caller must read the file at the output path.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.velvovex.r2.R;
import com.velvovex.r2.activityconfig.RoundRectCropConfig;
import com.velvovex.r2.layout.ClipImageLayout;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.util.StatusBarCompat;

/**
 * 圆角裁剪的页面
 */
public class RoundRectCropActivity extends DwtBaseActivity {
    private ClipImageLayout mClipImageLayout;
    private static final String CONFIGKEY = "CONFIGKEY";
    private RoundRectCropConfig roundRectCropConfig;

    /**
     * The config travels under CONFIGKEY; onCreate reads it back with the same key.
     */
    public static Intent getIntent(Activity activity, RoundRectCropConfig roundRectCropConfig) {
        Intent intent = new Intent(activity, RoundRectCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIGKEY, roundRectCropConfig);
        intent.putExtras(bundle);
        return intent;
    }

    public static void start(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roundrectcrop);
        Bundle bundle = getIntent().getExtras();
        mClipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
        if (bundle != null) {
            roundRectCropConfig = bundle.getParcelable(CONFIGKEY);
            // When compress is set, ImageUtil loads the file; otherwise the full file is decoded
            // as it is by BitmapFactory.
            if (roundRectCropConfig.isCompress()) {
                mClipImageLayout.setImageBitmap(ImageUtil.getBitmapForFilePath(roundRectCropConfig.getInPath()));
            } else {
                mClipImageLayout.setImageBitmap(BitmapFactory.decodeFile(roundRectCropConfig.getInPath()));
            }
            // Width, height and radius all come from the config, so the crop frame is exactly the
            // shape the caller asked for.
            mClipImageLayout.setRelaSize(roundRectCropConfig.getReWidth(), roundRectCropConfig.getReHeight(), roundRectCropConfig.getReRadius());
        }
        setShowEnsure(true, "确定", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                saveCropedImage();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        setTitle("剪裁图片");
        StatusBarCompat.compat(this);
    }

    /**
     * This depends on roundRectCropConfig having been read in onCreate. The clipped bitmap is
     * saved first and then closed through SafeCloseUtils, so it is not used after this call.
     */
    private void saveCropedImage() {
        Bitmap bitmap = mClipImageLayout.clip();
        ImageUtil.saveBitmap(roundRectCropConfig.getOutputPath(), bitmap);
        SafeCloseUtils.close(bitmap);
    }
}
