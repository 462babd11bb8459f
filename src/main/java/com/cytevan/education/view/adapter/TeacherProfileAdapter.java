/*
 * Fills a RecyclerView with a teacher's profile from CombineBean items. getItemSubViewType maps
 * title, live-course, video-course and empty beans to sub view codes, which onCreateSubViewHolder
 * inflates and onBindSubViewHolder fills. Teacher beans and unknown beans get code 0, which
 * onCreateSubViewHolder does not inflate. Those are served by the base adapter's main layout, set
 * up in onCreateMainViewHolder and convert. The header's introduction folds to three lines, with a
 * toggle whose state lives in isExpand and two cached TextView fields. Course clicks send a
 * tracking event tagged with teacherId and then route to a lesson or course URL, while follow
 * clicks are passed to an external UserFriendOperationListener.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineTeacherProfile;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class TeacherProfileAdapter extends BaseRecyclerAdapter<CombineBean> {

    /**
     * Page name given to the UserTrackerModel builder in sendCourseClickEventStatistics.
     */
    public static final String PAGE_NAME = "讲师主页";

    public static final String TAG = "TeacherProfileAdapter";

    //老师相关的
    public static final int TEACHER_TYPE = 991;
    /**
     * Sub view codes: getItemSubViewType returns them, and onCreateSubViewHolder and
     * onBindSubViewHolder switch on them.
     */
    public static final int ONLINE_COURSE_TYPE = 992;
    public static final int NORMAL_COURSE_TYPE = 993;
    public static final int TITLE_TYPE = 994;
    public static final int EMPTY_VIEW_TYPE = 995;

    /**
     * Set by initTeacherIntro and read by expandTextViewOnClick, so they point at the header views
     * from the latest onCreateMainViewHolder call.
     */
    private TextView tvExpandable, tvExpandIcon;

    /**
     * 是否展开课程介绍
     */
    private boolean isExpand;

    /**
     * A 4dp radius converted to pixels when the adapter is built, and used for both kinds of
     * course cover.
     */
    private int imageRoundRadius = XDensityUtil.dp2px(4);
    /**
     * Sent as the page parameter of course click events; null until setTeacherId is called.
     */
    private String teacherId;

    public TeacherProfileAdapter(Context context, List<CombineBean> arrList) {
        // item_teacher_profile_teacher is passed as the main layout, which renders the teacher
        // header.
        super(context, arrList, R.layout.item_teacher_profile_teacher);

    }

    @Override
    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateMainViewHolder(parent, viewType);
        // The intro is read from item 0, not from the bean bound to this holder, so the teacher
        // bean must sit first in the list. It runs when the holder is created, not on each bind,
        // so a rebind does not refresh the intro. If item 0 has null data, the intro stays unset.
        if(this.getItem(0).getData() != null)
            initTeacherIntro(viewHolder.itemView, (TeacherModel)this.getItem(0).getData());
        return viewHolder;
    }

    @Override
    public void convert(View itemView, CombineBean bean, int position) {
        // Runs on every bind of the main view, so the follow button picks up a changed friend
        // state after the list is refreshed.
        if(bean.getData() instanceof TeacherModel){
            initTeacherFollowBtn(itemView, (TeacherModel)bean.getData());
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineBean bean = getItem(position);
        // For example, a TitleBean yields 994 and a NormalCourseBean yields 993; a bean of any
        // unlisted class keeps 0, the same as the teacher.
        int viewType = 0;
        if (bean instanceof CombineTeacherProfile.TeacherBean) {
            viewType = 0;
        } else if (bean instanceof CombineTeacherProfile.OnlineCourseBean) {
            viewType = ONLINE_COURSE_TYPE;
        } else if (bean instanceof CombineTeacherProfile.NormalCourseBean) {
            viewType = NORMAL_COURSE_TYPE;
        } else if (bean instanceof CombineTeacherProfile.TitleBean) {
            viewType = TITLE_TYPE;
        } else if(bean instanceof CombineTeacherProfile.EmptyViewBean){
            viewType = EMPTY_VIEW_TYPE;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        // Both course codes inflate the same item_teacher_profile_course layout, and the bind
        // methods toggle its tag, price and time views. Any code not listed leaves viewHolder
        // null.
        switch (viewType) {
            case NORMAL_COURSE_TYPE:
                itemView = this.getInflater().inflate(R.layout.item_teacher_profile_course, viewGroup, false);
                viewHolder = new RecyclerArrayAdapter.MyHolder(itemView);
                break;
            case TITLE_TYPE:
                itemView = this.getInflater().inflate(R.layout.item_teacher_profile_title, viewGroup, false);
                viewHolder = new RecyclerArrayAdapter.MyHolder(itemView);
                break;
            case ONLINE_COURSE_TYPE:
                itemView = this.getInflater().inflate(R.layout.item_teacher_profile_course, viewGroup, false);
                viewHolder = new RecyclerArrayAdapter.MyHolder(itemView);
                break;
            case EMPTY_VIEW_TYPE:
                itemView = this.getInflater().inflate(R.layout.item_teacher_profile_empty_view, viewGroup, false);
                viewHolder = new RecyclerArrayAdapter.MyHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(View subItemView, final CombineBean bean, int position) {
        // The code is recomputed from the position. Empty-view beans fall to default and bind
        // nothing, because their layout is static.
        int viewType = getItemSubViewType(position);
        switch (viewType) {
            case TITLE_TYPE:
                bindTitleViewHolder(subItemView, bean);
                break;
            case ONLINE_COURSE_TYPE:
                bindOnlineCourse(subItemView, bean);
                break;
            case NORMAL_COURSE_TYPE:
                bindNormalCourse(subItemView, bean);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定线上课程的View
     */
    private void bindOnlineCourse(View subItemview, final CombineBean bean) {
        if (bean instanceof CombineTeacherProfile.OnlineCourseBean) {
            TextView tvTitle = (TextView) subItemview.findViewById(R.id.tv_title);
            ImageView ivCover = (ImageView) subItemview.findViewById(R.id.iv_cover);
            TextView tvStartTime = (TextView) subItemview.findViewById(R.id.tv_start_time);
            TextView tvPrice = (TextView) subItemview.findViewById(R.id.tv_price);
            ImageView ivDiamond = (ImageView) subItemview.findViewById(R.id.iv_diamond);
            TextView tvTips = (TextView) subItemview.findViewById(R.id.tv_tips);
            TextView tvOnlineCourse = (TextView) subItemview.findViewById(R.id.iv_online_course_tag);
            LiveLessonModel bindModel = ((CombineTeacherProfile.OnlineCourseBean) bean).getData();
            // Appending "" turns the title into a String; a null title would show as the text
            // "null".
            tvTitle.setText(bindModel.getTitle() + "");
            // Each link of the cover chain is checked before loading. Otherwise a default
            // background colour is set, so a recycled row does not keep the previous course's
            // cover.
            if (bindModel.getCover() != null && bindModel.getCover().getM() != null && XTextUtil.isNotEmpty(bindModel.getCover().getM().getUrl())) {
                MJBImageRequestBuilder.newBuilder().imageView(ivCover)
                        .url(bindModel.getCover().getM().getUrl())
                        .option(GrayPlaceHolderOption.get())
                        .option(new RoundedCornerOption(imageRoundRadius, RoundedCornersTransformation.CornerType.ALL,ImageView.ScaleType.CENTER_CROP))
                        .load();
            } else {
                XLogUtil.log().i("online course set image resource");
                ivCover.setImageResource(com.cytevan.core.business_center.R.color.image_default_bg);
            }
            // A coming-soon course shows its start date instead of the price and diamond icon;
            // other courses do the reverse.
            boolean isComingSoonCourse = ((CombineTeacherProfile.OnlineCourseBean) bean).isComingSoonCourse();
            tvStartTime.setVisibility(isComingSoonCourse ? View.VISIBLE : View.GONE);
            tvPrice.setVisibility(isComingSoonCourse ? View.GONE : View.VISIBLE);
            ivDiamond.setVisibility(isComingSoonCourse ? View.GONE : View.VISIBLE);
            if (isComingSoonCourse) {
                long time = ((CombineTeacherProfile.OnlineCourseBean) bean).getComingSoonTime();
                // A non-positive time hides the date view again, even though the line above made
                // it visible.
                if (time <= 0) {
                    tvStartTime.setVisibility(View.GONE);
                } else {
                    tvStartTime.setText(String.format("日期: %s", XTimeUtil.getStringFromTime(time, "yyyy/MM/dd")));
                }
            } else {
                // Zero diamond coins shows "免费" with no icon; 30 coins shows "30" with the icon.
                ivDiamond.setVisibility(bindModel.getDiamond_coins() == 0 ? View.GONE : View.VISIBLE);
                tvPrice.setText(bindModel.getDiamond_coins() == 0 ? "免费" : bindModel.getDiamond_coins() + "");
            }
            // For example, an attendance of 12 with a limit of 50 gives "报名人数：12/50".
            tvTips.setText(String.format("报名人数：%s/%s", bindModel.getAttendance_count(), bindModel.getLimited_count()));
            // The live-course tag is shown here and hidden in bindNormalCourse, because both share
            // a recycled layout.
            tvOnlineCourse.setVisibility(View.VISIBLE);
            subItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    // true marks the event type as a live course.
                    sendCourseClickEventStatistics(((CombineTeacherProfile.OnlineCourseBean) bean).getClassifiedCourse(), true);
                    String url = String.format("lorroro://live_lessons/%s", ((CombineTeacherProfile.OnlineCourseBean) bean).getData().getId());
                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context or the click throws ClassCastException.
                    RouteProxy.goActivity((Activity) getContext(), url);
                }
            });
        }
    }

    /**
     * 绑定视频课程的View
     */
    private void bindNormalCourse(View subItemview, final CombineBean bean) {
        if (bean instanceof CombineTeacherProfile.NormalCourseBean) {
            TextView tvTitle = (TextView) subItemview.findViewById(R.id.tv_title);
            ImageView ivCover = (ImageView) subItemview.findViewById(R.id.iv_cover);
            TextView tvStartTime = (TextView) subItemview.findViewById(R.id.tv_start_time);
            TextView tvPrice = (TextView) subItemview.findViewById(R.id.tv_price);
            ImageView ivDiamond = (ImageView) subItemview.findViewById(R.id.iv_diamond);
            TextView tvTips = (TextView) subItemview.findViewById(R.id.tv_tips);
            TextView tvOnlineCourse = (TextView) subItemview.findViewById(R.id.iv_online_course_tag);
            CourseModel bindModel = ((CombineTeacherProfile.NormalCourseBean) bean).getData();
            tvTitle.setText(bindModel.getTitle() + "");
            if (bindModel.getFront_cover() != null && bindModel.getFront_cover().getM() != null && XTextUtil.isNotEmpty(bindModel.getFront_cover().getM().getUrl())) {
                MJBImageRequestBuilder.newBuilder().imageView(ivCover)
                        .url(bindModel.getFront_cover().getM().getUrl())
                        .option(GrayPlaceHolderOption.get())
                        .option(new RoundedCornerOption(imageRoundRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                        .load();
            } else {
                ivCover.setImageResource(com.cytevan.core.business_center.R.color.image_default_bg);
            }
            // Video courses never show a start date.
            tvStartTime.setVisibility(View.GONE);
            // The icon shows only for a paid course with nonzero coins. With is_free true and 20
            // coins, the row shows "免费" and no icon.
            ivDiamond.setVisibility(!bindModel.is_free() && bindModel.getDiamond_coins() != 0 ? View.VISIBLE : View.GONE);
            tvPrice.setText((bindModel.is_free() || bindModel.getDiamond_coins() == 0) ? "免费" : bindModel.getDiamond_coins() + "");
            // A free course counts views ("%s人学过"); a paid one counts buyers ("%s人购买过").
            tvTips.setText(bindModel.is_free() ? String.format("%s人学过", bindModel.getView_count()) : String.format("%s人购买过", bindModel.getPaid_count()));
            tvOnlineCourse.setVisibility(View.GONE);
            subItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    sendCourseClickEventStatistics(((CombineTeacherProfile.NormalCourseBean) bean).getClassifiedCourse(), false);
                    // Video courses route by course_id in a query parameter, unlike live lessons,
                    // which put the id in the path.
                    String url = "lorroro://course?id=" + ((CombineTeacherProfile.NormalCourseBean) bean).getData().getCourse_id();
                    RouteProxy.goActivity((Activity) getContext(), url);
                }
            });

        }
    }

    /**
     * 绑定标题的View
     */
    private void bindTitleViewHolder(View subItemview, CombineBean bean) {
        if (bean instanceof CombineTeacherProfile.TitleBean) {
            TextView tvCViewTitle = (TextView) subItemview.findViewById(R.id.tv_title);
            tvCViewTitle.setText(((CombineTeacherProfile.TitleBean) bean).getData());
        }
    }

    private void initTeacherIntro(View itemView, final TeacherModel model) {
        // Kept in fields so that expandTextViewOnClick, which is shared and built without a view,
        // can reach them.
        tvExpandable = (TextView) itemView.findViewById(R.id.expand_text_view);
        tvExpandIcon = (TextView) itemView.findViewById(R.id.tv_expand_icon);
        TextView tvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher_name);
        TextView tvTeacherSpecialty = (TextView) itemView.findViewById(R.id.tv_teacher_specialty);
        tvTeacherName.setText(model.getName());

        // The specialty view is always hidden.
        tvTeacherSpecialty.setVisibility(View.GONE);
        //展开和收起
        tvExpandable.post(new Runnable() {
            @Override
            public void run() {
                tvExpandable.setText(model.getIntroduction());
                // An intro wrapping to 5 lines is cut to 3, with the toggle shown and both views
                // clickable. At 3 lines or fewer, isExpand is true, the toggle is hidden and no
                // listener is attached.
                if (tvExpandable.getLineCount() > 3) {
                    tvExpandable.setMaxLines(3);
                    isExpand = false;
                    tvExpandIcon.setVisibility(View.VISIBLE);
                    tvExpandable.setOnClickListener(expandTextViewOnClick);
                    tvExpandIcon.setOnClickListener(expandTextViewOnClick);
                } else {
                    isExpand = true;
                    tvExpandIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Flips between three lines and no limit. It keeps isExpand in step and swaps the arrow icon
     * and label to offer the opposite action.
     */
    private View.OnClickListener expandTextViewOnClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this,v);
            if (isExpand) {
                tvExpandable.setMaxLines(3);
                isExpand = !isExpand;// 收起
                Drawable drawable = getResources().getDrawable(R.drawable.icon_popover_arrow_down);
                // setCompoundDrawables draws only drawables whose bounds are already set, so the
                // bounds are set to the drawable's own minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvExpandIcon.setCompoundDrawables(drawable, null, null, null);
                tvExpandIcon.setText("展开");
            } else {
                tvExpandable.setMaxLines(Integer.MAX_VALUE);
                isExpand = !isExpand;// 展开
                Drawable drawable = getResources().getDrawable(R.drawable.icon_popover_arrow_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvExpandIcon.setCompoundDrawables(drawable, null, null, null);
                tvExpandIcon.setText("收起");
            }
        }
    };

    private void initTeacherFollowBtn(View itemView, final TeacherModel model) {
        TextView tvFollow = (TextView) itemView.findViewById(R.id.tv_follow);
        // The button is hidden when the teacher's uid equals the logged-in user's uid; both uids
        // must be non-null here.
        tvFollow.setVisibility(model.getUid().equals(UserDataUtil.getInstance().getUserData().getUid()) ? View.GONE : View.VISIBLE);
        // The friend state is captured at bind time. A click sends the action for this state, and
        // the label changes only when the row is rebound.
        final boolean isFriend = isTeacherMyFriend(model);

        tvFollow.setBackgroundResource(isFriend ? R.drawable.gray_radius_dp27_bg : R.drawable.pink_radius_dp27_bg);
        tvFollow.setText(isFriend ? "已关注" : "关注");
        tvFollow.setTextColor(XResourcesUtil.getColor(isFriend ? R.color.text_color_999999 : R.color.main_color));
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Without a listener or a user the click does nothing.
                if (null != userFriendOperationListener && null != model.getUser())
                {
                    // An existing friend triggers deleteUserFriend; otherwise postUserFriend. Both
                    // get the nested user's uid, not the teacher model's uid.
                    if (isFriend)
                        userFriendOperationListener.deleteUserFriend(model.getUser().getUid());
                    else
                        userFriendOperationListener.postUserFriend(model.getUser().getUid());
                }
            }
        });
    }

    /**
     * Returns false when the teacher has no nested user.
     */
    private boolean isTeacherMyFriend(TeacherModel model) {
        boolean isFriend = false;
        if(null != model.getUser())
        {
            isFriend = model.getUser().is_friend();
        }
        return isFriend;
    }

    /**
     * While this is null, follow-button clicks do nothing.
     */
    private UserFriendOperationListener userFriendOperationListener;

    public void setUserFriendOperationListener(UserFriendOperationListener userFriendOperationListener) {
        this.userFriendOperationListener = userFriendOperationListener;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * 用户关注关系变更的回调接口
     */
    public interface UserFriendOperationListener
    {
        /**
         * 关注回调
         * @param uid 用户ID
         */
        void postUserFriend(String uid);

        /**
         * 删除好友回调
         * @param uid 用户ID
         */
        void deleteUserFriend(String uid);
    }

    /**
     * Only COMING_SOON_COURSES, HOT_COURSES and ALL_COURSE_SUMMARY are tracked; any other index
     * returns without sending an event.
     * url holds the action label. teacherId is whatever setTeacherId last stored, and stays null
     * until then.
     */
    public void sendCourseClickEventStatistics(int courseIndex, boolean isOnlineCourse) {
        String url = "";
        // For example, HOT_COURSES maps to "点击热门课程内容单元".
        switch (courseIndex) {
            case CombineTeacherProfile.COMING_SOON_COURSES:
                url = "点击即将开讲内容单元";
                break;
            case CombineTeacherProfile.HOT_COURSES:
                url = "点击热门课程内容单元";
                break;
            case CombineTeacherProfile.ALL_COURSE_SUMMARY:
                url = "点击全部课程内容单元";
                break;
            default:
                return;
        }
        // The event carries the page name, teacherId, the action label, and a "type" of "线上课" for
        // live courses or "教程" for video courses.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(teacherId)
                .action(url)
                .actionParam("type", isOnlineCourse ? "线上课" : "教程")
                .isOutpoint("1")
                .build());
    }
}
