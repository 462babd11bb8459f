/*
 * Shows a read-only list of the order items another screen passes in through intent extras.
 * goActivity packs the order type, a total count and the item list. initAllData reads them back
 * and picks an adapter by type. Type 4 shows the items directly. Type 5 builds a flat list with a
 * group header before the first item of each combine promotion, and the header's price is summed
 * over that promotion's items. The count title goes on a menu item captured in onCreateOptionsMenu
 * and is filled from a runnable posted to the toolbar. Page enter and exit events are logged in
 * onResume and onPause.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.OrderPreviewItemAdapter;
import com.cytevan.mall.adapter.PresaleOrderItemAdapter;
import com.cytevan.mall.model.CombineOrderPreviewItem;
import com.cytevan.mall.model.OrderCombineGroupInfo;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewOrderItemsActivity extends BaseRecyclerViewActivity {

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or this throws
     * ClassCastException. The "cuttent" key must match the one read back when the count title is
     * set.
     */
    public static void goActivity(Activity activity, int orderType, int total, List<OrderItemModel> mOrderItemList){
        Intent intent = new Intent(activity, PreviewOrderItemsActivity.class)
                .putExtra("orderType", orderType)
                .putExtra("cuttent",total)
                .putParcelableArrayListExtra("orderItemList", (ArrayList<? extends Parcelable>) mOrderItemList);
        startGoActivity(activity,intent);
    }
    MenuItem tvCount;
    @Override
    public void findViewByIds() {

    }

    @Override
    public void initListener() {
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both enable flags are false here, so this list is a static preview with nothing to
        // refresh or load.
        listView.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.BOTH);
    }


    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("商品清单");

        List<OrderItemModel> mOrderItemList = getIntent().getParcelableArrayListExtra("orderItemList");

        // With no items, the method returns before setting an adapter or scheduling the count
        // title.
        if(mOrderItemList==null || mOrderItemList.isEmpty()){
            return;
        }
        // A missing extra defaults to 0, which is treated like an empty list. Any type other than
        // 4 or 5 sets no adapter but still fills the count title.
        int orderType=getIntent().getIntExtra("orderType",0);
        if(orderType==0){
            return;
        }
        switch (orderType){
            case 4:
                listView.setAdapter(new PresaleOrderItemAdapter(mContext,mOrderItemList));

                break;
            case 5:
                List<CombineOrderPreviewItem> mPreviewItems=new ArrayList<>();
                ArrayMap<String, OrderCombineGroupInfo> mGroupingInfo=new ArrayMap<>();

                // a group header is inserted before the first item of each combine promotion
                double group_unit_price = 0;
                // Example: A (promotion P, sale price 10, combine count 2) adds header P at 20,
                // giving [header P, A]. B (P, 5, 1) then raises it to 25, giving [header P, A, B].
                // A non-combine item is appended without a header.
                for (int i = 0, n = mOrderItemList.size(); i < n; i++) {
                    OrderItemModel item = mOrderItemList.get(i);
                    if (PromotionType.getPromotionType(
                            item.getPromotion_type()) == PromotionType.combine) {

                        String pId = item.getPromotion_id();
                        if (mGroupingInfo.containsKey(pId)) {
                            // Mutates the existing group info in place, so the header added
                            // earlier shows the running total.
                            group_unit_price = mGroupingInfo.get(pId).getGroup_unit_price() + item.getSale_price() * item.getCombine_count();
                            mGroupingInfo.get(pId).setGroup_unit_price(group_unit_price);
                        } else {
                            group_unit_price = item.getSale_price() * item.getCombine_count();
                            OrderCombineGroupInfo tip = new OrderCombineGroupInfo();
                            tip.setPromotion_id(pId);
                            tip.setGroup_unit_price(group_unit_price);
                            tip.setCan_return_separately(item.isCan_return_separately());
                            tip.setCount(item.getGroup_count());
                            mGroupingInfo.put(pId, tip);
                            mPreviewItems.add(new CombineOrderPreviewItem(tip));
                        }
                    }
                    mPreviewItems.add(new CombineOrderPreviewItem(item));
                }
                // The map is only needed for lookups during the loop; clearing it leaves the
                // entries already added to mPreviewItems in place.
                mGroupingInfo.clear();
                listView.setAdapter(new OrderPreviewItemAdapter(mContext,mPreviewItems));
        }
        // Posting defers this until queued UI work has run. tvCount stays null if the menu was not
        // created by then, so nothing is set in that case.
        mToolbar.post(new Runnable() {
            @Override
            public void run() {
                if(tvCount!=null){
                    tvCount.setTitle(getResources().getString(R.string.order_item_count,""+PreviewOrderItemsActivity.this.getIntent().getIntExtra("cuttent",0)));
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text,menu);
        // The submit item is reused as a count label. It is blanked here so no default title shows
        // before the posted runnable fills it.
        tvCount= menu.findItem(R.id.submit);
        tvCount.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("商品清单").action("out").build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("商品清单").action("enter").build());
    }
}
