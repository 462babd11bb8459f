/*
 * Fills a list widget with rows that each show two headlines, each as a title and an icon. Rows
 * are HeadLineBeen pairs. getView reuses convertView, fills both halves, and wires each title to
 * log a statistics event and then open the headline's app route.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.mall.HeadlineModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeadlineAdapter extends BaseAdapter{

    Context context;
    /**
     * Replaced by the constructor's list, which is held rather than copied, so changes the caller
     * makes to that list appear once the list view refreshes.
     */
    List<HeadLineBeen> list = new ArrayList<>();

    public HeadlineAdapter(Context context, List<HeadLineBeen> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HeadLineBeen getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null){
            // Inflated only when there is no view to reuse; with a null parent the root gets no
            // layout params from the list.
            convertView = View.inflate(context, R.layout.mall_headline_item,null);
        }

        TextView text1_textView = ViewHolder.get(convertView, R.id.tv_mall_headline_text1);
        TextView text2_textView = ViewHolder.get(convertView, R.id.tv_mall_headline_text2);
        ImageView icon1_view = ViewHolder.get(convertView, R.id.iv_mall_headline_icon1);
        ImageView icon2_view = ViewHolder.get(convertView, R.id.iv_mall_headline_icon2);

        HeadlineModel headlineModel1 = getItem(position).headLineModel1;
        HeadlineModel headlineModel2 = getItem(position).headLineModel2;
        // A missing half is replaced by an empty HeadlineModel, so the binding below needs no null
        // checks and shows whatever that default model returns.
        if (headlineModel1 == null){
            headlineModel1 = new HeadlineModel();
        }
        if (headlineModel2 == null){
            headlineModel2 = new HeadlineModel();
        }

        text1_textView.setText(headlineModel1.getTitle());
        headlineViewOnClick(text1_textView,headlineModel1);
        MJBImageLoaderProxy.get().load(headlineModel1.getIcon(), icon1_view);


        text2_textView.setText(headlineModel2.getTitle());
        headlineViewOnClick(text2_textView,headlineModel2);
        MJBImageLoaderProxy.get().load(headlineModel2.getIcon(), icon2_view);

        return convertView;
    }

    /**
     * 文字触发
     * @param view
     * @param headlineModel
     */
    void headlineViewOnClick(View view ,final HeadlineModel headlineModel){
        // The listener captures this headline. It logs clickHeadlinesOnMallIndex with the title
        // and route, then opens the route; string concatenation turns a null title into the text
        // null. context must be an Activity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent("clickHeadlinesOnMallIndex","title",""+headlineModel.getTitle(),"approute",headlineModel.getApp_route());
                RouteProxy.goActivity((Activity) context,headlineModel.getApp_route());
            }
        });
    }


    /**
     * One list row: the two headlines shown side by side, either of which may be null.
     */
    public static class HeadLineBeen{
        public HeadlineModel headLineModel1;
        public HeadlineModel headLineModel2;

        public HeadLineBeen( HeadlineModel headLineModel1, HeadlineModel headLineModel2) {
            this.headLineModel1 = headLineModel1;
            this.headLineModel2 = headLineModel2;
        }
    }
}
