/*
 * Shows the shipping progress of one package in an order as a list with a waybill header.
 * goActivity packs the order id, package position and order type into the intent, and initAllData
 * reads them back and requests the progress from either the pre-sale API or the regular order API.
 * When the response arrives, initProgressView fills the header, stores the model and attaches the
 * list adapter. findViewByIds must run before initListener and initAllData, because both of them
 * use the header views it inflates.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderProgressModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.ProgressAdapter;
import com.cytevan.mall.network.MallOrderApi;
import com.cytevan.mall.network.PreSaleApi;

public class OrderProgressActivity extends BaseRecyclerViewActivity implements View.OnClickListener{
    /**
     * Stays null until a response arrives, and onClick does nothing while it is null.
     */
    private OrderProgressModel orderProgressModel;
    private TextView tvOrderProgressWaybillNumber;
    private TextView tvOrderProgressWaybillPhone;
    private TextView tvOrderProgressWaybillQuery;
    private ImageView ivOrderProgressWaybill;
    private RelativeLayout rlWaybill;
    private ProgressAdapter adapter;
    private View headView;

    /**
     * packagePosition is stored under "id" and pre_sale_id under "type"; initAllData reads these
     * same keys.
     */
    public static void goActivity(Activity activity ,String orderId,String packagePosition,int pre_sale_id){
        Intent intent = new Intent(activity, OrderProgressActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("id", packagePosition);
        intent.putExtra("type", pre_sale_id);
        BaseActivity.startGoActivity(activity, intent);
    }

    @Override
    public void findViewByIds() {
        // The header is inflated without a parent so that initProgressView can later add it to the
        // list as a header.
        headView = LayoutInflater.from(mContext).inflate(R.layout.order_progress_headview, null);
        ivOrderProgressWaybill = (ImageView) ButterKnife.findById(headView, R.id.iv_order_progress_waybill);
        tvOrderProgressWaybillNumber = (TextView) ButterKnife.findById(headView, R.id.tv_order_progress_waybill_number);
        tvOrderProgressWaybillPhone = (TextView) ButterKnife.findById(headView, R.id.tv_order_progress_waybill_phone);
        tvOrderProgressWaybillQuery = (TextView) ButterKnife.findById(headView, R.id.tv_order_progress_waybill_query);
        rlWaybill = (RelativeLayout) ButterKnife.findById(headView, R.id.rl_waybill);
    }

    @Override
    public void initAllData() {
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh and load-more are both disabled, so the list is filled once from a
        // single request.
        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        // If "type" is missing, the default of -1 makes getPackageProgress skip the request, and
        // the screen stays empty.
        getPackageProgress(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("id"), getIntent().getIntExtra("type", -1));
    }

    @Override
    public void initListener() {
        tvOrderProgressWaybillQuery.setOnClickListener(this);
        tvOrderProgressWaybillPhone.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (orderProgressModel != null){
            if (id == R.id.tv_order_progress_waybill_query) {
                // Opens the waybill's tracking page in the in-app web screen.
                WebActivity.goActivity(mActivity, "\u67e5\u8be2\u7269\u6d41",orderProgressModel.getWaybill().getQuery_url(),false);
            } else if (id == R.id.tv_order_progress_waybill_phone) {
                // The analytics event is logged only when a phone number exists, but the dialog
                // below opens either way.
                if (!XTextUtil.isEmpty(orderProgressModel.getWaybill().getPhone())) {
                    EventStatisticsUtil.onEvent("clickPhoneOnWaybillDetail", "company", orderProgressModel.getWaybill().getCompany_name());
                }
                XAlertDialogUtil.myAlertDialog(mActivity, orderProgressModel.getWaybill().getCompany_name() + "\u5ba2\u670d\u70ed\u7ebf", "" + orderProgressModel.getWaybill().getPhone(), "\u62e8\u6253\u7535\u8bdd", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        // Dashes are removed before the tel: URI is built, so "400-123-4567"
                        // becomes "tel:4001234567". ACTION_DIAL opens the dialer with the number
                        // filled in and does not place the call.
                        startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+orderProgressModel.getWaybill().getPhone().replaceAll("-",""))));
                    }
                }, "\u53d6\u6d88", null);
            }
        }
    }

    private void getPackageProgress(final String orderId, final String packagePosition, int pre_sale_id){
        // The request is sent only when a type was passed and orderId is non-empty.
        if (pre_sale_id!=-1&&!XTextUtil.isEmpty(orderId)) {
            // Type 3 selects the pre-sale endpoint; any other value uses the regular order
            // endpoint with the same two arguments.
            boolean isPreSale = pre_sale_id == 3;

            RxRetrofit.Builder.newBuilder(mContext).build().load(isPreSale ? PreSaleApi.getPrePackageProgress(orderId, packagePosition) : MallOrderApi.getPackageProgress(orderId, packagePosition)).compose(RxHelper.<OrderProgressModel>applySchedule()).subscribe(new RxSubscriber<OrderProgressModel>() {

                @Override
                public void onNext(OrderProgressModel item) {
                    handleProgress(item);
                }

                public void handleProgress(OrderProgressModel orderProgressModel) {
                    // A null response is ignored, which leaves the header hidden and the list
                    // empty.
                    if (orderProgressModel != null){
                        initProgressView(orderProgressModel);
                    }
                }
            });
        }

    }

    private void initProgressView(OrderProgressModel orderProgressModel) {
        // The model is kept so that onClick can read the waybill phone and query URL later.
        this.orderProgressModel = orderProgressModel;
        getSupportActionBar().setTitle(orderProgressModel.getTitle());
        // The waybill row is shown only when the response carries a waybill; otherwise it is
        // hidden entirely.
        if (orderProgressModel.waybill != null) {
            tvOrderProgressWaybillNumber.setText(orderProgressModel.getWaybill().getCompany_name() + "\u8fd0\u5355\u53f7  " + orderProgressModel.getWaybill().getWaybill_number());
            tvOrderProgressWaybillPhone.setText("" + orderProgressModel.getWaybill().getPhone());
            // The company icon is loaded only when its medium-size URL is non-empty, so an empty
            // URL leaves the image view unchanged.
            if (!XTextUtil.isEmpty(orderProgressModel.waybill.getIcon().getM().getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(orderProgressModel.waybill.getIcon().getM().getUrl(), ivOrderProgressWaybill);
            }
            // The query link is hidden when there is no tracking URL, so a click cannot open an
            // empty page.
            if (XTextUtil.isEmpty( orderProgressModel.waybill.getQuery_url())){
                tvOrderProgressWaybillQuery.setVisibility(View.GONE);
            }else{
                tvOrderProgressWaybillQuery.setVisibility(View.VISIBLE);
            }
            rlWaybill.setVisibility(View.VISIBLE);
        } else {
            rlWaybill.setVisibility(View.GONE);
        }
        getSupportActionBar().setTitle(orderProgressModel.getTitle());
        adapter = new ProgressAdapter(mContext, orderProgressModel.getProgress());
        // The header is added here, on success, so a failed or null response never shows an empty
        // header.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
    }
}
