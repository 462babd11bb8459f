/*
 * Feeds a list of mixed resource rows in which each BaseAdapterBean reports its own view type.
 * Holders come from AdListTypeFactory, apart from one built-in goods head layout. On bind, each
 * BaseAdViewHolder receives the page's event parameters and then the bean, and a section bean with
 * a non-empty report_param also fires a page-hit statistics event. The adapter passes the host's
 * onResume and onPause on to attached holders that implement IActivityLifecycle, using a registry
 * that gains holders on attach and loses them on detach. Call setEventParam before rows are bound,
 * because the values are read at bind time.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.BaseAdViewHolder;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.factory.AdListTypeFactory;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.IActivityLifecycle;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class ResourceAdapter extends BaseRecyclerAdapter<BaseAdapterBean> implements IActivityLifecycle{
    /**
     * The layout resource id also serves as the view-type code, so a bean must return this same id
     * from type() to get the goods head row.
     */
    public static int TYPE_GOODS_HEAD = R.layout.item_resource_goods_head;
    protected String pageName;
    private String action;
    private String viewAction;
    private String pageParam;
    /**
     * Holders attached to the window that want lifecycle callbacks; every read and change of the
     * list happens while it is locked.
     */
    private List<IActivityLifecycle> activityLifecycleList = new ArrayList<>();
    private AdListTypeFactory typeFactory = new AdListTypeFactory();

    public ResourceAdapter(Context context, List<BaseAdapterBean> models) {
        super(context, models, R.layout.item_undefined);
    }

    public void setEventParam(String pageName, String action, String viewAction, String pageParam) {
        this.pageName = pageName;
        this.pageParam = pageParam;
        this.action = action;
        this.viewAction = viewAction;
    }

    @Override
    public void convert(View view, BaseAdapterBean baseAdapterBean, int position) {

    }

    @Override
    public int getItemSubViewType(int position) {
        // The bean's own type() is used directly as the view type, with no mapping.
        return getItem(position).type();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int subViewType) {
        RecyclerArrayAdapter.MyHolder viewHolder;
        if (subViewType == TYPE_GOODS_HEAD) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resource_goods_head, viewGroup, false));
            handleLayoutIfStaggeredGridLayout(viewHolder);
            return viewHolder;
        }
        // Every other type goes to the factory, and a null result from it is returned unchanged.
        viewHolder = typeFactory.onCreateViewHolder(viewGroup,subViewType);
        if (viewHolder == null){
            return viewHolder;
        }else {
            handleLayoutIfStaggeredGridLayout(viewHolder);
            return viewHolder;
        }
    }

    @Override
    public void onBindSubViewHolder(final RecyclerView.ViewHolder viewHolder, BaseAdapterBean baseAdapterBean, int position) {
        // Event parameters are set before onBindViewHolder so the holder already has them while it
        // binds.
        if (viewHolder instanceof BaseAdViewHolder){
            ((BaseAdViewHolder) viewHolder).setEventParam(this.pageName, action, pageParam);
            ((BaseAdViewHolder) viewHolder).onBindViewHolder(baseAdapterBean);
            if (baseAdapterBean instanceof BaseAdSectionBean){
                String token = ((BaseAdSectionBean) baseAdapterBean).adGroup.report_param;

                // The page hit is sent on every bind, so a section that scrolls back into view and
                // is bound again is counted again.
                if (XTextUtil.isNotEmpty(token)) {
                    UserTrackerModel mtm = new UserTrackerModel.Builder(pageName)
                            .pageParam(pageParam)
                            .action(viewAction)
                            .actionParam("report_param", token).build();
                    EventStatisticsUtil.onPageHit(mtm);
                }

            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Adding on attach and removing on detach limits lifecycle calls to holders that are
        // currently attached.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof IActivityLifecycle){
            handelViewWithActivityLifecycle((IActivityLifecycle) holder, true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof IActivityLifecycle){
            handelViewWithActivityLifecycle((IActivityLifecycle) holder, false);
        }
    }

    @Override
    public void onResume() {
        // Only resume and pause are passed on; false selects onResume and true selects onPause.
        handelActivityLifecycle(false);
    }

    @Override
    public void onPause() {
        handelActivityLifecycle(true);
    }

    private void handelViewWithActivityLifecycle(IActivityLifecycle viewWithActivityLifecycle, boolean isAttach) {
        synchronized (activityLifecycleList) {
            // The contains checks keep the list free of duplicates, and a detach for a holder that
            // was never added changes nothing.
            if (activityLifecycleList.contains(viewWithActivityLifecycle) && !isAttach) {
                activityLifecycleList.remove(viewWithActivityLifecycle);
            }
            if (!activityLifecycleList.contains(viewWithActivityLifecycle) && isAttach) {
                activityLifecycleList.add(viewWithActivityLifecycle);
            }
        }
    }

    private void handelActivityLifecycle(boolean isPause) {
        synchronized (activityLifecycleList) {
            // The loop runs under the same lock as attach and detach, so the list can't change
            // through them while it is being walked.
            for (IActivityLifecycle viewWithActivityLifecycle : activityLifecycleList) {
                if (isPause) {
                    viewWithActivityLifecycle.onPause();
                } else {
                    viewWithActivityLifecycle.onResume();
                }
            }
        }
    }
}
