/*
 * Loads and pages the course index screen. A refresh zips four independent sources (banner, ad
 * slots, course tags and recommended courses) into one flat list of IndexCourseTagModel rows. A
 * load-more fetches only the next page of recommendations. Each source turns its response into
 * typed rows and replaces any error with an empty list, so a single failed source still lets the
 * zip emit. getCourses keeps the shared state (the accumulated rows, the page counter and the
 * first tag index) and then tells the view either to replace everything or to insert an appended
 * range.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.IndexCourseTagModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.EducationApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * @描述 课程标签汇总列表
 */

public class CourseTagSummaryPresenter extends BasePresenterImpl<CourseTagSummaryProtocol.View> implements CourseTagSummaryProtocol.Presenter {


    /**
     * Stays -1 until the first refresh emits. After that it holds the number of banner plus ad
     * rows, which is the index of the first tag row; for example, 1 banner and 3 ads give 4. Only
     * refreshes update it.
     */
    private int firstTagPosition = -1;
    /**
     * Zero-based number of the last recommendation page loaded. It is incremented before a
     * load-more request, decremented again on error or no data, and reset to 0 when a refresh
     * delivers.
     */
    private int page;
    /**
     * The same list object is handed to the view through getPresenterData, so the view sees later
     * clears and appends without getting a new reference.
     */
    private List<IndexCourseTagModel> presenterData = new ArrayList<>();

    public CourseTagSummaryPresenter(@NonNull CourseTagSummaryProtocol.View view) {
        super(view);
    }

    @Override
    public List<IndexCourseTagModel> getPresenterData() {
        return presenterData;
    }




    @Override
    public Observable<List<IndexCourseTagModel>> getCourseTagsObservable() {
        // The error toast is turned off here because any failure is replaced below with an empty
        // list.
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .loadList(EducationApi.getCourseTags())
                .flatMap(new Func1<List<CourseTagModel>, Observable<List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<List<IndexCourseTagModel>> call(List<CourseTagModel> o) {
                        return toTagItems(o);
                    }

                    private Observable<List<IndexCourseTagModel>> toTagItems(List<CourseTagModel> data) {
                        List<IndexCourseTagModel> list = new ArrayList<IndexCourseTagModel>();
                        // Assumes loadList emits a non-null list; an empty list produces no rows.
                        if (!data.isEmpty()) {
                            for (CourseTagModel courseTagModel : data) {
                                // A tag header row is only added when the tag has a name, but the
                                // tag's course rows are still added, each carrying the null name.
                                if (courseTagModel.name != null) {
                                    IndexCourseTagModel tagIndexItem = new IndexCourseTagModel();
                                    tagIndexItem.setName(courseTagModel.name);
                                    tagIndexItem.setCourseTagType(IndexCourseTagModel.CourseTagType.tag);
                                    list.add(tagIndexItem);
                                }

                                // The left/right span alternates by index inside each tag, so
                                // every tag starts again on the left; 3 courses give left, right,
                                // left.
                                for (int i = 0; i < courseTagModel.getCourses().size(); i++) {
                                    IndexCourseTagModel courseIndexItem = new IndexCourseTagModel();
                                    courseIndexItem.setCourse(courseTagModel.getCourses().get(i));
                                    courseIndexItem.setName(courseTagModel.name);
                                    courseIndexItem.setCourseTagType(IndexCourseTagModel.CourseTagType.item);
                                    courseIndexItem.setLayoutTag(i % 2 == 0 ? IndexCourseTagModel.LayoutTag.leftSpan : IndexCourseTagModel.LayoutTag.rightSpan);
                                    list.add(courseIndexItem);
                                }
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<? extends List<IndexCourseTagModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<IndexCourseTagModel>());
                    }
                });
    }

    @Override
    public Observable<List<IndexCourseTagModel>> getDiscoveryMoreObservable(final int offset) {
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .loadList(EducationApi.getCourseRecommend(offset))
                .flatMap(new Func1<List<CourseModel>, Observable<List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<List<IndexCourseTagModel>> call(List<CourseModel> courseModelList) {
                        return toRecommendItems(courseModelList);
                    }

                    private Observable<List<IndexCourseTagModel>> toRecommendItems(List<CourseModel> data) {
                        List<IndexCourseTagModel> list = new ArrayList<IndexCourseTagModel>();
                        if (data != null && !data.isEmpty()) {
                            // The recommend header row is only added for the first page (offset
                            // 0), and only when that page has data; later pages add course rows
                            // only.
                            if (offset == 0) {
                                IndexCourseTagModel tagIndexItem = new IndexCourseTagModel();
                                tagIndexItem.setName("发现更多");
                                tagIndexItem.setCourseTagType(IndexCourseTagModel.CourseTagType.recommend);
                                list.add(tagIndexItem);
                            }

                            for (int i = 0; i < data.size(); i++) {
                                IndexCourseTagModel courseIndexItem = new IndexCourseTagModel();
                                courseIndexItem.setCourse(data.get(i));
                                courseIndexItem.setName("发现更多");
                                courseIndexItem.setCourseTagType(IndexCourseTagModel.CourseTagType.item);
                                // Parity is counted within this page. With full 24-item pages, an
                                // even count, the left/right pattern carries on smoothly across
                                // pages.
                                courseIndexItem.setLayoutTag(i % 2 == 0 ? IndexCourseTagModel.LayoutTag.leftSpan : IndexCourseTagModel.LayoutTag.rightSpan);
                                list.add(courseIndexItem);
                            }
                            return Observable.just(list);
                        } else {
                            return Observable.just(list);
                        }
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<? extends List<IndexCourseTagModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<IndexCourseTagModel>());
                    }
                });
    }

    @Override
    public Observable<List<IndexCourseTagModel>> getAdSenseObservable() {
        // Loads the ad groups for the "course_list_header" slot.
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(GeneralApi.getAdsenseGroups("course_list_header"))
                .flatMap(new Func1<List<AdSenseGroupModel>, Observable<List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<List<IndexCourseTagModel>> call(List<AdSenseGroupModel> adSenseGroupModels) {
                        return toAdSenseItems(adSenseGroupModels);
                    }

                    private Observable<List<IndexCourseTagModel>> toAdSenseItems(List<AdSenseGroupModel> adSenseGroupModelList) {
                        List<IndexCourseTagModel> list = new ArrayList<IndexCourseTagModel>();
                        // Only the ads in the first group are used, and each one becomes its own
                        // full-width row; an empty or null group list gives no rows.
                        if (XUtil.isNotEmpty(adSenseGroupModelList)) {
                            for (int i = 0; i < adSenseGroupModelList.get(0).getAdsenses().size(); i++) {
                                AdSenseModel adSenseModel = adSenseGroupModelList.get(0).getAdsenses().get(i);
                                IndexCourseTagModel adSenseItem = new IndexCourseTagModel();
                                adSenseItem.setAdSense(adSenseModel);
                                adSenseItem.setCourseTagType(IndexCourseTagModel.CourseTagType.adSense);
                                adSenseItem.setLayoutTag(IndexCourseTagModel.LayoutTag.wholeSpan);
                                list.add(adSenseItem);
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<? extends List<IndexCourseTagModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<IndexCourseTagModel>());
                    }
                });
    }


    /**
     * 获取课程列表头部广告栏 AdType.course_list_header
     *
     * @return Observable
     */
    @Override
    public Observable<List<IndexCourseTagModel>> getBannerObservable() {
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(GeneralApi.getAd(GeneralApi.AdType.course_list_header))
                .flatMap(new Func1<AdvertisingModel, Observable<List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<List<IndexCourseTagModel>> call(AdvertisingModel advertisingModel) {
                        return toBannerItems(advertisingModel);
                    }

                    private Observable<List<IndexCourseTagModel>> toBannerItems(AdvertisingModel advertisingModel) {
                        List<IndexCourseTagModel> list = new ArrayList<IndexCourseTagModel>();

                        // The whole advertising model becomes one full-width row, and only when it
                        // has banners; a null model or empty banners give no row.
                        if (advertisingModel != null && !advertisingModel.getBanners().isEmpty()) {
                            IndexCourseTagModel bannerItem = new IndexCourseTagModel();
                            bannerItem.setAdvertising(advertisingModel);
                            bannerItem.setCourseTagType(IndexCourseTagModel.CourseTagType.advertising);
                            bannerItem.setLayoutTag(IndexCourseTagModel.LayoutTag.wholeSpan);
                            list.add(bannerItem);
                        }
                        return Observable.just(list);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<IndexCourseTagModel>>>() {
                    @Override
                    public Observable<? extends List<IndexCourseTagModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<IndexCourseTagModel>());
                    }
                });
    }


    @Override
    public void getCourses(final Update update) {
        // A refresh always starts from offset 0.
        int offset = 0;

        // A load-more raises page before the request is sent; for example, page 0 becomes 1,
        // giving offset 24, which matches the fixed limit of 24 in EducationApi. The error and
        // no-data handlers undo this increment.
        if (update == Update.Bottom) {
            page++;
            offset = page * 24;
        }

        // zip emits once, after all four sources have emitted. The addAll order inside it fixes
        // the row order as banner, ads, tags, recommendations.
        Observable<List<IndexCourseTagModel>> observable = update == Update.Top ? Observable.zip(
                getBannerObservable(),//图片广告栏
                getAdSenseObservable(),//普通广告栏
                getCourseTagsObservable(),//视频标签类技能数据
                getDiscoveryMoreObservable(offset),//处理第一次刷新时添加 发现更多 字段
                new Func4<List<IndexCourseTagModel>, List<IndexCourseTagModel>, List<IndexCourseTagModel>, List<IndexCourseTagModel>, List<IndexCourseTagModel>>() {
                    @Override
                    public List<IndexCourseTagModel> call(List<IndexCourseTagModel> advertising, List<IndexCourseTagModel> adSense, List<IndexCourseTagModel> courseTags, List<IndexCourseTagModel> courses) {
                        List<IndexCourseTagModel> list = new ArrayList<IndexCourseTagModel>();
                        list.addAll(advertising);
                        list.addAll(adSense);
                        // Worked out inside the zip function, so it is already set before the view
                        // is notified of the new list.
                        firstTagPosition = advertising.size() + adSense.size();
                        list.addAll(courseTags);
                        list.addAll(courses);
                        return list;
                    }
                }
        ) : getDiscoveryMoreObservable(offset);

        observable
                .compose(RxHelper.<List<IndexCourseTagModel>>applySchedule())
                .subscribe(new RxSubscriber<List<IndexCourseTagModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        // The loading indicator only shows when nothing is displayed yet, so
                        // refreshing a list that already has rows does not cover it with a
                        // spinner.
                        if (presenterData.isEmpty()) {
                            view.showLoading("加载中...");
                        }
                    }

                    @Override
                    public void onNext(List<IndexCourseTagModel> data) {
                        showCourses(data);
                    }

                    private void showCourses(List<IndexCourseTagModel> data) {
                        // Returns early when isFinished() reports true, so a late response leaves
                        // the view and the stored rows untouched.
                        if (isFinished()) {
                            return;
                        }
                        //初始化
                        if (update == Update.Top) {
                            // A refresh clears and refills the same list object rather than
                            // replacing it, and resets the page to 0 only once the data has
                            // arrived.
                            presenterData.clear();
                            page = 0;
                            presenterData.addAll(data);
                            view.onGettingCoursesSuccess(presenterData);
                        } else {
                            presenterData.addAll(data);
                            // The inserted range starts at the old size; for example, 30 rows plus
                            // 24 new ones give onGettingCoursesRangeSuccess(30, 24).
                            view.onGettingCoursesRangeSuccess(presenterData.size() - data.size(), data.size());
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        if (isFinished()) {
                            return;
                        }

                        super.onError(errorCode, message);

                        // Undoes the early page++, so the next load-more asks for the same offset
                        // again.
                        if (update == Update.Bottom) {
                            page--;
                        }

                        view.showToast(message);
                        view.onGettingCourseTagsFailure(message);
                    }

                    @Override
                    protected void onDataNotFound() {
                        if (isFinished()) {
                            return;
                        }

                        super.onDataNotFound();
                        // As with errors, a load-more that finds no data puts the page counter
                        // back.
                        if (update == Update.Bottom) {
                            page--;
                        }
                        view.showToast("没有更多内容了");
                        view.onDataNotFounded();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Runs whether or not showLoading was called in onStart, so dismissLoading
                        // may be called without a matching show.
                        view.dismissLoading();
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        XLogUtil.log().d("onComplete ... ");
                    }
                });


    }


    /**
     * Returns -1 until the first refresh has emitted.
     */
    public int getFirstTagPosition() {
        return firstTagPosition;
    }

}
