/*
 * Loads a course column's header and its paged course list. loadCoursesColumn passes the column
 * model straight to the view. loadCourses fetches a page at the stored offset, drops entries that
 * have neither a normal nor an online course, and advances the offset. It then replaces or appends
 * to the rows that the view reads through getCoursesData. Both subscriptions are added to the base
 * class's compositeSubscription.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @desc 系列课程
 */

public class CoursesColumnPresenter extends BasePresenterImpl<CoursesColumnProtocol.View> implements CoursesColumnProtocol.Presenter {
    /**
     * Rows shown by the view. Load-more appends to this list; a refresh replaces its contents.
     */
    private List<CoursesModel> courses = new ArrayList<>();
    /**
     * Start of the next page to request. It is set to 24 after a non-empty refresh, raised by 24
     * after each non-empty load-more, and left as it is after an empty or failed page.
     */
    private int offset = 0;

    public CoursesColumnPresenter(@NonNull CoursesColumnProtocol.View view) {
        super(view);
    }

    @Override
    public void loadCoursesColumn(int schoolCoursesColumnId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(SchoolApi.getCoursesColumn(schoolCoursesColumnId))
                .compose(RxHelper.<CoursesColumnModel>applySchedule())
                .subscribe(new RxSubscriber<CoursesColumnModel>() {
                    @Override
                    public void onNext(CoursesColumnModel coursesColumnModel) {
                        showCoursesColumn(coursesColumnModel);
                    }

                    private void showCoursesColumn(CoursesColumnModel coursesColumnModel) {
                        view.onGettingCoursesColumnSuccess(coursesColumnModel);
                    }

                    // Only the base handling runs here; the view gets no column-specific callback.
                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCourses(int schoolCoursesColumnId, Update update) {
        // Only Bottom counts as load-more; any other Update value loads from offset 0 as a
        // refresh.
        final boolean loadMore = (update == Update.Bottom);

        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(SchoolApi.getCoursesByColumnId(schoolCoursesColumnId, loadMore ? offset : 0))
                .map(new Func1<List<CoursesModel>, List<CoursesModel>>() {
                    @Override
                    public List<CoursesModel> call(List<CoursesModel> coursesModels) {
                        List<CoursesModel> newCoursesModels = new ArrayList<>();
                        // A course is kept when it has a normal course, an online course, or both.
                        for (CoursesModel courseModel : coursesModels) {
                            if (courseModel.getNormal_course() != null || courseModel.getOnline_course() != null) {
                                newCoursesModels.add(courseModel);
                            }
                        }

                        return newCoursesModels;
                    }
                })
                .doOnNext(new Action1<List<CoursesModel>>() {//有数据时更新下一页的偏移量
                    @Override
                    public void call(List<CoursesModel> coursesModels) {
                        // The offset moves by a fixed 24 per page requested, not by the count left
                        // after filtering. For example, a refresh followed by two load-mores
                        // leaves it at 72.
                        if (!XUtil.isEmpty(coursesModels)) {
                            if (loadMore) {
                                offset += 24;
                            } else {
                                offset = 24;
                            }
                        }
                    }
                })
                .compose(RxHelper.<List<CoursesModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CoursesModel>>() {
                    @Override
                    public void onNext(List<CoursesModel> coursesModels) {
                        showCourses(coursesModels);
                    }

                    private void showCourses(List<CoursesModel> coursesModels) {
                        // This checks the size after filtering, so a full page with 2 entries
                        // dropped (22 rows) also turns load-more off.
                        if (XUtil.isEmpty(coursesModels) || coursesModels.size() < 24) {
                            view.disableLoadMoreAction();
                        } else {
                            view.enableLoadMoreAction();
                        }

                        // A refresh only clears the old rows once its response arrives, so they
                        // stay on screen while it loads.
                        if (!loadMore) {
                            courses.clear();
                        }

                        if (XUtil.isNotEmpty(coursesModels)) {
                            courses.addAll(coursesModels);
                        }

                        // The callback carries no data; the view reads the updated rows through
                        // getCoursesData.
                        view.onGettingCoursesSuccess();
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);

                        view.onGettingCourseFailure(message);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();

                        // No data turns load-more off and leaves the offset unchanged.
                        view.disableLoadMoreAction();
                        view.onGettingCourseDataNotFound();
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public List<CoursesModel> getCoursesData() {
        return courses;
    }
}
