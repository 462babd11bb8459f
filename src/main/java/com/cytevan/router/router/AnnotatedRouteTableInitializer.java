/*
 * Builds the router's two lookups from one fixed array of Activity class names. initRouterTable
 * maps every route of each class to that class, and initExtraRouteList gathers the routes of the
 * classes that also carry @NeedLogin. The two methods share no state and may run in either order.
 * Each one walks the whole array from the start and loads every class again through load, so a
 * class that cannot be loaded is logged on each call. The array order decides which class keeps a
 * route two classes share, because a later put overwrites an earlier one.
 */
package com.cytevan.router.router;

import android.app.Activity;
import android.util.Log;

import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.NeedLogin;

import java.util.List;
import java.util.Map;

/**
 * The route table of the @MJBRoute Activities, kept by hand in place of an annotation processor's
 * output (13 of the Activities are Kotlin). The routes themselves are read from each class's
 * @MJBRoute, and the routes of a @NeedLogin class go to the extra list. Classes are loaded by name,
 * uninitialised, and one that cannot be loaded is left out with a log line. Add a class here when it gets @MJBRoute.
 */
class AnnotatedRouteTableInitializer implements IActivityRouteTableInitializer {
    /**
     * Log tag of the line written when a listed class cannot be loaded.
     */
    private static final String TAG = "ActivityRouter";

    /**
     * mall.activity.VouchersActivity and mall.view.activity.VoucherListActivity both carry
     * "lorroro://my_voucher_list"; the later one, VoucherListActivity (the screen the old table
     * opens), keeps it.
     */
    private static final String[] ROUTED_ACTIVITIES = {
            "com.cytevan.community.activitys.ArticleDetailActivity",
            "com.cytevan.community.activitys.ArticleTagActivity",
            "com.cytevan.community.activitys.CourseDetailActivity",
            "com.cytevan.community.activitys.CreateTopicActivity",
            "com.cytevan.community.activitys.TopicGroupActivity",
            "com.cytevan.community.activitys.TopicNewestActivity",
            "com.cytevan.community.activitys.TopicsInAlbumActivity",
            "com.cytevan.community.activitys.live.LiveSummaryActivity",
            "com.cytevan.core.business_center.activity.LoginActivity",
            "com.cytevan.education.view.activity.CourseCategoryActivity",
            "com.cytevan.education.view.activity.CourseCategoryListActivity",
            "com.cytevan.education.view.activity.CoursesColumnDetailActivity",
            "com.cytevan.education.view.activity.EducationParticipatedActivity",
            "com.cytevan.education.view.activity.LessonDetailActivity",
            "com.cytevan.education.view.activity.LiveLessonActivity",
            "com.cytevan.education.view.activity.LiveLessonListActivity",
            "com.cytevan.education.view.activity.MyYanXiSheLessonDetailActivity",
            "com.cytevan.education.view.activity.SchoolDetailActivity",
            "com.cytevan.education.view.activity.SchoolSummaryActivity",
            "com.cytevan.education.view.activity.TeacherProfileActivity",
            "com.cytevan.education.view.activity.YanXiSheAssignmentListActivity",
            "com.cytevan.job.view.activity.CompanyDetailActivity",
            "com.cytevan.job.view.activity.EditResumeActivity",
            "com.cytevan.job.view.activity.JobActivityActivity",
            "com.cytevan.job.view.activity.ResumeActivityActivity",
            "com.cytevan.job.view.activity.ResumeDetailActivity",
            "com.cytevan.mall.activity.CartActivity",
            "com.cytevan.mall.activity.ExchangeVouchersActivity",
            "com.cytevan.mall.activity.MallEntryActivity",
            "com.cytevan.mall.activity.SubResourceActivity",
            "com.cytevan.mall.activity.VouchersActivity",
            "com.cytevan.mall.view.activity.FreightGoodsActivity",
            "com.cytevan.mall.view.activity.MallMessagesActivity",
            "com.cytevan.mall.view.activity.VoucherListActivity",
            "com.cytevan.weex.WeexActivity",
            "com.melnerix.xmrzr.CommunityEntryActivity",
            "com.melnerix.xmrzr.CourseTagActivity",
            "com.melnerix.xmrzr.CourseTagSummaryActivity",
            "com.melnerix.xmrzr.EducationEntryActivity",
            "com.melnerix.xmrzr.HomeEntryActivity",
            "com.melnerix.xmrzr.MJLSearchActivity",
            "com.melnerix.xmrzr.ShareSearchResultActivity",
            "com.melnerix.xmrzr.search.IntegratedSearchResultActivity",
            "com.melnerix.xmrzr.search.TopicSearchResultActivity",
            "com.melnerix.xmrzr.test.TestActivity",
            "com.velvovex.r2.activity.WeChatAppletActivity",
    };

    @Override
    public void initRouterTable(Map<String, Class<? extends Activity>> routerTable) {
        // Fills the caller's map in place. Keys already in it are kept unless a listed class
        // declares the same route, which then replaces the old value.
        for (String className : ROUTED_ACTIVITIES) {
            Class<? extends Activity> clazz = load(className);
            // A listed class without @MJBRoute has no annotation to read, so it adds nothing.
            if (clazz != null && clazz.getAnnotation(MJBRoute.class) != null) {
                for (String route : clazz.getAnnotation(MJBRoute.class).value()) {
                    routerTable.put(route, clazz);
                }
            }
        }
    }

    @Override
    public void initExtraRouteList(List<String> extraRouteList) {
        for (String className : ROUTED_ACTIVITIES) {
            Class<? extends Activity> clazz = load(className);
            // Both annotations are required: a @NeedLogin class without @MJBRoute has no routes to
            // add.
            if (clazz != null && clazz.getAnnotation(NeedLogin.class) != null && clazz.getAnnotation(MJBRoute.class) != null) {
                for (String route : clazz.getAnnotation(MJBRoute.class).value()) {
                    // The contains check keeps each route once, whether it was already in the
                    // caller's list or is shared by two classes. It is a linear scan of the list.
                    if (!extraRouteList.contains(route)) {
                        extraRouteList.add(route);
                    }
                }
            }
        }
    }

    private static Class<? extends Activity> load(String className) {
        try {
            // Passing false for initialize means static initialisers are not run just by listing a
            // class. asSubclass throws ClassCastException when the named class is not an Activity,
            // and the catch turns that into null as well.
            return Class.forName(className, false, AnnotatedRouteTableInitializer.class.getClassLoader()).asSubclass(Activity.class);
        } catch (Throwable e) {
            // Catching Throwable means a linkage error, not only ClassNotFoundException, also
            // drops just this one class instead of ending the whole loop.
            Log.e(TAG, "route table: cannot load " + className, e);
            // Both callers treat null as "skip this class".
            return null;
        }
    }
}
