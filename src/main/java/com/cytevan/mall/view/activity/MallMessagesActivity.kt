/*
 * Shows a paged list of mall messages for a message type. initView builds the list, wires the
 * refresh layout to the presenter and starts the first load. The presenter then reports back
 * through onGettingMessages with rows, onGettingMessagesComplete to stop the matching indicator,
 * or showEmptyView.
 */
package com.cytevan.mall.view.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.views.adapter.SimpleTypeAdapter
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.mall.R
import com.cytevan.mall.presenter.MallMessagesPresenter
import com.cytevan.mall.presenter.MallMessagesProtocol
import com.cytevan.mall.view.adapter.viewholder.MallMessageViewHolder
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.NeedLogin
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlinx.android.synthetic.main.activity_mall_messages.*

@MJBRoute("lorroro://mall_message_list")
@NeedLogin
class MallMessagesActivity : NewBaseMvpActivity<MallMessagesProtocol.Presenter>(), MallMessagesProtocol.View {
    // Nullable because it is only built in initView; the safe call in onGettingMessages skips it
    // until then.
    private var adapter: SimpleTypeAdapter? = null

    override fun initPresenter() = MallMessagesPresenter(this)

    companion object {
        @JvmStatic
        fun goActivity(activity: Activity,type: String,title: String){
            val intent = Intent(activity, MallMessagesActivity::class.java)
            FillIntent.fillIntentArguments(intent, arrayOf("type" to type, "title" to title))
            activity.startActivity(intent)
        }
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_mall_messages
    }

    override fun initView() {
        rvList.layoutManager = LinearLayoutManager(mActivity)
        // Pairs the item layout with the MallMessageViewHolder constructor, so every row uses that
        // single holder type.
        adapter = SimpleTypeAdapter(mActivity, R.layout.item_mall_message to ::MallMessageViewHolder)
        rvList.adapter = adapter
        // Pull-to-refresh passes false and load-more passes true; the same flag returns in
        // onGettingMessagesComplete to choose which indicator to finish.
        refreshLayout.setEnableRefreshAndLoadMore({ presenter.getData(false) }, { presenter.getData(true) })
        supportActionBar?.title = presenter.getMsgTypeText()
        presenter.getData(false)

    }

    override fun onGettingMessages(contentList: MutableList<TypeViewModel>) {
		adapter?.submitSource(contentList, 0)
    }

    override fun onGettingMessagesComplete(isLoadMore: Boolean) {
        // For example, a load-more call ends with isLoadMore true, so only the load-more indicator
        // is finished.
        if (isLoadMore) {
            refreshLayout?.finishLoadMoreState(true)
        } else {
            refreshLayout?.finishRefreshState(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the "out" hit in onPause under the same page label, marking each visible
        // period.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("商城消息中心消息列表").action("enter").build())
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("商城消息中心消息列表").action("out").build())
    }

    override fun showEmptyView() {
        // Turns off both refresh and load-more, so the empty state triggers no further loads.
        refreshLayout.setEnableMode(false, false)
        vEmpty.visibility = View.VISIBLE
        rvList.visibility = View.GONE
    }
}
