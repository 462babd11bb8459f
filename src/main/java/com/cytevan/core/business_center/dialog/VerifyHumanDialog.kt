/*
 * Shows a human-verification dialog. It loads a code image from a fixed server URL and lets the
 * user submit the code they type. Each load first evicts the image from the loader's disk and
 * memory caches, so the same URL fetches a new image. The image view's tag records whether the
 * last load failed, and tapping the image reloads only in that case. Cancelling, or a successful
 * submit, sets the preference "PreferencesKey_Show_Verify_Human_Dialog" to false, and showDialog
 * checks that flag before showing. setCancelable(false) means only those two paths close the
 * dialog.
 */
package com.cytevan.core.business_center.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonElement
import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.network.ConfigureApi
import com.cytevan.core.business_center.network.base.retrofit.RetrofitUtil
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.core.support.utils.XViewUtil
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.nostra13.universalimageloader.utils.DiskCacheUtils
import com.nostra13.universalimageloader.utils.MemoryCacheUtils

/**
 * 功能描述：用于真人校验
 */
class VerifyHumanDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    init {
        val customView = LayoutInflater.from(context).inflate(R.layout.alert_verify_dialog, null)
        val cancelTextView = customView.findViewById<ImageView>(R.id.tv_cancel)
        val confirmTextView = customView.findViewById<TextView>(R.id.tv_confirm)
        val codeImgImageView = customView.findViewById<ImageView>(R.id.iv_code_img)
        val editView = customView.findViewById<EditText>(R.id.edt_input_code)

        // Widens the cancel button's touch area by 20dp, converted to pixels.
        XViewUtil.expandViewTouchDelegate(cancelTextView, XDensityUtil.dp2px(20f))

        loadVerifyImage(codeImgImageView)

        codeImgImageView.setOnClickListener {
            // The tag is false while a load is running or after a load that did not fail, and true
            // only after onLoadingFailed. A tap therefore retries only a failed image and cannot
            // start overlapping loads.
            if (codeImgImageView.tag != null && codeImgImageView.tag as Boolean) {
                loadVerifyImage(codeImgImageView)
            }

        }
        setContentView(customView)
        // Back presses and outside touches do not dismiss, so the user must cancel or pass
        // verification.
        setCancelable(false)

        cancelTextView.setOnClickListener {
            // Cancelling also clears the flag, so showDialog will not show the dialog again.
            XSharePreferencesUtil.putBoolean("PreferencesKey_Show_Verify_Human_Dialog", false)
            dismiss()
        }

        confirmTextView.setOnClickListener {
            // Empty input sends no request. A failed request leaves the dialog open.
            if (editView.text.toString().isNotEmpty()) {
                ConfigureApi.postVerifyHunman(editView.text.toString(), object : SimpleCallbackResponseHandler(){
                    override fun onJsonDataSuccess(response: JsonElement) {
                        XSharePreferencesUtil.putBoolean("PreferencesKey_Show_Verify_Human_Dialog", false)
                        dismiss()
                    }
                })
            }
        }
    }


    companion object {

        /**
         * Built once, when the companion object initialises, from RetrofitUtil.URL.
         */
        private val imageUrl: String = RetrofitUtil.URL + "verification_code/image.file"
        private fun getImageUrl(): String {
            return imageUrl
        }

        @JvmStatic
        fun showDialog(activity: Activity) {
            // The flag defaults to true when it was never stored, so the dialog shows until cancel
            // or success turns it off. A finishing activity is skipped.
            if (XSharePreferencesUtil.getBoolean("PreferencesKey_Show_Verify_Human_Dialog", true) && !activity.isFinishing()) {
                VerifyHumanDialog(activity).show()
            }
        }
    }

    private fun loadVerifyImage(codeImgImageView: ImageView) {
        // The URL never changes, so without this eviction the loader would show the previously
        // cached code image.
        DiskCacheUtils.removeFromCache(getImageUrl(), ImageLoaderUtil.getInstance().diskCache)
        MemoryCacheUtils.removeFromCache(getImageUrl(), ImageLoaderUtil.getInstance().memoryCache)
        // Marks the image as not failed for the duration of this load.
        codeImgImageView.tag = false
        ImageLoaderUtil.getInstance().displayImage(getImageUrl(), codeImgImageView, object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String, view: View) {

            }

            override fun onLoadingFailed(imageUri: String, view: View, failReason: FailReason) {
                // Enables a tap-to-retry on the image.
                codeImgImageView.tag = true
            }

            override fun onLoadingComplete(imageUri: String, view: View, loadedImage: Bitmap) {

            }

            override fun onLoadingCancelled(imageUri: String, view: View) {

            }
        })
    }
}
