/*
 * Adapter for the course home list that mixes plain course rows with section rows, keyed by
 * TutorialIndexSectionBean's type. Course rows use the base layout and are filled in convert.
 * getItemSubViewType maps COURSE_ITEM to 0 and passes other types through. onCreateSubViewHolder
 * builds the matching section holder and keeps most of them in fields, and onBindSubViewHolder
 * hands each entity's section data to those holders. The course-column and live-lesson listeners
 * are stored by the setters and only attached when a holder is created, so they need to be set
 * before those rows are first created.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;

import java.util.List;

public class MainCoursesAdapter extends BaseRecyclerAdapter<TutorialIndexSectionBean> {

    public static final String TAG = "MainCoursesAdapter";
    /**
     * Kept to create section holders and the MyCourseEntranceView.
     */
    private Context context;
    /**
     * Like the other holder fields, this holds the newest holder created for its type. It is
     * overwritten on each creation and stays null until that type's row is first created.
     */
    private DailyTutorialViewHolder dailyTutorialViewHolder;
    /**
     * The listener fields stay null until their setters run; onCreateSubViewHolder skips any that
     * are still null.
     */
    private CoursesColumnViewHolder.OnMoreButtonClickedListener courseColumnMoreButtonClickListener;
    private CoursesColumnViewHolder.OnCoursesItemClickedListener courseColumnItemClickListener;
    private SeekTutorialEntranceViewHolder seekTutorialEntranceViewHolder;
    private SeriesTutorialsViewHolder seriesTutorialsViewHolder;
    private LiveLessonRecommendViewHolder liveLessonRecommendViewHolder;
    private LiveLessonRecommendViewHolder.OnMoreButtonClickedListener liveLessonMoreButtonClickListener;
    private LiveLessonRecommendViewHolder.OnTeacherProfileItemClickedListener teacherProfileItemClickedListener;
    private CoursesHomeNavigatorViewHolder coursesHomeNavigatorViewHolder;
    private NearbySchoolViewHolder nearbySchoolViewHolder;
    private CourseSubjectViewHolder courseSubjectViewHolder;
    private AdBannerViewHolder discoverMoreBannerViewHolder;
    private AdBannerViewHolder adBannerViewHolder;
    private RecommendTitleViewHolder recommendTitleViewHolder;

    /**
     * R.layout.course_home_item is the row layout that convert fills for plain course rows.
     */
    public MainCoursesAdapter(Context context, List<TutorialIndexSectionBean> datas) {
        super(context, datas, R.layout.course_home_item);
        this.context = context;
    }

    @Override
    public void convert(View itemView, TutorialIndexSectionBean entity, int position) {
        ImageView ivImage = ViewHolder.get(itemView,R.id.iv_image);
        ImageView ivTodayNew = ViewHolder.get(itemView,R.id.iv_today_new);
        TextView tvTitle = ViewHolder.get(itemView,R.id.iv_indexcoursetag_text);
        CourseModel courseModel = entity.getCourse();
        // A null course clears the badge, title and image left by the row's last binding.
        // Otherwise the cover lookup expects the front cover and its M size to be present.
        if (courseModel != null){
            // The badge is set both ways because a reused row may still show it from a previous
            // course; it is visible only when TimeUtil.isWithin24 accepts the create time.
            if (TimeUtil.isWithin24((long) courseModel.getCreate_time())){
                ivTodayNew.setVisibility(View.VISIBLE);
            }else {
                ivTodayNew.setVisibility(View.GONE);
            }
            tvTitle.setText(courseModel.getTitle());
            ImageLoaderUtil.getInstance().displayImage(courseModel.getFront_cover().getM().getUrl(),ivImage, DisplayImageOptionsUtils.GrayBgOptions);
        }else {
            ivTodayNew.setVisibility(View.GONE);
            tvTitle.setText(null);
            ImageLoaderUtil.getInstance().displayImage(null, ivImage, DisplayImageOptionsUtils.GrayBgOptions);
        }

    }

    @Override
    public int getItemSubViewType(int position) {
        TutorialIndexSectionBean entity = getItem(position);
        // 类型 COURSE_ITEM 按默认类型 0 处理
       return entity.getType() == TutorialIndexSectionBean.COURSE_ITEM ? 0 : entity.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TutorialIndexSectionBean.DAILY_TUTORIAL:
                dailyTutorialViewHolder = DailyTutorialViewHolder.create(context, parent);
                return dailyTutorialViewHolder;

            case TutorialIndexSectionBean.SERIES_TUTORIALS:
                seriesTutorialsViewHolder = SeriesTutorialsViewHolder.create(context, parent);
                return seriesTutorialsViewHolder;

            case TutorialIndexSectionBean.SEEK_TUTORIAL_ENTRANCE:
                seekTutorialEntranceViewHolder = SeekTutorialEntranceViewHolder.create(context, parent);
                return seekTutorialEntranceViewHolder;

            case TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND:
                // Built through create, so its titles come from online parameters rather than a
                // given title.
                liveLessonRecommendViewHolder = LiveLessonRecommendViewHolder.create(context, parent);
                // Each listener is copied in only if it was already set on the adapter when this
                // holder is created.
                if (null != liveLessonMoreButtonClickListener) {
                    liveLessonRecommendViewHolder.setOnMoreButtonClickedListener(liveLessonMoreButtonClickListener);
                }
                if (null != teacherProfileItemClickedListener) {
                    liveLessonRecommendViewHolder.setOnTeacherProfileItemClickedListener(teacherProfileItemClickedListener);
                }
                return liveLessonRecommendViewHolder;

            case TutorialIndexSectionBean.NAVIGATORS:
                coursesHomeNavigatorViewHolder = CoursesHomeNavigatorViewHolder.create(context, parent);
                return coursesHomeNavigatorViewHolder;

            case TutorialIndexSectionBean.COURSE_CATEGORY:
                // This holder is not stored, because its binding uses the holder passed to
                // onBindSubViewHolder.
                return CoursesCategoryViewHolder.create(context, parent);

            case TutorialIndexSectionBean.COURSES_COLUMN:
                CoursesColumnViewHolder coursesColumnViewHolder = CoursesColumnViewHolder.create(context, parent);
                // As for LIVE_LESSON_RECOMMEND, these listeners reach only holders created after they were set.
                if (null != courseColumnMoreButtonClickListener) {
                    coursesColumnViewHolder.setOnMoreButtonClickedListener(courseColumnMoreButtonClickListener);
                }

                if (null != courseColumnItemClickListener) {
                    coursesColumnViewHolder.setOnCoursesItemClickedListener(courseColumnItemClickListener);
                }
                return coursesColumnViewHolder;

            case TutorialIndexSectionBean.MY_COURSE_ENTRANCE:
                // MY_COURSE_ENTRANCE has no case in onBindSubViewHolder, so this view gets no data from this
                // adapter.
                return new RecyclerArrayAdapter.MyHolder(new MyCourseEntranceView(context));
            case TutorialIndexSectionBean.NEARBY_SCHOOL:
                nearbySchoolViewHolder = NearbySchoolViewHolder.create(context, parent);
                return nearbySchoolViewHolder;
            case TutorialIndexSectionBean.COURSE_SUBJECT:
                courseSubjectViewHolder = CourseSubjectViewHolder.create(context, parent);
                return courseSubjectViewHolder;
            case TutorialIndexSectionBean.DISCOVER_MORE_BANNER:
                // DISCOVER_MORE_BANNER and AD_BANNER share AdBannerViewHolder and differ only in
                // the ad type set here: course_more for this one, course_home for AD_BANNER.
                discoverMoreBannerViewHolder = AdBannerViewHolder.create(context, parent);
                discoverMoreBannerViewHolder.setAdType(GeneralApi.AdType.course_more);
                return discoverMoreBannerViewHolder;
            case TutorialIndexSectionBean.AD_BANNER:
                adBannerViewHolder = AdBannerViewHolder.create(context, parent);
                adBannerViewHolder.setAdType(GeneralApi.AdType.course_home);
                return adBannerViewHolder;
            case TutorialIndexSectionBean.COURSE_RECOMMEND_TITLE:
                recommendTitleViewHolder = RecommendTitleViewHolder.create(context, parent);
                return recommendTitleViewHolder;
        }
        return null;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, TutorialIndexSectionBean entity, int position) {
        // The base binding runs first for every type, before the section-specific data is applied.
        super.onBindSubViewHolder(holder, entity, position);
        int modeType = entity.getType();
        boolean forceRefresh = entity.isForceRefresh();
        View itemView = holder.itemView;
        // This switch uses the raw type, not getItemSubViewType, so COURSE_ITEM matches no case and
        // gets only the base binding. Except for COURSE_CATEGORY and COURSES_COLUMN, the stored holder field is bound
        // instead of holder, so each of these types should occur once. With two rows of one type,
        // data goes to the newest holder while itemView comes from the row being bound.
        switch (modeType) {
            case TutorialIndexSectionBean.DAILY_TUTORIAL:
                // The null checks cover a row of this type that is bound before any holder of that
                // type was created through onCreateSubViewHolder in this adapter.
                if (null != dailyTutorialViewHolder) {
                    dailyTutorialViewHolder.onBindView(itemView, entity.getDailyTutorial(), forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.SERIES_TUTORIALS:
                if (null != seriesTutorialsViewHolder) {
                    seriesTutorialsViewHolder.onBindView(itemView, entity.getSeriesTutorials(), forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.SEEK_TUTORIAL_ENTRANCE:
                if (null != seekTutorialEntranceViewHolder) {
                    seekTutorialEntranceViewHolder.onBindView(itemView, entity.getSeekTutorialEntrance(), forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND:
                if (null != liveLessonRecommendViewHolder) {
                    liveLessonRecommendViewHolder.onBindView(itemView, entity.getLiveLessonRecommend(), forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.NAVIGATORS:
                if (null != coursesHomeNavigatorViewHolder) {
                    coursesHomeNavigatorViewHolder.onBindView(itemView,entity.getNavigators(),forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.COURSE_CATEGORY:
                // This case and COURSES_COLUMN bind the holder passed in rather than a field. So
                // several category or column rows each receive their own entity's data.
                if (holder instanceof CoursesCategoryViewHolder) {
                    ((CoursesCategoryViewHolder)holder).onBindView(itemView,entity.getCategories(),forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.COURSES_COLUMN:
                if (holder instanceof CoursesColumnViewHolder) {
                    ((CoursesColumnViewHolder)holder).onBindView(itemView, entity.getCoursesColumnModel(), forceRefresh);
                }
                break;

            case TutorialIndexSectionBean.DISCOVER_MORE_BANNER:
                if (null != discoverMoreBannerViewHolder) {
                    discoverMoreBannerViewHolder.onBindView(itemView,entity.getDiscoverMoreBanner(),forceRefresh);
                }
                break;
            case TutorialIndexSectionBean.NEARBY_SCHOOL:
                if (null != nearbySchoolViewHolder) {
                    nearbySchoolViewHolder.onBindView(itemView,entity.getNearbySchool(),forceRefresh);
                }
                break;
            case TutorialIndexSectionBean.COURSE_SUBJECT:
                if (null != courseSubjectViewHolder) {
                    courseSubjectViewHolder.onBindView(itemView,entity.getCourseSubject(),forceRefresh);
                }
                break;
            case TutorialIndexSectionBean.AD_BANNER:
                if (null != adBannerViewHolder) {
                    adBannerViewHolder.onBindView(itemView,entity.getAdvertising(),forceRefresh);
                }
                break;
            case TutorialIndexSectionBean.COURSE_RECOMMEND_TITLE:
                if (null != recommendTitleViewHolder) {
                    // This section receives a fixed label string rather than data taken from
                    // entity.
                    recommendTitleViewHolder.onBindView(itemView,"每日更新",forceRefresh);
                }
                break;
        }
        // The flag is cleared on the entity after one bind, so only the first bind after it is set
        // passes true. For example, an entity flagged true is bound once with true, and when it is
        // scrolled back into view it is bound with false.
        if(forceRefresh){
            entity.setForceRefresh(false);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // DISCOVER_MORE_BANNER and AD_BANNER both create AdBannerViewHolder, so recycling either one
        // is forwarded to the AD_BANNER instance, with the recycled holder as the argument.
        if(holder instanceof AdBannerViewHolder && null != adBannerViewHolder) {
            adBannerViewHolder.onViewRecycled(holder);
        }
    }

    /**
     * Affects only COURSES_COLUMN holders created afterwards. Passing null means later holders get
     * no listener, while existing holders keep the one they already have.
     */
    public void setCourseColumnMoreButtonClickListener(CoursesColumnViewHolder.OnMoreButtonClickedListener moreButtonClickListener) {
        this.courseColumnMoreButtonClickListener = moreButtonClickListener;
    }

    /**
     * Like the more-button setter, this reaches only column holders created after the call.
     */
    public void setCourseColumnItemClickListener(CoursesColumnViewHolder.OnCoursesItemClickedListener itemClickListener) {
        this.courseColumnItemClickListener = itemClickListener;
    }


    /**
     * Used only when a LIVE_LESSON_RECOMMEND holder is next created. The holder already in
     * liveLessonRecommendViewHolder keeps whatever listener it had.
     */
    public void setLiveLessonMoreButtonClickListener(LiveLessonRecommendViewHolder.OnMoreButtonClickedListener onMoreButtonClickedListener) {
        this.liveLessonMoreButtonClickListener = onMoreButtonClickedListener;
    }

    /**
     * Stored only; it is applied to the next live-lesson holder that onCreateSubViewHolder
     * creates, not to any existing one.
     */
    public void setTeacherProfileItemClickedListener(LiveLessonRecommendViewHolder.OnTeacherProfileItemClickedListener onTeacherProfileItemClickedListener) {
        this.teacherProfileItemClickedListener = onTeacherProfileItemClickedListener;
    }
}
