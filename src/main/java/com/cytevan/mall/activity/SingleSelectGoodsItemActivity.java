/*
 * Lets the user pick one color item of a goods entry and sends the choice back to the caller. The
 * id of the currently chosen item comes in the intent. initAllData loads the goods' items grouped
 * by category, flattens them into one list with a title entry before each group, and preselects
 * the matching item. Taps move a single selection across the grid, tracked by lastSetectItem and
 * lastPosition. Submit returns the new and old item ids with RESULT_OK. The adapter built in
 * findViewByIds must exist before initListener runs and before the loaded data arrives.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.mall.GoodsColorItemModel;
import com.cytevan.core.business_center.models.mall.GoodsItemCategoryModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.adapter.SelectGoodsItemAdapter;
import com.cytevan.mall.network.MallGoodsApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SingleSelectGoodsItemActivity extends BusinessBaseActivity {

    @BindView(R2.id.listview)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    private SelectGoodsItemAdapter selectGoodsItemAdapter;
    /**
     * Rows shown in the grid: title entries, which have only groupTitle set, each followed by its
     * category's items. This is the list given to the adapter, and every change to it is followed
     * by a notify call.
     */
    private List<GoodsColorItemModel> itemList = new ArrayList<>();

    private GoodsColorItemModel lastSetectItem;
    /**
     * The current selection and its index in itemList. A value of -1 with a null item means
     * nothing is selected yet.
     */
    private int lastPosition = -1;

    private String goodsId;
    private String itemId;
    private boolean isPremium;

    public static void goActivity(Activity activity, String goodsId, String itemId, boolean isPremium) {
        // Started with request code SELECT_GOODSITEMS, which the caller must match when it reads the result. The
        // item id travels under the key "ids".
        startGoActivity(activity, new Intent(activity, SingleSelectGoodsItemActivity.class)
                .putExtra("goodsId", goodsId)
                .putExtra("ids", itemId)
                .putExtra("isPremium", isPremium), ActivityForResult.SELECT_GOODSITEMS);

        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.anim_no);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.selectgoodsitemactivity_main;
    }

    @Override
    public void findViewByIds() {
        selectGoodsItemAdapter = new SelectGoodsItemAdapter(mContext, itemList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        // Title entries span all five columns, so each category starts on a fresh row. For
        // example, a group of 7 items takes a title row, then a row of 5 and a row of 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Group title rows take the whole row
                return XTextUtil.isNotEmpty(itemList.get(position).getGroupTitle()) ? 5 : 1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(selectGoodsItemAdapter);
        setSubmitBtnStatus(false);
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("选择颜色");

        goodsId = getIntent().getStringExtra("goodsId");
        itemId = getIntent().getStringExtra("ids");
        isPremium = getIntent().getBooleanExtra("isPremium", false);
        getGoodsItemsInCategory();
    }

    @Override
    public void initListener() {
        selectGoodsItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < 0 || position >= itemList.size()) {
                    return;
                }
                GoodsColorItemModel model = itemList.get(position);
                // Items with zero stock can be neither selected nor unselected.
                if (model.getStock() == 0) {
                    return;
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_check);
                // The new state is the opposite of what the row's check icon shows, so tapping a
                // checked item unchecks it.
                if (imageView.getVisibility() == View.VISIBLE) {
                    model.setCheck(false);
                } else {
                    model.setCheck(true);
                }

                // When a different row is tapped, the old selection is unchecked, so at most one
                // item stays checked. Tapping the same row only toggles it.
                if (lastPosition != -1 && lastSetectItem != null && lastPosition != position) {
                    lastSetectItem.setCheck(false);
                    if (!lastSetectItem.getItem_id().equals(model.getItem_id())) {
                        selectGoodsItemAdapter.notifyItemChanged(lastPosition);
                    }
                }
                selectGoodsItemAdapter.notifyItemChanged(position);
                lastSetectItem = model;
                lastPosition = position;
                // Submit is enabled only for a checked item other than the original. With "A"
                // preselected, tapping "B" enables it, while tapping "B" again or re-checking "A"
                // disables it.
                setSubmitBtnStatus(!itemId.equals(model.getItem_id()) && model.isCheck());
            }


        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The result carries the picked id as newItemId, the id passed in as oldItemId,
                // and the premium flag as received, so the caller can swap one item for the other.
                if (lastSetectItem.isCheck()) {
                    Intent dataInent = new Intent();
                    dataInent.putExtra("newItemId", lastSetectItem.getItem_id());
                    dataInent.putExtra("oldItemId", itemId);
                    dataInent.putExtra("isPremium", isPremium);
                    setResult(RESULT_OK, dataInent);
                    finish();
                }
            }
        });
    }

    private void getGoodsItemsInCategory() {
        showProgressDialog(mContext, "正在加载...", null);
        // Requests the goods' items grouped by "color_no". The progress dialog opened above is
        // closed in onFinally.
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext).build()
                .loadList(MallGoodsApi.getGoodsItemsInCategory(goodsId, "color_no"))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        handleCategories((List<GoodsItemCategoryModel>) data);
                    }

                    public void handleCategories(List<GoodsItemCategoryModel> categoryModels) {
                        setGoodsItemInCategory(categoryModels);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }
                });
        // Kept in the base class's subscriptions collection together with the screen's other
        // requests.
        subscriptions.add(subscription);
    }

    private void setGoodsItemInCategory(List<GoodsItemCategoryModel> goodsItemsInCategory) {
        // Appends rather than replaces, so each call would add another copy of the groups. Here
        // only initAllData triggers it.
        for (GoodsItemCategoryModel categoryModel: goodsItemsInCategory) {
            GoodsColorItemModel titleFilter = new GoodsColorItemModel();
            titleFilter.setGroupTitle(categoryModel.getName());
            itemList.add(titleFilter);

            for (GoodsColorItemModel model : categoryModel.getGoods_items()) {
                itemList.add(model);
            }
        }

        // Preselects the first row whose id equals the id passed in.
        for (GoodsColorItemModel colorItemModel: itemList) {
            if (colorItemModel.getItem_id().equals(itemId)) {
                colorItemModel.setCheck(true);
                lastSetectItem = colorItemModel;
                break;
            }
        }

        // The position is an index into the flattened list. With groups of 3 and 2 items, titles
        // sit at 0 and 4, so the second item of group two is at 6.
        if (lastSetectItem != null) {
            lastPosition = itemList.indexOf(lastSetectItem);
        }
        selectGoodsItemAdapter.notifyDataSetChanged();
    }

    /**
     * Enabled and clickable are set together, so a disabled button ignores taps, and its
     * background switches between the two drawables.
     */
    public void setSubmitBtnStatus(boolean enabled) {
        tvSubmit.setEnabled(enabled);
        tvSubmit.setClickable(enabled);
        if (enabled) {
            tvSubmit.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable.corners_pinkbg_radius5_select));
        } else {
            tvSubmit.setBackgroundDrawable(XResourcesUtil.getDrawable(R.drawable.corners_ccccccbg_radius5));
        }
    }
}
