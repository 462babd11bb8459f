/*
 * Base holder for recruitment list cards: subclasses bind an ItemBindData, and the two nested
 * classes bundle the arguments used to build and bind a card.
 */
package com.cytevan.job.view.adapter.recruitmentList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.job.view.view.OnItemChattingClickListener;

/**
 * description：招聘列表-公司ItemView抽象类
 */
public abstract class AbstractRecruitmentItemViewHolder extends RecyclerView.ViewHolder {

    public AbstractRecruitmentItemViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bindData(ItemBindData itemBindData);

    /**
     * Values a subclass needs to inflate a card and attach its chat listener.
     */
    static class ItemCreateParams {
        Context context;
        ViewGroup parent;
        int viewType;
        OnItemChattingClickListener<RecruitmentListDataItem> listener;
    }

    /**
     * The list item plus a display mode; CompanyItemViewHolder passes showTimeType on to
     * SimpleCompanyInfoView.
     */
    static class ItemBindData {
        RecruitmentListDataItem item;
        int showTimeType;
    }
}
