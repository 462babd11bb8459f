/*
 * Shows one of two course lists, chosen by the isForPaidList argument, with swipe refresh at the
 * top and load-more at the bottom. A presenter loads the data, and its getData list also decides
 * item spacing and dividers. initView reads the argument, picks the empty-state texts, connects
 * listeners and the adapter, then loads Update.Top. isRefreshing blocks overlapping loads until a
 * presenter callback clears it. A timestamp kept on a parent that implements
 * VideoCourseFragmentsProtocol coordinates refreshes: a RESULT_OK return from a course screen
 * stamps it, and onHiddenChanged refreshes when that stamp is newer than this fragment's last top
 * request.
 */
package com.cytevan.education.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.listeners.PtrDefaultOnScrollListener;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.model.CourseWithSubmittedHomeworkModel;
import com.cytevan.education.presenter.VideoCourseFragmentsProtocol;
import com.cytevan.education.presenter.VideoCourseParticipatedPresenter;
import com.cytevan.education.presenter.VideoCourseParticipatedProtocol;
import com.cytevan.education.view.adapter.VideoCourseWithHomeworkAdapter;
import com.cytevan.router.Router;
import com.cytevan.router.route.ActivityRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class VideoCourseHomeworkFragment extends NewBaseMvpFragment<VideoCourseParticipatedPresenter>
  implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnReadyRefreshListener, IXListViewListener,
  VideoCourseParticipatedProtocol.View, VideoCourseWithHomeworkAdapter.AdapterListener {
  /**
   * Written by newInstance and read in initView to choose the list mode.
   */
  public static final String KEY_IS_FOR_PAID_LIST = "IS_FOR_PAID_LIST";

  /**
   * Labels sent with the page-hit event in goDetail; the page parameter is chosen by
   * isForPaidList.
   */
  private static final String PAGE_NAME = "我的课程-视频教程";
  private static final String PAGE_ACTION = "点击视频教程内容";
  private static final String PAGE_PARAM_PAID = "已购付费教程";
  private static final String PAGE_PARAM_SUBMITTED = "已交作业";

  /**
   * Wall-clock time of the last accepted top refresh; onHiddenChanged compares it with the
   * parent's timestamp to decide whether this list needs reloading.
   */
  private long lastRequestNewestTime;
  private boolean isRefreshing = false;
  private boolean isForPaidList;

  @BindView(R.id.v_refresh)
  SwipeRefreshView vRefresh;
  @BindView(R.id.rv_list)
  PullToRefreshRecyclerView rvList;

  @BindView(R.id.v_empty) View vEmpty;
  @BindView(R.id.iv_empty) ImageView ivEmptyImage;
  @BindView(R.id.tv_empty_title) TextView tvEmptyTitle;
  @BindView(R.id.tv_empty_desc) TextView tvEmptyDesc;
  @BindView(R.id.btn_empty_more) Button btnEmptyMore;

  public static VideoCourseHomeworkFragment newInstance(boolean isForPaidList) {
    Bundle args = new Bundle();
    VideoCourseHomeworkFragment fragment = new VideoCourseHomeworkFragment();
    args.putBoolean(KEY_IS_FOR_PAID_LIST, isForPaidList);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected VideoCourseParticipatedPresenter initPresenter() {
    return new VideoCourseParticipatedPresenter(this);
  }

  @Override public int onCreateViewLayoutId(Bundle savedInstanceState) {
    return R.layout.fragment_swipe_refresh_with_empty_view;
  }

  @SuppressLint("SetTextI18n") @Override protected void initView(View rootView) {
    // Requires arguments: a fragment created without newInstance has none, and this call throws.
    isForPaidList = getArguments().getBoolean(KEY_IS_FOR_PAID_LIST);

    vRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
    vRefresh.setOnRefreshListener(this);
    vRefresh.setOnReadyRefreshListener(this);

    if (isForPaidList) {
      ivEmptyImage.setImageResource(R.drawable.img_live_lesson_empty);
      tvEmptyTitle.setText("没有参加过名师课程");
      tvEmptyDesc.setText("高级技法进阶课，等你来学");
      btnEmptyMore.setText("最受欢迎的是TA的课>>");
    } else {
      ivEmptyImage.setImageResource(R.drawable.img_video_course_empty);
      tvEmptyTitle.setText("没有交过美甲作业");
      tvEmptyDesc.setText("多多练习，才能熟练掌握技法");
      btnEmptyMore.setText("找找有兴趣的课程>>");
    }

    rvList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    rvList.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
    rvList.setOnXListViewListener(this);
    rvList.setOnScrollListener(new PtrDefaultOnScrollListener());
    rvList.setOnLastItemVisibleListener(null);

    rvList.getRefreshableView().addItemDecoration(new BaseItemDecoration() {
      @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // When fewer than three children are visible, no dividers are drawn.
        if (childCount < 3) {
          return;
        }

        int dividerMarginLeft = parent.getPaddingLeft() + getDimen(R.dimen.dp12);
        int dividerMarginRight = parent.getWidth() - parent.getPaddingRight();
        int dividerHeight = getDimen(R.dimen.dp0_5);
        // Stops one short of the last visible child, so the bottom-most visible row gets no
        // divider in this pass.
        for (int i = 0; i < childCount - 1; i++) {
          int position = parent.getChildAdapterPosition(parent.getChildAt(i));
          // Children without an adapter position, such as rows being removed, are skipped.
          if (position == RecyclerView.NO_POSITION) {
            continue;
          }
          int nextPosition = position + 1;
          List<CourseWithSubmittedHomeworkModel> data = ((VideoCourseParticipatedPresenter) getPresenter()).getData();
          // The last data item has no next item, so the loop ends there.
          if (nextPosition >= data.size()) {
            break;
          }

          // a divider is drawn only between two adjacent items of type 2 or 3
          int nextItemType = data.get(nextPosition).getType();
          if (nextItemType != 2 && nextItemType != 3) {
            continue;
          }

          int viewType = data.get(position).getType();
          if (viewType != 2 && viewType != 3) {
            continue;
          }

          View view = parent.getChildAt(i);
          // The divider fills the bottom offset reserved by getItemOffsets and runs from dp12
          // inside the left padding to the right padding edge.
          c.drawRect(dividerMarginLeft, view.getBottom(), dividerMarginRight, view.getBottom() + dividerHeight, getDecorationPaint());
        }
      }

      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Spacing depends on the type of the next item. Position 0 only gets top padding. A next
        // item of type 0 gives this row dp10 below it. A next item of type 2 or 3 gives dp0_5
        // below, unless this row is type 0. The last item gets nothing. For example, with types
        // [0,2,3,0], item 0 gets dp10 on top, item 1 gets dp0_5 plus a divider from onDraw, item 2
        // gets dp10 and item 3 gets nothing.
        int bottomPadding = getDimen(R.dimen.dp10);
        int dividerHeight = getDimen(R.dimen.dp0_5);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
          outRect.top = bottomPadding;
          return;
        }

        int nextPosition = position + 1;
        List<CourseWithSubmittedHomeworkModel> data = ((VideoCourseParticipatedPresenter) getPresenter()).getData();
        if (nextPosition >= data.size()) {
          return;
        }

        switch (data.get(nextPosition).getType()) {
          case 0:
            outRect.bottom = bottomPadding;
            break;

          case 2:
          case 3:
            int viewType = data.get(position).getType();
            if (viewType != 0) {
              outRect.bottom = dividerHeight;
            }
            break;
        }
      }
    });

    // The adapter reports row taps back through this fragment's goDetail and onSubmit.
    VideoCourseWithHomeworkAdapter adapter = new VideoCourseWithHomeworkAdapter(rootView.getContext(), getPresenter().getData(), this);
    rvList.setAdapter(adapter);

    initDataAfterView();
  }

  private void initDataAfterView() {
    getPresenter().getVideoCourse(Update.Top);
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // Reacts only while the fragment is attached and nested in a parent fragment.
    if (!isAdded()) {
      return;
    }

    Fragment parentFragment = getParentFragment();
    if (parentFragment == null) {
      return;
    }

    if (parentFragment instanceof VideoCourseFragmentsProtocol) {
      VideoCourseFragmentsProtocol protocol = (VideoCourseFragmentsProtocol) parentFragment;
      long latestRefreshNeededTime = protocol.getLatestRefreshNeededTime();
      // Refreshes only when the parent recorded a refresh need after this fragment's last top
      // request. The scroll to the top is posted 100 ms later and checks rvList again, since
      // unbinding may have set it to null by then.
      if (latestRefreshNeededTime > lastRequestNewestTime) {
        rvList.getRefreshableView().postDelayed(new Runnable() {
          @Override public void run() {
            if (rvList != null) {
              rvList.getRefreshableView().smoothScrollToPosition(0);
            }
          }
        }, 100L);
        onRefresh();
      }
    }
  }

  /**
   * Called by the swipe gesture, onHiddenChanged and onActivityResult. The timestamp is taken only
   * when a request actually starts, so an ignored call leaves lastRequestNewestTime unchanged.
   */
  @Override public void onRefresh() {
    if (!isRefreshing) {
      isRefreshing = true;
      lastRequestNewestTime = System.currentTimeMillis();
      getPresenter().getVideoCourse(Update.Top);
    }
  }

  @Override public void onLoadMore() {
    if (!isRefreshing) {
      isRefreshing = true;
      getPresenter().getVideoCourse(Update.Bottom);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 206 is the request code that goDetail and onSubmit use to open the course screen. On
    // RESULT_OK the current time is stored on the parent, so other lists of this class under the
    // same parent see a newer stamp and refresh when next shown, and this list refreshes at once.
    if (requestCode == 206 && resultCode == Activity.RESULT_OK) {
      long timeMillis = System.currentTimeMillis();

      Fragment parentFragment = getParentFragment();
      if (parentFragment != null && parentFragment instanceof VideoCourseFragmentsProtocol) {
        VideoCourseFragmentsProtocol protocol = (VideoCourseFragmentsProtocol) parentFragment;
        protocol.setLatestRefreshNeedTime(timeMillis);
      }

      rvList.getRefreshableView().smoothScrollToPosition(0);
      onRefresh();
    }
  }

  @Override public void onCourseListChanged() {
    rvList.notifyDataSetChanged();
  }

  @Override public void onGettingCourseSuccess() {
    isRefreshing = false;
    vRefresh.setRefreshing(false);
    // Any successful load hides the empty panel.
    vEmpty.setVisibility(View.GONE);
    rvList.onRefreshComplete();
  }

  @Override public void onGettingCourseFailure(String message) {
    isRefreshing = false;
    vRefresh.setRefreshing(false);
    rvList.onRefreshComplete();

    // On failure the empty panel appears only when nothing is loaded yet, so a failed load-more
    // keeps the existing rows on screen.
    if (getPresenter().getData().isEmpty()) {
      vEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onCourseNotFound() {
    isRefreshing = false;
    vRefresh.setRefreshing(false);

    // Shows the empty panel whatever data is already loaded.
    vEmpty.setVisibility(View.VISIBLE);
  }

  @Override public void onCourseNoMore() {
    // Clears the flag and finishes the footer load; the swipe spinner is not changed here.
    isRefreshing = false;
    rvList.onRefreshComplete();
  }

  @OnClick(R.id.btn_empty_more)
  public void onEmptyMore() {
    // Opens a different route for each list mode, and does nothing once the fragment has no
    // activity.
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }

    if (isForPaidList) {
      RouteProxy.goActivity(activity, "lorroro://course_index?index=1&is_expend_header=true");
    } else {
      RouteProxy.goActivity(activity, "lorroro://course_tag_summary");
    }
  }

  @Override public void goDetail(CourseWithSubmittedHomeworkModel data) {
    // Cast to ActivityRoute so the screen can be opened for a result with request code 206, which
    // onActivityResult checks before refreshing; a page-hit event then records the list mode.
    ActivityRoute route = (ActivityRoute) Router.getRoute("lorroro://course?id=" + data.getCourseDetail().getCourse_id());
    route.withOpenMethodStartForResult(this, 206);
    route.open();

    UserTrackerModel.Builder builder = new UserTrackerModel.Builder(PAGE_NAME)
      .action(PAGE_ACTION)
      .pageParam(isForPaidList ? PAGE_PARAM_PAID : PAGE_PARAM_SUBMITTED)
      .isOutpoint("1");
    EventStatisticsUtil.onPageHit(builder.build());
  }

  @Override public void onSubmit(CourseWithSubmittedHomeworkModel data) {
    // Same route as goDetail with one more query flag, and the same request code, so a RESULT_OK
    // return also refreshes this list.
    ActivityRoute route = (ActivityRoute) Router.getRoute("lorroro://course?id=" + data.getCourseDetail().getCourse_id() + "&summit_homework_immediately=true");
    route.withOpenMethodStartForResult(this, 206);
    route.open();
  }

  @Override public boolean isReadyRefreshing() {
    // Allows a swipe refresh only when the list is ready for a pull from the start; returns true
    // once rvList has been set to null by unbinding.
    return rvList != null ? rvList.isReadyForPullStart() : true;
  }
}
