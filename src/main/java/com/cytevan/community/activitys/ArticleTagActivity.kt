/*
 * Shows one article tag's page: a collapsing header with the tag's name, description and cover
 * image above a paged list of articles carrying that tag. initAllData creates the subscription
 * container and repository, then starts the tag-detail request and the first page request.
 * onRefresh and onLoadMore both go through getArticleList, which fills the shared list that backs
 * the adapter and moves pageNo. Every request is added to compositeSubscription, so it must exist
 * before any request starts, and onDestroy unsubscribes them all.
 */
package com.cytevan.community.activitys

import android.app.Activity
import android.content.Intent
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.cytevan.community.R
import com.cytevan.community.R2
import com.cytevan.community.view.adapters.ArticlesAdapter
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.community.ArticleModel
import com.cytevan.core.business_center.models.community.ArticleTagModel
import com.cytevan.core.business_center.network.ArticleRepository
import com.cytevan.core.business_center.network.base.RxSubscriber
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.StatusBarUtil
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener
import com.cytevan.router.annotation.MJBRoute
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * 文章标签主页
 */
@MJBRoute("lorroro://articles_in_tag")
class ArticleTagActivity : BusinessBaseActivity(), AppBarLayoutOffsetChangedUtil.OffsetChangedListener, IXListViewListener {

    @BindView(R2.id.iv_article_tag_bg)
    lateinit var ivArticleTagBg: ImageView//文章标签背景图
    @BindView(R2.id.tv_article_tag_desc)
    lateinit var tvArticleTagDesc: TextView//文章标签描述
    @BindView(R2.id.tv_article_tag_name)
    lateinit var tvArticleTagName: TextView//文章标签名称

    @BindView(R2.id.abl_article_tag_appbar)
    lateinit var appBarLayout: AppBarLayout
    @BindView(R2.id.ctl_article_tag_collapsing_toolbar)
    lateinit var ctlCollapsingToolbar: CollapsingToolbarLayout
    @BindView(R2.id.rc_article_tag_recyclerView)
    lateinit var listView: PullToRefreshRecyclerView

    private lateinit var articleRepository: ArticleRepository
    /**
     * Read from the "tag" extra that goActivity puts on the intent; when it is null, requests send
     * "" instead.
     */
    private val tagName:String? by lazy { this.intent.getStringExtra("tag") }
    /**
     * Null until initAllData, so a request started earlier is never run, because add is skipped by
     * the safe call.
     */
    private var compositeSubscription: CompositeSubscription? = null
    /**
     * The adapter holds this same instance, so it is cleared and appended in place rather than
     * replaced.
     */
    private var list: MutableList<ArticleModel> = ArrayList()
    /**
     * Stays -1 until a first-page load succeeds. If that load fails, the next onLoadMore raises it
     * to 0 and requests offset 0.
     */
    private var pageNo = -1
    private var adapter: ArticlesAdapter? = null

    private var appBarLayoutOffsetChangedUtil: AppBarLayoutOffsetChangedUtil? = null

    override fun actionBarVisibility(visibility: Boolean) {
        if (visibility) {
            supportActionBar!!.title = tagName ?: ""
        } else {
            supportActionBar!!.title = ""
        }
    }

    /**
     * offset is passed straight to the repository. b decides whether the result replaces the list
     * (Top) or is appended to it (Bottom).
     */
    private fun getArticleList(tag: String?, offset: Int, b: Update) {
        compositeSubscription?.add(articleRepository.getArticleList(tag ?: "", offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<List<ArticleModel>>() {
                    override fun onNext(articles: List<ArticleModel>?) {
                        // A refresh replaces the list and resets paging, so the next load-more
                        // asks for offset 24.
                        if (b ==Update.Top) {
                            list.clear()
                            pageNo = 0
                        }
                        list.addAll(articles!!)
                        listView.notifyDataSetChanged()
                        // Checks the total held, not the size of this page. If fewer than 15
                        // articles are loaded, both pull directions are switched off.
                        if (list.size < 15) {
                            listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED)
                        }
                    }

                    override fun onError(customErrorCode: Int, msg: String?) {
                        super.onError(customErrorCode, msg)
                        // A failed load-more gives its page back so the next attempt requests it again.
                        if (b == Update.Bottom) {
                            pageNo--
                        }
                        // After a failure the same total-count check runs, so a failed first load
                        // with nothing shown also disables pulling.
                        if (list.size < 15) {
                            listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED)
                        }
                    }

                    override fun onFinally() {
                        super.onFinally()
                        // Clears the list's refreshing or loading state once the request finishes.
                        listView.onRefreshComplete()
                    }
                }))
    }

    override fun onRefresh() {
        getArticleList(tagName, 0, Update.Top)
    }

    override fun onLoadMore() {
        // Pre-increment: from pageNo 0 this requests offset 1 × 24 = 24, and then 48 on the next
        // call.
        getArticleList(tagName, ++pageNo * 24, Update.Bottom)
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.article_tag_main
    }

    override fun findViewByIds() {

    }


    override
    fun initAllData() {
        compositeSubscription = CompositeSubscription()
        articleRepository = ArticleRepository.create(mContext)
        // The status bar is made transparent and the layout is drawn full screen, so the header
        // image can sit behind the status bar.
        StatusBarUtil.setStatusBarColorResource(this,com.cytevan.core.business_center.R.color.transparent)
        setLayoutFullScreenFlag(true)
        tvArticleTagName.text = tagName
        // Clears the toolbar title and disables the collapsing title, so the title only appears
        // when actionBarVisibility sets it.
        supportActionBar!!.title = ""
        ctlCollapsingToolbar.isTitleEnabled = false

        // The listener is started here and stopped in onDestroy.
        appBarLayoutOffsetChangedUtil = AppBarLayoutOffsetChangedUtil(appBarLayout)
        appBarLayoutOffsetChangedUtil!!.setOffsetChangedListener(this).start()
        adapter = ArticlesAdapter(mContext, list)
        listView.layoutManager = LinearLayoutManager(mActivity)
        // At first, pull-to-refresh is off and only pulling from the end (load more) is on.
        listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END)
        listView.adapter = adapter

        // The tag-detail request and the first article page run at the same time, each updating
        // its own views.
        getArticleTag()

        getArticleList(tagName, 0, Update.Top)
    }

    override fun initListener() {
        listView.setOnXListViewListener(this)
        adapter?.setOnItemClickListener { view, position ->
            if (position < list.size) {
                EventStatisticsUtil.onUMEvent("clickAtricleOnArticleTagPage")
                // article_id!! throws if the clicked article has no id.
                ArticleDetailActivity.goActivity(mActivity, list[position].article_id!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appBarLayoutOffsetChangedUtil?.stop()
        // Stops pending callbacks from updating views after the activity is gone.
        compositeSubscription?.unsubscribe()
    }

    fun getArticleTag() {
        compositeSubscription?.add(articleRepository.getArticleTagDetail(tagName ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<ArticleTagModel>() {
                    override fun onNext(model: ArticleTagModel?) {
                        tvArticleTagDesc.text = model!!.desc.toString()
                        // The header is resized only when both cover dimensions are non-zero; this
                        // check on width also keeps the division below from dividing by zero.
                        if (model.cover.l.height != 0f) {
                            if (model.cover.l.width != 0f) {
                                // Keeps the cover's aspect ratio at full screen width. For
                                // example, a 1080-pixel screen and a 600×400 cover give 1080 ×
                                // (400 / 600) = 720 pixels high.
                                var height = (XScreenUtil.getScreenWidth() *(model.cover.l.height / model.cover.l.width)).toInt()
                                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
                                ivArticleTagBg.layoutParams = params
                            }
                        }
                        // The image is loaded even when the size could not be computed, and then
                        // keeps its layout height.
                        ivArticleTagBg.load(model.cover.l.url)
                    }
                }))
    }

    companion object {

        /**
         * 文章标签主页
         * @param activity Activity
         * @param articleTag 文章标签
         */

        @JvmStatic
        fun goActivity(activity: Activity, articleTag: String) {
            // The "tag" extra set here is what tagName reads.
            BaseActivity.startGoActivity(activity, Intent(activity, ArticleTagActivity::class.java).putExtra("tag", articleTag))
        }
    }

}
