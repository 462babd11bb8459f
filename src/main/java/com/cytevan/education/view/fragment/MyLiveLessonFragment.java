/*
 * Shows the user's live lessons in a list that reloads from the top on a swipe and loads further
 * pages from the bottom, with a placeholder view for when there are none. The presenter does the
 * loading and fills a list that the adapter shares, then calls back here to refresh the list and
 * close the indicators. initAllData must run first: it creates the presenter and adapter, wires
 * the views and starts the first top load. The isRefreshing flag is set before each load request
 * and cleared in handRefreshFinished, so a swipe or scroll that arrives while a load is running
 * starts no second load.
 */
package com.cytevan.education.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.MyLiveLessonPresenter;
import com.cytevan.education.presenter.MyLiveLessonProtocol;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.cytevan.education.view.adapter.UserLiveLessonAdapter;

public class MyLiveLessonFragment extends BaseMvpFragment<MyLiveLessonPresenter> implements MyLiveLessonProtocol.View {

    public static final String TAG = "HotLessonListFragment";

    @BindView(R.id.v_refresh)
    SwipeRefreshView lytRefresh;
    @BindView(R.id.rv_list)
    PullToRefreshRecyclerView recyclerView;
    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmptyImage;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.btn_empty_more)
    Button btnEmptyMore;

    private Handler handler = new Handler();

    public static MyLiveLessonFragment newInstance() {
        return new MyLiveLessonFragment();
    }

    private UserLiveLessonAdapter adapter;
    private boolean isRefreshing;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_swipe_refresh_with_empty_view;
    }

    @Override
    public void findIdByView(View contentView) {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        initEmptyView();

        // The presenter has to exist before the adapter, because the adapter is built on the
        // presenter's data list; later notify calls tell the adapter that the presenter has
        // changed that list.
        presenter = new MyLiveLessonPresenter(this);

        adapter = new UserLiveLessonAdapter(getContext(), presenter.getPresenterData());

        lytRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull from the start is turned off and only load-more at the end is on, because the
        // surrounding SwipeRefreshView handles the reload from the top.
        recyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        recyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        recyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // A bottom load is requested only when no load is running; the flag is cleared
                // again in handRefreshFinished.
                if (!isRefreshing) {
                    isRefreshing = true;
                    presenter.loadMyLiveLessons(Update.Bottom);
                }
            }
        });
        // Adds 10 dp of spacing: the first item (position 0) gets 10 dp above and below, and every
        // other item gets 10 dp below only, so each gap is 10 dp, including the one above the
        // first item.
        recyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int dp = XDensityUtil.dp2px(getContext(), 10);

                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.top = dp;

                outRect.bottom = dp;
            }
        });
        recyclerView.setOnLastItemVisibleListener(null);
        recyclerView.setAdapter(adapter);
        lytRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isRefreshing) {
                    isRefreshing = true;
                    presenter.loadMyLiveLessons(Update.Top);
                }
            }
        });
        // The swipe reload is allowed only when the list can be pulled from the start. If
        // recyclerView is null, for example after the views are unbound, this returns true.
        lytRefresh.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override
            public boolean isReadyRefreshing() {
                if (recyclerView != null)
                    return recyclerView.isReadyForPullStart();
                return true;
            }
        });
        // The first top load is marked as running, so a swipe or load-more during it is ignored.
        isRefreshing = true;
        presenter.loadMyLiveLessons(Update.Top);
    }

    private void initEmptyView() {
        ivEmptyImage.setImageResource(R.drawable.img_live_lesson_empty);
        tvEmptyTitle.setText("没有参加过线上课堂");
        tvEmptyDesc.setText("实时线上学习，从没如此接近");
        btnEmptyMore.setText("看看大家都在学什么>>");
    }

    @Override
    public void onLoadLessonsSuccess() {
        adapter.notifyDataSetChanged();
        handRefreshFinished();
    }

    @Override
    public void onLoadLessonsRangeSuccess(int positionStart, int itemCount) {
        // The presenter passes the changed range, so only those rows are redrawn instead of the
        // whole list.
        adapter.notifyItemRangeChanged(positionStart, itemCount);
        handRefreshFinished();
    }

    @Override
    public void onLoadLessonsFailure(String msg) {
        // The message is not shown; failure and not-found only end the refresh state so that a
        // later load can run.
        handRefreshFinished();
    }

    @Override
    public void onDataNotFound() {
        handRefreshFinished();
    }

    @Override
    public void showEmptyView() {
        vEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        vEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String msg) {
        lytRefresh.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        // The spinner is hidden 1000 ms later, not at once; this runs separately from
        // handRefreshFinished, which hides it at once if it is still showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lytRefresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Every result callback ends here. If the flag were not cleared, both the swipe and load-more
     * guards would block every later load.
     */
    private void handRefreshFinished() {
        if (lytRefresh.isRefreshing()) {
            lytRefresh.setRefreshing(false);
        }
        isRefreshing = false;
        recyclerView.onRefreshComplete();
    }

    @OnClick(R.id.btn_empty_more)
    public void onEmptyMore() {
        LiveLessonListActivity.goActivity(getContext());
    }
}
