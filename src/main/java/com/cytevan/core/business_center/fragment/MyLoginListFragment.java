/*
 * Shows one of several per-user lists in a pull-to-refresh RecyclerView, picked by the integer
 * type given to newInstance: types 0 and 1 show shares in a three-column grid, and types 2, 3 and
 * 6 show posts in a vertical list. onCreate inflates the view once, then initData picks the
 * adapter, layout and first request for the type, and setOnListener wires item clicks to whichever
 * adapter was created. Refresh and load-more callbacks send the same requests again with offset
 * mPageNo*24. The response handlers then replace or append to mPhotoList or mTopicList and update
 * mPageNo.
 */
package com.cytevan.core.business_center.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.community.PostModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.views.adapters.ShareHotAdapter;
import com.cytevan.core.business_center.views.adapters.TopicAdapter;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Instrumented
public class MyLoginListFragment extends Fragment implements IXListViewListener {
    /**
     * 收藏的图片 0，我的图片1,我的课程2，我的话题3，我的收藏6
     */
    private int myListType = 0;
    private PullToRefreshRecyclerView mXListView;
    /**
     * Root view built once in onCreate and handed back by every onCreateView call, so the same
     * view, with its adapter and loaded items, is reused each time.
     */
    private View mViewed;
    /**
     * Backing list for the share adapter of types 0 and 1; the handlers clear it on a successful
     * Top load and append on every successful load.
     */
    private List<ShareModel> mPhotoList = new ArrayList<>();
    /**
     * Backing list for the post adapter of types 2, 3 and 6, filled the same way as mPhotoList by
     * getPostList's handler.
     */
    private List<PostModel> mTopicList = new ArrayList<>();
    /**
     * Created in initData only for types 0 and 1 and stays null otherwise, which is why each use
     * is null-checked.
     */
    private ShareHotAdapter mImageLoaderAdapter = null;
    /**
     * Created in initData only for types 2, 3 and 6 and stays null for the share types.
     */
    private TopicAdapter mTopicsListAdapter = null;
    public FragmentActivity mActivity;
    /**
     * Index of the last page loaded, in pages of 24. It starts at -1, a successful Top load sets
     * it to 0, onLoadMore pre-increments it, and a failed Bottom load decrements it, so the failed
     * page is asked for again at the same offset.
     */
    private int mPageNo = -1;


    /**
     * Stores the list type under "type", which onCreate reads back; onCreate calls getArguments()
     * directly, so instances need these arguments.
     */
    public static MyLoginListFragment newInstance(int listType) {
        MyLoginListFragment f = new MyLoginListFragment();
        Bundle args = new Bundle();
        args.putInt("type", listType);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached mViewed is detached from the container it
        // was last shown in; adding a view that still has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) mViewed.getParent();
        if (null != parent) {
            parent.removeView(mViewed);
        }
        return mViewed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 (the share grid with banner header) when no type was stored.
        myListType = getArguments().getInt("type", 0);
        mActivity = getActivity();
        LayoutInflater mInflater = mActivity.getLayoutInflater();
        mViewed = mInflater.inflate(R.layout.view_my_login_list_detail, null, false);
        // Order matters: initData configures mXListView, so it must be found first, and
        // setOnListener attaches click listeners only to the adapter initData created.
        findIdByView();
        initData();
        setOnListener();
    }

    /**
     * 找到对应的view
     */
    private void findIdByView() {
        mXListView = (PullToRefreshRecyclerView) mViewed.findViewById(R.id.prv_myloginlistdetailview_list);
    }

    /**
     * 设置监听器
     */
    private void setOnListener() {
        // Pull-down and pull-up gestures call back into onRefresh and onLoadMore on this fragment.
        mXListView.setOnXListViewListener(this);
        if (mImageLoaderAdapter != null)
            mImageLoaderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The detail screen gets the ids of every loaded share along with the clicked
                    // one's id.
                    List<String> idList = Util.getShareIds(mPhotoList);
                    if (mImageLoaderAdapter.getItem(position) != null) {
                        ShareModel shareModel = mImageLoaderAdapter.getItem(position);
                        try {
                            //for login SharesDetailActivity
                            Intent toIntent = new Intent("SharesDetailActivity");
                            toIntent.putExtra("id", shareModel.getShare_id());
                            toIntent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
                            getContext().startActivity(toIntent);

                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        if (mTopicsListAdapter != null)
            mTopicsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (mTopicsListAdapter.getItem(position) != null) {
                        PostModel topic = mTopicsListAdapter.getItem(position);
                        // Types 3 and 6 open the post's app_route when it is non-empty, and type 2
                        // opens the course detail by course id; other types ignore the click.
                        if (myListType == 3) {
                            if(!XTextUtil.isEmpty(topic.app_route)){
                                RouteProxy.goActivity(mActivity, topic.app_route);
                            }
                        }else if (myListType == 6) {
                            if (!XTextUtil.isEmpty(topic.app_route)) {
                                RouteProxy.goActivity(mActivity, topic.app_route);
                            }
                        }
                        else if (myListType == 2) {
                            AppRoute.goCourseDetail(mActivity, topic.getCourse_id());
                        }
                    }
                }
            });
    }
    /**
     * 初始化数据
     */
    private void initData() {
        // Both pull-down refresh and pull-up load-more are enabled for every type.
        mXListView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        if (myListType == 3) {
            mTopicList.clear();
            mTopicsListAdapter = new TopicAdapter(mActivity, mTopicList,2);
            mXListView.setLayoutManager(new LinearLayoutManager(mActivity));
            mXListView.setAdapter(mTopicsListAdapter);
            if (mTopicsListAdapter != null)
                mTopicsListAdapter.notifyDataSetChanged();
            // First page: offset 0, 24 items, Update.Top, so a successful response clears the list
            // and sets mPageNo to 0.
            getPostList(0, 24, myListType, Update.Top);
        } else if (myListType == 1) {
            mPhotoList.clear();
            mImageLoaderAdapter = new ShareHotAdapter(mActivity, mPhotoList);
            // Three columns; the spacing decoration below is added only in this type 1 branch.
            mXListView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration();
            mXListView.getRefreshableView().addItemDecoration(itemDecoration);
            mXListView.setAdapter(mImageLoaderAdapter);
            if (mImageLoaderAdapter != null)
                mImageLoaderAdapter.notifyDataSetChanged();
            getUserShareList(0, 24, Update.Top);
        } else if (myListType == 0) {
            //收藏的图片
            View headerView = View.inflate(getContext(), R.layout.view_login_list_header, null);
            final MJBBannerView banner = (MJBBannerView) headerView.findViewById(R.id.bv_banner);
            headerView.setVisibility(View.GONE);
            mPhotoList.clear();
            mImageLoaderAdapter = new ShareHotAdapter(mActivity, mPhotoList);
            mXListView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            // Only type 0 adds a header row above the grid.
            mXListView.addHeaderView(headerView);
            mXListView.setAdapter(mImageLoaderAdapter);
            if (mImageLoaderAdapter != null)
                mImageLoaderAdapter.notifyDataSetChanged();
            getUserCollectShareList(0, 24, Update.Top);
            // The ad is requested separately from the share list, so either can arrive first; its
            // result only touches the header and banner.
            RxRetrofit.Builder.newBuilder(getContext()).build()
                    .load(GeneralApi.getAd(GeneralApi.AdType.mycollection_pictures))
                    .compose(RxHelper.<AdvertisingModel>applySchedule())
                    .subscribe(new RxSubscriber<AdvertisingModel>() {
                        @Override
                        public void onNext(AdvertisingModel advertisingModel) {
                            showBanners(advertisingModel);
                        }
                        private void showBanners(AdvertisingModel advertisingModel){
                            // With no banners the header stays GONE, but the banner still receives
                            // the ratio and the empty list.
                            if(!advertisingModel.getBanners().isEmpty()){
                                headerView.setVisibility(View.VISIBLE);
                            }
                            banner.setWidthHeightProportion(advertisingModel.getRatio());
                            banner.updateData(advertisingModel.getBanners());
                        }
                    });


    // Tapping a banner opens the route carried by that banner.
    banner.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {

        @Override
        public void onItemClick(BannerModel bannerModel, int clickedPosition) {
            RouteProxy.goActivity(getActivity(),bannerModel.getApp_route());
        }
    });

    } else if(myListType ==2)

    {
        // Same setup as type 3; the type passed to getPostList selects the endpoint.
        mTopicList.clear();
        mTopicsListAdapter = new TopicAdapter(mActivity, mTopicList, 2);
        mXListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mXListView.setAdapter(mTopicsListAdapter);
        if (mTopicsListAdapter != null)
            mTopicsListAdapter.notifyDataSetChanged();
        getPostList(0, 24, myListType, Update.Top);
    } else if(myListType ==6)

    {
        // Same setup again; type 6 makes getPostList call the collected-post endpoint.
        mTopicList.clear();
        mTopicsListAdapter = new TopicAdapter(mActivity, mTopicList, 2);
        mXListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mXListView.setAdapter(mTopicsListAdapter);
        if (mTopicsListAdapter != null)
            mTopicsListAdapter.notifyDataSetChanged();
        getPostList(0, 24, myListType, Update.Top);
    }

}

    /**
     * Builds limit and offset as strings, then sends them to the endpoint for listType. Types 2, 6
     * and 3 each map to a request, and any other value sends nothing. The handler shares
     * mTopicList, mTopicsListAdapter and mPageNo with the rest of the fragment.
     */
    private void getPostList(int offset, int limit, final int listType, final Update update) {
        Map<String, String> params = new ArrayMap<>();
        params.clear();
        params.put("limit", limit + "");
        params.put("offset", offset + "");
        CallbackResponseHandler responseHandler = new CallbackResponseHandler(PostModel.class) {
            @Override
            public void onJsonDataSuccess(Object modelList) {
                onPostListLoaded((List<PostModel>) modelList);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                // A failed refresh empties the list and resets paging to 0, so the screen does not
                // keep stale items.
                if (update == Update.Top) {
                    mTopicList.clear();
                    if (mTopicsListAdapter != null)
                        mTopicsListAdapter.notifyDataSetChanged();
                    mPageNo = 0;
                } else {
                    // Undoes onLoadMore's increment, e.g. 2 back to 1, so the next load-more asks
                    // for offset 48 again.
                    mPageNo = mPageNo - 1;
                }
                return super.onError(errorCode, message);
            }

            @Override
            public void onHttpComplete() {
                // Ends the pull-to-refresh animation once the request finishes.
                mXListView.onRefreshComplete();
                super.onHttpComplete();
            }

            protected void onPostListLoaded(List<PostModel> modelList) {
                // A Top load replaces the list, while a Bottom load only appends the new page.
                if (update == Update.Top) {
                    mTopicList.clear();
                    if (mTopicsListAdapter != null)
                        mTopicsListAdapter.notifyDataSetChanged();
                    mPageNo = 0;
                }
                mTopicList.addAll(modelList);
                //添加适配器
                if (mTopicsListAdapter != null)
                    mTopicsListAdapter.notifyDataSetChanged();
            }
        };
        if (listType == 2) {
            UserApi.getCollectCourseList(mActivity, params, responseHandler);
        } else if(listType == 6){
            UserApi.getCollectPostList(mActivity, params, responseHandler);
        }else if (listType == 3) {
            // Type 3 adds a "type" filter of "topic|course" on top of limit and offset.
            params.put("type", "topic|course");
            UserApi.getUserPostList(mActivity, params, responseHandler);
        }
    }

    /**
     * Loads the user's own shares for type 1, with the same paging rules as
     * getUserCollectShareList.
     */
    private void getUserShareList(int offset, int limit, final Update update) {
        Map<String, String> params = new ArrayMap<>();
        params.clear();
        params.put("limit", limit + "");
        params.put("offset", offset + "");
        CallbackResponseHandler responseHandler = new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object modelList) {
                onShareListLoaded((List<ShareModel>) modelList);
            }

            @Override
            public boolean onError(int errorCode, String message) {
                // A failed Top load leaves both the list and mPageNo as they were, and a failed
                // Bottom load steps mPageNo back one page.
                if (update != Update.Top)
                    mPageNo = mPageNo - 1;
                return super.onError(errorCode, message);
            }

            @Override
            public void onHttpComplete() {
                mXListView.onRefreshComplete();
                super.onHttpComplete();
            }

            protected void onShareListLoaded(List<ShareModel> modelList) {
                // Top resets paging and drops the old items before the new page is appended.
                if (update == Update.Top) {
                    mPageNo = 0;
                    mPhotoList.clear();
                }
                if (mImageLoaderAdapter != null)
                    mImageLoaderAdapter.notifyDataSetChanged();
                mPhotoList.addAll(modelList);
                //添加适配器
                if (mImageLoaderAdapter != null)
                    mImageLoaderAdapter.notifyDataSetChanged();
            }
        };
        UserApi.getUsersShares(mActivity, params, responseHandler);
    }

    /**
     * Loads collected shares for type 0 from ShareApi, with the same limit/offset and paging
     * handling as getUserShareList.
     */
    private void getUserCollectShareList(int offset, int limit, final Update update) {
        Map<String, String> params = new ArrayMap<>();
        params.clear();
        params.put("limit", limit + "");
        params.put("offset", offset + "");
        CallbackResponseHandler responseHandler = new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object modelList) {
                onCollectShareListLoaded((List<ShareModel>) modelList);
            }
            @Override
            public boolean onError(int errorCode, String message) {
                if (update != Update.Top)
                    mPageNo = mPageNo - 1;
                return super.onError(errorCode, message);
            }
            @Override
            public void onHttpComplete() {
                // Stops the refresh animation for this list once the request finishes.
                mXListView.onRefreshComplete();
            }

            protected void onCollectShareListLoaded(List<ShareModel> modelList) {
                if (update == Update.Top) {
                    mPageNo = 0;
                    mPhotoList.clear();
                }
                if (mImageLoaderAdapter != null)
                    mImageLoaderAdapter.notifyDataSetChanged();
                mPhotoList.addAll(modelList);
                //添加适配器
                if (mImageLoaderAdapter != null)
                    mImageLoaderAdapter.notifyDataSetChanged();
            }
        };
        ShareApi.getCollectShareList(mActivity, params, responseHandler);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Each type reloads from offset 0 with Update.Top; a type outside 0, 1, 2, 3 and 6 does
        // nothing.
        if (myListType == 3) {
            getPostList(0, 24, myListType, Update.Top);
        }else if (myListType == 6) {
            getPostList(0, 24, myListType, Update.Top);
        }
        else if (myListType == 2) {
            getPostList(0, 24, myListType, Update.Top);
        } else if (myListType == 0) {
            getUserCollectShareList(0, 24, Update.Top);
        } else if (myListType == 1) {
            getUserShareList(0, 24, Update.Top);
        }

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (myListType == 3) {
            // Pre-increment gives the offset of the next page: after a refresh mPageNo is 0, so
            // the first load-more asks for offset 24 and the second for 48.
            getPostList(++mPageNo * 24, 24, myListType, Update.Bottom);
        }else if (myListType == 6) {
            getPostList(++mPageNo * 24, 24, myListType, Update.Bottom);
        }
        else if (myListType == 2) {
            getPostList(++mPageNo * 24, 24, myListType, Update.Bottom);
        } else if (myListType == 0) {
            getUserCollectShareList(++mPageNo * 24, 24, Update.Bottom);
        } else if (myListType == 1) {
            getUserShareList(++mPageNo * 24, 24, Update.Bottom);
        }
    }
    /**
     * Item间距设置
     */

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Horizontal gap budget in pixels, split across the three columns below.
         */
        int space = XResourcesUtil.getDimensionPixelSize(R.dimen.dp3_5);

        /**
         * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
         * the number of pixels that the item view should be inset by, similar to padding or margin.
         * The default implementation sets the bounds of outRect to 0 and returns.
         * <p>
         * <p>
         * If this ItemDecoration does not affect the positioning of item views, it should set
         * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
         * before returning.
         * <p>
         * <p>
         * If you need to access Adapter for additional data, you can call
         * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of the
         * View.
         *
         * @param outRect Rect to receive the output.
         * @param view    The child view to decorate
         * @param parent  RecyclerView this ItemDecoration is decorating
         * @param state   The current state of RecyclerView.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            //三列网格中的列序号
            int column = (position - 1) % 3;
            // Only items whose view type is 0 are inset, and every other view type keeps zero
            // offsets.
            if (parent.getAdapter().getItemViewType(position) == 0) {
                // Each column gets the same total inset. With space 9, column 0 gets left 0 and
                // right 6, column 1 gets 3 and 3, and column 2 gets 6 and 0.
                outRect.left = space * column / 3;
                outRect.right = space - (column + 1) * space / 3;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle and visibility change is also forwarded to VdsAgent after the framework
        // call.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
