/*
 * Shows an ad group as a titled, horizontally paged row of goods cards, using the same outer
 * layout as the smaller card row but a different card layout. The constructor derives the pager
 * height from the screen width. Each bind sets the title, enables the title link only when the
 * group has an app route, inflates one card per item and sets a new pager adapter with the page
 * width factor.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.adapter.MyPagerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.ArrayList;
import java.util.List;

public class C4ViewHolder extends BaseAdViewHolder {

    private ViewPagerCompat viewPagerCompat;
    /**
     * Fraction of the screen width used both for the height formula and for the pager adapter.
     */
    private float pageWidth = 0.802f;

    public C4ViewHolder(View itemView) {
        super(itemView);
        viewPagerCompat = XViewUtil.findById(itemView, R.id.vp_c);
        // The page width is screen width × 0.802, truncated, then scaled by 24/59 using integer
        // division, then dp70 is added. For example, at 1080 px: 866 × 24 / 59 = 352, and with
        // dp70 = 210 px the height is 562.
        viewPagerCompat.getLayoutParams().height = (int)(XScreenUtil.getScreenWidth() * pageWidth) * 24 / 59 + XResourcesUtil.getDimensionPixelSize(R.dimen.dp70);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent){
        return new C4ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_c3_c4,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean baseBean) {
        BaseAdSectionBean baseAdSectionBean = (BaseAdSectionBean) baseBean;
        List<MallAdItemModel> models = baseAdSectionBean.adGroup.getItems();
        View groupTitle = XViewUtil.findById(itemView, R.id.v_group_title);
        TextView tvTitle = XViewUtil.findById(itemView, R.id.tv_group_title);
        ViewPagerCompat viewPagerCompat = XViewUtil.findById(itemView, R.id.vp_c);
        viewPagerCompat.setOffscreenPageLimit(3);
        tvTitle.setText(baseAdSectionBean.adGroup.getTitle());
        boolean hasRoute = XTextUtil.isNotEmpty(baseAdSectionBean.adGroup.app_route);

        ImageView ivTitleLink = XViewUtil.findById(itemView, R.id.iv_title_link);
        // With no route, the listener is cleared and the row is made non-clickable. This keeps a
        // recycled holder from keeping an earlier group's link.
        if (hasRoute) {
            ivTitleLink.setVisibility(View.VISIBLE);
            final String appRoute = baseAdSectionBean.adGroup.app_route;
            final String reportParam = baseAdSectionBean.adGroup.report_param;
            groupTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEvent(reportParam);
                    RouteProxy.goActivity(activity,appRoute);
                }
            });
        }else {
            ivTitleLink.setVisibility(View.GONE);
            groupTitle.setOnClickListener(null);
            groupTitle.setClickable(false);
        }
        List<View> views = new ArrayList<>();
        for (MallAdItemModel model : models) {
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_m_c4_goods, null);
            TextView tvTitle1= XViewUtil.findById(view, R.id.tv_title);
            TextView tv_desc = XViewUtil.findById(view, R.id.tv_desc);
            TextView tv_text = XViewUtil.findById(view, R.id.tv_text);
            ImageView iv = XViewUtil.findById(view, R.id.iv);

            ImageLoaderUtil.getInstance().displayImage(model.getImage().getUrl(),iv);
            tvTitle1.setText(model.getTitle());
            // The range 1 to length + 1 covers only the model text between the one-character
            // prefix and suffix. For example, "120" becomes "￥120起" with a range of 1 to 4.
            XTextUtil.setSizeText("￥" + model.getText() + "起", tv_text,priceTextSize,1,model.getText().length() + 1);
            tv_desc.setText(model.getDesc());
            setAdItemOnClick(view,model);
            views.add(view);
        }
        // Each bind creates a new adapter, so no pages carry over from an earlier section.
        viewPagerCompat.setAdapter(new MyPagerAdapter(views, pageWidth));


    }
    /**
     * Smaller price size than the dp135 card row, used for the span above.
     */
    private int priceTextSize = 14;
}
