/*
 * Part of the backend stand-in (see BackendServer): what the start and the main tabs' first loads
 * ask for. The static configuration files, the device and the events it reports, start-up and banner ads, the first-run
 * interests, the course home, the community's recommendations and follow timeline, and the me
 * tab's counters; the update package that the gray release names.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.contains;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.truthy;

final class StartRoutes {

    private static final String[] MESSAGE_COUNTERS = {"cart", "coin", "unread_assistant", "unread_comment", "unread_followers",
            "unread_home_feed", "unread_praise", "unread_system", "unread_secretary", "order_unpaid", "order_unreceived", "collect",
            "orders_to_comment", "voucher", "unread_mall_subscription", "unread_mall_property", "unread_mall_waybill"};

    private StartRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 app/config/{name}", req -> config(s, req.var("name")));
        s.on("GET v3 app/config/{name}", req -> config(s, req.var("name")));
        s.on("PUT v1 device.json", req -> {
            JsonObject device = device(s, req);
            for (Map.Entry<String, String> param : req.params.entrySet()) {
                if (!param.getKey().equals("fields")) {
                    device.addProperty(param.getKey(), param.getValue());
                }
            }
            return device.deepCopy();
        });
        // The device's push switches: all on until the app turns one off ("1" on, "0" off).
        s.on("GET v1 push/config.json", req -> pushConfig(device(s, req)).deepCopy());
        s.on("PUT v1 push/config.json", req -> {
            JsonObject config = pushConfig(device(s, req));
            for (String key : new String[]{"comments_on", "followers_on", "share_on"}) {
                if (req.param(key) != null) {
                    config.addProperty(key, truthy(req.param(key)));
                }
            }
            return config.deepCopy();
        });
        // An event the app reports (event_id, e.g. access_recruitment, and its params): stored with the user and device.
        s.on("POST v1 events.json", req -> {
            JsonObject event = new JsonObject();
            event.addProperty("id", s.nextId("events", "id"));
            for (Map.Entry<String, String> param : req.params.entrySet()) {
                event.addProperty(param.getKey(), param.getValue());
            }
            event.addProperty("uid", req.uid());
            event.addProperty("device_id", req.deviceId());
            event.addProperty("create_time", BackendServer.now());
            s.table("events").add(event);
            return event.deepCopy();
        });
        s.on("GET v1 ad.json", req -> ad(s, req.param("type", "")));
        s.on("POST v1 device/interest/batch.json", req -> {
            JsonArray interests = new JsonParser().parse(req.param("interests", "[]")).getAsJsonArray();
            device(s, req).add("interests", interests);
            if (req.uid() != null) {
                req.user().add("interests", interests.deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("interests", interests.deepCopy());
            return data;
        });
        s.on("POST v3 user/interests.json", req -> {
            JsonObject user = req.user();
            JsonArray interests = array(user, "interests");
            if (!contains(interests, req.param("interest", ""))) {
                interests.add(req.param("interest", ""));
            }
            user.add("interests", interests);
            return null;
        });
        s.on("GET v1 hot_tags.json", req -> {
            // The tags are the interests the user, or else this device, picked.
            JsonArray interests = req.uid() != null ? array(req.user(), "interests") : array(device(s, req), "interests");
            return interests.size() == 0 ? null : new JsonPrimitive(String.join(",", BackendServer.strings(interests)));
        });

        s.on("GET v3 school/live_lessons/recommend.json", req -> {
            List<JsonObject> lessons = rows(s, "live_lessons", row -> bool(row, "recommend"));
            lessons.sort(Comparator.comparingLong(row -> row.get("start_time").getAsLong()));
            return s.page(req, withMark(s, lessons, req.uid(), "live", "id", "bought"));
        });
        s.on("GET v1 courses.json", req -> s.page(req, courses(s, req, row -> matchesCourseQuery(req, row))));
        s.on("GET v1 courses/recommend.json", req -> s.page(req, courses(s, req, row -> bool(row, "recommend"))));
        s.on("GET v1 course_tags.json", req -> {
            String filter = req.param("filter", "");
            // each tag with its courses, which the tag summary and the course home list under it
            List<JsonObject> tags = rows(s, "course_tags", row -> filter.isEmpty() || filter.equals(str(row, "filter")));
            for (JsonObject tag : tags) {
                JsonArray courses = new JsonArray();
                for (JsonObject course : courses(s, req, row -> {
                    boolean tagged = false;
                    for (JsonElement courseTag : array(row, "course_tags")) {
                        tagged |= str(tag, "id").equals(str(courseTag.getAsJsonObject(), "id"));
                    }
                    return tagged;
                })) {
                    courses.add(course);
                }
                tag.add("courses", courses);
            }
            return s.page(req, tags);
        });
        s.on("GET v3 education/course_columns.json", req -> {
            List<JsonObject> columns = new ArrayList<>();
            for (JsonObject column : rows(s, "course_columns", row -> true)) {
                JsonObject view = column.deepCopy();
                JsonArray list = new JsonArray();
                for (JsonObject course : courses(s, req, row -> str(row, "column_id").equals(str(column, "id")))) {
                    JsonObject entry = new JsonObject();
                    entry.add("normal_course", course);
                    list.add(entry);
                }
                view.add("courses", list);
                columns.add(view);
            }
            return s.page(req, columns);
        });
        s.on("GET v3 education/course/course_tags/hot.json", req -> s.page(req, rows(s, "course_categories", row -> bool(row, "is_hot"))));
        s.on("GET v3 schools.json", req -> {
            String city = req.param("city", "");
            String signed = req.param("signed");
            return s.page(req, rows(s, "schools", row -> (city.isEmpty() || str(row.getAsJsonObject("location"), "city").contains(city))
                    && (signed == null || bool(row, "signed") == truthy(signed))));
        });
        // Signed out, the course home asks too: nobody's balance is 0.
        s.on("GET v1 user/diamond_coin_count.json", req -> new JsonPrimitive(req.uid() == null ? 0 : s.diamondCoins.getOrDefault(str(req.user(), "uid"), 0)));

        s.on("GET v3 adsense_groups.json", req -> {
            // The app sends the positions as a JSON array (["a","b"]) or as a comma list.
            Set<String> positions = new HashSet<>(Arrays.asList(req.param("positions", "").replaceAll("[\\[\\]\"]", "").split(",")));
            JsonArray groups = new JsonArray();
            for (JsonObject group : rows(s, "adsense_groups", row -> req.param("positions") == null || positions.contains(str(row, "position")))) {
                groups.add(group);
            }
            return groups;
        });
        s.on("GET v1 user/groups.json", req -> {
            String type = req.param("type", "");
            List<JsonObject> groups = rows(s, "groups", row -> type.isEmpty() || type.equals(str(row, "type")));
            if (truthy(req.param("is_random"))) {
                Collections.shuffle(groups);
            }
            return s.page(req, groups);
        });
        s.on("GET v1 users.json", req -> s.page(req, users(s, req)));
        s.on("GET v3 users.json", req -> s.page(req, users(s, req)));
        s.on("GET v3 user/home_timeline.json", req -> homeTimeline(s, req));
        s.on("POST v3 user/timelines/{id}/praise.json", req -> praiseTimeline(s, req, true));
        s.on("DELETE v3 user/timelines/{id}/praise.json", req -> praiseTimeline(s, req, false));

        s.on("GET v1 user/message_count.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject counts = new JsonObject();
            for (String counter : MESSAGE_COUNTERS) {
                counts.addProperty(counter, 0);
            }
            counts.addProperty("unread_followers", s.unreadFollowers.getOrDefault(uid, 0));
            String[][] notices = {{"unread_secretary", "secretary/messages"}, {"unread_assistant", "assistant/messages"},
                    {"unread_comment", MoreRoutes.COMMENTS}, {"unread_praise", MoreRoutes.INTERACTIONS},
                    {"unread_mall_property", "mall_property/messages"}, {"unread_mall_waybill", "mall_waybill/messages"},
                    {"unread_mall_subscription", "mall_subscription/messages"}};
            for (String[] notice : notices) {
                counts.add(notice[0], unread(s, uid, notice[1]));
            }
            counts.add("cart", cartPieces(s, uid));
            counts.add("order_unpaid", count(s, "orders", uid, row -> row.get("status_code").getAsInt() == MallRoutes.UNPAID));
            counts.add("order_unreceived", count(s, "orders", uid, row -> row.get("status_code").getAsInt() == MallRoutes.SHIPPED));
            counts.add("orders_to_comment", count(s, "orders", uid, MallRoutes::toComment));
            counts.add("voucher", count(s, "user_vouchers", uid, row -> str(row, "status").equals("0")));
            counts.add("collect", count(s, "goods_collects", uid, row -> true));
            counts.addProperty("coin", s.diamondCoins.getOrDefault(uid, 0));
            return counts;
        });
        s.on("GET v1 user/cart/count.json", req -> cartPieces(s, str(req.user(), "uid")));
        s.on("GET v1 user/orders/unpaid/count.json", req -> count(s, "orders", str(req.user(), "uid"), row -> row.get("status_code").getAsInt() == MallRoutes.UNPAID));
        s.on("GET v1 user/orders/unreceived/count.json", req -> count(s, "orders", str(req.user(), "uid"), row -> row.get("status_code").getAsInt() == MallRoutes.SHIPPED));
        s.on("GET v1 user/orders/to_comment/count.json", req -> count(s, "orders", str(req.user(), "uid"), MallRoutes::toComment));
        s.on("GET v1 user/followers/unread/count.json", req -> new JsonPrimitive(s.unreadFollowers.getOrDefault(str(req.user(), "uid"), 0)));
        for (String kind : new String[]{MoreRoutes.INTERACTIONS, MoreRoutes.COMMENTS, "assistant/messages", "secretary/messages"}) {
            s.on("GET v1 " + kind + "/unread/count.json", req -> unread(s, str(req.user(), "uid"), kind));
        }
        s.on("GET v1 daily_topics.json", req -> {
            // date_range=today: the daily topics whose show day is today or before, latest first.
            List<JsonObject> daily = rows(s, "daily_topics", row -> row.get("show_time").getAsLong() <= BackendServer.now());
            daily.sort(Comparator.comparingLong(row -> -row.get("show_time").getAsLong()));
            for (JsonObject row : daily) {
                withTopic(s, req, row);
            }
            return s.page(req, daily);
        });
        // One daily topic, as the community's today's-topic card opens it: the row with its topic.
        s.on("GET v1 daily_topics/{id}.json", req -> {
            JsonObject row = s.find("daily_topics", "id", req.var("id"));
            JsonObject daily = row == null ? null : withTopic(s, req, row.deepCopy());
            if (daily == null || daily.get("topic").isJsonNull()) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return daily;
        });
        s.on("GET v1 channels/{id}/feeds.json", req -> {
            // A channel's feed: its topics (a topic without a channel is in every one), newest first.
            List<JsonObject> feeds = new ArrayList<>();
            List<JsonObject> topics = rows(s, "topics", row -> !row.has("channel_id") || str(row, "channel_id").equals(req.var("id")));
            topics.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
            for (JsonObject topic : topics) {
                JsonObject feed = topicView(s, req, topic);
                feed.addProperty("feed_id", "topic-" + str(topic, "topic_id"));
                feed.addProperty("type", "topic");
                feed.addProperty("app_route", "lorroro://topic?id=" + str(topic, "topic_id"));
                feed.add("covers", array(feed, "images"));
                feeds.add(feed);
            }
            return s.page(req, feeds);
        });
        s.on("GET v3 mall/advertising/popular_goods_entry.json", req -> {
            if (!s.db.has("popular_goods_entry")) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return s.db.get("popular_goods_entry").deepCopy();
        });
    }

    private static JsonElement count(BackendServer s, String table, String uid, Predicate<JsonObject> filter) {
        return new JsonPrimitive(rows(s, table, row -> str(row, "uid").equals(uid) && filter.test(row)).size());
    }

    /** The pieces in the user's cart: each row counts its count, as the app adds the pieces it puts in. */
    private static JsonElement cartPieces(BackendServer s, String uid) {
        return new JsonPrimitive(rows(s, "cart_items", row -> str(row, "uid").equals(uid)).stream().mapToInt(row -> row.get("count").getAsInt()).sum());
    }

    /** The user's unread notices of that kind (MoreRoutes). */
    private static JsonElement unread(BackendServer s, String uid, String kind) {
        return count(s, "notices", uid, row -> kind.equals(str(row, "kind")) && !bool(row, "read"));
    }

    /** A topic as the feeds show it: its author and group, whether the viewer praised or collected it. */
    private static JsonObject topicView(BackendServer s, Req req, JsonObject topic) {
        JsonObject view = topic.deepCopy();
        JsonObject author = s.find("users", "uid", str(topic, "author_uid"));
        if (author != null) {
            view.add("author", s.userView(author, req.uid()));
        }
        JsonObject group = s.find("groups", "group_id", str(topic, "group_id"));
        if (group != null) {
            view.add("group", group.deepCopy());
        }
        view.addProperty("praised", s.marks.contains(req.uid() + ">topic:" + str(topic, "topic_id")));
        view.addProperty("collected", s.marks.contains(req.uid() + ">topic-collect:" + str(topic, "topic_id")));
        if (!view.has("front_cover") && array(topic, "images").size() > 0) {
            view.add("front_cover", array(topic, "images").get(0).deepCopy());
        }
        return view;
    }

    private static JsonElement config(BackendServer s, String name) {
        JsonObject files = s.db.has("config") ? s.db.getAsJsonObject("config") : new JsonObject();
        if (!files.has(name)) {
            throw new ApiError(BackendServer.NO_DATA, "没有数据");
        }
        return files.get(name).deepCopy();
    }

    /**
     * The update package that a strategy of the gray release rule names by its apk_path (path
     * "/apk/..."), or null: a zip standing in for the release's apk, which holds the rule's version
     * code and log.
     */
    static byte[] apk(BackendServer s, String path) {
        JsonObject rule = s.db.getAsJsonObject("config").getAsJsonObject("gray_release.json");
        for (JsonElement strategy : array(rule, "strategies")) {
            if (str(strategy.getAsJsonObject(), "apk_path").endsWith(path)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("release.txt"));
                    zip.write(("version_code=" + str(rule, "version_code") + "\n" + str(rule, "descriptions")).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return bytes.toByteArray();
            }
        }
        return null;
    }

    /** This device's row in "devices", keyed by the X-Device-Id every request carries. */
    private static JsonObject device(BackendServer s, Req req) {
        JsonObject device = s.find("devices", "device_id", req.deviceId());
        if (device == null) {
            device = new JsonObject();
            device.addProperty("device_id", req.deviceId());
            s.table("devices").add(device);
        }
        return device;
    }

    private static JsonObject pushConfig(JsonObject device) {
        if (!device.has("push_config")) {
            JsonObject config = new JsonObject();
            for (String key : new String[]{"comments_on", "followers_on", "share_on"}) {
                config.addProperty(key, true);
            }
            device.add("push_config", config);
        }
        return device.getAsJsonObject("push_config");
    }

    /** The ad slot's banners that are running now; a slot without any has ratio 0 and no banners. */
    private static JsonElement ad(BackendServer s, String type) {
        JsonObject ads = s.db.has("ads") ? s.db.getAsJsonObject("ads") : new JsonObject();
        JsonObject slot = ads.has(type) ? ads.getAsJsonObject(type) : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("ratio", slot.has("ratio") ? slot.get("ratio").getAsFloat() : 0);
        JsonArray banners = new JsonArray();
        long now = BackendServer.now();
        for (JsonElement banner : array(slot, "banners")) {
            long start = banner.getAsJsonObject().has("start_time") ? banner.getAsJsonObject().get("start_time").getAsLong() : 0;
            long end = banner.getAsJsonObject().has("end_time") ? banner.getAsJsonObject().get("end_time").getAsLong() : 0;
            if (start <= now && (end == 0 || now < end)) {
                banners.add(banner.deepCopy());
            }
        }
        answer.add("banners", banners);
        return answer;
    }

    /** The daily topic row (a copy) with its topic's view, or JSON null for a topic the server doesn't hold. */
    private static JsonObject withTopic(BackendServer s, Req req, JsonObject row) {
        JsonObject topic = s.find("topics", "topic_id", str(row, "topic_id"));
        row.add("topic", topic == null ? null : topicView(s, req, topic));
        return row;
    }

    static List<JsonObject> rows(BackendServer s, String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : s.table(table)) {
            if (filter.test(row.getAsJsonObject())) {
                list.add(row.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    /** Copies of the rows with flag set to whether uid holds the mark "uid>kind:id". */
    static List<JsonObject> withMark(BackendServer s, List<JsonObject> rows, String uid, String kind, String idKey, String flag) {
        for (JsonObject row : rows) {
            row.addProperty(flag, s.marks.contains(uid + ">" + kind + ":" + str(row, idKey)));
        }
        return rows;
    }

    private static boolean matchesCourseQuery(Req req, JsonObject course) {
        String tag = req.param("tag", "");
        String tagId = req.param("tag_id", "");
        String needCharge = req.param("need_charge", "");
        String keyword = req.param("search_keyword", "");
        boolean tagged = tag.isEmpty() && tagId.isEmpty();
        for (JsonElement courseTag : array(course, "course_tags")) {
            tagged |= tag.equals(str(courseTag.getAsJsonObject(), "name")) || tagId.equals(str(courseTag.getAsJsonObject(), "id"));
        }
        return tagged
                && (needCharge.isEmpty() || truthy(needCharge) != bool(course, "is_free"))
                && holdsEachWord(str(course, "title"), keyword);
    }

    /** Whether the text holds each blank-separated word of the keyword. */
    static boolean holdsEachWord(String text, String keyword) {
        return java.util.Arrays.stream(keyword.trim().split("\\s+")).allMatch(text::contains);
    }

    /**
     * Matching courses, newest first, as the user sees them, with what a share of each carries: the
     * full video (seeded as "full_video") comes back as paid_video only once the user bought the course.
     */
    static List<JsonObject> courses(BackendServer s, Req req, Predicate<JsonObject> filter) {
        List<JsonObject> courses = rows(s, "courses", filter);
        courses.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
        for (JsonObject course : courses) {
            JsonElement full = course.remove("full_video");
            if (s.marks.contains(req.uid() + ">course:" + str(course, "course_id")) && full != null) {
                course.add("paid_video", full);
            }
            course.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(course, "course_id"), str(course, "title"), str(course, "summary"),
                    CommunityRoutes.picture(course.get("cover")), "/course/" + str(course, "course_id")));
            // The 图文教程: the course's page on this host (WebPages).
            course.addProperty("content_url", s.baseUrl() + "/course/" + str(course, "course_id"));
            JsonElement author = course.remove("author_uid");
            if (author != null && s.find("users", "uid", author.getAsString()) != null) {
                course.add("author", s.userView(s.find("users", "uid", author.getAsString()), req.uid()));
            }
        }
        return courses;
    }

    /**
     * recommend: users picked for recommendation that the viewer doesn't follow yet; expert: the
     * experts; popularity: everyone, by the praises, comments and collects that their works and topics
     * have, the most first, or with a group_id those who posted in the group, by what their topics there
     * have; any other type (talent): everyone, most followed first.
     */
    private static List<JsonObject> users(BackendServer s, Req req) {
        return users(s, req, req.param("type", ""), req.param("group_id", ""));
    }

    static List<JsonObject> users(BackendServer s, Req req, String type, String groupId) {
        String viewer = req.uid();
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement row : s.table("users")) {
            JsonObject user = row.getAsJsonObject();
            String uid = str(user, "uid");
            boolean picked = type.equals("recommend") || type.equals("expert") ? contains(array(user, "roles"), type) : true;
            if (picked && !uid.equals(viewer) && !(type.equals("recommend") && s.follows.contains(viewer + ">" + uid))) {
                users.add(s.userView(user, viewer));
            }
        }
        if (type.equals("popularity")) {
            Predicate<JsonObject> inGroup = row -> groupId.isEmpty() || str(row, "group_id").equals(groupId);
            if (!groupId.isEmpty()) {
                users.removeIf(user -> rows(s, "topics", row -> str(row, "author_uid").equals(str(user, "uid")) && inGroup.test(row)).isEmpty());
            }
            for (JsonObject user : users) {
                int popularity = 0;
                for (JsonObject post : rows(s, "shares", row -> str(row, "author_uid").equals(str(user, "uid")) && groupId.isEmpty())) {
                    popularity += post.get("comment_count").getAsInt() + post.get("collect_count").getAsInt();
                }
                for (JsonObject post : rows(s, "topics", row -> str(row, "author_uid").equals(str(user, "uid")) && inGroup.test(row))) {
                    popularity += post.get("praise_count").getAsInt() + post.get("comment_count").getAsInt() + post.get("collect_count").getAsInt();
                }
                user.addProperty("popularity_count", popularity);
            }
            users.sort(Comparator.comparingInt(user -> -user.get("popularity_count").getAsInt()));
        } else if (!type.equals("recommend") && !type.equals("expert")) {
            users.sort(Comparator.comparingInt(user -> -user.get("follower_count").getAsInt()));
        }
        return users;
    }

    /** The timelines of the people the user follows, newest first, paged by a numeric cursor. */
    private static JsonElement homeTimeline(BackendServer s, Req req) {
        String uid = str(req.user(), "uid");
        Set<String> followed = new HashSet<>();
        for (String edge : s.follows) {
            if (edge.startsWith(uid + ">")) {
                followed.add(edge.substring(uid.length() + 1));
            }
        }
        if (followed.isEmpty()) {
            throw new ApiError(BackendServer.NO_FOLLOW, "你还没有关注任何人");
        }
        List<JsonObject> items = withMark(s, rows(s, "timelines", row -> followed.contains(str(row, "author_uid"))), uid, "timeline", "id", "praised");
        items.sort(Comparator.comparingDouble(row -> -row.get("time").getAsDouble()));
        int from;
        try {
            from = Integer.parseInt(req.param("next_cursor", "0"));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int to = Math.min(items.size(), from + req.intParam("limit", 24));
        if (from >= to) {
            throw new ApiError(BackendServer.NO_DATA, "没有更多数据");
        }
        JsonArray timelines = new JsonArray();
        for (JsonObject item : items.subList(from, to)) {
            item.add("author", s.userView(s.find("users", "uid", item.remove("author_uid").getAsString()), uid));
            timelines.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("timelines", timelines);
        answer.addProperty("next_cursor", String.valueOf(to));
        answer.addProperty("unread_count", 0);
        return answer;
    }

    private static JsonElement praiseTimeline(BackendServer s, Req req, boolean praise) {
        String uid = str(req.user(), "uid");
        JsonObject timeline = s.find("timelines", "id", req.var("id"));
        if (timeline == null) {
            throw new ApiError(BackendServer.NO_DATA, "动态不存在");
        }
        String mark = uid + ">timeline:" + req.var("id");
        boolean changed = praise ? s.marks.add(mark) : s.marks.remove(mark);
        if (changed && praise) {
            MoreRoutes.reached(s, str(timeline, "author_uid"), uid, "praise", "赞了你的作品", "", "");
        }
        if (changed) {
            int count = timeline.has("praise_count") ? timeline.get("praise_count").getAsInt() : 0;
            timeline.addProperty("praise_count", Math.max(0, count + (praise ? 1 : -1)));
        }
        return null;
    }
}
