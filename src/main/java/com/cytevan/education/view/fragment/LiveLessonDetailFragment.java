/*
 * Shows the detail page of a live lesson: the teacher header with a follow toggle, a collapsible
 * teacher intro, the target, content text and images, a preview banner, notices, a recommended
 * school and a horizontal strip of the teacher's other courses. initAllData builds the course
 * RecyclerView and its adapter. That has to happen before updateData fills a non-empty course
 * list, because initTeacherMoreCourses notifies that adapter. updateData redraws every section
 * from one LiveLessonModel, and the follow and unfollow handlers call it again after flipping the
 * friend flag so the button restyles. The intro is filled only on the first call that carries a
 * teacher, so later redraws keep the user's expand state, which isExpand shares with the toggle
 * listener.
 */
package com.cytevan.education.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.adapters.CourseCommonAdapter;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.NoticeModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.view.activity.SchoolDetailActivity;
import com.cytevan.education.view.activity.TeacherProfileActivity;
import com.cytevan.education.view.view.NoticeItemView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment holds no arguments; its views come from the ButterKnife-bound fields below and all
 * of its content arrives later through updateData.
 */
public class LiveLessonDetailFragment extends BaseFragment {

    public static final String TAG = "LiveLessonDetailFragment";

    @BindView(R2.id.cl_school_layout)
    ConstraintLayout clSchoolLayout;
    @BindView(R2.id.cl_notices)
    ConstraintLayout clNotices;
    @BindView(R2.id.clTeacherCourses)
    ConstraintLayout clTeacherCourses;
    @BindView(R2.id.clTeacherCourseMore)
    ConstraintLayout clTeacherCourseMore;
    @BindView(R2.id.tv_preview_images_title)
    TextView tvPreviewImages;
    @BindView(R2.id.tv_image_content_title)
    TextView tvImageContent;
    @BindView(R2.id.bv_preview_images)
    BannerView bvPreviewImages;
    @BindView(R2.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R2.id.tv_teacher_specialty)
    TextView tvTeacherSpecialty;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.expand_text_view)
    TextView expandableTextView;
    @BindView(R2.id.tv_expand_icon)
    TextView tvExpandIcon;
    @BindView(R2.id.tv_target_title)
    TextView tvTargetTitle;
    @BindView(R2.id.ll_image_content)
    LinearLayout llImageContent;
    @BindView(R2.id.tv_target)
    TextView tvTarget;
    @BindView(R2.id.ll_notices_container)
    LinearLayout llNoticesContainer;
    @BindView(R2.id.sv_school_images)
    ImagesHorizontalScrollView svSchoolImgs;
    @BindView(R2.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R2.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R2.id.tv_goto_school_detail)
    TextView tvGotoSchoolDetail;
    @BindView(R2.id.tv_content_text)
    TextView tvContentText;
    @BindView(R2.id.rvTeacherCourses)
    RecyclerView rvTeacherCourses;

    /**
     * 分割线
     */
    private int itemTopGap = XDensityUtil.dp2px(15);
    /**
     * Gaps used by the course-strip item decoration: itemTopGap pads the top and bottom of every
     * card and the left of the first card only, while itemRightGap follows every card.
     */
    private int itemRightGap = XDensityUtil.dp2px(10);

    private CourseCommonAdapter adapter;
    /**
     * The adapter is built over this same list instance, so initTeacherMoreCourses clears and
     * refills it in place instead of assigning a new list, and the adapter keeps showing current
     * data.
     */
    private List<CoursesModel> categoriesList = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public LiveLessonDetailFragment() {
    }

    /**
     * No arguments are passed; callers must hand the lesson to updateData once the views exist.
     */
    public static LiveLessonDetailFragment newInstance() {
        return new LiveLessonDetailFragment();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.live_lesson_detail_fragment;
    }

    @Override
    public void findIdByView(View view) {
        ButterKnife.bind(view);
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Runs the one-time setup of the course strip; the other sections wait for data.
     */
    @Override
    public void initAllData() {
        initTeacherCourseRecyclerView();
    }

    /**
     * Refreshes every section from the model in a fixed order. The model must be non-null, and the
     * notice, content-image and preview-image lists must be non-null, because isEmpty is called on
     * them directly.
     */
    public void updateData(LiveLessonModel model) {
        initTeacherLayout(model);
        initTeacherIntro(model);
        initTarget(model);
        initContentImages(model);
        initContentText(model);
        initPreviewImages(model);
        initNotices(model.getNotices());
        initSchoolLayout(model.getRecommend_school());
        initTeacherMoreCourses(model);
    }

    /**
     * Without a teacher nothing in the header is touched. The specialty line is always hidden, and
     * the follow button is only configured when the teacher carries a user object.
     */
    private void initTeacherLayout(final LiveLessonModel model) {
        if (model.getTeacher() != null) {
            tvTeacherName.setText(model.getTeacher().getName());
            tvTeacherSpecialty.setVisibility(View.GONE);
            if (model.getTeacher().getUser() != null) {
                //如果是当前用户，则不显示关注按钮
                if (model.getTeacher().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) {
                    tvFollow.setVisibility(View.GONE);
                } else {
                    tvFollow.setVisibility(View.VISIBLE);
                }
                // The follow state is captured as a final snapshot for the click listener below;
                // after a successful request updateData runs again, so a new listener with the new
                // snapshot replaces this one.
                final boolean isFriend = model.getTeacher().getUser().is_friend();

                // A friend gets the gray background, gray 999999 text and "已关注"; anyone else gets
                // the pink background, main-colour text and "关注".
                int resId = isFriend
                        ? R.drawable.gray_radius_dp27_bg
                        : R.drawable.pink_radius_dp27_bg;
                tvFollow.setBackgroundResource(resId);
                tvFollow.setText(isFriend ? "已关注" : "关注");
                tvFollow.setTextColor(XResourcesUtil.getColor(isFriend ? R.color.text_color_999999 : R.color.main_color));
                //点击关注/取消关注事件
                tvFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow or unfollow request is only issued from the LoginSuccess
                        // callback handed to UserDataUtil, not directly from the tap.
                        UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                            @Override
                            public void LoginSuccess() {
                                if (!isFriend) {
                                    // Not yet a friend, so the tap posts a follow for the
                                    // teacher's user uid.
                                    UserApi.postUserFollowers(mActivity, model.getTeacher().getUser().getUid(), new SimpleCallbackResponseHandler() {
                                        @Override
                                        public void onJsonDataSuccess(Object jsonData) {
                                            JsonElement jsonData1 = (JsonElement) jsonData;
                                            onFollowSuccess(jsonData1);
                                        }

                                        public void onFollowSuccess(JsonElement element) {
                                            // The local flag is flipped before updateData, so the
                                            // redraw styles the button as followed and binds a
                                            // listener that will unfollow next time. The redraw
                                            // also rebuilds the content images, notices and school
                                            // images.
                                            model.getTeacher().getUser().setIs_friend(true);
                                            updateData(model);
                                            XLogUtil.log().i("follow success~");
                                            XToastUtil.showToast("关注成功");
                                        }
                                    });
                                } else {
                                    // Already a friend, so the tap deletes the friendship instead;
                                    // the success path mirrors the follow path with the flag set
                                    // to false.
                                    UserApi.deleteUserFriends(mActivity, model.getTeacher().getUser().getUid(), new SimpleCallbackResponseHandler() {
                                        @Override
                                        public void onJsonDataSuccess(Object jsonData) {
                                            JsonElement jsonData1 = (JsonElement) jsonData;
                                            onFollowSuccess(jsonData1);
                                        }

                                        public void onFollowSuccess(JsonElement element) {
                                            model.getTeacher().getUser().setIs_friend(false);
                                            updateData(model);
                                            XLogUtil.log().i("cancel follow success~");
                                            XToastUtil.showToast("已取消关注");
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Counts intro fills. Only the first updateData that has a teacher passes the check below, so
     * later refreshes, including those after follow changes, leave the intro text and its
     * collapsed or expanded state alone.
     */
    private int temp = 0;

    private void initTeacherIntro(LiveLessonModel model) {
        if (temp <= 0 && model.getTeacher() != null) {
            temp += 1;
            expandableTextView.setText(model.getTeacher().getIntroduction());
            // An intro longer than three lines starts collapsed at three lines, with the toggle
            // shown and both views wired to it. A shorter one is marked expanded and shown without
            // a toggle.
            if (expandableTextView.getLineCount() > 3) {
                expandableTextView.setMaxLines(3);
                isExpand = false;
                tvExpandIcon.setVisibility(View.VISIBLE);
                expandableTextView.setOnClickListener(mExpandTextViewOnClick);
                tvExpandIcon.setOnClickListener(mExpandTextViewOnClick);
            } else {
                isExpand = true;
                tvExpandIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True while the intro shows all its lines, false while it is clamped to three;
     * mExpandTextViewOnClick reads and flips it.
     */
    private boolean isExpand;

    private void initTarget(LiveLessonModel model) {
        if (TextUtils.isEmpty(model.getTarget())) {
            tvTargetTitle.setVisibility(View.GONE);
            tvTarget.setVisibility(View.GONE);
        } else {
            tvTargetTitle.setVisibility(View.VISIBLE);
            tvTarget.setVisibility(View.VISIBLE);
            tvTarget.setText(model.getTarget());
        }
    }

    /**
     * The content images appear only when the list has entries. The section title also covers the
     * text section, so it stays visible when either images or content text exist and hides only
     * when both are empty.
     */
    private void initContentImages(LiveLessonModel model) {
        List<ImageCollectionModel> images = model.getContent_images();
        if (images.isEmpty()) {
            llImageContent.setVisibility(View.GONE);
        } else {
            llImageContent.setVisibility(View.VISIBLE);
            addImageToContent(llImageContent, images);
        }
        if (images.isEmpty() && TextUtils.isEmpty(model.getContent_text())) {
            tvImageContent.setVisibility(View.GONE);
        } else {
            tvImageContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text and images are handled separately, so a lesson with text but no images shows the title
     * and text without an empty image block.
     */
    private void initContentText(LiveLessonModel model) {
        if (TextUtils.isEmpty(model.getContent_text())) {
            tvContentText.setVisibility(View.GONE);
        } else {
            tvContentText.setVisibility(View.VISIBLE);
            tvContentText.setText(model.getContent_text());
        }
    }

    /**
     * Clears the container first so repeated updateData calls do not stack duplicate images, then
     * adds one ImageView per image in list order.
     */
    private void addImageToContent(LinearLayout llImageContent, final List<ImageCollectionModel> images) {
        llImageContent.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final ImageCollectionModel imageCollectionModel = images.get(i);
            int leftAndRightPadding = XDensityUtil.dp2px(getActivity(), 16);
            // Width is the screen width minus 16dp on each side, and height keeps the medium
            // image's aspect ratio. Example: with a 1080px screen at density 3 the padding is
            // 48px, so the width is 984, and an 800x600 image gives 984*600/800 = 738px.
            int imageWidth = XScreenUtil.getScreenWidth() - leftAndRightPadding * 2;
            int imageHeight = (int)(imageWidth * imageCollectionModel.getM().getHeight() / imageCollectionModel.getM().getWidth());
            int bottomMargin = XDensityUtil.dp2px(10);
            // The image fills the row width and the height above fixes the ratio.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
            params.bottomMargin = bottomMargin;
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            llImageContent.addView(imageView);

            MJBImageLoaderProxy.get().load(imageView, imageCollectionModel.getM().getUrl(), GrayPlaceHolderOption.get());

            // The loop index is copied into a final local so each listener opens the viewer at its
            // own image within the full list.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageLookActivity.goActivity(getActivity(), new ImageLookIntent(index, ImageLookActivity.ImageLookType.images, images));
                }
            });
        }
    }

    /**
     * The banner gets the medium-size URL of each preview image in list order. A tap opens the
     * viewer on the original list at the tapped position, so banner positions must match list
     * indexes.
     */
    private void initPreviewImages(LiveLessonModel model) {
        final List<ImageCollectionModel> images = model.getPreview_images();
        if (images.isEmpty()) {
            tvPreviewImages.setVisibility(View.GONE);
            bvPreviewImages.setVisibility(View.GONE);
        } else {
            tvPreviewImages.setVisibility(View.VISIBLE);
            bvPreviewImages.setVisibility(View.VISIBLE);
            List<String> imagesUrl = new ArrayList<>();
            for (ImageCollectionModel image : images) {
                imagesUrl.add(image.getM().getUrl());
            }
            bvPreviewImages.updateData(imagesUrl);
            bvPreviewImages.setPointSelectedColor(XResourcesUtil.getColor(R.color.main_color));
            bvPreviewImages.setPointNormalColor(XResourcesUtil.getColor(R.color.white_50));
            bvPreviewImages.setBackgroundColor(XResourcesUtil.getColor(R.color.gray));
            bvPreviewImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImageLookActivity.goActivity(getActivity(), new ImageLookIntent(position, ImageLookActivity.ImageLookType.images, images));
                }
            });
        }
    }

    /**
     * Old notice views are removed before the empty check, so an empty list both hides the section
     * and clears whatever an earlier update left.
     */
    private void initNotices(List<NoticeModel> noticeModels) {
        llNoticesContainer.removeAllViews();
        if (noticeModels.isEmpty()) {
            clNotices.setVisibility(View.GONE);
        } else {
            clNotices.setVisibility(View.VISIBLE);
            String noticeIds = "";
            // Each notice gets its own NoticeItemView, stacked in list order.
            for (NoticeModel model : noticeModels) {
                NoticeItemView itemView = new NoticeItemView(getActivity());
                itemView.update(model);
                llNoticesContainer.addView(itemView);
            }
        }
    }

    /**
     * A missing school hides the whole block. Otherwise the school's location must be non-null for
     * the address line.
     */
    private void initSchoolLayout(final SchoolModel school) {
        if (school == null) {
            clSchoolLayout.setVisibility(View.GONE);
        } else {
            clSchoolLayout.setVisibility(View.VISIBLE);
            tvSchoolName.setText(school.getName());
            tvSchoolAddress.setText(school.getLocation().getCityAndDistrictAndDetail());
            tvGotoSchoolDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the tap with the school id before opening the school detail page.
                    EventStatisticsUtil.onEvent("clickRecommendSchoolOnLiveLessonDetailPage", "school_id", school.getId());
                    SchoolDetailActivity.goActivity(getActivity(), school.getId());
                }
            });
            final List<ImageCollectionModel> images = school.getImages();
            // The image strip is cleared and refilled on every update, each image added with its
            // list index so a tap can report that position back.
            svSchoolImgs.removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageCollectionModel image = images.get(i);
                svSchoolImgs.addImageView(i, image.getM().getUrl());
            }
            svSchoolImgs.setOnItemClickListener(new ImagesHorizontalScrollView.OnItemClickListener() {
                @Override
                public void OnItemClick(View v, int position, String imgPath) {
                    ImageLookActivity.goActivity(getActivity(), new ImageLookIntent(position, ImageLookActivity.ImageLookType.images, images));
                }
            });
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initTeacherCourseRecyclerView() {
        // Creates the adapter over the shared categoriesList, still empty here, and lays the cards
        // out horizontally left to right.
        adapter = new CourseCommonAdapter(getContext(), categoriesList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTeacherCourses.setLayoutManager(layoutManager);
        rvTeacherCourses.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Example: with 15dp and 10dp gaps the first card gets 15dp on the left and 10dp
                // on the right, later cards get 0 on the left and 10dp on the right, and every
                // card gets 15dp above and below.
                int position = parent.getChildAdapterPosition(view);
                outRect.top = itemTopGap;
                outRect.bottom = itemTopGap;
                if (position == 0) {
                    outRect.left = itemTopGap;
                }
                outRect.right = itemRightGap;
            }
        });
        rvTeacherCourses.setAdapter(adapter);
        // The strip is made non-focusable in both normal and touch modes, so it cannot take focus.
        rvTeacherCourses.setFocusable(false);
        rvTeacherCourses.setFocusableInTouchMode(false);
    }

    /**
     * An empty related-course list only hides the block; categoriesList is not cleared then, so
     * the adapter keeps its earlier items while hidden.
     */
    private void initTeacherMoreCourses(final LiveLessonModel model) {
        if (XUtil.isEmpty(model.getRelated_courses())) {
            clTeacherCourses.setVisibility(View.GONE);
        } else {
            // The list is replaced in place and the adapter notified. The adapter must already
            // exist, which initAllData guarantees when it runs first.
            categoriesList.clear();
            categoriesList.addAll(model.getRelated_courses());
            adapter.notifyDataSetChanged();
            clTeacherCourses.setVisibility(View.VISIBLE);

            clTeacherCourseMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records a page-hit event carrying the lesson id and the "view all teacher
                    // courses" action before opening the teacher's profile by teacher id.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("线上课堂详情")
                            .pageParam(model.getId())
                            .action("点击查看讲师全部课程")
                            .isOutpoint("1")
                            .build());
                    TeacherProfileActivity.goActivity(getContext(), model.getTeacher().getId());
                }
            });

            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // An item with an online course is treated as a live lesson; any other item is
                    // read as a normal course, and the tracking event records which kind was
                    // tapped.
                    boolean isLiveLesson = adapter.getItem(position).getOnline_course() != null;
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("线上课堂详情")
                            .pageParam(model.getId())
                            .action("点击讲师更多课程中课程")
                            .actionParam("type", isLiveLesson ? "线上课" : "教程")
                            .isOutpoint("1")
                            .build());
                    if (isLiveLesson) {
                        LiveLessonModel liveLessonCourse = adapter.getItem(position).getOnline_course();
                        // Both branches cast the context to Activity, so the fragment must be
                        // hosted by an Activity. A live lesson is routed by its id, a normal
                        // course by its course_id.
                        RouteProxy.goActivity((Activity) getContext(), String.format("lorroro://live_lessons/%s", liveLessonCourse.getId()));
                    } else {
                        CourseModel course = adapter.getItem(position).getNormal_course();
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://course?id=" + course.getCourse_id());
                    }
                }
            });
        }
    }

    /**
     * TextView展开, 收起的点击事件
     */
    private View.OnClickListener mExpandTextViewOnClick = new View.OnClickListener() {
        // Toggles the intro. When expanded it clamps to three lines and shows the down arrow with
        // "展开"; when collapsed it lifts the line limit and shows the up arrow with "收起". setBounds
        // is needed because setCompoundDrawables draws only with bounds already set.
        @Override
        public void onClick(View v) {
            Drawable drawable;
            if (isExpand) {
                expandableTextView.setMaxLines(3);
                isExpand = !isExpand;
                drawable = getResources().getDrawable(R.drawable.icon_popover_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvExpandIcon.setCompoundDrawables(drawable, null, null, null);
                tvExpandIcon.setText("展开");
            } else {
                expandableTextView.setMaxLines(Integer.MAX_VALUE);
                isExpand = !isExpand;
                drawable = getResources().getDrawable(R.drawable.icon_popover_arrow_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvExpandIcon.setCompoundDrawables(drawable, null, null, null);
                tvExpandIcon.setText("收起");
            }
        }
    };

}
