/*
 * Lets the user set up a live room: pick a cover image, which is uploaded and whose returned code
 * is kept in the cover view's tag, type a title and choose whether playback is allowed. The submit
 * button is enabled only when that tag is set and the title is non-empty, and checkSubmitStatus
 * re-checks this after each title edit and each upload success. Submitting posts the room through
 * LiveRepository and then either opens LiveHostActivity straight away or, when the share toggle is
 * selected, shares to the WeChat timeline first. The share toggle and the first-visit popup flag
 * are saved in XSharePreferencesUtil so they carry over to later visits.
 */
package com.cytevan.community.activitys.live

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cytevan.community.R
import com.cytevan.community.R2
import com.cytevan.community.view.popupwindows.CreateLivePopupWindow
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.community.LiveRoomModel
import com.cytevan.core.business_center.network.LiveRepository
import com.cytevan.core.business_center.network.base.RxSubscriber
import com.cytevan.core.business_center.utils.ImageUploadUtils
import com.cytevan.core.business_center.utils.ShareUtil
import com.cytevan.core.business_center.utils.TakePhotosUtil
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widgets.DrawableCenterTextView
import com.umeng.socialize.bean.SHARE_MEDIA

class CreateLiveActivity : BusinessBaseActivity(), ImageUploadUtils.ImageUpLoadListener {

    /**
     * Starts true to match the "开启" label set in initAllData; only the playback dialog callbacks
     * change it, and it is sent as allowViewable on submit.
     */
    private var playBack = true
    /**
     * Built lazily on first use, so the repository is created with mContext only once the activity
     * is running.
     */
    private val liveRepository: LiveRepository by lazy { LiveRepository.create(mContext) }

    @BindView(R2.id.iv_createlive_imagebg) lateinit var ivImageBg: ImageView
    @BindView(R2.id.iv_createlive_shareicon) lateinit var ivShareIcon: ImageView
    @BindView(R2.id.tv_createlive_uploadimage) lateinit var dctUploadImage: DrawableCenterTextView
    @BindView(R2.id.edt_createlive_title) lateinit var etTitle: EditText
    @BindView(R2.id.tv_createlive_playback_open) lateinit var tvPlayBackOpen: TextView
    @BindView(R2.id.tv_createlive_submit) lateinit var tvSubmit: TextView

    override fun onCreateViewLayoutId(): Int {
        return R.layout.createliveactivity_main
    }

    override fun findViewByIds() {}

    private fun postLiveRooms() {
        showProgressDialogLoading()
        // The tag holds the code from imageUploadSuccess, not a file path; submit is enabled only
        // while this tag is non-null.
        val imageCode = ivImageBg.tag.toString()
        val title = etTitle.text.toString()
        val allowViewable = playBack
        liveRepository
                .postLiveRooms(imageCode, title, allowViewable)
                .subscribe(object : RxSubscriber<LiveRoomModel>() {
                    override fun onNext(t: LiveRoomModel) {
                        // isSelected mirrors the share toggle that onViewClick flips and stores
                        // under OPEN_WEIXIN.
                        if (!ivShareIcon.isSelected) {
                            //直接跳转
                            goLiveRoom(t)
                        } else {
                            //分享到朋友圈后再跳转
                            shareWechatCircle(t)
                        }
                    }

                    // Runs after both success and error, so the loading dialog shown at the start
                    // of postLiveRooms is always dismissed.
                    override fun onFinally() {
                        super.onFinally()
                        dismissProgressDialog()
                    }
                })
    }

    internal fun goLiveRoom(liveRoomModel: LiveRoomModel) {
        LiveHostActivity.goActivity(mActivity,liveRoomModel.room_id)
        // Finishing here means pressing back from the host screen does not return to this form.
        finish()
    }

    private fun shareWechatCircle(liveRoomModel: LiveRoomModel?) {
        if (null != liveRoomModel) {
            // When WeChat is not installed, only a toast is shown and no navigation to the room
            // happens.
            val isWxAppInstalled = ShareUtil.getInstance().isWXAppInstalled(mContext)
            if (isWxAppInstalled) {
                ShareUtil.getInstance()
                        .showShare(mActivity, liveRoomModel.sns_share_entity, 2, object : ShareUtil.OnShareAuthListener {
                            override fun onError() {
                                goLiveRoom(liveRoomModel)
                            }

                            override fun onComplete(platform: SHARE_MEDIA) {
                                goLiveRoom(liveRoomModel)
                            }

                            override fun onH5ShareSuccess() {

                            }
                        })
            } else {
                XToastUtil.showToast("您还未安装微信!")
            }
        }
    }

    @OnClick(R2.id.tv_createlive_uploadimage, R2.id.ll_createlive_playback, R2.id.ll_createlive_share, R2.id.tv_createlive_submit)
    fun onViewClick(v: View) {
        if (v.id == R.id.tv_createlive_uploadimage) {
            // The chosen photo comes back through onActivityResult.
            TakePhotosUtil.showChooseMenu(this, 0, 1)
        } else if (v.id == R.id.ll_createlive_playback) {
            XAlertDialogUtil.myAlertDialog(mContext, "开启回看？", "开启", object : XAlertDialogUtil.Callback {
                override fun getCallback() {
                    tvPlayBackOpen.text = "开启"
                    playBack = true
                }
            }, "关闭", object : XAlertDialogUtil.Callback {
                override fun getCallback() {
                    tvPlayBackOpen.text = "关闭"
                    playBack = false
                }
            })
        } else if (v.id == R.id.ll_createlive_share) {
            // Flipping and saving together means the next visit restores this choice in
            // initAllData.
            ivShareIcon.isSelected = !ivShareIcon.isSelected
            XSharePreferencesUtil.putBoolean(OPEN_WEIXIN, ivShareIcon.isSelected)
        } else if (v.id == R.id.tv_createlive_submit) {
            postLiveRooms()
        }
    }

    override fun initAllData() {
        title = "发起一场直播"
        tvPlayBackOpen.text = "开启"

        //是否开启微信
        val openWeixin = XSharePreferencesUtil.getBoolean(OPEN_WEIXIN, true)
        ivShareIcon.isSelected = openWeixin

        //设置提交按钮的状态
        checkSubmitStatus()

        //首次进入时弹出提示
        val popUpWindownOpen = XSharePreferencesUtil.getBoolean(POPUP_WINDOWN_OPEN, true)
        if (popUpWindownOpen) {
            // The popup is posted 500 ms later, and the isFinishing check avoids showing it on a
            // screen that is closing. The flag is cleared only after the popup is shown, so if the
            // screen closes first the popup appears on the next visit.
            contentView.postDelayed({
                if (null != mActivity && !mActivity.isFinishing) {
                    CreateLivePopupWindow(mActivity).show()
                    XSharePreferencesUtil.putBoolean(POPUP_WINDOWN_OPEN, false)
                }
            }, 500)
        }
    }

    override fun initListener() {
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                //设置提交按钮的状态
                checkSubmitStatus()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    private fun checkSubmitStatus() {
        //设置提交按钮的状态
        if (ivImageBg.tag != null && etTitle.text.toString().length != 0) {
            setViewEnable(tvSubmit, true)
        } else {
            setViewEnable(tvSubmit, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val stringArray = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data)
        // Only the first returned path is uploaded and previewed.
        if (stringArray != null && stringArray.isNotEmpty()) {
            ImageUploadUtils.getInstance().initImageCode(mContext, stringArray[0], "create_live", 0, this)
            ivImageBg.load("file://${stringArray[0]}")
            dctUploadImage.visibility = View.GONE
            // The local file is previewed at once, but submit stays disabled until
            // imageUploadSuccess re-runs checkSubmitStatus.
            setViewEnable(tvSubmit, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the shared upload helper clean up when this screen is destroyed.
        ImageUploadUtils.getInstance().onDestroy()
    }

    override fun imageUploadSuccess(code: String, imageTag: Int) {
        //保存上传后返回的图片code
        if (code.isNotEmpty()) {
            ivImageBg.tag = code
        }

        //设置提交按钮的状态
        checkSubmitStatus()
    }

    override fun imageUploadFail(statusFail: Int, error: String, tag: Int) {
        // Clears the preview and shows the upload prompt again; the tag is not touched here.
        ivImageBg.setImageDrawable(null)
        dctUploadImage.visibility = View.VISIBLE
        XToastUtil.showToast("图片上传失败，请重新上传")
    }

    companion object {
        const val OPEN_WEIXIN = "OPEN_WEIXIN"
        const val POPUP_WINDOWN_OPEN = "POPUP_WINDOWN_OPEN"
        @JvmStatic
        fun goActivity(activity: Activity){
            // The only entry point shown; it starts the screen through the base class helper with
            // no extras.
            BaseActivity.startGoActivity(activity, Intent(activity,CreateLiveActivity::class.java))
        }
    }
}
