/*
 * Shows a three-column grid of navigator entries fetched from the share API in pages of 24, with
 * pull-down refresh and pull-up paging. initAllData attaches the adapter to the shared modelList
 * and requests page 0. onRefresh and onLoadMore call getShareNavigators with Update.Top or
 * Update.Bottom. The response handler appends to modelList, which the adapter reads, and pageNo
 * tracks the last page requested so that a failed load-more can step it back.
 */
package com.cytevan.community.activitys.opus;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.widget.RelativeLayout;

import com.cytevan.community.R;
import com.cytevan.community.view.adapters.ShareNavigatorsAdapter;
import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 美图专题
 */
public class ShareNavigatorsActivity extends BaseRecyclerViewActivity implements IXListViewListener {
	ShareNavigatorsAdapter shareNavigatorsAdapter;
	RelativeLayout rlMain;
	List<NavigatorModel> modelList = new ArrayList<>();
	/**
	 * Index of the last page requested. It is -1 until the first Top load succeeds and sets it to
	 * 0. onLoadMore increments it before the request and onError decrements it for Bottom loads,
	 * so after a failed page 1 it returns to 0 and the next pull retries offset 24.
	 */
	int pageNo = -1;



	public static void goActivity(Activity activity) {
		Intent intent = new Intent(activity, ShareNavigatorsActivity.class);
		startGoActivity(activity, intent);
	}

	@Override
	public void findViewByIds() {
		getSupportActionBar().setTitle("美图专题");
		rlMain = (RelativeLayout) findViewById(R.id.rl_xlistview_main);

		listView.setLayoutManager(new GridLayoutManager(mContext, 3));
		listView.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp25), 0, 0, 0);
		listView.setOnXListViewListener(this);
		// Mode.BOTH enables pull-down refresh and pull-up load, and each gesture reaches onRefresh
		// or onLoadMore through the listener registered above.
		listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
		listView.getRefreshableView().setBackgroundColor(getResources().getColor(R.color.white));
		listView.setBackgroundColor(getResources().getColor(R.color.white));
	}

	@Override
	public void initListener() {

	}

	@Override
	public void initAllData() {
		shareNavigatorsAdapter = new ShareNavigatorsAdapter(mContext, modelList);
		listView.setAdapter(shareNavigatorsAdapter);
		getShareNavigators(0, Update.Top);
	}

	private void getShareNavigators(int pageNumber, final Update updateType) {
		Map<String, String> params = new ArrayMap<>();
		// pageNumber is a page index, turned into an item offset here: page 2 gives offset 48 with
		// limit 24.
		params.put("offset", pageNumber * 24 + "");
		params.put("limit", "24");
		ShareApi.getSharesActivityNavigators(mContext, params, new CallbackResponseHandler(NavigatorModel.class) {
			@Override
			public void onJsonDataSuccess(Object data) {
				onNavigatorsLoaded((List<NavigatorModel>) data);
			}

			void onNavigatorsLoaded(List<NavigatorModel> data) {
				// A Top load replaces the list and resets paging only on success, so a failed
				// refresh leaves the old items on screen.
				if (updateType == Update.Top) {
					modelList.clear();
					pageNo = 0;
				}
				modelList.addAll(data);
				if (shareNavigatorsAdapter != null) {
					shareNavigatorsAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public boolean onError(int errorNo, String strMsg) {
				if (updateType == Update.Bottom) pageNo--;
				return super.onError(errorNo, strMsg);
			}

			@Override
			public void onHttpComplete() {
				super.onHttpComplete();
				// Ends the pull indicator when the request finishes.
				listView.onRefreshComplete();
			}
		});
	}

	@Override
	public void onRefresh() {
		getShareNavigators(0, Update.Top);
	}


	@Override
	public void onLoadMore() {
		getShareNavigators(++pageNo, Update.Bottom);
	}
}
