/*
 * Shows the shares that carry one tag, passed in the "tag" extra, under a collapsing header with
 * the tag's cover, description and share buttons. initAllData starts two independent requests.
 * getSharesTag fills the header and stores shareTagModel, which the share buttons and menu need.
 * getSharesList loads shares into list, which ShareNewestAdapter renders as a two-column grid.
 * Paging works only upward from the end: onLoadMore passes an item offset, and loading is switched
 * off once fewer than 15 shares are held. Opening a share starts the detail screen for a result,
 * and a successful return reloads the first page.
 */
package com.cytevan.community.activitys.opus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.view.adapters.ShareNewestAdapter;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.ShareTagModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.dividers.IndexBestDecoration;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 标签分享列表页
 */
public class SharesTagActivity extends BusinessBaseActivity implements AppBarLayoutOffsetChangedUtil.OffsetChangedListener,
		BaseRecyclerAdapter.OnItemClickListener, IXListViewListener {

	@BindView(R2.id.abl_shares_tag_appbar)
	AppBarLayout appBarLayout;
	@BindView(R2.id.iv_shares_tag_bg)
	ImageView ivSharesTagBg;
	@BindView(R2.id.tv_shares_tag_name)
	TextView tvSharesTagName;
	@BindView(R2.id.tv_shares_tag_desc)
	TextView tvSharesTagDesc;

	@BindView(R2.id.rc_shares_tag_recyclerView)
	PullToRefreshRecyclerView listView;
	@BindView(R2.id.ctl_shares_tag_collapsing_toolbar)
	CollapsingToolbarLayout ctlCollapsingToolbar;
	@BindView(R2.id.cl_shares_tag_main)
	CoordinatorLayout coordinatorLayout;
	ShareNewestAdapter indexSharesAdapter;
	List<ShareModel> list = new ArrayList<>();
	String tagName;
	/**
	 * Watches the app bar's offset and calls actionBarVisibility. It is started in initAllData and
	 * stopped in onDestroy.
	 */
	AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;
	/**
	 * Null until getSharesTag succeeds, so share clicks and menu sharing do nothing before then.
	 */
	ShareTagModel shareTagModel;
	/**
	 * Page index of the last load-more, reset to 0 by Top loads and turned into an item offset
	 * with pageSize. pageSize must stay equal to the limit of 24 that getSharesList sends, or the
	 * offsets skip or repeat items.
	 */
	int pageNo = -1;
	int pageSize = 24;

	public static void goActivity(Activity activity, String tag) {
		startGoActivity(activity, new Intent(activity, SharesTagActivity.class)
				.putExtra("tag", tag));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its request code, is handed to ShareUtil before the reload check
		// below.
		ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
		// SHARES_TAG is the request code used when opening a share detail in onItemClick. A successful
		// return reloads the first page.
		if (resultCode== Activity.RESULT_OK&&requestCode==ActivityForResult.SHARES_TAG) {
			getSharesList(tagName, 0, Update.Top);
		}
	}

	@OnClick({R2.id.iv_sharetag_wechat, R2.id.iv_sharetag_circle})
	void onShareClick(View v) {
		// The share payload comes from the tag detail, so clicks before it loads are ignored.
		if (shareTagModel == null) {
			return;
		}
		int id = v.getId();
		// Each button passes its own integer to showShare, while the event name stays the same and
		// only the platform value changes.
		if (id == R.id.iv_sharetag_wechat) {
			ShareUtil.getInstance().showShare(mActivity, shareTagModel.getSns_share_entity(), 3, null);
			EventStatisticsUtil.onEvent("clickQuickShareOnShareSpecialBottom", "platform", "微信好友");
		} else if (id == R.id.iv_sharetag_circle) {
			ShareUtil.getInstance().showShare(mActivity, shareTagModel.getSns_share_entity(), 2, null);
			EventStatisticsUtil.onEvent("clickQuickShareOnShareSpecialBottom", "platform", "朋友圈");

		}
	}

	@Override
	public int onCreateViewLayoutId() {
		return R.layout.activity_shares_tag;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the share item is logged. Every item is still passed to ShareUtil once the tag
		// detail has loaded, and then to the superclass.
		if(id == R.id.menu_share){
			EventStatisticsUtil.onUMEvent("clickShareButtonOnOpusTagPage");
		}
		if (shareTagModel != null) {
			ShareUtil.getInstance().onShareOptionsItemSelected(mActivity, item, shareTagModel
					.getSns_share_entity());
		}

		return super.onOptionsItemSelected(item);
	}


	/**
	 * @param tag        标签名
	 * @param pageNumber 偏移量
	 */
	void getSharesList(String tag, int pageNumber, final Update updateType) {
		Map<String, String> params = new ArrayMap<>();
		// pageNumber is already an item offset here: onLoadMore passes 24 for the second page and
		// 48 for the third.
		params.put("offset", pageNumber + "");
		params.put("limit", "24");
		params.put("tag", tag + "");
		ShareApi.getShareList(mContext, params, new CallbackResponseHandler(ShareModel.class) {
			@Override
			public void onJsonDataSuccess(Object data) {
				onSharesLoaded((List<ShareModel>) data);
			}

			@Override
			public void onHttpComplete() {
				listView.onRefreshComplete();
			}

			void onSharesLoaded(List<ShareModel> data) {
				// A Top load clears the list and resets pageNo only on success, so the previous
				// items stay if the request fails.
				if (updateType == Update.Top) {
					list.clear();
					pageNo = 0;
				}
				list.addAll(data);
				listView.notifyDataSetChanged();

				// Disables all pulling once fewer than 15 items are held in total. For example, a
				// tag whose first page returns 10 shares never offers load-more. Nothing in this
				// class enables it again, even after a Top reload.
				if (list.size() < 15) {
					listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
				}
			}

			@Override
			public boolean onError(int errorNo, String strMsg) {
				// Rolls back the increment done in onLoadMore, so the next pull requests the same
				// offset again.
				if (updateType == Update.Bottom) pageNo--;
				return super.onError(errorNo, strMsg);
			}

			@Override
			public void onJsonDataNoFound(int errorNo, String strMsg) {
				super.onJsonDataNoFound(errorNo, strMsg);
				// A not-found response applies the same under-15 rule, so a tag with no shares
				// shows no load-more.
				if (list.size() < 15) {
					listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		getSharesList(tagName, 0, Update.Top);
	}

	@Override
	public void onLoadMore() {
		// Increments pageNo before multiplying: starting from pageNo 0, the request uses offset
		// 24.
		getSharesList(tagName, ++pageNo * pageSize, Update.Bottom);
	}

	@Override
	public void findViewByIds() {

	}

	@Override
	public void initAllData() {
		StatusBarUtil.setStatusBarColorResource(this, com.cytevan.core.business_center.R.color.transparent);
		setLayoutFullScreenFlag(true);
		// The tag comes from the extra that goActivity sets. It is shown in the header and used by
		// both requests.
		tagName = getIntent().getStringExtra("tag");
		tvSharesTagName.setText(tagName);
		EventStatisticsUtil.onEvent("enterOpusTagPage","name",""+tagName);
		getSupportActionBar().setTitle("");
		ctlCollapsingToolbar.setTitleEnabled(false);
		appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(appBarLayout);
		appBarLayoutOffsetChangedUtil.setOffsetChangedListener(this).start();
		indexSharesAdapter = new ShareNewestAdapter(mContext, list);
		indexSharesAdapter.setOnItemClickListener(this);
		listView.setLayoutManager(new GridLayoutManager(mActivity, 2));
		// Mode PULL_FROM_END allows only the load-more gesture at the bottom of the grid, not
		// pull-down refresh.
		listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
		listView.setAdapter(indexSharesAdapter);
		listView.getRefreshableView().addItemDecoration(new IndexBestDecoration());
		// The two requests run independently, so the grid may fill before or after the header.
		getSharesTag();
		getSharesList(tagName, 0, Update.Top);
	}

	@Override
	public void initListener() {
		listView.setOnXListViewListener(this);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (appBarLayoutOffsetChangedUtil != null) {
			appBarLayoutOffsetChangedUtil.stop();
		}
	}

	/**
	 * 标签详情：封面、描述
	 */
	public void getSharesTag() {
		ShareApi.getSharesTagDetail(mContext, tagName, new CallbackResponseHandler(ShareTagModel.class) {

			@Override
			public void onJsonDataSuccess(Object data) {
				onSharesTagLoaded((ShareTagModel) data);
			}

			void onSharesTagLoaded(ShareTagModel data) {
				shareTagModel = data;
				tvSharesTagDesc.setText(data.getDesc() + "");
				// Skips resizing when either cover dimension is 0, which would make the ratio 0 or
				// non-finite.
				if(data.getCover().getL().getHeight()!=0 && data.getCover().getL().getWidth()!=0) {
					// Keeps the cover's aspect ratio at full screen width. An 800x600 cover (width
					// x height) on a 1080-pixel-wide screen gets height 1080 * 600 / 800 = 810.
					int imageHeight = (int) (XScreenUtil.getScreenWidth() * ((double) data
							.getCover().getL().getHeight() / (double) data.getCover().getL().getWidth
									()));
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
					ivSharesTagBg.setLayoutParams(params);
				}
				MJBImageLoaderProxy.get().load(data.getCover().getL().getUrl(), ivSharesTagBg);
				ivSharesTagBg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads the field rather than data, so the click follows the most recently
						// loaded tag detail.
						RouteProxy.goActivity(mActivity, shareTagModel.getApp_route());
					}
				});
			}
		});
	}

	@Override
	public void onItemClick(View view, int position) {
		EventStatisticsUtil.onUMEvent("clickOpusOnOpusTagPage");
		// The id list is built from the whole loaded list, so the detail screen receives every id
		// along with the tapped one.
		List<String> idsList = Util.getShareIds(list);
		// Rejects a position beyond the current list or one that points at a null entry.
		if (indexSharesAdapter == null || position >= list.size() || list.get(position) == null) {
			return;
		}
		try {
			// Launches by action string rather than by class, so a missing handler raises
			// ActivityNotFoundException, which is caught and printed.
			Intent intent = new Intent("SharesDetailActivity");
			intent.putExtra("id",idsList.get(position)).putStringArrayListExtra("idList",
			                                                                                 (ArrayList<String>) idsList);
			// SHARES_TAG lets onActivityResult recognise this return and reload the first page.
			startActivityForResult(intent ,ActivityForResult.SHARES_TAG);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void actionBarVisibility(boolean visible) {
		// Called by AppBarLayoutOffsetChangedUtil as the app bar moves. The title shows the tag
		// name only while visible is true, because the collapsing toolbar's own title is turned
		// off in initAllData.
		if(visible){
			getSupportActionBar().setTitle(tagName+"");
		}else{
			getSupportActionBar().setTitle("");
		}
	}



}
