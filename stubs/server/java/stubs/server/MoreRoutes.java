/*
 * Part of the backend stand-in (see BackendServer): diamond-coin packages and their payment orders
 * (payments stay unpaid here: the balance changes only when a test sets it), search, messages.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import java.util.List;

import static stubs.server.BackendServer.str;

final class MoreRoutes {

    private MoreRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 diamond_coin_packages.json", req -> s.page(req, StartRoutes.rows(s, "diamond_coin_packages", row -> true)));
        s.on("GET v1 diamond_coin_packages/{id}/wechat_pay_info.json", req -> {
            // A new unpaid order for the package; only the payment channel could mark it paid.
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
            JsonObject info = new JsonObject();
            info.addProperty("partner_id", "stand-in");
            info.addProperty("prepay_id", "prepay-" + str(order, "order_id"));
            info.addProperty("package_str", "Sign=WXPay");
            info.addProperty("nonce_str", str(order, "order_id"));
            info.addProperty("time_stamp", BackendServer.now());
            info.addProperty("sign", "");
            return info;
        });

        s.on("GET v3 search_slices.json", req -> {
            // One slice per kind that has matches: courses and topics whose titles hold the keyword.
            String keyword = req.param("keyword", "");
            JsonArray slices = new JsonArray();
            slice(slices, "course", StartRoutes.courses(s, req, row -> str(row, "title").contains(keyword)));
            slice(slices, "topic", StartRoutes.rows(s, "topics", row -> str(row, "title").contains(keyword)));
            return slices;
        });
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

}
