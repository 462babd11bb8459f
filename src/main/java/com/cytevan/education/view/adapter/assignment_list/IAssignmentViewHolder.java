/*
 * Common contract for assignment-list row holders, typed by the item each one binds, covering
 * binding, recycling, destruction and switching touch handling on or off.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface IAssignmentViewHolder<T> {

    public static final String PAGE_NAME = "作业列表";

    void onBindView(View itemView, T obj);
    void onViewRecycled(RecyclerView.ViewHolder holder);
    void onDestroy();

    void onEnableTouch();
    void onDisEnableTouch();
}
