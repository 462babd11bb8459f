/*
 * Lets the user pick a group (circle) for a new topic. It loads the group list once from
 * `TopicApi.getGroupDiscoveryList` and shows it with `GroupAdapter`. The group whose name equals
 * the "name" extra is marked as selected. Tapping a row returns a `CreateTopicIntent` built from
 * that group's id, name and icon, then closes the screen.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.content.intents.CreateTopicIntent;
import com.cytevan.core.business_center.activity.base.BaseListViewActivity;
import com.cytevan.core.business_center.models.community.GroupModel;
import com.cytevan.core.business_center.network.TopicApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupActivity extends BaseListViewActivity implements View.OnClickListener, IXListViewListener {

    /**
     * Backing list shared with the adapter; it is refilled in place on each load.
     */
    private List<GroupModel> mGroupList = new ArrayList<>();
    /**
     * Name of the currently chosen group; rows are matched against it by exact string equality.
     */
    private String selectGroupName;


    public static void goActivity(Activity activity, String groupName) {
        goActivity(activity, groupName, -1000);
    }

    public static void goActivity(Activity activity, String groupName, int requestCode) {
        startGoActivity(
                activity,
                new Intent(activity, SelectGroupActivity.class)
                        .putExtra("name", groupName),
                requestCode
        );
    }

    @Override
    public void findXViewByIds() {

    }

    @Override
    public void initXListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only a non-null `GroupModel` produces a result; otherwise the tap is ignored and
                // the screen stays open.
                GroupModel groupModel = (GroupModel) mListView.getItemAtPosition(position);
                if (null != groupModel) {
                    // The caller reads the chosen group from the "createTopicIntent" extra.
                    setResult(RESULT_OK, new Intent().putExtra("createTopicIntent", new CreateTopicIntent(groupModel.getGroup_id(), groupModel.getName(), groupModel.getIcon())));
                    finish();
                }
            }
        });
    }

    @Override
    public void initAllXData() {

        selectGroupName = getIntent().getStringExtra("name");

        getSupportActionBar().setTitle("选择圈子");

        // Pull-to-refresh and load-more are both switched off, which is why `onRefresh` and
        // `onLoadMore` are empty.
        mListView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        mListView.setOnXListViewListener(this);
        getGroupList();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void getGroupList() {
        TopicApi.getGroupDiscoveryList(mActivity, new CallbackResponseHandler(GroupModel.class) {

            @Override
            public void onJsonDataSuccess(Object jsonData) {
                // Unchecked cast: the handler is built with `GroupModel.class` and is expected to
                // deliver a list of them.
                List<GroupModel> data = (List<GroupModel>) jsonData;
                onGroupsLoaded(data);
            }

            @Override
            public void onHttpComplete() {
            }

            public void onGroupsLoaded(List<GroupModel> data) {
                // Clearing before adding keeps a repeated load from duplicating rows.
                mGroupList.clear();
                mGroupList.addAll(data);
                // A fresh adapter is set on each load rather than notifying the existing one.
                mListView.setAdapter(new GroupAdapter(mActivity, mGroupList));
            }
        });
    }

    public class GroupAdapter extends SimpleAdapter<GroupModel> {

        public GroupAdapter(Context context, List<GroupModel> groupModels) {
            super(context, groupModels, R.layout.select_group_adapter_item);

        }

        @Override
        public void itemPosition(View convertView, PositionType position) {
            super.itemPosition(convertView, position);
            TextView tvPosition = ViewHolder.get(convertView, R.id.tv_select_group_adapter_line);
            switch (position) {
                case one:
                    tvPosition.setVisibility(View.GONE);
                    break;
                case last:
                    tvPosition.setVisibility(View.GONE);

                    break;
                default:
                    tvPosition.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public View convert(View convertView, GroupModel groupModel, int position) {
            ImageView ivSelected = ViewHolder.get(convertView, R.id.iv_select_group_adapter_item);
            TextView tvGroupName = ViewHolder.get(convertView, R.id.tv_select_group_adapter_item);
            // Appending "" turns a null name into the text "null" instead of passing null to
            // `setText`.
            tvGroupName.setText(groupModel.getName() + "");

            // The null check keeps unnamed groups unmarked. `INVISIBLE` keeps the tick's space, so
            // names stay aligned whether or not a row is marked.
            if (groupModel.getName() != null && groupModel.getName().equals(selectGroupName)) {
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                ivSelected.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }

}
