/*
 * Shows one album's topics in a pull-to-refresh list with an album header at the top. initAllData
 * sets up the list, inflates the header and requests the album. When the album arrives,
 * initAlbumData picks an adapter and fills the header, and only then is the first page of topics
 * requested. Both adapters are given the same dataList, so refresh replacing it and load-more
 * appending to it reach whichever adapter is attached. pageNo holds the last page loaded, with
 * pages 24 topics apart, and rolls back when a load-more fails.
 */
package com.cytevan.community.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.cytevan.community.R
import com.cytevan.community.R2
import com.cytevan.community.view.adapters.TopicAvatarTextRecyclerAdapter
import com.cytevan.community.view.adapters.TopicImageRecyclerAdapter
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.AlbumModel
import com.cytevan.core.business_center.models.community.TopicModel
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.network.base.RxSubscriber
import com.cytevan.core.business_center.utils.Util
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener
import com.cytevan.router.annotation.MJBRoute

@MJBRoute("lorroro://albums")
class TopicsInAlbumActivity : BusinessBaseActivity(), IXListViewListener {
    @BindView(R2.id.recyclerView)
    lateinit var recyclerView: PullToRefreshRecyclerView
    private var ivAlbumCover: ImageView? = null
    private var tvAlbumName: TextView? = null
    private var tvAlbumDesc: TextView? = null
    private var uiType: String? = null
    /**
     * Built only if initAlbumData picks it, and it is given the activity's dataList.
     */
    private val topicImageRecyclerAdapter by lazy {
        TopicImageRecyclerAdapter(mContext, dataList)
    }
    private val topicAvatarTextRecyclerAdapter by lazy {
        TopicAvatarTextRecyclerAdapter(mContext, dataList)
    }
    /**
     * Public because the click listeners index into it with the tapped position.
     */
    val dataList: MutableList<TopicModel> = mutableListOf()
    /**
     * Read once from the launch intent, where goActivity stores it. A missing extra leaves it
     * null, and the requests then send an empty id.
     */
    private val albumId by lazy {
        intent.getStringExtra("album_id")
    }
    /**
     * Index of the last page fetched. It is -1 until the first refresh succeeds, and each
     * successful refresh resets it to 0.
     */
    private var pageNo = -1
    private val topicRepository by lazy {
        TopicRepository.create(mContext)
    }

    override fun onCreateViewLayoutId(): Int = R.layout.topics_in_album_activity_main

    override fun findViewByIds() {
    }

    @SuppressLint("SetTextI18n")
    internal fun initAlbumData(albumModel: AlbumModel?) {
        // With a null album no adapter is attached and the header stays empty.
        if (albumModel == null) return

        uiType = albumModel.ui_type

        // Any ui_type other than image_only, null included, falls back to the avatar-and-text
        // layout.
        if (uiType == "image_only") {
            recyclerView.adapter = topicImageRecyclerAdapter
        } else {
            recyclerView.adapter = topicAvatarTextRecyclerAdapter
        }

        if (!XTextUtil.isEmpty(albumModel.cover.l.url)) {
            ivAlbumCover?.apply {
                load(albumModel.cover.l.url)
            }
        }
        // The header views are found in initAllData, so this must run after it or the !! throws.
        tvAlbumDesc!!.text = albumModel.desc
        tvAlbumName!!.text = "#${albumModel.name}#"
        // The listener goes on whichever adapter was just installed and carries the album, so each
        // click is logged under its name.
        if (recyclerView.adapter is TopicAvatarTextRecyclerAdapter) {
            topicAvatarTextRecyclerAdapter.setOnItemClickListener(AlbumTopicAvatarClickListener(albumModel, this))
        }
        if (recyclerView.adapter is TopicImageRecyclerAdapter) {
            topicImageRecyclerAdapter.setOnItemClickListener(AlbumTopicImageClickListener(albumModel, this))
        }
    }

    override fun initAllData() {
        supportActionBar?.title = "主题"
        val manager = LinearLayoutManager(mContext)
        recyclerView.setLayoutManager(manager)
        recyclerView.setOnXListViewListener(this)
        recyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH)

        val view = LayoutInflater.from(mContext).inflate(R.layout.topics_in_album_headview, null)
        ivAlbumCover = ButterKnife.findById(view, R.id.iv_album_cover)
        tvAlbumName = ButterKnife.findById(view, R.id.tv_album_name)
        tvAlbumDesc = ButterKnife.findById(view, R.id.tv_album_desc)
        recyclerView.addHeaderView(view)
        // Topics are not requested here, because the album callback starts them once the album
        // details arrive.
        getAlbumDetail(albumId ?: "")
    }

    private fun getAlbumDetail(albumID: String) {
        topicRepository.getAlbum(albumID)
                .subscribe(object : RxSubscriber<AlbumModel>() {
                    override fun onNext(t: AlbumModel?) {
                        initAlbumData(t)
                        // Fetched as a refresh at offset 0, so on success the list is cleared and
                        // pageNo is reset.
                        getTopicsInAlbumRequest(Update.Top, 0)
                    }
                })
    }

    /**
     * 返回相应专辑下的主题列表
     */
    private fun getTopicsInAlbumRequest(update: Update, offset: Int) {
        topicRepository.getAlbumsTopics(albumId ?: "", offset, null)
                .subscribe(object : RxSubscriber<List<TopicModel>>() {
                    override fun onNext(t: List<TopicModel>) {
                        if (update == Update.Top) {
                            dataList.clear()
                            pageNo = 0
                        }
                        dataList.addAll(t)
                        Util.removeDuplicateList(dataList)
                        recyclerView.notifyDataSetChanged()
                    }

                    override fun onDataNotFound() {
                        super.onDataNotFound()
                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // offset again. For example, pageNo 2 falls back to 1, and the retry
                        // requests offset 48 again.
                        if (update != Update.Top) {
                            pageNo--
                        }
                    }

                    override fun onError(customErrorCode: Int, msg: String?) {
                        super.onError(customErrorCode, msg)
                        if (update != Update.Top) {
                            pageNo--
                        }
                    }

                    // Stops the refresh or load-more indicator once the request ends.
                    override fun onFinally() {
                        super.onFinally()
                        recyclerView.onRefreshComplete()
                    }
                })
    }

    override fun initListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRefresh() {
        getTopicsInAlbumRequest(Update.Top, 0)
    }

    /**
     * The offset is 24 times the new page number. After a refresh pageNo is 0, so the first
     * load-more requests offset 24 and the second requests 48.
     */
    override fun onLoadMore() {
        pageNo++
        getTopicsInAlbumRequest(Update.Bottom, 24 * pageNo)
    }

    companion object {

        /**
         * Launches this screen with the album id stored under the extra key that albumId reads.
         */
        @JvmStatic
        fun goActivity(activity: Activity, albumID: String) {
            BaseActivity.startGoActivity(activity, Intent(activity, TopicsInAlbumActivity::class.java)
                    .putExtra("album_id", albumID))
        }
    }
}
