/*
 * Shows a pull-to-refresh list of course tags that a presenter loads. findViewByIds creates the
 * presenter and builds the adapter over the presenter's data, which initAllData and both pull
 * gestures rely on. Pulling down and the first load request Update.Top, and pulling up requests
 * Update.Bottom. The success callback ignores its argument and only redraws the adapter, so new
 * rows come from the presenter's data. Each result callback ends the refresh indicator, and resume
 * and pause send page enter and exit events.
 */
package com.cytevan.education.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.presenter.WonderfulTutorialPresenter;
import com.cytevan.education.presenter.WonderfulTutorialProtocol;
import com.cytevan.education.view.adapter.WonderfulTutorialAdapter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class WonderfulTutorialsActivity extends BaseMvpActivity<WonderfulTutorialPresenter>
		implements WonderfulTutorialProtocol.View{

	public static final String TAG = "WonderfulTopicActivity";
	/**
	 * Label that the resume and pause statistics events use for this page.
	 */
	public static final String PAGE_NAME = "教程专题列表页面";

	@BindView(R2.id.list)
	PullToRefreshRecyclerView mRecyclerView;

	private WonderfulTutorialAdapter mAdapter;

	/**
	 * Starts the list with no extras, because the list needs no input to load.
	 */
	public static void goActivity(Context context){
		Intent intent = new Intent(context, WonderfulTutorialsActivity.class);
		context.startActivity(intent);
	}

	@Override
	public int onCreateViewLayoutId() {
		return R.layout.wonderful_tutorials_activity;
	}

	@Override
	public void findViewByIds() {
		setTitle("精彩专题");
		// The presenter must exist before the next line, which reads its data for the adapter, and
		// before the listeners below call it.
		setPresenter(new WonderfulTutorialPresenter(this));
		mAdapter = new WonderfulTutorialAdapter(this, presenter.getPresenterData());
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Enables both pull-down refresh and pull-up load-more, which map to the two listener
		// methods below.
		mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
		mRecyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Passes each scroll state change to the image loader so image loading can follow
				// the scrolling.
				ImageLoaderUtil.onScrollStateChanged(recyclerView,newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			}
		});
		mRecyclerView.setOnXListViewListener(new IXListViewListener() {
			@Override
			public void onRefresh() {
				presenter.getSubjects(Update.Top);
			}

			@Override
			public void onLoadMore() {
				presenter.getSubjects(Update.Bottom);
			}
		});
		mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Only adapter positions above 1 get a top gap: positions 0 and 1 sit flush, and
				// position 2 and later get the dp15 spacing.
				if (parent.getChildAdapterPosition(view) > 1 ){
					outRect.top = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
				}
			}
		});
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void initAllData() {
		// The first load uses the same request as a pull-down refresh.
		presenter.getSubjects(Update.Top);
	}

	@Override
	public void initListener() {

	}


	@Override
	public void onGettingSubjectsSuccess(List<CourseTagModel> subjects) {
		// The subjects argument is not used; the adapter already reads the presenter's data, so a
		// redraw is enough.
		mAdapter.notifyDataSetChanged();
		mRecyclerView.onRefreshComplete();
	}

	@Override
	public void onGettingSubjectsFailure(String errorMessage) {
		XLogUtil.log().e("onGettingSubjectsFailure ....");
		// Failure is only logged, with no message to the user; the refresh indicator still has to
		// be ended.
		mRecyclerView.onRefreshComplete();
	}

	@Override
	public void onDataNotFounded() {
		// Tells the user there is nothing more, then ends the pull so the indicator stops.
		XToastUtil.showToast("没有更多了....");
		mRecyclerView.onRefreshComplete();
	}

	@Override
	protected void onResume() {
		// The "enter" event is recorded before super.onResume, and onPause records the matching
		// "out", so each visible stretch gives one pair.
		EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
				WonderfulTutorialsActivity.PAGE_NAME).action("enter").build()
		);
		super.onResume();
	}

	@Override
	protected void onPause() {
		EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(
				WonderfulTutorialsActivity.PAGE_NAME).action("out").build()
		);
		super.onPause();
	}
}
