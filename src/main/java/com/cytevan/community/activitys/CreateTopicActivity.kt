package com.cytevan.community.activitys

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.cytevan.community.R
import com.cytevan.community.content.intents.CreateTopicIntent
import com.cytevan.community.view.dialogs.SelectTopicGroupDialog
import com.cytevan.core.business_center.activity.ImageLookActivity
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate
import com.cytevan.core.business_center.activity.base.NewBaseActivity
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.core.business_center.content.ErrorCode
import com.cytevan.core.business_center.content.intents.ImageLookIntent
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.model.pojo.community.GroupPojo
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.community.TopicModel
import com.cytevan.core.business_center.network.TopicApi
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.LuBanImagesManyUploadUtils
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.utils.TakePhotosUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.DefaultDividerGridItemDecoration
import com.cytevan.core.business_center.widgets.FaceRelativeLayout
import com.cytevan.core.business_center.widgets.MyTextUtil
import com.cytevan.core.support.adapter.OnItemClickListener2
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.utils.XUtil
import com.cytevan.core.support.utils.x.XToast
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.MJBRouteIntercept
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

import kotlinx.android.synthetic.main.activity_create_topic.*
import kotlinx.android.synthetic.main.item_photos.view.*

import java.io.Serializable

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Desc:创建话题
 */
@MJBRoute(value = ["lorroro://create_topic"])
class CreateTopicActivity : NewBaseActivity(), LuBanImagesManyUploadUtils.LuBanImagesManyUploadListener, LuBanImagesManyUploadUtils.LuBanImagesManyUploadProgressListener {
    /**
     * Created on the first group pick and reused afterwards; onResume checks it so the keyboard is
     * not opened over it.
     */
    private var dlgSelectGroup: SelectTopicGroupDialog? = null
    /**
     * Holds the upload state: imageCodes read by doPostTopic, and a tag that is kept across
     * instance-state save and restore.
     */
    private val imageUploadUtils: LuBanImagesManyUploadUtils by lazy { LuBanImagesManyUploadUtils() }
    /**
     * When true, a successful post only returns a result instead of also opening the new topic.
     */
    private val isNeedBack: Boolean by lazy { intent.getBooleanExtra("needBack", false) }
    private val inputMethodManager: InputMethodManager by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    /**
     * Empty until initData or the group dialog sets it; sent with every post.
     */
    private var groupId = ""
    /**
     * The placeholder entry: the drawable prefix followed by the integer resource id, which the
     * adapter loads like any other path.
     */
    private val addPhotoIconPath = PREFIX_DRAWABLE_PATH + R.drawable.icon_add_photo
    private var photos: MutableList<String> = mutableListOf()
    /**
     * Shares the photos instance, so changing the list and calling notifyDataSetChanged is enough
     * to refresh the grid.
     */
    private val photoAdapter: PhotoAdapter by lazy { PhotoAdapter(mContext, photos) }
    /**
     * Filled once by loadGroups and reused for every later dialog opening.
     */
    private val groups: MutableList<GroupPojo> = mutableListOf()
    private val topicDataSource: TopicRepository by lazy { TopicRepository.create(this) }


    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_create_topic
    }

    override fun initLifecycleDelegate(): ActivityLifecycleDelegate = EnterOutEventDelegate("发帖页")
    /**
     * The submit button is turned off while a post is in progress, and every exit path turns it
     * back on through this method.
     */
    private fun setMenuItemIsClick(isClick: Boolean) {
        tvCreate.isEnabled = isClick
        tvCreate.isSelected = isClick
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes through the same exit check as the back key and the cancel button.
        if (item.itemId == android.R.id.home) {
            confirm()
            return false
        }
        return false
    }

    override fun initData() {
        // Both the group id and the header come from the extra that goActivity packs; without the
        // extra, groupId stays empty until the user picks a group.
        intent.getParcelableExtra<CreateTopicIntent>("createTopicIntent")?.let {
            groupId = it.groupID
            tvGroupName.text = it.groupName.toString()
            UserDataUtil.getInstance().imageAvatarToRoundView(it.icon, ivGroupIcon)
        }

    }

    override fun initView() {

        val actionBar = supportActionBar
        actionBar?.setDisplayShowHomeEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setTitle(R.string.user_post_topic)
        lytFaces.showSendView(false)
        rvPhotos.layoutManager = GridLayoutManager(this, 3)
        val decoration = DefaultDividerGridItemDecoration(3)
        decoration.setDividerHeight(resources.getDimensionPixelOffset(R.dimen.dp7_5))
        rvPhotos.addItemDecoration(decoration)
        rvPhotos.apply {
            // Three columns leave two divider gaps, so each square tile gets a third of what
            // remains. For example, on a 1080 px screen with no padding and a 20 px divider, each
            // tile is (1080 - 40) / 3 = 346 px.
            val paddingWidth = paddingLeft + paddingRight + decoration.getDividerHeight(this@CreateTopicActivity) * 2
            photoAdapter.itemWidth = (XScreenUtil.getScreenWidth() - paddingWidth) / 3
            adapter = photoAdapter
        }
        photoAdapter.notifyDataSetChanged()
        // Touching the text collapses the face panel and shows the face button again; returning
        // false lets the EditText still place the cursor and raise the keyboard.
        etContent.setOnTouchListener { _, _ ->
            etContent.requestFocus()
            ivTakeFace.visibility = View.VISIBLE
            ivSwitcherKeyboard.visibility = View.GONE
            lytFaces.visibility = View.GONE
            false
        }
        lytFaces.setOnFaceSelectedListener(object : FaceRelativeLayout.OnFaceSelectedListener {
            override fun onFaceSelected(faceName: String) {
                // Faces only go into the content field when it holds focus; otherwise the
                // selection is dropped.
                if (etContent.isFocused) {
                    setEditTextFace(etContent, faceName)
                }
            }

            override fun onDeleted() {
                // When the content field is not focused, a throwaway EditText stands in, so the
                // delete key never reaches etContent. The key is also only sent when the cursor is
                // past the start.
                var mInsert: EditText = EditText(applicationContext)
                if (etContent.isFocused) {
                    mInsert = etContent
                }
                if (mInsert.selectionStart > 0) {
                    mInsert.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                }
            }

            override fun onSend() {
                onTopicSubmit()
            }
        })
        photoAdapter.listener = object : OnItemClickListener2<String> {
            override fun onItemClick(view: View, position: Int, item: String) {
                when (view.id) {
                    // Deleting from the grid goes through the same path as deletions returned from
                    // the image viewer.
                    R.id.ivDelete -> {
                        deletePhotos(listOf(item))
                    }
                    R.id.clContainer -> {
                        if (position < photos.size) {
                            // The placeholder tile opens the photo source chooser; a real photo
                            // opens the viewer at its position.
                            if (item.startsWith(PREFIX_DRAWABLE_PATH)) {
                                photoDialog()
                            } else {
                                lookPhoto(position, item)
                            }
                        }


                    }
                }
            }

        }
        // Dragging the grid collapses the face panel and hides the keyboard. Returning false lets
        // the RecyclerView still scroll.
        rvPhotos.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                ivTakeFace.visibility = View.VISIBLE
                ivSwitcherKeyboard.visibility = View.GONE
                lytFaces.visibility = View.GONE
                hideInput()
            }
            false
        }
        tvCreate.setOnClickListener {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("发帖页").action("点击发布按钮").build())
            // Disabled before validation so a second tap cannot submit twice; each failed check or
            // finished request re-enables it.
            setMenuItemIsClick(false)
            onTopicSubmit()
        }
        tvCancel.setOnClickListener {
            confirm()
        }
        ivTakePhoto.setOnClickListener {
            if (photos.isNotEmpty()) {
                // A missing placeholder means the list was cut to nine real photos, so no more can
                // be added.
                val result = photos.any { path -> path.startsWith(PREFIX_DRAWABLE_PATH) }
                if (!result) {
                    XToastUtil.showToast("最多只能上传9张~")
                } else {
                    photoDialog()
                }
            } else {
                photoDialog()
            }

            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("发帖页").action("点击添加图片").build())
        }
        ivTakeFace.setOnClickListener {
            ivTakeFace.visibility = View.GONE
            ivSwitcherKeyboard.visibility = View.VISIBLE
            lytFaces.visibility = View.VISIBLE
            hideInput()

            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("发帖页").action("点击添加标表情").build())
        }
        ivSwitcherKeyboard.setOnClickListener {
            ivTakeFace.visibility = View.VISIBLE
            ivSwitcherKeyboard.visibility = View.GONE
            lytFaces.visibility = View.GONE
            if (etContent.isFocused) {
                showInput(etContent)
            }
        }
        vGroupBg.setOnClickListener {
            loadGroups()
        }
        ivGroupIcon.setOnClickListener {
            loadGroups()
        }
        tvGroupName.setOnClickListener {
            loadGroups()
        }
        ivSelectGroupTip.setOnClickListener {
            // Once dismissed, the tip stays hidden on later visits because the preference defaults
            // to true only when unset.
            XSharePreferencesUtil.putBoolean(KEY_ENABLE_SHOW_SELECT_TOPIC_GROUP, false)
            ivSelectGroupTip.visibility = View.GONE
        }
        val showGroupTip = XSharePreferencesUtil.getBoolean(KEY_ENABLE_SHOW_SELECT_TOPIC_GROUP, true)
        ivSelectGroupTip.visibility = if (showGroupTip) View.VISIBLE else View.GONE
    }

    /**
     * Asks before leaving only when something would be lost: any typed text or at least one real
     * photo. The placeholder alone does not count.
     */
    private fun confirm() {
        XKeyboardUtil.closeKeyboard(mContext)
        val count = photos.filterNot { it.startsWith(PREFIX_DRAWABLE_PATH) }.size
        if (etContent.text.length > 0 || count > 0) {
            XAlertDialogUtil.myAlertDialog(mContext, XResourcesUtil.getString(R.string.dialog_posttopic), XResourcesUtil.getString(R.string.dialog_cancel), null, "退出", object : XAlertDialogUtil.Callback {
                override fun getCallback() {
                    finish()
                }
            })
        } else {
            finish()
        }
    }


    /**
     * Inserts the face name at the selection end and passes the whole text through
     * MyTextUtil.replace. The cursor is then moved to the end of the text, not to just after the
     * insertion.
     */
    private fun setEditTextFace(editText: EditText, faceName: String) {
        val index = editText.selectionEnd
        editText.setText(MyTextUtil.replace(editText.text.insert(index, faceName), editText))
        editText.setSelection(editText.text.toString().length)
    }

    /**
     * The rules differ with photos. Without photos, the trimmed text must be non-empty and at
     * least MIN_CONTENT_LENGTH characters; with photos, any non-empty text is enough. For example,
     * "hi" alone is rejected, but "hi" with one photo passes.
     */
    private fun onTopicSubmit() {
        val content = etContent.text.toString().trim()
        // This local list shadows the field and excludes the placeholder, so its size is the
        // number of photos to upload.
        val photos = photos.filterNot { it.startsWith(PREFIX_DRAWABLE_PATH) }
        if (photos.isEmpty()) {
            if (XTextUtil.isEmpty(content)) {
                XToastUtil.showToast("还没有输入任何内容哦")
                setMenuItemIsClick(true)
                return
            }
            if (content.length < MIN_CONTENT_LENGTH) {
                XToastUtil.showToast("内容不足5个字哦")
                setMenuItemIsClick(true)
                return
            }
        } else {
            if (XTextUtil.isEmpty(content)) {
                XToastUtil.showToast("随便说点啥再发布吧")
                setMenuItemIsClick(true)
                return
            }
        }

        if (photos.isEmpty()) {
            showProgressDialogMessage("正在发表话题...")
            doPostTopic()
        } else {
            // The 0 of total message is then advanced by imageUploadProgress, and
            // imageUploadStatus takes over when the upload ends.
            showProgressDialog("正在上传图片...(0/" + photos!!.size + ")")
            imageUploadUtils!!.clearImageCollectList()
            imageUploadUtils!!.initImageCodes(mContext, photos!! as MutableList<String?>?, "topic", this, this)
            imageUploadUtils!!.cancelImageUpload()
        }
    }

    /**
     * Cancelling this dialog stops the upload and re-enables the submit button. Once the dialog is
     * gone, doPostTopic's guard keeps a later upload callback from posting.
     */
    fun showProgressDialog(msg: String) {
        showProgressDialog(this, msg, object : XAlertDialogUtil.Callback {
            override fun getCallback() {
                if (imageUploadUtils != null) {
                    imageUploadUtils!!.cancelImageUpload()
                }
                dismissProgressDialog()
                setMenuItemIsClick(true)
            }
        })
    }

    /**
     * The placeholder is always last, so an adapter position of a real photo is also its index in
     * the filtered list. The request code is matched in onActivityResult.
     */
    private fun lookPhoto(position: Int, targetPhoto: String) {
        val imageCollectionModels = photos.filterNot { it.startsWith(PREFIX_DRAWABLE_PATH) }.map { ImageCollectionModel(it) }
        if (imageCollectionModels.isNotEmpty()) {
            ImageLookActivity.goActivity(mActivity, ImageLookIntent(position, ImageLookActivity.ImageLookType.images_delete, imageCollectionModels), ActivityForResult.DELETE_TOPIC_IMAGE)
        }
    }

    private fun doPostTopic() {
        // If the user cancelled the progress dialog before this point, nothing is sent.
        if (isProgressDialogShow()) {
            val params: MutableMap<String?, String?> = LinkedHashMap()
            params["content"] = etContent!!.text.toString().trim()
            // Empty when the topic had no photos, so the images parameter is then omitted.
            val listImages: List<String?> = imageUploadUtils!!.imageCodes
            if (XUtil.isNotEmpty(listImages)) {
                params["images"] = BaseRetrofitApi.listToStringParams(listImages)
            }
            TopicApi.postTopic(mContext, groupId, params, object : CallbackResponseHandler<TopicModel>(TopicModel::class.java) {
                override fun onHttpComplete() {
                    dismissProgressDialog()
                }

                override fun onJsonDataSuccess(topic: TopicModel) {
                    EventStatisticsUtil.onEvent("submitTopicSponsor", "groupId", groupId + "")
                    XToastUtil.showToast("发布话题成功！")
                    setMenuItemIsClick(true)
                    // Callers that asked for needBack get only the result intent; others are also
                    // taken to the new topic before this screen finishes.
                    if (!isNeedBack) {
                        TopicActivity.goActivity(mActivity, topic.topic_id, true)
                    }
                    val intent = Intent()
                    intent.putExtra("result", topic)
                    // The posted topic is returned under "result" to whoever started this screen
                    // with a request code.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onError(statusCode: Int, errorMessage: String): Boolean {
                    ErrorCode.doErrorCode(mActivity, statusCode)
                    dismissProgressDialog()
                    setMenuItemIsClick(true)
                    return super.onError(statusCode, errorMessage)
                }


            })
        }
    }

    private fun hideInput() {
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    private fun showInput(view: View) {
        inputMethodManager.showSoftInput(view, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dlgSelectGroup != null) {
            dlgSelectGroup!!.clear()
            dlgSelectGroup!!.cancel()
        }
        imageUploadUtils!!.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            confirm()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // While the group dialog is open the keyboard is left alone. Otherwise the keyboard
        // returns unless the face panel is showing.
        if (!(dlgSelectGroup != null && dlgSelectGroup!!.isShowing)) {
            if (lytFaces.visibility == View.GONE) {
                openKeyboard()
            } else {
                hideInput()
            }
        }
    }

    private fun openKeyboard() {
        XKeyboardUtil.openKeyboard(etContent)
    }

    /**
     * Both choices collapse the face panel and close the keyboard before leaving for the camera or
     * the album.
     */
    private fun photoDialog() {
        XAlertDialogUtil.simpleBaseDialog(mContext, "拍照", object : XAlertDialogUtil.Callback {
            override fun getCallback() {
                ivTakeFace.visibility = View.VISIBLE
                ivSwitcherKeyboard.visibility = View.GONE
                lytFaces.visibility = View.GONE
                XKeyboardUtil.closeKeyboard(this@CreateTopicActivity)
                TakePhotosUtil.openSystemImageCapture(mActivity)
            }
        }, "从相册选择", object : XAlertDialogUtil.Callback {
            override fun getCallback() {
                ivTakeFace.visibility = View.VISIBLE
                ivSwitcherKeyboard.visibility = View.GONE
                lytFaces.visibility = View.GONE
                XKeyboardUtil.closeKeyboard(this@CreateTopicActivity)
                XLogUtil.log().e("photoDialog===" + (photos!!.size - 1))
                // With the placeholder last, size - 1 is the number of real photos already chosen.
                // For example, three photos plus the placeholder pass 3, with MAX_PHOTO_COUNT as
                // the limit.
                TakePhotosUtil.takePhotosByAlbum(this@CreateTopicActivity.mActivity, if (photos.isEmpty()) 0 else photos!!.size - 1, MAX_PHOTO_COUNT)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The viewer's result carries the paths removed there under "deletePath". This branch
        // returns even when no list came back, so the result never reaches TakePhotosUtil.
        if (requestCode == ActivityForResult.DELETE_TOPIC_IMAGE && data != null) {
            if (data.getStringArrayListExtra("deletePath") != null) {
                val deletePhotos = data.getStringArrayListExtra("deletePath")
                if (!deletePhotos.isNullOrEmpty()) {
                    deletePhotos(deletePhotos)
                }
            }
            return
        }
        // Every other result is handed to TakePhotosUtil, which turns a camera or album result
        // into paths.
        val photos = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data)
        if (!photos.isNullOrEmpty()) {
            insertPhotos(photos)
        }
    }

    private fun insertPhotos(insertPhotos: List<String>) {
        if (insertPhotos.isNotEmpty()) {
            if (photos.isEmpty()) {
                photos.add(addPhotoIconPath)
            }
            val path = insertPhotos.map {
                if (it.contains(PREFIX_PHOTO_PATH)) {
                    it
                } else {
                    "$PREFIX_PHOTO_PATH$it"
                }
            }
            photos.indexOfFirst { it.startsWith(PREFIX_DRAWABLE_PATH) }
                    .let { if (it != -1) photos.addAll(it, path) }
            if (photos.size > 9) {
                photos.removeAll(photos.subList(9, photos.size))
            }
            photoAdapter.notifyDataSetChanged()
        }
    }

    private fun deletePhotos(deletePhotos: List<String>) {
        if (photos.isEmpty()) return
        if (deletePhotos.isEmpty()) return
        val deletePhotoList = deletePhotos.map {
            if (it.contains(PREFIX_PHOTO_PATH)) {
                it
            } else {
                "$PREFIX_PHOTO_PATH$it"
            }
        }
        photos.removeAll(deletePhotoList)
        if (photos.isNotEmpty()) {
            val isContainAddPhoto = photos.any { it.startsWith(PREFIX_DRAWABLE_PATH) }
            if (!isContainAddPhoto) {
                photos.add(addPhotoIconPath)
            }
        }
        photoAdapter.notifyDataSetChanged()
    }


    private fun loadGroups() {

        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("发帖页").action("点击更换版块").build())
        // Groups are only requested while the cache is empty. A result that is not found or that
        // fails leaves it empty, so the next tap requests them again.
        if (groups.isNotEmpty()) {
            showSelectGroupDialog()
        } else {
            topicDataSource.getGroups2(null)
                    .serviceSubscribeBy(
                            onStartAction = { showProgressDialogLoading() },
                            onNextAction = { items ->
                                items?.let {
                                    groups.addAll(it)
                                    showSelectGroupDialog()
                                }
                            },
                            onDataNotFoundAction = { XToast.getInstance().show(this, "没有可以选择的版块") },
                            onErrorAction = { _, msg -> XToast.getInstance().show(this, "请求版块信息失败，请稍后重试") },
                            onFinallyAction = { dismissProgressDialog() }
                    )
        }
    }

    private fun showSelectGroupDialog() {
        if (dlgSelectGroup == null) {
            // The listener is attached once; later openings only refresh the data and the
            // highlighted group id.
            dlgSelectGroup = SelectTopicGroupDialog(this, groups, groupId)
            dlgSelectGroup?.listener = object : OnItemClickListener2<String> {
                override fun onItemClick(view: View, position: Int, item: String) {
                    // The picked item is a group id, looked up in the cached groups to update the
                    // header icon and name.
                    val group = groups.first { group -> group.group_id == item }
                    groupId = item
                    group.icon?.let {
                        UserDataUtil.getInstance().imageAvatarToRoundView(it, ivGroupIcon)
                    }
                    tvGroupName.text = group.name ?: ""
                }

            }
        }
        dlgSelectGroup?.updateData(groups, groupId)
        dlgSelectGroup?.show()
    }

    override fun buildProgressDialog(msg: String?, callback: XAlertDialogUtil.Callback?): Dialog {
        val dialog = super.buildProgressDialog(msg, callback)
        // Drops any key listener the base builder attached to the progress dialog.
        dialog.setOnKeyListener(null)
        return dialog
    }

    override fun imageUploadStatus(mUploadStatus: LuBanImagesManyUploadUtils.UploadStatus) {
        // Any status other than success ends the attempt and lets the user submit again.
        if (mUploadStatus == LuBanImagesManyUploadUtils.UploadStatus.success) {
            showProgressDialogMessage("正在发表话题...")
            doPostTopic()
        } else {
            dismissProgressDialog()
            setMenuItemIsClick(true)
        }
    }

    override fun imageUploadProgress(already: Int, total: Int) {
        showProgressDialogMessage("正在上传图片...($already/$total)")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Saved photos have no placeholder, so insertPhotos recreates it as if they had just been
        // picked.
        if (savedInstanceState.containsKey("photos")) {
            val photos = savedInstanceState.getSerializable("photos") as? List<*>
            if (photos != null) {
                insertPhotos(photos.mapNotNull { it as? String })
                XLogUtil.log().e("onRestoreInstanceState===" + photos.size)
            }
        }
        if (savedInstanceState.containsKey("tag")) {
            imageUploadUtils.tag = savedInstanceState.getInt("tag", -1)
        }
        if (savedInstanceState.containsKey("content")) {
            // The text is passed through MyTextUtil.replace again, the same way inserted faces
            // are.
            etContent.setText(MyTextUtil.replace(savedInstanceState.getString("content")!! + "", etContent))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only real photos are saved; the placeholder is rebuilt on restore.
        outState.putSerializable("photos", photos.filterNot { it.startsWith(PREFIX_DRAWABLE_PATH) } as Serializable?) //照片
        outState.putInt("tag", imageUploadUtils.tag)
        outState.putString("content", "" + etContent.text.toString())
    }

    /**
     * Shows each path as a square tile when itemWidth is set. The placeholder tile keeps its
     * delete icon's space but hides it.
     */
    class PhotoAdapter constructor(val context: Context, private val photos: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var listener: OnItemClickListener2<String>? = null
        var itemWidth = -1
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            val itemView = holder?.itemView ?: return
            val path = photos[position]
            itemView.ivPhoto.load(path)
            // The position is stored as a tag because the click listeners are created once per
            // view in onCreateViewHolder and must read the row currently bound.
            itemView.setTag(R.id.tag_first, position)
            itemView.ivDelete.setTag(R.id.tag_first, position)
            itemView.ivDelete.visibility = if (path.startsWith(PREFIX_DRAWABLE_PATH)) View.INVISIBLE else View.VISIBLE
        }

        override fun getItemCount(): Int {
            return photos.size
        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_photos, parent, false)
            // The root and the delete icon report through the same listener; the caller tells them
            // apart by the view id.
            view.setOnClickListener {
                val position = it.getTag(R.id.tag_first) as Int
                listener?.onItemClick(it, position, photos[position])
            }
            view.ivDelete.setOnClickListener {
                val position = it.getTag(R.id.tag_first) as Int
                listener?.onItemClick(it, position, photos[position])
            }
            // -1 means no width was given, so the layout's own size is kept.
            if (itemWidth != -1) {
                view.layoutParams.width = itemWidth
                view.layoutParams.height = itemWidth
            }
            return object : RecyclerView.ViewHolder(view) {
            }
        }

    }

    /**
     * The two prefixes mark real photo paths and the placeholder entry; the tests throughout this
     * class rely on them.
     */
    companion object {
        const val PREFIX_PHOTO_PATH = "file://"
        const val PREFIX_DRAWABLE_PATH = "drawable://"
        const val MAX_PHOTO_COUNT = 9
        const val MIN_CONTENT_LENGTH = 5
        const val KEY_ENABLE_SHOW_SELECT_TOPIC_GROUP = "Key:EnableShowSelectTopicGroup"

        @JvmOverloads
        @JvmStatic
        fun goActivity(activity: Activity, createTopicIntent: CreateTopicIntent, needBack: Boolean = false, requestCode: Int = 224) {
            val intent = Intent(activity, CreateTopicActivity::class.java)
            intent.putExtra("createTopicIntent", createTopicIntent)
            intent.putExtra("needBack", needBack)
            NewBaseActivity.startGoActivity(activity, intent, requestCode)
        }

        @JvmStatic
        @MJBRouteIntercept
        fun interceptRoute(activity: Activity, intent: Intent): Boolean {

            val userData = UserDataUtil.getInstance()
            if (!userData.loginStatus) {
                LoginActivity.goActivity(activity)
            } else {
                // A missing extra becomes the text "null", because toString is called on a
                // nullable String.
                val groupId = (intent.getStringExtra("group_id") as String?).toString()
                val groupName = (intent.getStringExtra("name") as String?).toString()
                val groupIcon = (intent.getStringExtra("icon") as String?).toString()
                val createTopicIntent = CreateTopicIntent(groupId, groupName, groupIcon)
                // Only the text "true", in any case, turns needBack on.
                val needBack = intent.getStringExtra("need_back") ?: "false"
                goActivity(activity, createTopicIntent, needBack.toBoolean())

            }
            return true
        }
    }
}
