/*
 * Shows a full-screen popup where the user picks one option in each specification group of a goods
 * item and a quantity. The confirm button then adds the matching item to the cart, pays a deposit,
 * or, in edit mode, hands the new item id back to the cart. Nothing is loaded when the popup is
 * built; the first show fetches the spec info, and every fetch rebuilds all option rows. Each
 * selection fills a slot in selectedSpec and joins the slot keys with "_" to find the goods item
 * whose spec_key is equal. It also re-enables only the options that would lead to an existing item
 * with non-zero stock. Selection state, the chosen item and the quantity are held in fields shared
 * by the click handler and the network callbacks.
 */
package com.cytevan.mall.view.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.IntDef;
import android.support.v4.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.intents.OrderPreviewIntent;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.models.mall.GoodsSpecInfoModel;
import com.cytevan.core.business_center.models.mall.SpecGroupModelResult;
import com.cytevan.core.business_center.models.mall.SpecModelResult;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.OrderPreviewActivity;
import com.cytevan.mall.activity.PreSaleDepositOrderPreviewActivity;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.interfaces.OnAddCartSuccessCallBack;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.mall.util.DialogUtil;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.view.GoodsSpecGroupView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own click listener for every button and its own dismiss listener, so onClick
 * dispatches on the view id and onDismiss forwards to the caller's listener after tracking.
 */
public class SelectGoodsSpecPopWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private static final String PAGE_NAME = "选择规格";
    private static final int SELECTED_SPEC_NAME = 0;
    /**
     * Only needs to differ from SELECTED_SPEC_NAME; it selects the key-joining branch of
     * getSelectedText.
     */
    private static final int SELECTED_SPEC_KEY = 2;
    private GoodsSpecHelper.GoodsSpecBean goodsSpecBean;
    private PopupWindow.OnDismissListener onDismissListener;
    private OnAddCartSuccessCallBack onAddCartSuccessCallBack;
    private GoodsSpecInfoModel specInfoModel;
    private PopupWindow popupWindow;
    private View view;
    private ImageView ivGoodsImage;
    private FrameLayout fyCancel;
    private TextView tvGoodsStock, tvGoodsName, tvGoodsSalePrice, tvGoodsSpec, tvGoodsCount, tvSelectStatus, tvOrder;
    private Context context;
    private TextView tvAction;
    private Button btnCountAdd, btnCountMinus;
    /**
     * Starts at 1; the minus button never takes it below 1, but the stock clamps and the count
     * dialog can set it lower.
     */
    private int count = 1;
    private LinearLayout lySpecGroup;
    /**
     * One slot per spec group, in group order; a null slot means that group has no selection yet.
     */
    private SpecModelResult[] selectedSpec;
    private StringBuffer specGroup = new StringBuffer();
    private GoodsItemModel goodsItemModel;
    private boolean isFinishSelect;
    /**
     * True while a selection is applied by code (edit-mode restore or single-spec preselect), so
     * onSelect skips the tracking hit for it.
     */
    private boolean isDefaultSelect;
    /**
     * One row per spec group holding that group's option views; rows start empty so
     * controllerChecked can skip groups whose views are not built yet.
     */
    private View[][] checkBoxView;
    private RelativeLayout rlSelectCount;
    /**
     * Spec keys to restore in edit mode, one per group in group order, taken from the "_"-joined
     * key given to setEditData.
     */
    private String[] selectedKeys;
    private OnEditSpecListener onEditSpecListener;
    private String originalItemId;
    private String goodsId;
    private String traceId;

    /**
     * Only builds the window and wires the listeners; spec data is fetched later by
     * showAsDropDown, so views stay empty until the request returns.
     */
    public SelectGoodsSpecPopWindow(Context context,GoodsSpecHelper.GoodsSpecBean goodsSpecBean) {
        this.goodsId=goodsSpecBean.goodsID;
        this.traceId=goodsSpecBean.traceId;
        this.context = context;
        this.goodsSpecBean=goodsSpecBean;
        initPopWindow();
        findViewById();
        setListener();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener){
        this.onDismissListener=onDismissListener;
    }
    public void setOnAddCartSuccessCallBack(OnAddCartSuccessCallBack callBack){
        this.onAddCartSuccessCallBack=callBack;
    }

    /**
     * Must be called before the spec info arrives, because initSpecGroupView reads selectedKeys
     * while building the rows; specKey must not be null, since split is called on it. For example,
     * "12_34" restores key 12 in the first group and 34 in the second.
     */
    public void setEditData(String originalItemId, String specKey) {
        this.originalItemId = originalItemId;
        this.selectedKeys = specKey.split("_");
    }

    /**
     * The window fills the screen with a translucent dark background and is focusable. Touches
     * outside its content dismiss it.
     */
    private void initPopWindow() {
        view = LayoutInflater.from(context).inflate(R.layout.goodsitem_select_view, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体显示时的高度.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x7a000000);
        popupWindow.setBackgroundDrawable(dw);
        // 设置popWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        // 设置popWindow弹出窗体点击窗体外可关闭
        popupWindow.setOutsideTouchable(true);

        // Resizing for the soft keyboard is applied only outside edit mode, where the quantity row
        // is visible.
        if(!goodsSpecBean.isEditMode){
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        popupWindow.setAnimationStyle(R.style.AnimBottom);

        popupWindow.setOnDismissListener(this);
        // setFullScreen relies on a hidden PopupWindow field, so it is only tried on API 23 and
        // later.
        if (Build.VERSION.SDK_INT >= 23) {
            setFullScreen();
        }

    }

    private void findViewById() {
        lySpecGroup = (LinearLayout) view.findViewById(R.id.ll_spec);
        ivGoodsImage = (ImageView) view.findViewById(R.id.iv_goods);
        tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        tvGoodsStock = (TextView) view.findViewById(R.id.tv_goods_stock);
        tvGoodsSalePrice = (TextView) view.findViewById(R.id.tv_goods_price);
        tvSelectStatus = (TextView) view.findViewById(R.id.tv_select_status);

        tvGoodsSpec = (TextView) view.findViewById(R.id.tv_goods_spec);
        tvGoodsCount = (TextView) view.findViewById(R.id.tv_count);
        tvAction = (TextView) view.findViewById(R.id.tv_action);
        tvOrder = (TextView) view.findViewById(R.id.tv_order);
        fyCancel = (FrameLayout) view.findViewById(R.id.iv_cancel);
        btnCountAdd = (Button) view.findViewById(R.id.btn_add);
        btnCountMinus = (Button) view.findViewById(R.id.btn_minus);
        rlSelectCount = (RelativeLayout) view.findViewById(R.id.rl_select_num);
        // Edit mode changes only the spec, so the quantity row is hidden.
        if (goodsSpecBean.isEditMode) {
            rlSelectCount.setVisibility(View.GONE);
        }
        tvOrder.setVisibility(goodsSpecBean.showOrderBtn?View.VISIBLE:View.GONE);

    }

    public void setOnEditSpecListener(OnEditSpecListener listener) {
        onEditSpecListener = listener;
    }

    /**
     * Runs after every spec-info load; the count keeps its current value across reloads.
     */
    private void initView() {
        if (specInfoModel != null) {
            long stock = specInfoModel.getStock();
            // In sale mode 2, each item's own stock is replaced by the goods-level stock, except
            // an item with id "0", which gets 0. That item's option combination is therefore
            // always disabled by isSpecItemEnabled.
            if (specInfoModel.getSale_mode() == 2) {
                for (GoodsItemModel goodsItemModel : specInfoModel.getGoods_items()) {
                    if (goodsItemModel.getItem_id().equals("0")) {
                        goodsItemModel.setStock(0);
                    } else {
                        goodsItemModel.setStock(stock);
                    }
                }
            }
            tvGoodsName.setText(specInfoModel.getName());
            ImageLoaderUtil.getInstance().displayImage(specInfoModel.getCover(), ivGoodsImage);
            setSaleModeView();
            tvGoodsCount.setText(count + "");
            initSpecView();
        }
    }

    /**
     * Sale mode 2 shows the deposit and final-payment prices in a smaller size and hides the stock
     * line. Other modes show the sale price and the goods-level stock.
     */
    private void setSaleModeView() {
        if (specInfoModel.getSale_mode() == 2) {
            tvGoodsSalePrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, XResourcesUtil.getDimensionPixelSize(R.dimen.sp12));
            tvGoodsSalePrice.setText(XResourcesUtil.getString(R.string.deposit_final_payment_price, specInfoModel.getDepositPriceString(), specInfoModel.getFinalPaymentPriceString()));
            tvGoodsStock.setVisibility(View.GONE);
            tvAction.setText("支付定金");
            tvAction.setBackgroundColor(XResourcesUtil.getColor(R.color.orange));
        } else {
            tvGoodsSalePrice.setText("￥" + XDecimalUtil.fractionDigits(specInfoModel.getSale_price()));
            tvGoodsStock.setText(String.format(XResourcesUtil.getString(R.string.mall_goods_stock), specInfoModel.getStock()));
            tvGoodsStock.setVisibility(View.VISIBLE);
            tvAction.setText("加入购物车");
        }


        // Edit mode overrides whichever action text was set above.
        if (goodsSpecBean.isEditMode) {
            tvAction.setText("确定");
        }
    }

    /**
     * Rebuilds everything from specInfoModel: clears old rows, allocates one empty selection slot
     * and one empty view row per group, then builds each group. Restored or preselected options
     * call onSelect during this loop.
     */
    private void initSpecView() {
        lySpecGroup.removeAllViews();
        specGroup.setLength(0);
        selectedSpec = new SpecModelResult[specInfoModel.getSpec_groups().size()];
        int size = specInfoModel.getSpec_groups().size();
        checkBoxView = new View[size][0];
        for (int i = 0; i < size; i++) {
            initSpecGroupView(specInfoModel.getSpec_groups().get(i), i);
            specGroup.append(specInfoModel.getSpec_groups().get(i).getName() + " ");
        }
        // -1 matches no group, so the enabled state of every group is recomputed once all rows
        // exist.
        controllerChecked(-1);
        // For a single-spec goods, or when a selection was restored, the label was already written
        // by onSelect, so the list of group names must not overwrite it.
        if(!specInfoModel.isSingle_spec() && getSelectedText(SELECTED_SPEC_NAME, selectedSpec).isEmpty()) tvGoodsSpec.setText(specGroup.toString());

    }


    /**
     * Builds the row for group poi. The listener captures poi, so its selection always lands in
     * selectedSpec[poi] whatever position the view reports.
     */
    private void initSpecGroupView(SpecGroupModelResult specGroupModelResult, final int poi) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_spec_group_layout, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        final GoodsSpecGroupView cbsSpec = (GoodsSpecGroupView) view.findViewById(R.id.cbs_spec);
        if (specInfoModel.getSale_mode() == 2) {
            cbsSpec.setItemViewBgId(R.drawable.single_select_chk_orange_bg);
        }
        tvName.setText(specGroupModelResult.getName());
        cbsSpec.setData(specGroupModelResult.getSpecs());

        GoodsSpecGroupView.OnSelectListener listener = new GoodsSpecGroupView.OnSelectListener() {
            @Override
            public void onSelect(int position, SpecModelResult data, boolean isSelect) {
                // Tracking is sent only for user taps; programmatic selections set isDefaultSelect
                // first.
                if (!isDefaultSelect) {
            /*埋点*/
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                            .pageParam(goodsId)
                            .action(PAGE_NAME).build());

                }

                // Unchecking stores null, so the goods item is no longer complete and the label
                // falls back to the unselected group names.
                selectedSpec[poi] = isSelect ? data : null;
                isFinishSelect = completeSelected(selectedSpec);
                tvSelectStatus.setText(isFinishSelect ? "已选择:" : "请选择:");
                String name = isFinishSelect ? getSelectedText(SELECTED_SPEC_NAME, selectedSpec) : getUnSelectedSpecGroupName(selectedSpec);
                tvGoodsSpec.setText(name);
                // The item lookup runs even for a partial selection; the key then has empty parts
                // (such as "12_") and usually falls back to goods-level stock and cover.
                getGoodsItems(getSelectedText(SELECTED_SPEC_KEY, selectedSpec));
                isDefaultSelect = false;
                // The group just changed keeps its own enabled states; only the other groups are
                // re-evaluated against the new selection.
                controllerChecked(poi);
            }
        };
        cbsSpec.setOnSelectListener(listener);

        // Must be stored before any programmatic onSelect below, because onSelect calls
        // controllerChecked, which walks this row.
        checkBoxView[poi] = cbsSpec.getViews();
        if (goodsSpecBean.isEditMode) {
            isDefaultSelect = true;
            int length = selectedKeys == null ? 0 : selectedKeys.length;
            // Groups beyond the restored keys stay unselected.
            if (poi < length) {
                // position counts only the views that carry spec data
                int position = 0;
                for (View v : checkBoxView[poi]) {
                    if (v.getTag(R.id.tag_spec_data) != null) {
                        SpecModelResult data = (SpecModelResult) v.getTag(R.id.tag_spec_data);
                        if (data.getKey().equals(selectedKeys[poi])) {
                            ((CheckBox) v).setChecked(true);
                            listener.onSelect(poi, data, true);
                            // position skips views without spec data. For example, with views
                            // [label, A, B] and a match on B, the group receives position 1.
                            cbsSpec.setSelectPosition(position);
                        }
                        position++;
                    }
                }
            }

        } else {
            // A single-spec goods has its first option preselected, which also sets the item,
            // stock and label without user input.
            if (specInfoModel.isSingle_spec()) {
                if (checkBoxView[poi].length != 0) {
                    isDefaultSelect = true;
                    ((CheckBox) checkBoxView[poi][0]).setChecked(true);
                    listener.onSelect(0, specGroupModelResult.getSpecs().get(0), true);
                } else {
                    isDefaultSelect = false;
                }
            } else {
                isDefaultSelect = false;
            }

        }

        lySpecGroup.addView(view);
    }


    /**
     * For each option in every group except index, builds the key the item would have if that
     * option replaced the group's current choice, and enables the option only when such an item
     * exists with stock. Example: groups color and size with color key 5 selected; size option 9
     * is tested as "5_9". An unselected group contributes an empty part, as in "7_".
     */
    private void controllerChecked(int index) {
        int specGroupSize = specInfoModel.getSpec_groups().size();
        int size = specInfoModel.getGoods_items().size();
        StringBuilder goodsItemKeyBuilder = new StringBuilder();
        for (int poi = 0; poi < specGroupSize; poi++) {
            if (index != poi) {
                for (int i = 0; i < checkBoxView[poi].length; i++) {
                    // A fresh copy of the current keys is taken for each option, so overwriting
                    // slot poi does not carry over to the next option.
                    String[] spec_keys = getSelectedText(selectedSpec);
                    CheckBox view = (CheckBox) checkBoxView[poi][i];
                    // Views without spec data are skipped and keep their enabled state.
                    if (view.getTag(R.id.tag_spec_data) != null) {
                        SpecModelResult data = (SpecModelResult) view.getTag(R.id.tag_spec_data);
                        spec_keys[poi] = data.getKey();
                        goodsItemKeyBuilder.setLength(0);
                        int length = spec_keys.length;
                        for (int n = 0; n < length; n++) {
                            if (n == length - 1) {
                                goodsItemKeyBuilder.append(spec_keys[n]);
                            } else {
                                goodsItemKeyBuilder.append(spec_keys[n] + "_");
                            }
                        }
                        boolean isEnabled = isSpecItemEnabled(size, goodsItemKeyBuilder.toString());
                        view.setEnabled(isEnabled);
                    }
                }
            }
        }
    }


    /**
     * The first item whose spec_key equals text decides; no match, or a match with zero stock,
     * gives false.
     */
    private boolean isSpecItemEnabled(int size, String text) {
        boolean isEnabled = false;
        for (int z = 0; z < size; z++) {
            if (text.equals(specInfoModel.getGoods_items().get(z).getSpec_key())) {
                isEnabled = specInfoModel.getGoods_items().get(z).getStock() != 0;
                break;
            }
        }
        return isEnabled;
    }


    /**
     * An exact spec_key match makes that item the current goodsItemModel, which the cart, order
     * and deposit actions use. Its stock is shown, and its image when the medium-size URL is
     * non-empty.
     */
    private void getGoodsItems(String spec_key) {
        XLogUtil.log().d("getGoodsItems_" + spec_key);
        for (GoodsItemModel goodsItemModel : specInfoModel.getGoods_items()) {
            if (spec_key.equals(goodsItemModel.getSpec_key())) {

                this.goodsItemModel = goodsItemModel;
                tvGoodsStock.setText(String.format(XResourcesUtil.getString(R.string.mall_goods_stock), goodsItemModel.getStock()));
                if (!XTextUtil.isEmpty(goodsItemModel.getImage().getM().getUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(goodsItemModel.getImage().getM().getUrl(), ivGoodsImage);
                }
                return;
            }
        }
        // Without a match, the goods-level stock and cover are shown instead.
        tvGoodsStock.setText(String.format(XResourcesUtil.getString(R.string.mall_goods_stock), specInfoModel.getStock()));
        ImageLoaderUtil.getInstance().displayImage(specInfoModel.getCover(), ivGoodsImage);

    }


    /**
     * True when no slot is null; with zero spec groups the array is empty and the result is true.
     */
    private boolean completeSelected(SpecModelResult[] selectedSpec) {
        boolean isCompleteSelected = true;
        for (SpecModelResult value : selectedSpec) {
            if (value == null) {
                isCompleteSelected = false;
                break;
            }
        }
        return isCompleteSelected;
    }


    /**
     * Source-only retention: the constraint is checked by lint, not at run time.
     */
    @IntDef({SELECTED_SPEC_NAME, SELECTED_SPEC_KEY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectedType {
    }


    /**
     * Name mode appends each selected name with a trailing space and skips empty slots. Key mode
     * joins all slots with "_", writing nothing for empty ones. Example: [key 1, null, key 3]
     * gives "1__3" and [null, null] gives "_", so the key keeps one part per group.
     */
    private String getSelectedText(@SelectedType int type, SpecModelResult[] selectedTextKey) {
        StringBuilder text = new StringBuilder();
        text.setLength(0);
        for (int i = 0, length = selectedTextKey.length; i < length; i++) {
            if (selectedTextKey[i] == null) {
                if (type == SELECTED_SPEC_KEY && i != length - 1) {
                    text.append("_");
                }
                continue;
            }
            if (type == SELECTED_SPEC_NAME) {
                text.append(selectedTextKey[i].getName() + " ");
            } else if (type == SELECTED_SPEC_KEY) {
                if (i != length - 1) {
                    text.append(selectedTextKey[i].getKey() + "_");
                } else {
                    text.append(selectedTextKey[i].getKey());
                }
            }
        }
        return text.toString();
    }


    /**
     * Lists, each followed by a space, the names of the groups whose slot is null. Shown as
     * "please select" text and reused in the toast when confirming with an incomplete selection.
     */
    private String getUnSelectedSpecGroupName(SpecModelResult[] selectedTextKey) {
        StringBuilder text = new StringBuilder();
        text.setLength(0);
        for (int i = 0, length = selectedTextKey.length; i < length; i++) {
            if (selectedTextKey[i] == null) {
                text.append(specInfoModel.getSpec_groups().get(i).getName());
                text.append(" ");
            }
        }
        return text.toString();
    }

    /**
     * Same order as the slots, with "" for an empty slot; controllerChecked overwrites one entry
     * of this copy.
     */
    private String[] getSelectedText(SpecModelResult[] selectedTextKey) {
        String[] text = new String[selectedTextKey.length];

        for (int i = 0; i < selectedTextKey.length; i++) {
            text[i] = selectedTextKey[i] == null ? "" : selectedTextKey[i].getKey();
        }
        return text;
    }


    private void setListener() {
        fyCancel.setOnClickListener(this);
        btnCountAdd.setOnClickListener(this);
        btnCountMinus.setOnClickListener(this);
        tvAction.setOnClickListener(this);
        tvGoodsCount.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
    }


    /**
     * Despite the name, the popup is centred on the window that holds view. Spec info is fetched
     * only while nothing is cached, so later shows reuse the earlier selection.
     */
    public void showAsDropDown(View view) {
    /*埋点*/
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(goodsId)
                .actionParam("trace_id", "" + traceId)
                .action("enter").build());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        if(specInfoModel==null){
            getGoodsSpecInfo();

        }
    }


    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Close works even before spec info has loaded; every other button is ignored until then.
        if (viewId == R.id.iv_cancel) {
            dismiss();
            return;
        }

        if (specInfoModel == null) return;
        // Outside sale mode 2, the count is capped at the selected item's stock after
        // incrementing. With stock 3 and count 3, it becomes 4, a toast is shown, and it is set
        // back to 3. With no item selected there is no cap.
        if (viewId == R.id.btn_add) {
            count++;
            if (specInfoModel.getSale_mode() != 2) {
                if (goodsItemModel != null && count > goodsItemModel.getStock()) {
                    XToastUtil.showToast("库存不足~");
                    count = (int) goodsItemModel.getStock();
                }
            }

        /*埋点*/
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .pageParam(goodsId)
                    .action("修改数量").build());

            tvGoodsCount.setText(count + "");

        } else if (viewId == R.id.btn_minus) {
            // The count never goes below 1 through this button, and no tracking is sent when it is
            // refused.
            if (count <= 1) return;
        /*埋点*/
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .pageParam(goodsId)
                    .action("修改数量").build());
            count--;
            tvGoodsCount.setText(count + "");

        } else if (viewId == R.id.tv_action) {
            //支付定金 或 加入购物车 或 确定

            UserDataUtil.getInstance().onLoginIsSuccessClick(context,
                    new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            handleAction();

                        }
                    });

        } else if (viewId == R.id.tv_count) {
            // The dialog's maximum is the selected item's stock, or the goods-level stock while no
            // full selection has matched an item.
            showInputCountDialog(goodsItemModel != null ? goodsItemModel.getStock() : specInfoModel.getStock());

        } else if (viewId == R.id.tv_order) {
            toOrder();

        }


    }

    /**
     * An empty phone number, or the literal text "null", first sends the user to enter a phone
     * number. The action itself waits for a full selection that matched an item.
     */
    private void handleAction() {
        if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone())
                || UserDataUtil.getInstance().getUserData().getPhone().equals("null")) {
            InputPhoneActivity.goActivity((Activity) context, true);
        } else {


            if (!isFinishSelect) {
                // The label then holds the unselected group names, so the toast names what is
                // still missing.
                XToastUtil.showToast("请选择" + tvGoodsSpec.getText().toString());
                return;
            } else {
                if (goodsItemModel == null) return;

                // In edit mode nothing is sent to the server. The listener gets the cart line's
                // original item id and the newly matched one. Without a listener the popup stays
                // open.
                if (goodsSpecBean.isEditMode) {
                    //购物车修改规格
                    if (onEditSpecListener != null) {
                        dismiss();
                        onEditSpecListener.onEdit(originalItemId, goodsItemModel.getItem_id());
                    }
                    return;

                }

                if (specInfoModel.getSale_mode() == 2) {
                   toPreSale();
                } else {
                    /*埋点*/
                    EventStatisticsUtil.onEvent("clickCartButtonOnSpecSelectPage", "goodsId", goodsId, "type", "普通");
                    toCart();
                }
            }

        }
    }

    /**
     * Sends the displayed count for the chosen item as a JSON object keyed by item id. No stock
     * check is done here; in sale mode 2 item stock is the goods-level value set by initView.
     */
    private void toPreSale() {
        JSONObject objectBody = new JSONObject();
        try {
        /*埋点*/
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .pageParam(goodsId)
                    .action("点击支付定金").isOutpoint("1").build());

            objectBody.put(goodsItemModel.getItem_id(), tvGoodsCount.getText().toString());
            PreSaleDepositOrderPreviewActivity.goActivity((Activity) context, objectBody.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Tracking is sent before the checks, so it also counts taps that do nothing. Too large a
     * count is clamped and shown, and the user must tap again to order.
     */
    private void toOrder() {
    /*埋点*/
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(goodsId)
                .action("点击一键下单").isOutpoint("1").build());

        if (goodsItemModel == null) return;
        if (!isFinishSelect) {
            XToastUtil.showToast("请选择" + tvGoodsSpec.getText().toString());
        } else {

            if (count > goodsItemModel.getStock()) {
                XToastUtil.showToast("库存不足~");
                count = (int) goodsItemModel.getStock();
                tvGoodsCount.setText(count + "");
            } else {
                ArrayMap<String, String> parameters = new ArrayMap<>();
                JSONObject object = new JSONObject();
                try {
                    object.put(goodsItemModel.getItem_id(), tvGoodsCount.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The parameter map is passed empty. ORDER_COMPLETE lets the host activity receive
                // the order result.
                OrderPreviewActivity.goActivity((Activity) context, new OrderPreviewIntent(object.toString(), parameters), ActivityForResult.ORDER_COMPLETE);
            }

        }

    }


    /**
     * Like toOrder, a count above stock is clamped instead of being sent; otherwise the cart
     * request goes out.
     */
    private void toCart() {
    /*埋点*/
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(goodsId)
                .action("点击加入购物车")
                .actionParam("trace_id", "" + traceId)
                .isOutpoint("1")
                .build());

        if (count > goodsItemModel.getStock()) {
            XToastUtil.showToast("库存不足~");
            count = (int) goodsItemModel.getStock();
            tvGoodsCount.setText(count + "");
        } else {
            postGoodsItemToCart();
        }

    }

    /**
     * Asynchronous; each successful response replaces specInfoModel and rebuilds the whole view
     * through loadSpecInfo. Also called again for two cart error codes.
     */
    private void getGoodsSpecInfo() {
        RxRetrofit.Builder // 创建一个构造器
                .newBuilder(context) // 将上下文传入
                .build() // 创建RxRetrofit
                .load(MallGoodsApi.getGoodsSpecInfo(goodsId,goodsSpecBean.saleMode)) // 将api传入
                .compose(RxHelper.<GoodsSpecInfoModel>applySchedule())
                .subscribe(new RxSubscriber<GoodsSpecInfoModel>() { // 添加订阅
                    @Override
                    public void onNext(GoodsSpecInfoModel userDataModel) {
                        loadSpecInfo(userDataModel);
                    }
                });

    }

    private void loadSpecInfo(GoodsSpecInfoModel userDataModel) {
        this.specInfoModel = userDataModel;

        initView();
    }


    /**
     * The item id is part of the parameter name, and its value is the displayed count text.
     * Premium goods use the premium condition name instead. context must be a BusinessBaseActivity
     * for the progress dialog casts to work.
     */
    private void postGoodsItemToCart() {
        Map<String, String> params = new ArrayMap<>();
        if(goodsSpecBean.isPremium){
            params.put("premium_condition_id[" + goodsItemModel.getItem_id()+"]",  tvGoodsCount.getText().toString());
        }else {
            params.put("goods_item_id[" + goodsItemModel.getItem_id()+"]",  tvGoodsCount.getText().toString());
        }

        ((BusinessBaseActivity) context).showProgressDialog(context, "", null);
        // Automatic error toasts are turned off, so onError below decides what the user sees for
        // each error code.
        RxRetrofit.Builder // 创建一个构造器
                .newBuilder(context) // 将上下文传入
                .setErrorToastShown(false)
                .build() // 创建RxRetrofit
                .load(MallCartApi.postCart(params)) // 将api传入
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCartSuccess((Void) o);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        ((BusinessBaseActivity) context).dismissProgressDialog();
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        // Error codes are passed through without interpretation. 30111 opens the
                        // buy-limit dialog with the server message, 30112 and 30113 reload the
                        // spec info, and the premium codes close the popup.
                        if (errorCode == 30111) {
                            DialogUtil.buyLimitDialog(context,message,goodsSpecBean.buyLimitAppRoute);
                        } else if (errorCode == 30113 || errorCode == 30112) {
                            getGoodsSpecInfo();
                        } else if (premiumDisableCart(errorCode)) {
                            dismiss();
                            UpdateCartEvent updateCartEvent = new UpdateCartEvent();
                            updateCartEvent.success = false;
                            // 30104 is reported as goods status 2 and 30106 as 3.
                            updateCartEvent.goodsStatus=errorCode==30104?2:3;
                            EventBus.getDefault().post(updateCartEvent);
                            XToastUtil.showToast(message);

                        } else {
                            XToastUtil.showToast(message);
                        }
                    }

                    public void handleCartSuccess(Void body) {
                        dismiss();
                        if(onAddCartSuccessCallBack!=null){
                            onAddCartSuccessCallBack.onSuccess();
                        }
                        // The unread-cart counter is raised by the local count, not re-read from
                        // the server. Example: counter 4 and count 2 give 6, which is posted to
                        // event subscribers.
                        int cartNumber = MessageFactory.getInstance().getCount(MessageType.unreadcart);
                        cartNumber += count;
                        MessageFactory.getInstance().setCount(MessageType.unreadcart, cartNumber);
                        UpdateCartEvent updateCartEvent = new UpdateCartEvent();
                        updateCartEvent.count = cartNumber;
                        updateCartEvent.success = true;
                        EventBus.getDefault().post(updateCartEvent);
                    }
                });
    }

    private boolean premiumDisableCart(int errorCode) {
        // Only applies to premium goods; the same codes for ordinary goods fall through to a plain
        // toast.
        return goodsSpecBean.isPremium&&(errorCode == 30104||errorCode == 30106);
    }



    /**
     * The last argument is true only when spec info is loaded and the sale mode is not 2; its
     * effect lies inside the dialog helper.
     */
    private void showInputCountDialog(final long maxCount) {
        DialogUtil.editGoodsItemNumDialog(this.context, count, maxCount, new XAlertDialogUtil.StringCallback() {
            @Override
            public void getCallback(String message) {
                // A reply of 0 is displayed as 1 in the count text.
                count = Integer.parseInt(message);
                tvGoodsCount.setText((count == 0 ? 1 : count) + "");
            }
        },specInfoModel!=null&&specInfoModel.getSale_mode()!=2);
    }

    /**
     * Fires for every dismissal, including the ones after a cart success or an edit, so the
     * caller's listener also runs in those cases.
     */
    @Override
    public void onDismiss() {
        /*埋点*/
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(goodsId)
                .action("out")
                .actionParam("trace_id", "" + traceId)
                .build());


        if(onDismissListener!=null){
            onDismissListener.onDismiss();
        }

    }

    /**
     * Sets the hidden PopupWindow field mLayoutInScreen through reflection; any failure is ignored
     * and the window keeps its default layout.
     */
    @TargetApi(23)
    private void setFullScreen() {
        // 获取PopupWindow实例的mLayoutInScreen字段设置为true
        Field field = null;
        try {
            field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(popupWindow, true);
        } catch (Exception e) {
        }
    }


    /**
     * Receives the cart line's original item id and the item id matched by the new selection.
     */
    public interface OnEditSpecListener {
        void onEdit(String originalItemId, String id);
    }



}
