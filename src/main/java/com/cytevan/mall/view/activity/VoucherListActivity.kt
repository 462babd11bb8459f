/*
 * Shows a voucher list in a RecyclerView whose data comes from a presenter through
 * VouchersProtocol. initView wires the adapter and its click callbacks, then asks the presenter to
 * load with true. The presenter answers through onLoadVoucherListComplete, where the result code
 * decides whether the list or the empty-state views are shown. The menu's exchange item opens
 * either phone input or the exchange screen, depending on whether a phone number is stored.
 * Resume, pause and clicks each send a page-hit statistics event.
 */
package com.cytevan.mall.view.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.cytevan.core.business_center.activity.user.InputPhoneActivity
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.mall.R
import com.cytevan.mall.activity.ExchangeVouchersActivity
import com.cytevan.mall.presenter.VoucherListPresenter
import com.cytevan.mall.presenter.VouchersProtocol
import com.cytevan.mall.view.adapter.VoucherListAdapter
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.NeedLogin
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlinx.android.synthetic.main.activity_voucher_list.*

@MJBRoute("lorroro://my_voucher_list")
@NeedLogin
class VoucherListActivity : NewBaseMvpActivity<VouchersProtocol.Presenter>(), VouchersProtocol.View {
    // Built without synchronization on first use, which is in initView on the main thread, so the
    // same adapter instance backs rvList and the click handlers.
    private val voucherListAdapter by lazy(LazyThreadSafetyMode.NONE) { VoucherListAdapter(this) }
    override fun initPresenter(): VouchersProtocol.Presenter = VoucherListPresenter(this)
    override fun initView() {
        supportActionBar?.title = "优惠券"
        rvList?.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = voucherListAdapter
        }
        // Event code 0 is an item tap, and position indexes presenter.getVoucherList(), so the
        // adapter's rows and the presenter's list must stay in the same order; entries that are
        // not VoucherBean are ignored.
        voucherListAdapter.setItemClick { eventCode, position, _, _ ->
            when (eventCode) {
                0 -> {
                    val voucherBean = presenter.getVoucherList()[position] as? VoucherListAdapter.VoucherBean
                    if (voucherBean != null) {
                        RouteProxy.goActivity(this, voucherBean.appRoute)

                        //元素点击
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券列表")
                                .action("点击优惠券")
                                .actionParam("voucher_id", voucherBean.id)
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build())
                    }
                }
            }
        }
        // Child event code 1 asks the presenter to load with false, unlike the true used at
        // startup and after an exchange; returning true marks the event handled, and every other
        // code returns false.
        voucherListAdapter.setItemChildClick { eventCode, _, _, _, _ ->
            when (eventCode) {
                1 -> {
                    presenter.loadVoucherList(false)
                    true
                }
                else -> false
            }
        }
        presenter.loadVoucherList(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The shared text menu is reused, and its submit item is retitled as the exchange action.
        menuInflater.inflate(R.menu.text, menu)
        menu.findItem(R.id.submit).title = "兑换"
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.submit -> {
                //元素点击
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券列表")
                        .action("点击兑换")
                        .isOutpoint("1")
                        .time(System.currentTimeMillis())
                        .build())

                // A phone stored as the literal string "null" counts as missing, the same as an
                // empty one, and sends the user to phone input first.
                if (XTextUtil.isEmpty(UserDataUtil.getInstance().userData.phone) || UserDataUtil.getInstance().userData.phone == "null") {
                    InputPhoneActivity.goActivity(mActivity, true)
                } else {
                    ExchangeVouchersActivity.goActivity(mActivity)
                }
            }
        }
        // The superclass result is returned even when the submit item was handled here.
        return super.onOptionsItemSelected(item)
    }

    // Result 1 shows the new list and hides both empty-state views. Result 2 shows them only when
    // available is true and leaves the adapter's current rows in place. Any other result changes
    // nothing.
    override fun onLoadVoucherListComplete(list: List<TypeViewModel>, available: Boolean, result: Int) {
        when (result) {
            1 -> {
                voucherListAdapter.submitSource(list)
                tvVoucherNotFound.visibility = View.GONE
                ivVoucherNotFound.visibility = View.GONE
            }
            2 -> {
                if (available) {
                    tvVoucherNotFound.visibility = View.VISIBLE
                    ivVoucherNotFound.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewLayoutId(): Int = R.layout.activity_voucher_list

    // Enter and out events carry outpoint "0" and no time, while the click events carry "1" and
    // the current time.
    override fun onResume() {
        super.onResume()
        //页面浏览
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券列表")
                .action("enter")
                .isOutpoint("0")
                .build())
    }

    override fun onPause() {
        super.onPause()
        //页面浏览
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券列表")
                .action("out")
                .isOutpoint("0")
                .build())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code EXCHANGE_VOUCHER with RESULT_OK reloads the list with true, as at startup; any
        // other result leaves the shown list unchanged.
        if (requestCode == ActivityForResult.EXCHANGE_VOUCHER && resultCode == RESULT_OK) {
            presenter.loadVoucherList(true)
        }
    }

    companion object {
        @JvmStatic
        fun goActivity(activity: Activity) {
            startGoActivity(activity, Intent(activity, VoucherListActivity::class.java))
        }
    }
}
