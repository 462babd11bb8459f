/*
 * Backs a teacher profile screen by building one flat list of display beans (`CombineBean`): the
 * teacher header, titled sections of upcoming and popular courses, and a paged list of all the
 * teacher's courses. A refresh zips the profile request with the first course page, replaces
 * `data` with the merged result, and records the teacher and whether more pages exist. A load-more
 * fetches only the next course page and appends it. The follow and unfollow calls change the
 * friend flag on both the cached teacher and the header bean. `setTeacherId` must be called before
 * loading, because both requests use `teacherId`.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonCatalogModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.CombineTeacherProfile;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class TeacherProfilePresenter extends BasePresenterImpl<TeacherProfileProtocol.View>
        implements TeacherProfileProtocol.Presenter {

    /**
     * Backing list the view renders. `getPresenterData` returns this same instance, so the view
     * sees every clear and append made here.
     */
    private List<CombineBean> data = new ArrayList<>();
    /**
     * Set as a side effect of `loadTeacherProfile`. The follow handlers write to it, and a refresh
     * passes it to the view.
     */
    private TeacherModel teacher;
    /**
     * Advances in steps of 24 and only when a page comes back non-empty.
     */
    private int comingCourseOffset; //paging offset of the teacher's course list
    private String teacherId;
    /**
     * Set only by a refresh: true when the first course page has fewer than 5 items, which makes
     * the view disable load-more.
     */
    private boolean noMoreCourses;

    public TeacherProfilePresenter(@NonNull TeacherProfileProtocol.View view) {
        super(view);
    }

    @Override
    public void loadTeacherAndCoursesData(Update type) {
        // `Update.Bottom` means load-more; any other value is a full refresh that reloads the
        // profile as well.
        final boolean loadMore = type == Update.Bottom;

        // Load-more skips the profile request, so `teacher` and the profile sections keep their
        // values from the last refresh.
        Observable<List<CombineBean>> observable = loadMore ? loadCourses(loadMore) : combineTeacherAndCourses();

        Subscription subscription = observable.compose(RxHelper.<List<CombineBean>>applySchedule())
                .subscribe(new RxSubscriber<List<CombineBean>>() {
                    @Override
                    public void onNext(List<CombineBean> entity) {
                        handleData(entity);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The swipe-refresh spinner is shown only for a refresh, but `onFinally`
                        // dismisses it in every case.
                        if (!loadMore)
                            view.showSwipeRefresh();
                    }

                    /**
                     * @handle the data.
                     */
                    private void handleData(List<CombineBean> receiveData) {
                        // Skips every view update once `isFinished()` reports true.
                        if (isFinished()) return;
                        if (!loadMore) {
                            // A refresh replaces the whole list and asks for a full redraw. The
                            // load-more branch below reports only the inserted range.
                            data.clear();
                            data.addAll(receiveData);
                            view.onLoadingDataSuccess();
                            // `teacher` is null only if the profile flatMap never ran.
                            if (teacher != null)
                                view.onLoadingTeacherSuccess(teacher);
                            if (noMoreCourses) {
                                view.disableLoadMoreAction();
                            } else {
                                view.enableLoadMoreAction();
                            }
                        } else {
                            // The insert starts at the old size. For example, with 30 items
                            // already held and 24 arriving, the view gets
                            // `onLoadingDataSuccess(30, 24)`.
                            int positionStart = data.size();
                            data.addAll(receiveData);
                            view.onLoadingDataSuccess(positionStart, receiveData.size());
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // Course-page errors are turned into an empty list inside `loadCourses`,
                        // so on a refresh this path is reached through a profile-request failure.
                        if (isFinished()) return;
                        view.onLoadingDataFailure(errorMessage);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissSwipeRefresh();
                    }
                });
        // Kept in the base class's `compositeSubscription` together with the presenter's other
        // requests.
        compositeSubscription.add(subscription);
    }

    @Override
    public void postUserFriend(String friendId) {
        // The loading dialog is dismissed on both the success path and the error path.
        view.showLoading("");
        UserApi.postUserFollowers(context, friendId, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement response) {
                handleFollowSuccess(response);
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                view.dismissLoading();
                view.operateUserFriendFailure();
                // Runs the view updates first, then returns the superclass's result for the error.
                return super.onError(errorCode, errorMessage);
            }

            /**
             * @success of follow
             */
            private void handleFollowSuccess(JsonElement response) {
                XLogUtil.log().i("follow success~");
                // Sets the flag on both the cached teacher and the header bean at index 0, so
                // whichever one the view reads shows the followed state.
                teacher.getUser().setIs_friend(true);
                if (data.get(0) != null && data.get(0).getData() instanceof TeacherModel) {
                    ((TeacherModel) data.get(0).getData()).getUser().setIs_friend(true);
                }
                view.postUserFriendSuccess();
                view.showToast("关注成功");
                view.dismissLoading();
            }
        });
    }

    @Override
    public void deleteUserFriend(String friendId) {
        view.showLoading("");
        UserApi.deleteUserFriends(context, friendId, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement response) {
                handleCancelFollowSuccess(response);
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                view.dismissLoading();
                view.operateUserFriendFailure();
                return super.onError(errorCode, errorMessage);
            }

            /**
             * @success of cancel follow
             */
            private void handleCancelFollowSuccess(JsonElement response) {
                XLogUtil.log().i("cancel follow success~");
                // Mirrors the follow handler, clearing the friend flag on the cached teacher and
                // on the header bean.
                teacher.getUser().setIs_friend(false);
                if (data.get(0) != null && data.get(0).getData() instanceof TeacherModel) {
                    ((TeacherModel) data.get(0).getData()).getUser().setIs_friend(false);
                }
                view.deleteUserFriendFailure();
                view.dismissLoading();
            }
        });
    }

    @Override
    public List<CombineBean> getPresenterData() {
        return data;
    }

    @Override
    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * @combine the profile of teacher and list of course
     */
    private Observable<List<CombineBean>> combineTeacherAndCourses() {
        Observable<List<CombineBean>> teacher = loadTeacherProfile(); //profile,coming lives , course tutorials
        Observable<List<CombineBean>> courses = loadCourses(false); //list courses ,combine them
        // `zip` emits once, after both requests emit, with profile beans first and course beans
        // after. `loadCourses` never fails, so only a profile failure fails the whole refresh.
        return Observable.zip(teacher, courses, new Func2<List<CombineBean>, List<CombineBean>, List<CombineBean>>() {
            @Override
            public List<CombineBean> call(List<CombineBean> teacherList, List<CombineBean> courseList) {
                return mergeLists(teacherList, courseList);
            }
        });
    }

    /**
     * @merge the list of teacher's profile and coming and hot courses with the list of courses
     */
    private List<CombineBean> mergeLists(List<CombineBean> teacherList, List<CombineBean> courseList) {
        // Builds a new list so that neither input list is changed.
        List<CombineBean> combinedList = new ArrayList<>();
        combinedList.addAll(teacherList);
        combinedList.addAll(courseList);
        return combinedList;
    }

    private Observable<List<CombineBean>> loadTeacherProfile() {
        // Reads only from the network while still writing the result to the cache, and asks the
        // builder not to show an error toast.
        return RxRetrofit.Builder.<TeacherModel>newBuilder(context)
                .setErrorToastShown(false)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(SchoolApi.getTeacherProfile(teacherId))
                .flatMap(new Func1<TeacherModel, Observable<List<CombineBean>>>() {
                    @Override
                    public Observable<List<CombineBean>> call(TeacherModel data) {
                        return buildTeacherList(data);
                    }

                    /**
                     * @teacher's profile
                     @coming courses
                     @hot courses
                     */
                    private Observable<List<CombineBean>> buildTeacherList(TeacherModel teacherModel) {
                        // Stores the model for the success handler and the follow calls. This runs
                        // on every refresh before the list is built.
                        teacher = teacherModel;
                        List<CombineBean> beanList = new ArrayList<>();
                        beanList.add(new CombineTeacherProfile.TeacherBean(teacherModel));
                        //combine data
                        if (XUtil.isNotEmpty(teacherModel.getComing_courses())) {
                            beanList.add(new CombineTeacherProfile.TitleBean("即将开讲"));
                        }
                        for (CoursesModel coming : teacherModel.getComing_courses()) {
                            // An online course is chosen first. An entry with neither an online
                            // nor a normal course adds no bean.
                            if (null != coming.getOnline_course()) {
                                CombineTeacherProfile.OnlineCourseBean onlineCourseBean = new CombineTeacherProfile.OnlineCourseBean(coming.getOnline_course());
                                // Coming, hot and all-courses entries get COMING_SOON_COURSES,
                                // HOT_COURSES and ALL_COURSE_SUMMARY respectively, so the same
                                // bean types can be told apart by section.
                                onlineCourseBean.setClassifiedCourse(CombineTeacherProfile.COMING_SOON_COURSES);
                                // Only upcoming online courses get a start time. Upcoming normal
                                // courses and all popular courses do not.
                                applyComingSoonTime(onlineCourseBean);
                                beanList.add(onlineCourseBean);
                            } else if (null != coming.getNormal_course()) {
                                CombineTeacherProfile.NormalCourseBean normalCourseBean = new CombineTeacherProfile.NormalCourseBean(coming.getNormal_course());
                                normalCourseBean.setClassifiedCourse(CombineTeacherProfile.COMING_SOON_COURSES);
                                beanList.add(normalCourseBean);
                            }
                        }
                        //hot course list
                        if (XUtil.isNotEmpty(teacherModel.getHot_courses())) {
                            beanList.add(new CombineTeacherProfile.TitleBean("热门课程"));
                        }
                        for (CoursesModel hot : teacherModel.getHot_courses()) {
                            if (null != hot.getOnline_course()) {
                                CombineTeacherProfile.OnlineCourseBean onlineCourseBean = new CombineTeacherProfile.OnlineCourseBean(hot.getOnline_course());
                                onlineCourseBean.setClassifiedCourse(CombineTeacherProfile.HOT_COURSES);
                                beanList.add(onlineCourseBean);
                            } else if (null != hot.getNormal_course()) {
                                CombineTeacherProfile.NormalCourseBean normalCourseBean = new CombineTeacherProfile.NormalCourseBean(hot.getNormal_course());
                                normalCourseBean.setClassifiedCourse(CombineTeacherProfile.HOT_COURSES);
                                beanList.add(normalCourseBean);
                            }
                        }
                        return Observable.just(beanList);
                    }

                });
    }

    /**
     * @loading the teacher's courses
     */
    private Observable<List<CombineBean>> loadCourses(final boolean loadMore) {
        // A refresh always asks for offset 0, whatever `comingCourseOffset` holds.
        int offset = loadMore ? comingCourseOffset : 0;

        return RxRetrofit.Builder.<CoursesModel>newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(SchoolApi.getCoursesByTeacher(teacherId, offset))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CoursesModel>>>() {
                    @Override
                    public Observable<? extends List<CoursesModel>> call(Throwable throwable) {
                        return onLoadCoursesError(throwable);
                    }

                    private Observable<? extends List<CoursesModel>> onLoadCoursesError(Throwable throwable) {
                        return Observable.just(new ArrayList<CoursesModel>());
                    }

                })
                .doOnNext(new Action1<List<CoursesModel>>() {
                    @Override
                    public void call(List<CoursesModel> coursesList) {
                        updateComingCourseOffset(coursesList);
                    }

                    private void updateComingCourseOffset(List<CoursesModel> data) {
                        if (XUtil.isEmpty(data)) return;
                        // Refresh sets 24 and each non-empty load-more adds 24. For example, a
                        // refresh followed by two non-empty load-mores requests offsets 0, 24 and
                        // 48 and leaves the field at 72.
                        if (loadMore)
                            comingCourseOffset += 24;
                        else
                            comingCourseOffset = 24;
                    }
                })
                .doOnNext(new Action1<List<CoursesModel>>() {
                    @Override
                    public void call(List<CoursesModel> courses) {
                        updateNoMoreCourses(courses);
                    }

                    private void updateNoMoreCourses(List<CoursesModel> data) {
                        // Load-more pages never change `noMoreCourses`, so the view's load-more
                        // state is decided only on refresh.
                        if (loadMore) return;
                        noMoreCourses = XUtil.isEmpty(data) || data.size() < 5;
                    }
                })
                .flatMap(new Func1<List<CoursesModel>, Observable<List<CombineBean>>>() {
                    @Override
                    public Observable<List<CombineBean>> call(List<CoursesModel> coursesModels) {
                        return buildCourseBeans(coursesModels);
                    }

                    /**
                     * @combine beans of course
                     */
                    private Observable<List<CombineBean>> buildCourseBeans(List<CoursesModel> coursesModels) {
                        List<CombineBean> coursesBeans = new ArrayList<>();
                        // Only the first page carries the section title and, when it is empty, the
                        // empty-view bean. Later pages append plain course beans.
                        if (!loadMore) {
                            coursesBeans.add(new CombineTeacherProfile.TitleBean("全部课程"));
                            if (XUtil.isEmpty(coursesModels))
                                coursesBeans.add(new CombineTeacherProfile.EmptyViewBean("讲师还没有发布课程，敬请期待～"));
                        }

                        for (CoursesModel data : coursesModels) {
                            if (null != data.getOnline_course()) {
                                CombineTeacherProfile.OnlineCourseBean onlineCourseBean = new CombineTeacherProfile.OnlineCourseBean(data.getOnline_course());
                                // The tag is for the all-courses section, which keeps these beans
                                // apart from the same types in the upcoming and popular sections.
                                onlineCourseBean.setClassifiedCourse(CombineTeacherProfile.ALL_COURSE_SUMMARY);
                                coursesBeans.add(onlineCourseBean);
                            } else if (null != data.getNormal_course()) {
                                CombineTeacherProfile.NormalCourseBean normalCourseBean = new CombineTeacherProfile.NormalCourseBean(data.getNormal_course());
                                normalCourseBean.setClassifiedCourse(CombineTeacherProfile.ALL_COURSE_SUMMARY);
                                coursesBeans.add(normalCourseBean);
                            }
                        }
                        return Observable.just(coursesBeans);
                    }
                });
    }

    /**
     * @sets the coming soon time from the first catalog of type 3 or 4
     */
    private void applyComingSoonTime(CombineTeacherProfile.OnlineCourseBean onlineCourseBean) {
        LiveLessonModel liveLesson = onlineCourseBean.getData();
        // Scans catalogs in order and takes the start time of the first one of type 3 or 4. If
        // none match, no time is set.
        for (int i = 0; i < liveLesson.getCatalogs().size(); i++) {
            LiveLessonCatalogModel catalogsModel = liveLesson.getCatalogs().get(i);
            if (catalogsModel.getType() == 3 || catalogsModel.getType() == 4) {
                onlineCourseBean.setComingSoonTime(catalogsModel.getStart_time());
                break;
            }
        }
    }
}
