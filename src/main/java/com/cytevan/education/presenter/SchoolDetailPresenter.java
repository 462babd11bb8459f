/*
 * Fetches a school's detail and its comments together and merges them into one flat list of typed
 * rows for the view. initData must run first, because it creates the combineList that the view
 * receives and that each result later clears and refills in place. Both sources are zipped, and
 * the zip function builds the rows and records schoolModel. A DATA_NOT_FOUND comment error is
 * turned into an empty comment list, while any other error from either source reaches onError.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.content.ErrorCode;
import android.util.Log;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.CombineSchoolModel;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

public class SchoolDetailPresenter extends BasePresenterImpl<SchoolDetailProtocol.View> implements SchoolDetailProtocol.Presenter {

    private SchoolModel schoolModel;
    /**
     * Created once in initData and handed to the view; afterwards only its contents change, never
     * the reference.
     */
    private List<CombineSchoolModel> combineList ;

    public SchoolDetailPresenter(SchoolDetailProtocol.View view) {
        super(view);
    }

    @Override
    public void getSchoolDetailAndComments(String id) {
        XLogUtil.log().d("getSchoolDetailAndComments , schoolId :" + id);
        // zip pairs the n-th school detail with the n-th comment list, so an error from
        // loadSchoolDetail, or an unhandled error from loadComments, fails the whole result.
        Subscription subscription = Observable.zip(loadSchoolDetail(id), loadComments(id).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CommentModel>>>() {
            @Override
            public Observable<? extends List<CommentModel>> call(Throwable throwable) {
                // Only an RxThrowable whose customErrorCode is DATA_NOT_FOUND is recovered; every
                // other error is re-emitted.
                if(throwable instanceof RxThrowable){
                    RxThrowable rxThrowable = (RxThrowable) throwable;
                    // DATA_NOT_FOUND continues with an empty comment list
                    if (rxThrowable.customErrorCode == ErrorCode.DATA_NOT_FOUND){
                        XLogUtil.log().d("error code = "+rxThrowable.customErrorCode);
                        return Observable.just(new ArrayList<CommentModel>());
                    }else{
                        XLogUtil.log().d("still throw error!");
                        return Observable.error(throwable);
                    }
                }else{
                    XLogUtil.log().d("not a rx throws!");
                    return Observable.error(throwable);
                }
            }
        }), new Func2<SchoolModel, List<CommentModel>, List<CombineSchoolModel>>() {
            @Override
            public List<CombineSchoolModel> call(SchoolModel schoolModel, List<CommentModel> commentModels) {
                // Kept so that handleSchoolDetail can pass the school to the view together with
                // the rows.
                SchoolDetailPresenter.this.schoolModel = schoolModel;
                // Rows are built in a fresh list here; the shared list is replaced with them on the
                // main thread in handleSchoolDetail.
                List<CombineSchoolModel> combineList = new ArrayList<>();
                // The header type follows isSigned: a signed school gets SignSchoolHeader, any
                // other gets NotSignSchoolHeader.
                CombineSchoolModel header = new CombineSchoolModel(schoolModel,schoolModel.isSigned()? CombineSchoolModel.Type.SignSchoolHeader: CombineSchoolModel.Type.NotSignSchoolHeader);
                combineList.add(header);
                CombineSchoolModel teacher = new CombineSchoolModel(schoolModel, CombineSchoolModel.Type.TeacherHeader);
                combineList.add(teacher);

                // A video row is added only when lesson_video exists and has at least one item.
                if (schoolModel.getLesson_video() != null && !schoolModel.getLesson_video().getItems().isEmpty()) {
                    VideoModel videoModel = schoolModel.getLesson_video();
                    CombineSchoolModel video = new CombineSchoolModel(videoModel, CombineSchoolModel.Type.Video);
                    combineList.add(video);
                }

                // The lesson section appears only for a signed school with lessons. For example, a
                // signed school with a video, 2 lessons and 3 comments yields 10 rows: header,
                // teacher, video, title, 2 lessons, title and 3 comments.
                if (schoolModel.isSigned() && schoolModel.getLessons().size() > 0) {
                    CombineSchoolModel lesson_title = new CombineSchoolModel("教学课程", CombineSchoolModel.Type.Title);
                    combineList.add(lesson_title);
                    for (LessonModel lessonModel : schoolModel.getLessons()) {
                        CombineSchoolModel lesson = new CombineSchoolModel(lessonModel, CombineSchoolModel.Type.Lesson);
                        combineList.add(lesson);
                    }
                }

                // The comment title is always present, followed either by one row per comment or
                // by exactly one CommentEmpty row, so the section is never blank.
                CombineSchoolModel comment_title = new CombineSchoolModel("网友评价", CombineSchoolModel.Type.Title);
                combineList.add(comment_title);
                Log.d("BasePresenter","comments = "+(commentModels == null?" is null ":commentModels.size()));
                // A null list and the empty list that the DATA_NOT_FOUND recovery produces both
                // lead to the CommentEmpty row.
                if (commentModels != null && commentModels.size() != 0) {
                    for (CommentModel commentModel : commentModels) {
                        Log.d("BasePresenter","comment content = "+commentModel.getContent());
                        Log.d("BasePresenter","comment user nickname = "+commentModel.getUser().getNickname());
                        CombineSchoolModel comment = new CombineSchoolModel(commentModel, CombineSchoolModel.Type.Comment);
                        combineList.add(comment);
                    }
                } else {
                    CombineSchoolModel empty_comment = new CombineSchoolModel(true, CombineSchoolModel.Type.CommentEmpty);
                    empty_comment.setCommentEmpty(true);
                    combineList.add(empty_comment);
                }

                return combineList;
            }
        }).compose(RxHelper.<List<CombineSchoolModel>>applySchedule()).subscribe(new RxSubscriber<List<CombineSchoolModel>>() {
            @Override
            public void onNext(List<CombineSchoolModel> basicSchoolModels) {
                handleSchoolDetail(basicSchoolModels);
            }

            @Override
            protected void onError(int code, String e) {
                XLogUtil.log().d("getSchoolDetailAndComments onError e : " + e);
                // NOT_CUSTOM_ERROR is only logged; any other code shows the message to the user as
                // a toast.
                switch (code) {
                    case RxThrowable.NOT_CUSTOM_ERROR:
                        break;
                    default:
                        view.showToast(e);
                        break;
                }
            }

            private void handleSchoolDetail(List<CombineSchoolModel> basicSchoolModels){
                XLogUtil.log().d("getSchoolDetailAndComments onNext!");
                // The list is refilled in place rather than reassigned, so the list the view
                // received in onInitData is the one that changes; initData must have created it
                // first.
                combineList.clear();
                combineList.addAll(basicSchoolModels);
                view.onGettingDetailAndCommentsSuccess(combineList,schoolModel);
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void initData() {
        // Resets schoolModel to an empty model and creates the shared row list before any load.
        schoolModel = new SchoolModel();
        combineList = new ArrayList<>();
        view.onInitData(combineList);
    }

    /**
     * Both loaders set the READ_CACHE_THEN_NETWORK read option.
     */
    private Observable<SchoolModel> loadSchoolDetail(String id){
        return RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(SchoolApi.getSchoolDetail(id));
    }

    private Observable<List<CommentModel>> loadComments(String id){
        return RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(SchoolApi.getComments(id));
    }
}
