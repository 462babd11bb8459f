/*
 * Part of the backend stand-in (see BackendServer): courses, education and live lessons. A course's
 * detail, praise, collect, comments, homework and its review, recommendations and diamond-coin order;
 * tutorial requests; catalogue lists; teachers; schools and their lessons, with what their share
 * buttons hand on; my courses; YanXiShe
 * lessons, periods and assignments; live lessons, their rooms, assignments and discussion; community
 * live rooms, their goods and playbacks. Data from seed-education.json beside the main seed.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.contains;
import static stubs.server.BackendServer.str;
import static stubs.server.StartRoutes.rows;

final class EducationRoutes {

    static final int NOT_ENOUGH_COINS = 30501;
    static final int LIVE_LESSON_FULL = 50001;
    /** The app's ErrorCode.NO_PUSH_AUTHORITY: the host screen answers it with its no-permission dialog. */
    static final int NO_PUSH_AUTHORITY = 50011;

    private EducationRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 courses/{id}.json", req -> course(s, req, req.var("id")));
        s.on("POST v1 courses/{id}/praise.json", req -> markCourse(s, req, "course_praise", "praise_count", true));
        s.on("DELETE v1 courses/{id}/praise.json", req -> markCourse(s, req, "course_praise", "praise_count", false));
        s.on("POST v1 courses/{id}/collect.json", req -> markCourse(s, req, "course_collect", "collect_count", true));
        s.on("DELETE v1 courses/{id}/collect.json", req -> markCourse(s, req, "course_collect", "collect_count", false));
        s.on("GET v1 user/collect/courses.json", req -> s.page(req, StartRoutes.courses(s, req,
                row -> s.marks.contains(str(req.user(), "uid") + ">course_collect:" + str(row, "course_id")))));
        s.on("GET v1 courses/{id}/comments.json", req -> {
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : rows(s, "course_comments", row -> str(row, "course_id").equals(req.var("id")) && !row.has("reply_to"))) {
                comments.add(commentView(s, comment, req.uid()));
            }
            comments.sort(Comparator.comparingLong(row -> -row.get("create_time").getAsLong()));
            return s.page(req, comments);
        });
        s.on("POST v1 courses/{id}/comments.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject course = existing(s, "courses", "course_id", req.var("id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", Integer.parseInt(s.nextId("course_comments", "comment_id")));
            comment.addProperty("course_id", req.var("id"));
            comment.addProperty("uid", uid);
            comment.addProperty("content", req.param("content", ""));
            comment.addProperty("create_time", BackendServer.now());
            if (req.param("reply_id") != null) {
                comment.addProperty("reply_to", req.param("reply_id"));
            }
            s.table("course_comments").add(comment);
            MoreRoutes.reached(s, str(course, "author_uid"), uid, "comment", "评论了你的教程", str(comment, "content"), "lorroro://course?id=" + req.var("id"));
            course.addProperty("comment_count", course.get("comment_count").getAsInt() + 1);
            return commentView(s, comment, uid);
        });
        s.on("GET v1 course/comments/{id}.json", req -> commentView(s, existing(s, "course_comments", "comment_id", req.var("id")), req.uid()));
        s.on("DELETE v1 course/comments/{id}.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject comment = existing(s, "course_comments", "comment_id", req.var("id"));
            if (!uid.equals(str(comment, "uid"))) {
                throw new ApiError(BackendServer.NO_DATA, "不能删除别人的评论");
            }
            s.table("course_comments").remove(comment);
            JsonObject course = s.find("courses", "course_id", str(comment, "course_id"));
            course.addProperty("comment_count", Math.max(0, course.get("comment_count").getAsInt() - 1));
            return BackendServer.empty();
        });
        // homework: a course comment with pictures; a teacher reviews it with flowers
        s.on("GET v1 courses/{id}/homeworks.json", req -> {
            existing(s, "courses", "course_id", req.var("id"));
            return s.page(req, homeworks(s, req, row -> str(row, "course_id").equals(req.var("id"))));
        });
        // the teacher's homework to review: that handed in for the teacher's own courses
        s.on("GET v1 homeworks.json", req -> {
            String uid = str(req.user(), "uid");
            return s.page(req, homeworks(s, req, row -> uid.equals(str(s.find("courses", "course_id", str(row, "course_id")), "author_uid"))));
        });
        s.on("POST v1 course/comments/{id}/review.json", req -> {
            JsonObject teacher = req.user();
            if (!bool(teacher, "is_teacher")) {
                throw new ApiError(BackendServer.NO_DATA, "只有老师可以批改作业");
            }
            JsonObject comment = existing(s, "course_comments", "comment_id", req.var("id"));
            int rating = req.intParam("rating", 0);
            if (rating < 1 || rating > 3) {
                throw new ApiError(BackendServer.NO_DATA, "请选择小红花");
            }
            JsonObject review = new JsonObject();
            review.addProperty("rating", rating);
            review.addProperty("content", req.param("content", ""));
            review.addProperty("uid", str(teacher, "uid"));
            comment.add("review", review);
            return reviewView(s, review, str(teacher, "uid"));
        });
        s.on("GET v3 recommendation/recommendation/recommendations.json", req -> recommendations(s, req));
        s.on("POST v1 courses/{id}/orders.json", req -> {
            JsonObject course = existing(s, "courses", "course_id", req.var("id"));
            pay(s, req, "course:" + req.var("id"), course.get("diamond_coins").getAsInt());
            return course(s, req, req.var("id"));
        });

        // tutorial requests: works that users want a tutorial for (status 0), and those being made (status 1)
        s.on("GET v1 course_want_countdown.json", req -> {
            // The ranking closes every Monday 00:00 (UTC+8).
            ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofHours(8));
            ZonedDateTime close = now.toLocalDate().plusDays(8 - now.getDayOfWeek().getValue()).atStartOfDay(now.getZone());
            JsonObject countdown = new JsonObject();
            countdown.addProperty("countdown", Duration.between(now, close).getSeconds());
            return countdown;
        });
        s.on("GET v1 shares/course_wants.json", req -> s.page(req, tutorialRequests(s, req, 0)));
        s.on("GET v1 shares/course_making.json", req -> s.page(req, tutorialRequests(s, req, 1)));
        s.on("POST v1 shares/{id}/topic_wants.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject share = s.find("tutorial_requests", "share_id", req.var("id"));
            if (share == null) {
                // A work of the community feed.
                return CommunityRoutes.wantTutorial(s, req);
            }
            if (s.marks.add(uid + ">course_want:" + req.var("id"))) {
                share.addProperty("course_wants_count", share.get("course_wants_count").getAsInt() + 1);
            }
            return BackendServer.empty();
        });

        // catalogue
        // a course category (numeric id, course_categories) or a course tag (course_tags) share this path
        s.on("GET v3 education/course/course_tags/{id}.json", req -> {
            JsonObject category = s.find("course_categories", "id", req.var("id"));
            return (category != null ? category : existing(s, "course_tags", "id", req.var("id"))).deepCopy();
        });
        // the top categories (those with sub_ids), each with its sub-categories
        s.on("GET v3 education/course/course_tags.json", req -> {
            List<JsonObject> categories = rows(s, "course_categories", row -> row.has("sub_ids"));
            for (JsonObject category : categories) {
                JsonArray subs = new JsonArray();
                for (JsonElement id : array(category, "sub_ids")) {
                    subs.add(s.find("course_categories", "id", id.getAsString()).deepCopy());
                }
                category.add("sub_categories", subs);
            }
            return s.page(req, categories);
        });
        s.on("GET v3 education/course/course_tags/{id}/courses.json", req -> {
            existing(s, "course_categories", "id", req.var("id"));
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> courses = StartRoutes.courses(s, req, row -> pairs(s, "category_courses", str(row, "course_id")).contains(req.var("id")));
            if ("popular".equals(req.param("order_by"))) {
                courses.sort(Comparator.comparingInt(row -> -row.get("view_count").getAsInt()));
            }
            for (JsonObject course : courses) {
                JsonObject item = new JsonObject();
                item.add("normal_course", course);
                list.add(item);
            }
            return s.page(req, list);
        });
        s.on("GET v1 groups/{id}/courses.json", req -> s.page(req, StartRoutes.courses(s, req, row -> pairs(s, "course_groups", str(row, "course_id")).contains(req.var("id")))));
        s.on("GET v1 course_tag.json", req -> existing(s, "course_tags", "name", req.param("tag")).deepCopy());
        s.on("GET v3 education/course_columns/{id}.json", req -> existing(s, "course_columns", "id", req.var("id")).deepCopy());
        s.on("GET v3 education/courses.json", req -> {
            String column = req.param("column_id", "");
            JsonObject teacher = s.find("teachers", "id", req.param("teacher_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject course : StartRoutes.courses(s, req, row -> (column.isEmpty() || column.equals(str(row, "column_id")))
                    && (teacher == null || str(teacher, "uid").equals(str(row, "author_uid"))))) {
                JsonObject item = new JsonObject();
                item.add("normal_course", course);
                list.add(item);
            }
            return s.page(req, list);
        });

        // teachers
        s.on("GET v3 education/teachers/{id}.json", req -> teacher(s, req, existing(s, "teachers", "id", req.var("id"))));

        // schools and their lessons
        s.on("GET v3 education/school/schools/hot.json", req -> s.page(req, schools(s, row -> bool(row, "is_hot"))));
        s.on("GET v3 education/school/schools.json", req -> {
            String city = req.param("city", "");
            return s.page(req, schools(s, row -> str(row.getAsJsonObject("location"), "city").contains(city)));
        });
        s.on("GET v3 education/school/regions.json", req -> {
            // The cities that have schools; the hot ones are those with a hot school.
            JsonArray cities = new JsonArray();
            JsonArray hot = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject school : rows(s, "schools", row -> true)) {
                String city = str(school.getAsJsonObject("location"), "city");
                if (seen.add(city)) {
                    JsonObject region = new JsonObject();
                    region.addProperty("name", city);
                    region.addProperty("id", city);
                    cities.add(region);
                }
                if (bool(school, "is_hot")) {
                    JsonObject region = new JsonObject();
                    region.addProperty("name", city);
                    region.addProperty("id", city);
                    hot.add(region);
                }
            }
            JsonObject regions = new JsonObject();
            regions.add("cities", cities);
            regions.add("hot_cities", hot);
            return regions;
        });
        s.on("GET v3 education/school/lessons/hot.json", req -> s.page(req, lessons(s, row -> bool(row, "is_hot"))));
        s.on("GET v3 schools/{id}.json", req -> {
            JsonObject school = existing(s, "schools", "id", req.var("id")).deepCopy();
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : lessons(s, row -> str(row, "school_id").equals(req.var("id")))) {
                lessons.add(lesson);
            }
            school.add("lessons", lessons);
            school.add("teachers", teachersOf(s, school));
            school.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(school, "id"), str(school, "name"), str(school, "introduce"),
                    CommunityRoutes.picture(school.get("icon")), "/school/" + str(school, "id")));
            return school;
        });
        s.on("GET v3 school/{id}/comments.json", req -> {
            JsonArray comments = new JsonArray();
            for (JsonObject comment : rows(s, "school_comments", row -> str(row, "school_id").equals(req.var("id")))) {
                comment.add("user", s.userView(s.find("users", "uid", str(comment, "uid")), req.uid()));
                comments.add(comment);
            }
            return comments;
        });
        s.on("GET v3 school/lessons/{id}.json", req -> lessons(s, row -> str(row, "id").equals(req.var("id"))).stream().findFirst()
                .orElseThrow(() -> new ApiError(BackendServer.NO_DATA, "课程不存在")));

        // live lessons
        s.on("GET v3 school/live_lessons.json", req -> {
            List<JsonObject> lessons = liveLessons(s, req, row -> true);
            lessons.sort(Comparator.comparingLong(row -> row.get("start_time").getAsLong()));
            return s.page(req, lessons);
        });
        s.on("GET v3 school/live_lessons/{id}.json", req -> liveLesson(s, req, req.var("id")));
        s.on("GET v3 school/live_lessons/{id}/catalogs.json", req -> liveLesson(s, req, req.var("id")).get("catalogs"));
        s.on("POST v3 school/live_lessons/{id}/join", req -> {
            JsonObject lesson = existing(s, "live_lessons", "id", req.var("id"));
            if (lesson.get("diamond_coins").getAsInt() > 0 && !s.marks.contains(str(req.user(), "uid") + ">live:" + req.var("id"))) {
                throw new ApiError(NOT_ENOUGH_COINS, "请先购买课程");
            }
            join(s, req, lesson);
            return liveLesson(s, req, req.var("id"));
        });
        s.on("POST v3 school/live_lessons/{id}/orders.json", req -> {
            JsonObject lesson = existing(s, "live_lessons", "id", req.var("id"));
            pay(s, req, "live:" + req.var("id"), lesson.get("diamond_coins").getAsInt());
            join(s, req, lesson);
            return liveLesson(s, req, req.var("id"));
        });
        liveLessonRooms(s);
        yanXiShe(s);
        liveLessonWork(s);
        liveRooms(s);
        s.on("GET v3 user/live_lessons.json", req -> {
            String uid = str(req.user(), "uid");
            return s.page(req, liveLessons(s, req, row -> seated(s, uid, str(row, "id"))));
        });
    }

    /** Live lesson rooms: the host enters as host; a paid lesson's room lets in only those who bought it. */
    private static void liveLessonRooms(BackendServer s) {
        s.on("GET v3 school/live_lesson/rooms/{id}/enter.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject room = existing(s, "live_lesson_rooms", "id", req.var("id"));
            JsonObject lesson = existing(s, "live_lessons", "id", str(room, "lesson_id"));
            boolean host = "1".equals(req.param("is_host"));
            if (host != uid.equals(str(room, "host_uid"))) {
                throw host ? new ApiError(NO_PUSH_AUTHORITY, "你不是本节课的老师") : new ApiError(BackendServer.NO_DATA, "老师请以主讲身份进入");
            }
            if (!host && lesson.get("diamond_coins").getAsInt() > 0 && !seated(s, uid, str(lesson, "id"))) {
                throw new ApiError(NOT_ENOUGH_COINS, "请先参加课程");
            }
            s.marks.add(uid + ">in_room:" + req.var("id"));
            return roomView(s, req, room);
        });
        s.on("GET v3 school/live_lesson/rooms/{id}/exit.json", req -> {
            JsonObject room = existing(s, "live_lesson_rooms", "id", req.var("id"));
            s.marks.remove(str(req.user(), "uid") + ">in_room:" + req.var("id"));
            return liveLesson(s, req, str(room, "lesson_id"));
        });
        s.on("GET v3 school/live_lesson/rooms/{id}.json", req -> roomView(s, req, existing(s, "live_lesson_rooms", "id", req.var("id"))));
    }

    /** YanXiShe training lessons: their periods, sign-in and the period assignments. */
    private static void yanXiShe(BackendServer s) {
        s.on("GET v3 education/school/user/lessons.json", req -> {
            String uid = str(req.user(), "uid");
            if (!"yanxishe".equals(req.param("type"))) {
                return s.page(req, new ArrayList<JsonObject>());
            }
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonObject row : rows(s, "yanxishe_lessons", row -> contains(array(row, "student_uids"), uid))) {
                lessons.add(yanXiSheLesson(s, req, str(row, "id")));
            }
            return s.page(req, lessons);
        });
        s.on("GET v3 education/course/user/courses.json", req -> {
            // The courses the user bought ("all"), or those they handed homework in for, with it and its review.
            String uid = str(req.user(), "uid");
            boolean all = "all".equals(req.param("filter"));
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject course : StartRoutes.courses(s, req, row -> true)) {
                JsonArray homework = new JsonArray();
                long latest = 0;
                for (JsonObject comment : rows(s, "course_comments", row -> str(row, "course_id").equals(str(course, "course_id"))
                        && str(row, "uid").equals(uid) && array(row, "images").size() > 0)) {
                    latest = Math.max(latest, comment.get("create_time").getAsLong());
                    JsonObject item = new JsonObject();
                    item.addProperty("homework_id", str(comment, "comment_id"));
                    item.addProperty("content", str(comment, "content"));
                    item.add("cover", array(comment, "images").get(0));
                    item.addProperty("create_time", comment.get("create_time").getAsLong());
                    if (comment.has("review")) {
                        item.add("review", reviewView(s, comment.getAsJsonObject("review"), uid));
                    }
                    homework.add(item);
                }
                if (all ? course.has("paid_video") : homework.size() > 0) {
                    course.add("user_homework", homework);
                    course.addProperty("user_latest_homework_time", latest);
                    course.addProperty("user_pay_time_description", s.payTimes.getOrDefault(uid + ">course:" + str(course, "course_id"), ""));
                    courses.add(course);
                }
            }
            return s.page(req, courses);
        });
        s.on("GET v3 education/school/user/yanxishe_lessons/{id}.json", req -> yanXiSheLesson(s, req, req.var("id")));
        s.on("POST v3 education/school/yanxishe_lesson/periods/{id}/sign_in.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject lesson = yanXiSheLessonOfPeriod(s, req.var("id"));
            if (!contains(array(lesson, "student_uids"), uid)) {
                throw new ApiError(BackendServer.NO_DATA, "你不是本课程的学员");
            }
            s.marks.add(uid + ">period_signed:" + req.var("id"));
            return new JsonPrimitive(true);
        });
        s.on("GET v3 education/school/user/yanxishe_lesson/periods/{id}/assignments.json", req -> {
            yanXiSheLesson(s, req, str(yanXiSheLessonOfPeriod(s, req.var("id")), "id"));
            return s.page(req, assignments(s, req, "yanxishe_assignments", "period_id", req.var("id"), "yanxishe_reviews"));
        });
        s.on("POST v3 education/school/user/yanxishe_lesson/assignments/{id}/reviews.json", req -> {
            JsonObject assignment = existing(s, "yanxishe_assignments", "id", req.var("id"));
            JsonObject lesson = existing(s, "yanxishe_lessons", "id", str(assignment, "lesson_id"));
            JsonObject review = newReview(s, req, "yanxishe_reviews", array(lesson, "instruct_teacher_ids"));
            review.addProperty("period_id", Integer.parseInt(str(assignment, "period_id")));
            return reviewOfAssignment(s, review);
        });
        s.on("POST v3 education/school/user/yanxishe_lesson/periods/{id}/assignments.json", req -> {
            JsonObject lesson = yanXiSheLesson(s, req, str(yanXiSheLessonOfPeriod(s, req.var("id")), "id"));
            JsonObject assignment = newAssignment(s, req, "yanxishe_assignments");
            assignment.addProperty("period_id", req.var("id"));
            assignment.addProperty("lesson_id", str(lesson, "id"));
            return assignmentView(s, req, assignment, "yanxishe_reviews");
        });
        s.on("DELETE v3 education/school/user/yanxishe_lesson/reviews/{id}.json", req -> {
            JsonObject review = existing(s, "yanxishe_reviews", "id", req.var("id"));
            JsonObject assignment = existing(s, "yanxishe_assignments", "id", str(review, "assignment_id"));
            JsonObject lesson = existing(s, "yanxishe_lessons", "id", str(assignment, "lesson_id"));
            return deleteReview(s, req, "yanxishe_reviews", review, array(lesson, "instruct_teacher_ids"));
        });
    }

    /** Live lesson assignments and the lesson's discussion. */
    private static void liveLessonWork(BackendServer s) {
        s.on("POST v3 school/live_lesson/assignments/{id}/reviews.json",
                req -> reviewOfAssignment(s, newReview(s, req, "live_lesson_reviews", liveLessonTeachers(s, req.var("id")))));
        s.on("DELETE v3 school/live_lesson/reviews/{id}.json", req -> {
            JsonObject review = existing(s, "live_lesson_reviews", "id", req.var("id"));
            return deleteReview(s, req, "live_lesson_reviews", review, liveLessonTeachers(s, str(review, "assignment_id")));
        });
        s.on("GET v3 school/live_lessons/{id}/assignments.json", req -> {
            existing(s, "live_lessons", "id", req.var("id"));
            return s.page(req, assignments(s, req, "live_lesson_assignments", "lesson_id", req.var("id"), "live_lesson_reviews"));
        });
        s.on("POST v3 school/live_lessons/{id}/assignments.json", req -> {
            if (!seated(s, str(req.user(), "uid"), str(existing(s, "live_lessons", "id", req.var("id")), "id"))) {
                throw new ApiError(BackendServer.NO_DATA, "请先参加课程");
            }
            JsonObject assignment = newAssignment(s, req, "live_lesson_assignments");
            assignment.addProperty("lesson_id", req.var("id"));
            return assignmentView(s, req, assignment, "live_lesson_reviews");
        });
        // the discussion, newest first, a reply under the comment it answers (as a topic's comments)
        s.on("GET v3 school/live_lessons/{id}/comments.json", req -> s.page(req,
                CommunityRoutes.comments(s, req, "live_lesson_comments", "lesson_id", existing(s, "live_lessons", "id", req.var("id")), true)));
        s.on("POST v3 school/live_lessons/{id}/comments.json", req ->
                CommunityRoutes.postComment(s, req, "live_lesson_comments", "lesson_id", existing(s, "live_lessons", "id", req.var("id"))));
    }

    /** Community live rooms: live now (status 1), ended with a playback (status 2); hosts listed in live_hosts. */
    private static void liveRooms(BackendServer s) {
        s.on("GET v3 live/rooms/recommend.json", req -> s.page(req, liveRoomViews(s, req, row -> row.get("status").getAsInt() == 1)));
        s.on("GET v3 live/rooms/playback.json", req -> s.page(req, liveRoomViews(s, req, row -> row.get("status").getAsInt() == 2 && row.has("playback"))));
        s.on("GET v1 live/rooms/{id}.json", req -> liveRoomView(s, req, existing(s, "live_rooms", "room_id", req.var("id"))));
        s.on("POST v1 live/rooms/{id}/enter.json", req -> {
            JsonObject room = existing(s, "live_rooms", "room_id", req.var("id"));
            // an ended room answers as it is (the app shows it ended), with no new viewer
            if (room.get("status").getAsInt() == 1 && s.marks.add(req.uid() + ">in_live_room:" + req.var("id"))) {
                room.addProperty("watched_count", room.get("watched_count").getAsInt() + 1);
            }
            return liveRoomView(s, req, room);
        });
        s.on("POST v1 live/rooms/{id}/exit.json", req -> {
            JsonObject room = existing(s, "live_rooms", "room_id", req.var("id"));
            s.marks.remove(req.uid() + ">in_live_room:" + req.var("id"));
            // the host's exit ends the live (结束直播)
            if (str(room, "host_uid").equals(req.uid())) {
                room.addProperty("status", 2);
            }
            return BackendServer.empty();
        });
        s.on("GET v1 live/rooms/{id}/goods.json", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement item : array(existing(s, "live_rooms", "room_id", req.var("id")), "goods")) {
                goods.add(item.getAsJsonObject().deepCopy());
            }
            return s.page(req, goods);
        });
        s.on("POST v3 live/rooms.json", req -> {
            String uid = str(req.user(), "uid");
            if (!contains(s.table("live_hosts"), uid)) {
                throw new ApiError(BackendServer.NO_DATA, "你还不能发起直播");
            }
            if (!rows(s, "live_rooms", row -> str(row, "host_uid").equals(uid) && row.get("status").getAsInt() == 1).isEmpty()) {
                throw new ApiError(BackendServer.NO_DATA, "只能同时发起一场直播");
            }
            if (req.param("title", "").isEmpty() || req.param("cover", "").isEmpty()) {
                throw new ApiError(BackendServer.NO_DATA, "请填写标题并上传封面");
            }
            String id = "lr" + (s.table("live_rooms").size() + 1);
            JsonObject room = new JsonObject();
            room.addProperty("room_id", id);
            room.addProperty("name", req.param("title"));
            room.add("cover", s.imageCollection(req.param("cover"), 0, 0));
            room.addProperty("status", 1);
            room.addProperty("host_uid", uid);
            room.addProperty("is_playback", BackendServer.truthy(req.param("is_playback")));
            room.addProperty("start_time", BackendServer.now());
            room.addProperty("watched_count", 0);
            room.addProperty("want_watch_count", 0);
            room.addProperty("want_watch", false);
            JsonObject channel = new JsonObject();
            channel.addProperty("qcloud_channel_id", id);
            channel.addProperty("push_url", "rtmp://127.0.0.1/live/" + id);
            channel.addProperty("play_url", "rtmp://127.0.0.1/live/" + id);
            channel.addProperty("play_url_type", "rtmp");
            room.add("channel", channel);
            JsonObject tribe = new JsonObject();
            tribe.addProperty("tribe_id", String.valueOf(9200 + s.table("live_rooms").size()));
            room.add("tribe", tribe);
            room.add("goods", new JsonArray());
            s.table("live_rooms").add(room);
            return liveRoomView(s, req, room);
        });
        s.on("GET v3 user/permission", req -> {
            JsonObject permission = new JsonObject();
            permission.addProperty("can_create_live_room", contains(s.table("live_hosts"), str(req.user(), "uid")));
            return permission;
        });
        s.on("GET v3 user/live/room.json", req -> {
            String uid = str(req.user(), "uid");
            return liveRoomViews(s, req, row -> str(row, "host_uid").equals(uid) && row.get("status").getAsInt() == 1).stream().findFirst()
                    .orElseThrow(() -> new ApiError(BackendServer.NO_DATA, "没有正在进行的直播"));
        });
    }

    static List<JsonObject> liveRoomViews(BackendServer s, Req req, Predicate<JsonObject> filter) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement row : s.table("live_rooms")) {
            if (filter.test(row.getAsJsonObject())) {
                rooms.add(liveRoomView(s, req, row.getAsJsonObject()));
            }
        }
        return rooms;
    }

    /** A room with its host as the viewer sees them and who watches it now. */
    private static JsonObject liveRoomView(BackendServer s, Req req, JsonObject row) {
        JsonObject room = row.deepCopy();
        room.remove("goods");
        JsonObject host = s.userView(s.find("users", "uid", str(row, "host_uid")), req.uid());
        host.addProperty("recommend_reason", str(row, "recommend_reason"));
        room.add("host", host);
        int watching = 0;
        for (String mark : s.marks) {
            watching += mark.endsWith(">in_live_room:" + str(row, "room_id")) ? 1 : 0;
        }
        room.addProperty("watching_count", watching);
        room.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(row, "room_id"), str(row, "name"), str(host, "nickname"),
                CommunityRoutes.picture(row.get("cover")), "/live_rooms/" + str(row, "room_id")));
        // an ended room's row opens its playback
        room.addProperty("app_route", (row.get("status").getAsInt() == 2 ? "lorroro://live_playback/" : "lorroro://live_rooms/") + str(row, "room_id"));
        return room;
    }

    /** The lesson as its student or teacher sees it: periods signed or not, its school and teachers. */
    private static JsonObject yanXiSheLesson(BackendServer s, Req req, String id) {
        String uid = str(req.user(), "uid");
        JsonObject lesson = existing(s, "yanxishe_lessons", "id", id).deepCopy();
        JsonArray teachers = new JsonArray();
        boolean teacher = false;
        for (JsonElement teacherId : array(lesson, "instruct_teacher_ids")) {
            JsonObject row = s.find("teachers", "id", teacherId.getAsString());
            teacher |= uid.equals(str(row, "uid"));
            teachers.add(row.deepCopy());
        }
        if (!teacher && !contains(array(lesson, "student_uids"), uid)) {
            throw new ApiError(BackendServer.NO_DATA, "你没有参加这个课程");
        }
        lesson.add("instruct_teachers", teachers);
        lesson.add("school", s.find("schools", "id", str(lesson, "school_id")).deepCopy());
        for (JsonElement period : array(lesson, "periods")) {
            period.getAsJsonObject().addProperty("lesson_id", id);
            period.getAsJsonObject().addProperty("is_signed", s.marks.contains(uid + ">period_signed:" + str(period.getAsJsonObject(), "id")));
        }
        lesson.remove("student_uids");
        return lesson;
    }

    private static JsonObject yanXiSheLessonOfPeriod(BackendServer s, String periodId) {
        for (JsonElement lesson : s.table("yanxishe_lessons")) {
            for (JsonElement period : array(lesson.getAsJsonObject(), "periods")) {
                if (str(period.getAsJsonObject(), "id").equals(periodId)) {
                    return lesson.getAsJsonObject();
                }
            }
        }
        throw new ApiError(BackendServer.NO_DATA, "课时不存在");
    }

    private static JsonObject newAssignment(BackendServer s, Req req, String table) {
        String content = req.param("content", "");
        JsonArray images = new JsonArray();
        if (req.param("images") != null) {
            for (JsonElement code : new JsonParser().parse(req.param("images")).getAsJsonArray()) {
                images.add(s.uploadedImage(code.getAsString()));
            }
        }
        if (content.isEmpty() && images.size() == 0) {
            throw new ApiError(BackendServer.NO_DATA, "作业不能为空");
        }
        JsonObject assignment = new JsonObject();
        assignment.addProperty("id", s.nextId(table, "id"));
        assignment.addProperty("uid", str(req.user(), "uid"));
        assignment.addProperty("content", content);
        assignment.add("images", images);
        assignment.addProperty("create_time", BackendServer.now());
        s.table(table).add(assignment);
        return assignment;
    }

    /**
     * A review by one of the given teachers of the assignment in the path: a rating, a text or a
     * recorded voice (the multipart file part voice_path, kept and served like a picture).
     */
    private static JsonObject newReview(BackendServer s, Req req, String table, JsonArray teacherIds) {
        JsonObject teacher = lessonTeacher(s, req, teacherIds, "只有任课老师可以点评");
        byte[] voice = req.files.get("voice_path");
        JsonObject review = new JsonObject();
        review.addProperty("id", Integer.parseInt(s.nextId(table, "id")));
        review.addProperty("assignment_id", Integer.parseInt(req.var("id")));
        review.addProperty("teacher_id", str(teacher, "id"));
        review.addProperty("rating", req.intParam("rating", 0));
        review.addProperty("content", req.param("content", ""));
        review.addProperty("voice_path", "");
        review.addProperty("voice_duration", req.intParam("voice_duration", 0));
        if (voice != null && voice.length > 0) {
            String name = "voice" + (s.images.size() + 1) + ".mp3";
            s.images.put(name, voice);
            review.addProperty("voice_path", s.baseUrl() + "/img/" + name);
        } else if (review.get("rating").getAsInt() == 0 && str(review, "content").isEmpty()) {
            throw new ApiError(BackendServer.NO_DATA, "点评不能为空");
        }
        s.table(table).add(review);
        return review;
    }

    /** The caller as one of the lesson's teachers (teacherIds); anyone else is refused with the message. */
    private static JsonObject lessonTeacher(BackendServer s, Req req, JsonArray teacherIds, String refusal) {
        JsonObject teacher = s.find("teachers", "uid", str(req.user(), "uid"));
        if (teacher == null || !contains(teacherIds, str(teacher, "id"))) {
            throw new ApiError(BackendServer.NO_DATA, refusal);
        }
        return teacher;
    }

    /** The teacher of the live lesson that the assignment was handed in for. */
    private static JsonArray liveLessonTeachers(BackendServer s, String assignmentId) {
        JsonObject lesson = existing(s, "live_lessons", "id", str(existing(s, "live_lesson_assignments", "id", assignmentId), "lesson_id"));
        JsonArray teachers = new JsonArray();
        teachers.add(str(lesson.getAsJsonObject("teacher"), "id"));
        return teachers;
    }

    /** Removes a review; the app shows its delete icon to the lesson's teachers alone, so only they may. */
    private static JsonElement deleteReview(BackendServer s, Req req, String table, JsonObject review, JsonArray teacherIds) {
        lessonTeacher(s, req, teacherIds, "只有任课老师可以删除点评");
        s.table(table).remove(review);
        return BackendServer.empty();
    }

    private static JsonObject reviewOfAssignment(BackendServer s, JsonObject review) {
        JsonObject view = review.deepCopy();
        view.add("teacher", s.find("teachers", "id", str(review, "teacher_id")).deepCopy());
        return view;
    }

    /** Assignments newest first, each with its author and its teachers' reviews. */
    private static List<JsonObject> assignments(BackendServer s, Req req, String table, String key, String id, String reviews) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject assignment : rows(s, table, row -> str(row, key).equals(id))) {
            list.add(assignmentView(s, req, assignment, reviews));
        }
        list.sort(Comparator.comparingLong(row -> -row.get("create_time").getAsLong()));
        return list;
    }

    private static JsonObject assignmentView(BackendServer s, Req req, JsonObject row, String reviews) {
        JsonObject assignment = row.deepCopy();
        assignment.add("user", s.userView(s.find("users", "uid", str(row, "uid")), req.uid()));
        JsonArray list = new JsonArray();
        for (JsonObject review : rows(s, reviews, r -> str(r, "assignment_id").equals(str(row, "id")))) {
            review.add("teacher", s.find("teachers", "id", str(review, "teacher_id")).deepCopy());
            list.add(review);
        }
        assignment.add("reviews", list);
        return assignment;
    }

    /** A room with its host, the lesson's attendance and who is in the room now. */
    private static JsonObject roomView(BackendServer s, Req req, JsonObject row) {
        JsonObject room = row.deepCopy();
        room.add("host", s.userView(s.find("users", "uid", str(row, "host_uid")), req.uid()));
        room.addProperty("attendance_count", s.find("live_lessons", "id", str(row, "lesson_id")).get("attendance_count").getAsInt());
        int watching = 0;
        for (String mark : s.marks) {
            watching += mark.endsWith(">in_room:" + str(row, "id")) && !mark.startsWith(str(row, "host_uid") + ">") ? 1 : 0;
        }
        room.addProperty("watching_count", watching);
        return room;
    }

    /** The user's seat in a lesson (a row of live_lesson_seats); a lesson holds no more than its limit. */
    private static void join(BackendServer s, Req req, JsonObject lesson) {
        String uid = str(req.user(), "uid");
        if (!seated(s, uid, str(lesson, "id"))) {
            if (lesson.get("attendance_count").getAsInt() >= lesson.get("limited_count").getAsInt()) {
                throw new ApiError(LIVE_LESSON_FULL, "课程已满员");
            }
            JsonObject seat = new JsonObject();
            seat.addProperty("uid", uid);
            seat.addProperty("lesson_id", str(lesson, "id"));
            s.table("live_lesson_seats").add(seat);
            lesson.addProperty("attendance_count", lesson.get("attendance_count").getAsInt() + 1);
            s.marks.add(uid + ">live:" + str(lesson, "id"));
        }
    }

    private static boolean seated(BackendServer s, String uid, String lessonId) {
        return !rows(s, "live_lesson_seats", row -> str(row, "uid").equals(uid) && str(row, "lesson_id").equals(lessonId)).isEmpty();
    }

    /**
     * Live lessons with bought set for the user (a seat or a paid order), and their catalogue counted by its items' type:
     * 0 picture, 1 video, 2 play-back, 3 and 4 live.
     */
    private static List<JsonObject> liveLessons(BackendServer s, Req req, Predicate<JsonObject> filter) {
        String[] kinds = {"image_count", "video_count", "play_back_count", "live_count", "live_count"};
        List<JsonObject> lessons = rows(s, "live_lessons", filter);
        for (JsonObject lesson : lessons) {
            // the lesson's own teacher holds it as bought: its catalogue opens the rooms that the teacher hosts
            boolean teaches = lesson.has("teacher") && str(lesson.getAsJsonObject("teacher"), "uid").equals(req.uid());
            lesson.addProperty("bought", teaches || seated(s, req.uid(), str(lesson, "id")) || s.marks.contains(req.uid() + ">live:" + str(lesson, "id")));
            List<JsonObject> catalogs = rows(s, "live_lesson_catalogs", row -> str(row, "lesson_id").equals(str(lesson, "id")));
            lesson.addProperty("lesson_count", catalogs.size());
            for (String kind : kinds) {
                lesson.addProperty(kind, 0);
            }
            // recently_lesson_time: the soonest live session still to come, 0 when none
            long next = 0;
            for (JsonObject catalog : catalogs) {
                String kind = kinds[catalog.get("type").getAsInt()];
                lesson.addProperty(kind, lesson.get(kind).getAsInt() + 1);
                long start = catalog.get("start_time").getAsLong();
                if (kind.equals("live_count") && start > BackendServer.now() && (next == 0 || start < next)) {
                    next = start;
                }
            }
            lesson.addProperty("recently_lesson_time", next);
        }
        return lessons;
    }

    /** A live lesson with the user's bought flag, its catalogue and its room. */
    private static JsonObject liveLesson(BackendServer s, Req req, String id) {
        JsonObject lesson = liveLessons(s, req, row -> str(row, "id").equals(id)).stream().findFirst().orElseThrow(() -> new ApiError(BackendServer.NO_DATA, "课程不存在"));
        JsonArray catalogs = new JsonArray();
        for (JsonObject catalog : rows(s, "live_lesson_catalogs", row -> str(row, "lesson_id").equals(id))) {
            // a live session's room opens as host for its teacher
            if (str(catalog, "teacher_uid").equals(req.uid()) && str(catalog, "app_route").startsWith("lorroro://live_lesson/rooms/")) {
                catalog.addProperty("app_route", str(catalog, "app_route") + "?is_host=1");
            }
            catalogs.add(catalog);
        }
        lesson.add("catalogs", catalogs);
        // the teacher in full (introduction and all), with the user whom the viewer may follow
        JsonObject teacher = s.find("teachers", "id", str(lesson.getAsJsonObject("teacher"), "id"));
        if (teacher != null) {
            JsonObject view = teacher.deepCopy();
            view.add("user", s.userView(s.find("users", "uid", str(teacher, "uid")), req.uid()));
            lesson.add("teacher", view);
        }
        JsonObject room = s.find("live_lesson_rooms", "lesson_id", id);
        if (room != null) {
            lesson.addProperty("room_id", str(room, "id"));
            lesson.addProperty("assignment_description", str(room, "assignment_description"));
        }
        return lesson;
    }

    private static JsonObject teacher(BackendServer s, Req req, JsonObject row) {
        JsonObject teacher = row.deepCopy();
        teacher.add("user", s.userView(s.find("users", "uid", str(row, "uid")), req.uid()));
        JsonArray hot = new JsonArray();
        for (JsonObject course : StartRoutes.courses(s, req, course -> str(course, "author_uid").equals(str(row, "uid")))) {
            JsonObject item = new JsonObject();
            item.add("normal_course", course);
            hot.add(item);
        }
        teacher.add("hot_courses", hot);
        JsonArray coming = new JsonArray();
        for (JsonObject lesson : rows(s, "live_lessons", lesson -> str(lesson.getAsJsonObject("teacher"), "id").equals(str(row, "id"))
                && lesson.get("start_time").getAsLong() > BackendServer.now())) {
            JsonObject item = new JsonObject();
            item.add("online_course", liveLesson(s, req, str(lesson, "id")));
            coming.add(item);
        }
        teacher.add("coming_courses", coming);
        return teacher;
    }

    private static List<JsonObject> schools(BackendServer s, Predicate<JsonObject> filter) {
        List<JsonObject> schools = rows(s, "schools", filter);
        for (JsonObject school : schools) {
            school.add("teachers", teachersOf(s, school));
        }
        return schools;
    }

    private static JsonArray teachersOf(BackendServer s, JsonObject school) {
        JsonArray teachers = new JsonArray();
        for (JsonObject teacher : rows(s, "teachers", row -> contains(array(row, "school_ids"), str(school, "id")))) {
            teachers.add(teacher);
        }
        return teachers;
    }

    /** School lessons with their school and teachers. */
    private static List<JsonObject> lessons(BackendServer s, Predicate<JsonObject> filter) {
        List<JsonObject> lessons = rows(s, "school_lessons", filter);
        for (JsonObject lesson : lessons) {
            JsonObject school = s.find("schools", "id", str(lesson, "school_id"));
            if (school != null) {
                lesson.add("school", school.deepCopy());
            }
            JsonArray teachers = new JsonArray();
            for (JsonElement id : array(lesson, "teacher_ids")) {
                teachers.add(s.find("teachers", "id", id.getAsString()).deepCopy());
            }
            lesson.add("teachers", teachers);
            JsonArray images = array(lesson, "images");
            lesson.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(lesson, "id"), str(lesson, "title"), str(lesson, "objective"),
                    images.size() > 0 ? CommunityRoutes.picture(images.get(0)) : "", "/lesson/" + str(lesson, "id")));
        }
        return lessons;
    }

    /** The course as the user sees it, with the user's praise and collect, its group and teacher. */
    private static JsonObject course(BackendServer s, Req req, String id) {
        existing(s, "courses", "course_id", id).addProperty("view_count", s.find("courses", "course_id", id).get("view_count").getAsInt() + 1);
        JsonObject course = StartRoutes.courses(s, req, row -> str(row, "course_id").equals(id)).get(0);
        course.addProperty("praised", s.marks.contains(req.uid() + ">course_praise:" + id));
        course.addProperty("collected", s.marks.contains(req.uid() + ">course_collect:" + id));
        // good homework: that which a teacher rated with flowers
        JsonArray good = new JsonArray();
        for (JsonObject homework : homeworks(s, req, row -> str(row, "course_id").equals(id) && row.has("review"))) {
            good.add(homework);
        }
        course.add("good_homeworks", good);
        course.addProperty("good_homework_count", good.size());
        for (JsonElement pair : s.table("course_groups")) {
            if (pair.getAsJsonArray().get(0).getAsString().equals(id)) {
                course.add("group", s.find("groups", "group_id", pair.getAsJsonArray().get(1).getAsString()).deepCopy());
            }
        }
        // the teacher whose user wrote the course, and that teacher's other courses, then coming lessons
        JsonObject row = s.find("teachers", "uid", str(s.find("courses", "course_id", id), "author_uid"));
        if (row != null) {
            JsonObject teacher = teacher(s, req, row);
            course.add("teacher", teacher);
            JsonArray related = new JsonArray();
            for (JsonElement item : array(teacher, "hot_courses")) {
                if (!str(item.getAsJsonObject().getAsJsonObject("normal_course"), "course_id").equals(id)) {
                    related.add(item);
                }
            }
            related.addAll(array(teacher, "coming_courses"));
            course.add("related_courses", related);
        }
        return course;
    }

    private static JsonElement markCourse(BackendServer s, Req req, String kind, String counter, boolean on) {
        String uid = str(req.user(), "uid");
        JsonObject course = existing(s, "courses", "course_id", req.var("id"));
        String mark = uid + ">" + kind + ":" + req.var("id");
        if (on ? s.marks.add(mark) : s.marks.remove(mark)) {
            if (on && kind.equals("course_praise")) {
                MoreRoutes.reached(s, str(course, "author_uid"), uid, "praise", "赞了你的教程", "", "lorroro://course?id=" + req.var("id"));
            }
            course.addProperty(counter, Math.max(0, course.get(counter).getAsInt() + (on ? 1 : -1)));
        }
        return BackendServer.empty();
    }

    /** Requests of one status, most wanted first, with the user's want. */
    private static List<JsonObject> tutorialRequests(BackendServer s, Req req, int status) {
        List<JsonObject> shares = rows(s, "tutorial_requests", row -> row.get("course_status").getAsInt() == status);
        for (JsonObject share : shares) {
            share.addProperty("course_wanted", s.marks.contains(req.uid() + ">course_want:" + str(share, "share_id")));
            share.add("author", s.userView(s.find("users", "uid", share.remove("author_uid").getAsString()), req.uid()));
        }
        shares.sort(Comparator.comparingInt(row -> -row.get("course_wants_count").getAsInt()));
        return shares;
    }

    /** Pays coins from the user's balance for what the mark names; a second purchase costs nothing. */
    static void pay(BackendServer s, Req req, String what, int coins) {
        String uid = str(req.user(), "uid");
        if (s.marks.contains(uid + ">" + what)) {
            return;
        }
        int balance = s.diamondCoins.getOrDefault(uid, 0);
        if (balance < coins) {
            throw new ApiError(NOT_ENOUGH_COINS, "钻石币余额不足");
        }
        s.diamondCoins.put(uid, balance - coins);
        s.marks.add(uid + ">" + what);
        s.payTimes.put(uid + ">" + what, ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
    }

    /** The homework (course comments with pictures) of the comments that pass, newest first. */
    private static List<JsonObject> homeworks(BackendServer s, Req req, Predicate<JsonObject> filter) {
        List<JsonObject> homeworks = new ArrayList<>();
        for (JsonObject comment : rows(s, "course_comments", row -> filter.test(row) && array(row, "images").size() > 0)) {
            JsonObject homework = new JsonObject();
            homework.addProperty("homework_id", str(comment, "comment_id"));
            homework.addProperty("course_id", str(comment, "course_id"));
            homework.addProperty("content", str(comment, "content"));
            homework.addProperty("create_time", comment.get("create_time").getAsLong());
            homework.add("cover", array(comment, "images").get(0));
            homework.add("preview_image", array(comment, "images").get(0));
            homework.add("author", s.userView(s.find("users", "uid", str(comment, "uid")), req.uid()));
            if (comment.has("review")) {
                homework.add("review", reviewView(s, comment.getAsJsonObject("review"), req.uid()));
            }
            homeworks.add(homework);
        }
        homeworks.sort(Comparator.comparingLong(row -> -row.get("create_time").getAsLong()));
        return homeworks;
    }

    private static JsonObject reviewView(BackendServer s, JsonObject review, String viewer) {
        JsonObject view = review.deepCopy();
        view.remove("uid");
        view.add("user", s.userView(s.find("users", "uid", str(review, "uid")), viewer));
        view.addProperty("desc", review.get("rating").getAsInt() + "朵小红花");
        return view;
    }

    private static JsonObject commentView(BackendServer s, JsonObject comment, String viewer) {
        JsonObject view = comment.deepCopy();
        view.add("user", s.userView(s.find("users", "uid", str(comment, "uid")), viewer));
        if (comment.has("review")) {
            view.add("review", reviewView(s, comment.getAsJsonObject("review"), viewer));
        }
        JsonObject viewerRow = s.find("users", "uid", viewer);
        view.addProperty("can_review", viewerRow != null && bool(viewerRow, "is_teacher") && array(comment, "images").size() > 0 && !comment.has("review"));
        JsonArray replies = new JsonArray();
        for (JsonObject reply : rows(s, "course_comments", row -> str(row, "reply_to").equals(str(comment, "comment_id")))) {
            JsonObject replyView = reply.deepCopy();
            replyView.add("user", s.userView(s.find("users", "uid", str(reply, "uid")), viewer));
            replyView.addProperty("is_sub_comment", true);
            replies.add(replyView);
        }
        view.add("sub_comments", replies);
        return view;
    }

    /** Similar courses: those that share a tag with the course in context_id. */
    private static JsonElement recommendations(BackendServer s, Req req) {
        JsonObject context = s.find("courses", "course_id", req.param("context_id"));
        JsonArray items = new JsonArray();
        if (context != null) {
            List<String> tags = new ArrayList<>();
            for (JsonElement tag : array(context, "course_tags")) {
                tags.add(str(tag.getAsJsonObject(), "id"));
            }
            for (JsonObject course : rows(s, "courses", row -> !str(row, "course_id").equals(str(context, "course_id")))) {
                boolean similar = false;
                for (JsonElement tag : array(course, "course_tags")) {
                    similar |= tags.contains(str(tag.getAsJsonObject(), "id"));
                }
                if (similar) {
                    JsonObject item = new JsonObject();
                    item.add("image", course.get("cover"));
                    item.addProperty("title", str(course, "title"));
                    item.addProperty("description", str(course, "summary"));
                    item.addProperty("app_route", "lorroro://course?id=" + str(course, "course_id"));
                    items.add(item);
                }
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", "course");
        group.add("items", items);
        JsonArray groups = new JsonArray();
        groups.add(group);
        return groups;
    }

    /** The second members of the table's [first, second] pairs whose first is the given one. */
    private static List<String> pairs(BackendServer s, String table, String first) {
        List<String> seconds = new ArrayList<>();
        for (JsonElement pair : s.table(table)) {
            if (pair.getAsJsonArray().get(0).getAsString().equals(first)) {
                seconds.add(pair.getAsJsonArray().get(1).getAsString());
            }
        }
        return seconds;
    }

    static JsonObject existing(BackendServer s, String table, String key, String id) {
        JsonObject row = s.find(table, key, id);
        if (row == null) {
            throw new ApiError(BackendServer.NO_DATA, "没有数据");
        }
        return row;
    }
}
