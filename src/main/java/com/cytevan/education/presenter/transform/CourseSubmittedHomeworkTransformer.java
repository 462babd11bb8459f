/*
 * Turns a list of courses into one flat list of display rows, emitted as an Observable. Each
 * course gets a header row with its tag line and a time line. The header is followed by a single
 * placeholder row when the user has no homework for the course, or by one row per homework. A flag
 * set at construction picks which time the header shows, and a null input list becomes an error
 * Observable.
 */
package com.cytevan.education.presenter.transform;

import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.education.model.CourseWithSubmittedHomeworkModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CourseSubmittedHomeworkTransformer implements Func1<List<CourseModel>, Observable<List<CourseWithSubmittedHomeworkModel>>> {
    private boolean forPurchasedCourses;

    public CourseSubmittedHomeworkTransformer(boolean forPurchasedCourses) {
        this.forPurchasedCourses = forPurchasedCourses;
    }

    @Override
    public Observable<List<CourseWithSubmittedHomeworkModel>> call(List<CourseModel> courseModelList) {
        // A null list is sent down the subscriber's error path as a TransformException instead of
        // an empty list.
        if (courseModelList == null) {
            return Observable.error(new TransformException());
        }

        List<CourseWithSubmittedHomeworkModel> courseWithSubmittedHomeworkModelList = new ArrayList<>();

        for (CourseModel courseModel : courseModelList) {
            // Null courses are dropped without adding any row.
            if(courseModel == null)
                continue;
            //解析tags
            List<CourseTagModel> course_tags = courseModel.getCourse_tags();
            StringBuilder stringBuilder = new StringBuilder();
            if (course_tags != null && course_tags.size() > 0) {
                for (CourseTagModel courseTagModel : course_tags) {
                    stringBuilder.append("#");
                    stringBuilder.append(courseTagModel.getName());
                    stringBuilder.append(" ");
                }
                // Removes the trailing space, so tags Art and Photo give "#Art #Photo"; with no
                // tags the text stays empty.
                stringBuilder.setLength(stringBuilder.length() - 1);
            }

            String timeDesc = "";
            // Purchased mode shows the labelled pay-time description, or nothing when it is empty;
            // otherwise the latest homework timestamp is formatted only when it is positive.
            if(forPurchasedCourses){
                if(XTextUtil.isEmpty(courseModel.getUserPayTimeDescription())){
                    timeDesc = "";
                }else{
                    timeDesc = "购买时间："+courseModel.getUserPayTimeDescription();
                }
            }else{
                if(courseModel.getUserLatestHomeworkTime() > 0){
                    timeDesc = "交作业时间：" + XTimeUtil.getDescriptionTimeFromTimestamp(courseModel.getUserLatestHomeworkTime());
                }
            }

            courseWithSubmittedHomeworkModelList.add(new CourseWithSubmittedHomeworkModel(courseModel, stringBuilder.toString(), timeDesc));

            List<HomeworkModel> userHomeworkList = courseModel.getUserHomework();
            if (userHomeworkList == null || userHomeworkList.size() == 0) {
                // A type 1 row marks a course with no homework.
                courseWithSubmittedHomeworkModelList.add(new CourseWithSubmittedHomeworkModel(1, courseModel));
                continue;
            }

            for (HomeworkModel homeworkModel : userHomeworkList) {
                // Type 3 for a homework that has a review, type 2 otherwise.
                courseWithSubmittedHomeworkModelList.add(
                        new CourseWithSubmittedHomeworkModel(homeworkModel.hasReview() ? 3 : 2, courseModel, homeworkModel));
            }
        }
        return Observable.just(courseWithSubmittedHomeworkModelList);
    }
}
