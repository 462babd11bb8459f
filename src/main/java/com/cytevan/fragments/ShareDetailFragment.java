/*
 * Renders the detail header for one shared work inside a pull-to-refresh list. The header shows
 * the author, a cover image or looping video, collect/want-course/share actions, tags and
 * description, similar shares, related courses, an activity banner and a preview of the latest
 * comments. initViewData inflates the header and binds views, setOnListener wires the clicks, and
 * initAllData starts two requests: one for the share detail and one for the comment preview. When
 * the detail arrives it is stored in mShareModel, and initView fills every section from it; the
 * optional success listener fires once and a one-time share tip appears. Collect, want-course and
 * follow actions change mShareModel locally and post to the server. Video playback and the
 * music-stream volume follow the lifecycle and visibility callbacks.
 */
package com.cytevan.fragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.melnerix.xmrzr.TutorialIndexActivity;
import com.google.gson.JsonElement;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.activitys.OpusCommentActivity;
import com.cytevan.community.view.adapters.CollectUsersAdapter;
import com.cytevan.community.view.adapters.OpusCommentAdapter;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.UserListActivity;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.business_center.widgets.popup.shares.ShareReportShare;
import com.cytevan.core.business_center.widgets.popup.shares.base.Shareable;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.GridViewCompat;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.TipScreenPopoverView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.fragments.base.BaseXListViewFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.SimliarSharesAdapter;
import com.cytevan.views.videoviews.XTextureViewOld;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the inherited mActivity and XListView. The list adapter is null, so the list consists
 * only of the mHead header view built in initViewData.
 */
@Deprecated
public class ShareDetailFragment extends BaseXListViewFragment{
    static final String shareAcache = "shareAcache";
    /**
     * Preference key for the share tip. It defaults to true, so the tip shows until dissmissTip
     * writes false, and after that it never shows again for this key.
     */
    static final String SHARE_DETAIL_KEY = "SHARE_DETAIL_KEY";
    RelativeLayout rlAvatar;
    RoundedImageView ivAvatar;
    UserNameView vNickeName;
    TextView tvCreateTime;
    ImageView ivCollect;
    RelativeLayout rlSharedetailCollect;
    RelativeLayout rlSharedetailTopicWant;
    RelativeLayout rlSharedetailTopicShare;
    ImageView ivShareTopicWant;
    ImageView ivSharedetail;
    ImageView ivShareCollect;
    TextView tvShareCollect;
    TextView tvShareTopicWant;
    TextView tvShareDesc;
    TextView tvSharedetailTopicType;
    LinearLayout llSharedetailSimilarTopics;
    GridViewCompat gvCollectUsers;
    ConstraintLayout rlCollectUsers;
    ConstraintLayout clComment;

    RecyclerView rvOpusComments;
    TextView tvCommentMore;
    /**
     * Backing list handed to mCommentAdapter by reference. getOpusComments clears and refills this
     * same instance, so the adapter sees new data after notifyDataSetChanged without being
     * recreated.
     */
    private  List<CommentModel> mCommentData;
    private OpusCommentAdapter mCommentAdapter;

    LinearLayout llSharedetailSimilarShare;
    GridViewCompat gvSharedetailSimilarShare;
    RelativeLayout rlSharedetail;
    XTextureViewOld cvSharedetail;
    ImageView ivVideoIcon;
    ProgressBar pbLoading;
    TextView tvSharedetailBugLink;
    TextView tvFollow;
    LinearLayout llSharedetailActivityBanner;
    ImageView ivSharedetailActivityBanner;

    TextView tvCommentCount;

    /**
     * Stays null until the first detail response. Every click handler checks it before use, and
     * the collect and want actions mutate it in place so the UI updates before the server replies.
     */
    public ShareModel mShareModel;

    /**
     * Set only by initVideo. onResume resumes the player only when this is non-empty, so
     * image-only shares never touch the player there.
     */
    String videoUrl;
    /**
     * Whether the video is currently audible. startVideo forces it to false after muting, and
     * volumeClick flips it on each tap.
     */
    boolean SoundEnabled = false;
    /**
     * Last non-zero music-stream volume, restored when the user unmutes. It starts at 0, so
     * unmuting before any volume was recorded sets the volume to 0.
     */
    int streamVolume = 0;
    /**
     * Identifies the OpusCommentActivity result in onActivityResult.
     */
    private static final int COMMENT_PAGE_REQUEST_CODE = 91;
    private static String PAGENAME = "美图详情";

    /**
     * Stores the id under "shareID". initAllData, the lifecycle logs and onActivityResult all read
     * that argument back, so instances need it set, as done here.
     */
    public static ShareDetailFragment newInstance(String shareID) {
        ShareDetailFragment fragment = new ShareDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareID", shareID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Optional callback receiving the loaded ShareModel. successCallBack keeps it to one call per
     * registration.
     */
    private OnSuccessListener mOnSuccessListener;
    public interface OnSuccessListener {
        void OnSuccess(ShareModel shareModel);
    }

    boolean successCallBack = false;
    boolean startVideo = false;

    /**
     * Resets the once-flag, then fires immediately if a model is already loaded. Otherwise
     * handleShareDetail fires it when the response arrives. Either way the listener runs once per
     * registration, even if the detail is loaded again later.
     */
    public void setOnSuccessListener(OnSuccessListener successListener) {
        mOnSuccessListener = successListener;
        successCallBack = false;
        if (mShareModel != null && mOnSuccessListener != null && !successCallBack) {
            mOnSuccessListener.OnSuccess(mShareModel);
            successCallBack = true;
        }
    }
    View mHead;

    /**
     * An id of "0" skips the request entirely, leaving the header empty. The handler is configured
     * with mShareModel == null, which is true only before a detail has been stored.
     */
    private void getShareDetail(String shareID) {
        if (!shareID.equals("0")) {
            CallbackResponseHandler<ShareModel> shareModelCallbackResponseHandler = new CallbackResponseHandler<ShareModel>(ShareModel.class) {
                @Override
                public void onJsonDataSuccess(ShareModel shareModel) {
                    handleShareDetail(shareModel);
                }
                // Stores the model before initView and the listener so both read the same
                // instance. initTip runs after rendering so the share button exists in the header.
                // A null response is ignored and the previous view is left as it was.
                public void handleShareDetail(ShareModel shareModel){
                    if (shareModel != null) {
                        mShareModel = shareModel;
                        initView(mShareModel);
                        if (mOnSuccessListener != null && !successCallBack) {
                            successCallBack = true;
                            mOnSuccessListener.OnSuccess(shareModel);
                        }
                        initTip();
                    }
                }
            };
            ShareApi.getShare(mActivity, shareID, null, shareModelCallbackResponseHandler.isUserCacheNetwork(mShareModel == null));
        }
    }


    @Override
    public void initViewData(PullToRefreshXListView XListView) {
        // The header is inflated without a parent and added to the list, and every view field
        // below is looked up in it. setOnListener, initView and initTip dereference these fields,
        // so they depend on this method having run.
        mHead = LayoutInflater.from(mActivity).inflate(R.layout.sharedetail_view, null);
        XListView.addHeaderView(mHead);
        rlAvatar = (RelativeLayout) mHead.findViewById(R.id.rl_avatar);
        ivAvatar = (RoundedImageView) mHead.findViewById(R.id.riv_avatar);
        vNickeName = (UserNameView) mHead.findViewById(R.id.unv_name);
        tvCreateTime = (TextView) mHead.findViewById(R.id.tv_create_time);
        ivCollect = (ImageView) mHead.findViewById(R.id.iv_sharedetail_arrow);
        rlSharedetailCollect = (RelativeLayout) mHead.findViewById(R.id.rl_share_collect);
        rlSharedetailTopicWant = (RelativeLayout) mHead.findViewById(R.id.rl_share_topic_want);
        rlSharedetailTopicShare = (RelativeLayout) mHead.findViewById(R.id.rl_share_topic_share);
        ivShareTopicWant = (ImageView) mHead.findViewById(R.id.iv_share_topic_want);
        ivSharedetail = (ImageView) mHead.findViewById(R.id.iv_sharedetail);
        ivShareCollect = (ImageView) mHead.findViewById(R.id.iv_share_collect);
        tvShareCollect = (TextView) mHead.findViewById(R.id.tv_share_collect);
        tvShareTopicWant = (TextView) mHead.findViewById(R.id.tv_share_topic_want);
        tvShareDesc = (TextView) mHead.findViewById(R.id.tv_share_desc);
        tvSharedetailTopicType = (TextView) mHead.findViewById(R.id.tv_sharedetail_topic_type);
        llSharedetailSimilarTopics = (LinearLayout) mHead.findViewById(R.id.ll_sharedetail_similar_topics);
        gvCollectUsers = (GridViewCompat) mHead.findViewById(R.id.gv_collect_users);
        rlCollectUsers = (ConstraintLayout) mHead.findViewById(R.id.rl_sharedetail_collect_users);
        clComment = (ConstraintLayout) mHead.findViewById(R.id.comment_layout);
        // The cover starts as a square at screen width. initView later replaces its layout params
        // using the cover's aspect ratio.
        ivSharedetail.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, XScreenUtil.getScreenWidth()));
        llSharedetailSimilarShare = (LinearLayout) mHead.findViewById(R.id.ll_sharedetail_similar_share);
        gvSharedetailSimilarShare = (GridViewCompat) mHead.findViewById(R.id.gv_sharedetail_similar_share);
        rlSharedetail = (RelativeLayout) mHead.findViewById(R.id.rl_sharedetail);
        cvSharedetail = (XTextureViewOld) mHead.findViewById(R.id.cv_sharedetail);
        ivVideoIcon = (ImageView) mHead.findViewById(R.id.iv_video_icon);
        pbLoading = (ProgressBar) mHead.findViewById(R.id.pb_video_loading);
        tvSharedetailBugLink = (TextView) mHead.findViewById(R.id.tv_sharedetail_bug_link);
        tvFollow = (TextView) mHead.findViewById(R.id.tv_follow);
        llSharedetailActivityBanner = (LinearLayout) mHead.findViewById(R.id.ll_sharedetail_activity_banner);
        ivSharedetailActivityBanner = (ImageView) mHead.findViewById(R.id.iv_sharedetail_activity_banner);

        tvCommentCount = (TextView) mHead.findViewById(R.id.tv_rl_opus_comment);
        // rlOpusComment is declared further down and receives its click listener in
        // initCommentCount.
        rlOpusComment = (RelativeLayout) mHead.findViewById(R.id.rl_opus_comment);

        // Must follow the inflation because it looks views up in mHead. It also creates
        // mCommentData and mCommentAdapter, which getOpusComments later fills.
        initOpusCommentLayout();

    }

    RelativeLayout rlOpusComment;
    @Override
    public void setOnListener() {
        // Runs only after the login check succeeds, and toggles the collected state
        // optimistically. When uncollecting, the entry whose uid matches the current user is
        // removed, the count is decremented and the delete request is sent. When collecting, the
        // count is incremented and the post is sent; the collector list is refreshed from the
        // server reply in toCollected. RESULT_OK tells the hosting activity something changed, and
        // initCollectedView redraws before any reply arrives.
        rlSharedetailCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        if (mShareModel != null) {
                            if (mShareModel.isCollected()) {  // 取消收藏
                                //要移除的用户
                                UserModel mRemovedUser = null;
                                mShareModel.setCollected(false);
                                //寻找当前的用户
                                for(UserModel user : mShareModel.getCollect_users()){
                                    // Null entries are skipped. If several entries share the uid,
                                    // the last one found is removed, and only that one.
                                    if(user!=null&&user.getUid().equals(UserDataUtil.getInstance().getUserData().getUid())){
                                        mRemovedUser = user;
                                    }
                                }
                                //移除当前用户
                                if(mRemovedUser!=null){
                                    mShareModel.getCollect_users().remove(mRemovedUser);
                                }
                                mShareModel.setCollect_count(mShareModel.getCollect_count() - 1);
                                delectCollected(mShareModel.getShare_id());
                            } else {
                                EventStatisticsUtil.onEvent("clickCollectButtonAtOpusDetailsPage", "opusId", mShareModel.getShare_id());
                                mShareModel.setCollected(true);
                                mShareModel.setCollect_count(mShareModel.getCollect_count() + 1);
                                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击收藏").build());
                                toCollected(mShareModel.getShare_id());
                            }
                            mActivity.setResult(Activity.RESULT_OK);
                            initCollectedView(mShareModel);
                        }
                    }
                });
            }
        });
        // With course_status 2 the button opens the corresponding course, when present, without a
        // login check. This matches the read-course icon initView shows for that status. For any
        // other status the login is checked first: a course already wanted only shows the dialog
        // again, and otherwise the want is posted and the state updates on success.
        rlSharedetailTopicWant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareModel != null) {
                    if(mShareModel.getCourse_status() != 2){
                        UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                            @Override
                            public void LoginSuccess() {
                                if (mShareModel.isCourse_wanted()) {
                                    showDialog();
                                } else {
                                    EventStatisticsUtil.onEvent("clickRequestButtonAtOpusDetailsPage", "shareId", mShareModel.getShare_id());
                                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击求教程").build());
                                    postTopicWants(mShareModel.getShare_id());
                                }
                            }
                        });
                    }else{
                        if(mShareModel.corresponding_course != null) {
                            CourseDetailActivity.goActivity(mActivity,mShareModel.corresponding_course.getCourse_id());
                        }
                    }
                }
            }
        });
        // Opens the share window with the share entity and an extra report entry built from the
        // share id. It also dismisses the tip, which stores the preference so the tip does not
        // return.
        rlSharedetailTopicShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareModel != null) {
                    EventStatisticsUtil.onUMEvent("clickShareButtonOnOpusDetailsPage");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击分享").build());
                    ShareUtil.getInstance().openShareWindowAddShare(mActivity, mShareModel.getSns_share_entity(), false, new Shareable[]{new ShareReportShare(getActivity(), mShareModel.getShare_id())});
                    dissmissTip();
                }
            }
        });
        // Opens the image viewer on a one-item list holding the cover, at index 0. For video
        // shares initView clears this listener, so the tap reaches the video's touch handling
        // instead.
        ivSharedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareModel != null) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击查看大图").isOutpoint("1").build());
                    EventStatisticsUtil.onUMEvent("clickViewLargeImgOnOpusDetailsPage");
                    List<ImageCollectionModel> imageCollections = new ArrayList<>();
                    imageCollections.add(mShareModel.getCover());
                    ImageLookActivity.goActivity(mActivity, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_save, imageCollections).setOpusID(mShareModel.getShare_id()));
                }
            }
        });
        // The arrow opens the full collector list for this share.
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareModel != null) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击收藏").build());
                    UserListActivity.goActivity(mActivity, UserListType.ShareCollectors, mShareModel.getShare_id());
                }
            }
        });
        // Returning true consumes every event, so individual avatar cells never get their own
        // clicks. Only ACTION_UP navigates, which makes a whole press-and-release count as one tap
        // on the collector list.
        gvCollectUsers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (mShareModel != null) {
                            UserListActivity.goActivity(mActivity, UserListType.ShareCollectors, mShareModel.getShare_id());
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        rlAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareModel != null) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击作者").isOutpoint("1").build());
                    OtherUserActivity.goActivity(mActivity, mShareModel.getUser().getUid());
                }
            }
        });
        // Each ACTION_DOWN toggles the sound. Returning false lets the video view still handle the
        // rest of the gesture.
        cvSharedetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        volumeClick();
                        break;
                }
                return false;
            }
        });
        // Visible only when a reference exists (see initView). It routes through RouteProxy using
        // the reference's app route, and logs that route with the page hit.
        tvSharedetailBugLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareModel!=null&&mShareModel.reference!=null){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击图片上标签")
                            .actionParam("app_route", mShareModel.reference.getApp_route()).isOutpoint("1").time(System.currentTimeMillis()).build());
                    EventStatisticsUtil.onUMEvent("clickGoodsLinkOnOpusDetailsPage");
                    RouteProxy.goActivity(mActivity,mShareModel.reference.getApp_route());
                }
            }
        });
        // The UM event is logged before the login check, so it counts taps even when login is not
        // completed.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickFollowButtonOnOpusDetails");
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        if (mShareModel!=null){
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击关注").build());
                            postFollow();
                        }
                    }
                });
            }
        });
        // Logs the banner id for both trackers, then follows the banner's app route.
        ivSharedetailActivityBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareModel!=null&&mShareModel.activity_banner!=null){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击活动广告")
                            .actionParam("banner_id", mShareModel.activity_banner.banner_id).isOutpoint("1").time(System.currentTimeMillis()).build());
                    EventStatisticsUtil.onEvent("clickBanner","bannerLocation",PAGENAME,"bannerId",mShareModel.activity_banner.banner_id);
                    RouteProxy.goActivity(mActivity,mShareModel.activity_banner.getApp_route());
                }
            }
        });
    }

    /**
     * Requires mShareModel to be non-null; both callers check it first. On success it applies the
     * same visibility swap initView uses for friends: the follow button is hidden and the create
     * time is shown.
     */
    private void postFollow() {
        UserApi.postUserFollowers(mActivity, mShareModel.getUser().getUid(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement jsonElement) {
                handleFollowSuccess(jsonElement);
            }

            public void handleFollowSuccess(JsonElement jsonElement){
                tvFollow.setVisibility(View.GONE);
                tvCreateTime.setVisibility(View.VISIBLE);
                XToastUtil.showToast(R.string.share_followed);
            }
        });
    }

    /**
     * Reads the current music volume and remembers it only when non-zero, so a mute never
     * overwrites the level to return to. Example: volume 7 and SoundEnabled false sets the volume
     * to 7 and shows the open icon; the next tap stores 7 again, then sets 0 and shows the closed
     * icon.
     */
    void volumeClick() {
        //先记录当前音量.判断一下是否为0
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamVolumeNew = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (streamVolumeNew != 0) {
            streamVolume = streamVolumeNew;
        }
        if (SoundEnabled) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            ivVideoIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.btn_audio_close));
        } else {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
            ivVideoIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.btn_audio_open));
        }
        SoundEnabled = !SoundEnabled;
        ivVideoIcon.setVisibility(View.VISIBLE);
        // The icon appears at full opacity instantly, stays for 1000 ms, then fades out over 1000
        // ms. Every tap restarts this two-second cue.
        ObjectAnimator o = ObjectAnimator.ofFloat(ivVideoIcon, "alpha", new float[]{0F, 1F}).setDuration(0);
        o.start();
        ObjectAnimator o1 = ObjectAnimator.ofFloat(ivVideoIcon, "alpha", new float[]{1F, 0F}).setDuration(1000);
        o1.setStartDelay(1000);
        o1.start();
    }


    @Override
    public void initAllData() {
        // Pull-to-refresh and load-more are disabled, so the detail and comments load once here;
        // later updates come only from actions and from onActivityResult.
        XListView.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.BOTH);
        XListView.setAdapter(null);
        getShareDetail(getArguments().getString("shareID"));
        getOpusComments(getArguments().getString("shareID"));

    }

    //提示前往
    TipScreenPopoverView tipScreenPopoverView;

    /**
     * Shows the tip only if no popover exists yet in this fragment and the preference is still
     * true. Display is posted 100 ms later so rlSharedetailTopicShare has been laid out before its
     * frame is measured. The left margin is one twelfth of the screen width, for example -90 px on
     * a 1080 px screen.
     */
    void initTip() {
        if (tipScreenPopoverView == null && XSharePreferencesUtil.getBoolean(SHARE_DETAIL_KEY, true)) {
            if (tipScreenPopoverView == null) {
                tipScreenPopoverView = new TipScreenPopoverView(mActivity, R.drawable.share_share_tip, new Point(XResourcesUtil.getDimensionPixelSize(R.dimen.dp300), XResourcesUtil.getDimensionPixelSize(R.dimen.dp75)), false);
            }
            rlSharedetailTopicShare.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipScreenPopoverView.setMargin(-XScreenUtil.getScreenWidth() / 12, 0);
                    tipScreenPopoverView.showPopoverFromRectInViewGroup((ViewGroup) mHead.findViewById(R.id.rl_main), TipScreenPopoverView.getFrameForView(rlSharedetailTopicShare), 1);
                }
            }, 100);
            tipScreenPopoverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmissTip();
                }
            });
        }
    }

    /**
     * Writes false only when a popover was created. Sharing before the tip ever appeared therefore
     * leaves the preference unchanged.
     */
    void dissmissTip() {
        if (tipScreenPopoverView != null) {
            tipScreenPopoverView.dismissPopover();
            XSharePreferencesUtil.put(SHARE_DETAIL_KEY, false);
        }
    }

    /**
     * 求教程后弹出提示对话框
     */
    private void showDialog() {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        // The supplied callback logs an event and opens TutorialIndexActivity with the argument 4.
        if(!mActivity.isFinishing()){
            XAlertDialogUtil.myAlertDialog(mActivity, XResourcesUtil.getString(R.string.share_course_asked), XResourcesUtil.getString(R.string.share_course_asked_title), XResourcesUtil.getString(R.string.ok), null, XResourcesUtil.getString(R.string.share_how_to_rank), new XAlertDialogUtil.Callback() {
                @Override
                public void getCallback() {
                    EventStatisticsUtil.onUMEvent("clickTutorialButtonOnToast");
                    TutorialIndexActivity.goActivity(mActivity,4);
                }
            });
        }
    }

    /**
     * The optimistic count and flag set by the click handler are kept. From the reply, only the
     * collector list is copied into mShareModel before redrawing, and the response is ignored if
     * either model is null.
     */
    private void toCollected(String shareID) {
        CallbackResponseHandler<ShareModel> shareModelCallbackResponseHandler = new CallbackResponseHandler<ShareModel>(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(ShareModel shareModel) {
                handleCollected(shareModel);
            }

            public void handleCollected(ShareModel shareModel){
                if (shareModel != null&&mShareModel!=null) {
                    mShareModel.setCollect_users(shareModel.getCollect_users());
                    initCollectedView(mShareModel);
                    XToastUtil.showToast(R.string.collect_toast);
                }
            }

        };
        UserApi.postCollectShare(mActivity, shareID, shareModelCallbackResponseHandler);
    }


    /**
     * Unlike collecting, the wanted flag and count change only after the server succeeds. The full
     * initView re-render re-applies every section, including the video setup for video shares.
     */
    private void postTopicWants(String shareID) {
        UserApi.postTopicWants(mActivity, shareID, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement data) {
                handleTopicWantsSuccess(data);
            }

            public void handleTopicWantsSuccess(JsonElement data){
                showDialog();
                if (mShareModel != null) {
                    mShareModel.setCourse_wanted(true);
                    mShareModel.setCourse_wants_count(mShareModel.getCourse_wants_count() + 1);
                    initView(mShareModel);
                }
            }

        });
    }

    /**
     * The local model was already updated by the click handler, so success only shows a toast.
     */
    private void delectCollected(String shareID) {
        UserApi.deleteCollectShare(mActivity, shareID, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement jsonObject) {
                handleDelectCollectedSuccess(jsonObject);
            }

            public void handleDelectCollectedSuccess(JsonElement jsonObject){
                XToastUtil.showToast(R.string.collect_cancel_toast);
            }
        });
    }

    /**
     * Does nothing until both a model and the list exist. Every section is rewritten on each call,
     * so it can be called again after any change to mShareModel.
     */
    private void initView(final ShareModel shareModel) {
        if (shareModel != null && XListView != null) {
            vNickeName.setText(shareModel.getUser().getNickname());
            // The name badge icon is set only when present, so an earlier icon on vNickeName stays
            // if a later model has none.
            if(!XTextUtil.isEmpty(shareModel.getUser().getCpmaModel().getIcon())){
                vNickeName.setImageUrl(shareModel.getUser().getCpmaModel().getIcon(), false);
            }
            tvCreateTime.setText(TimeUtil.getTimeString((long) shareModel.getCreate_time()));
            // For any status other than 2, the pressed or normal icon reflects whether the user
            // already asked for a course, and the count is formatted into the share_count_color
            // template. Status 2 shows the read-course icon with an empty count.
            if (shareModel.getCourse_status() != 2) {
                if (shareModel.isCourse_wanted()) {
                    ivShareTopicWant.setImageResource(R.drawable.ico_tutorial_want_press);
                } else {
                    ivShareTopicWant.setImageResource(R.drawable.ico_tutorial_want_normal);
                }
                tvShareTopicWant.setText(Html.fromHtml(XResourcesUtil.getString(R.string.share_count_color, XResourcesUtil.getString(R.string.share_seeking_course), shareModel.getCourse_wants_count())));
            } else {
                ivShareTopicWant.setImageResource(R.drawable.ico_read_tutorial);
                tvShareTopicWant.setText(Html.fromHtml(XResourcesUtil.getString(R.string.share_count_color, "看教程", "")));
            }
            // Height is the screen width scaled by the cover's height-to-width ratio. The same
            // height is applied to the container, the cover image and the video view so they stay
            // aligned.
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (XScreenUtil.getScreenWidth() * (shareModel.getCover().getL().getHeight() / shareModel.getCover().getL().getWidth())));


            rlSharedetail.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (XScreenUtil.getScreenWidth() * (shareModel.getCover().getL().getHeight() / shareModel.getCover().getL().getWidth()))));
            ivSharedetail.setLayoutParams(layoutParam);
            cvSharedetail.setLayoutParams(layoutParam);
            initCollectedView(shareModel);
            if (shareModel.getSimilar_shares().isEmpty()) {
                llSharedetailSimilarShare.setVisibility(View.GONE);
            } else {
                llSharedetailSimilarShare.setVisibility(View.VISIBLE);
            }
            // Rows are the number of similar shares divided by 3, rounded up: 7 items give 7 % 3 =
            // 1 and (7 + 3 - 1) / 3 = 3 rows, while 6 items give 2. Each row is one third of the
            // screen width minus the dp30 dimension, so the grid height fits square three-column
            // cells.
            if (shareModel.getSimilar_shares().isEmpty()) {
                llSharedetailSimilarShare.setVisibility(View.GONE);
            } else {
                llSharedetailSimilarShare.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = gvSharedetailSimilarShare.getLayoutParams();
                int similarCount = shareModel.getSimilar_shares().size() % 3;
                int rowNumber = 0;
                if (similarCount == 0) {
                    rowNumber = shareModel.getSimilar_shares().size() / 3;
                } else {
                    rowNumber = (shareModel.getSimilar_shares().size() + 3 - similarCount) / 3;
                }
                layoutParams.height = rowNumber * ((XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp30)) / 3);
                gvSharedetailSimilarShare.setLayoutParams(layoutParams);
                SimliarSharesAdapter simliarSharesAdapter = new SimliarSharesAdapter(mActivity, shareModel.getSimilar_shares());
                // The adapter is given the current share id alongside the similar list.
                simliarSharesAdapter.setId(shareModel.getShare_id());
                gvSharedetailSimilarShare.setAdapter(simliarSharesAdapter);
            }

            initTagsAndDesc(shareModel);

            initCommentCount(shareModel);

            //相关教程和相似教程
            if (shareModel.corresponding_course != null || !shareModel.getSimilar_courses().isEmpty()) {
                initRelatedTopics(shareModel.corresponding_course, shareModel.similar_courses);
            }

            // Videos need API 16 or later; older devices fall back to the static cover. The cover
            // stays visible under the video, the progress bar shows until the player reports
            // ready, and the cover click is removed.
            if (shareModel.video_url != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ivSharedetail.setVisibility(View.VISIBLE);
                cvSharedetail.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.VISIBLE);
                ivVideoIcon.setVisibility(View.INVISIBLE);
                ivSharedetail.setOnClickListener(null);
                initVideo(shareModel.getVideo_url());
            } else {
                ivSharedetail.setVisibility(View.VISIBLE);
                cvSharedetail.setVisibility(View.GONE);
                pbLoading.setVisibility(View.GONE);
                ivVideoIcon.setVisibility(View.GONE);
            }
            // Shows the reference text and logs an impression each time initView runs with a
            // reference.
            if (shareModel.reference != null) {
                tvSharedetailBugLink.setVisibility(View.VISIBLE);
                tvSharedetailBugLink.setText(shareModel.getReference().getText());
                EventStatisticsUtil.onEvent("showGoodsLinkOnOpusDetail","shareId",shareModel.getShare_id());
            } else {
                tvSharedetailBugLink.setVisibility(View.GONE);
            }
            //判断是否关注
            if(!shareModel.getUser().is_friend()&&!shareModel.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())){
                tvFollow.setVisibility(View.VISIBLE);
                tvCreateTime.setVisibility(View.GONE);
            }else{
                tvFollow.setVisibility(View.GONE);
                tvCreateTime.setVisibility(View.VISIBLE);
            }
            //活动广告
            if(shareModel.activity_banner!=null){
                // Banner height is a quarter of the screen width minus the dp30 dimension.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp30)) /4 );
                ivSharedetailActivityBanner.setLayoutParams(layoutParams);
                ImageLoaderUtil.getInstance().displayImage(shareModel.getActivity_banner().getImage(),ivSharedetailActivityBanner);
                llSharedetailActivityBanner.setVisibility(View.VISIBLE);
            }else{
                llSharedetailActivityBanner.setVisibility(View.GONE);
            }
            //判断是否为认证用户


            UserDataUtil.getInstance().imageAvatarToRoundView(shareModel.getUser().getAvatar().getM().getUrl(), ivAvatar,shareModel.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
            // Loads the cover at the size stored under getL, the same entry whose dimensions sized
            // the views above.
            ImageLoaderUtil.getInstance().displayImage(shareModel.getCover().getL().getUrl(), ivSharedetail);
        }

    }

    /**
     * 开始播放
     */
    public void startVideo() {
        // Can be called from outside. It acts only when a video share is loaded, the view exists,
        // nothing is playing yet and the API level is 16 or more. The current music volume is
        // saved into streamVolume before muting, so the first tap on the video restores it.
        if (mShareModel != null && mShareModel.video_url != null && cvSharedetail != null && !cvSharedetail.isPlaying() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ivVideoIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.btn_audio_close));
            SoundEnabled = false;
            if (getContext() != null) {
                streamVolume = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
                ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            }
            cvSharedetail.preparePlayer(true);
        }
    }

    /**
     * 设置是否需要自动播放视频
     */
    public void initStartVideo(boolean startV) {
        // Only affects playback if set before initVideo runs, because initVideo checks the flag
        // once when the detail is rendered.
        startVideo = startV;
    }

    /**
     * Makes the texture view transparent and sets the path. The ready listener hides the progress
     * bar, and auto-start happens here when startVideo was requested. Looping is enabled
     * afterwards.
     */
    private void initVideo(String url) {
        videoUrl = url;
        cvSharedetail.setVisibility(View.VISIBLE);
        cvSharedetail.setBackgroundColor(0x00000000);
        cvSharedetail.setVideoPath(url);
        cvSharedetail.setOnEventPlayerListener(new XTextureViewOld.OnEventPlayerListener() {
            @Override
            public void onReady() {
                pbLoading.setVisibility(View.GONE);
            }
        });
        if(startVideo) {
            startVideo();
        }
        cvSharedetail.setLooping(true);
    }

    /**
     * The icon and count text follow the model's collected flag and count. The collector grid is
     * hidden for an empty list, otherwise it gets a fresh adapter on each call.
     */
    private void initCollectedView(ShareModel shareModel) {
        if (shareModel.isCollected()) {
            ivShareCollect.setImageResource(R.drawable.ico_collect_press);
        } else {
            ivShareCollect.setImageResource(R.drawable.ico_collect_normal);
        }
        tvShareCollect.setText(Html.fromHtml(XResourcesUtil.getString(R.string.share_count_color, XResourcesUtil.getString(R.string.share_collect), shareModel.getCollect_count())));
        if (shareModel.getCollect_users().isEmpty()) {
            rlCollectUsers.setVisibility(View.GONE);
        } else {
            rlCollectUsers.setVisibility(View.VISIBLE);
            gvCollectUsers.setAdapter(new CollectUsersAdapter(mActivity, shareModel.getCollect_users()));
        }
    }

    /**
     * If both a corresponding course and similar courses exist, the second branch clears the
     * container and overwrites the title. Only the similar list remains, under the similarity
     * title. A thin divider row of dp0_1 height is always appended last.
     */
    private void initRelatedTopics(CourseModel model, List<CourseModel> courseModels) {
        tvSharedetailTopicType.setVisibility(View.VISIBLE);
        llSharedetailSimilarTopics.setVisibility(View.VISIBLE);
        if (model != null) {
            tvSharedetailTopicType.setText(R.string.share_style_course);
            llSharedetailSimilarTopics.removeAllViews();
            initTopicItem(model, true);
        }
        if (courseModels != null && !courseModels.isEmpty()) {
            tvSharedetailTopicType.setText(R.string.share_similarity_course);
            llSharedetailSimilarTopics.removeAllViews();
            for (CourseModel topic : courseModels) {
                initTopicItem(topic, false);
            }
        }
        TextView tv = new TextView(mActivity);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, XResourcesUtil.getDimensionPixelSize(R.dimen.dp0_1)));
        tv.setBackgroundColor(0xFFDDDDDD);
        llSharedetailSimilarTopics.addView(tv);
    }

    /**
     * Inflates one course row with its medium cover, title and view count plus a fixed suffix. The
     * row is appended to the container, then its click target is attached.
     */
    private void initTopicItem(CourseModel model, boolean isCourse) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.photo_adapt_related_topics, null);
        TextView tvTopicName = (TextView) view.findViewById(R.id.tv_topic_name);
        TextView tvTopicViewCount = (TextView) view.findViewById(R.id.tv_topicview_count);
        ImageView ivTopic = (ImageView) view.findViewById(R.id.iv_topic);
        ImageLoaderUtil.getInstance().displayImage(model.getFront_cover().getM().getUrl(), ivTopic);
        tvTopicName.setText(model.getTitle());
        tvTopicViewCount.setText(model.getView_count()+"次观看");
        llSharedetailSimilarTopics.addView(view);
        toTopicActivity(view, model.getCourse_id(), isCourse);
    }

    /**
     * isCourse only chooses which event is logged; both cases open the course detail by id.
     */
    private void toTopicActivity(View view, final String id, final boolean isCourse) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCourse) {
                    EventStatisticsUtil.onUMEvent("clickCorrespondingCourseOnOupsDetailPage");
                } else {
                    EventStatisticsUtil.onUMEvent("clickRecommendedCourseOnOupsDetailPage");
                }
                CourseDetailActivity.goActivity(mActivity,id);
            }
        });
    }


    /**
     * ******************************场景切换时页面的处理******************************************
     */
    @Override
    public void onDestroy() {
        // Releases the player when the fragment is destroyed; the view may be null if the header
        // was never built.
        super.onDestroy();
        XLogUtil.log().e("onDestroy");
        if (cvSharedetail != null ) {
            cvSharedetail.releasePlayer();
        }
    }

    @Override
    public void onPause() {
        // Pauses the video; setUserVisibleHint also calls this when the page is hidden.
        super.onPause();
        XLogUtil.log().e("share==pause" + getArguments().getString("shareID"));
        if(cvSharedetail != null ) {
            cvSharedetail.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes only when a video URL was set, so image-only shares skip the player.
        super.onResume();
        XLogUtil.log().e("share==onResume" + getArguments().getString("shareID"));
        if (cvSharedetail != null && (!XTextUtil.isEmpty(videoUrl))) {
            cvSharedetail.resume();
        }
    }

    /**
     * 判断当前Fragment是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls this fragment's onResume and onPause, including their super calls, directly. A
        // page that becomes visible or hidden in a pager therefore resumes or pauses its video
        // even while the fragment itself stays resumed.
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            XLogUtil.log().e("share==show" + getArguments().getString("shareID"));
            onResume();
        } else {
            XLogUtil.log().e("share==hidd" + getArguments().getString("shareID"));
            onPause();
        }
    }


    /**
     * 初始化评论部分的相关layout和adapter
     */
    private void initOpusCommentLayout(){
        // The adapter starts on the empty mCommentData list that getOpusComments later fills.
        rvOpusComments = (RecyclerView) mHead.findViewById(R.id.rv_opus_comments);
        tvCommentMore = (TextView) mHead.findViewById(R.id.tv_comments_more);
        // Opens the full comment screen with the keyboard flag true; the result comes back through
        // onActivityResult.
        tvCommentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickAllCommentOnOpusDetailsPage");
                goToOpusComments(mShareModel.getShare_id(),true);
            }
        });
        mCommentData = new ArrayList<>();
        mCommentAdapter = new OpusCommentAdapter(getContext(),mCommentData,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvOpusComments.setLayoutManager(linearLayoutManager);

        // Adapter positions 0 and 1 get a 10 dp bottom gap and no top gap, while later positions
        // keep default offsets. With the three-item preview, the gaps fall only between the first
        // and second and between the second and third comments.
        rvOpusComments.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int dividerHeight = XDensityUtil.dp2px(getContext(), 10);
                int itemPosition = parent.getChildAdapterPosition(view);
                if(itemPosition == 0 || itemPosition == 1){
                    outRect.top = 0;
                    outRect.bottom = dividerHeight;
                }
            }
        });
        rvOpusComments.setAdapter(mCommentAdapter);
    }

    private void getOpusComments(String shareID){
        XLogUtil.log().d("getComments");
        // Reads from the network only, writes no cache and shows no error toast, so failures just
        // leave an empty preview. The request passes 0 and 3, matching the "more" link that
        // getOpusCommentCount shows only above three comments.
        RxRetrofit.Builder.newBuilder(getContext())
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(ShareApi.getOpusComments(shareID,0,3))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The result is cast unchecked to a comment list; fillComments replaces
                        // the preview's contents with it.
                        List<CommentModel> commentModels = (List<CommentModel>) o;
                        fillComments(commentModels);
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // On an error or when nothing is found, the list is cleared so stale
                        // comments disappear after a refresh.
                        mCommentData.clear();
                    }

                    @Override
                    protected void onDataNotFound() {
                        mCommentData.clear();
                    }

                    private void fillComments(List<CommentModel> comments) {
                        mCommentData.clear();
                        mCommentData.addAll(comments);
                    }
                    @Override
                    protected void onFinally() {
                        // Notifies the adapter whatever the outcome, so cleared or refilled data
                        // is always redrawn.
                        super.onFinally();
                        mCommentAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Span that forwards clicks to a listener. updateDrawState sets only the color and does not
     * call super, so the text is drawn in main_color or a given color with no default link
     * underline.
     */
    class ClickListenerSpan extends ClickableSpan {
        private int textColor = XResourcesUtil.getColor(R.color.main_color);
        private final View.OnClickListener clickListener;

        public ClickListenerSpan(View.OnClickListener listener) {
            clickListener = listener;
        }

        public ClickListenerSpan(View.OnClickListener listener, int color) {
            clickListener = listener;
            textColor = color;
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
        }
    }
    private void initTagsAndDesc(ShareModel shareModel){
        // The description appears when the trimmed content is non-empty or there are tags. The
        // text is each tag as "#name " followed by the trimmed content with faces replaced.
        // Example: tags a and b with content "hi" give "#a #b hi", and "#b " spans 3 to 6.
        if (!TextUtils.isEmpty(shareModel.getContent().trim()) || !shareModel.getTags().isEmpty()) {
            tvShareDesc.setVisibility(View.VISIBLE);
            StringBuilder tagBuilder = new StringBuilder();
            for (TagModel tag : shareModel.getTags()) {
                tagBuilder.append("#" + tag.getName() + " ");
            }
            tagBuilder.append(XFacesUtil.replace(shareModel.getContent().trim()).toString());
            SpannableStringBuilder sb = new SpannableStringBuilder(tagBuilder);
            for (final TagModel tag : shareModel.getTags()) {
                String tagName = "#" + tag.getName() + " ";
                // indexOf finds the first occurrence, so two tags with the same name both span the
                // first copy. Tags precede the content, so face replacement cannot shift their
                // offsets.
                int index = tagBuilder.indexOf(tagName);
                sb.setSpan(new ClickListenerSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(mShareModel.getShare_id()).action("点击美图标签").actionParam("tag_name", tag.getName()).isOutpoint("1").build());
                        ShareSearchResultActivity.goActivity(mActivity,tag.getName());
                    }
                }), index, index + tagName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvShareDesc.setText(sb);
            tvShareDesc.setFocusable(true);
            // The link movement method plus focusability make the tag spans respond to taps.
            tvShareDesc.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
        } else {
            tvShareDesc.setVisibility(View.GONE);
        }
    }

    private void initCommentCount(ShareModel shareModel){
        // The count comes from the share detail; getOpusCommentCount later rewrites it after
        // comments change.
        tvCommentCount.setText("评论 " + shareModel.getComment_count());
        rlOpusComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickCommentButtonOnOpusDetailsPage");
                goToOpusComments(mShareModel.getShare_id(),true);
            }
        });
    }
    /**
     * Runs after returning from the comment screen with RESULT_OK; an id of "0" skips it. Any
     * count above 0 shows the comment block and sets the description's minimum height to 20 dp,
     * otherwise 40 dp. The "more" link appears only above three comments.
     */
    private void getOpusCommentCount(String shareID){
        XLogUtil.log().i("getOpusCommentCount");
        if (!shareID.equals("0")) {
            CallbackResponseHandler<ShareModel> shareModelCallbackResponseHandler = new CallbackResponseHandler<ShareModel>(ShareModel.class) {
                @Override
                public void onJsonDataSuccess(ShareModel shareModel) {
                    handleCommentCount(shareModel);
                }

                public void handleCommentCount(ShareModel shareModel){
                    if (shareModel != null) {
                        tvCommentCount.setText("评论 " + shareModel.getComment_count());
                        clComment.setVisibility(shareModel.getComment_count() > 0 ? View.VISIBLE : View.GONE);
                        tvShareDesc.setMinHeight(XDensityUtil.dp2px(shareModel.getComment_count() > 0 ? 20f : 40f));
                        tvCommentMore.setVisibility(shareModel.getComment_count() > 3 ? View.VISIBLE : View.GONE);
                    }
                }
            };
            ShareApi.getShareCommentCount(mActivity, shareID,null, shareModelCallbackResponseHandler);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the comment screen refreshes both the count and the three-item
        // preview; other results only log.
        switch (requestCode){
            case COMMENT_PAGE_REQUEST_CODE:
                if(resultCode== Activity.RESULT_OK){
                    XLogUtil.log().i("onActivityResult COMMENT_PAGE_REQUEST_CODE ,RESULT_OK");
                    String shareID = getArguments().getString("shareID");
                    getOpusCommentCount(shareID);
                    getOpusComments(shareID);
                }else{
                    XLogUtil.log().i("onActivityResult COMMENT_PAGE_REQUEST_CODE ,NOT RESULT OK");
                }
                break;
            default:
                break;
        }
    }

    private void goToOpusComments(String shareID,boolean shouldOpenKeyboard){
        // Sends the share id and the keyboard flag as extras. Starting it for a result is what
        // routes the return through COMMENT_PAGE_REQUEST_CODE in onActivityResult.
        Intent intent = new Intent(getContext(), OpusCommentActivity.class);
        intent.putExtra("opus_id_extra",shareID);
        intent.putExtra("opus_need_to_open_keyboard_extra",shouldOpenKeyboard);
        startActivityForResult(intent,COMMENT_PAGE_REQUEST_CODE);
    }
}
