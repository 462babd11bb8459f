/*
 * Part of the backend stand-in (see BackendServer): the community of works (opus, called shares on
 * the wire) and topics. Works: feed, search, detail, collect, comments, publish, delete, report.
 * Topics: detail, comments, praise, collect, groups with their topics and banners, albums with their
 * topics, newest topics, creating a topic, search; goods recommended with a work or a topic. The works' specials
 * (activity navigators). Recommended search keywords, by group. A user's works, and their posts (topics and courses);
 * the works and posts the signed-in user collected. Articles and discussions: detail, comments, praise; articles in a tag.
 * The daily newspaper's issues. The feed's live rooms. The home's quick entries (navigations), the best works and the
 * day's collect count. Rows are in seed-community.json; groups come
 * from seed.json, live rooms from seed-education.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.str;

/**
 * Registers handlers on the given BackendServer that answer community requests from in-memory
 * tables, turning each stored row into a deep-copied view that carries viewer flags such as
 * collected or praised. Those flags and the counters depend on the server's shared marks set,
 * whose strings take the form uid>kind:id; mark adds or removes one and moves the row's counter
 * only when the set really changed. Comments live in flat tables where a reply records reply_id
 * and root_id, so comments regroups replies under their top-level comment and floor numbers
 * top-level ones by stored order. The id lookup helpers throw ApiError with DELETED or NO_DATA
 * when a row is absent, and edits by someone other than the author or an admin are refused with
 * FORBIDDEN.
 */
final class CommunityRoutes {

    static final int DELETED = 20102;
    static final int FORBIDDEN = 20103;

    private CommunityRoutes() {
    }

    static void register(BackendServer s) {
        // ---- works ----
        s.on("GET v1 shares.json", req -> s.page(req, shares(s, req, row -> matchesShareQuery(req, row), req.param("sortby", "newest"))));
        s.on("GET v1 shares_tag.json", req -> {
            JsonObject tag = shareTag(s, req.param("tag", ""));
            tag.add("sns_share_entity", shareEntity(s, str(tag, "name"), "#" + str(tag, "name") + "#", str(tag, "desc"),
                    str(tag.getAsJsonObject("cover").getAsJsonObject("m"), "url"), "/opuses_in_tag?tag=" + str(tag, "name")));
            return tag;
        });
        // Recommended keywords, by group: each leads to the works it finds, with the newest one's cover.
        s.on("GET v1 share/recommend_keyword_groups.json", req -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : StartRoutes.rows(s, "share_keyword_groups", row -> true)) {
                group.add("navigators", keywords(s, group));
                group.remove("keywords");
                groups.add(group);
            }
            return s.page(req, groups);
        });
        s.on("GET v1 share/recommend_keywords.json", req -> {
            JsonObject group = s.find("share_keyword_groups", "group_id", req.param("group_id", ""));
            if (group == null) {
                throw new ApiError(BackendServer.NO_DATA, "分组不存在");
            }
            List<JsonObject> keywords = new ArrayList<>();
            for (JsonElement keyword : keywords(s, group)) {
                keywords.add(keyword.getAsJsonObject());
            }
            return s.page(req, keywords);
        });
        // The works' specials: each works tag's page, pictured by its cover.
        s.on("GET v1 share/activity_navigators.json", req -> {
            List<JsonObject> navigators = new ArrayList<>();
            for (JsonObject tag : StartRoutes.rows(s, "share_tags", row -> true)) {
                JsonObject navigator = new JsonObject();
                navigator.addProperty("id", str(tag, "name"));
                navigator.addProperty("name", str(tag, "name"));
                navigator.addProperty("desc", str(tag, "desc"));
                navigator.add("image", tag.get("cover"));
                navigator.addProperty("app_route", str(tag, "app_route"));
                navigators.add(navigator);
            }
            return s.page(req, navigators);
        });
        s.on("GET v1 shares/hot.json", req -> s.page(req, shares(s, req, row -> true, "hotest")));
        s.on("GET v3 home_opuses.json", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject share : shares(s, req, row -> bool(row, "recommend") && matchesShareQuery(req, row), "newest")) {
                JsonObject item = new JsonObject();
                item.add("opus", share);
                items.add(item);
            }
            return s.page(req, items);
        });
        // The home's quick entries at a position (table "navigations"), the best works (the recommended, most collected
        // first), and how many times works were collected since the stand-in started (its "today").
        s.on("GET v3 navigations.json", req -> s.page(req, StartRoutes.rows(s, "navigations", row -> str(row, "position").equals(req.param("position", "")))));
        s.on("GET v3 opuses/best.json", req -> s.page(req, shares(s, req, row -> bool(row, "recommend"), "hotest")));
        s.on("GET v3 opus/collect_counts.json", req -> new JsonPrimitive(s.marks.stream().filter(mark -> mark.contains(">share:")).count()));
        s.on("GET v1 shares/{id}.json", req -> shareView(s, req, share(s, req.var("id"))));
        s.on("DELETE v1 shares/{id}.json", req -> {
            JsonObject share = share(s, req.var("id"));
            if (!str(share, "author_uid").equals(str(req.user(), "uid"))) {
                throw new ApiError(FORBIDDEN, "只能删除自己的美图");
            }
            s.table("shares").remove(share);
            return empty();
        });
        s.on("POST v1 shares/{id}/collect.json", req -> shareView(s, req, mark(s, req, share(s, req.var("id")), "share", "share_id", "collect_count", true)));
        s.on("DELETE v1 shares/{id}/collect.json", req -> shareView(s, req, mark(s, req, share(s, req.var("id")), "share", "share_id", "collect_count", false)));
        s.on("POST v1 shares/{id}/complaint.json", req -> {
            JsonObject share = share(s, req.var("id"));
            s.marks.add(str(req.user(), "uid") + ">complaint:" + str(share, "share_id"));
            return empty();
        });
        s.on("POST v1 user/shares.json", req -> postShare(s, req));
        s.on("GET v1 users/{uid}/shares.json", req -> s.page(req, shares(s, req, row -> str(row, "author_uid").equals(req.var("uid")), "newest")));
        // The signed-in user's own works, and the works they collected.
        s.on("GET v1 user/shares.json", req -> s.page(req, shares(s, req, row -> str(row, "author_uid").equals(str(req.user(), "uid")), "newest")));
        s.on("GET v1 user/collect/shares.json", req -> s.page(req, shares(s, req,
                row -> s.marks.contains(str(req.user(), "uid") + ">share:" + str(row, "share_id")), "newest")));
        // A user's posts: their topics and the courses they made; the signed-in user's own, and those they collected.
        s.on("GET v1 users/{uid}/posts.json", req -> posts(s, req, row -> str(row, "author_uid").equals(req.var("uid")),
                row -> str(row, "author_uid").equals(req.var("uid"))));
        s.on("GET v1 user/posts.json", req -> posts(s, req, row -> str(row, "author_uid").equals(str(req.user(), "uid")),
                row -> str(row, "author_uid").equals(str(req.user(), "uid"))));
        s.on("GET v1 user/collect/posts.json", req -> posts(s, req,
                row -> s.marks.contains(str(req.user(), "uid") + ">topic-collect:" + str(row, "topic_id")),
                row -> s.marks.contains(str(req.user(), "uid") + ">course_collect:" + str(row, "course_id"))));
        s.on("GET v3 opuses/{id}/comments.json", req -> s.page(req, comments(s, req, "share_comments", "share_id", share(s, req.var("id")), false)));
        s.on("POST v3 opuses/{id}/comments.json", req -> postComment(s, req, "share_comments", "share_id", share(s, req.var("id"))));
        s.on("DELETE v3 opuses/comments/{id}.json", req -> deleteComment(s, req, "share_comments", "shares", "share_id"));
        s.on("GET v3 community/opus/opuses/{id}/recommend_goods.json", req -> s.page(req, MallRoutes.goodsViews(s, req,
                recommendedGoods(s, shareText(share(s, req.var("id")))))));

        // ---- topics and groups ----
        s.on("GET v1 topics.json", req -> {
            String keyword = req.param("search_keyword", "");
            // type=find_tab: 发现 › 进货, whose rows show each topic's picture, lists the topics that have one.
            boolean findTab = "find_tab".equals(req.param("type"));
            return s.page(req, topics(s, req, row -> (!findTab || array(row, "images").size() > 0) && StartRoutes.holdsEachWord(str(row, "title") + " " + str(row, "summary"), keyword), "create_time"));
        });
        s.on("GET v1 topics/newest.json", req -> s.page(req, topics(s, req, row -> true, "create_time")));
        s.on("GET v1 topics/{id}.json", req -> topicView(s, req, topic(s, req.var("id"))));
        s.on("DELETE v1 topics/{id}.json", req -> {
            JsonObject topic = topic(s, req.var("id"));
            // an admin may delete any topic (its settings menu offers 删除)
            if (!str(topic, "author_uid").equals(str(req.user(), "uid")) && !bool(req.user(), "is_admin")) {
                throw new ApiError(FORBIDDEN, "只能删除自己的帖子");
            }
            s.table("topics").remove(topic);
            JsonObject group = s.find("groups", "group_id", str(topic, "group_id"));
            if (group != null && group.has("topic_count")) {
                group.addProperty("topic_count", Math.max(0, group.get("topic_count").getAsInt() - 1));
            }
            return empty();
        });
        s.on("POST v1 topics/{id}/praise.json", req -> topicView(s, req, mark(s, req, topic(s, req.var("id")), "topic", "topic_id", "praise_count", true)));
        s.on("DELETE v1 topics/{id}/praise.json", req -> topicView(s, req, mark(s, req, topic(s, req.var("id")), "topic", "topic_id", "praise_count", false)));
        s.on("POST v1 topics/{id}/collect.json", req -> {
            mark(s, req, topic(s, req.var("id")), "topic-collect", "topic_id", "collect_count", true);
            return empty();
        });
        s.on("DELETE v1 topics/{id}/collect.json", req -> {
            mark(s, req, topic(s, req.var("id")), "topic-collect", "topic_id", "collect_count", false);
            return empty();
        });
        s.on("POST v1 topics/{id}/complaint.json", req -> {
            s.marks.add(str(req.user(), "uid") + ">complaint:" + str(topic(s, req.var("id")), "topic_id"));
            return empty();
        });
        // an admin's hot-post recommendation: the topics' is_hot flag
        s.on("POST v3 community/topic/hot_topics.json", req -> hot(s, req, req.param("ids", "[]"), true));
        s.on("DELETE v3 community/topic/hot_topics.json", req -> hot(s, req, req.param("ids", "[]"), false));
        s.on("POST v3 community/topic/hot_topics/{id}/first.json", req -> hot(s, req, "[\"" + req.var("id") + "\"]", true));
        s.on("GET v1 topics/{id}/comments.json", req -> s.page(req, comments(s, req, "topic_comments", "topic_id", topic(s, req.var("id")),
                "desc".equals(req.param("order")))));
        s.on("POST v1 topics/{id}/comments.json", req -> {
            JsonObject topic = topic(s, req.var("id"));
            JsonObject comment = postComment(s, req, "topic_comments", "topic_id", topic);
            topic.addProperty("latest_response_time", BackendServer.now());
            return comment;
        });
        s.on("GET v1 topic/comments/{id}.json", req -> commentThread(s, req, "topic_comments", "topics", "topic_id"));
        s.on("DELETE v1 topic/comments/{id}.json", req -> deleteComment(s, req, "topic_comments", "topics", "topic_id"));
        s.on("GET v1 albums/{id}.json", req -> album(s, req.var("id")).deepCopy());
        s.on("GET v1 albums/{id}/topics.json", req -> {
            String albumId = str(album(s, req.var("id")), "album_id");
            return s.page(req, topics(s, req, row -> BackendServer.contains(array(row, "album_ids"), albumId), "create_time"));
        });
        s.on("GET v1 groups/{id}.json", req -> {
            // The group's head shows the first of the group's popularity ranking, whose last avatar opens it.
            JsonObject group = group(s, req.var("id")).deepCopy();
            JsonArray popular = new JsonArray();
            for (JsonObject user : StartRoutes.users(s, req, "popularity", str(group, "group_id"))) {
                if (popular.size() < 5 && user.get("popularity_count").getAsInt() > 0) {
                    popular.add(user);
                }
            }
            group.add("popularity_users", popular);
            return group;
        });
        s.on("GET v1 groups/{id}/banner.json", req -> {
            JsonObject group = group(s, req.var("id"));
            if (!group.has("banner")) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return group.get("banner").deepCopy();
        });
        s.on("GET v1 groups/{id}/topics.json", req -> {
            String groupId = str(group(s, req.var("id")), "group_id");
            boolean best = "best".equals(req.param("filter"));
            String sort = req.param("sortby", "").startsWith("create_time") ? "create_time" : "latest_response_time";
            return s.page(req, topics(s, req, row -> str(row, "group_id").equals(groupId) && (!best || bool(row, "is_best")), sort));
        });
        s.on("POST v1 groups/{id}/topics.json", req -> postTopic(s, req));
        s.on("GET v3 community/topic/topics/{id}/recommend_goods.json", req -> s.page(req, MallRoutes.goodsViews(s, req,
                recommendedGoods(s, topicText(topic(s, req.var("id")))))));

        // ---- articles ----
        s.on("GET v1 article_tag.json", req -> tag(s, "article_tags", req.param("tag", "")));
        s.on("GET v1 articles.json", req -> {
            String tag = req.param("tag", "");
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject row : StartRoutes.rows(s, "articles", row -> tag.isEmpty() || hasTag(row, tag))) {
                articles.add(articleView(s, req, row));
            }
            articles.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
            return s.page(req, articles);
        });
        s.on("GET v1 articles/{id}.json", req -> articleView(s, req, article(s, req.var("id"))));
        s.on("POST v1 articles/{id}/praise.json", req -> {
            mark(s, req, article(s, req.var("id")), "article", "article_id", "praise_count", true);
            return null;
        });
        s.on("DELETE v1 articles/{id}/praise.json", req -> {
            mark(s, req, article(s, req.var("id")), "article", "article_id", "praise_count", false);
            return null;
        });
        s.on("POST v1 articles/{id}/collect.json", req -> {
            mark(s, req, article(s, req.var("id")), "article-collect", "article_id", "collect_count", true);
            return null;
        });
        s.on("DELETE v1 articles/{id}/collect.json", req -> {
            mark(s, req, article(s, req.var("id")), "article-collect", "article_id", "collect_count", false);
            return null;
        });
        s.on("GET v1 articles/{id}/comments.json", req -> s.page(req, comments(s, req, "article_comments", "article_id", article(s, req.var("id")), false)));
        s.on("POST v1 articles/{id}/comments.json", req -> postComment(s, req, "article_comments", "article_id", article(s, req.var("id"))));
        s.on("GET v1 article/comments/{id}.json", req -> commentThread(s, req, "article_comments", "articles", "article_id"));
        s.on("DELETE v1 article/comments/{id}.json", req -> deleteComment(s, req, "article_comments", "articles", "article_id"));

        // ---- the feed's headline: the live rooms on air now ----
        s.on("GET v1 home/live/rooms.json", req -> s.page(req, EducationRoutes.liveRoomViews(s, req, row -> row.get("status").getAsInt() == 1)));

        // ---- the daily newspaper: issues, newest first ----
        s.on("GET v1 info/navigator_groups.json", req -> s.page(req, newsPapers(s)));
        s.on("GET v1 discover/news_papers.json", req -> s.page(req, newsPapers(s)));

        // ---- discussions ----
        s.on("GET v1 discussions/{id}.json", req -> {
            JsonObject view = discussion(s, req.var("id")).deepCopy();
            withAuthor(s, req, view);
            return view;
        });
        s.on("GET v1 discussions/{id}/comments/best.json", req -> {
            List<JsonObject> best = comments(s, req, "discussion_comments", "discussion_id", discussion(s, req.var("id")), false);
            best.removeIf(comment -> comment.get("praise_count").getAsInt() == 0);
            best.sort(Comparator.comparingInt(comment -> -comment.get("praise_count").getAsInt()));
            return s.page(req, best);
        });
        s.on("GET v1 discussions/{id}/comments.json", req -> s.page(req, comments(s, req, "discussion_comments", "discussion_id",
                discussion(s, req.var("id")), true)));
        s.on("POST v1 discussions/{id}/comments.json", req -> postComment(s, req, "discussion_comments", "discussion_id", discussion(s, req.var("id"))));
        s.on("DELETE v1 discussion/comments/{id}.json", req -> deleteComment(s, req, "discussion_comments", "discussions", "discussion_id"));
        s.on("POST v1 discussion/comments/{id}/praise.json", req -> {
            mark(s, req, comment(s, "discussion_comments", req.var("id")), "discussion-comment", "comment_id", "praise_count", true);
            return empty();
        });
        s.on("DELETE v1 discussion/comments/{id}/praise.json", req -> {
            mark(s, req, comment(s, "discussion_comments", req.var("id")), "discussion-comment", "comment_id", "praise_count", false);
            return empty();
        });
    }

    /** The matching posts of the types asked for ("topic|course"), each with its page's route, newest first. */
    private static JsonElement posts(BackendServer s, Req req, Predicate<JsonObject> topicFilter, Predicate<JsonObject> courseFilter) {
        String type = "|" + req.param("type", "topic|course") + "|";
        List<JsonObject> posts = new ArrayList<>();
        if (type.contains("|topic|")) {
            for (JsonObject topic : topics(s, req, topicFilter, "create_time")) {
                topic.addProperty("app_route", "lorroro://topic?id=" + str(topic, "topic_id"));
                posts.add(topic);
            }
        }
        if (type.contains("|course|")) {
            for (JsonObject course : StartRoutes.courses(s, req, courseFilter)) {
                course.addProperty("app_route", "lorroro://course?id=" + str(course, "course_id"));
                posts.add(course);
            }
        }
        posts.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
        return s.page(req, posts);
    }

    // ---- works ----

    /** "Want a tutorial" for a work of the feed (EducationRoutes answers the route, for both tables). */
    static JsonObject wantTutorial(BackendServer s, Req req) {
        return shareView(s, req, mark(s, req, share(s, req.var("id")), "want", "share_id", "course_wants_count", true));
    }

    private static JsonObject share(BackendServer s, String id) {
        JsonObject share = s.find("shares", "share_id", id);
        if (share == null) {
            throw new ApiError(DELETED, "该美图已被删除");
        }
        return share;
    }

    /** Each word of a keyword matches the text or a tag; tag and uid narrow to one tag or one author. */
    static boolean matchesShareQuery(Req req, JsonObject share) {
        String keyword = req.param("keyword", "");
        String tag = req.param("tag", "");
        String uid = req.param("uid", "");
        StringBuilder text = new StringBuilder(str(share, "content"));
        for (JsonElement item : array(share, "tags")) {
            text.append(' ').append(str(item.getAsJsonObject(), "name"));
        }
        boolean keywordHit = StartRoutes.holdsEachWord(text.toString(), keyword);
        boolean tagHit = tag.isEmpty() || hasTag(share, tag);
        return keywordHit && tagHit && (uid.isEmpty() || uid.equals(str(share, "author_uid")));
    }

    /**
     * A works tag's page: the seeded one, or, for a tag that only works carry, its name and the
     * cover of the newest work that carries it.
     */
    private static JsonObject shareTag(BackendServer s, String name) {
        if (s.find("share_tags", "name", name) != null) {
            return tag(s, "share_tags", name);
        }
        JsonObject newest = newestShare(s, row -> hasTag(row, name));
        if (newest == null) {
            throw new ApiError(BackendServer.NO_DATA, "标签不存在");
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        tag.addProperty("desc", "");
        tag.add("cover", newest.get("cover"));
        tag.addProperty("app_route", "lorroro://opuses_in_tag?tag=" + name);
        return tag;
    }

    private static JsonObject newestShare(BackendServer s, Predicate<JsonObject> filter) {
        List<JsonObject> rows = StartRoutes.rows(s, "shares", filter);
        rows.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A keyword group's keywords as navigators: each searches the works, pictured by the newest work it finds. */
    private static JsonArray keywords(BackendServer s, JsonObject group) {
        JsonArray navigators = new JsonArray();
        for (JsonElement keyword : array(group, "keywords")) {
            String name = keyword.getAsString();
            JsonObject newest = newestShare(s, row -> str(row, "content").contains(name) || hasTag(row, name));
            JsonObject navigator = new JsonObject();
            navigator.addProperty("id", str(group, "group_id") + ":" + name);
            navigator.addProperty("name", name);
            navigator.addProperty("app_route", "lorroro://opus_search?keyword=" + name);
            navigator.add("image", newest == null ? new JsonObject() : newest.get("cover"));
            navigators.add(navigator);
        }
        return navigators;
    }

    /** Matching works as the viewer sees them: hotest is most collected first, anything else newest first. */
    static List<JsonObject> shares(BackendServer s, Req req, Predicate<JsonObject> filter, String sort) {
        List<JsonObject> shares = new ArrayList<>();
        for (JsonObject row : StartRoutes.rows(s, "shares", filter)) {
            shares.add(shareView(s, req, row));
        }
        if (sort.startsWith("hot")) {
            shares.sort(Comparator.comparingInt(row -> -row.get("collect_count").getAsInt()));
        } else {
            shares.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
        }
        return shares;
    }

    private static JsonObject shareView(BackendServer s, Req req, JsonObject share) {
        JsonObject view = share.deepCopy();
        String uid = req.uid();
        view.remove("recommend");
        view.addProperty("collected", s.marks.contains(uid + ">share:" + str(share, "share_id")));
        view.addProperty("course_wanted", s.marks.contains(uid + ">want:" + str(share, "share_id")));
        view.addProperty("is_owner", str(share, "author_uid").equals(uid));
        view.addProperty("recommend_goods_count", recommendedGoods(s, shareText(share)).size());
        view.add("sns_share_entity", shareEntity(s, str(share, "share_id"), "美图分享", str(share, "content"),
                share.has("cover") ? str(share.getAsJsonObject("cover").getAsJsonObject("m"), "url") : "", "/opus/" + str(share, "share_id")));
        JsonElement author = view.remove("author_uid");
        JsonObject user = author == null ? null : s.find("users", "uid", author.getAsString());
        if (user != null) {
            view.add("user", s.userView(user, uid));
        }
        return view;
    }

    /** A new work from an uploaded picture (image_code), its text and the tags picked for it (a JSON list). */
    private static JsonElement postShare(BackendServer s, Req req) {
        String uid = str(req.user(), "uid");
        String code = req.param("image_code", "");
        if (!s.images.containsKey(code)) {
            throw new ApiError(BackendServer.NO_DATA, "请先上传图片");
        }
        JsonObject share = new JsonObject();
        share.addProperty("share_id", s.nextId("shares", "share_id"));
        share.addProperty("author_uid", uid);
        share.addProperty("content", req.param("content", ""));
        share.add("cover", s.uploadedImage(code));
        share.addProperty("video_url", "");
        JsonArray tags = new JsonArray();
        for (JsonElement name : new JsonParser().parse(req.param("tags", "[]")).getAsJsonArray()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", name.getAsString());
            tag.addProperty("mark_image", "");
            tag.addProperty("app_route", "lorroro://opuses_in_tag?tag=" + name.getAsString());
            tags.add(tag);
        }
        share.add("tags", tags);
        share.addProperty("collect_count", 0);
        share.addProperty("comment_count", 0);
        share.addProperty("create_time", BackendServer.now());
        share.addProperty("recommend", false);
        share.addProperty("course_status", 0);
        share.addProperty("course_wants_count", 0);
        s.table("shares").add(share);
        return shareView(s, req, share);
    }

    // ---- topics ----

    private static JsonObject topic(BackendServer s, String id) {
        JsonObject topic = s.find("topics", "topic_id", id);
        if (topic == null) {
            throw new ApiError(DELETED, "该帖子已被删除");
        }
        return topic;
    }

    /** Sets or clears is_hot on the topics of a JSON list of ids; admins only. */
    private static JsonObject hot(BackendServer s, Req req, String ids, boolean hot) {
        if (!bool(req.user(), "is_admin")) {
            throw new ApiError(FORBIDDEN, "没有权限");
        }
        for (JsonElement id : new JsonParser().parse(ids).getAsJsonArray()) {
            topic(s, id.getAsString()).addProperty("is_hot", hot);
        }
        return empty();
    }

    private static JsonObject album(BackendServer s, String id) {
        JsonObject album = s.find("albums", "album_id", id);
        if (album == null) {
            throw new ApiError(BackendServer.NO_DATA, "专辑不存在");
        }
        return album;
    }

    private static JsonObject group(BackendServer s, String id) {
        JsonObject group = s.find("groups", "group_id", id);
        if (group == null) {
            throw new ApiError(BackendServer.NO_DATA, "版块不存在");
        }
        return group;
    }

    /** Matching topics, pinned ones first, then by the given time field, latest first. */
    static List<JsonObject> topics(BackendServer s, Req req, Predicate<JsonObject> filter, String timeField) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject row : StartRoutes.rows(s, "topics", filter)) {
            topics.add(topicView(s, req, row));
        }
        topics.sort(Comparator.comparingInt((JsonObject row) -> bool(row, "is_top") ? 0 : 1)
                .thenComparingDouble(row -> -row.get(timeField).getAsDouble()));
        return topics;
    }

    private static JsonObject topicView(BackendServer s, Req req, JsonObject topic) {
        JsonObject view = topic.deepCopy();
        String uid = req.uid();
        view.addProperty("praised", s.marks.contains(uid + ">topic:" + str(topic, "topic_id")));
        view.addProperty("collected", s.marks.contains(uid + ">topic-collect:" + str(topic, "topic_id")));
        JsonObject group = s.find("groups", "group_id", str(topic, "group_id"));
        if (group != null) {
            view.add("group", group.deepCopy());
        }
        JsonArray albums = new JsonArray();
        for (JsonElement albumId : array(view, "album_ids")) {
            albums.add(album(s, albumId.getAsString()).deepCopy());
        }
        view.remove("album_ids");
        view.add("albums", albums);
        view.addProperty("recommend_goods_count", recommendedGoods(s, topicText(topic)).size());
        JsonArray images = array(topic, "images");
        if (images.size() > 0) {
            view.add("cover", images.get(0).deepCopy());
            view.add("front_cover", images.get(0).deepCopy());
        }
        view.add("sns_share_entity", shareEntity(s, str(topic, "topic_id"), str(topic, "title"), str(topic, "summary"),
                images.size() > 0 ? str(images.get(0).getAsJsonObject().getAsJsonObject("m"), "url") : "", "/topic/" + str(topic, "topic_id")));
        // The topic's body: its page on this host (WebPages).
        view.addProperty("content_url", s.baseUrl() + "/topic/" + str(topic, "topic_id"));
        withAuthor(s, req, view);
        return view;
    }

    /** A new topic in a group that takes topics: its text, and the codes of its uploaded pictures (a JSON list). */
    private static JsonElement postTopic(BackendServer s, Req req) {
        String uid = str(req.user(), "uid");
        JsonObject group = group(s, req.var("id"));
        if (!bool(group, "can_create_topic")) {
            throw new ApiError(FORBIDDEN, "该版块不能发帖");
        }
        String content = req.param("content", "");
        JsonArray images = new JsonArray();
        for (JsonElement code : new JsonParser().parse(req.param("images", "[]")).getAsJsonArray()) {
            if (!s.images.containsKey(code.getAsString())) {
                throw new ApiError(BackendServer.NO_DATA, "图片不存在");
            }
            images.add(s.uploadedImage(code.getAsString()));
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("topic_id", s.nextId("topics", "topic_id"));
        topic.addProperty("group_id", str(group, "group_id"));
        topic.addProperty("author_uid", uid);
        topic.addProperty("title", content.length() > 20 ? content.substring(0, 20) : content);
        topic.addProperty("summary", content);
        topic.addProperty("create_time", BackendServer.now());
        topic.addProperty("latest_response_time", BackendServer.now());
        for (String count : new String[]{"view_count", "praise_count", "collect_count", "comment_count"}) {
            topic.addProperty(count, 0);
        }
        topic.addProperty("is_best", false);
        topic.addProperty("is_top", false);
        topic.add("images", images);
        s.table("topics").add(topic);
        group.addProperty("topic_count", (group.has("topic_count") ? group.get("topic_count").getAsInt() : 0) + 1);
        return topicView(s, req, topic);
    }

    // ---- articles and discussions ----

    private static JsonObject article(BackendServer s, String id) {
        JsonObject article = s.find("articles", "article_id", id);
        if (article == null) {
            throw new ApiError(DELETED, "该文章已被删除");
        }
        return article;
    }

    private static JsonObject articleView(BackendServer s, Req req, JsonObject article) {
        JsonObject view = article.deepCopy();
        view.addProperty("praised", s.marks.contains(req.uid() + ">article:" + str(article, "article_id")));
        view.addProperty("collected", s.marks.contains(req.uid() + ">article-collect:" + str(article, "article_id")));
        view.add("sns_share_entity", shareEntity(s, str(article, "article_id"), str(article, "title"), str(article, "summary"),
                picture(article.get("front_cover")), "/article/" + str(article, "article_id")));
        // The article's body: its page on this host (WebPages).
        view.addProperty("content_url", s.baseUrl() + "/article/" + str(article, "article_id"));
        withAuthor(s, req, view);
        return view;
    }

    private static JsonObject discussion(BackendServer s, String id) {
        JsonObject discussion = s.find("discussions", "id", id);
        if (discussion == null) {
            throw new ApiError(DELETED, "该讨论已被删除");
        }
        return discussion;
    }

    private static List<JsonObject> newsPapers(BackendServer s) {
        List<JsonObject> issues = StartRoutes.rows(s, "news_papers", row -> true);
        issues.sort(Comparator.comparingLong(row -> -row.get("create_time").getAsLong()));
        return issues;
    }

    // ---- goods recommended with a work or a topic ----

    private static String shareText(JsonObject share) {
        StringBuilder text = new StringBuilder(str(share, "content"));
        for (JsonElement tag : array(share, "tags")) {
            text.append(' ').append(str(tag.getAsJsonObject(), "name"));
        }
        return text.toString();
    }

    private static String topicText(JsonObject topic) {
        return str(topic, "title") + " " + str(topic, "summary");
    }

    /** The mall's goods on sale one of whose keywords the text names, in the mall's order. */
    private static List<JsonObject> recommendedGoods(BackendServer s, String text) {
        return StartRoutes.rows(s, "goods", goods -> {
            if (goods.get("status").getAsInt() != 1) {
                return false;
            }
            for (String keyword : str(goods, "keywords").split(" ")) {
                if (!keyword.isEmpty() && text.contains(keyword)) {
                    return true;
                }
            }
            return false;
        });
    }

    // ---- shared by all four ----

    /** What a share target carries: a title, a text, a picture and a link to the page on this host. */
    static JsonObject shareEntity(BackendServer s, String id, String title, String text, String imageUrl, String path) {
        JsonObject entity = new JsonObject();
        entity.addProperty("share_entity_id", id);
        entity.addProperty("title", title);
        entity.addProperty("text", text);
        entity.addProperty("image_url", imageUrl);
        entity.addProperty("link_url", s.baseUrl() + path);
        return entity;
    }

    /** The m-size picture's link of an image collection, or "" for none. */
    static String picture(JsonElement image) {
        return image != null && image.isJsonObject() && image.getAsJsonObject().has("m") ? str(image.getAsJsonObject().getAsJsonObject("m"), "url") : "";
    }

    private static boolean hasTag(JsonObject row, String tag) {
        for (JsonElement item : array(row, "tags")) {
            if (str(item.getAsJsonObject(), "name").equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /** A tag's page (name, desc, cover) from a tag table. */
    private static JsonObject tag(BackendServer s, String table, String name) {
        JsonObject tag = s.find(table, "name", name);
        if (tag == null) {
            throw new ApiError(BackendServer.NO_DATA, "标签不存在");
        }
        return tag.deepCopy();
    }

    /** Replaces author_uid by the author as the viewer sees them. */
    private static void withAuthor(BackendServer s, Req req, JsonObject view) {
        JsonElement author = view.remove("author_uid");
        JsonObject user = author == null ? null : s.find("users", "uid", author.getAsString());
        if (user != null) {
            view.add("author", s.userView(user, req.uid()));
        }
    }

    /**
     * Sets or clears the viewer's mark "uid>kind:id" on a row and moves its counter with it; a
     * second praise, or taking back one never given, leaves the count alone.
     */
    private static JsonObject mark(BackendServer s, Req req, JsonObject row, String kind, String idKey, String counter, boolean on) {
        String mark = str(req.user(), "uid") + ">" + kind + ":" + str(row, idKey);
        if (on ? s.marks.add(mark) : s.marks.remove(mark)) {
            if (on && counter.equals("praise_count")) {
                MoreRoutes.reached(s, str(row, "author_uid"), str(req.user(), "uid"), "praise", "赞了你", "", "");
            }
            int count = row.has(counter) ? row.get(counter).getAsInt() : 0;
            row.addProperty(counter, Math.max(0, count + (on ? 1 : -1)));
        }
        return row;
    }

    private static JsonObject comment(BackendServer s, String table, String id) {
        JsonObject comment = s.find(table, "comment_id", id);
        if (comment == null) {
            throw new ApiError(DELETED, "该评论已被删除");
        }
        return comment;
    }

    /** The top-level comments on a parent, oldest first unless newestFirst, each with its floor and its replies under sub_comments. */
    static List<JsonObject> comments(BackendServer s, Req req, String table, String parentKey, JsonObject parent, boolean newestFirst) {
        String parentId = str(parent, parentKey.equals("discussion_id") || parentKey.equals("lesson_id") ? "id" : parentKey);
        List<JsonObject> all = StartRoutes.rows(s, table, row -> str(row, parentKey).equals(parentId));
        List<JsonObject> stored = new ArrayList<>(all);
        if (newestFirst) {
            Collections.reverse(all);
        }
        all.sort(Comparator.comparingDouble(row -> (newestFirst ? -1 : 1) * row.get("create_time").getAsDouble()));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject row : all) {
            if (!row.has("reply_id")) {
                JsonObject view = commentView(s, req, row, table);
                view.addProperty("floor", floor(stored, row));
                JsonArray subs = new JsonArray();
                for (JsonObject reply : all) {
                    if (str(reply, "root_id").equals(str(row, "comment_id"))) {
                        subs.add(commentView(s, req, reply, table));
                    }
                }
                view.add("sub_comments", subs);
                top.add(view);
            }
        }
        return top;
    }

    /** A top-level comment's floor: its place among the top-level comments in stored (its parent's, in the order they were stored). */
    private static long floor(List<JsonObject> stored, JsonObject comment) {
        return 1 + stored.stream().takeWhile(other -> !str(other, "comment_id").equals(str(comment, "comment_id")))
                .filter(other -> !other.has("reply_id")).count();
    }

    private static JsonObject commentView(BackendServer s, Req req, JsonObject comment, String table) {
        JsonObject view = comment.deepCopy();
        JsonElement uid = view.remove("uid");
        view.add("user", s.userView(s.find("users", "uid", uid.getAsString()), req.uid()));
        view.addProperty("praised", s.marks.contains(req.uid() + ">" + table + ":" + str(comment, "comment_id")));
        if (!view.has("praise_count")) {
            view.addProperty("praise_count", 0);
        }
        if (!view.has("images")) {
            view.add("images", new JsonArray());
        }
        JsonObject replied = comment.has("reply_id") ? s.find(table, "comment_id", str(comment, "reply_id")) : null;
        if (replied != null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_id", replied.get("comment_id").getAsInt());
            reply.add("user", s.userView(s.find("users", "uid", str(replied, "uid")), req.uid()));
            view.add("reply_comment", reply);
        }
        return view;
    }

    /**
     * A comment by the signed-in user (content, an optional reply_id and, as a JSON list of upload
     * codes, images); a reply hangs under the top-level comment of the one it answers. The parent's
     * comment_count goes up by one. A top-level comment's answer carries its floor, as the list gives it.
     */
    static JsonObject postComment(BackendServer s, Req req, String table, String parentKey, JsonObject parent) {
        String uid = str(req.user(), "uid");
        String content = req.param("content", "").trim();
        JsonArray images = new JsonArray();
        for (JsonElement code : new JsonParser().parse(req.param("images", "[]")).getAsJsonArray()) {
            images.add(s.uploadedImage(code.getAsString()));
        }
        if (content.isEmpty() && images.size() == 0) {
            throw new ApiError(BackendServer.NO_DATA, "请输入内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", Integer.parseInt(s.nextId(table, "comment_id")));
        comment.addProperty(parentKey, str(parent, parentKey.equals("discussion_id") || parentKey.equals("lesson_id") ? "id" : parentKey));
        comment.addProperty("uid", uid);
        comment.addProperty("content", content);
        comment.addProperty("create_time", BackendServer.now());
        String replyId = req.param("reply_id", "");
        if (!replyId.isEmpty()) {
            JsonObject replied = comment(s, table, replyId);
            comment.addProperty("reply_id", replyId);
            comment.addProperty("root_id", replied.has("root_id") ? str(replied, "root_id") : replyId);
        }
        comment.add("images", images);
        s.table(table).add(comment);
        MoreRoutes.reached(s, str(parent, "author_uid"), uid, "comment", "评论了你", content, "");
        parent.addProperty("comment_count", (parent.has("comment_count") ? parent.get("comment_count").getAsInt() : 0) + 1);
        JsonObject view = commentView(s, req, comment, table);
        if (replyId.isEmpty()) {
            view.addProperty("floor", floor(StartRoutes.rows(s, table, row -> str(row, parentKey).equals(str(comment, parentKey))), comment));
        }
        return view;
    }

    /** A comment's page: the top-level comment it belongs to, with all the replies under it. */
    private static JsonObject commentThread(BackendServer s, Req req, String table, String parentTable, String parentKey) {
        JsonObject comment = comment(s, table, req.var("id"));
        String rootId = comment.has("root_id") ? str(comment, "root_id") : str(comment, "comment_id");
        JsonObject parent = s.find(parentTable, parentKey, str(comment, parentKey));
        if (parent != null) {
            for (JsonObject top : comments(s, req, table, parentKey, parent, false)) {
                if (str(top, "comment_id").equals(rootId)) {
                    return top;
                }
            }
        }
        throw new ApiError(DELETED, "该评论已被删除");
    }

    /** Only the comment's author deletes it; its replies go with it and the parent's count drops by all of them. */
    private static JsonElement deleteComment(BackendServer s, Req req, String table, String parentTable, String parentKey) {
        JsonObject comment = comment(s, table, req.var("id"));
        // an admin may delete any comment (a long press offers 删除)
        if (!str(comment, "uid").equals(str(req.user(), "uid")) && !bool(req.user(), "is_admin")) {
            throw new ApiError(FORBIDDEN, "只能删除自己的评论");
        }
        String id = str(comment, "comment_id");
        List<JsonObject> gone = StartRoutes.rows(s, table, row -> str(row, "comment_id").equals(id) || str(row, "root_id").equals(id));
        s.table(table).remove(comment);
        for (JsonObject row : gone) {
            s.table(table).remove(s.find(table, "comment_id", str(row, "comment_id")));
        }
        JsonObject parent = s.find(parentTable, parentKey.equals("discussion_id") ? "id" : parentKey, str(comment, parentKey));
        if (parent != null && parent.has("comment_count")) {
            parent.addProperty("comment_count", Math.max(0, parent.get("comment_count").getAsInt() - gone.size()));
        }
        return empty();
    }
}
