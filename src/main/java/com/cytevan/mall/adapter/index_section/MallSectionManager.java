/*
 * Routes each home-page section row to the SectionViewHolder registered for its ui type, keyed by
 * the String.hashCode of that type name. The constructor registers the holders through
 * addViewHolder, which also hands each one the page name. Creating, binding and recycling then
 * look up a holder by view type and delegate to it. Binding also records a page-hit event for most
 * section types on one page. The banner holder is kept in its own field so lifecycle and
 * attach/detach calls can pass it on/off signals.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class MallSectionManager {

    /**
     * Keyed by each holder's getViewType(). A later holder with the same key replaces the earlier
     * one in put.
     */
    protected SparseArrayCompat<SectionViewHolder> viewHolders = new SparseArrayCompat<>();

    private BannerViewHolder bannerViewHolder;
    private String page;
    private Context context;

    public MallSectionManager(Context context,String page) {
        this.context = context;
        this.page = page;
        bannerViewHolder = new BannerViewHolder(context);
        addViewHolder(bannerViewHolder)                               // banner
                .addViewHolder(new C1ViewHolder(context))
                .addViewHolder(new CategoriesViewHolder(context))
                .addViewHolder(new NewUserOrderViewHolder(context))
                .addViewHolder(new FlashSalesViewHolder(context))
                .addViewHolder(new VouchersViewHolder(context))         // 优惠券
                .addViewHolder(new SpecialsViewHolder(context))
                .addViewHolder(new ActivityCountDownViewHolder(context))
                .addViewHolder(new MultipleColumnsViewHolder(context))
                .addViewHolder(new GoodsNavigatorViewHolder(context))

                .addViewHolder(new A5ViewHolder(context))

                .addViewHolder(new C3AndC4ViewHolder(context,"M_C3".hashCode()))
                .addViewHolder(new C3AndC4ViewHolder(context,"M_C4".hashCode()))
                .addViewHolder(new L2CViewHolder(context))
                .addViewHolder(new GoodsAdViewHolder(context))

                .addViewHolder(new LineViewHolder(context))   // 分图线
                .addViewHolder(new TextViewHolder(context))
                .addViewHolder(new S3ViewHolder(context))
                .addViewHolder(new L2ViewHolder(context))
                .addViewHolder(new L2BViewHolder(context))
                .addViewHolder(new L3ViewHolder(context))
                .addViewHolder(new BrandViewHolder(context))           // 品牌
                .addViewHolder(new CategoryViewHolder(context))        // 分类
                .addViewHolder(new HotSaleViewHolder(context))         // 热销数据
                .addViewHolder(new DivideViewHolder(context));
    }

    /**
     * Asks each holder's matchesViewType rather than looking up the key, so the "M_A2", "M_A3" and
     * "M_A4" codes count as known even though they are stored under the "multiple_columns" key.
     */
    public boolean needCreateSubView(int viewType){
        for (int i = 0, size = viewHolders.size(); i < size; i++) {
            SectionViewHolder holder = viewHolders.valueAt(i);
            if (holder.matchesViewType(viewType))
                return true;
        }
        return false;
    }

    public MallSectionManager addViewHolder(SectionViewHolder holder) {
        holder.setPage(page);
        viewHolders.put(holder.getViewType(), holder);
        return this;
    }

    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // The three column layouts share one holder registered under "multiple_columns", so their
        // codes are remapped before the lookup. Otherwise they would fall through to a
        // DefaultViewHolder.
        if (viewType == "M_A2".hashCode() || viewType == "M_A3".hashCode() || viewType == "M_A4".hashCode()) {
            viewType = "multiple_columns".hashCode();
        }
        SectionViewHolder holder = getViewHolderForViewType(viewType);
        return holder.onCreateSubViewHolder(parent);
    }

    public void onBindSubViewHolder(View itemView, MallIndexSectionBean section) {
        // Derives the key from the section's ui type. For example, "M_A3" is remapped the same way
        // as in onCreateSubViewHolder and reaches MultipleColumnsViewHolder.
        int typeCode = section.getUiType().hashCode();
        if(typeCode == "M_A2".hashCode() || typeCode == "M_A3".hashCode() || typeCode == "M_A4".hashCode())
            typeCode = "multiple_columns".hashCode();
        SectionViewHolder holder = getViewHolderForViewType(typeCode);
        // Reporting runs on every bind, so a row bound again after scrolling back reports again.
        trackReport(typeCode,section.getReport_param());
        holder.onBindSubViewHolder(itemView, section);
    }

    private void trackReport(int typeCode,String reportParam){

        // Banner, "goods_ad" and "text" sections are never reported, and nothing is reported
        // unless the page equals this exact string. page must be non-null here.
        boolean isShowReport = typeCode != "m_banner".hashCode() && typeCode != "goods_ad".hashCode() && typeCode != "text".hashCode()
                && page.equals("商城首页");
        if(isShowReport){
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                    .action("浏览商城首页组件")
                    .actionParam("report_param",reportParam)
                    .build());
        }
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        final SectionViewHolder subHolder = getViewHolderForViewType(holder.getItemViewType());
        if (subHolder != null)
            subHolder.recycleSubViewHolder(holder);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only the banner row toggles anything. Attaching passes true and detaching passes false
        // to the banner holder's onEvent, the same calls onResume and onPause make.
        if (holder.getItemViewType() == "m_banner".hashCode() && bannerViewHolder != null) {
            bannerViewHolder.onEvent(true);
        }
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == "m_banner".hashCode() && bannerViewHolder != null) {
            bannerViewHolder.onEvent(false);
        }
    }

    public SectionViewHolder getViewHolderForViewType(int viewType) {
        // Never returns null. An unknown key gets a new DefaultViewHolder built for that call,
        // which is not stored in the array.
        return viewHolders.get(viewType, new DefaultViewHolder(context));
    }

    public void onResume() {
        if (bannerViewHolder != null)
            bannerViewHolder.onEvent(true);
    }

    public void onPause() {
        if (bannerViewHolder != null)
            bannerViewHolder.onEvent(false);
    }

    public void onDestroy() {
        // Only registered holders receive onDestroy; default holders handed out by lookups are not
        // tracked.
        for (int i = 0; i < viewHolders.size(); i++) {
            viewHolders.valueAt(i).onDestroy();
        }
    }
}
