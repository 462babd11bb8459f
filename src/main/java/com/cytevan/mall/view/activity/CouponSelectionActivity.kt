/*
 * Lets the user choose vouchers that are grouped into classes, then returns the edited groups to
 * the calling screen. goActivityForResult packs the groups, the display flags and the caller's
 * order parameters into intent extras, and the lazy properties read them back. initView builds the
 * adapter over the presenter's shared data list, then either shows the empty state or passes the
 * groups to the presenter. Each voucher check asks the presenter for the selected codes and
 * reloads the discount with the original order parameters. Group expansion follows the selection
 * flags in that shared list, so handleExpandAndCollapse must run after every change to them.
 */
package com.cytevan.mall.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.support.v4.util.ArrayMap
import android.view.View
import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.mall.R
import com.cytevan.mall.adapter.SelectMallVoucherExpandAdapter
import com.cytevan.mall.presenter.CouponSelectionPresenter
import com.cytevan.mall.presenter.CouponSelectionProtocol
import com.cytevan.mall.util.DialogUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import core.support.unsafeLazy
import kotlinx.android.synthetic.main.activity_coupon_selection.*
import java.io.Serializable
import kotlin.jvm.JvmStatic

class CouponSelectionActivity : NewBaseMvpActivity<CouponSelectionProtocol.Presenter>(), CouponSelectionProtocol.View {

    /**
     * When true, initView shows the empty view even if voucher groups were passed in.
     */
    private val noPriceOff: Boolean by unsafeLazy { intent.getBooleanExtra(KEY_IS_NO_PRICE_OFF, false) }
    //可使用优惠券张数
    private val availableVoucherCount: Int by unsafeLazy { intent.getIntExtra(KEY_AVAILABLE_VOUCHER_COUNT, 0) }
    //不可使用优惠券张数
    private val unavailableVoucherCount: Int by unsafeLazy { intent.getIntExtra(KEY_UNAVAILABLE_VOUCHER_COUNT, 0) }
    //顶部显示的凑单提示文言
    private val shipmentAddOnTips: String? by unsafeLazy { intent.getStringExtra(KEY_SHIPMENT_TITLE_TIPS) }
    //是否从订单预览页进入优惠券选择页
    private val isFromOrderPreview: Boolean by unsafeLazy { intent.getBooleanExtra(KEY_IS_FROM_ORDER_PREVIEW, true) }
    //从订单预览页传递来的订单参数
    private val originalOrderParams: ArrayMap<String, String> by unsafeLazy {
        // Rebuilds the caller's order parameters: it keeps every extra except the six control
        // keys, and only if its value is a String. For example, extras {KEY_COUPON_FROM=list,
        // use_coin="1", address_id="42"} become {use_coin=1, address_id=42}.
        val map = ArrayMap<String, String>()
        intent.extras.keySet()
                .filterNot { it == KEY_COUPON_FROM || it == KEY_IS_NO_PRICE_OFF || it == KEY_AVAILABLE_VOUCHER_COUNT || it == KEY_UNAVAILABLE_VOUCHER_COUNT || it == KEY_SHIPMENT_TITLE_TIPS || it == KEY_IS_FROM_ORDER_PREVIEW }
                .forEach { key ->
                    val value = intent.extras.get(key)
                    if (value is String) {
                        map[key] = value
                    }
                }
        map
    }


    /**
     * Assigned in initAdapter, which initView calls first; notifyDataSetChanged and the
     * group-click handler depend on it.
     */
    private lateinit var adapter: SelectMallVoucherExpandAdapter
    /**
     * The presenter type follows the KEY_IS_FROM_ORDER_PREVIEW extra, which defaults to the
     * order-preview flow when the extra is absent.
     */
    override fun initPresenter(): CouponSelectionProtocol.Presenter = CouponSelectionPresenter(this,
            if (this.isFromOrderPreview) CouponSelectionPresenter.Type.FromOrderPreview else CouponSelectionPresenter.Type.FromPreSaleFinalPayment
    )

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initAdapter()
        val voucherClassGroupModels = intent.getSerializableExtra(KEY_COUPON_FROM)
        // The safe cast gives null when the extra is missing or is not an ArrayList, and that case
        // falls through to the empty view; the element type is not checked.
        val mallVoucherClassGroup = voucherClassGroupModels as? ArrayList<MallVoucherClassGroupModel>

        // For example, noPriceOff=true with three groups still shows the empty view, and so does
        // noPriceOff=false with an empty list.
        val isEmptyGroup = noPriceOff || (mallVoucherClassGroup == null || mallVoucherClassGroup.isEmpty())
        if (isEmptyGroup) {
            showEmptyView()
        } else {
            hideEmptyView()
            // The header starts with the add-on tips; goActivityForResult stores "" when the tips
            // are null.
            tvSelectMallVoucherMainCount.text = shipmentAddOnTips
            mallVoucherClassGroup?.let { presenter.setPresenterData(it) }
        }

    }

    private fun initAdapter() {
        // The adapter reads presenter.presenterData, the same list that the click handlers and
        // handleDataSelected change in place.
        adapter = SelectMallVoucherExpandAdapter(this, presenter.presenterData).apply {
            expandableListView.setAdapter(this)
            setOnVoucherItemCheckedChangeListener(object : SelectMallVoucherExpandAdapter.OnVoucherItemCheckedChangeListener {
                override fun onVoucherItemCheckedChange() {
                    // Each check change subscribes again to selectedCoupon and passes the codes,
                    // along with the original order parameters, to loadDiscount.
                    presenter.selectedCoupon.subscribe { voucherSelectedCodes ->
                        XLogUtil.log().i("onVoucherItemCheckedChange voucherSelectedCodes : $voucherSelectedCodes")
                        presenter.loadDiscount(originalOrderParams, voucherSelectedCodes)
                    }
                }
            })
            setOnToAddOnGoodsClickListener(object : SelectMallVoucherExpandAdapter.OnToAddOnGoodsClickListener {
                override fun onToAddOnGoodsClickListener(type: String, id: String) {
                    // Records the voucher id, then opens the goods page for that voucher type and
                    // id.
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击去凑单").actionParam("voucher_id", id).isOutpoint("1").build())
                    CouponGoodsActivity.goActivity(this@CouponSelectionActivity.mActivity, type, id)
                }
            })
        }
        // Expansion is applied only after the adapter is attached, because expandGroup and
        // collapseGroup act on the attached adapter's groups.
        handleExpandAndCollapse()
        initListeners()
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_coupon_selection
    }

    @SuppressLint("SetTextI18n")
    override fun updateCouponSelectionHeader(selectVoucherCount: Int, discount: Double, selectedPrice: String?, mallVoucherClassGroups: MutableList<MallVoucherClassGroupModel>?) {

        // In the order-preview flow the header shows the price text from the presenter, or blank
        // if it is null. Otherwise, with 2 selected and a discount of 15.0, it reads
        // "您已选中优惠券2张，共可抵用￥15.0". With none selected it falls back to the available and unavailable
        // counts from the intent.
        if (isFromOrderPreview) {
            tvSelectMallVoucherMainCount.text = selectedPrice ?: ""
        } else {
            if (selectVoucherCount > 0) {
                tvSelectMallVoucherMainCount.text = String.format("您已选中优惠券%s张，共可抵用￥%s", selectVoucherCount.toString(), discount.toString())
            } else {
                tvSelectMallVoucherMainCount.text = "您有优惠券${availableVoucherCount}张可用，${unavailableVoucherCount}张不可用"
            }
        }

    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        // Reapplies expansion because new data may carry different selection flags.
        handleExpandAndCollapse()
    }

    /**
     * The empty state also hides the usage-rules link and the voucher container.
     */
    override fun showEmptyView() {
        lyNoVoucher.visibility = View.VISIBLE
        expandableListView.visibility = View.GONE
        tvVoucherUseInfo.visibility = View.GONE
        clVoucher.visibility = View.GONE
    }


    override fun hideEmptyView() {
        lyNoVoucher.visibility = View.GONE
        expandableListView.visibility = View.VISIBLE
        tvVoucherUseInfo.visibility = View.VISIBLE
        clVoucher.visibility = View.VISIBLE
    }

    private fun initListeners() {
        // Returning true consumes the click, so the list never toggles a group itself; only the
        // flags plus handleExpandAndCollapse decide. Shipment groups are only logged and stay
        // expanded. Clicking an expanded group clears its flag so it collapses. Clicking a
        // collapsed group makes it the only selected non-shipment group.
        expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->

            if (presenter.presenterData[groupPosition].isShipmentCoupon) {
                XLogUtil.log().i("点击${adapter.getGroup(groupPosition).name}栏")
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击${adapter.getGroup(groupPosition).name}栏").build())

            } else {
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    presenter.presenterData[groupPosition].isIs_selected = false
                } else {
                    XLogUtil.log().i("点击${adapter.getGroup(groupPosition).name}栏")
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击${adapter.getGroup(groupPosition).name}栏").build())
                    handleDataSelected(groupPosition)
                }
                handleExpandAndCollapse()
            }
            true
        }

        // Copies the list into a new ArrayList so it can be sent as a Serializable extra; the
        // group objects inside are shared, not cloned.
        tvSubmit.setOnClickListener {

            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击完成").isOutpoint("1").build())
            val intent = Intent()
            val arrayList = ArrayList<MallVoucherClassGroupModel>()
            arrayList.addAll(presenter.presenterData)
            intent.putExtra(KEY_COUPON_RESULT, arrayList as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The empty-state description and the usage-info link open the same rules dialog.
        lyNoVoucher.setDescClick {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击优惠券使用规则").build())
            EventStatisticsUtil.onUMEvent("clickUseRulesOnSelectVoucherPage")
            DialogUtil.notesDialog(context, R.string.vouchers_info, "vouchers_use_rules", R.string.vouchers_info)
        }

        tvVoucherUseInfo.setOnClickListener {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击优惠券使用规则").build())
            EventStatisticsUtil.onUMEvent("clickUseRulesOnSelectVoucherPage")
            DialogUtil.notesDialog(context, R.string.vouchers_info, "vouchers_use_rules", R.string.vouchers_info)
        }

        ivCancel.setOnClickListener {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("点击取消").isOutpoint("1").build())
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun buildProgressDialog(msg: String?, callback: XAlertDialogUtil.Callback?): Dialog {
        // The callback argument is not passed on; null is passed in its place.
        return XAlertDialogUtil.createTranslucenceDialog(this, msg, false, null)
    }

    override fun onResume() {
        super.onResume()
        // Logs "enter" on every resume, paired with "out" on every pause.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").isOutpoint("0").action("enter").build())
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("选择优惠券").action("out").isOutpoint("0").build())
    }

    /**
     * For example, with groups [shipment, A, B] and a click on B (index 2), the flags become
     * [true, false, true], so shipment groups stay selected.
     */
    private fun handleDataSelected(selectedIndex: Int) {

        presenter.presenterData.forEachIndexed { index, mall ->
            mall.isIs_selected = selectedIndex == index || mall.isShipmentCoupon
        }
    }


    /**
     * Expands every group whose flag is set and every shipment group, and collapses the rest; with
     * the flags above, groups 0 and 2 expand and group 1 collapses.
     */
    private fun handleExpandAndCollapse() {
        presenter.presenterData.forEachIndexed { index, mall ->
            if (mall.is_selected || mall.isShipmentCoupon) {
                expandableListView.expandGroup(index)
            } else {
                expandableListView.collapseGroup(index)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a successful return carrying ActivityForResult.ORDER_ADD_GOODS by rebuilding the
        // cart and order preview with the current selection.
        if (requestCode == ActivityForResult.ORDER_ADD_GOODS && resultCode == Activity.RESULT_OK) {
            // use_coin and address_id are read from the caller's parameters and are null if the
            // caller did not supply them.
            val useCoin = originalOrderParams.get("use_coin")
            val addressId = originalOrderParams.get("address_id")
            presenter.selectedCoupon.subscribe { voucherSelectedCodes ->
                XLogUtil.log().i("onActivityResult 选择优惠券页面 loadCartThenPreviewOrder onVoucherItemCheckedChange voucherSelectedCodes : $voucherSelectedCodes")
                presenter.loadCartThenPreviewOrder(voucherSelectedCodes, useCoin, addressId)
            }
        }
    }

    companion object {
        /**
         * Request code used by goActivityForResult, so the caller can recognise this page's
         * result.
         */
        const val REQUEST_CODE_COUPON_SELECTION = 100
        const val KEY_COUPON_FROM = "KEY_COUPON_FROM"
        const val KEY_IS_NO_PRICE_OFF = "KEY_IS_NO_PRICE_OFF"
        const val KEY_AVAILABLE_VOUCHER_COUNT = "KEY_AVAILABLE_VOUCHER_COUNT"
        const val KEY_UNAVAILABLE_VOUCHER_COUNT = "KEY_UNAVAILABLE_VOUCHER_COUNT"
        const val KEY_SHIPMENT_TITLE_TIPS = "KEY_SHIPMENT_TITLE_TIPS"
        const val KEY_IS_FROM_ORDER_PREVIEW = "KEY_IS_FROM_ORDER_PREVIEW"
        /**
         * Carries the ArrayList of voucher groups sent back with RESULT_OK.
         */
        const val KEY_COUPON_RESULT = "KEY_COUPON_RESULT"

        @JvmStatic fun goActivityForResult(activity: Activity, voucherClassGroup: List<MallVoucherClassGroupModel>, isNoPriceOff: Boolean, availableVoucherCount: Int, unavailableVoucherCount: Int, shipmentAddOnTips: String?, isFromOrderPreview: Boolean, params: ArrayMap<String, String>) {
            val intent = Intent(activity, CouponSelectionActivity::class.java)

            // Flattens the order parameters into pairs, so they travel as top-level extras next to
            // the control keys. originalOrderParams reads them back, so a parameter named like a
            // control key would be dropped.
            val list = params.map {
                it.key to it.value
            }

            FillIntent.fillIntentArguments(intent, arrayOf(
                    KEY_COUPON_FROM to voucherClassGroup,
                    KEY_IS_NO_PRICE_OFF to isNoPriceOff,
                    KEY_AVAILABLE_VOUCHER_COUNT to availableVoucherCount,
                    KEY_UNAVAILABLE_VOUCHER_COUNT to unavailableVoucherCount,
                    KEY_SHIPMENT_TITLE_TIPS to (shipmentAddOnTips ?: ""),
                    KEY_IS_FROM_ORDER_PREVIEW to isFromOrderPreview,
                    *list.toTypedArray()
            ))
            activity.startActivityForResult(intent, REQUEST_CODE_COUPON_SELECTION)
        }
    }

}
