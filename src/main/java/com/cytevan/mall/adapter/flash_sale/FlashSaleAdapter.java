/*
 * Lays out a flash-sale group as one list: an optional top ad row, one countdown status row, one
 * row per flash sale, then optional bottom1 and bottom2 ad rows. Each ad row exists only when its
 * section and its items are non-null. Every position is derived from those counts. Ad rows use the
 * hashCode of their ui type, the status row the hashCode of UI_TIME_STATUS, and goods rows the
 * default type. setAds changes the counts and rebinds everything. The status holder calls back
 * onRefresh, which marks every sale with status 1 and rebinds.
 */
package com.cytevan.mall.adapter.flash_sale;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.business_center.models.mall.FlashSaleModel;
import com.cytevan.mall.adapter.index_section.MallSectionManager;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TimeStatusViewHolder.CountDownListener {

    /**
     * Number of status rows between the top ad and the goods; used in the item count and every
     * offset.
     */
    private static int COUNT_DOWN_COUNT = 1;
    private String groupId;
    private Activity activity;
    private List<FlashSaleModel> flashSaleList = new ArrayList<>();
    private FlashSaleGroupModel flashSaleGroup;
    /**
     * Holds the most recently created status holder; binding compares against its view type.
     */
    private TimeStatusViewHolder timeStatusViewHolder;

    //装修的类型
    private MallSectionManager mallSectionManager;
    /**
     * Ad sections placed before and after the goods; they stay null until setAds.
     */
    private MallIndexSectionBean top,bottom1, bottom2;

    /**
     * The adapter keeps its own list holding the group's flash sale models; the group itself is
     * kept for binding the status row.
     */
    public FlashSaleAdapter(Activity activity, FlashSaleGroupModel flashSaleGroup) {
        flashSaleList.clear();
        flashSaleList.addAll(flashSaleGroup.getFlash_sales());
        this.groupId = flashSaleGroup.getFlash_sale_group_id();
        this.activity = activity;
        this.flashSaleGroup = flashSaleGroup;
    }

    public void setMallSectionManager(MallSectionManager mallSectionManager) {
        this.mallSectionManager = mallSectionManager;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Present sections get indices -101, -102 and -103. A full rebind follows because row count
     * and positions change.
     */
    public void setAds(MallIndexSectionBean top, MallIndexSectionBean bottom1, MallIndexSectionBean bottom2) {
        this.top = top;
        this.bottom1 = bottom1;
        this.bottom2 = bottom2;

        if(this.top!=null){
            this.top.setIndex(-100-1);
        }
        if(this.bottom1!=null){
            this.bottom1.setIndex(-100-2);
        }
        if(this.bottom2!=null){
            this.bottom2.setIndex(-100-3);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The section manager is asked first, so any view type it claims becomes an ad row.
        if(mallSectionManager!=null&&mallSectionManager.needCreateSubView(viewType)){
            viewHolder = mallSectionManager.onCreateSubViewHolder(parent,viewType);
        }else if (viewType == TimeStatusViewHolder.UI_TIME_STATUS.hashCode()) {
            // The holder is stored and registered so its countdown can call onRefresh.
            timeStatusViewHolder = TimeStatusViewHolder.create(activity, parent);
            timeStatusViewHolder.setCountDownListener(this);
            viewHolder = timeStatusViewHolder;
        }else {
            viewHolder = FlashSaleGoodsViewHolder.create(activity,parent);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The goods index skips the top ad and status rows; with a top ad, position 2 maps to sale
        // 0.
        if(holder instanceof FlashSaleGoodsViewHolder){
            ((FlashSaleGoodsViewHolder)holder).onBindView(holder.itemView, flashSaleList.get(position-getTopCount()-COUNT_DOWN_COUNT), position);
        }
        if(timeStatusViewHolder!=null&&viewType == timeStatusViewHolder.getViewType()){
            timeStatusViewHolder.onBindView(holder.itemView,flashSaleGroup,position);
        }
        if(mallSectionManager!=null&&mallSectionManager.needCreateSubView(viewType)){
            // All ad rows share this path, so the position decides which section is bound.
            if(position==getTopPosition()){
                mallSectionManager.onBindSubViewHolder(holder.itemView,top);
            }
            if(position==getBottom1Position()){
                mallSectionManager.onBindSubViewHolder(holder.itemView,bottom1);
            }
            if(position==getBottom2Position()){
                mallSectionManager.onBindSubViewHolder(holder.itemView,bottom2);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Without a top ad getTopPosition is -1, so nothing matches here and the status check
        // below resolves to position 0.
        if(position==getTopPosition()){
            return top.getUiType().hashCode();
        }
        if(position==getTopPosition()+COUNT_DOWN_COUNT){
            return TimeStatusViewHolder.UI_TIME_STATUS.hashCode();
        }
        if(position==getBottom1Position()){
            return bottom1.getUiType().hashCode();
        }
        if(position==getBottom2Position()){
            return bottom2.getUiType().hashCode();
        }

        // The default is 0, which onCreateViewHolder turns into a goods row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // For example, 3 sales with all three ads give 3 + 1 + 1 + 1 + 1 = 7 rows.
        return flashSaleList.size() + COUNT_DOWN_COUNT +getTopCount()+getBottom1Count()+getBottom2Count();
    }

    private int getTopCount() {
        return top != null && top.items != null ? 1 : 0;
    }

    private int getBottom1Count() {
        return bottom1 != null && bottom1.items != null ? 1 : 0;
    }

    private int getBottom2Count() {
        return bottom2 != null && bottom2.items != null ? 1 : 0;
    }

    private int getTopPosition(){
        return top != null && top.items != null ? 0 : -1;
    }

    private int getBottom1Position(){
        // bottom1 follows the last goods row; with 3 sales and a top ad that is 3 + 1 + 1 = 5.
        return bottom1 != null && bottom1.items != null ? flashSaleList.size() + COUNT_DOWN_COUNT +getTopCount(): -1;
    }

    private int getBottom2Position(){
        // bottom2 comes right after bottom1 when bottom1 exists, otherwise it takes bottom1's
        // slot.
        return bottom2 != null && bottom2.items != null ? flashSaleList.size() + COUNT_DOWN_COUNT +getTopCount()+getBottom1Count(): -1;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        // Nothing changes unless isRefresh is true.
        if (isRefresh) {
            for (FlashSaleModel flashSale : flashSaleList) {
                flashSale.setStatus(1);
            }
            notifyDataSetChanged();
        }
    }
}
