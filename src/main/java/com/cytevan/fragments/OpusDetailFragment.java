/*
 * Shows the detail page for one shared work, whose id comes from the "shareID" argument.
 * initAllData creates the presenter and requests the detail, and the presenter then calls back
 * into the OpusDetailProtocol.View methods below. onGettingOpusDetailSuccess stores the model in
 * mOpus, hands it to the adapter and builds the bottom action bar, and onGettingOpusComplete loads
 * the comments. Clicks on collect, follow, comment, course wish and share, from the adapter or the
 * bottom bar, update mOpus and the bar locally and then send the request through the presenter.
 * Video playback is passed to the adapter, and canControlPlayer expects the host activity to be
 * SharesDetailActivity.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.activitys.OpusCommentActivity;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.community.helper.BaseBottomActionView;
import com.cytevan.community.helper.BottomActionBean;
import com.cytevan.community.helper.CommentBottomActionView;
import com.cytevan.community.helper.OpusCollectBottomActionView;
import com.cytevan.community.helper.RecommendProductBottomActionView;
import com.cytevan.community.helper.TopicWantBottomActionBean;
import com.cytevan.community.helper.TopicWantBottomActionView;
import com.cytevan.community.view.dialog.OpusRecommendProductDialog;
import com.cytevan.community.view.views.BottomActionLayout;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.popup.shares.ShareReportShare;
import com.cytevan.core.business_center.widgets.popup.shares.base.Shareable;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.smallbang.SmallBang;
import com.cytevan.core.support.widgets.smallbang.SmallBangListener;
import com.cytevan.presenter.OpusDetailPresenter;
import com.cytevan.presenter.OpusDetailProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.OpusDetailAdapter;
import com.cytevan.views.dialogs.CloseProductRecommendDialog;
import com.cytevan.views.dialogs.DwtGuideDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 美图详情页 fragment
 */

public class OpusDetailFragment extends BaseMvpFragment<OpusDetailPresenter> implements OpusDetailProtocol.View {
    public static final String TAG = "OpusDetailFragment";
    /**
     * Page name given to every UserTrackerModel built here, so all tracking hits from this page
     * are grouped under it.
     */
    private static String PAGENAME = "美图详情";
    /**
     * Links the launch in goToOpusComments to its branch in onActivityResult; both must use this
     * same value.
     */
    private static final int COMMENT_PAGE_REQUEST_CODE = 0x005b;//请求美图评论页面

    /**
     * Preference key that marks the product tip image as already shown; showProductTips reads and
     * sets it.
     */
    public static final String ALREADY_SHOW_BOTTOM_PRODUCT_TIPS = "ALREADY_SHOW_BOTTOM_PRODUCT_TIPS";

    @BindView(R.id.rv_opus)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_share_tips)
    ImageView ivShareTips;

    @BindView(R.id.iv_product_tips)
    ImageView ivProductTips;

    /**
     * Overlay for the heart animation; it is visible only between the SmallBang start and end
     * callbacks.
     */
    @BindView(R.id.iv_collect_bang)
    ImageView ivBang;

    /**
     * Left empty until initBottomNavigator fills it after the detail loads, so code that reads its
     * action views must allow for them being absent.
     */
    @BindView(R.id.vbottomLayout)
    BottomActionLayout vbottomLayout;

    private OpusRecommendProductDialog productDialog;
    private CloseProductRecommendDialog closeProductRecommendDialog;

    /**
     * Keys that identify each action view inside vbottomLayout; the same string is used when a
     * view is added and when it is looked up or refreshed.
     */
    private static final String ACTION_COLLECT_ID = "collect";
    private static final String ACTION_COMMENT_ID = "comment";
    private static final String ACTION_TOPIC_WANT_ID = "topicWant";
    private static final String ACTION_RECOMMEND_PRODUCT_ID = "recommendProduct";

    private OpusDetailAdapter mAdapter;
    private String mOpusId;
    /**
     * Stays null until the detail has loaded; onClick and showProductTips check for null, but the
     * bottom bar handlers assume it is set, which holds because the bar only exists after loading.
     */
    private ShareModel mOpus;
    /**
     * Null or empty when the work has no video, in which case canControlPlayer returns false.
     */
    private String mVideoUrl;
    private OnGettingDetailActivityCallback mCallback;
    /**
     * Makes sure the registered callback gets OnSuccess at most once for each registration.
     */
    private boolean successCallBack = false;
    
    private SmallBang mSmallBang;

    public interface OnGettingDetailActivityCallback {
        void OnSuccess(ShareModel bean);
    }

    /**
     * Clears the flag and fires at once if the detail has already loaded, so a callback registered
     * late still gets the model; otherwise onGettingOpusDetailSuccess delivers it.
     */
    public void setOnGettingDetailActivityCallback(OnGettingDetailActivityCallback callback) {
        mCallback = callback;
        successCallBack = false;
        if (mOpus != null && mCallback != null && !successCallBack) {
            mCallback.OnSuccess(mOpus);
            successCallBack = true;
        }
    }

    /**
     * The id is stored under "shareID", which initAllData and onActivityResult both read back.
     */
    public static OpusDetailFragment newInstance(String shareId) {
        OpusDetailFragment opusDetailFragment = new OpusDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareID", shareId);
        opusDetailFragment.setArguments(bundle);
        return opusDetailFragment;
    }

    @Override
    public void onGettingOpusDetailSuccess(ShareModel opus) {
        XLogUtil.log().d("onGettingOpusDetailSuccess");

        // mOpus must be assigned before initBottomNavigator runs, because every action bean there
        // is built from it.
        mOpus = opus;
        mAdapter.setOpus(mOpus);
        mAdapter.notifyDataSetChanged();

        //获取视频信息
        mVideoUrl = mOpus.getVideo_url();
        initBottomNavigator();

        if (mCallback != null && !successCallBack) {
            successCallBack = true;
            mCallback.OnSuccess(opus);
        }
    }

    /**
     * Nothing is done on failure, so mOpus stays null and the share and tip clicks in onClick are
     * ignored.
     */
    @Override
    public void onGettingOpusDetailFailure() {

    }

    @Override
    public void onCollectOpusSuccess(ShareModel responseModel) {
        XLogUtil.log().i(R.string.collect_toast);
    }

    @Override
    public void onGettingOpusComplete(ShareModel opus) {
        //获取评论信息
        if (opus.getComment_count() > 0) {
            presenter.getComments(mOpusId);
        }
    }

    @Override
    public void onCancelCollectOpusSuccess() {
        XLogUtil.log().i(R.string.collect_cancel_toast);
    }

    @Override
    public void onGettingCommentCountSuccess(int commentCount) {
        XLogUtil.log().i("onGettingCommentCountSuccess , count = " + commentCount);

        mAdapter.setCommentCount(commentCount);
        // The bottom bar is only filled after the detail loads, so the comment action may not
        // exist yet; in that case only the adapter gets the count.
        if (vbottomLayout != null && vbottomLayout.getActionView(ACTION_COMMENT_ID) != null) {
            vbottomLayout.getActionView(ACTION_COMMENT_ID).getData().setCount(commentCount);
            vbottomLayout.updateActionLayoutItem(ACTION_COMMENT_ID);
        }
    }

    @Override
    public void onGettingCommentsSuccess(List<CommentModel> commentsList) {
        XLogUtil.log().i("onGettingCommentsSuccess! commentsList : " + commentsList);
        // A null list clears the adapter's comments rather than keeping stale ones.
        if (commentsList != null) {
            mAdapter.setComments(commentsList);
        } else {
            mAdapter.clearComments();
        }
    }

    @Override
    public void onGettingCommentsFailure() {
        XLogUtil.log().e("onGettingCommentsFailure");
    }

    @Override
    public void onPostTopicWantSuccess() {
        mAdapter.onPostTopicWantSuccess();
    }

    @Override
    public void onPostFollowSuccess() {
        XToastUtil.showToast(R.string.share_followed);
        mAdapter.setFollowUserChange(true);
    }

    @Override
    public void onCancelFollowSuccess() {
        XToastUtil.showToast(R.string.cancel_share_followed);
        mAdapter.setFollowUserChange(false);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.opus_detail_fragment2;
    }

    /**
     * Kept as a field so playVideo can scroll it; it is null until findIdByView runs.
     */
    private GridLayoutManager layoutManager;

    @Override
    public void findIdByView(View view) {
        mAdapter = new OpusDetailAdapter(getContext(), null);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        layoutManager = new GridLayoutManager(getContext(), 2);
        // The grid has two columns: items of view type 9700 take one span each, so two of them sit
        // side by side, and every other type fills the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mAdapter.getItemViewType(position);
                return viewType == 9700 ? 1 : 2;
            }
        });

        mAdapter.setOpusOperationListener(new OpusDetailAdapter.OpusOperationsListener() {
            @Override
            public void gotoCommentsActivity(String opusId, boolean needOpenKeyboard) {
                goToOpusComments(opusId, needOpenKeyboard);
            }

            @Override
            public void onCollectOpus(String opusId) {
                // The heart animation plays only when the collected work is this page's own work,
                // but the collect request is sent for any id.
                if (opusId.equals(mOpusId)) {
                    mSmallBang.bang(ivBang, new SmallBangListener() {
                        @Override
                        public void onAnimationStart() {
                            ivBang.setVisibility(View.VISIBLE);
                            ivBang.setImageResource(R.drawable.icon_index_big_heart);
                        }

                        @Override
                        public void onAnimationEnd() {
                            ivBang.setVisibility(View.GONE);
                        }
                    });
                }
                presenter.collectOpus(opusId);
            }

            @Override
            public void onCancelCollectOpus(String opusId) {
                presenter.cancelCollect(opusId);
            }

            @Override
            public void onPostFollow(String userId) {
                presenter.postFollow(userId);
            }

            @Override
            public void onCancelFollow(String userId) {
                presenter.cancelFollow(userId);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds top spacing to types 94, 95 and 96, and spacing to grid cells of type 9700 based on
        // their index among the work items. For example, index 0 gets left 12dp and right 6dp, and
        // index 1 gets left 6dp and right 12dp, which gives 12dp at both outer edges and 6+6=12dp
        // between the columns.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // These dp values are converted again on every call, using the current context.
                int smallPadding = XDensityUtil.dp2px(getContext(), 10);//与上下图片之间的间距
                int bigPadding = XDensityUtil.dp2px(getContext(), 12);//左右边间距
                int normalPadding = XDensityUtil.dp2px(getContext(), 6);//中间间距

                int position = parent.getChildAdapterPosition(view);
                int viewType = mAdapter.getItemViewType(position);

                if (viewType == 94 ||
                        viewType == 96 ||
                        viewType == 95) {
                    outRect.top = smallPadding;
                }

                if (viewType == 9700) {
                    outRect.top = smallPadding;

                    int positionForOpus = mAdapter.getOpusPositionByRecyclerViewPosition(position);
                    if (positionForOpus % 2 == 0) {
                        outRect.left = bigPadding;
                        outRect.right = normalPadding;
                    } else {
                        outRect.left = normalPadding;
                        outRect.right = bigPadding;
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes scroll state changes to the image loader so it can react while the list
                // scrolls.
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Must be created before any collect click, because both heart animations call mSmallBang.
        mSmallBang = SmallBang.attach2Window(getActivity());
    }

    @Override
    public void setOnListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initAllData() {
        // The presenter has to be set before getOpusDetail is called on it.
        mOpusId = getArguments().getString("shareID");
        setPresenter(new OpusDetailPresenter(this));
        //获取美图详情
        presenter.getOpusDetail(mOpusId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when this page's work is the one visible in the host;
        // otherwise it is left alone.
        if (canControlPlayer()) {
            mAdapter.releaseVideo();
        }
    }

    /**
     * 判断是否可以控制播放器(仅当当前可见的美图就是本页的美图时)
     */
    private boolean canControlPlayer() {
        // Casts the host to SharesDetailActivity, so any other host activity throws a
        // ClassCastException. Checking mVideoUrl first protects the getOpus() call, because
        // mVideoUrl is only set after the adapter has been given the work.
        return mAdapter != null && !TextUtils.isEmpty(mVideoUrl) &&
                ((SharesDetailActivity) getActivity()).getCurrentUserVisibleOpusId()
                        .equals(mAdapter.getOpus().getShare_id());
    }

    /**
     * Relies on layoutManager and mAdapter, so it must not be called before findIdByView.
     */
    public void playVideo() {
        // 滚动到首位
        layoutManager.scrollToPositionWithOffset(0, 0);
        mAdapter.playVideo();
    }

    public void resumeVideo() {
        mAdapter.resumeVideo();
    }

    public void pauseVideo() {
        mAdapter.pauseVideo();
    }

    public void releaseVideo() {
        // Unlike resumeVideo and pauseVideo, this checks for a null adapter, so it can be called
        // before the view is set up.
        if (mAdapter != null) {
            mAdapter.releaseVideo();
        }
    }

    @Override
    protected Dialog buildProgressDialog(String content, XAlertDialogUtil.Callback callback) {
        return XAlertDialogUtil.horizontalLoadingDialog(getActivity(), content, callback);
    }

    private void goToOpusComments(String opusId, boolean needToOpenKeyboard) {
        Intent intent = new Intent(getContext(), OpusCommentActivity.class);
        // These extra keys are how the comment page receives the work id and the keyboard flag.
        intent.putExtra("opus_id_extra", opusId);
        intent.putExtra("opus_need_to_open_keyboard_extra", needToOpenKeyboard);
        startActivityForResult(intent, COMMENT_PAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case COMMENT_PAGE_REQUEST_CODE:
                // After a RESULT_OK from the comment page, both the comment list and the count are
                // reloaded, using the id read back from the arguments.
                if (resultCode == Activity.RESULT_OK) {
                    XLogUtil.log().i("onActivityResult COMMENT_PAGE_REQUEST_CODE ,RESULT_OK");

                    String opusId = getArguments().getString("shareID");
                    presenter.getComments(opusId);
                    presenter.getCommentCount(opusId);

                } else {
                    XLogUtil.log().i("onActivityResult COMMENT_PAGE_REQUEST_CODE ,NOT RESULT OK");

                }
                break;
        }
    }

    public void sendBannerActivitiesEvent() {
        mAdapter.sendBannerActivitiesEvent();
    }

    public void sendReferenceTagEvent() {
        mAdapter.sendReferenceTagEvent();
    }

    /**
     * Builds the collect, comment, course wish and product actions from mOpus. The product action
     * is shown only when the work has recommended goods and the preference flag is true (it
     * defaults to true); that case also switches the bar to vertical layout.
     */
    private void initBottomNavigator() {
        XLogUtil.log().i("initBottomNavigator getRecommend_goods_count = " + mOpus.getRecommend_goods_count());

        boolean needShowBottomProductTips = XSharePreferencesUtil.getBoolean("PreferenceKey_OpusDetailShowRecommendProduct", true);

        OpusCollectBottomActionView actionCollectView = new OpusCollectBottomActionView(
                new BottomActionBean(ACTION_COLLECT_ID, mOpus.getCollect_count(), false, mOpus.isCollected()),
                new Function2<View, BottomActionBean, Boolean>() {
                    @Override
                    public Boolean invoke(View clickedView, BottomActionBean bean) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                                .pageParam(mOpus.getShare_id())
                                .action("底部点击收藏")
                                .build());
                        UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                            @Override
                            public void LoginSuccess() {
                                clickCollect();
                            }
                        });
                        // The returned flag is true only when the user is logged out; clickCollect
                        // runs through the login callback, and only after login succeeds.
                        return !UserDataUtil.getInstance().getLoginStatus();
                    }
                });
        CommentBottomActionView actionCommentView = new CommentBottomActionView(
                new BottomActionBean(ACTION_COMMENT_ID, mOpus.getComment_count(), false, false),
                new Function2<View, BottomActionBean, Boolean>() {
                    @Override
                    public Boolean invoke(View clickedView, BottomActionBean bean) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                                .pageParam(mOpus.getShare_id())
                                .action("底部评论button点击")
                                .build());

                        EventStatisticsUtil.onUMEvent("clickCommentButtonOnOpusDetailsPage");
                        // Opens the comment page with the request to open the keyboard.
                        goToOpusComments(mOpusId, true);
                        return true;
                    }
                });
        TopicWantBottomActionView actionTopicWantView = new TopicWantBottomActionView(
                new TopicWantBottomActionBean(ACTION_TOPIC_WANT_ID,
                        mOpus.getCourse_status(), mOpus.isCourse_wanted(), mOpus.getCourse_wants_count()),
                new Function2<View, BottomActionBean, Boolean>() {
                    @Override
                    public Boolean invoke(View clickedView, BottomActionBean bean) {
                        clickSeekCourse();
                        return true;
                    }
                });
        RecommendProductBottomActionView actionRecommendProduct = new RecommendProductBottomActionView(
                new BottomActionBean(ACTION_RECOMMEND_PRODUCT_ID, mOpus.getRecommend_goods_count(), true, false),
                new Function2<View, BottomActionBean, Boolean>() {
                    @Override
                    public Boolean invoke(View clickedView, BottomActionBean bean) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                                .pageParam(mOpus.getShare_id())
                                .action("推荐商品入口点击")
                                .build());

                        // Hides the tip image, marks the action selected, removes its dot and
                        // redraws it before the dialog opens; closing the dialog clears the
                        // selection again.
                        ivProductTips.setVisibility(View.GONE);
                        bean.setSelect(true);
                        bean.setShowPoint(false);

                        vbottomLayout.updateActionLayoutItem(ACTION_RECOMMEND_PRODUCT_ID);

                        if (getActivity() != null) {
                            productDialog = OpusRecommendProductDialog.create(getActivity(), mOpusId);
                            productDialog.setOnCloseProductRecommendClickedListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    closeProductRecommendDialog = CloseProductRecommendDialog.create(mActivity);
                                    closeProductRecommendDialog.show();
                                    return null;
                                }
                            });
                            productDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The guide dialog appears on the first dismissal only;
                                    // writing false to the preference stops it from showing on
                                    // later dismissals.
                                    if (XSharePreferencesUtil.getBoolean("PreferenceKey_OpusDetailFirstShowDWTGuide",true)){
                                        DwtGuideDialog.create(getActivity()).show();
                                        XSharePreferencesUtil.putBoolean("PreferenceKey_OpusDetailFirstShowDWTGuide",false);
                                    }
                                    bean.setSelect(false);
                                    vbottomLayout.updateActionLayoutItem(ACTION_RECOMMEND_PRODUCT_ID);
                                }
                            });
                            productDialog.updateArrowPoint(3, 4);
                            productDialog.show();
                        }
                        return true;
                    }
                });

        // For example, with 3 recommended goods and the flag at its default, the bar is vertical
        // with four actions; with 0 goods it is horizontal with three.
        if (mOpus.getRecommend_goods_count() > 0 && needShowBottomProductTips) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                    .pageParam(mOpus.getShare_id())
                    .action("出现推荐商品入口")
                    .build());

            vbottomLayout.setVertical(true);
            vbottomLayout.addActionView(actionCollectView, actionCommentView, actionTopicWantView, actionRecommendProduct);

        } else {
            vbottomLayout.setVertical(false);
            vbottomLayout.addActionView(actionCollectView, actionCommentView, actionTopicWantView);

        }
        vbottomLayout.updateActionLayout();
    }

    /**
     * Clicks are ignored until the detail has loaded, because both branches need mOpus or its
     * data.
     */
    @OnClick({R.id.iv_share, R.id.iv_product_tips})
    public void onClick(View v) {
        if (mOpus == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_share:
                clickShare();
                break;
            case R.id.iv_product_tips:
                ivProductTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Updates the local model before sending the request. For example, collecting when the count
     * is 10 shows 11, and cancelling brings it back to 10. The animation plays only when
     * collecting.
     */
    private void clickCollect() {
        if (mOpus.isCollected()) {
            mOpus.setCollected(false);
            mOpus.setCollect_count(mOpus.getCollect_count() - 1);
            presenter.cancelCollect(mOpus.getShare_id());
        } else {
            EventStatisticsUtil.onEvent("clickCollectButtonAtOpusDetailsPage",
                    "opusId", mOpus.getShare_id());
            mOpus.setCollected(true);
            mOpus.setCollect_count(mOpus.getCollect_count() + 1);
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                    .pageParam(mOpus.getShare_id())
                    .action("点击收藏")
                    .build());
            presenter.collectOpus(mOpus.getShare_id());
            // 小红心动画
            mSmallBang.bang(ivBang, new SmallBangListener() {
                @Override
                public void onAnimationStart() {
                    ivBang.setVisibility(View.VISIBLE);
                    ivBang.setImageResource(R.drawable.icon_index_big_heart);
                }

                @Override
                public void onAnimationEnd() {
                    ivBang.setVisibility(View.GONE);
                }
            });
        }
    }

    private void clickSeekCourse() {
        // Status 2 opens the matching course page if one is attached, and otherwise does nothing;
        // this path sends no tracking hit.
        if (mOpus.getCourse_status() == 2) {
            if (mOpus.corresponding_course != null) {
                // 有教程的话，跳转教程页
                CourseDetailActivity.goActivity(mActivity, mOpus.corresponding_course.getCourse_id());
            }

            return;
        }

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mOpus.getShare_id()).action("求教程点击").build());

        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                // If the user already asked for a course, a dialog explains it. Otherwise the wish
                // is recorded locally (for example, a count of 5 becomes 6), the request is posted
                // and the bottom action's bean is updated to match.
                if (mOpus.isCourse_wanted()) {
                    showTopicWantsDialog();
                } else {
                    EventStatisticsUtil.onEvent("clickRequestButtonAtOpusDetailsPage",
                            "shareId", mOpus.getShare_id());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                            .pageParam(mOpus.getShare_id())
                            .action("求教程点击")
                            .build());
                    mOpus.setCourse_wanted(true);
                    mOpus.setCourse_wants_count(mOpus.getCourse_wants_count() + 1);
                    presenter.postTopicWants(mOpus.getShare_id());
                    BottomActionBean bean;
                    BaseBottomActionView topicWantView = vbottomLayout.getActionView(ACTION_TOPIC_WANT_ID);
                    if (topicWantView != null) {
                        bean = topicWantView.getData();
                        // Only a TopicWantBottomActionBean holds the wanted flag; the item is
                        // refreshed either way.
                        if (bean instanceof TopicWantBottomActionBean) {
                            ((TopicWantBottomActionBean) bean).setCourseWanted(true);
                            bean.setCount(mOpus.getCourse_wants_count());
                        }
                    }
                    vbottomLayout.updateActionLayoutItem(ACTION_TOPIC_WANT_ID);
                }
            }
        });
    }

    private void showTopicWantsDialog() {
        final Activity activity = mActivity;
        // Returns early when the activity is finishing, so no alert is shown on a window that is
        // closing.
        if (activity.isFinishing()) {
            return;
        }

        XAlertDialogUtil.myAlertDialog(mActivity,
                XResourcesUtil.getString(R.string.share_course_asked),
                XResourcesUtil.getString(R.string.share_course_asked_title),
                XResourcesUtil.getString(R.string.ok), null,
                XResourcesUtil.getString(R.string.share_how_to_rank),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onUMEvent("clickTutorialButtonOnToast");
                        SeekOpusTutorialActivity.goActivity(mActivity);
                    }
                });
    }

    private void clickShare() {
        EventStatisticsUtil.onUMEvent("clickShareButtonOnOpusDetailsPage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                .pageParam(mOpus.getShare_id())
                .action("点击分享")
                .build());

        // Opens the share window with an extra report entry for this work, then hides the share
        // tip and writes false under SHARE_DETAIL_KEY.
        ShareUtil.getInstance().openShareWindowAddShare(mActivity, mOpus.getSns_share_entity(), false,
                new Shareable[]{new ShareReportShare(mActivity, mOpus.getShare_id())});
        ivShareTips.setVisibility(View.GONE);
        XSharePreferencesUtil.putBoolean("SHARE_DETAIL_KEY", false);
    }

    /**
     * Shows the product tip image at most once across launches: the first call with goods present
     * shows it and sets the flag, and any later call hides it. A missing detail or a count of 0
     * always hides it.
     */
    public void showProductTips() {
        if (mOpus == null) {
            ivProductTips.setVisibility(View.GONE);
            return;
        }
        if (mOpus.getRecommend_goods_count() <= 0) {
            ivProductTips.setVisibility(View.GONE);
            return;
        }

        if (!XSharePreferencesUtil.getBoolean(ALREADY_SHOW_BOTTOM_PRODUCT_TIPS, false)) {
            ivProductTips.setVisibility(View.VISIBLE);
            XSharePreferencesUtil.putBoolean(ALREADY_SHOW_BOTTOM_PRODUCT_TIPS, true);
        } else {
            ivProductTips.setVisibility(View.GONE);
        }
    }
}
