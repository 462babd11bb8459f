/*
 * Shows a list of school training lessons that a presenter loads. initView sets up the empty-state
 * panel, the swipe-refresh container and the RecyclerView, then asks the presenter for the first
 * page with Update.Top. A swipe reloads from the top, and reaching the end of the list loads more
 * with Update.Bottom. The isRefreshing flag stops a second load from starting until a presenter
 * callback reaches handRefreshFinished. Results come back through the View callbacks, which notify
 * the adapter and show or hide the empty panel.
 */
package com.cytevan.education.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.SchoolTrainListProtocol;
import com.cytevan.education.presenter.SchoolTrainPresenter;
import com.cytevan.education.view.activity.SchoolSummaryActivity;
import com.cytevan.education.view.adapter.SchoolTrainListAdapter;

public class SchoolTrainListFragment extends NewBaseMvpFragment<SchoolTrainListProtocol.Presenter> implements SchoolTrainListProtocol.View {

    public static final int YANXISHE = 1;
    public static final int NORMAL = 2;
    @BindView(R.id.v_refresh)
    SwipeRefreshView vRefresh;
    @BindView(R.id.rv_list)
    PullToRefreshRecyclerView rvList;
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

    /**
     * Set before each load started by the user and cleared only in handRefreshFinished, so swipe
     * and load-more requests cannot overlap; the first load from initView does not set it.
     */
    private boolean isRefreshing;

    private SchoolTrainListAdapter adapter;

    /**
     * Spacing in dp: LIST_GAP goes below every item and LIST_TOP_GAP above the first, converted
     * through dp2px in the item decoration.
     */
    private static final int LIST_GAP = 10;
    private static final int LIST_TOP_GAP = 10;

    /**
     * Stores schoolType in the arguments bundle under the key school_train_type, so the value
     * survives when the fragment is recreated along with its other arguments.
     */
    public static Fragment newInstance(int schoolType) {
        Fragment fragment = new SchoolTrainListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("school_train_type", schoolType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SchoolTrainListProtocol.Presenter initPresenter() {
        return new SchoolTrainPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_yanxishe_lessons;
    }


    /**
     * Order matters: the adapter and listeners must exist before the first Top load, so that its
     * success callback has an adapter to notify.
     */
    @Override
    protected void initView(View view) {
        initEmptyView();
        initSwipeRefreshLayout();
        initRecyclerView();
        getPresenter().loadLessons(Update.Top);
    }

    private void initEmptyView() {
        ivEmptyImage.setImageResource(R.drawable.img_live_lesson_empty);
        tvEmptyTitle.setText("没报名过美甲学校课程");
        tvEmptyDesc.setText("手把手教学，实地系统化学习");
        btnEmptyMore.setText("逛逛各地学校课程>>");
        btnEmptyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SchoolSummaryActivity.goActivity(getContext());
            }
        });
    }

    private void initRecyclerView() {
        // The adapter is built from the presenter's lessons and school type, so initPresenter must
        // already have run; later data changes reach the screen only through the notify calls in
        // the load callbacks.
        adapter = new SchoolTrainListAdapter(getContext(), getPresenter().getLessons(), getPresenter().getSchoolType());

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = XDensityUtil.dp2px(getContext(), LIST_GAP);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = XDensityUtil.dp2px(getContext(), LIST_TOP_GAP);
                }
            }
        });
        // Top refresh comes from vRefresh, not from this list, which is why onRefresh below is
        // empty and only onLoadMore does any work.
        rvList.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        rvList.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }
        });
        rvList.setOnLastItemVisibleListener(null);
        rvList.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Ignored while any load is running; the flag is cleared in handRefreshFinished.
                if (!isRefreshing) {
                    isRefreshing = true;
                    getPresenter().loadLessons(Update.Bottom);
                }
            }
        });
        rvList.setAdapter(adapter);
    }

    private void initSwipeRefreshLayout() {
        vRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        vRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isRefreshing) {
                    isRefreshing = true;
                    getPresenter().loadLessons(Update.Top);
                }
            }
        });

        vRefresh.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override
            public boolean isReadyRefreshing() {
                // Lets the swipe container start a refresh only when the list says it is ready for
                // a pull from the start; once unbinding has set rvList to null, it returns true.
                return rvList != null ? rvList.isReadyForPullStart() : true;
            }
        });
    }

    @Override
    public void onLoadLessonsSuccess() {
        // Rebinds every row, then ends the refresh state.
        adapter.notifyDataSetChanged();
        handRefreshFinished();
    }

    @Override
    public void onLoadLessonsFail() {
        handRefreshFinished();
    }

    @Override
    public void onDataNotFound() {
        handRefreshFinished();
    }

    @Override
    public void showEmptyView() {
        // Only changes visibility; the refresh state is ended by the load callbacks.
        vEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        vEmpty.setVisibility(View.GONE);
    }

    /**
     * Shared ending for the success, failure and not-found callbacks. It stops the swipe spinner
     * if it is showing, clears isRefreshing so the next swipe or load-more is accepted, and tells
     * the list its footer load is complete.
     */
    private void handRefreshFinished() {
        if (vRefresh.isRefreshing()) {
            vRefresh.setRefreshing(false);
        }
        isRefreshing = false;
        rvList.onRefreshComplete();
    }

    @Override
    public void onLoadLessonsRangeSuccess(int positionStart, int itemCount) {
        // Rebinds only rows positionStart through positionStart + itemCount - 1, so (20, 10)
        // rebinds rows 20 to 29. This is a change notification, not an insert.
        adapter.notifyItemRangeChanged(positionStart, itemCount);
        handRefreshFinished();
    }
}
