/*
 * Binds one group of navigator entries to a list row: the group's creation day, a main card for
 * its first navigator, and a sub row for each further navigator. convert fills the main card, then
 * walks the remaining navigators, reusing children of the root layout from index 1 on and
 * inflating new ones through bindNavigatorViewAndData only when the root runs out. Children it did
 * not fill are then hidden. Taps on the main card or a sub row record a statistics event and open
 * the navigator's app route, but only when that route is non-empty.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;

import java.util.List;

/**
 * Des:美甲堂资讯banner 的数据适配器
 */

public class MJLInfoAdapter extends BaseRecyclerAdapter<NavigatorGroupModel> {


    /**
     * Each row inflates mjl_info_adapter_item; the context given here is later cast to Activity by
     * the click handlers, so it must be an Activity.
     */
    public MJLInfoAdapter(Context context, List<NavigatorGroupModel> dataList){
        super(context, dataList, R.layout.mjl_info_adapter_item);
    }

    /**
     * Rebinds a possibly recycled row, so each view it touches is either set or cleared; sub rows
     * appended on an earlier bind stay as children of the root and are reused or hidden here,
     * never removed.
     */
    @Override
    public void convert(final View convertView, final NavigatorGroupModel groupModel, int position) {

        ViewGroup llRoot = ViewHolder.get(convertView,R.id.ll_mjl_info_adapter_item_root);
        TextView tvTime = ViewHolder.get(convertView,R.id.tv_mjl_info_adapter_item_time);
        View flMain = ViewHolder.get(convertView,R.id.fl_mjl_info_adapter_item_main);
        final ImageView ivMainImage = ViewHolder.get(convertView,R.id.iv_mjl_info_adapter_item_main_image);
        TextView tvMainTitle = ViewHolder.get(convertView,R.id.tv_mjl_info_adapter_item_main_title);

        tvTime.setText(XTimeUtil.getTimeStringForDayFromTimestamp(groupModel.getCreate_time()));
        // With no navigators the time is set, the main card is cleared and the sub rows are hidden.
        if(groupModel.getNavigators()==null || groupModel.getNavigators().isEmpty()){
            ivMainImage.setImageDrawable(null);
            tvMainTitle.setText(null);
            flMain.setOnClickListener(null);
            // Starts at 1 because sub rows occupy root children from index 1; child 0 is never
            // hidden.
            for(int i=1,itemSize = llRoot.getChildCount();i<itemSize;i++){
                llRoot.getChildAt(i).setVisibility(View.GONE);
            }
            return;
        }

        // Only the first navigator feeds the main card; the rest become sub rows below it.
        final NavigatorModel navigator = groupModel.getNavigators().get(0);

        // The image loads only when the medium-size URL exists; otherwise the view is cleared.
        if( navigator.getImage()!=null && navigator.getImage().getM()!=null && !XTextUtil.isEmpty(navigator.getImage().getM().getUrl())){
            MJBImageLoaderProxy.get().load(navigator.getImage().getM().getUrl(), ivMainImage);
        } else {
            ivMainImage.setImageDrawable(null);
        }

        if(!XTextUtil.isEmpty(navigator.getName())){
            tvMainTitle.setText(navigator.getName());
        } else {
            tvMainTitle.setText(null);
        }

        // The listener captures this bind's navigator and group, so a recycled row always routes
        // to the data last bound to it.
        flMain.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(!XTextUtil.isEmpty(navigator.getApp_route())) {
                    EventStatisticsUtil.onEvent("clickItemOnNailInformationsPage","title",navigator.getName(),"groupId",groupModel.getGroup_id());
                    RouteProxy.goActivity((Activity) getContext(), navigator.getApp_route());
                }
            }
        });

        View subInfo ;

        // looperIndex is the next root child to fill; starting it at 1 lets the hide loop below
        // run even when there is only one navigator.
        int looperIndex = 1;

        // 剩下来的资讯
        if(groupModel.getNavigators().size()>1){

            looperIndex = 1;

            for(int i=looperIndex,itemSize = groupModel.getNavigators().size();i<itemSize;i++){

                NavigatorModel item = groupModel.getNavigators().get(i);
                subInfo = null;

                // Example: three navigators and a root with two children: i=1 reuses child 1, i=2
                // finds only two children so subInfo stays null and a new row is inflated;
                // looperIndex ends at 3 and nothing is hidden.
                if(llRoot.getChildCount()>looperIndex){
                    subInfo = llRoot.getChildAt(looperIndex);
                    subInfo.setVisibility(View.VISIBLE);
                }

                subInfo = bindNavigatorViewAndData(subInfo,llRoot,item,groupModel.getGroup_id());

                // A null parent means the row was just inflated with attachToRoot false, so it
                // must be added; reused children already belong to llRoot.
                if( subInfo.getParent()==null){
                    llRoot.addView(subInfo);
                }
                looperIndex++;
            }
        }


        // 隐藏其余未使用的资讯
        for(int i=looperIndex,itemSize = llRoot.getChildCount();i<itemSize;i++){
            // With one navigator looperIndex stays 1, so every sub row left over from a larger
            // earlier group is hidden here.
            View discard = llRoot.getChildAt(i);
            discard.setVisibility(View.GONE);
        }
    }


    /**
     * Fills one sub row with a navigator's name, medium image and click handler, inflating a new
     * row against parent when convertView is null, and returns the view so the caller can append
     * it if it is new.
     */
    private View bindNavigatorViewAndData(View convertView,ViewGroup parent,final NavigatorModel navigator,final String groupId){

        if(null==convertView){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.mjl_info_adapter_item_sub_info,parent,false);
        }

        TextView tvTitle = ViewHolder.get(convertView,R.id.tv_mjl_info_adapter_item_sub_info_title);
        ImageView ivImage = ViewHolder.get(convertView,R.id.iv_mjl_info_adapter_item_sub_info_image);

        tvTitle.setText(navigator.getName());

        if( navigator.getImage()!=null && navigator.getImage().getM()!=null && !XTextUtil.isEmpty(navigator.getImage().getM().getUrl())){
            MJBImageLoaderProxy.get().load(navigator.getImage().getM().getUrl(), ivImage);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(!XTextUtil.isEmpty(navigator.getApp_route())) {
                    EventStatisticsUtil.onEvent("clickItemOnNailInformationsPage","title",navigator.getName(),"groupId",groupId);
                    RouteProxy.goActivity((Activity) getContext(), navigator.getApp_route());
                }
            }
        });

        return  convertView;
    }
}
