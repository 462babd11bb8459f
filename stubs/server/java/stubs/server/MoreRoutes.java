/*
 * Part of the backend stand-in (see BackendServer): diamond-coin packages and their payment orders
 * (payments stay unpaid here: the balance changes only when a test sets it), search slices, the
 * user's message timeline, the system and mall messages and the mall's informations, and what of them
 * the user has not read: a notice (table "notices") for each follow, comment and praise that reached
 * them and each system notice, until they read that kind.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.BackendServer.str;

final class MoreRoutes {

    /** Notice kinds, named as their counts' paths: the timeline's comments, and its other interactions (praises, follows). */
    static final String COMMENTS = "user/timeline/comment";
    static final String INTERACTIONS = "user/timeline/praise";

    private MoreRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 diamond_coin_packages.json", req -> s.page(req, StartRoutes.rows(s, "diamond_coin_packages", row -> true)));
        s.on("GET v1 diamond_coin_packages/{id}/alipay_info.json", req -> {
            JsonObject info = new JsonObject();
            info.addProperty("order_info", "out_trade_no=" + str(unpaidOrder(s, req), "order_id"));
            return info;
        });
        s.on("GET v1 diamond_coin_packages/{id}/wechat_pay_info.json", req -> {
            JsonObject order = unpaidOrder(s, req);
            JsonObject info = new JsonObject();
            info.addProperty("partner_id", "stand-in");
            info.addProperty("prepay_id", "prepay-" + str(order, "order_id"));
            info.addProperty("package_str", "Sign=WXPay");
            info.addProperty("nonce_str", str(order, "order_id"));
            info.addProperty("time_stamp", BackendServer.now());
            info.addProperty("sign", "");
            return info;
        });
        s.on("GET v1 diamond_coin_packages/{id}/unionpay_info.json", req -> {
            // The UnionPay trade number of the new order, which the UnionPay control is handed.
            JsonObject info = new JsonObject();
            info.addProperty("order_tn", "tn-" + str(unpaidOrder(s, req), "order_id"));
            return info;
        });

        s.on("GET v1 user/openim_token.json", req -> openIMAccount(s, req.user(), true));
        s.on("GET v1 users/{id}/openim_token.json", req -> {
            JsonObject user = s.find("users", "uid", req.var("id"));
            if (user == null) {
                throw new ApiError(BackendServer.NO_DATA, "用户不存在");
            }
            return openIMAccount(s, user, false);
        });

        s.on("GET v1 user/timelines.json", req -> {
            // Reading the timeline reads its comments, and unfiltered its other interactions too.
            read(s, str(req.user(), "uid"), COMMENTS);
            if (!"comment".equals(req.param("filter"))) {
                read(s, str(req.user(), "uid"), INTERACTIONS);
            }
            return timelines(s, req);
        });

        // The message centre: type 1 of the newest message is the secretary's channel, 2 the assistant's.
        s.on("GET v1 system/newest_message.json", req -> {
            List<JsonObject> list = systemMessages(s, req, "2".equals(req.param("type")) ? "assistant" : "secretary");
            if (list.isEmpty()) {
                throw new ApiError(BackendServer.NO_DATA, "暂无消息");
            }
            return list.get(0);
        });
        s.on("GET v1 system/messages.json", req -> {
            if (req.uid() != null) {
                read(s, req.uid(), req.param("type", "") + "/messages");
            }
            return s.page(req, systemMessages(s, req, req.param("type", "")));
        });
        for (String kind : new String[]{"assistant/messages", "secretary/messages", COMMENTS, INTERACTIONS}) {
            // Setting a count to 0: the user's notices of that kind are read.
            s.on("PUT v1 " + kind + "/unread/count.json", req -> {
                read(s, str(req.user(), "uid"), kind);
                return new JsonPrimitive(0);
            });
        }
        s.on("GET v1 system/messages/newest.json", req -> {
            JsonObject newest = new JsonObject();
            for (String channel : new String[]{"mall_property", "mall_waybill", "mall_subscription"}) {
                List<JsonObject> list = systemMessages(s, req, channel);
                if (!list.isEmpty()) {
                    newest.add(channel, list.get(0));
                }
            }
            return newest;
        });
        s.on("GET v3 mall/informations.json", req -> {
            List<JsonObject> list = StartRoutes.rows(s, "mall_informations", row -> true);
            list.sort(Comparator.comparingLong(row -> -row.get("start_time").getAsLong()));
            return s.page(req, list);
        });

        // The test screen's model check (HttpTestModel): the number comes as text and the text as a number.
        s.on("GET v1 test/http_model.json", req -> {
            JsonObject model = new JsonObject();
            model.addProperty("vaule_int", "7");
            model.addProperty("vaule_string", 7);
            return model;
        });

        s.on("GET v3 search_slices.json", req -> {
            // One slice per kind that has matches, found as each kind's own search finds them: courses, works, topics and goods.
            String keyword = req.param("keyword", "");
            JsonArray slices = new JsonArray();
            slice(slices, "course", StartRoutes.courses(s, req, row -> StartRoutes.holdsEachWord(str(row, "title"), keyword)));
            slice(slices, "opus", CommunityRoutes.shares(s, req, row -> CommunityRoutes.matchesShareQuery(req, row), "newest"));
            slice(slices, "topic", CommunityRoutes.topics(s, req, row -> StartRoutes.holdsEachWord(str(row, "title") + " " + str(row, "summary"), keyword), "create_time"));
            slice(slices, "mall_goods", MallRoutes.goodsViews(s, req, StartRoutes.rows(s, "goods",
                    row -> StartRoutes.holdsEachWord(str(row.getAsJsonObject("preview"), "name") + " " + str(row, "keywords"), keyword))));
            return slices;
        });
    }

    /**
     * Another user's follow, comment (type "comment") or praise reached uid: a comment or praise goes on
     * uid's timeline (a follow is there from the follows), and each is a notice uid has not read.
     */
    static void reached(BackendServer s, String uid, String from, String type, String action, String content, String route) {
        if (uid.isEmpty() || uid.equals(from)) {
            return;
        }
        if (!type.equals("follow")) {
            JsonObject message = new JsonObject();
            message.addProperty("to_uid", uid);
            message.addProperty("sender_uid", from);
            message.addProperty("type", type);
            message.addProperty("action", action);
            message.addProperty("content", content);
            message.addProperty("create_time", BackendServer.now());
            message.addProperty("app_route", route);
            s.table("user_messages").add(message);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("uid", uid);
        notice.addProperty("kind", type.equals("comment") ? COMMENTS : INTERACTIONS);
        notice.addProperty("read", false);
        s.table("notices").add(notice);
    }

    /** The user's notices of that kind are read. */
    private static void read(BackendServer s, String uid, String kind) {
        for (JsonElement row : s.table("notices")) {
            if (str(row.getAsJsonObject(), "uid").equals(uid) && kind.equals(str(row.getAsJsonObject(), "kind"))) {
                row.getAsJsonObject().addProperty("read", true);
            }
        }
    }

    /** A user's IM account: its id follows the uid; only its owner gets the password. */
    private static JsonObject openIMAccount(BackendServer s, JsonObject user, boolean own) {
        JsonObject account = new JsonObject();
        account.addProperty("user_id", "im" + str(user, "uid"));
        account.addProperty("app_key", "stand-in");
        if (own) {
            account.addProperty("password", Integer.toHexString(("im" + str(user, "uid")).hashCode()));
        }
        return account;
    }

    /**
     * What others did to the user, newest first: the seeded comments and praises addressed to them,
     * and a "关注了你" for each follower; filter "comment" keeps the comments only.
     */
    private static JsonElement timelines(BackendServer s, Req req) {
        String me = str(req.user(), "uid");
        boolean comments = "comment".equals(req.param("filter"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : StartRoutes.rows(s, "user_messages", row -> str(row, "to_uid").equals(me))) {
            if (!comments || "comment".equals(str(row, "type"))) {
                row.add("sender", s.userView(s.find("users", "uid", str(row, "sender_uid")), me));
                list.add(row);
            }
        }
        if (!comments) {
            for (String edge : s.follows) {
                if (edge.endsWith(">" + me) && s.find("users", "uid", edge.substring(0, edge.indexOf('>'))) != null) {
                    JsonObject follow = new JsonObject();
                    follow.addProperty("action", "关注了你");
                    follow.addProperty("type", "follow");
                    follow.addProperty("app_route", "lorroro://user_details?uid=" + edge.substring(0, edge.indexOf('>')));
                    follow.addProperty("create_time", s.followTimes.getOrDefault(edge, 0L));
                    follow.add("sender", s.userView(s.find("users", "uid", edge.substring(0, edge.indexOf('>'))), me));
                    list.add(follow);
                }
            }
        }
        list.sort(Comparator.comparingDouble(row -> -row.get("create_time").getAsDouble()));
        return s.page(req, list);
    }

    /**
     * A channel's system messages (secretary, assistant, mall_property, mall_waybill,
     * mall_subscription) that the user may see, newest first: those for everyone and those to them.
     */
    private static List<JsonObject> systemMessages(BackendServer s, Req req, String channel) {
        String me = req.uid();
        List<JsonObject> list = StartRoutes.rows(s, "system_messages", row -> str(row, "channel").equals(channel)
                && (!row.has("to_uid") || str(row, "to_uid").equals(me)));
        list.sort(Comparator.comparingLong(row -> -row.get("create_time").getAsLong()));
        for (JsonObject row : list) {
            row.remove("channel");
            row.remove("to_uid");
        }
        return list;
    }

    private static void slice(JsonArray slices, String type, List<JsonObject> items) {
        if (items.isEmpty()) {
            return;
        }
        JsonObject slice = new JsonObject();
        slice.addProperty("type", type);
        slice.addProperty("total", items.size());
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        slice.add(type, list);
        slices.add(slice);
    }


    /** A new unpaid order for the package {id}; only the payment channel could mark it paid. */
    private static JsonObject unpaidOrder(BackendServer s, BackendServer.Req req) {
        JsonObject pack = s.find("diamond_coin_packages", "package_id", req.var("id"));
        if (pack == null) {
            throw new ApiError(BackendServer.NO_DATA, "套餐不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", s.nextId("diamond_orders", "order_id"));
        order.addProperty("uid", str(req.user(), "uid"));
        order.addProperty("package_id", str(pack, "package_id"));
        order.addProperty("paid", false);
        s.table("diamond_orders").add(order);
        return order;
    }
}
