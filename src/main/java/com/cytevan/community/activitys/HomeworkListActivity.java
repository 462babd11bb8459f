/*
 * Shows a three-column grid of homework entries for the course id passed in the launching intent,
 * loading them from CourseApi in pages of 24. initAllData sets up the grid and adapter, then
 * requests offset 0 as a top load, and onLoadMore requests the next page as a bottom load. Each
 * response appends the homework items and, in the same order, their cover images. The item click
 * hands those covers to the image viewer. mOffset counts loaded pages and advances only when a
 * response arrives.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cytevan.community.R;
import com.cytevan.community.view.adapters.HomeworkListAdapter;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.GridSpacingItemDecoration;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListActivity extends BaseRecyclerViewActivity implements IXListViewListener {
    private HomeworkListAdapter mAdapter;
    /**
     * The adapter is given this same list instance, so it is cleared and appended in place rather
     * than replaced.
     */
    private List<HomeworkModel> mHomworkList;
    /**
     * Holds one cover per homework item in the same order, so a grid position is also an index
     * into this list.
     */
    private List<ImageCollectionModel> mImageList = new ArrayList<>();

    private String mCourseID;

    /**
     * Stays -1 until the first top load succeeds and sets it to 0. After that it counts bottom
     * pages and gives the page index that onLoadMore builds on.
     */
    private int mOffset = -1;

    /**
     * The column id is stored under "id" and read back in initAllData as the course id.
     */
    public static void goActivity(Activity activity, String columnID) {
        Intent intent = new Intent(activity, HomeworkListActivity.class);
        intent.putExtra("id", columnID);
        startGoActivity(activity, intent);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the viewer only for positions inside the loaded list and only when covers
                // exist, starting at the tapped item's cover.
                if (position < mHomworkList.size() && !mImageList.isEmpty()) {
                    EventStatisticsUtil.onUMEvent("clickExcellentHomework");
                    ImageLookActivity.goActivity(mActivity, new ImageLookIntent(position, ImageLookActivity.ImageLookType.images, mImageList));
                }
            }
        });


    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("优秀作品");
        mCourseID = getIntent().getStringExtra("id");

        // The span count of 3 is set here and again in the spacing decoration, so changing the
        // column count means editing both.
        listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        listView.getRefreshableView().addItemDecoration(new GridSpacingItemDecoration(3, XResourcesUtil.getDimensionPixelSize(R.dimen.dp15), true, true));
        listView.getRefreshableView().setBackgroundColor(XResourcesUtil.getColor(R.color.white));

        // Only pulling from the end is enabled, which drives onLoadMore; onRefresh has no work to
        // do.
        listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnXListViewListener(this);

        // The list and adapter exist before the first request is sent, because the response
        // callback appends to this list and notifies this adapter.
        mHomworkList = new ArrayList<>();
        mAdapter = new HomeworkListAdapter(mContext, mHomworkList);
        listView.setAdapter(mAdapter);

        getHomeworkList(0, Update.Top);
    }


    private void getHomeworkList(int offset, final Update update) {
        // With no course id nothing is requested, so onHttpComplete never runs and the list's
        // loading state is not ended.
        if (XTextUtil.isEmpty(mCourseID)) return;
        CourseApi.getHomeworkList(mContext, offset, mCourseID, new CallbackResponseHandler(HomeworkModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                handleList((List) object);
            }

            public void handleList(List<HomeworkModel> list) {
                // A top load resets paging to 0 and empties both lists, and a bottom load moves to
                // the next page. Any other Update value appends without touching mOffset.
                if (update == Update.Top) {
                    mOffset = 0;
                    mHomworkList.clear();
                    mImageList.clear();
                } else if (update == Update.Bottom) {
                    mOffset++;
                }
                // Notifying right after the clear makes the grid drop the old items before the new
                // ones are added and notified again.
                if (mAdapter != null) mAdapter.notifyDataSetChanged();

                // A null list still keeps the reset above, so a top load that returns null leaves
                // an empty grid.
                if (list != null) {
                    mHomworkList.addAll(list);
                    for (HomeworkModel homeworkModel : list) {
                        mImageList.add(homeworkModel.getCover());
                    }
                }
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onJsonDataNoFound(int code, String msg) {
                super.onJsonDataNoFound(code, msg);
                // When a bottom load finds nothing, both pull directions are turned off, so no
                // further pages are requested.
                if (update == Update.Bottom)
                    listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                // Runs after success or failure to end the pull-to-load indicator.
                listView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // With mOffset at 0 after the first load, this requests offset 1 * 24 = 24; mOffset advances on success.
        getHomeworkList((mOffset + 1) * 24, Update.Bottom);
    }
}
