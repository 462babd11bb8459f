/*
 * Shows a full-screen popup that lists the chosen spec and color items of one goods and lets the
 * user change or delete each item's quantity. From there the user can add the items to the cart,
 * pay a pre-sale deposit or open a one-click order preview. The constructor inflates the layout,
 * wires the adapter and button handlers, and sets the action label from the GoodsSpecBean. Callers
 * then fill the shared list with setData and show the popup with showAsDropDown. Every edit
 * changes the GoodsColorItemModel objects in that list in place, and every submit path reads the
 * same list. Results go back through OnUpdateDataListener, OnAddCartSuccessCallBack and an
 * EventBus UpdateCartEvent, and most user actions also log a page hit.
 */
package com.cytevan.mall.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.intents.GoodsItemImageLookIntent;
import com.cytevan.core.business_center.content.intents.OrderPreviewIntent;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.mall.GoodsColorItemModel;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsItemImageLookActivity;
import com.cytevan.mall.activity.OrderPreviewActivity;
import com.cytevan.mall.activity.PreSaleDepositOrderPreviewActivity;
import com.cytevan.mall.adapter.GoodsSeletedSpecItemAdapter;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.interfaces.OnAddCartSuccessCallBack;
import com.cytevan.mall.util.DialogUtil;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改商品规格、颜色和购买数量
 */
public class EditSpecColorCountPopWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Cast to Activity when starting screens and to BusinessBaseActivity on the cart path, so the
     * caller must pass an instance of such a class.
     */
    private Context context;
    private static String PAGE_NAME = "选择规格";
    /**
     * One list instance is shared with the adapter; setData refills it instead of replacing it, so
     * the adapter keeps seeing current data.
     */
    private List<GoodsColorItemModel> list = new ArrayList<>();
    private GoodsSeletedSpecItemAdapter adapter;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private String goodsId;
    private String traceId;

    private TextView tvAction, tvOrder;
    private ImageView ivCancel;

    /**
     * Reset and summed again on each cart submission; it holds the units sent so the success
     * handler can add them to the unread cart counter.
     */
    private int count = 0; //多个规格的时候记录购买数量
    private OnUpdateDataListener onUpdateDataListener;

    public void setOnAddCartSuccessCallBack(OnAddCartSuccessCallBack onAddCartSuccessCallBack) {
        this.onAddCartSuccessCallBack = onAddCartSuccessCallBack;
    }

    private OnAddCartSuccessCallBack onAddCartSuccessCallBack;

    /**
     * Returns the live list, so callers see quantity edits and deletions made in the popup.
     */
    public List<GoodsColorItemModel> getList() {
        return list;
    }

    private GoodsSpecHelper.GoodsSpecBean goodsSpecBean;

    /**
     * goodsSpecBean must be assigned before findViewById, which reads showOrderBtn, and the views
     * must exist before setListener and setActionTxt use them.
     */
    public EditSpecColorCountPopWindow(Context context, GoodsSpecHelper.GoodsSpecBean goodsSpecBean) {
        this.context = context;
        this.goodsId = goodsSpecBean.goodsID;
        this.traceId = goodsSpecBean.traceId;
        this.goodsSpecBean = goodsSpecBean;
        findViewById();
        setListener();
        setActionTxt();
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * handleAction branches on the same isPreSale flag, so the label and the action taken always
     * match.
     */
    private void setActionTxt() {
        if (this.goodsSpecBean.isPreSale) {
            tvAction.setText("支付定金");
        } else {
            tvAction.setText("加入购物车");
        }
    }

    @SuppressWarnings("deprecation")
    private void findViewById() {
        View view = LayoutInflater.from(context).inflate(R.layout.goodsitem_select_category_view, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setAnimationStyle(R.style.AnimFadeFromBottom);

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOnDismissListener(this);
        // 半透明黑色背景
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(false);

        recyclerView = (RecyclerView) view.findViewById(R.id.scrollview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodsSeletedSpecItemAdapter(context, list);
        recyclerView.setAdapter(adapter);

        tvAction = (TextView) view.findViewById(R.id.tv_action);
        tvOrder = (TextView) view.findViewById(R.id.tv_order);
        ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);

        // When the bean disallows one-click ordering, tv_order is gone, so toOrder can't be
        // reached.
        tvOrder.setVisibility(goodsSpecBean.showOrderBtn ? View.VISIBLE : View.GONE);

    }

    /**
     * update data
     *
     * @param list data to update in dialog
     */
    public void setData(List<GoodsColorItemModel> list) {
        this.list.clear();
        this.list.addAll(list);
        // A full refresh is used because the new list may differ in size from the old one.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void setListener() {
        ivCancel.setOnClickListener(this);
        tvAction.setOnClickListener(this);
        tvOrder.setOnClickListener(this);

        adapter.setOnItemCountClickListener(new GoodsSeletedSpecItemAdapter.OnItemCountClickListener() {
            @Override
            public void add(int position, GoodsColorItemModel item) {
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(goodsId)
                                .action("修改数量")
                                .build());
                // Stale positions outside the list are ignored, so nothing is changed or logged
                // beyond the page hit.
                if (position >= list.size() || position < 0) {
                    return;
                }
                // A local variable, separate from the count field. Example: count 4 and stock 5
                // gives 5; count 5 and stock 5 gives 6, which shows the toast and keeps the count
                // at 5.
                int count = item.getCount() + 1;
                if (count > item.getStock()) {
                    XToastUtil.showToast("库存不足~");
                    count = (int) item.getStock();
                }
                item.setCount(count);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void minus(int position, GoodsColorItemModel item) {
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(goodsId)
                                .action("修改数量")
                                .build());
                if (position >= list.size() || position < 0) {
                    return;
                }
                int count = item.getCount();
                // The quantity is never lowered below 1 here; at 1 the user is asked to delete the
                // item, and the count stays 1 if they cancel.
                if (count == 1) {
                    showDeleteDialog(position, "数量置零");
                } else {
                    count--;
                    item.setCount(count);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void input(int position, GoodsColorItemModel item) {
                if (position >= list.size() || position < 0) {
                    return;
                }
                showInputCountDialog(position, item);
            }

        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer gets one entry per list item in list order, so the clicked position
                // points at the same item inside imgList.
                if (position < list.size()) {
                    List<GoodsItemImageLookIntent.ImageLookItem> imgList = new ArrayList<>();
                    for (GoodsColorItemModel item :
                            list) {
                        // Each item needs a non-null image with an M size, since the URL is read
                        // without checks.
                        imgList.add(new GoodsItemImageLookIntent.ImageLookItem(item.getSpec_name(), item.getImage().getM().getUrl()));
                    }
                    if (!imgList.isEmpty()) {
                        EventStatisticsUtil.onUMEvent("clickSpecImageOnSpecSelectPage");
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder(PAGE_NAME)
                                        .action("查看规格大图")
                                        .actionParam("goods_id", goodsId)
                                        .isOutpoint("1")
                                        .build());
                        GoodsItemImageLookActivity.goActivity((Activity) context,
                                new GoodsItemImageLookIntent(position, imgList), goodsId);
                    }
                }

            }
        });
        // A long press asks to delete that row; returning true reports the long press as handled.
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder(PAGE_NAME)
                                .action("左滑删除规格")
                                .actionParam("goods_id", goodsId)
                                .build());
                showDeleteDialog(position, "左滑手势");
                return true;
            }
        });
    }


    /**
     * Logs entry with the trace id, then shows the popup centred in anchorView's window rather
     * than below the anchor.
     */
    public void showAsDropDown(View anchorView) {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(goodsId)
                        .action("enter")
                        .actionParam("trace_id", traceId + "")
                        .build());

        if (popupWindow instanceof PopupWindow) {
            VdsAgent.showAtLocation((PopupWindow) popupWindow, anchorView, Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }


    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Cancel hands the current list back with close set to true before dismissing, so the
        // caller can sync edits made without submitting.
        if (id == R.id.iv_cancel) {
            EventStatisticsUtil.onPageHit(
                    new UserTrackerModel.Builder(PAGE_NAME)
                            .action("返回选择颜色页")
                            .actionParam("goods_id", goodsId)
                            .isOutpoint("1")
                            .build());
            if (onUpdateDataListener != null) {
                onUpdateDataListener.onUpdate(list, true);
            }
            dismiss();
        } else if (id == R.id.tv_action) {
            handleAction();
        } else if (id == R.id.tv_order) {
            toOrder();
        }
    }


    private void handleAction() {
        // The action runs only after UserDataUtil reports a logged-in user; the empty-list check
        // happens inside that callback.
        UserDataUtil.getInstance().onLoginIsSuccessClick(context, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                if (list == null || list.isEmpty()) {
                    XToastUtil.showToast("请选择");
                } else {
                    if (goodsSpecBean.isPreSale) {
                        toPreSale();
                    } else {
                        addCart();
                    }
                }
            }
        });
    }

    /**
     * Builds a JSON object from item id to count string, e.g. items A×2 and B×1 give
     * {"A":"2","B":"1"}; a repeated item id keeps only its last count.
     */
    private void toPreSale() {
        JSONObject jsonObject = new JSONObject();
        try {
            for (GoodsColorItemModel itemModel :
                    list) {
                jsonObject.put(itemModel.getItem_id(), itemModel.getCount() + "");
            }
            EventStatisticsUtil.onPageHit(
                    new UserTrackerModel.Builder(PAGE_NAME)
                            .pageParam(goodsId + "")
                            .action("点击支付定金")
                            .isOutpoint("1")
                            .build());
            // The deposit screen starts first, then the popup closes, and then the listener is
            // told with close false; the listener must already be set, as it is called unchecked.
            PreSaleDepositOrderPreviewActivity.goActivity((Activity) context, jsonObject.toString());
            dismiss();
            onUpdateDataListener.onUpdate(list, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addCart() {
        EventStatisticsUtil.onEvent("clickCartButtonOnSpecSelectPage",
                "goodsId", goodsId, "type", "甲油胶");

        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(goodsId + "")
                        .action("点击加入购物车")
                        .actionParam("trace_id", traceId + "")
                        .isOutpoint("1")
                        .build());
        addGoodsItemToCart();
    }


    /**
     * Sends every listed item to the cart in one request; an empty list sends nothing and shows no
     * progress dialog.
     */
    private void addGoodsItemToCart() {

        if (list.isEmpty()) {
            return;
        }

        count = 0;
        ((BusinessBaseActivity) context).showProgressDialog(context, "", null);
        Map<String, String> info = new ArrayMap<>();

        for (GoodsColorItemModel itemModel :
                list) {
            if (goodsSpecBean.isPremium) {
                // Each item becomes a form field keyed by its id, e.g. id 123 with count 2 gives
                // "goods_item_id[123]" = "2", or the premium_condition_id form for premium goods.
                info.put("premium_condition_id[" + itemModel.getItem_id() + "]", itemModel.getCount() + "");
            } else {
                info.put("goods_item_id[" + itemModel.getItem_id() + "]", itemModel.getCount() + "");
            }
            count += itemModel.getCount();
        }

        // Error toasts from the request helper are turned off, so onError below is the only place
        // that shows the message.
        RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build().load(MallCartApi.postCart(info))
                .compose(RxHelper.applySchedule()).subscribe(new RxSubscriber<Void>() {

            @Override
            public void onNext(Void data) {
                handleSuccess(data);
            }

            public void handleSuccess(Void data) {
                if (onAddCartSuccessCallBack != null) {
                    onAddCartSuccessCallBack.onSuccess();
                }
                onUpdateDataListener.onUpdate(list, false);
                dismiss();
                // The units just added are added to the stored unread cart count, e.g. 5 units
                // added to a stored 4 gives 9, and the same total is posted in the event.
                int cartCount = count + MessageFactory.getInstance().getCount(MessageType.unreadcart);
                MessageFactory.getInstance().setCount(MessageType.unreadcart, cartCount);

                UpdateCartEvent event = new UpdateCartEvent();
                event.count = cartCount;
                event.success = true;
                EventBus.getDefault().post(event);

            }

            @Override
            protected void onFinally() {
                super.onFinally();
                ((BusinessBaseActivity) context).dismissProgressDialog();
            }

            @Override
            protected void onError(int type, String errorMsg) {
                super.onError(type, errorMsg);
                // 超出限购数量
                if (type == 30111) {
                    DialogUtil.buyLimitDialog(context, errorMsg, goodsSpecBean.buyLimitAppRoute);
                }
                // For premium goods, codes 30104 and 30106 also close the popup and post a failed
                // UpdateCartEvent, with goodsStatus 2 for 30104 and 3 for 30106. Every error,
                // 30111 included, ends with the message toast.
                if (premiumDisableCart(type)) {
                    dismiss();
                    UpdateCartEvent event = new UpdateCartEvent();
                    event.success = false;
                    event.goodsStatus = type == 30104 ? 2 : 3;
                    EventBus.getDefault().post(event);
                    XToastUtil.showToast(errorMsg);
                } else {
                    XToastUtil.showToast(errorMsg);
                }
            }
        });
    }

    /**
     * True only when the goods is premium and the code is one of the two listed.
     */
    private boolean premiumDisableCart(int errorCode) {
        return goodsSpecBean.isPremium && (errorCode == 30104 || errorCode == 30106);
    }


    /**
     * The click is logged even when the list is empty, and then the method returns without doing
     * anything else.
     */
    private void toOrder() {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("选择规格")
                        .pageParam(goodsId)
                        .action("点击一键下单")
                        .isOutpoint("1")
                        .build());
        if (list.isEmpty()) {
            return;
        }
        // info stays empty, so the order preview gets the items only through the JSON string of
        // item id to count.
        ArrayMap<String, String> info = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();

        for (GoodsColorItemModel itemModel :
                list) {
            try {
                jsonObject.put(itemModel.getItem_id(), itemModel.getCount() + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The popup is closed before the order preview starts, and unlike the other submit paths
        // no listener is notified.
        dismiss();
        OrderPreviewActivity.goActivity((Activity) context, new OrderPreviewIntent(jsonObject.toString(), info), 0x5f);
    }

    /**
     * position is captured when the dialog opens; the first button only logs, and the second
     * deletes the row at that position.
     */
    private void showDeleteDialog(final int position, final String type) {
        XAlertDialogUtil.myAlertDialog(context, "确定要删除吗?", "取消",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder(PAGE_NAME)
                                        .pageParam(goodsId)
                                        .action("点击删除规格弹窗中再想想")
                                        .build());
                    }
                }, "确定", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onEvent("deleteSelectedItemOnSpecSelectPage",
                                "type", type);
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder(PAGE_NAME)
                                        .pageParam(goodsId)
                                        .action("点击删除规格弹窗中删除")
                                        .build());
                        // Guards only against an index that is now out of range if the list has
                        // shrunk while the dialog was open; the removal shifts later rows, hence
                        // the full refresh.
                        if (position < list.size()) {
                            list.remove(position);
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * The dialog gets the current count and the stock; the last argument is the inverse of
     * isPreSale.
     */
    private void showInputCountDialog(final int position, final GoodsColorItemModel item) {
        if (item == null) {
            return;
        }
        DialogUtil.editGoodsItemNumDialog(context, item.getCount(), item.getStock(), new XAlertDialogUtil.StringCallback() {
            @Override
            public void getCallback(String value) {
                // value must be a decimal integer string. Zero routes to the delete confirmation,
                // and any other number replaces the count as given.
                int value1 = Integer.parseInt(value);
                if (value1 == 0) {
                    showDeleteDialog(position, "数量置零");
                } else {
                    item.setCount(value1);
                    adapter.notifyItemChanged(position);
                }
            }
        }, !goodsSpecBean.isPreSale);
    }


    @Override
    public void onDismiss() {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(goodsId + "")
                        .action("out")
                        .actionParam("trace_id", traceId)
                        .build());
    }


    public void setOnUpdateDataListener(OnUpdateDataListener onUpdateDataListener) {
        this.onUpdateDataListener = onUpdateDataListener;
    }


    /**
     * close is true when the user cancels with iv_cancel, and false after the deposit screen is
     * started or the cart add succeeds.
     */
    public interface OnUpdateDataListener {
        void onUpdate(List<GoodsColorItemModel> list, boolean close);
    }
}
