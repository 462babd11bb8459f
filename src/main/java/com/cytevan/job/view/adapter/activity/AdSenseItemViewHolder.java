/*
 * Holds an ad row. build prepares the AdSense supplied in CreateParams, creates its view with full
 * width and no divider, and keeps that AdSense. bindData converts the item's ad models to beans
 * and lets the stored AdSense fill the view.
 */
package com.cytevan.job.view.adapter.activity;

import android.view.View;

import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.job.view.view.MJLRecyclerViewLayoutParams;

import java.util.List;

public class AdSenseItemViewHolder extends AbstractActivityItemViewHolder{

    /**
     * params.adSense must be non-null; its side padding is cleared before createView, so the ad
     * view is built edge to edge.
     */
    public static AdSenseItemViewHolder build(CreateParams params){
        params.adSense.setPaddingLeft(0);
        params.adSense.setPaddingRight(0);

        View view = params.adSense.createView(params.context);
        MJLRecyclerViewLayoutParams layoutParams = new MJLRecyclerViewLayoutParams(MJLRecyclerViewLayoutParams.MATCH_PARENT,MJLRecyclerViewLayoutParams.WRAP_CONTENT);
        // Tells MJLRecyclerViewLayoutParams that ad rows get no divider decoration.
        layoutParams.setNeedDividerDecoration(false);
        view.setLayoutParams(layoutParams);

        return new AdSenseItemViewHolder(params.adSense,view);
    }

    private AdSenseItemViewHolder(AdSense adSense, View view){
        super(view);
        this.adSense = adSense;
    }

    /**
     * The instance from creation is reused for every later bind of this holder; BindParams.adSense
     * is not read here.
     */
    private AdSense adSense;

    @Override
    void bindData(final BindParams params) {
        // params.item.adSense must be non-null; its items are turned into beans along with the
        // group id and group position, and the ratio is passed on to bindView.
        List<AdSenseBean> adSenseBeans = AdSenseFactory.adSenseItemModeltoBeens(params.item.adSense.getItems(),params.item.adSense.getGroup_id() ,params.item.adSense.group_position);
        adSense.bindView(itemView,adSenseBeans,params.item.adSense.getRatio());
    }
}
