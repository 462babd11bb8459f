/*
 * Implements the resume data source over two injected instances of the same Retrofit service
 * interface, one qualified as v1 and one as v3, and picks per call which one to use. Each network
 * method builds a request map or a query-field string, then wraps the service call in an
 * RxRetrofit builder tied to the context, and most subscribe on the io scheduler. A daily refresh
 * quota is kept in shared preferences under two keys, a timestamp in epoch seconds and a count.
 * postResumeRefresh writes both keys after a refresh succeeds or is rejected as over the limit,
 * and getOwnRefreshTimes reads them.
 */
package com.cytevan.job.model.repository;

import com.cytevan.core.business_center.content.ErrorCode;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.model.repository.service.ResumeService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ResumeRepository extends BaseRepository implements ResumeDataSource{

    /**
     * Serves the detail, own-resume, create, update, image and job-experience calls, and is bound
     * through the ServiceV1 qualifier.
     */
    private ResumeService v1Service;
    /**
     * Serves the resume list, refresh, matched-recruiter and batch-chat calls, and is bound
     * through the ServiceV3 qualifier.
     */
    private ResumeService v3Service;

    @Inject
    public ResumeRepository(Context context, @Named("ServiceV1") ResumeService v1Service, @Named("ServiceV3") ResumeService v3Service) {
        super(context);
        this.v1Service = v1Service;
        this.v3Service = v3Service;
    }

    @Override
    public Observable<List<ResumeModel>> getResumes(String activityId, String order, String city, String district, String job, String filter, int page) {
        // Only non-empty filters are sent, so a key missing from the map leaves that filter off
        // the query.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        if(XTextUtil.isNotEmpty(activityId)) arrayMap.put("activity_id", activityId);
        if(XTextUtil.isNotEmpty(order)) arrayMap.put("order", order);
        // On this line and the next two, the fixed label being compared counts as no filter, so
        // the key is left out just as it is for an empty value.
        if(XTextUtil.isNotEmpty(city) && !city.equals("全国")) arrayMap.put("city", city);
        if(XTextUtil.isNotEmpty(district) && !district.equals("全城")) arrayMap.put("district", district);
        if(XTextUtil.isNotEmpty(job) && !job.equals("职位")) arrayMap.put("job", job);
        if(XTextUtil.isNotEmpty(filter)) arrayMap.put("filter", filter);

        // page is zero-based and is turned into an offset. Page 0 asks for items 0 to 23, and page
        // 2 starts at offset 48; each request has a limit of 24.
        int pageSize = 24;
        return RxRetrofit.Builder.newBuilder(context).build().load(v3Service.getResumes(arrayMap, page * pageSize, pageSize, ResumeQueryFields.resumeListFields())).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ResumeModel> getResume(String resumeId) {
        // The detail view asks for the detailed field set, which is built for the current screen
        // width.
        return RxRetrofit.Builder.newBuilder(context).build().load(v1Service.getResume(resumeId, ResumeQueryFields.resumeDetailFields())).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ResumeModel> getUserResume() {
        // The user's own resume asks for the full model field list rather than the screen-sized
        // detail set.
        return RxRetrofit.Builder.newBuilder(context).build().load(v1Service.getUserResume(ResumeQueryFields.resumeFields())).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ResumeModel> postResume(Map<String, String> params) {
        // Copying into a new map means null or empty params still send an empty map rather than
        // null.
        Map<String, String> resume = new ArrayMap<>();
        if(XUtil.isNotEmpty(params)) resume.putAll(params);
        return RxRetrofit.Builder.newBuilder(context).build().load(v1Service.postResume(resume, ResumeQueryFields.postResumeFields())).subscribeOn(Schedulers.io());
    }

    /**
     * 更新简历
     */
    @Override
    public Observable<ResumeModel> putResume(@NonNull RxRetrofit.Builder retrofitBuilder, Map<String, String> params) {
        Map<String, String> resume = new ArrayMap<>();
        if(XUtil.isNotEmpty(params)) resume.putAll(params);
        // The caller's builder is used as given, so it can configure the request before build. The
        // one-argument overload below passes a fresh builder made from the context.
        return retrofitBuilder.build().load(v1Service.putResume(resume, ResumeQueryFields.putResumeFields())).subscribeOn(Schedulers.io());
    }
    @Override
    public Observable<ResumeModel> putResume(Map<String, String> params) {
        // Convenience overload that delegates with a default builder created from the context, and
        // sends the same null-safe copy of params.
        return putResume(RxRetrofit.Builder.newBuilder(context), params);
    }


    @Override
    public Observable<ResumeModel> postResumeImages(@NonNull RxRetrofit.Builder retrofitBuilder, List<String> imageIds) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The images key is sent only for a non-empty list, joined into one string by
        // listToStringParams, and only the resume id is asked back.
        if(imageIds != null && imageIds.size() != 0)params.put("images",BaseRetrofitApi.listToStringParams(imageIds));
        return retrofitBuilder.build().load(v1Service.postResumeImages(params, ResumeQueryFields.resumeIdField())).subscribeOn(Schedulers.io());
    }
    @Override
    public Observable<ResumeModel> postResumeImages(List<String> imageIds) {
        return postResumeImages(RxRetrofit.Builder.newBuilder(context), imageIds);
    }

    /**
     * 删除照片
     */
    @Override
    public Observable<Void> deleteResumeImages(@NonNull RxRetrofit.Builder retrofitBuilder, List<String> imagesId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A null or empty list leaves image_ids out of the request.
        if(XUtil.isNotEmpty(imagesId))params.put("image_ids",BaseRetrofitApi.listToStringParams(imagesId));
        return retrofitBuilder.build().load(v1Service.deleteResumeImages(params)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Void> deleteResumeImages(List<String> imagesId) {
        return deleteResumeImages(RxRetrofit.Builder.newBuilder(context), imagesId);
    }


    /**
     * 创建单个工作经历
     */
    @Override
    public Observable<JobExperienceModel> postJobExperience(String companyName, String jobName, long startTime, long endTime) {
        // The reply is asked for with the job-experience model's own field list, so it maps onto
        // JobExperienceModel.
        return RxRetrofit.Builder.newBuilder(context).build().load(v1Service.postJobExperience(companyName, jobName, startTime, endTime, ResumeQueryFields.jobExperienceFields())).subscribeOn(Schedulers.io());
    }

    /**
     * 更新单个工作经历
     */
    @Override
    public Observable<JobExperienceModel> putJobExperience(String jobExperienceId, ArrayMap<String, String> params) {
        Map<String, String> map = new ArrayMap<>();
        if(XUtil.isNotEmpty(params)) map.putAll(params);
        // Same null-safe copy as in postResume, sent together with the experience id.
        return RxRetrofit.Builder.newBuilder(context).build().load(v1Service.putJobExperience(jobExperienceId, map, ResumeQueryFields.putJobExperienceFields())).subscribeOn(Schedulers.io());
    }

    /**
     * 获取工作经历列表
     */
    @Override
    public Observable<List<JobExperienceModel>> getJobExperience() {
        // This call uses loadList rather than load, and its field string nests the model fields
        // under list[], to match a list-wrapped reply.
        return RxRetrofit.Builder.newBuilder(context).build().loadList(v1Service.getJobExperience(ResumeQueryFields.jobExperienceListFields())).subscribeOn(Schedulers.io());
    }

    /**
     * 删除某段工作经历
     */
    @Override
    public Observable<Void> deleteJobExperience(String jobExperienceId) {
        return RxRetrofit.Builder.newBuilder(context).build().load(v1Service.deleteJobExperiences(jobExperienceId)).subscribeOn(Schedulers.io());
    }

    /**
     * Returns 2 when no refresh is recorded or the last one fell on another day. On the same day
     * it returns 2 minus the stored count, floored at 0: a count of 1 today gives 1, and a count
     * of 3 today gives 0. The stored time is in seconds, hence the multiplication by 1000 below.
     */
    @Override
    public int getOwnRefreshTimes() {
        // 每天可免费刷新2次，次数不顺延到下一天
        long lastTime = XSharePreferencesUtil.getLong("JobModule:LastRefreshResumeTime",0);
        int currentRemainCount = 2;
        if(lastTime != 0 && XTimeUtil.isSameDay(lastTime * 1000, System.currentTimeMillis())) {//同一天内刷新
            int refreshTimes = XSharePreferencesUtil.getInteger("JobModule:RefreshResumeTimes",0);
            if(refreshTimes >= 2) {
                currentRemainCount = 0;
            }else {
                currentRemainCount = 2 - refreshTimes;
            }
        }
        return currentRemainCount;
    }

    /**
     * Records one successful refresh. The old timestamp must be read before it is overwritten,
     * because the same-day test needs the previous value. The count restarts at 1 when nothing was
     * stored or the previous refresh was on another day; otherwise it grows by one.
     */
    private void updateRefreshRecord(String sharePreferenceKeyResumeTimestamp, String sharePreferenceKeyResumeCount) {
        long lastRefreshTime = XSharePreferencesUtil.getLong(sharePreferenceKeyResumeTimestamp, 0);

        XSharePreferencesUtil.putLong(sharePreferenceKeyResumeTimestamp, System.currentTimeMillis() / 1000);

        if (lastRefreshTime == 0) {
            XSharePreferencesUtil.putInteger(sharePreferenceKeyResumeCount, 1);
        } else {
            if (!XTimeUtil.isSameDay(lastRefreshTime * 1000, System.currentTimeMillis())) {
                XSharePreferencesUtil.putInteger(sharePreferenceKeyResumeCount, 1);
            } else {
                int times = XSharePreferencesUtil.getInteger(sharePreferenceKeyResumeCount, 0);
                XSharePreferencesUtil.putInteger(sharePreferenceKeyResumeCount, times+1);
            }
        }
    }

    @Override
    public Observable<ResumeModel> postResumeRefresh(@NonNull RxRetrofit.Builder retrofitBuilder) {
        // Quota bookkeeping happens only through these side effects. Each emitted result records
        // one use. A rejection carrying the over-limit error code stamps today with a count of 2,
        // so getOwnRefreshTimes then returns 0. Any other error leaves the record unchanged.
        return retrofitBuilder.build().load(v3Service.postResumeRefresh(ResumeQueryFields.resumeRefreshFields())).subscribeOn(Schedulers.io()).doOnNext(new Action1<ResumeModel>() {
            @Override
            public void call(ResumeModel resumeModel) {
                // 刷新成功
                updateRefreshRecord("JobModule:LastRefreshResumeTime", "JobModule:RefreshResumeTimes");
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // 如果错误码为 80003，则标记今天已经无法刷新了
                if (throwable instanceof RxThrowable && ((RxThrowable) throwable).customErrorCode == ErrorCode.OVER_MAX_TIMES_OF_REFRESH_JOB) {
                    // The count and the timestamp are written together so that the same-day check
                    // in getOwnRefreshTimes sees today.
                    XSharePreferencesUtil.putInteger("JobModule:RefreshResumeTimes", 2);
                    XSharePreferencesUtil.putLong("JobModule:LastRefreshResumeTime", System.currentTimeMillis() / 1000);
                }
            }
        });
    }

    /**
     * 获取该简历所匹配的招聘者列表
     */
    @Override
    public Observable<List<UserModel>> getMatchedRecruiterList(String resumeId) {
        // Asks only for each recruiter's uid.
        return RxRetrofit.Builder.newBuilder(context).build().load(v3Service.getMatchedRecruiterList(resumeId, ResumeQueryFields.recruiterFields()));
    }

    /**
     * 给简历所匹配的招聘者发消息
     */
    @Override
    public Observable<Void> sendPrivateChatBatch(String resumeId) {
        return RxRetrofit.Builder.newBuilder(context).build().load(v3Service.sendPrivateChatBatch(resumeId));
    }

    /**
     * 简历相关请求的field参数
     */
    private static class ResumeQueryFields {
        /**
         * 简历列表field
         */
        static String resumeListFields() {
            // Image sizes come from the screen width: m is half the width and l is the full width,
            // both in webp. On a 1080-pixel screen that gives 540 and 1080. The width is read on
            // every call, so the string is rebuilt for each request.
            int screenW = XScreenUtil.getScreenWidth();
            return "{resume_id,full_name,is_male,career_length,skills,update_time,create_time,tags{name},creator{uid,recruitment_related{status}},expected_job{name,salary,property,location{city,district}},avatar{m(w:"
                    + (screenW/2)
                    + ",format:\"webp\"){url,width,height},l(w:"
                    + screenW
                    + ",format:\"webp\"){url,width,height}},opus_images{m(w:"
                    + (screenW/2)
                    + ",format:\"webp\"){url,width,height},l(w:"
                    + screenW
                    + ",format:\"webp\"){url,width,height}},ornament_image}";
        }

        /**
         * 简历field
         */
        static String resumeFields() {
            // Derives the field list from ResumeModel itself through BaseModel; postResumeFields
            // and putResumeFields reuse it.
            return BaseModel.tofieldToString(ResumeModel.class);
        }

        /**
         * 简历详细field
         */
        static String resumeDetailFields() {
            // Uses a dotted path form, unlike the braced form of the list fields. Creator avatars
            // add an s size at a quarter of the width, which is 270 on a 1080-pixel screen.
            int screenWidth = XScreenUtil.getScreenWidth();
            return    "avatar.l("+ screenWidth +",format:\"webp\")," +
                    "avatar.m("+ screenWidth/2 +",format:\"webp\")," +
                    "job_experiences[].job_experience_id," +
                    "job_experiences[].company_name," +
                    "job_experiences[].job_name," +
                    "job_experiences[].start_time," +
                    "job_experiences[].end_time," +
                    "expected_job.name," +
                    "expected_job.salary," +
                    "expected_job.property," +
                    "expected_job.location.province,"+
                    "expected_job.location.city,"+
                    "expected_job.location.district,"+
                    "opus_images[].m("+ screenWidth/2  +",format:\"webp\")," +
                    "opus_images[].l("+ screenWidth  +",format:\"webp\")," +
                    "creator.uid," +
                    "creator.avatar.s(" + (screenWidth/4) +",format:\"webp\")," +
                    "creator.avatar.m(" + (screenWidth/2) +",format:\"webp\")," +
                    "tags[].name," +
                    "skills[]," +
                    "snapshot_h5_url," +
                    "rank," +
                    "display," +
                    "update_time," +
                    "resume_id," +
                    "full_name," +
                    "is_male," +
                    "career_length," +
                    "job_id," +
                    "status," +
                    "age," +
                    "specialty," +
                    "completed," +
                    "sns_share_entity.title,"+
                    "sns_share_entity.text,"+
                    "sns_share_entity.image_url,"+
                    "sns_share_entity.link_url,"+
                    "sns_share_entity.share_entity_id,"+
                    "arrival_day";
        }

        /**
         * 创建简历field
         */
        static String postResumeFields() {
            return resumeFields();
        }
        /**
         * 更新简历field
         */
        static String putResumeFields() {
            return resumeFields();
        }

        /**
         * 简历id
         */
        static String resumeIdField() {
            return "resume_id";
        }

        /**
         * 工作经历field
         */
        static String jobExperienceFields() {
            return BaseModel.tofieldToString(JobExperienceModel.class);
        }

        /**
         * 更新工作经历field
         */
        static String putJobExperienceFields() {
            return jobExperienceFields();
        }

        /**
         * 获取工作经历列表field
         */
        static String jobExperienceListFields() {
            // Nests the job-experience fields under list[] for the list reply.
            return BaseModel.getChildFields("list[]", BaseModel.tofieldToString(JobExperienceModel.class));
        }

        /**
         * A narrow set for the refresh reply: id, update time, rank, display and the expected-job
         * summary.
         */
        static String resumeRefreshFields() {
            return "{"+
                    "resume_id,"+
                    "update_time,"+
                    "rank,"+
                    "display,"+
                    "expected_job{name,salary,property,location{city,district}}" +
                    "}";
        }

        /**
         * 招聘者信息field
         */
        static String recruiterFields() {
            return "{uid}";
        }
    }
}
