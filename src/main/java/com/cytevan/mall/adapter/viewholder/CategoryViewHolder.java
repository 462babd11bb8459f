/*
 * Binds a recommended-category section: a title bar plus up to four image-and-caption cells in one
 * row, filled from the section's ad group. Cell widths are fixed once, in the constructor, by
 * splitting the screen width four ways. On each bind, bindItem fills or hides the four positions
 * in order. Then bindMoreItem takes the fourth item again. If that item has type "more", the
 * fourth image slot is turned into a "more" entry with its own title and description. Every
 * visible element routes to its item's app route when clicked and reports the item's parameter.
 */
package com.cytevan.mall.adapter.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;

public class CategoryViewHolder extends BaseAdViewHolder {

    /**
     * Cell positions used both as list indexes and as switch cases in bindItem.
     * HORIZONTAL_ITEM_SIZE is the number of cells per row.
     */
    private final static int FIRST_ITEM = 0;
    private final static int SECOND_ITEM = 1;
    private final static int THIRD_ITEM = 2;
    private final static int FORTH_ITEM = 3;
    private final static int HORIZONTAL_ITEM_SIZE = 4;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        //扣除两侧间距后，按一行四个计算图片宽度
        int sumWidth = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24) + XResourcesUtil.getDimensionPixelSize(R.dimen.dp18);
        int itemWidth = (XScreenUtil.getScreenWidth() - sumWidth) / HORIZONTAL_ITEM_SIZE;
        XViewUtil.setLayoutParamsWidth(itemWidth, XViewUtil.findById(itemView, R.id.iv_first)
                , XViewUtil.findById(itemView, R.id.iv_second)
                , XViewUtil.findById(itemView, R.id.iv_third)
                , XViewUtil.findById(itemView, R.id.iv_forth));
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_recommended_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean baseAdapterBean) {
        BaseAdSectionBean baseAdSectionBean = (BaseAdSectionBean) baseAdapterBean;

        ViewGroup titleLayout = (ViewGroup) XViewUtil.findById(itemView, R.id.layout_title);
        // With an empty title, the whole title bar is hidden and its click listener is left as it
        // was.
        if (XTextUtil.isNotEmpty(baseAdSectionBean.adGroup.title)) {//如果title有内容
            TextView titleTev = (TextView) XViewUtil.findById(itemView, R.id.tv_title);
            titleLayout.setVisibility(View.VISIBLE);
            titleTev.setText(baseAdSectionBean.adGroup.title);
            // The trailing link icon and the clickable title bar appear only when the group has an
            // app route.
            boolean hasLink = XTextUtil.isNotEmpty(baseAdSectionBean.adGroup.app_route);
            ImageView ivTitleLink = (ImageView) XViewUtil.findById(itemView, R.id.iv_title_link);
            if (hasLink) {
                ivTitleLink.setVisibility(View.VISIBLE);
                // Route and report values are copied into finals when binding, so the listener
                // uses this group's values.
                final String appRoute = baseAdSectionBean.adGroup.getApp_route();
                final String reportParam = baseAdSectionBean.adGroup.getReport_param();
                titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        setEvent(reportParam);
                        RouteProxy.goActivity(activity, appRoute);
                    }
                });
            } else {
                ivTitleLink.setVisibility(View.GONE);
                // The listener is removed when there is no link, so a reused holder cannot open
                // the previous group's route.
                titleLayout.setOnClickListener(null);
                titleLayout.setClickable(false);
            }
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        List<MallAdItemModel> itemAndTitleDataBeans = baseAdSectionBean.adGroup.getItems();
        // Positions beyond the list's size are passed as null, which hides them. A list with fewer
        // than four items therefore leaves empty slots instead of failing.
        for (int i = FIRST_ITEM; i < HORIZONTAL_ITEM_SIZE; i++) {
            bindItem(itemView, itemAndTitleDataBeans.size() <= i ? null : itemAndTitleDataBeans.get(i), i);
        }
        // The fourth item is bound twice. bindItem hides it when its type is "more", and
        // bindMoreItem then shows the same image slot with the "more" texts.
        bindMoreItem(itemView, itemAndTitleDataBeans.size() > FORTH_ITEM ? itemAndTitleDataBeans.get(FORTH_ITEM) : null);
    }

    /**
     * 绑定item
     */
    private void bindItem(View view, final MallAdItemModel data, int index) {
        int tvId;
        int ivId;
        // The loop only passes 0 to 3, so the default branch is never reached from
        // onBindViewHolder.
        switch (index) {
            case FIRST_ITEM:
                tvId = R.id.tv_first_title;
                ivId = R.id.iv_first;
                break;
            case SECOND_ITEM:
                tvId = R.id.tv_second_title;
                ivId = R.id.iv_second;
                break;
            case THIRD_ITEM:
                tvId = R.id.tv_third_title;
                ivId = R.id.iv_third;
                break;
            case FORTH_ITEM:
                tvId = R.id.tv_forth_title;
                ivId = R.id.iv_forth;
                break;
            default:
                tvId = R.id.tv_first_title;
                ivId = R.id.iv_first;
                break;
        }
        TextView titleTev = (TextView) XViewUtil.findById(view, tvId);
        ImageView imageIv = (ImageView) XViewUtil.findById(view, ivId);

        // Both a missing item and a "more" item hide the cell and drop its click handling. A
        // "more" item at the fourth position is then shown by bindMoreItem.
        if (data == null || TextUtils.equals("more", data.getType())) {
            XViewUtil.setVisibility(View.INVISIBLE, titleTev, imageIv);
            XViewUtil.disableAndEmptyClickListener(titleTev, imageIv);
        } else {
            titleTev.setText(data.getTitle());
            // getImage() is read without a null check, so each regular item must carry an image.
            ImageLoaderUtil.getInstance().displayImage(data.getImage().getUrl(), imageIv);
            XViewUtil.setVisibility(View.VISIBLE, titleTev, imageIv);
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    setEvent(data.getReport_param());
                    // The target activity is resolved from the item view's context at click time.
                    RouteProxy.goActivity(XViewUtil.getContextActivity(itemView.getContext()), data.getApp_route());
                }
            },titleTev,imageIv);
        }
    }

    /**
     * 绑定more item
     */
    private void bindMoreItem(View view, final MallAdItemModel data) {
        TextView moreTitleTev = (TextView) XViewUtil.findById(view, R.id.tv_forth_title_more);
        TextView moreDescTev = (TextView) XViewUtil.findById(view, R.id.tv_forth_desc_more);

        // Only a fourth item of type "more" turns on the "more" texts. In every other case they
        // are hidden and the fourth image keeps whatever bindItem set.
        if (data != null && TextUtils.equals("more", data.getType())) {
            ImageView moreImageIv = (ImageView) XViewUtil.findById(view, R.id.iv_forth);

            moreTitleTev.setText(data.getTitle());
            moreDescTev.setText(data.getDesc());
            // The image is emptied because the "more" entry shows text in that slot rather than a
            // picture.
            moreImageIv.setImageResource(0);
            moreImageIv.setImageDrawable(null);
            XViewUtil.setVisibility(View.VISIBLE, moreImageIv, moreTitleTev, moreDescTev);

            // Only the image gets the "more" click listener. The title and description views are
            // not made clickable here.
            moreImageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    setEvent(data.getReport_param());
                    RouteProxy.goActivity(XViewUtil.getContextActivity(itemView.getContext()), data.getApp_route());
                }
            });
        } else {
            XViewUtil.setVisibility(View.INVISIBLE, moreTitleTev, moreDescTev);
        }
    }
}
