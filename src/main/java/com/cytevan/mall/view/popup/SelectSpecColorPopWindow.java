/*
 * Shows a full-screen popup where the user picks goods items of one product from a grid, listed
 * either by color or by color number, and then moves on to a count-editing popup. Item groups are
 * fetched per filter, flattened into header rows plus item rows, and cached in tempNumList or
 * tempColorList. itemList is what the grid shows, and selectedGoodsItemList feeds a horizontal
 * thumbnail strip. changeDataWithSelected re-renders from a cached list and re-links the selection
 * to that list's objects by item id, so selections survive filter and checkbox changes. Submitting
 * hands the selection to EditSpecColorCountPopWindow, whose update callback or a back press writes
 * it back here and can reopen this popup.
 */
package com.cytevan.mall.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsColorItemModel;
import com.cytevan.core.business_center.models.mall.GoodsItemCategoryModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ComparatorGoodsColorsSpec;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.SelectGoodsItemAdapter;
import com.cytevan.mall.interfaces.OnAddCartSuccessCallBack;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The context given to the constructor is cast to BusinessBaseActivity for the progress dialog and
 * to Activity to find the content view, so it must be an activity of that type.
 */
public class SelectSpecColorPopWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private View view;
    private PopupWindow popupWindow;
    private RecyclerView rv, selectedRecyclerView;
    private TextView tvSubmit;
    private ImageView ivCancel;


    private SelectGoodsItemAdapter selectGoodsItemAdapter;

    /**
     * 货号加到购物车的回调
     */
    private OnAddCartSuccessCallBack onAddCartSuccessCallBack;
    private SelectedAdapter selectedAdapter;
    /**
     * 页面适配数据列表
     */
    private List<GoodsColorItemModel> itemList = new ArrayList<>();
    /**
     * Cached flattened list for the color-number filter; while empty, switching to that filter
     * fetches it from the network.
     */
    private List<GoodsColorItemModel> tempNumList = new ArrayList<>();
    /**
     * Cached flattened list for the color filter, filled only when the color button is checked and
     * visible as a response arrives.
     */
    private List<GoodsColorItemModel> tempColorList = new ArrayList<>();
    /**
     * Selected items in selection order. After changeDataWithSelected it holds the same objects as
     * the active cached list, and it is sorted while the only-selected checkbox is on.
     */
    private List<GoodsColorItemModel> selectedGoodsItemList = new ArrayList<>();
    private Context context;
    private EditSpecColorCountPopWindow countPopWindow;

    private RadioGroup rgFilter;

    private RadioButton rbColor, rbNumber;

    private CheckBox checkBox;


    private String goodsId = "";
    /**
     * Page name used for every tracking hit in this class except the one in onKeyBack.
     */
    private static String PAGE_NAME = "选择颜色";

    /**
     * Supplies the goods id, the presale flag and the booking stock, and is handed on unchanged to
     * the count window.
     */
    private GoodsSpecHelper.GoodsSpecBean goodsSpecBean;

    /**
     * @param context          上下文
     * @param goodsSpecBean    商品信息，颜色组信息
     * @param show_color_group 是否有颜色组信息，控制颜色组显示
     */
    public SelectSpecColorPopWindow(Context context, GoodsSpecHelper.GoodsSpecBean goodsSpecBean, boolean show_color_group) {
        this.context = context;
        this.goodsId = goodsSpecBean.goodsID;
        this.goodsSpecBean = goodsSpecBean;
        // Order matters: the layout must be inflated before views are looked up, and the views
        // must exist before the filter and listeners are set up.
        initPopupWindow();
        findViewByIds();
        initFilterView(show_color_group);
        setListener();

        //初始化提交按钮的点击状态
        setSubmitBtnStatus(!selectedGoodsItemList.isEmpty());
    }

    private PopupWindow.OnDismissListener onDismissListener;
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener){
        this.onDismissListener = onDismissListener;
    }

    /**
     * 设置货号加到购物车的回调
     *
     * @param onAddCartSuccessCallBack 货号加入购物车成后的回调
     */
    public void setOnAddCartSuccessCallBack(OnAddCartSuccessCallBack onAddCartSuccessCallBack) {
        this.onAddCartSuccessCallBack = onAddCartSuccessCallBack;
    }

    private void initPopupWindow() {
        // Inflated without a parent; the popup's own width and height settings size it.
        view = LayoutInflater.from(context).inflate(R.layout.view_edit_spec_color_count, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setAnimationStyle(R.style.AnimFadeFromBottom);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Semi-transparent black backdrop that dims the screen behind the panel.
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        popupWindow.setBackgroundDrawable(dw);
        // onDismiss on this object runs on every dismiss, including the one done by submit.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }


    private void findViewByIds() {
        rv = (RecyclerView) view.findViewById(R.id.listview);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        selectedRecyclerView = (RecyclerView) view.findViewById(R.id.gv_goodsitem);
        rgFilter = (RadioGroup) view.findViewById(R.id.rg_filter);
        rbColor = (RadioButton) view.findViewById(R.id.rb_color);
        rbNumber = (RadioButton) view.findViewById(R.id.rb_number);
        checkBox = (CheckBox) view.findViewById(R.id.cb_selected);
        selectGoodsItemAdapter = new SelectGoodsItemAdapter(context, itemList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows (non-empty group title) span all 5 columns and items take one, e.g.
                // a group of 7 items gives a header row, a row of 5 and a row of 2.
                return XTextUtil.isNotEmpty(itemList.get(position).getGroupTitle()) ? 5 : 1;
            }
        });
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(selectGoodsItemAdapter);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new SelectedAdapter(context, selectedGoodsItemList);
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Animators are off so notifyItemChanged and the remove and insert notifications redraw
        // rows immediately.
        rv.setItemAnimator(null);
        selectedRecyclerView.setItemAnimator(null);
    }


    private void initFilterView(boolean isShowColor) {
        if (isShowColor) {
            //需要显示颜色组时显示颜色按钮
            rbColor.setVisibility(View.VISIBLE);

        } else {
            //如果隐藏，也修改颜色色号按钮的背景，设置为不可点击
            rbColor.setVisibility(View.GONE);
            // With only one filter, the number button is restyled and disabled so it cannot be
            // toggled.
            rbNumber.setBackgroundResource(R.drawable.corners_pinkbg_radius15);
            rbNumber.setClickable(false);
            rbNumber.setEnabled(false);
        }
    }

    private void setListener() {
        selectGoodsItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rows with zero stock are ignored; in presale their stock has already been
                // replaced by the booking stock.
                if (position >= 0 && position < itemList.size() && itemList.get(position).getStock() != 0) {
                    //索引合法，且不为禁用状态
                    //点击的item位勾选状态
                    boolean ischeck = v.findViewById(R.id.iv_check).getVisibility() == View.VISIBLE;

                    if (ischeck) {
                        //该item是勾选状态
                        //取消勾选状态
                        itemList.get(position).setCheck(false);
                        //移除选中列表中该对象
                        int removeIndex = selectedGoodsItemList.indexOf(itemList.get(position));
                        removeSelected(removeIndex);
                        EventStatisticsUtil.onEvent("deleteSelectedOnSelectColorPage", "result", checkBox.isChecked() ? "已选" : "全选");
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(goodsId)
                                .action("删除已选甲油胶")
                                .actionParam("result", checkBox.isChecked() ? "已选" : "全选")
                                .build());
                    } else {
                        //该item是未勾选状态
                        //用户友盟统计
                        EventStatisticsUtil.onEvent("selectSpecOnSelectColorPage", "filter", rgFilter.getCheckedRadioButtonId() == R.id.rb_number ? "色号" : "颜色");
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(goodsId).action("选中规格").actionParam("filter", rgFilter.getCheckedRadioButtonId() == R.id.rb_number ? "色号" : "颜色").build());
                        //勾选点击的item
                        itemList.get(position).setCheck(true);
                        //把该item加入选中列表中
                        selectedGoodsItemList.add(itemList.get(position));
                        //添加
                        insertedSelected(selectedGoodsItemList.size() - 1);
                    }
                    selectGoodsItemAdapter.notifyItemChanged(position);

                    //设置提交按钮状态
                    setSubmitBtnStatus(!selectedGoodsItemList.isEmpty());
                }
            }

        });

        selectedAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position >= 0 && position < selectedGoodsItemList.size()) {
                    EventStatisticsUtil.onUMEvent("clickThumbnailsOnSpecSelectPage");
                    EventStatisticsUtil.onEvent("deleteSelectedOnSelectColorPage", "result", checkBox.isChecked() ? "已选" : "全选");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                            .pageParam(goodsId)
                            .action("删除已选甲油胶")
                            .actionParam("result", checkBox.isChecked() ? "已选" : "全选")
                            .build());
                    //清除已选
                    int idx = itemList.indexOf(selectedGoodsItemList.get(position));
                    if (idx != -1) {
                        itemList.get(idx).setCheck(false);
                        selectGoodsItemAdapter.notifyItemChanged(idx);

                        removeSelected(position);

                        //设置提交按钮状态
                        setSubmitBtnStatus(!selectedGoodsItemList.isEmpty());
                    }
                }
            }
        });

        tvSubmit.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(goodsId).action("修改查看方式").actionParam("filter", checkedId == R.id.rb_number ? "色号" : "颜色").build());
                EventStatisticsUtil.onEvent("changeFilterOnSelectColorPage", "filter", checkedId == R.id.rb_number ? "色号" : "颜色");
                // The first visit to a filter fetches its list; later visits re-render from the
                // cache. A response is cached according to whichever button is checked when it
                // arrives.
                if (checkedId == R.id.rb_color && tempColorList.isEmpty()) {
                    //选择的是颜色，并且临时列表为空
                    //获取网络数据，然后填充
                    getGoodsItemsInCategory("color");
                } else if (checkedId == R.id.rb_number && tempNumList.isEmpty()) {
                    //选择的是数字，并且临时列表为空
                    //获取网络数据，然后填充
                    getGoodsItemsInCategory("color_no");
                } else {
                    //组装数据 ，然后刷新
                    changeDataWithSelected(checkedId == R.id.rb_number ? tempNumList : tempColorList);
                }

            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventStatisticsUtil.onEvent("clickShowSelectedBtnOnSelectColorPage", "result", checkBox.isChecked() ? "已选" : "全选");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(goodsId)
                        .action("点击仅显示已选")
                        .actionParam("result", isChecked ? "已选" : "全选")
                        .build());
                // Re-renders the active filter's cache, showing either only selected items or all
                // of them.
                if (rbNumber.isChecked()) {
                    changeDataWithSelected(tempNumList);
                } else if (rbColor.isChecked()) {
                    changeDataWithSelected(tempColorList);
                }
            }
        });

    }

    public void showAsDropDown(View anchor) {
        //用户行为统计
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(goodsId).action("enter").build());

        // Shown centered over the whole window despite the method name; the anchor only supplies
        // the window to attach to.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // The first open loads the color-number list; reopening keeps the list already shown.
        if (itemList == null || itemList.isEmpty()) {
            getGoodsItemsInCategory("color_no");
        }
    }

    private void dismiss() {
        popupWindow.dismiss();
    }


    @Override
    public void onDismiss() {
        // Logs the exit before forwarding to the optional outside listener.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(goodsId).action("out").build());
        if (onDismissListener!= null){
            onDismissListener.onDismiss();
        }
    }

    private void getGoodsItemsInCategory(String filter) {
        ((BusinessBaseActivity) context).showProgressDialog(context, "", null);
        RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(context);

        builder.build().loadList(MallGoodsApi.getGoodsItemsInCategory(goodsId, filter))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The response is assumed to be a list of GoodsItemCategoryModel.
                        onCategoriesLoaded((List<GoodsItemCategoryModel>) data);
                    }


                    public void onCategoriesLoaded(List<GoodsItemCategoryModel> itemCategoryModels) {
                        setGoodsItemInCategory(itemCategoryModels);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        ((BusinessBaseActivity) context).dismissProgressDialog();
                    }
                });
    }


    private void setGoodsItemInCategory(final List<GoodsItemCategoryModel> categories) {
        // A null or empty response leaves the current grid and caches untouched.
        if (XUtil.isEmpty(categories))
            return;

        itemList.clear();
        // A single-element array used as a mutable counter; items of the first category get group
        // 0, the second 1, and so on.
        final int[] groupNum = {0};
        for (GoodsItemCategoryModel categoryModel : categories) {
            // Header row: a model carrying only the group title.
            GoodsColorItemModel itemModel = new GoodsColorItemModel();
            itemModel.setGroupTitle(categoryModel.getName());
            itemList.add(itemModel);
            for (GoodsColorItemModel goodsColorItemModel :
                    categoryModel.getGoods_items()) {
                //分组序号
                goodsColorItemModel.setGroup(groupNum[0]);
                // For presale goods every item's stock becomes bookingStock, so availability
                // follows the booking stock.
                if (goodsSpecBean.isPreSale){//如果预售了
                    goodsColorItemModel.setStock(goodsSpecBean.bookingStock);
                }
                itemList.add(goodsColorItemModel);
            }
            groupNum[0]++;
        }
        // The number list is cached and shown as fetched, without re-linking the selection. The
        // color list is cached and then re-rendered through changeDataWithSelected. If the color
        // button is hidden, the response is shown but not cached.
        if (rbNumber.isChecked()) {
            //选框是色号按钮
            tempNumList.clear();
            tempNumList.addAll(itemList);
        }
        if (rbColor.isChecked() && rbColor.getVisibility() == View.VISIBLE) {
            //选框是颜色按钮,且可见
            tempColorList.clear();
            tempColorList.addAll(itemList);
            changeDataWithSelected(tempColorList);
        }

        rv.getAdapter().notifyDataSetChanged();
    }

    /**
     * Clears all check flags in originItems, re-links the selection to originItems, then fills the
     * grid with either the sorted selection or the whole list, and refreshes both adapters and the
     * submit button.
     */
    private void changeDataWithSelected(List<GoodsColorItemModel> originItems) {
        //重置原始数据的勾选状态
        resetData(originItems);
        //把已选数据对应到originItems中的item并勾选
        setSelectedData(originItems);
        //根据复选框是否被选中，决定显示哪些数据
        itemList.clear();
        if (checkBox.isChecked()) {
            //只显示已选
            //进行排序
            ComparatorGoodsColorsSpec comparatorGoodsColorsSpec = new ComparatorGoodsColorsSpec();
            // After sorting, the grid and selectedGoodsItemList hold the same items in the same
            // order, which removeSelected relies on.
            Collections.sort(selectedGoodsItemList, comparatorGoodsColorsSpec);
            itemList.addAll(selectedGoodsItemList);
        } else {
            //显示全部
            itemList.addAll(originItems);
        }

        selectGoodsItemAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();

        //设置提交按钮
        setSubmitBtnStatus(!selectedGoodsItemList.isEmpty());

    }

    /**
     * Rebuilds the selection from the objects in originItems whose item_id matches a selected
     * item, checking them and copying the count. The order follows the old selection, e.g.
     * selected [B, A] becomes [B', A'] from originItems, and selected ids absent from originItems
     * are dropped. An empty selection is left as is.
     */
    private void setSelectedData(List<GoodsColorItemModel> originItems) {
        List<GoodsColorItemModel> tempList = new ArrayList<>();
        //如果已选不为空
        if (!selectedGoodsItemList.isEmpty()) {
            for (GoodsColorItemModel selectedItem :
                    selectedGoodsItemList) {
                for (GoodsColorItemModel tempItem :
                        originItems) {
                    // Every row of originItems is compared, header rows included.
                    if (tempItem.getItem_id().equals(selectedItem.getItem_id())) {
                        tempItem.setCheck(true);
                        tempItem.setCount(selectedItem.getCount());
                        tempList.add(tempItem);
                    }
                }
            }
            selectedGoodsItemList.clear();
            selectedGoodsItemList.addAll(tempList);
        }
    }

    /**
     * Unchecks every row, so only rows re-linked by setSelectedData end up checked.
     */
    private void resetData(List<GoodsColorItemModel> originItems) {
        for (GoodsColorItemModel tempItem :
                originItems) {
            tempItem.setCheck(false);
        }

    }

    /**
     * Enables the submit button with the pink background, or disables it with the grey one.
     */
    public void setSubmitBtnStatus(boolean isEnable) {
        tvSubmit.setEnabled(isEnable);
        tvSubmit.setClickable(isEnable);
        if (isEnable) {
            tvSubmit.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable.corners_pinkbg_radius25));
        } else {
            tvSubmit.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable.corners_r25_solid_cccccc));
        }
    }

    /**
     * A negative index (item not found) does nothing.
     */
    private synchronized void removeSelected(int removeIndex) {
        if (removeIndex < 0) {return;}
        // In only-selected mode the grid mirrors the selection index by index, so the same row is
        // removed from both.
        if (checkBox.isChecked()) {
            //显示已选
            //移除元素
            if (removeIndex >= itemList.size()) {
                return;
            }

            itemList.remove(removeIndex);
            selectGoodsItemAdapter.notifyItemRemoved(removeIndex);
            // Rebinds the rows after the removed one so their positions stay current.
            selectGoodsItemAdapter.notifyItemRangeChanged(removeIndex, itemList.size());
        }

        //移除选中列表中该对象
        if (removeIndex < selectedGoodsItemList.size()) {
            selectedGoodsItemList.remove(removeIndex);
            selectedAdapter.notifyItemRemoved(removeIndex);
            selectedAdapter.notifyItemRangeChanged(removeIndex, selectedGoodsItemList.size());

            // The strip scrolls only when the index is past 8.
            if (removeIndex > 8) {
                selectedRecyclerView.smoothScrollToPosition(removeIndex);
            }
        }
    }

    /**
     * Tells the strip adapter about an item already added to selectedGoodsItemList, scrolling to
     * it when the index is past 8.
     */
    private void insertedSelected(int insertedIndex) {
        selectedAdapter.notifyItemInserted(insertedIndex);

        if (insertedIndex > 8) {
            selectedRecyclerView.smoothScrollToPosition(insertedIndex);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            toNext();
        } else if (id == R.id.iv_cancel) {
            dismiss();
        }
    }

    /**
     * Closes this popup and opens the count popup with the current selection.
     */
    private void toNext() {
        dismiss();
        // Created once and reused; its add-to-cart callback is the one set at creation.
        if (countPopWindow == null) {
            countPopWindow = new EditSpecColorCountPopWindow(context, goodsSpecBean);
            countPopWindow.setOnAddCartSuccessCallBack(onAddCartSuccessCallBack);
        }

        // Passes the live selection list, not a copy.
        countPopWindow.setData(selectedGoodsItemList);
        // The listener is replaced on each submit. isUsed true reopens this popup with the updated
        // selection. Otherwise the checkbox is cleared and the number filter selected, and those
        // setChecked calls fire the listeners above, which re-render.
        countPopWindow.setOnUpdateDataListener(new EditSpecColorCountPopWindow.OnUpdateDataListener() {
            @Override
            public void onUpdate(List<GoodsColorItemModel> updateData, boolean isUsed) {
                upDateView(updateData);
                if (isUsed) {
                    showAsDropDown(((Activity) context).getWindow().findViewById(android.R.id.content));
                } else {
                    //清除选
                    checkBox.setChecked(false);
                    rbNumber.setChecked(true);
                }
            }
        });

        // Shown over the activity's content view, so the context must be an Activity.
        countPopWindow.showAsDropDown(((Activity) context).getWindow().findViewById(android.R.id.content));
    }

    /**
     * 返回上一页数量选择页面，返回true，否则返回false
     *
     * @return 是否处理了返回事件
     */
    public boolean onKeyBack() {

        // When the count popup is showing, it is closed, its list is written back as the
        // selection, this popup is reopened, and true reports the back press as handled.
        if (countPopWindow != null && countPopWindow.isShow()) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("选择规格")
                    .action("返回选择颜色页")
                    .actionParam("goods_id", goodsId)
                    .isOutpoint("1")
                    .build());
            countPopWindow.dismiss();
            upDateView(countPopWindow.getList());
            showAsDropDown(((Activity) context).getWindow().findViewById(android.R.id.content));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新数量选择的列表
     *
     * @param data 数量选择页返回的已选列表
     */
    private void upDateView(List<GoodsColorItemModel> data) {
        // Null or empty data clears the selection; otherwise the selection is replaced with data.
        if (data == null||data.isEmpty()) {
            selectedGoodsItemList.clear();
        }else{
            selectedGoodsItemList.clear();
            selectedGoodsItemList.addAll(data);
        }
        // Re-renders from the cache of the checked filter, re-linking the new selection to it.
        boolean isColorNoList = rgFilter.getCheckedRadioButtonId() == R.id.rb_number;
        changeDataWithSelected(isColorNoList ? tempNumList : tempColorList);
    }

    /**
     * Detaches the count popup's update listener and nulls every list field, so no other method
     * here can run afterwards.
     */
    public void onDestroy() {
        if (countPopWindow != null) {
            countPopWindow.setOnUpdateDataListener(null);
            countPopWindow = null;
        }
        if (itemList != null) {
            itemList.clear();
            itemList = null;
        }
        if (tempColorList != null) {
            tempColorList.clear();
            tempColorList = null;
        }

        if (tempNumList != null) {
            tempNumList.clear();
            tempNumList = null;
        }

        if (selectedGoodsItemList != null) {
            selectedGoodsItemList.clear();
            selectedGoodsItemList = null;
        }
    }

    /**
     * Exposes the underlying window, e.g. for callers that check whether it is showing.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Adapter for the horizontal strip of selected items, bound to selectedGoodsItemList.
     */
    public class SelectedAdapter extends BaseRecyclerAdapter<GoodsColorItemModel>{

        public SelectedAdapter(Context context, List<GoodsColorItemModel> dataList) {
            super(context, dataList, R.layout.goodsitems_catories_img);
        }

        @Override
        public void convert(View convertView, GoodsColorItemModel item, int position) {
            ImageView imageView = (ImageView) ViewHolder.get(convertView, R.id.iv_item);
            // Loads the item image's getM URL into the thumbnail.
            ImageLoaderUtil.getInstance().displayImage(item.getImage().getM().getUrl(),imageView);
        }
    }
}
