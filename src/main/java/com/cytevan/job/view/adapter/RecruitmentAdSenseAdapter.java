/*
 * Renders ad-slot models as RecyclerView rows. Each model's type string becomes a view type, and
 * an AdSenseFactory builds a matching AdSense renderer for it. The holder keeps that renderer so
 * binding reuses it for whatever model lands in the row. Rows are excluded from the list's divider
 * decoration.
 */
package com.cytevan.job.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.job.view.view.MJLRecyclerViewLayoutParams;

import java.util.List;

public class RecruitmentAdSenseAdapter extends RecyclerView.Adapter<RecruitmentAdSenseAdapter.RecruitmentAdSenseHolder>{

    private List<AdSenseModel> adSenseModels;
    private AdSenseFactory adSenseFactory;
    private Context context;

    public RecruitmentAdSenseAdapter(Context context,List<AdSenseModel> adSenseModels) {
        this.context = context;
        this.adSenseModels = adSenseModels;
        // The factory is built once per adapter and shared by all holders.
        adSenseFactory = new AdSenseFactory.Build(context).addDefaultAdSense(0, 0).create();
    }

    @Override
    public RecruitmentAdSenseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the hash code produced by getItemViewType, so the factory receives the
        // hashed type, not the type string.
        AdSense adSense = adSenseFactory.onCreateAdSense(viewType);
        // The view comes from the AdSense itself, with the adapter's stored context rather than
        // the parent's.
        View itemView = adSense.createView(context);
        MJLRecyclerViewLayoutParams layoutParams = new MJLRecyclerViewLayoutParams(MJLRecyclerViewLayoutParams.MATCH_PARENT,MJLRecyclerViewLayoutParams.WRAP_CONTENT);
        layoutParams.setNeedDividerDecoration(false);
        itemView.setLayoutParams(layoutParams);
        return new RecruitmentAdSenseHolder(itemView,adSense);
    }

    @Override
    public void onBindViewHolder(RecruitmentAdSenseHolder holder, int position) {
        AdSenseModel adSenseModel = adSenseModels.get(position);
        holder.bindData(adSenseModel);
    }

    @Override
    public int getItemCount() {
        return adSenseModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each known type maps to its own string hash code. Any other string maps to the hash of
        // "C3", so unknown types are drawn with the C3 layout.
        String type = adSenseModels.get(position).getType();
        switch (type) {
            case "A1":
                return "A1".hashCode();
            case "A5":
                return "A5".hashCode();
            case "A3":
                return "A3".hashCode();
            case "C1":
                return "C1".hashCode();
            case "C3":
                return "C3".hashCode();
            case "A2":
                return "A2".hashCode();
            case "A4":
                return "A4".hashCode();
            default:
                return "C3".hashCode();
        }
    }

    /**
     * Pairs a row view with the AdSense that created it, so bindData draws with the renderer that
     * matches the view's type.
     */
    class RecruitmentAdSenseHolder extends RecyclerView.ViewHolder{

        private AdSense adSense;

        RecruitmentAdSenseHolder(View itemView, AdSense adSense) {
            super(itemView);
            this.adSense = adSense;
        }

        void bindData(AdSenseModel adSenseModel){
            // The model's items are converted to beans along with its group id and group_position,
            // then drawn at the model's ratio.
            List<AdSenseBean> adSenseBeans = AdSenseFactory.adSenseItemModeltoBeens(adSenseModel.getItems(), adSenseModel.getGroup_id(),adSenseModel.group_position);
            adSense.bindView(itemView,adSenseBeans,adSenseModel.getRatio());
        }
    }

}
