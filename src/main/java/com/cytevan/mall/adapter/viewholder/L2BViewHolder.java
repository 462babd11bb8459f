/*
 * Binds an ad group as an optional clickable group title over two ad panels. Each panel has a
 * title, description, text, product image, optional label and background image. The constructor
 * looks up all views once and saves the group title's compound drawables. onBindViewHolder sets up
 * the title, then passes the first and second items to initItem, which fills one panel and makes
 * its background the click target through setAdItemOnClick.
 */
package com.cytevan.mall.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;

public class L2BViewHolder  extends BaseAdViewHolder{

    TextView tvGroupTitle;
    TextView tvTitle1;
    TextView tvTitle2;
    TextView tvDesc1;
    TextView tvDesc2;
    TextView tvText1;
    TextView tvText2;
    ImageView ivGood1;
    ImageView ivGood2;
    ImageView ivLabel1;
    ImageView ivLabel2;
    ImageView ivBackground1;
    ImageView ivBackground2;
    /**
     * Left, top, right and bottom drawables from the layout, captured before any bind can clear
     * them, so a routed title can get them back.
     */
    private final Drawable[] groupTitleDrawables;

    public L2BViewHolder(View itemView) {
        super(itemView);
        tvGroupTitle = XViewUtil.findById(itemView,R.id.tv_group_title);
        groupTitleDrawables = tvGroupTitle.getCompoundDrawables();
        tvTitle1 = XViewUtil.findById(itemView,R.id.tv_title1);
        tvTitle2 = XViewUtil.findById(itemView,R.id.tv_title2);
        tvDesc1 = XViewUtil.findById(itemView,R.id.tv_desc1);
        tvDesc2 = XViewUtil.findById(itemView,R.id.tv_desc2);
        tvText1 = XViewUtil.findById(itemView,R.id.tv_text1);
        tvText2 = XViewUtil.findById(itemView,R.id.tv_text2);
        ivGood1 = XViewUtil.findById(itemView,R.id.iv_good_1);
        ivGood2 = XViewUtil.findById(itemView,R.id.iv_good_2);
        ivLabel1 = XViewUtil.findById(itemView,R.id.iv_label1);
        ivLabel2 = XViewUtil.findById(itemView,R.id.iv_label2);
        ivBackground1 = XViewUtil.findById(itemView,R.id.iv_background1);
        ivBackground2 = XViewUtil.findById(itemView,R.id.iv_background2);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_l2_b, parent, false);
        return new L2BViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean data) {

        final BaseAdSectionBean sectionBean = (BaseAdSectionBean) data;

        // The group and its list are used without null checks, and exactly the first two items are
        // bound. The list needs at least two entries or get(1) throws IndexOutOfBoundsException;
        // extra items are ignored.
        List<MallAdItemModel> items = sectionBean.adGroup.getItems();

        if (!XTextUtil.isEmpty(sectionBean.adGroup.title)){
            tvGroupTitle.setVisibility(View.VISIBLE);
            tvGroupTitle.setText(sectionBean.adGroup.title);

            if (!XTextUtil.isEmpty(sectionBean.adGroup.app_route)){
                // Restores the saved drawables, because a recycled holder may have lost them in an
                // earlier bind of a group with no route.
                tvGroupTitle.setCompoundDrawables(groupTitleDrawables[0],groupTitleDrawables[1],groupTitleDrawables[2],groupTitleDrawables[3]);
                tvGroupTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The group's report parameter and route are read at tap time from the
                        // bean captured at this bind.
                        setEvent(sectionBean.adGroup.report_param);
                        RouteProxy.goActivity(activity,sectionBean.adGroup.getApp_route());
                    }
                });
            } else {
               // With no route, the title drops its drawables so it no longer looks like a link.
               tvGroupTitle.setCompoundDrawables(null,null,null,null);
               XViewUtil.disableAndEmptyClickListener(tvGroupTitle);
            }
        } else {
            tvGroupTitle.setVisibility(View.GONE);
        }

        initItem(items.get(0),tvTitle1,tvDesc1,tvText1,ivGood1,ivLabel1,ivBackground1);

        initItem(items.get(1),tvTitle2,tvDesc2,tvText2, ivGood2,ivLabel2,ivBackground2);
    }

    private void initItem(MallAdItemModel data,TextView title,TextView desc,TextView text,ImageView image,ImageView label,ImageView layout){
        title.setText(data.getTitle());
        desc.setText(data.getDesc());
        text.setText(data.getText());
        ImageLoaderUtil.getInstance().displayImage(data.getImage().getUrl(),image);
        // An empty label leaves the view INVISIBLE, which keeps its space and hides an image left
        // by an earlier bind.
        if (XTextUtil.isEmpty(data.getLabel())){
            label.setVisibility(View.INVISIBLE);
        } else {
            ImageLoaderUtil.getInstance().displayImage(data.getLabel(),label);
            label.setVisibility(View.VISIBLE);
        }
        // The background object is dereferenced directly, so each item needs one. The background
        // view, not the product image, receives the item's click.
        ImageLoaderUtil.getInstance().displayImage(data.getBackground().getUrl(),layout);
        setAdItemOnClick(layout,data);
    }
}
