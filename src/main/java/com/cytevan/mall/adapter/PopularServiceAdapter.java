/*
 * Shows the frequently-bought services list, where AdListTypeFactory decides each row's layout and
 * holder from the bean's own type(). Binding is handed to that holder, and the adapter adds only
 * an analytics hit for item clicks.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.BaseAdViewHolder;
import com.cytevan.mall.factory.AdListTypeFactory;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.OnAdItemClickCallBack;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class PopularServiceAdapter extends BaseRecyclerAdapter<BaseAdapterBean> {

    private AdListTypeFactory typeFactory;

    public PopularServiceAdapter(Context context, List<BaseAdapterBean> list, AdListTypeFactory typeFactory) {
        // item_undefined is passed as the base layout, but rows come from the type factory kept
        // here.
        super(context, list, R.layout.item_undefined);

        this.typeFactory = typeFactory;
    }

    @Override
    public void convert(View itemView, BaseAdapterBean bean, int position) {

    }

    @Override
    public int getItemSubViewType(int position) {

        // The view type is whatever the bean reports, so the factory must know every type the list
        // can contain.
        return getItem(position).type();

    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(final ViewGroup parent, int viewType) {

        // The factory must return a BaseAdViewHolder for each view type, because
        // onBindSubViewHolder casts to it.
        return typeFactory.onCreateViewHolder(parent,viewType);

    }


    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, final BaseAdapterBean bean, int position) {

        BaseAdViewHolder viewHolder = (BaseAdViewHolder) holder;
        viewHolder.onBindViewHolder(bean);
        // A new callback is attached on every bind. It records the service id and app_route of the
        // clicked ad item, and nothing else is done here.
        viewHolder.setOnAdItemClickCallBack(new OnAdItemClickCallBack() {
            @Override
            public void itemClickCallBack(MallAdItemModel mallAdItemModel) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("服务").action("点击服务").isOutpoint("1").actionParam("id", mallAdItemModel.getId()).actionParam("app_route",mallAdItemModel.getApp_route()).build());
            }
        });
    }

}
