/*
 * Shows a paged list of homework awaiting review in a pull-to-refresh recycler list. Pulling down
 * reloads from offset 0 and replaces the list, and pulling up requests the next page at mPage * 24
 * and appends it. mHomworkList is shared with the adapter, so each response mutates that list and
 * then notifies the adapter. When a review screen returns, the reviewed item is updated in place.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.views.adapters.ReviewHomeworksAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

public class ReviewHomeworkListActivity extends BaseRecyclerViewActivity implements IXListViewListener {

    private List<HomeworkModel> mHomworkList;
    private ReviewHomeworksAdapter mAdapter;

    /**
     * Page index of the last loaded page; stays -1 until a top load succeeds and resets it to 0.
     * After that, load-more calls request offsets 24, 48 and so on.
     */
    private int mPage = -1;

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, ReviewHomeworkListActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("点评作业");
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.getRefreshableView().setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        // Enables both pull directions, so this activity receives both onRefresh and onLoadMore.
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);

        mHomworkList = new ArrayList<>();
        mAdapter = new ReviewHomeworksAdapter(mContext, mHomworkList);
        listView.setAdapter(mAdapter);
        getHomeworkList(0, Update.Top);
    }

    private void getHomeworkList(int offset, final Update update) {
        // The handler is given HomeworkModel.class, and the result is treated as a list of that
        // model.
        UserApi.getReviewHomworks(mContext, offset, new CallbackResponseHandler(HomeworkModel.class) {
            @Override
            public void onJsonDataSuccess(Object result) {
                applyHomeworks((List<HomeworkModel>) result);
            }

            public void applyHomeworks(List<HomeworkModel> homworks) {
                // A top load replaces the list and resets paging, but only once it succeeds; a
                // failed refresh keeps the old rows.
                if (update == Update.Top) {
                    mHomworkList.clear();
                    mPage = 0;
                }

                if (homworks != null) {
                    mHomworkList.addAll(homworks);
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onHttpComplete() {
                // Ends the pull indicator when the request finishes, so the list is not left in a
                // refreshing state.
                listView.onRefreshComplete();
                super.onHttpComplete();
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                // A failed page load rolls mPage back so the next pull retries the same offset.
                // For example, mPage 2 fails back to 1, and the next load more asks for offset 48
                // again.
                if (update != Update.Top) {
                    mPage--;
                }

                return super.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onRefresh() {
        getHomeworkList(0, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // The counter is advanced before the request and undone in onError if the request fails.
        mPage++;
        getHomeworkList(mPage * 24, Update.Bottom);
    }


    /**
     * 点评完成返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is applied only for this request code, with both extras present and RESULT_OK.
        // The default of -1 and the size check drop any missing or out-of-range position.
        if (requestCode == ActivityForResult.REVIEW_HOMEWORK && data != null) {
            if (resultCode == RESULT_OK && data.hasExtra("position") && data.hasExtra("review")) {
                if (mHomworkList == null || mAdapter == null) {
                    return;
                }

                int position = data.getIntExtra("position", -1);
                if (position != -1 && position < mHomworkList.size()) {

                    // Only the review on that one item is replaced, then the whole list is
                    // redrawn.
                    mHomworkList.get(position).setReview((ReviewModel) data.getSerializableExtra("review"));
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
