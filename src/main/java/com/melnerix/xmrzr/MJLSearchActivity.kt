/*
 * Runs the search screen: it picks a presenter for the search type passed in the start intent,
 * fills a list header with hot keywords and the search history, and sends typed, tapped or spoken
 * keywords to that presenter. The presenter calls back into onLoadHotKeyGroupSuccess,
 * onLoadSearchHistorySuccess and updateHintText to fill the header. Speech input goes from the
 * gesture button to recognizerView, whose callbacks drive the masking overlay and then start a
 * search. The companion maps a route's "type" string to a SearchType and starts the screen with
 * the searchType and keyword extras that the lazy properties read back.
 */
package com.melnerix.xmrzr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.cytevan.core.business_center.content.enums.SearchType
import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.speech_recognizer.SpeechRecognizerProtocol
import com.cytevan.core.business_center.utils.speech_recognizer.view.DefaultSpeechRecognizerView
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerGestureView
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerLayout
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading
import com.cytevan.core.business_center.widgets.AutoWrapLayout
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.widgets.GridViewCompat
import com.cytevan.presenter.MJLSearchPresenter
import com.cytevan.presenter.MJLSearchProtocol
import com.cytevan.presenter.mjl_search.CommunitySearchPresenter
import com.cytevan.presenter.mjl_search.CourseSearchPresenter
import com.cytevan.presenter.mjl_search.MallSearchPresenter
import com.cytevan.presenter.mjl_search.OpusSearchPresenter
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.MJBRouteIntercept
import com.cytevan.views.adapters.MJLSearchHotKeywordAdapter

import kotlin.jvm.JvmStatic

@MJBRoute("lorroro://mjl_search")
class MJLSearchActivity : NewBaseMvpActivity<MJLSearchPresenter>(), View.OnClickListener, MJLSearchProtocol.View {
    /**
     * Reads searchType from the intent extras, so a missing or non-enum extra (null) and
     * SearchType.Main both get an OpusSearchPresenter.
     */
    override fun initPresenter(): MJLSearchPresenter  = when (searchType) {
        SearchType.Course -> {
            CourseSearchPresenter(this)
        }
        SearchType.Opus -> {
            OpusSearchPresenter(this)
        }
        SearchType.Mall -> {
            MallSearchPresenter(this)
        }
        SearchType.Community -> {
            CommunitySearchPresenter(this)
        }
        else -> OpusSearchPresenter(this)

    }

    override fun onCreateViewLayoutId(): Int = R.layout.mjlsearchactivity_main
    private lateinit var tvHotKey: TextView
    private lateinit var llGoodsHotKey: AutoWrapLayout
    private lateinit var gvHeadViewHotKey: GridViewCompat
    private lateinit var llHistoryTitle: LinearLayout
    private lateinit var ivClean: ImageView
    private lateinit var awlHistory: AutoWrapLayout

    /**
     * The six header views are looked up first because initViewData and setListener use them. The
     * three presenter loads come last, after every view and listener is ready.
     */
    override fun initView() {
        tvHotKey = ButterKnife.findById(headView, R.id.tv_mjl_search_headview_hotkey)
        llGoodsHotKey = ButterKnife.findById(headView, R.id.ll_goods_hot_key)
        gvHeadViewHotKey = ButterKnife.findById(headView, R.id.gv_mjl_search_headview_hotkey)
        llHistoryTitle = ButterKnife.findById(headView, R.id.ll_history_head)
        ivClean = ButterKnife.findById(headView, R.id.iv_clean)
        awlHistory = ButterKnife.findById(headView, R.id.awl_history)

        initViewData()
        setListener()
        presenter.loadHotKeyGroup()
        presenter.loadSearchHistory()
        presenter.loadOnlineParameters()
    }

    @BindView(R.id.cl_search)
    lateinit var clSearch: ConstraintLayout
    @BindView(R.id.et_searchactivity_search)
    lateinit var etSearch: EditText
    @BindView(R.id.tv_cancel)
    lateinit var tvCancel: TextView
    @BindView(R.id.lv_history_search)
    lateinit var lvSearchHistory: ListView
    @BindView(R.id.btn_speech_recognizer)
    lateinit var btnSpeechRecognizer: SpeechRecognizerLayout
    @BindView(R.id.masking_loading)
    lateinit var loadingLayout: SpeechRecognizerMaskingLoading

    private var hotKeywordAdapter: MJLSearchHotKeywordAdapter? = null
    lateinit var recognizerView: SpeechRecognizerProtocol.View

    /**
     * Lazy, so the intent is read on first use, and each later read returns the same value.
     */
    private val keyword by lazy { intent.getStringExtra("keyword") }
    private val searchType by lazy { intent.getSerializableExtra("searchType") as? SearchType }

    private fun initViewData() {
        keyword?.let {
            etSearch.setText(keyword)
            etSearch.setSelection(keyword?.length ?: 0)
        }

        // The header must be added before an adapter is set. Setting even a null adapter
        // afterwards makes ListView wrap the header in its own adapter, so the header shows with
        // no item rows.
        lvSearchHistory.addHeaderView(headView)
        lvSearchHistory.adapter = null
        recognizerView = object : DefaultSpeechRecognizerView(this) {
            // Clears any dismiss listener left from an earlier result, so that result's search
            // can't fire when this session's overlay is dismissed.
            override fun onStartListening() {
                super.onStartListening()
                loadingLayout.visibility = View.VISIBLE
                loadingLayout.setResult("")
                loadingLayout.setOnDismissListener(null)
            }

            override fun onResultReturn(result: String) {
                // Shows the text for one second, and only starts the search once the overlay has
                // gone, so the user sees what was recognised.
                super.onResultReturn(result)
                loadingLayout.stopLoadingAnim()
                loadingLayout.showResultWithAnim(result)
                loadingLayout.dismiss(1000, object : SpeechRecognizerMaskingLoading.OnDismissListener {
                    override fun onDismiss() {
                        presenter.handleEvent(result, "语音输入", true)
                        presenter.clickSearchKeyWord(result)
                    }
                })

            }

            override fun onStopListening() {
                super.onStopListening()
                // The loading animation starts only if the recognizer still reports it is
                // listening.
                if (recognizerView.getListeningStatus()) {
                    loadingLayout.startLoadingAnim()
                }
            }

            override fun onCancelListening() {
                super.onCancelListening()
                dismissLoading(0)
            }

            override fun onListeningError(error: String) {
                super.onListeningError(error)
                loadingLayout.stopLoadingAnim()
                loadingLayout.setResult(error)
                dismissLoading(1000)
            }
        }.apply {
            setDropDownView(clSearch, lvSearchHistory)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        ivClean.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        // ENTER arrives as both a down and an up event, so checking ACTION_UP gives one search per
        // press. Empty text is ignored. Returning false leaves the key event unconsumed.
        etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event?.action == KeyEvent.ACTION_UP) {
                    if (etSearch.text.length > 0) {
                        presenter.handleEvent(etSearch.text.toString(), "点击搜索", true)
                        presenter.clickSearchKeyWord(etSearch.text.toString())
                    }
                }
            }
            false
        }

        // Items of the hot grid are SearchKeywordModel, so the model overload of
        // clickSearchKeyWord is used, not the string one.
        gvHeadViewHotKey.setOnItemClickListener { parent, _, position, _ ->
            XKeyboardUtil.closeKeyboard(this@MJLSearchActivity)
            val model = parent.getItemAtPosition(position) as SearchKeywordModel
            presenter.handleEvent(model.keyword, "点击热门搜索", true)
            presenter.clickSearchKeyWord(model)
        }

        btnSpeechRecognizer.setOnSpeechRecognizerGestureListener(object : SpeechRecognizerGestureView.OnSpeechRecognizerGestureListener {
            override fun onActionDown() {
                // Press starts listening, release stops it, and cancel aborts it. The cancel-range
                // flag is passed on so the recognizer view can reflect a finger moved into the
                // cancel area.
                presenter.handleEvent("", "点击语音搜索", false)
                recognizerView.notifyStartListening()
            }

            override fun onActionUp() {
                recognizerView.notifyStopListening()
            }

            override fun onActionCancel() {
                recognizerView.notifyCancelListening()
            }

            override fun onTouchCancelRangeChanged(isInsideCancelRange: Boolean) {
                recognizerView.notifyTouchCancelRangeChanged(isInsideCancelRange)

            }
        })

        // Any touch on the list hides the keyboard. Returning false lets the list still scroll and
        // handle clicks.
        lvSearchHistory.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                XKeyboardUtil.closeKeyboard(mContext)
                return false
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> finish()
            R.id.iv_clean -> presenter.cleanSearchData()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLoadHotKeyGroupSuccess(data: List<SearchKeywordModel>) {
        // An empty list leaves the header as it is, including the hot title.
        if (data.isEmpty()) {
            return
        }
        // In the grid branches the grid height is set by hand to rows × row height, with rows =
        // ceil(keyNum / columns). For example, 7 opus keys give 7 % 3 = 1, so (2 + 1) × dp45 =
        // three rows, and 5 community keys give (2 + 1) × dp35.
        val keyNum = data.size
        var hotDes = ""
        when (searchType) {
            SearchType.Opus -> {
                hotDes = "美图"
                hotKeywordAdapter = MJLSearchHotKeywordAdapter(mContext, data, R.layout.hot_opus_key_item)
                gvHeadViewHotKey.setNumColumns(3)
                val dp45 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp45)
                val gridHeight = if (keyNum % 3 == 0) keyNum / 3 * dp45 else (keyNum / 3 + 1) * dp45
                gvHeadViewHotKey.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight)
            }

            SearchType.Course -> {
                hotDes = "教程"
                hotKeywordAdapter = MJLSearchHotKeywordAdapter(mContext, data, R.layout.hot_course_key_item)
                gvHeadViewHotKey.setNumColumns(1)
                val dp40 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp40)
                val gridHeight = keyNum * dp40
                gvHeadViewHotKey.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight)
            }

            SearchType.Community -> {
                hotDes = "帖子"
                hotKeywordAdapter = MJLSearchHotKeywordAdapter(mContext, data, R.layout.hot_topic_key_item)
                gvHeadViewHotKey.setNumColumns(2)
                val dp35 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp35)
                val gridHeight = if (keyNum % 2 == 0) keyNum / 2 * dp35 else (keyNum / 2 + 1) * dp35
                gvHeadViewHotKey.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight)
            }

            // Mall uses wrapping text tags instead of the grid. Empty keywords are dropped first,
            // so the first three kept tags are styled as hot.
            SearchType.Mall -> {
                hotDes = "商品"
                llGoodsHotKey.visibility = View.VISIBLE
                gvHeadViewHotKey.visibility = View.GONE
                llGoodsHotKey.removeAllViews()
                data.filter { it.keyword.isNotEmpty() }.forEachIndexed { index, model ->
                    llGoodsHotKey.addView(createSearchKeyView(model.keyword, index < 3, {
                        presenter.clickSearchKeyWord(model)
                        presenter.handleEvent(model.keyword, "点击热门搜索", true)
                        true
                    }))
                }
            }
            else -> {
            }
        }
        tvHotKey.text = "热门${hotDes}搜索"
        // Only the grid branches create an adapter. When one exists, this swaps the visibility
        // back to the grid, overriding the Mall layout if it was shown before.
        hotKeywordAdapter?.let {
            llGoodsHotKey.visibility = View.GONE
            gvHeadViewHotKey.visibility = View.VISIBLE
            gvHeadViewHotKey.adapter = it
        }

    }

    override fun updateHintText(hint: String) {
        etSearch.hint = hint
    }

    /**
     * Rebuilds the history tags from scratch on each load. An empty list hides the history title
     * and the clean button together.
     */
    override fun onLoadSearchHistorySuccess(data: List<String>) {
        awlHistory.removeAllViews()
        if (data.isEmpty()) {
            llHistoryTitle.visibility = View.GONE
            ivClean.visibility = View.GONE
        } else {
            llHistoryTitle.visibility = View.VISIBLE
            ivClean.visibility = View.VISIBLE
            data.forEach {
                awlHistory.addView(createSearchKeyView(it))
            }
        }
    }

    /**
     * Defaults give a non-hot tag whose click searches its own text. An interceptor that returns
     * true takes over the click instead, and false or null falls back to the text search.
     */
    private fun createSearchKeyView(text: String, isHot: Boolean = false, interceptor: (() -> Boolean)? = null): TextView {
        val tv = TextView(mContext)
        tv.height = XResourcesUtil.getDimensionPixelSize(R.dimen.dp30)
        tv.text = text
        tv.textSize = 12f
        if (isHot) {
            tv.setTextColor(XResourcesUtil.getColor(R.color.main_color)!!)
            tv.setBackgroundResource(R.drawable.corners_ff5577_ring_whitebg_radius3)
        } else {
            tv.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333)!!)
            tv.setBackgroundResource(R.drawable.corners_999999_ring_whitebg_radius3)
        }

        val dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12)
        tv.setPadding(dp12, 0, dp12, 0)
        tv.gravity = Gravity.CENTER
        tv.setOnClickListener {
            XKeyboardUtil.closeKeyboard(mContext)
            // The keyboard is closed before either path runs.
            if (interceptor?.invoke() != true) {
                presenter.clickSearchKeyWord(text)
            }
        }
        return tv
    }

    /**
     * 提供Header头View
     */
    private val headView: View by lazy { LayoutInflater.from(mActivity).inflate(R.layout.mjl_search_headview, null) }


    /**
     * Passing 0 dismisses without waiting, as on cancel. Errors pass 1000 so the message stays
     * visible for a second.
     */
    private fun dismissLoading(delay: Int) {
        loadingLayout.stopLoadingAnim()
        loadingLayout.dismiss(delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        XKeyboardUtil.closeKeyboard(this)
    }

    /**
     * onPause and onResume report "out" and "enter" to the presenter in pairs. Each resume also
     * reloads the history, so tags refresh after returning from a result screen.
     */
    override fun onPause() {
        super.onPause()
        presenter.handleEvent("", "out", false)
    }

    override fun onResume() {
        super.onResume()
        presenter.handleEvent("", "enter", false)
        presenter.loadHistory()
        openKeyboard()
    }


    /**
     * 打开键盘
     *
     */
    private fun openKeyboard() {
        // A Handler built here uses the main looper, so the focus and soft-input calls run 200 ms
        // later on the UI thread, after onResume has returned.
        Handler().postDelayed({
            etSearch.isFocusable = true
            etSearch.isFocusableInTouchMode = true
            etSearch.requestFocus()
            val inputManager = etSearch.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(etSearch, 0)
        }, 200)
    }





    companion object {
        @MJBRouteIntercept
        @JvmStatic
        @Suppress("unused")
        fun interceptRoute(activity: Activity, intent: Intent): Boolean {
            // A missing "type" extra becomes the string "null" through toString(), which falls to
            // SearchType.Course. This default differs from initPresenter's Opus fallback.
            val type = when (intent.getStringExtra("type").toString()) {
                "opus" -> SearchType.Opus
                "course" -> SearchType.Course
                "mall" -> SearchType.Mall
                "community" -> SearchType.Community
                "main" -> SearchType.Main
                else -> SearchType.Course
            }
            val keyword = intent.getStringExtra("keyword")
            // Returns true once it has started the screen itself with the mapped type.
            goActivity(activity, type, keyword)
            return true
        }

        @JvmStatic
        fun goActivity(activity: Activity, searchType: SearchType, keyword: String?) {
            // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing
            // instance of this screen in the task.
            NewBaseMvpActivity.startGoActivity(activity, Intent(activity, MJLSearchActivity::class.java)
                    .putExtra("searchType", searchType)
                    .putExtra("keyword", keyword)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}
