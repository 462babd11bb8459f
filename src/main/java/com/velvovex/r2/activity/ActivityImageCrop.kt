/*
 * Shows an image for cropping and returns the chosen rectangle to the launching activity. start
 * packs an ImageCropConfig into the intent and launches for a result. onCreate reads that config
 * back, loads the image asynchronously into ClipImageLayout and sets the crop size and corner
 * radius. Confirming sends the crop rectangle back as an ImageCropResult.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.activityconfig.ImageCropConfig
import com.velvovex.r2.activityconfig.ImageCropResult
import com.velvovex.r2.kextention.mySubscribe
import com.velvovex.r2.layout.ClipImageLayout
import com.velvovex.r2.util.ImageUtil
import com.velvovex.r2.util.StatusBarCompat

/**
 * 图片裁剪页面
 */
class ActivityImageCrop : DwtBaseActivity() {
    companion object {
        /**
         * The caller receives the result in onActivityResult under the given requestCode.
         */
        fun start(
                activity: Activity,
                imageCropConfig: ImageCropConfig,
                requestCode: Int
        ) {
            val intent = Intent(activity, ActivityImageCrop::class.java)
            intent.putExtras(obtainConfigBundle(imageCropConfig))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * The cast throws if the intent extras held a different config type; the value is first
     * resolved in onCreate.
     */
    private val mImageCropConfig: ImageCropConfig by lazy {
        parseConfigIntent() as ImageCropConfig
    }
    private val mClipImageLayout: ClipImageLayout by lazy {
        findViewById<ClipImageLayout>(R.id.id_clipImageLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.roundrectcrop)
        // The bitmap arrives later, so the crop size set below is already in place when the image
        // is shown.
        val observable = ImageUtil.downLoadBitmap(applicationContext,mImageCropConfig.image)
        observable.mySubscribe {
            mClipImageLayout.setImageBitmap(it)
        }
        mClipImageLayout.setRelaSize(mImageCropConfig.reWidth,
                mImageCropConfig.reHeight, mImageCropConfig.reRadius)
        setShowEnsure(true, "确定") {
            saveCropedImage()
        }
        setTitle("剪裁图片")
        StatusBarCompat.compat(this)
    }

    private fun saveCropedImage() {
        // A null rectangle leaves the screen open with no result.
        val clicpRect = mClipImageLayout.getClicpRect()
        clicpRect?.let {
            // The result stores the rectangle's left, top, width and height rather than its right
            // and bottom edges.
            finishWithResult(ImageCropResult(it.left,
                    it.top,it.width(),it.height()))
        }
    }
}
