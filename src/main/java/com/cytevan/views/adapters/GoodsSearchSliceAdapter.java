/*
 * Fills search_slice_sub_item_goods rows for goods search results. Each row shows the goods cover
 * with the gray-background image options, and the goods name with the current keyword tinted in
 * main_color. Tapping a row records statistics events, then opens the goods detail page for that
 * row. mKeyword stays null until setKeyword is called, and rows drawn earlier keep their old
 * highlighting until they are drawn again.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class GoodsSearchSliceAdapter extends SimpleAdapter<GoodsModel> {
    public static final String TAG = "GoodsSearchSliceAdapter";

    /**
     * The click handler casts this context to Activity, so the adapter must be built with an
     * Activity.
     */
    private Context mContext;
    private String mKeyword;

    private static final String PAGE_NAME = "综合搜索结果页";

    public GoodsSearchSliceAdapter(Context context, List<GoodsModel> listData) {
        super(context, listData, R.layout.search_slice_sub_item_goods);
        this.mContext = context;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    @Override
    public View convert(View view, final GoodsModel goodsModel, int position) {
        RoundedImageView iv_thumbnail = (RoundedImageView) ViewHolder.get(view, R.id.iv_thumbnail);
        // getPreview() must be non-null for every goods item, because both the cover and the name
        // are read from it.
        ImageLoaderUtil.getInstance().displayImage(goodsModel.getPreview().getCover(), iv_thumbnail, DisplayImageOptionsUtils.GrayBgOptions);

        TextView tv_desc = (TextView) ViewHolder.get(view, R.id.tv_desc);
        tv_desc.setText(XTextUtil.convertKeywordColorSpan(goodsModel.getPreview().getName(), mKeyword, R.color.main_color));

        // A new listener is set on every convert, so a recycled row opens the goods now bound to
        // it, which is captured through the final goodsModel.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is reported to the instrumentation agent before the app's own
                // statistics calls.
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickResultOnIntegratedSearchResultPage");
                // The page hit records PAGE_NAME with a click action and a type parameter that
                // marks this as a goods result.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果")
                        .actionParam("type", "商品结果")
                        .build());
                // If mContext is not an Activity, this cast throws ClassCastException.
                GoodsDetailActivity.goActivity((Activity)mContext, goodsModel.getGoods_id());
            }
        });

        return view;
    }

}
