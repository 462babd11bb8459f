/*
 * Binds a question list in which the questions are grouped. A group-name header is shown only
 * where a new group begins, and a divider line is drawn under every row except the last. Items of
 * one group must be next to each other in the data for the headers to appear once per group.
 */
package com.cytevan.core.business_center.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.List;

/**
 * 问题反馈
 */
public class MallServiceQuestionsAdapter extends BaseRecyclerAdapter<NavigatorModel> {
    public MallServiceQuestionsAdapter(Context context, List<NavigatorModel> data) {
        super(context, data, R.layout.question_adapter_item);
    }

    @Override
    public void convert(View view, final NavigatorModel NavigatorModel, int position) {
        TextView tvClassifyGroupname = ViewHolder.get(view, R.id.tv_question_adapter_item_groupname);
        TextView tv_question_adapter_item_title = ViewHolder.get(view, R.id.tv_question_adapter_item_title);
        TextView line = ViewHolder.get(view, R.id.line);

        // Group id 0 gets a short header height from dp10, and every other group gets dp30. The
        // header is still hidden below when it is not the first of its group.
        if (NavigatorModel.getGroupId() == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) XResourcesUtil.getDimension(R.dimen.dp10));
            tvClassifyGroupname.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) XResourcesUtil.getDimension(R.dimen.dp30));
            tvClassifyGroupname.setLayoutParams(params);
        }
        tv_question_adapter_item_title.setText(NavigatorModel.getName());
        tvClassifyGroupname.setText(NavigatorModel.getGroupName());
        // The header shows at position 0, after a null item, or when the group id changes. For
        // example, group ids [1, 1, 2] show headers at positions 0 and 2 only.
        if (position == 0 || getItem(position - 1) == null || getItem(position - 1).getGroupId() != NavigatorModel.getGroupId()) {
            tvClassifyGroupname.setVisibility(View.VISIBLE);
        } else {
            tvClassifyGroupname.setVisibility(View.GONE);
        }
        // Only the final row hides its divider, judged against getCount().
        if (position == getCount() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }
}
