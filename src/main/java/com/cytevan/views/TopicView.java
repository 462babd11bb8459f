/*
 * Shows a group's topics in a pull-to-refresh list, using one of three adapters chosen by
 * displayType, and pages through the server in blocks of pageSize. The constructor inflates the
 * layout, installs the adapter and listeners, then fetches the first page. onRefresh and
 * onLoadMore both go through loadTopics, whose callback clears or appends to the shared
 * topicModels list that the adapter was built on, so adapters are only notified and never
 * replaced. The context is cast to BusinessBaseActivity and FragmentActivity. The host must
 * forward onActivityResult and onDestroy to this object.
 */
package com.cytevan.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.community.view.adapters.TopicBigImageTextAdapter;
import com.cytevan.community.view.adapters.TopicImageAdapter;
import com.cytevan.community.view.adapters.TopicNormalImageTextAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.network.TopicApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AdapterView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.interfaces.ViewInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicView implements IXListViewListener, ViewInterface {

    private Context context;
    private View rootView;
    private PullToRefreshXListView listView;

    private String groupId;
    private String displayType;

    /**
     * pageOffset is a page index, not an item offset. onLoadMore turns it into an offset: page
     * index 2 with pageSize 24 requests offset 48.
     */
    private int pageOffset = 0; //帖子分页
    private int pageSize = 24;
    /**
     * One map is reused for every request and cleared first, so each request carries only limit
     * and offset.
     */
    private Map<String, String> requestParams = new ArrayMap<>();
    /**
     * Each adapter holds this same list instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<TopicModel> topicModels;

    /**
     * Only the adapter that matches displayType is created. The other two stay null, which is why
     * every notify call checks for null.
     */
    private TopicBigImageTextAdapter bigImageTextAdapter = null;
    private TopicNormalImageTextAdapter normalImageTextAdapter = null;
    private TopicImageAdapter imageAdapter = null; //只有图片

    public TopicView(Context context, String groupId, String displayType) {
        this.context = context;
        this.groupId = groupId;
        this.displayType = displayType;

        rootView = LayoutInflater.from(this.context).inflate(R.layout.topic_view, null);
        listView = (PullToRefreshXListView) rootView.findViewById(R.id.my_scroll_view);

        initListView();
        initItemClickListener();
        // Update.Top makes the callback clear the list and reset pageOffset before adding the
        // first page.
        loadTopics(groupId, 0, pageSize, Update.Top);
    }

    private void initItemClickListener() {
        listView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
                TopicModel topicModel = (TopicModel) listView.getItemAtPosition(position);
                // A position that yields no TopicModel is ignored.
                if(topicModel != null){
                    EventStatisticsUtil.onEvent("clickTopicAtTopicListPage", "topicId", topicModel.getTopic_id(), "groupId", groupId + "");
                    // Context must be a FragmentActivity. onActivityResult checks this request code.
                    TopicActivity.goActivity((FragmentActivity)context, topicModel.getTopic_id(), true, false, ActivityForResult.DELETE_TOPIC);
                }
            }
        });
    }

    private void initListView() {
        if (topicModels == null) {
            topicModels = new ArrayList<>();
        }

        // Mode.BOTH enables pull-down refresh and pull-up load-more, which call onRefresh and
        // onLoadMore on this listener.
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);

        // displayType must not be null here, because a switch on a null String throws
        // NullPointerException. notifyAdapter, by contrast, skips a null displayType.
        switch (displayType){
            case "image_only":
                imageAdapter = new TopicImageAdapter(context, topicModels);
                listView.setAdapter(imageAdapter);
                break;
            case "image_text_big":
                bigImageTextAdapter = new TopicBigImageTextAdapter(context, topicModels);
                listView.setAdapter(bigImageTextAdapter);
                break;
            // Any value other than the two named types, including unknown ones, gets the normal
            // image-text adapter.
            default:
                normalImageTextAdapter = new TopicNormalImageTextAdapter(context, topicModels);
                listView.setAdapter(normalImageTextAdapter);
                break;
        }
    }

    private void loadTopics(String groupId, int offset, int pageSize, final Update updateType) {
        requestParams.clear();
        requestParams.put("limit", pageSize + "");
        requestParams.put("offset", offset + "");

        // The progress dialog appears only while the list is empty, as on the first load or after
        // every topic was removed. onHttpComplete dismisses it.
        if(topicModels.isEmpty()){
            ((BusinessBaseActivity) context).showProgressDialog(context, "加载中...", null);
        }

        TopicApi.getGroupsTopicsList(context, groupId, requestParams, new CallbackResponseHandler(TopicModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                // This local list shadows the field, so the field is reached through
                // TopicView.this.
                List<TopicModel> topicModels = (List<TopicModel>) data;
                handleTopics(topicModels);
            }

            public void handleTopics(List<TopicModel> topicModels){
                // A Top load resets pageOffset to 0, so the next load-more asks for offset 24.
                if (updateType == Update.Top) {
                    TopicView.this.topicModels.clear();
                    // The adapter is told about the empty list before the new page is added, then
                    // notified again after the add.
                    notifyAdapter(displayType);
                    pageOffset = 0;
                }
                TopicView.this.topicModels.addAll(topicModels);
                //去除重复问题
                Util.removeDuplicateList(TopicView.this.topicModels);
                notifyAdapter(displayType);
            }

            @Override
            public void onHttpComplete() {
                // onHttpComplete runs on success and on failure alike, so the pull indicator
                // always stops.
                listView.onRefreshComplete();
                ((BusinessBaseActivity) context).dismissProgressDialog();
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                if (updateType != Update.Top) {
                    // This undoes the increment made in onLoadMore, so a retry asks for the same
                    // page. For example, pageOffset 2 becomes 3 and requests offset 72; on failure
                    // it drops back to 2, and the next load-more requests offset 72 again.
                    pageOffset--;
                }
                return super.onError(errorCode, msg);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. The callers pass the field.
     */
    private void notifyAdapter(String displayType){
        if(displayType != null){
            if(displayType.equals("image_only")){
                if(imageAdapter != null){
                    imageAdapter.notifyDataSetChanged();
                }
            }else if(displayType.equals("image_text_big")){
                if(bigImageTextAdapter != null){
                    bigImageTextAdapter.notifyDataSetChanged();
                }
            }else{
                if(normalImageTextAdapter != null){
                    normalImageTextAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    public void setListViewPos() {
        // stackFromBottom always ends up false. Setting it to true first guarantees that the final
        // call changes the value.
        if (listView.isStackFromBottom() != true) {
            listView.setStackFromBottom(true);
        }
        listView.setStackFromBottom(false);
    }

    @Override
    public void onRefresh() {
        loadTopics(groupId, 0, pageSize, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded, a load-more works as a refresh from offset 0.
        if(topicModels.size() == 0){
            loadTopics(groupId, 0, pageSize, Update.Top);
        }else{
            // The pre-increment moves to the next page before the offset is computed.
            loadTopics(groupId, (++pageOffset) * pageSize, pageSize, Update.Bottom);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == ActivityForResult.DELETE_TOPIC && resultCode == Activity.RESULT_OK && data != null){
            // A result without a position extra yields 0, so the first topic is the one removed. A
            // position of -1 removes nothing.
            int intExtra = data.getIntExtra("position", 0);
            if(intExtra != -1){
                // The bounds check keeps remove from throwing when the position is past the end of
                // the list.
                if(topicModels != null && intExtra < topicModels.size()){
                    topicModels.remove(intExtra);
                    // Every adapter that is not null gets notified, rather than choosing one by
                    // displayType. Only one of them was ever created.
                    if(bigImageTextAdapter != null){
                        bigImageTextAdapter.notifyDataSetChanged();
                    }
                    if(normalImageTextAdapter != null){
                        normalImageTextAdapter.notifyDataSetChanged();
                    }
                    if(imageAdapter != null){
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public void onDestroy() {
        // Clearing the shared list also empties what the adapter displays.
        if (topicModels != null) {
            topicModels.clear();
        }
    }
}
