/*
 * Shows hot lessons in a pull-to-refresh recycler inside a SwipeRefreshLayout. Swiping down
 * reloads from the top, and reaching the end loads more. The presenter owns the data list the
 * adapter reads. It loads through loadHotLessons and reports back through the protocol callbacks.
 * isRefreshing blocks overlapping user-started loads, and each result callback resets it through
 * handRefreshFinished.
 */
package com.cytevan.education.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.presenter.HotLessonListPresenter;
import com.cytevan.education.presenter.HotLessonListProtocol;
import com.cytevan.education.view.adapter.HotLessonListAdapter;

public class HotLessonListFragment extends BaseMvpFragment<HotLessonListPresenter> implements HotLessonListProtocol.View {

    public static final String TAG = "HotLessonListFragment";

    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout lytRefresh;
    @BindView(R2.id.list)
    PullToRefreshRecyclerView recyclerView;
    private HotLessonListAdapter adapter;
    /**
     * Set when a swipe or a load-more request starts, and cleared by each result callback. The
     * first load in initAllData does not set it.
     */
    private boolean isRefreshing;
    /**
     * Created with no looper argument, so it runs posts on the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    public static HotLessonListFragment newInstance() {
        return new HotLessonListFragment();
    }


    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_hot_lesson_list;
    }

    @Override
    public void findIdByView(View contentView) {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {

        presenter = new HotLessonListPresenter(this);
        // The adapter holds the presenter's own list, so the notify calls in the callbacks show
        // whatever the presenter has already changed.
        adapter = new HotLessonListAdapter(getContext(),presenter.getPresenterData());

        lytRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Top refresh is left to lytRefresh. The list's own listener is used only for loading at
        // the end, and its onRefresh is empty.
        recyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        recyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Passes scroll state changes to the image loader.
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                if(!isRefreshing){
                    isRefreshing=true;
                    presenter.loadHotLessons(Update.Bottom);
                }

            }
        });
        recyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap under every item; at density 3 that is 30 px.
                int space = XDensityUtil.dp2px(getContext(),10);
                int index = parent.getChildAdapterPosition(view);
                outRect.bottom = space;
            }
        });
        recyclerView.setAdapter(adapter);
        lytRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isRefreshing){
                    isRefreshing=true;
                    presenter.loadHotLessons(Update.Top);
                }

            }
        });
        // The first load fetches from the top with Update.Top.
        presenter.loadHotLessons(Update.Top);

    }

    @Override
    public void onLoadLessonsSuccess() {
        adapter.notifyDataSetChanged();
        handRefreshFinished();

    }

    @Override
    public void onLoadLessonsRangeSuccess(int positionStart, int itemCount) {
        // Redraws only the changed rows instead of the whole list.
        adapter.notifyItemRangeChanged(positionStart,itemCount);
        handRefreshFinished();
    }

    /**
     * Failure and empty results both just end the refresh state and leave the list as it is.
     */
    @Override
    public void onLoadLessonsFailure(String message) {
        handRefreshFinished();
    }

    @Override
    public void onDataNotFound() {
        handRefreshFinished();
    }

    @Override
    public void showLoading(String message) {
        lytRefresh.setRefreshing(true);
    }

    /**
     * Turns off the swipe spinner after a 2000 ms delay. handRefreshFinished may already have
     * turned it off by then.
     */
    @Override
    public void dismissLoading() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lytRefresh.setRefreshing(false);
            }
        },2000);

    }


    /**
     * Ends both refresh indicators and clears the isRefreshing guard. Each result callback calls
     * this; if one did not, later swipe and load-more requests would be ignored.
     */
    private void handRefreshFinished() {
        if (lytRefresh.isRefreshing()) {
            lytRefresh.setRefreshing(false);
        }
        isRefreshing =false;
        recyclerView.onRefreshComplete();
    }
}
