/*
 * Feeds a RecyclerView with the detail screen of one opus. The rows are a cover (a still image or
 * a looping video), the author row with description and tags, a comments block, an activity
 * banner, a course strip, and up to eight similar opuses framed by a header row and a footer row.
 * initPosition rebuilds mPositionIndex, the ordered list of row codes, from the current ShareModel
 * and comment list; getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all
 * read that list. The inner view holders bind by calling back into the adapter's init methods,
 * which share mOpus, mOpusId, one TXLivePlayer and mCoverHolder. Follow, collect and open-comments
 * actions go out through OpusOperationsListener, while the host drives playback with playVideo,
 * resumeVideo, pauseVideo and releaseVideo.
 */
package com.cytevan.views.adapters;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.factorys.RecruitmentSlotUtil;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.smallbang.SmallBang;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.OpusSimpleCommentView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpusDetailAdapter extends RecyclerView.Adapter {
    public static final String SHARE_DETAIL_KEY = "SHARE_DETAIL_KEY";
    public static final String TAG = "OpusDetailAdapter";
    /**
     * 展示顺序，根据以下枚举值的前后顺序进行展示
     * 另：这里做常量是为了getItemViewType方法返回值使用。
     */
    public static final int COVER = 91;
    /**
     * Row codes stay below 100 so that getItemViewType and getOpusPositionByRecyclerViewPosition
     * can tell them apart from the similar-opus codes, which start at SIMILAR_OPUS.
     */
    public static final int USER_PROFILE = 92;
    public static final int COMMENTS = 93;
    public static final int ACTIVITY_BANNER = 94;
    public static final int SIMILAR_COURSE = 95;
    public static final int SIMILAR_OPUS_HEADER = 96;
    public static final int SIMILAR_OPUS_FOOTER = 98;
    /**
     * 相似美图数据，选用9700起始值，每增加一条数据则此按对应数量递增。
     */
    public static final int SIMILAR_OPUS = 9700;
    /**
     * Page name attached to most tracking events sent from this adapter.
     */
    private static String PAGENAME = "美图详情";
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ShareModel mOpus;
    private Activity mActivity;
    private OpusOperationsListener mOpusOperationListener;
    private String mOpusId;
    private SmallBang mSmallBang;
    private int mCoverHeight;
    private String mCoverUrl = "";
    private TXLivePlayer livePlayer;
    private TXCloudVideoView mVideoView;
    ObjectAnimator mAnimator;
    /**
     * 私有变量mPositionIndex存储的是该adapter所有item布局的顺序。
     * 此私有变量将作为getItemViewType方法中的返回值的依据。
     */
    private ArrayList<Integer> mPositionIndex = new ArrayList<>();
    /**
     * The comments shown inline in the COMMENTS row; initPosition decides whether that row exists
     * from the opus comment count, not from this list's size.
     */
    private List<CommentModel> mComments = new ArrayList<>();
    private boolean isMute = true;
    /**
     * The cover holder most recently created by onCreateViewHolder; the video code and the player
     * listener use it to reach the loading bar and the mute icon.
     */
    private CoverViewHolder mCoverHolder;
    /**
     * Set once any cover row has been bound; sendReferenceTagEvent does nothing until then.
     */
    private boolean isAlreadyOnBindReferenceTag;
    /**
     * Set once the banner row has been bound; sendBannerActivitiesEvent does nothing until then.
     */
    private boolean isAlreadyOnBindBannerActivities;

    /**
     * Requires an Activity as the context, because it is cast to Activity for navigation, dialogs
     * and SmallBang; any other Context throws ClassCastException here.
     */
    public OpusDetailAdapter(Context mContext, ShareModel mOpus) {
        this.mContext = mContext;
        this.mOpus = mOpus;

        mActivity = (Activity) mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        // One player is created per adapter and reused for every bind of the cover row, so play
        // state survives a cover holder being rebound.
        livePlayer = getLivePlayer();
        mSmallBang = SmallBang.attach2Window((Activity) mContext);
        // Builds the row list right away, so that a null opus still yields the cover and profile
        // rows.
        initPosition();
    }

    /**
     * 设置回调监听
     *
     * @param listener 成功回调
     */
    public void setOpusOperationListener(OpusOperationsListener listener) {
        // May stay null; every use checks it first, so follow, collect and comment actions are
        // then dropped silently.
        mOpusOperationListener = listener;
    }

    public ShareModel getOpus() {
        return mOpus;
    }

    /**
     * Swaps the model, refreshes mOpusId and rebuilds the row order but sends no notify call, so
     * the caller must refresh the RecyclerView itself; mOpusId is assigned only here.
     */
    public void setOpus(ShareModel opus) {
        mOpus = opus;
        mOpusId = opus.getShare_id();
        initPosition();
    }

    /**
     * Keeps the caller's list object itself, not a copy, then rebuilds the rows and redraws
     * everything.
     */
    public void setComments(List<CommentModel> comments) {
        mComments = comments;
        initPosition();
        this.notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, so a list handed to setComments earlier is emptied as well.
     */
    public void clearComments() {
        mComments.clear();
        initPosition();
        this.notifyDataSetChanged();
    }

    /**
     * Does nothing while there is no opus; otherwise the new count can add or remove the COMMENTS
     * row, hence the rebuild before the full refresh.
     */
    public void setCommentCount(int commentCount) {
        if (mOpus != null) {
            mOpus.setComment_count(commentCount);
            initPosition();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Updates the author's friend flag on the model and redraws only the profile row; initPosition
     * always puts USER_PROFILE second, so indexOf finds it at 1.
     */
    public void setFollowUserChange(boolean follow) {
        mOpus.getUser().setIs_friend(follow);
        notifyItemChanged(mPositionIndex.indexOf(USER_PROFILE));
    }

    /**
     * Maps an adapter position to an index in getSimilar_shares. Row codes below 100 give -1;
     * similar-opus codes give code minus 9700. For example, code 9703 maps to index 3.
     */
    public int getOpusPositionByRecyclerViewPosition(int recyclerViewPosition) {
        Integer viewType = mPositionIndex.get(recyclerViewPosition);
        if (viewType < 100) return -1;
        return viewType - SIMILAR_OPUS;
    }

    /**
     * Order here is display order. COVER and USER_PROFILE are always present; the other rows
     * depend on the opus. For instance, with a comment count of 5, no banner, a corresponding
     * course and 10 similar shares, the list is COVER, USER_PROFILE, COMMENTS, SIMILAR_COURSE,
     * SIMILAR_OPUS_HEADER, 9700 to 9707, SIMILAR_OPUS_FOOTER, which is 13 rows.
     */
    private void initPosition() {
        mPositionIndex.clear();
        mPositionIndex.add(COVER);
        mPositionIndex.add(USER_PROFILE);
        if (mOpus != null) {
            if (mOpus.getComment_count() > 0) {
                mPositionIndex.add(COMMENTS);
            }
            if (mOpus.activity_banner != null) {
                mPositionIndex.add(ACTIVITY_BANNER);
            }
            // The course row appears when there is either a corresponding course or a non-empty
            // similar-course list; SimilarCourseViewHolder picks which one to show.
            if (mOpus.corresponding_course != null || !mOpus.getSimilar_courses().isEmpty()) {
                mPositionIndex.add(SIMILAR_COURSE);
            }
            List<ShareModel> similarOpuses = mOpus.getSimilar_shares();
            if (similarOpuses.size() > 0) {
                mPositionIndex.add(SIMILAR_OPUS_HEADER);
            }
            for (int i = 0; i < similarOpuses.size(); i++) {
                // Caps the section at eight opuses, indices 0 to 7; the ninth and later shares are
                // never shown.
                if (i > 7) {
                    break;
                }
                // Each similar opus gets its own code, 9700 plus its index, so the shared-model
                // index can be recovered from the position later.
                mPositionIndex.add(SIMILAR_OPUS + i);
            }
            if (similarOpuses.size() > 0) {
                mPositionIndex.add(SIMILAR_OPUS_FOOTER);
            }
        }
    }

    /**
     * Builds one holder per row type. The cover holder is also stored in mCoverHolder for the
     * video code. A view type not listed here leaves holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case COVER:
                View convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_cover, parent, false);
                mCoverHolder = new CoverViewHolder(convertView);
                holder = mCoverHolder;
                break;
            case USER_PROFILE:
                convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_user_profile, parent, false);
                holder = new UserProfileViewHolder(convertView);
                break;
            case COMMENTS:
                convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_comments, parent, false);
                holder = new CommentsViewHolder(convertView);
                break;
            case ACTIVITY_BANNER:
                convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_activity_banner, parent, false);
                holder = new ActivityBannerViewHolder(convertView);
                break;
            case SIMILAR_COURSE:
                convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_similar_course, parent, false);
                holder = new SimilarCourseViewHolder(convertView);
                break;
            case SIMILAR_OPUS_HEADER:
                convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_similar_opus_header, parent, false);
                holder = new SimilarOpusHeaderViewHolder(convertView);
                break;
            case SIMILAR_OPUS_FOOTER:
                convertView = mLayoutInflater.inflate(R.layout.opus_detail_item_similar_opus_footer, parent, false);
                holder = new SimilarOpusFooterViewHolder(convertView);
                break;
            case SIMILAR_OPUS:
                convertView = mLayoutInflater.inflate(R.layout.similar_opus_item, parent, false);
                holder = new SimilarOpusViewHolder(convertView);
                break;
        }
        return holder;
    }

    /**
     * All codes above 100 collapse to SIMILAR_OPUS so that every similar-opus row shares one view
     * type and can be recycled across positions; the raw code stays in mPositionIndex for binding.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = mPositionIndex.get(position);
        // SIMILAR_OPUS itself is 9700, so its own code is returned unchanged as well.
        return viewType > 100 ? SIMILAR_OPUS : viewType;
    }

    /**
     * Dispatches on the holder class rather than the view type. Only the similar-opus holder needs
     * the position, to look up its ShareModel. The header and footer holders have nothing to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).bindView();
        } else if (holder instanceof SimilarOpusViewHolder) {
            // This position always holds a code from 9700 upward here, because only those codes
            // produce a SimilarOpusViewHolder, so the index is never -1.
            int opusPosition = getOpusPositionByRecyclerViewPosition(position);
            ShareModel shareModel = mOpus.getSimilar_shares().get(opusPosition);
            ((SimilarOpusViewHolder) holder).bindView(shareModel, position);
        } else if (holder instanceof UserProfileViewHolder) {
            ((UserProfileViewHolder) holder).bindView();
        } else if (holder instanceof ActivityBannerViewHolder) {
            ((ActivityBannerViewHolder) holder).bindView();
        } else if (holder instanceof CommentsViewHolder) {
            ((CommentsViewHolder) holder).bindView();
        } else if (holder instanceof SimilarCourseViewHolder) {
            ((SimilarCourseViewHolder) holder).bindView();
        }
    }

    /**
     * One row per entry in the list built by initPosition.
     */
    @Override
    public int getItemCount() {
        return mPositionIndex.size();
    }

    /**
     * Shows the reference label on a still cover only when the opus has a reference. Each bind
     * with a reference fires a showing event, so rebinding the row counts again.
     */
    private void initOpusReferenceTag(final CoverViewHolder viewHolder) {
        TextView ivPriceTag = viewHolder.tvReferenceTag;
        if (mOpus.reference != null) {
            ivPriceTag.setVisibility(View.VISIBLE);
            ivPriceTag.setText(mOpus.getReference().getText());
            EventStatisticsUtil.onEvent("showGoodsLinkOnOpusDetail", "shareId", mOpus.getShare_id());
        } else {
            ivPriceTag.setVisibility(View.GONE);
        }
        // The listener is installed even when the label is hidden; the click re-checks the
        // reference before tracking and routing to its app route.
        ivPriceTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOpus != null && mOpus.reference != null) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                            .pageParam(mOpus.getShare_id())
                            .action("点击图片上标签")
                            .actionParam("app_route", mOpus.reference.getApp_route())
                            .isOutpoint("1")
                            .time(System.currentTimeMillis())
                            .build());
                    EventStatisticsUtil.onUMEvent("clickGoodsLinkOnOpusDetailsPage");
                    RouteProxy.goActivity(mActivity, mOpus.reference.getApp_route());
                }
            }
        });
    }

    /**
     * Sizes the cover to full screen width while keeping the large image's aspect ratio, then
     * loads that image.
     */
    private void initCover(CoverViewHolder viewHolder) {
        ImageView coverView = viewHolder.ivCover;
        // The height is screen width times height over width; for a ratio of 1.5 on a
        // 1080-pixel-wide screen, this gives 1620.
        int height = (int) (XScreenUtil.getScreenWidth() * (mOpus.getCover().getL().getHeight() / mOpus.getCover().getL().getWidth()));
        // The cached height and URL skip new layout params and a reload when the row is rebound
        // with the same cover, which avoids flicker on each notify.
        if (mCoverHeight != height) {
            mCoverHeight = height;
            coverView.setLayoutParams(new ConstraintLayout.LayoutParams(XScreenUtil.getScreenWidth(), height));
        }
        String url = mOpus.getCover().getL().getUrl();
        if (!url.equals(mCoverUrl)) {
            mCoverUrl = url;
            ImageLoaderUtil.getInstance().displayImage(url, coverView, DisplayImageOptionsUtils.GrayBgOptions);
        }

        //查看大图
        coverView.setOnClickListener(new View.OnClickListener() {
            // Opens the full-size viewer on the cover alone: a one-item list, starting at index 0,
            // in the save-enabled mode, tagged with the opus id.
            @Override
            public void onClick(View v) {

                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .pageParam(mOpus.getShare_id())
                        .action("点击查看大图")
                        .isOutpoint("1")
                        .build());

                EventStatisticsUtil.onUMEvent("clickViewLargeImgOnOpusDetailsPage");

                List listStream = new ArrayList<>();
                listStream.add(mOpus.getCover());

                ImageLookActivity.goActivity(mActivity, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_save, listStream)
                        .setOpusID(mOpus.getShare_id()));
            }
        });
    }

    /**
     * Skipped when the activity is finishing, so no dialog is attached to a closing window; the
     * extra button opens the tutorial screen.
     */
    private void showTopicWantsDialog() {
        if (!mActivity.isFinishing()) {
            XAlertDialogUtil.myAlertDialog(mActivity,
                    XResourcesUtil.getString(R.string.share_course_asked),
                    XResourcesUtil.getString(R.string.share_course_asked_title),
                    XResourcesUtil.getString(R.string.ok),
                    null,
                    XResourcesUtil.getString(R.string.share_how_to_rank),
                    new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            EventStatisticsUtil.onUMEvent("clickTutorialButtonOnToast");
                            SeekOpusTutorialActivity.goActivity(mActivity);
                        }
                    });
        }
    }

    /**
     * Binds the avatar, the name with an optional badge icon, the follow button and the
     * recruitment line, and wires the clicks to the author page and to the follow toggle.
     */
    private void initUserProfile(final UserProfileViewHolder viewHolder) {
        final UserNameView tvUserName = viewHolder.tvUserName;
        RoundedImageView ivUserAvatar = viewHolder.ivUserAvatar;
        final TextView tvFollowUser = viewHolder.tvFollow;
        ConstraintLayout clUserProfile = viewHolder.clUserProfile;

        //用户信息更新
        UserDataUtil.getInstance().imageAvatarToRoundView(mOpus.getUser().getAvatar().getM().getUrl(), ivUserAvatar, mOpus.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
        tvUserName.setText(mOpus.getUser().getNickname());
        if (!XTextUtil.isEmpty(mOpus.getUser().getCpmaModel().getIcon())) {
            tvUserName.setImageUrl(mOpus.getUser().getCpmaModel().getIcon(), false);
        }
        // Counts as followed only when the friend flag is set and the author is not the signed-in
        // user; the same value chooses the button style and text, and which listener call a click
        // makes.
        final boolean isFollowed = mOpus.getUser().is_friend() && !mOpus.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid());
        // Gray style and the muted text colour for an author already followed; the pink style and
        // the main colour otherwise.
        tvFollowUser.setBackgroundResource(isFollowed ? R.drawable.gray_radius_dp27_bg : R.drawable.pink_radius_dp27_bg);
        tvFollowUser.setText(isFollowed ? "已关注" : "关注");
        tvFollowUser.setTextColor(XResourcesUtil.getColor(isFollowed ? R.color.text_color_999999 : R.color.main_color));
        initRecruitmentInfo(viewHolder);
        //查看作者
        clUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOpus != null) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                            .pageParam(mOpus.getShare_id())
                            .action("点击作者")
                            .isOutpoint("1")
                            .build());
                    OtherUserActivity.goActivity(mActivity, mOpus.getUser().getUid());
                }
            }
        });

        //关注作者
        tvFollowUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickFollowButtonOnOpusDetails");
                // Follow runs only after the login check succeeds. The row is not changed here;
                // the host is expected to call setFollowUserChange once the request resolves.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                                .pageParam(mOpusId)
                                .action("点击关注")
                                .build());

                        if (mOpusOperationListener != null) {
                            if (isFollowed) {
                                mOpusOperationListener.onCancelFollow(mOpus.getUser().getUid());
                            } else {
                                mOpusOperationListener.onPostFollow(mOpus.getUser().getUid());
                            }
                        }

                    }
                });
            }
        });

        // Hides the follow button on the reader's own opus. This runs after the listener is set,
        // so the click wiring is still present but cannot be reached.
        if (mOpus.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) {
            tvFollowUser.setVisibility(View.GONE);
        } else {
            tvFollowUser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses one of three recruitment displays. The first is the author's own company or resume,
     * picked by recruitment identity 1 or 2. The second is a general recommendation line.
     * Otherwise, the line is hidden and the click handlers on the name and the line are removed,
     * so a recycled row keeps no stale target.
     */
    private void initRecruitmentInfo(final UserProfileViewHolder viewHolder) {
        TextView tvUserInfo = viewHolder.tvUserRecruitmentInfo;

        if (RecruitmentSlotUtil.showPersonalInfo(mOpus.getUser())) {
            tvUserInfo.setVisibility(View.VISIBLE);
            // Identity 1 takes the company branch and identity 2 the resume branch; other
            // identities leave the line visible without setting new text.
            if (mOpus.getUser().getRecruitment_related().getIdentity() == 1) {
                initRecruitmentInfoForRecruiter(viewHolder);
            } else if (mOpus.getUser().getRecruitment_related().getIdentity() == 2) {
                initRecruitmentInfoForApplicant(viewHolder);
            }
        } else if (RecruitmentSlotUtil.showRecommendRecruitmentInfo(mOpus.getUser())) {
            tvUserInfo.setVisibility(View.VISIBLE);
            initRecommendRecruitmentInfo(viewHolder);
        } else {
            viewHolder.tvUserName.setOnClickListener(null);
            viewHolder.tvUserName.setClickable(false);
            tvUserInfo.setOnClickListener(null);
            tvUserInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the first company in the author's recruitment data, so that list must not be empty
     * here.
     */
    private void initRecruitmentInfoForRecruiter(final UserProfileViewHolder viewHolder) {
        TextView tvUserInfo = viewHolder.tvUserRecruitmentInfo;
        final CompanyModel companyModel = mOpus.getUser().getRecruitment_related().getCompanies().get(0);
        String info = "正在招聘美甲师";
        // Adds the city to the hiring text only when the company has a location with a non-empty
        // city, dropping each occurrence of the suffix character from the name.
        if (companyModel.getLocation() != null && XTextUtil.isNotEmpty(companyModel.getLocation().getCity()).booleanValue()) {
            String cityName = companyModel.getLocation().getCity().replace("市", "");
            info = "正在招聘" + cityName + "的美甲师";
        }
        tvUserInfo.setText(info);

        // The company id stored as a view tag makes the shown event fire once per company per
        // view; rebinding the same company does not count again, while a new company or a recycled
        // view without a tag does.
        final String companyId = companyModel.getCompany_id();
        String tagCompanyId = (String) tvUserInfo.getTag(R.id.tag_first);
        if (XTextUtil.isEmpty(tagCompanyId) || !tagCompanyId.equals(companyId)) {
            tvUserInfo.setTag(R.id.tag_first, companyId);

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                    .action("显示个人招聘入口")
                    .pageParam(mOpus.getShare_id())
                    .build());
        }
        // Both the info line and the user name open the company page with the same tracking event,
        // so either can be tapped.
        tvUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击个人招聘入口")
                        .pageParam(mOpus.getShare_id())
                        .build());

                CompanyDetailActivity.goActivity(mActivity, companyId, true);
            }
        });

        viewHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击个人招聘入口")
                        .pageParam(mOpus.getShare_id())
                        .build());

                CompanyDetailActivity.goActivity(mActivity, companyId, true);
            }
        });

    }

    /**
     * Same pattern as the company branch, but with the author's resume; the expected-job city is
     * used only when the job, its location and a non-empty city are all present.
     */
    private void initRecruitmentInfoForApplicant(final UserProfileViewHolder viewHolder) {
        TextView tvUserInfo = viewHolder.tvUserRecruitmentInfo;
        final ResumeModel resumeModel = mOpus.getUser().getRecruitment_related().getResume();
        String info = "正在寻找工作";
        if (resumeModel.getExpected_job() != null
                && resumeModel.getExpected_job().getLocation() != null
                && XTextUtil.isNotEmpty(resumeModel.getExpected_job().getLocation().getCity()).booleanValue()) {
            String cityName = resumeModel.getExpected_job().getLocation().getCity().replace("市", "");
            info = "正在寻找" + cityName + "的工作";
        }
        tvUserInfo.setText(info);

        // The resume id in the shared tag slot keeps the shown event to once per resume per view.
        final String resumeId = resumeModel.getResume_id();
        String tagResumeId = (String) tvUserInfo.getTag(R.id.tag_first);
        if (XTextUtil.isEmpty(tagResumeId) || !tagResumeId.equals(resumeId)) {
            tvUserInfo.setTag(R.id.tag_first, resumeId);

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                    .action("显示个人招聘入口")
                    .pageParam(mOpus.getShare_id())
                    .build());
        }
        tvUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击个人招聘入口")
                        .pageParam(mOpus.getShare_id())
                        .build());
                ResumeDetailActivity.goActivity(mActivity, resumeId, true);
            }
        });

        viewHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击个人招聘入口")
                        .pageParam(mOpus.getShare_id())
                        .build());
                ResumeDetailActivity.goActivity(mActivity, resumeId, true);
            }
        });
    }

    /**
     * The fixed marker in the tag slot makes the shown event fire once per view for this mode, and
     * switching from a company or resume tag fires it again.
     */
    private void initRecommendRecruitmentInfo(final UserProfileViewHolder viewHolder) {
        TextView tvUserInfo = viewHolder.tvUserRecruitmentInfo;

        String tagCompanyId = (String) tvUserInfo.getTag(R.id.tag_first);
        if (XTextUtil.isEmpty(tagCompanyId) || !tagCompanyId.equals("recommend_recruitment")) {
            tvUserInfo.setTag(R.id.tag_first, "recommend_recruitment");

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                    .action("显示个人招聘入口")
                    .pageParam(mOpus.getShare_id())
                    .build());
        }

        // The text comes from RecruitmentSlotUtil, and both the line and the name route to the
        // same fixed app route.
        tvUserInfo.setText(RecruitmentSlotUtil.combineRecommendInfo(mOpus.getUser()));
        tvUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击个人招聘入口")
                        .pageParam(mOpus.getShare_id())
                        .build());
                RouteProxy.goActivity(mActivity, "lorroro://job_index?with_guide_dialog=1");
            }
        });

        viewHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击个人招聘入口")
                        .pageParam(mOpus.getShare_id())
                        .build());
                RouteProxy.goActivity(mActivity, "lorroro://job_index?with_guide_dialog=1");
            }
        });
    }

    /**
     * Hidden only when the trimmed content is empty and there are no tags at all. Otherwise, the
     * text is every tag as a "#name " prefix followed by the content with face codes replaced.
     */
    private void initTagsAndDesc(View itemView) {
        TextView tvDescription = (TextView) ViewHolder.get(itemView, R.id.tv_share_desc);
        if (TextUtils.isEmpty(mOpus.getContent().trim()) && mOpus.getTags().isEmpty()) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            StringBuilder str = new StringBuilder();
            /*
             * 美图要把标签也显示在描叙里
             */
            for (TagModel tag : mOpus.getTags()) {
                // Tags always come before the content, so each tag's text is found by searching
                // from the start of the built string.
                str.append("#" + tag.getName() + " ");
            }

            str.append(XFacesUtil.replace(mOpus.getContent().trim()).toString());

            // Each tag gets a clickable colour span over its first occurrence. For tags a and b
            // and content hi, the text is "#a #b hi" and b's span runs from 3 to 6. A duplicated
            // tag name puts both spans on the first copy.
            SpannableStringBuilder ss = new SpannableStringBuilder(str);
            for (final TagModel tag : mOpus.getTags()) {
                String tagName = "#" + tag.getName() + " ";
                int start = str.indexOf(tagName);
                int end = start + tagName.length();
                ss.setSpan(new XTextUtil.ColorSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                                    .pageParam(mOpusId)
                                    .action("点击美图标签")
                                    .actionParam("tag_name", tag.getName())
                                    .isOutpoint("1")
                                    .build());
                            ShareSearchResultActivity.goActivity(mActivity, tag.getName());
                        }
                    }
                }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The custom movement method is what makes the tag spans respond to taps while the
            // rest of the text stays plain.
            tvDescription.setText(ss);
            tvDescription.setFocusable(true);
            tvDescription.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
        }
    }

    /**
     * Marks the banner as bound, loads its image, wires the tap to tracking plus routing, and
     * records the banner for this opus id in the statistics helper; the helper entry is cleared
     * again when the holder is recycled.
     */
    private void initRecommendActivities(ActivityBannerViewHolder viewHolder) {
        isAlreadyOnBindBannerActivities = true;
        RoundedImageView ivActivityBanner = viewHolder.ivActivityBanner;
        ConstraintLayout clRecommendActivities = viewHolder.clRecommendActivities;
        ImageLoaderUtil.getInstance().displayImage(mOpus.getActivity_banner().getImage(), ivActivityBanner, DisplayImageOptionsUtils.GrayBgOptions);
        clRecommendActivities.setVisibility(View.VISIBLE);
        ivActivityBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .pageParam(mOpusId)
                        .action("点击活动广告")
                        .actionParam("banner_id", mOpus.activity_banner.banner_id)
                        .isOutpoint("1")
                        .time(System.currentTimeMillis())
                        .build());

                EventStatisticsUtil.onEvent("clickBanner", "bannerLocation", PAGENAME, "bannerId", mOpus.activity_banner.banner_id);
                RouteProxy.goActivity(mActivity, mOpus.activity_banner.getApp_route());
            }
        });

        XLogUtil.log().i("onBind OpusDetailEventStatisticsHelper ....");
        OpusDetailEventStatisticsHelper.getInstance().putBannerValueByOpusId(mOpusId, mOpus.getActivity_banner());
    }

    /**
     * Lets the host re-record the banner with the statistics helper, but only after the banner row
     * has been bound at least once.
     */
    public void sendBannerActivitiesEvent() {
        if (isAlreadyOnBindBannerActivities) {
            OpusDetailEventStatisticsHelper.getInstance().putBannerValueByOpusId(mOpusId, mOpus.getActivity_banner());
        } else {
            XLogUtil.log().i("onBind not invoke ....");
        }
    }

    /**
     * Records the reference tag for the current opus id, but only after a cover row has been
     * bound; before that it only logs.
     */
    public void sendReferenceTagEvent() {
        if (isAlreadyOnBindReferenceTag) {
            OpusDetailEventStatisticsHelper.getInstance().putReferenceTagValueByOpusId(mOpusId, mOpus.reference);
        } else {
            XLogUtil.log().i("onBind not invoke ....");
        }
    }

    /**
     * Called after the want request succeeds: it shows the dialog, then marks the course as
     * wanted, increments the want count by one and redraws the profile row.
     */
    public void onPostTopicWantSuccess() {
        showTopicWantsDialog();
        mOpus.setCourse_wanted(true);
        mOpus.setCourse_wants_count(mOpus.getCourse_wants_count() + 1);
        notifyItemChanged(mPositionIndex.indexOf(USER_PROFILE));
    }

    /**
     * 点击查看更多操作
     */
    public void initIconMenu(UserProfileViewHolder viewHolder) {

        // The menu shows for admins or when the author equals the stored user data object.
        viewHolder.llMenu.setVisibility(UserDataUtil.getInstance().getAdmin() || mOpus.getUser().equals(UserDataUtil.getInstance().getUserData()) ? View.VISIBLE : View.GONE);
        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deleting works only when the host activity is SharesDetailActivity; under any
                // other activity the tap does nothing.
                if (mActivity instanceof SharesDetailActivity) {
                    //删除功能
                    ((SharesDetailActivity) mActivity).deleteDialog(mOpusId);

                }
            }
        });
    }

    /**
     * Releasing the cover holder pauses both the cloud view and the shared player, and drops this
     * opus's reference-tag entry from the statistics helper; a recycled banner drops the banner
     * entry.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).videoView.onPause();
            pauseVideo();
            ((CoverViewHolder) holder).recycled();
        } else if (holder instanceof ActivityBannerViewHolder) {
            ((ActivityBannerViewHolder) holder).recycled();
        }
    }

    /**
     * Video path of the cover. The still image stays underneath, sized the same and loaded as a
     * placeholder, while the video view shows above it. Tapping the video toggles mute, and the
     * row resumes playback when the player is idle.
     */
    private void initVideo(final CoverViewHolder viewHolder) {
        mVideoView = viewHolder.videoView;
        ImageView coverView = viewHolder.ivCover;

        // Makes the hardware view's background transparent and hides the cloud view's first child,
        // so the cover image shows through until frames arrive.
        mVideoView.getHWVideoView().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        mVideoView.getChildAt(0).setVisibility(View.GONE);

        // Same size rule and cache as the still cover; one params object is applied to both the
        // image and the video view so that they overlap exactly.
        int height = (int) (XScreenUtil.getScreenWidth() * (mOpus.getCover().getL().getHeight() / mOpus.getCover().getL().getWidth()));
        if (mCoverHeight != height) {
            mCoverHeight = height;
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(XScreenUtil.getScreenWidth(), height);
            coverView.setLayoutParams(params);
            mVideoView.setLayoutParams(params);
        }
        String url = mOpus.getCover().getL().getUrl();
        if (!url.equals(mCoverUrl)) {
            mCoverUrl = url;
            ImageLoaderUtil.getInstance().displayImage(url, coverView, DisplayImageOptionsUtils.GrayBgOptions);
        }

        mVideoView.setVisibility(View.VISIBLE);
        // Sets the icon to match the current mute flag, because the flag outlives any one holder.
        mCoverHolder.ivMute.setImageResource(isMute() ? R.drawable.btn_audio_close : R.drawable.btn_audio_open);
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling updates the flag, the icon and the player together, so all three stay
                // in step.
                setIsMute(!isMute);
                mCoverHolder.ivMute.setImageResource(isMute() ? R.drawable.btn_audio_close : R.drawable.btn_audio_open);
                livePlayer.setMute(isMute());
                // Cancels a fade still running from an earlier tap, so that its end does not hide
                // the icon this tap just showed.
                if (mAnimator != null && mAnimator.isStarted()) {
                    mAnimator.cancel();
                }
                mCoverHolder.ivMute.setVisibility(View.VISIBLE);
                // Snaps the icon fully visible at once, then after a one-second delay fades it out
                // over one second.
                ObjectAnimator.ofFloat(mCoverHolder.ivMute, "alpha", 0.0f, 1.0f).setDuration(0).start();
                mAnimator = ObjectAnimator.ofFloat(mCoverHolder.ivMute, "alpha", 1.0f, 0.0f).setDuration(1000);
                mAnimator.setStartDelay(1000);
                mAnimator.start();
            }
        });
        // Binding only resumes; starting the stream from its URL happens in playVideo, which the
        // host has to call.
        if (!livePlayer.isPlaying()) {
            resumeVideo();
        }
    }

    /**
     * 视频播放
     */
    public void playVideo() {
        // Needs a bound video cover, since mVideoView stays null until initVideo runs; it returns
        // early otherwise.
        if (mOpus == null) {
            return;
        }
        XLogUtil.log().i("opus id = " + mOpusId + "================ play : " + mOpus.getVideo_url());
        if (mVideoView == null) {
            XLogUtil.log().i("mVideoView == null,return!");
            return;
        }
        livePlayer.setMute(isMute());
        livePlayer.setPlayerView(mVideoView);
        // The listener is replaced on each call and reads mCoverHolder, so it follows the newest
        // cover holder.
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                switch (event) {
                    case 2004:
                        // 开始播放，隐藏加载进度
                        mCoverHolder.pbLoading.setVisibility(View.GONE);
                        break;
                    case 2006:
                        // 播放结束，重新播放
                        mCoverHolder.pbLoading.setVisibility(View.VISIBLE);
                        // Restarts the same URL with the same play type when the stream ends, so
                        // the video loops; the loading bar is shown again meanwhile.
                        livePlayer.startPlay(mOpus.getVideo_url(), 4);
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle param) {
            }
        });
        // Starts the stream only when the player is idle, so a repeat call does not restart a
        // video that is already playing.
        if (!livePlayer.isPlaying()) {
            mCoverHolder.pbLoading.setVisibility(View.VISIBLE);
            livePlayer.startPlay(mOpus.getVideo_url(), 4);
        }
    }

    /**
     * 视频恢复播放
     */
    public void resumeVideo() {
        // Does nothing until a video cover has been bound.
        if (mOpus != null) {
            XLogUtil.log().i("opus id = " + mOpusId + "================ resume : " + mOpus.getVideo_url());
            if (mVideoView != null) {
                livePlayer.resume();
                mVideoView.onResume();
            }
        }
    }

    /**
     * 暂停视频
     */
    public void pauseVideo() {
        // Does nothing until a video cover has been bound; onViewRecycled calls this too.
        if (mOpus != null) {
            XLogUtil.log().i("opus id = " + mOpusId + "================ pauseVideo : " + mOpus.getVideo_url());
            if (mVideoView != null) {
                livePlayer.pause();
                mVideoView.onPause();
            }
        }
    }

    /**
     * 视频销毁
     */
    public void releaseVideo() {
        // Resets mute to on, so the next video starts silent, then stops the player and destroys
        // the cloud view; this needs a bound video cover.
        if (mOpus != null) {
            XLogUtil.log().i("opus id = " + mOpusId + "================ releaseVideo : " + mOpus.getVideo_url());
            if (mVideoView != null) {
                setIsMute(true);
                livePlayer.stopPlay(false);
                mVideoView.onDestroy();
            }
        }
    }

    /**
     * Builds the adapter's single player with hardware decoding and a default play config; the
     * view is attached later, in playVideo.
     */
    private TXLivePlayer getLivePlayer() {

        TXLivePlayer mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setRenderMode(0);
        mLivePlayer.setRenderRotation(0);
        mLivePlayer.enableHardwareDecode(true);
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();

        mLivePlayer.setConfig(mPlayConfig);
        return mLivePlayer;
    }

    /**
     * Shared by the player, the mute icon and the tap toggle, and reset to true by releaseVideo.
     */
    public boolean isMute() {
        return isMute;
    }

    public void setIsMute(boolean mute) {
        this.isMute = mute;
    }

    /**
     * Holds the author row views; binding needs a non-null opus and fills the profile, the
     * description with tags, and the menu, in that order.
     */
    class UserProfileViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private UserNameView tvUserName;
        private RoundedImageView ivUserAvatar;
        private TextView tvFollow;
        private ConstraintLayout clUserProfile;
        private ImageView llMenu;
        private TextView tvUserRecruitmentInfo;

        public UserProfileViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvUserName = (UserNameView) itemView.findViewById(R.id.tv_user_name);
            ivUserAvatar = (RoundedImageView) itemView.findViewById(R.id.iv_user_avatar);
            tvFollow = (TextView) itemView.findViewById(R.id.tv_follow);
            clUserProfile = (ConstraintLayout) itemView.findViewById(R.id.cl_user_profile);
            llMenu = (ImageView) itemView.findViewById(R.id.icon_menu);
            tvUserRecruitmentInfo = (TextView) itemView.findViewById(R.id.tv_user_job_info);
        }

        public void bindView() {
            if (mOpus != null) {
                initUserProfile(this);
                initTagsAndDesc(itemView);
                initIconMenu(this);
            }
        }
    }

    /**
     * Rebuilds the comment list from mComments on every bind and shows the total count and a link
     * to the full comments screen.
     */
    class CommentsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCommentMore;
        private LinearLayout llComments;
        private ConstraintLayout rootView;
        private TextView tvCommentCount;
        private ConstraintLayout clTitle;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            tvCommentMore = (TextView) itemView.findViewById(R.id.tv_comments_more);
            llComments = (LinearLayout) itemView.findViewById(R.id.ll_opus_comments);
            rootView = (ConstraintLayout) itemView.findViewById(R.id.cl_comment_layout);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_arrow_comment_count);
            clTitle = (ConstraintLayout) itemView.findViewById(R.id.cl_title);
        }

        /**
         * The whole block is hidden when mComments is empty, even if the opus reports comments.
         */
        public void bindView() {
            rootView.setVisibility(mComments.isEmpty() ? View.GONE : View.VISIBLE);
            llComments.setVisibility(mComments.isEmpty() ? View.GONE : View.VISIBLE);
            // Old children are removed first, so a rebind does not duplicate the comment views.
            llComments.removeAllViews();
            for (CommentModel comment : mComments) {
                OpusSimpleCommentView opusSimpleCommentView = new OpusSimpleCommentView(mContext);
                opusSimpleCommentView.update(comment);
                opusSimpleCommentView.setPadding(0, 0, 0, XDensityUtil.dp2px(9f));
                llComments.addView(opusSimpleCommentView);
            }
            tvCommentMore.setText(String.format("查看全部%s条评论", mOpus.getComment_count()));
            // The see-all link shows only above three comments; for example, a count of 3 hides it
            // and 4 shows it. Both it and the title open the comments screen without the keyboard.
            tvCommentMore.setVisibility(mOpus.getComment_count() <= 3 ? View.GONE : View.VISIBLE);
            tvCommentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onUMEvent("clickAllCommentOnOpusDetailsPage");
                    if (mOpusOperationListener != null) {
                        mOpusOperationListener.gotoCommentsActivity(mOpusId, false);
                    }
                }
            });
            tvCommentCount.setText(mOpus.getComment_count() + "");
            clTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onUMEvent("clickAllCommentOnOpusDetailsPage");
                    if (mOpusOperationListener != null) {
                        mOpusOperationListener.gotoCommentsActivity(mOpusId, false);
                    }
                }
            });

        }
    }

    /**
     * The list is chosen once, in the constructor, from the opus present at creation; bindView
     * only refreshes that adapter, so a recycled holder keeps its first choice.
     */
    class SimilarCourseViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvSimilarCourse;
        private TextView tvTitle;
        private SimilarCourseAdapter mSimilarCourseAdapter;

        public SimilarCourseViewHolder(View itemView) {
            super(itemView);
            rvSimilarCourse = (RecyclerView) itemView.findViewById(R.id.rv_similar_course);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_type_title);
            // A corresponding course takes priority and is shown as a one-item list; otherwise,
            // the similar courses are shown.
            if (mOpus.corresponding_course != null) {//对应教程
                tvTitle.setText(R.string.share_style_course);
                mSimilarCourseAdapter = new SimilarCourseAdapter(mContext, Arrays.asList(mOpus.getCorresponding_course()), true);
            } else {
                tvTitle.setText("相似教程");
                mSimilarCourseAdapter = new SimilarCourseAdapter(mContext, mOpus.getSimilar_courses(), false);
            }
            rvSimilarCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Each item gets 12 dp on the left and top; the last item also gets 12 dp on the
            // right, so the strip ends with the same gap.
            rvSimilarCourse.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int paddingSmall = XDensityUtil.dp2px(mContext, 12);
                    int itemPos = parent.getChildAdapterPosition(view);
                    if (itemPos == mSimilarCourseAdapter.getCount() - 1) {
                        outRect.right = paddingSmall;
                    }
                    outRect.left = paddingSmall;
                    outRect.top = paddingSmall;
                }
            });
            rvSimilarCourse.setAdapter(mSimilarCourseAdapter);
        }

        /**
         * Re-renders the existing inner adapter; a change in the course data does not replace it.
         */
        public void bindView() {
            mSimilarCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One similar opus: it binds the thumbnail, the author avatar, the name with a badge, the
     * collect heart and the clicks to the detail and author pages.
     */
    class SimilarOpusViewHolder extends RecyclerView.ViewHolder {
        private View convertView;

        public SimilarOpusViewHolder(View itemView) {
            super(itemView);
            convertView = itemView;
        }

        private void bindView(final ShareModel shareModel, final int position) {
            //缩略图
            RoundedImageView ivImage = (RoundedImageView) ViewHolder.get(convertView, R.id.iv_thumbnail);
            // Uses the medium cover image, while the main cover uses the large one.
            ImageLoaderUtil.getInstance().displayImage(shareModel.getCover().getM().getUrl(), ivImage, DisplayImageOptionsUtils.GrayBgOptions);
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onUMEvent("clickSimilarOpusOnOupsDetailPage");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                            .pageParam(shareModel.getShare_id())
                            .action("点击看了又看")
                            .isOutpoint("1")
                            .build());
                    SharesDetailActivity.goActivity(mActivity, shareModel.getShare_id(), null);
                }
            });

            RoundedImageView ivUserAvatar = (RoundedImageView) ViewHolder.get(convertView, R.id.iv_user_avatar);
            UserDataUtil.getInstance().imageAvatarToRoundView(shareModel.getUser().getAvatar().getM().getUrl(), ivUserAvatar, shareModel.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);

            UserNameView tvUserName = (UserNameView) ViewHolder.get(convertView, R.id.tv_user_name);
            tvUserName.setText(shareModel.getUser().getNickname());
            // The badge is explicitly cleared when there is no icon, so a recycled view does not
            // keep another user's badge.
            if (!XTextUtil.isEmpty(shareModel.getUser().getCpmaModel().getIcon())) {
                tvUserName.setImageUrl(shareModel.getUser().getCpmaModel().getIcon(), false);
            } else {
                tvUserName.setImageUrl(null, false);
            }

            final ImageView ivUserCollected = (ImageView) ViewHolder.get(convertView, R.id.iv_user_collected);
            ivUserCollected.setImageResource(shareModel.isCollected() ? R.drawable.icon_index_heart_press : R.drawable.icon_index_heart_normal);

            // Collecting requires login. The model flag is flipped and the item redrawn before the
            // listener is told, so the heart changes at once. Nothing changes when no listener is
            // set.
            ivUserCollected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            // The position was captured at bind time, so the redraw targets the
                            // position this row had when it was bound.
                            if (shareModel.isCollected()) {
                                if (mOpusOperationListener != null) {
                                    shareModel.setCollected(false);
                                    notifyItemChanged(position);
                                    mOpusOperationListener.onCancelCollectOpus(shareModel.getShare_id());
                                }
                            } else {
                                if (mOpusOperationListener != null) {
                                    shareModel.setCollected(true);
                                    // Only collecting plays the burst animation on the heart;
                                    // uncollecting does not.
                                    mSmallBang.bang(ivUserCollected, null);
                                    notifyItemChanged(position);
                                    mOpusOperationListener.onCollectOpus(shareModel.getShare_id());
                                }
                            }
                        }
                    });
                }
            });

            ConstraintLayout clUserProfile = (ConstraintLayout) ViewHolder.get(convertView, R.id.cl_user_profile);
            clUserProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                            .pageParam(shareModel.getShare_id())
                            .action("点击作者")
                            .isOutpoint("1")
                            .build());

                    OtherUserActivity.goActivity(mActivity, shareModel.getUser().getUid());
                }
            });
        }

    }

    /**
     * The header row has no data to bind.
     */
    class SimilarOpusHeaderViewHolder extends RecyclerView.ViewHolder {

        public SimilarOpusHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The footer row has no data to bind.
     */
    class SimilarOpusFooterViewHolder extends RecyclerView.ViewHolder {

        public SimilarOpusFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Cover row views, shared by the still-image and video paths; the adapter also keeps the
     * newest instance in mCoverHolder for playback callbacks.
     */
    public class CoverViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvReferenceTag;
        TXCloudVideoView videoView;
        ProgressBar pbLoading;
        ImageView ivMute;

        public CoverViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_opus_cover);
            tvReferenceTag = (TextView) itemView.findViewById(R.id.tv_reference_tag);
            videoView = (TXCloudVideoView) itemView.findViewById(R.id.video_view);
            pbLoading = (ProgressBar) itemView.findViewById(R.id.pb_video_loading);
            ivMute = (ImageView) itemView.findViewById(R.id.iv_volume_icon);
        }

        public void bindView() {
            // Set before the null check, so the reference-tag sending unlocks even when no opus is
            // present.
            isAlreadyOnBindReferenceTag = true;
            if (mOpus != null) {
                // Takes the video path when a video URL exists and the platform is at least Jelly
                // Bean; otherwise, it hides the video view and shows the still cover and its
                // reference label.
                if (!XTextUtil.isEmpty(mOpus.getVideo_url()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    initVideo(this);
                } else {
                    videoView.setVisibility(View.GONE);
                    initCover(this);
                    initOpusReferenceTag(this);
                }
            }
        }

        /**
         * Drops this opus's reference-tag entry from the statistics helper, keyed by mOpusId.
         */
        public void recycled() {
            OpusDetailEventStatisticsHelper.getInstance().clearReferenceTagValueByOpusId(mOpusId);
        }
    }

    class ActivityBannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivActivityBanner;
        ConstraintLayout clRecommendActivities;

        public ActivityBannerViewHolder(View itemView) {
            super(itemView);
            ivActivityBanner = (RoundedImageView) itemView.findViewById(R.id.iv_activity_banner);
            clRecommendActivities = (ConstraintLayout) itemView.findViewById(R.id.cl_recommend_activities);
        }

        public void bindView() {
            initRecommendActivities(this);
        }

        /**
         * Drops this opus's banner entry, which was recorded in initRecommendActivities.
         */
        public void recycled() {
            OpusDetailEventStatisticsHelper.getInstance().clearBannerValueByOpusId(mOpusId);
        }
    }

    /**
     * Callbacks to the host screen, which performs follow, collect and navigation work; this
     * adapter only updates its local state optimistically for collect.
     */
    public interface OpusOperationsListener {
        void onPostFollow(String authorUid);

        void onCancelFollow(String uid);

        void onCollectOpus(String shareId);

        void onCancelCollectOpus(String shareId);

        void gotoCommentsActivity(String shareId, boolean autoKeyboard);
    }
}
