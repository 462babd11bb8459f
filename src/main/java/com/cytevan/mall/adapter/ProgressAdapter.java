/*
 * Shows progress steps as rows built in code, with no layout file: a vertical LinearLayout holding
 * a content text above a grey time text. onCreateViewHolder builds these views and passes them to
 * the holder, and onBindViewHolder fills them from the model at the position. The row at position
 * 0 gets pink content text and every other row gets mid grey.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.ProgressModel;
import com.cytevan.core.support.utils.XDensityUtil;

import java.util.List;

/**
 * 物流进度: one row per step, the newest first and highlighted.
 */
public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder> {

    private Context context;
    private List<ProgressModel> progress;

    public ProgressAdapter(Context context, List<ProgressModel> progress) {
        this.context = context;
        this.progress = progress;
    }

    @Override
    public ProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // The horizontal padding is 15dp and the vertical padding is half of it by integer
        // division, so 45 px gives 22 px.
        int padding = XDensityUtil.dp2px(15f);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams are used because the row is a direct child of the
        // RecyclerView; it is full width and as tall as its two texts.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvContent = new TextView(context);
        TextView tvTime = new TextView(context);
        tvTime.setTextColor(Color.parseColor("#999999"));
        row.addView(tvContent);
        row.addView(tvTime);
        return new ProgressViewHolder(row, tvContent, tvTime);
    }

    @Override
    public void onBindViewHolder(ProgressViewHolder holder, int position) {
        ProgressModel model = progress.get(position);
        holder.tvContent.setText(model.getContent());
        holder.tvTime.setText(model.getTime());
        // The colour is set on every bind because holders are recycled; otherwise a holder that
        // showed row 0 would stay pink at a later position.
        holder.tvContent.setTextColor(Color.parseColor(position == 0 ? "#FF5577" : "#666666"));
    }

    @Override
    public int getItemCount() {
        return progress.size();
    }

    /**
     * Keeps the two TextViews created in onCreateViewHolder, so binding needs no view lookup.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvTime;

        ProgressViewHolder(LinearLayout itemView, TextView tvContent, TextView tvTime) {
            super(itemView);
            this.tvContent = tvContent;
            this.tvTime = tvTime;
        }
    }
}
