/*
 * Part of the backend stand-in (see BackendServer): the mall routes. Goods, their specs and items,
 * categories, keyword search, recommended, popular and flash-sale goods; the signed-in user's cart,
 * order preview and orders (an order is created unpaid and stays so: no payment reaches this server),
 * cancelling an order, reviews of a finished order; vouchers received by exchange code; collected
 * goods. Prices, freight and voucher discounts are computed here from the seed's goods and "mall_rules".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.str;

final class MallRoutes {

    static final int UNPAID = 0;
    static final int FINISHED = 4;
    static final int CANCELLED = 5;
    static final int NO_STOCK = 30101;

    private MallRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 goods/{id}.json", req -> goodsView(s, goods(s, req.var("id")), req.uid()));
        s.on("GET v1 goods/{id}/property.json", req -> {
            JsonObject goods = goods(s, req.var("id"));
            JsonObject property = new JsonObject();
            property.addProperty("sale_price", num(goods.getAsJsonObject("preview"), "sale_price"));
            property.addProperty("collected", collected(s, req.uid(), str(goods, "goods_id")));
            property.addProperty("stock", stock(goods));
            property.addProperty("sold_count", goods.get("monthly_sold_count").getAsLong());
            property.addProperty("reminded", false);
            return property;
        });
        s.on("GET v1 goods/{id}/spec_info.json", req -> {
            JsonObject goods = goods(s, req.var("id"));
            JsonObject preview = goods.getAsJsonObject("preview");
            JsonObject info = new JsonObject();
            info.add("single_spec", goods.get("single_spec"));
            info.add("spec_groups", goods.get("spec_groups").deepCopy());
            info.add("goods_items", goods.get("goods_items").deepCopy());
            info.add("sale_mode", goods.get("sale_mode"));
            info.add("name", preview.get("name"));
            info.add("cover", preview.get("cover"));
            info.add("sale_price", preview.get("sale_price"));
            info.addProperty("stock", stock(goods));
            return info;
        });
        // The one item of a goods that has a single item on the shelf: such goods go to the cart at once.
        s.on("GET v3 mall/catalog/goods/{id}/only_on_shelf_item.json", req -> {
            List<JsonObject> onShelf = new ArrayList<>();
            for (JsonElement item : array(goods(s, req.var("id")), "goods_items")) {
                if (item.getAsJsonObject().get("status").getAsInt() == 1) {
                    onShelf.add(item.getAsJsonObject());
                }
            }
            if (onShelf.size() != 1) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return onShelf.get(0).deepCopy();
        });
        s.on("GET v1 goods.json", req -> search(s, req));
        // Recommended goods: the seeded goods, best sellers first.
        s.on("GET v3 mall/goods/recommend.json", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement row : s.table("goods")) {
                goods.add(row.getAsJsonObject());
            }
            goods.sort((a, b) -> Long.compare(b.get("monthly_sold_count").getAsLong(), a.get("monthly_sold_count").getAsLong()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : goods) {
                JsonObject item = new JsonObject();
                item.add("goods", goodsView(s, row, req.uid()));
                items.add(item);
            }
            return s.page(req, items);
        });
        // A resource slot by id, or the page of a code; "level" page gives the page's child pages only.
        s.on("GET v3 common/resource-slot/resource-slot.json", req -> {
            JsonObject slot = req.param("id") != null ? s.find("resource_slots", "id", req.param("id")) : s.find("resource_slots", "code", req.param("code"));
            if (slot == null) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            JsonObject view = slot.deepCopy();
            if ("page".equals(req.param("level"))) {
                JsonArray pages = new JsonArray();
                for (JsonElement child : array(slot, "children")) {
                    if ("page".equals(str(child.getAsJsonObject(), "type"))) {
                        pages.add(child.deepCopy());
                    }
                }
                view.add("children", pages);
            }
            return req.param("id") != null && req.param("code") == null ? array(view, "children") : view;
        });
        s.on("GET v3 mall/category_page/level1.json", req -> {
            JsonArray level1 = new JsonArray();
            for (JsonElement category : s.table("goods_categories")) {
                JsonObject row = new JsonObject();
                row.add("id", category.getAsJsonObject().get("id"));
                row.add("title", category.getAsJsonObject().get("title"));
                level1.add(row);
            }
            return level1;
        });
        s.on("GET v3 mall/category_page/level2.json", req -> {
            JsonObject parent = s.find("goods_categories", "id", req.param("parent_id"));
            if (parent == null) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return array(parent, "children").deepCopy();
        });

        // Popular goods: the goods of the user's orders (often bought), then the newest goods.
        s.on("GET v3 mall/advertising/popular_goods/goods.json", req -> {
            String uid = str(req.user(), "uid");
            // The goods of the user's orders with the number of orders that hold each, in the preview's desc.
            Map<String, Integer> bought = new LinkedHashMap<>();
            for (JsonElement order : s.table("orders")) {
                if (str(order.getAsJsonObject(), "uid").equals(uid)) {
                    List<String> inOrder = new ArrayList<>();
                    for (JsonElement item : array(order.getAsJsonObject(), "order_items")) {
                        inOrder.add(str(item.getAsJsonObject(), "goods_id"));
                    }
                    for (String goodsId : new java.util.LinkedHashSet<>(inOrder)) {
                        bought.merge(goodsId, 1, Integer::sum);
                    }
                }
            }
            JsonArray oftenBuy = new JsonArray();
            for (Map.Entry<String, Integer> entry : bought.entrySet()) {
                JsonObject view = goodsView(s, goods(s, entry.getKey()), uid);
                view.getAsJsonObject("preview").addProperty("desc", String.valueOf(entry.getValue()));
                oftenBuy.add(view);
            }
            JsonArray groups = new JsonArray();
            groups.add(popularGroup("often_buy_goods", "常购商品", oftenBuy));
            groups.add(popularGroup("newest_goods", "新品推荐", newestGoods(s, uid)));
            return groups;
        });
        s.on("GET v3 mall/advertising/popular_goods/newest_ids.json", req -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement goods : newestGoods(s, req.uid())) {
                ids.add(str(goods.getAsJsonObject(), "goods_id"));
            }
            JsonObject newest = new JsonObject();
            newest.addProperty("goods", String.join(",", ids));
            newest.addProperty("brand", "");
            newest.addProperty("service", "");
            return newest;
        });

        // Flash-sale groups, each sale showing its goods at the flash price.
        s.on("GET v1 mall/flash_sale_groups.json", req -> {
            JsonArray groups = new JsonArray();
            for (JsonElement row : s.table("flash_sale_groups")) {
                JsonObject group = row.getAsJsonObject().deepCopy();
                JsonArray sales = new JsonArray();
                for (JsonElement saleRow : s.table("flash_sales")) {
                    JsonObject sale = saleRow.getAsJsonObject();
                    if (str(sale, "flash_sale_group_id").equals(str(group, "flash_sale_group_id"))) {
                        JsonObject view = sale.deepCopy();
                        JsonObject preview = goods(s, str(sale, "goods_id")).getAsJsonObject("preview").deepCopy();
                        preview.add("sale_price", sale.get("flash_price"));
                        view.add("preview", preview);
                        view.add("start_time", group.get("start_time"));
                        view.add("end_time", group.get("end_time"));
                        sales.add(view);
                    }
                }
                group.add("flash_sales", sales);
                groups.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("list", groups);
            return data;
        });

        s.on("POST v1 goods/collect/batch.json", req -> {
            String uid = str(req.user(), "uid");
            for (String goodsId : ids(req.param("goods_ids", "[]"))) {
                goods(s, goodsId);
                if (!collected(s, uid, goodsId)) {
                    JsonObject collect = new JsonObject();
                    collect.addProperty("uid", uid);
                    collect.addProperty("goods_id", goodsId);
                    s.table("goods_collects").add(collect);
                }
            }
            return empty();
        });
        s.on("DELETE v1 goods/collect/batch.json", req -> {
            String uid = str(req.user(), "uid");
            List<String> goodsIds = ids(req.param("goods_ids", "[]"));
            JsonArray collects = s.table("goods_collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject collect = collects.get(i).getAsJsonObject();
                if (str(collect, "uid").equals(uid) && goodsIds.contains(str(collect, "goods_id"))) {
                    collects.remove(i);
                }
            }
            return empty();
        });
        s.on("GET v1 user/collect/goods.json", req -> {
            String uid = str(req.user(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement collect : s.table("goods_collects")) {
                if (str(collect.getAsJsonObject(), "uid").equals(uid)) {
                    list.add(goodsView(s, goods(s, str(collect.getAsJsonObject(), "goods_id")), uid));
                }
            }
            return s.page(req, list);
        });

        s.on("POST v1 user/cart/cart_items.json", req -> {
            String uid = str(req.user(), "uid");
            for (Map.Entry<String, String> entry : indexed(req, "goods_item_id").entrySet()) {
                JsonObject item = item(s, entry.getKey());
                int count = Integer.parseInt(entry.getValue());
                JsonObject row = cartRow(s, uid, entry.getKey());
                int total = count + (row == null ? 0 : row.get("count").getAsInt());
                if (total > item.get("stock").getAsLong()) {
                    throw new ApiError(NO_STOCK, "库存不足");
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("uid", uid);
                    row.addProperty("item_id", entry.getKey());
                    row.addProperty("is_selected", true);
                    s.table("cart_items").add(row);
                }
                row.addProperty("count", total);
            }
            return empty();
        });
        s.on("GET v1 user/cart.json", req -> cart(s, str(req.user(), "uid")));
        s.on("PUT v1 user/cart.json", req -> {
            String uid = str(req.user(), "uid");
            for (Map.Entry<String, String> entry : indexed(req, "item_count").entrySet()) {
                JsonObject row = ownCartRow(s, uid, entry.getKey());
                int count = Integer.parseInt(entry.getValue());
                if (count > item(s, entry.getKey()).get("stock").getAsLong()) {
                    throw new ApiError(NO_STOCK, "库存不足");
                }
                row.addProperty("count", Math.max(1, count));
            }
            for (Map.Entry<String, String> entry : indexed(req, "item_select").entrySet()) {
                ownCartRow(s, uid, entry.getKey()).addProperty("is_selected", BackendServer.truthy(entry.getValue()));
            }
            return cart(s, uid);
        });
        s.on("DELETE v1 user/cart/cart_items/batch.json", req -> {
            String uid = str(req.user(), "uid");
            List<String> itemIds = ids(req.param("goods_item_ids", "[]"));
            JsonArray rows = s.table("cart_items");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (str(row, "uid").equals(uid) && itemIds.contains(str(row, "item_id"))) {
                    rows.remove(i);
                }
            }
            return empty();
        });

        s.on("POST v1 order/preview.json", req -> preview(s, req, req.user()));
        s.on("POST v1 user/orders.json", req -> createOrder(s, req));
        s.on("GET v1 user/orders/{id}.json", req -> ownOrder(s, req).deepCopy());
        s.on("PUT v1 user/orders/{id}/cancel.json", req -> {
            JsonObject order = ownOrder(s, req);
            if (order.get("status_code").getAsInt() != UNPAID) {
                throw new ApiError(BackendServer.NO_DATA, "订单无法取消");
            }
            order.addProperty("status_code", CANCELLED);
            order.addProperty("status_text", "已取消");
            order.addProperty("status_tip", "");
            order.addProperty("cancel_reason", req.param("reason", ""));
            order.add("actions", new JsonArray());
            return order.deepCopy();
        });
        s.on("GET v1 user/order_summaries.json", req -> s.page(req, summaries(s, str(req.user(), "uid"), -1)));
        s.on("GET v1 user/order_summaries/unpaid.json", req -> s.page(req, summaries(s, str(req.user(), "uid"), UNPAID)));
        s.on("GET v1 payment_methods.json", req -> {
            JsonObject order = s.find("orders", "order_id", req.param("order_id"));
            boolean cod = order == null || bool(order, "can_cod");
            JsonArray methods = new JsonArray();
            String[][] kinds = {{"alipay", "支付宝"}, {"wechat", "微信支付"}, {"unionpay", "银联支付"}, {"cod", "货到付款"}};
            for (String[] kind : kinds) {
                JsonObject method = new JsonObject();
                method.addProperty("type", kind[0]);
                method.addProperty("name", kind[1]);
                method.addProperty("desc", "");
                method.addProperty("icon", "");
                method.addProperty("available", !kind[0].equals("cod") || cod);
                method.addProperty("selected", kind[0].equals("alipay"));
                methods.add(method);
            }
            JsonObject data = new JsonObject();
            data.add("list", methods);
            return data;
        });
        // The payment services' order strings: the SDK stand-ins never complete a payment.
        s.on("GET v1 alipay_info.json", req -> payInfo(s, req));
        s.on("GET v1 wechat_pay_info.json", req -> payInfo(s, req));
        s.on("GET v1 unionpay_info.json", req -> payInfo(s, req));

        // Pre-sale: the deposit now, the final payment later, both per item times the count.
        s.on("POST v1 presale/deposit/order/preview.json", req -> presalePreview(s, req, req.user()));
        s.on("POST v1 user/presale/deposit/orders.json", req -> {
            JsonObject user = req.user();
            JsonObject preview = presalePreview(s, req, user);
            if (req.param("contact_name", "").isEmpty() || !req.param("contact_phone", "").matches("1\\d{10}")) {
                throw new ApiError(BackendServer.NO_DATA, "请填写联系人");
            }
            JsonObject order = preview.deepCopy();
            String orderId = s.nextId("presale_orders", "presale_order_id");
            order.addProperty("presale_order_id", orderId);
            order.addProperty("uid", str(user, "uid"));
            order.addProperty("order_sn", "YS" + orderId);
            order.addProperty("status_text", "待付定金");
            order.addProperty("status_tip", "请尽快支付定金");
            order.addProperty("time_out", preview.getAsJsonObject("presale_info").get("deposit_end_time").getAsLong());
            JsonObject contact = new JsonObject();
            contact.addProperty("name", req.param("contact_name"));
            contact.addProperty("phone", req.param("contact_phone"));
            order.add("contact", contact);
            order.addProperty("deposit_paid", false);
            s.table("presale_orders").add(order);
            JsonObject created = new JsonObject();
            created.addProperty("presale_order_id", orderId);
            return created;
        });

        // Reviews of a finished order: its rating and one review per goods, by the order's owner.
        s.on("GET v3 mall/order/{id}/reviews.json", req -> {
            JsonObject order = finishedOrder(s, req);
            if (!order.has("rating")) {
                throw new ApiError(BackendServer.NO_DATA, "尚未评分");
            }
            return order.get("rating").deepCopy();
        });
        s.on("POST v3 mall/order/{id}/reviews.json", req -> {
            JsonObject rating = new JsonObject();
            for (String key : new String[]{"shipping_service_rating", "customer_service_rating", "platform_experience_rating"}) {
                rating.addProperty(key, Float.parseFloat(req.param(key, "0")));
            }
            finishedOrder(s, req).add("rating", rating);
            return rating.deepCopy();
        });
        s.on("GET v3 mall/catalog/orders/{id}/goods/reviews.json", req -> {
            JsonObject order = finishedOrder(s, req);
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement element : array(order, "order_items")) {
                String goodsId = str(element.getAsJsonObject(), "goods_id");
                if (seen.contains(goodsId)) {
                    continue;
                }
                seen.add(goodsId);
                JsonObject goods = goods(s, goodsId);
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", Integer.parseInt(goodsId));
                row.add("goods_name", goods.getAsJsonObject("preview").get("name"));
                row.add("goods_cover", goods.getAsJsonObject("preview").get("cover"));
                JsonObject review = review(s, str(order, "order_id"), goodsId);
                if (review != null) {
                    row.add("review", reviewView(review));
                }
                list.add(row);
            }
            return list;
        });
        s.on("POST v3 mall/catalog/goods/{id}/reviews.json", req -> {
            JsonObject order = s.find("orders", "order_id", req.param("order_id"));
            if (order == null || !str(order, "uid").equals(str(req.user(), "uid")) || order.get("status_code").getAsInt() != FINISHED) {
                throw new ApiError(BackendServer.NO_DATA, "订单不存在");
            }
            boolean inOrder = false;
            for (JsonElement item : array(order, "order_items")) {
                inOrder |= str(item.getAsJsonObject(), "goods_id").equals(req.var("id"));
            }
            if (!inOrder || review(s, str(order, "order_id"), req.var("id")) != null) {
                throw new ApiError(BackendServer.NO_DATA, "无法评价该商品");
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", s.nextId("goods_reviews", "id"));
            review.add("order_id", order.get("order_id"));
            review.addProperty("goods_id", req.var("id"));
            review.addProperty("uid", str(order, "uid"));
            review.addProperty("content", req.param("content", ""));
            review.addProperty("rating", Float.parseFloat(req.param("rating", "0")));
            s.table("goods_reviews").add(review);
            return reviewView(review);
        });

        s.on("POST v1 user/mall/vouchers.json", req -> {
            String uid = str(req.user(), "uid");
            String code = req.param("exchange_code");
            JsonObject group = code != null ? s.find("voucher_groups", "exchange_code", code.trim().toUpperCase())
                    : s.find("voucher_groups", "voucher_group_id", req.param("voucher_group_id"));
            if (group == null) {
                throw new ApiError(BackendServer.NO_DATA, "兑换码无效");
            }
            for (JsonElement voucher : s.table("user_vouchers")) {
                if (str(voucher.getAsJsonObject(), "uid").equals(uid) && str(voucher.getAsJsonObject(), "voucher_group_id").equals(str(group, "voucher_group_id"))) {
                    throw new ApiError(BackendServer.NO_DATA, "已经领取过了");
                }
            }
            JsonObject voucher = new JsonObject();
            voucher.addProperty("mall_voucher_id", s.nextId("user_vouchers", "mall_voucher_id"));
            voucher.addProperty("uid", uid);
            voucher.addProperty("voucher_group_id", str(group, "voucher_group_id"));
            voucher.addProperty("code", "V" + voucher.get("mall_voucher_id").getAsString());
            voucher.add("name", group.get("name"));
            voucher.add("amount", group.get("amount"));
            voucher.addProperty("condition", "满" + str(group, "price_condition") + "元可用");
            voucher.add("price_condition", group.get("price_condition"));
            voucher.addProperty("status", 0);
            voucher.addProperty("begin_time", BackendServer.now());
            voucher.addProperty("expired_time", BackendServer.now() + 30 * 86400);
            s.table("user_vouchers").add(voucher);
            return empty();
        });
        s.on("GET v1 user/mall/vouchers.json", req -> {
            JsonObject data = new JsonObject();
            data.add("list", vouchers(s, str(req.user(), "uid")));
            return data;
        });
        s.on("GET v3 sales-rule/coupon/user-coupon.json", req -> vouchers(s, str(req.user(), "uid")));
    }

    // ---- goods ----

    static JsonObject goods(BackendServer s, String goodsId) {
        JsonObject goods = s.find("goods", "goods_id", goodsId);
        if (goods == null) {
            throw new ApiError(BackendServer.NO_DATA, "商品不存在");
        }
        return goods;
    }

    static JsonObject item(BackendServer s, String itemId) {
        for (JsonElement goods : s.table("goods")) {
            for (JsonElement item : array(goods.getAsJsonObject(), "goods_items")) {
                if (str(item.getAsJsonObject(), "item_id").equals(itemId)) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new ApiError(BackendServer.NO_DATA, "商品不存在");
    }

    private static JsonObject goodsView(BackendServer s, JsonObject goods, String uid) {
        JsonObject view = goods.deepCopy();
        view.remove("keywords");
        view.remove("category_id");
        view.addProperty("collected", collected(s, uid, str(goods, "goods_id")));
        view.addProperty("app_route", "lorroro://goods_details?goods_id=" + str(goods, "goods_id"));
        JsonObject preview = view.getAsJsonObject("preview");
        preview.add("share_entity", CommunityRoutes.shareEntity(s, str(goods, "goods_id"), str(preview, "name"), str(preview, "desc"),
                str(preview, "cover"), "/goods/" + str(goods, "goods_id")));
        return view;
    }

    /** The goods, newest (largest id) first. */
    private static JsonArray newestGoods(BackendServer s, String uid) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement row : s.table("goods")) {
            goods.add(row.getAsJsonObject());
        }
        goods.sort((a, b) -> Long.compare(Long.parseLong(str(b, "goods_id")), Long.parseLong(str(a, "goods_id"))));
        JsonArray views = new JsonArray();
        for (JsonObject row : goods) {
            views.add(goodsView(s, row, uid));
        }
        return views;
    }

    private static JsonObject popularGroup(String type, String title, JsonArray goods) {
        JsonObject group = new JsonObject();
        group.addProperty("id", type);
        group.addProperty("type", type);
        group.addProperty("title", title);
        group.add("goods", goods);
        return group;
    }

    private static long stock(JsonObject goods) {
        long stock = 0;
        for (JsonElement item : array(goods, "goods_items")) {
            stock += item.getAsJsonObject().get("stock").getAsLong();
        }
        return stock;
    }

    private static boolean collected(BackendServer s, String uid, String goodsId) {
        for (JsonElement collect : s.table("goods_collects")) {
            if (str(collect.getAsJsonObject(), "uid").equals(uid) && str(collect.getAsJsonObject(), "goods_id").equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    /** Goods whose name or keywords hold the keyword, of a category when one is given; sorted by price on request. */
    private static JsonElement search(BackendServer s, Req req) {
        String keyword = req.param("keyword", "").trim();
        String category = req.param("category_id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : s.table("goods")) {
            JsonObject goods = row.getAsJsonObject();
            String text = str(goods.getAsJsonObject("preview"), "name") + " " + str(goods, "keywords");
            if ((keyword.isEmpty() || text.contains(keyword)) && (category.isEmpty() || category.equals(str(goods, "category_id")))) {
                found.add(goods);
            }
        }
        String sort = req.param("sortby", "");
        if (sort.startsWith("price")) {
            found.sort((a, b) -> Double.compare(num(a.getAsJsonObject("preview"), "sale_price"), num(b.getAsJsonObject("preview"), "sale_price")));
            if (sort.endsWith("desc")) {
                java.util.Collections.reverse(found);
            }
        }
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = req.intParam("limit", 24);
        JsonArray items = new JsonArray();
        for (int i = offset; i < found.size() && items.size() < limit; i++) {
            JsonObject item = new JsonObject();
            item.add("goods", goodsView(s, found.get(i), req.uid()));
            items.add(item);
        }
        if (items.size() == 0) {
            throw new ApiError(BackendServer.NO_DATA, "没有找到相关商品");
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("attrs", new JsonArray());
        result.add("recommend_filters", new JsonArray());
        return result;
    }

    // ---- cart ----

    private static JsonObject cartRow(BackendServer s, String uid, String itemId) {
        for (JsonElement row : s.table("cart_items")) {
            if (str(row.getAsJsonObject(), "uid").equals(uid) && str(row.getAsJsonObject(), "item_id").equals(itemId)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ownCartRow(BackendServer s, String uid, String itemId) {
        JsonObject row = cartRow(s, uid, itemId);
        if (row == null) {
            throw new ApiError(BackendServer.NO_DATA, "购物车中没有该商品");
        }
        return row;
    }

    /** The user's cart: one group of plain goods; the totals are those of the selected items. */
    static JsonObject cart(BackendServer s, String uid) {
        JsonArray items = new JsonArray();
        BigDecimal sale = BigDecimal.ZERO;
        BigDecimal original = BigDecimal.ZERO;
        boolean allSelected = true;
        for (JsonElement element : s.table("cart_items")) {
            JsonObject row = element.getAsJsonObject();
            if (!str(row, "uid").equals(uid)) {
                continue;
            }
            JsonObject item = item(s, str(row, "item_id"));
            int count = row.get("count").getAsInt();
            boolean selected = bool(row, "is_selected");
            allSelected &= selected;
            if (selected) {
                sale = sale.add(price(item, "sale_price").multiply(BigDecimal.valueOf(count)));
                original = original.add(price(item, "original_price").multiply(BigDecimal.valueOf(count)));
            }
            JsonObject cartItem = new JsonObject();
            cartItem.addProperty("count", count);
            cartItem.addProperty("item_type", 0);
            cartItem.add("goods_item", item.deepCopy());
            cartItem.addProperty("is_selected", selected);
            items.add(cartItem);
        }
        JsonArray groups = new JsonArray();
        if (items.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("group_id", "normal");
            group.addProperty("title", "");
            group.addProperty("promotion_type", "none");
            group.addProperty("group_status", 0);
            group.addProperty("is_selected", allSelected);
            group.add("cart_items", items);
            groups.add(group);
        }
        JsonObject cart = new JsonObject();
        cart.add("cart_groups", groups);
        cart.addProperty("sale_price", sale);
        cart.addProperty("original_price", original);
        cart.addProperty("discount_amount", original.subtract(sale));
        cart.add("price_grade", empty());
        BigDecimal freeFrom = rule(s, "free_shipment_price");
        JsonObject addOn = new JsonObject();
        if (sale.signum() > 0 && sale.compareTo(freeFrom) < 0) {
            addOn.addProperty("title", "再买" + freeFrom.subtract(sale).stripTrailingZeros().toPlainString() + "元包邮");
            addOn.addProperty("route", "lorroro://cart_shipment_add_on_goods");
        }
        cart.add("shipment_add_on_tip", addOn);
        cart.addProperty("tip", "");
        return cart;
    }

    // ---- orders ----

    /**
     * The preview of the goods in "goods_items" ({"itemId": count}) or goods_item_id[itemId]=count:
     * goods price, freight (free from the rule's price), the voucher chosen or, on auto select, the
     * largest whose condition the goods price meets, and what is left to pay.
     */
    static JsonObject preview(BackendServer s, Req req, JsonObject user) {
        String uid = str(user, "uid");
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (req.param("goods_items") != null) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(req.param("goods_items")).getAsJsonObject().entrySet()) {
                counts.put(entry.getKey(), entry.getValue().getAsInt());
            }
        }
        for (Map.Entry<String, String> entry : indexed(req, "goods_item_id").entrySet()) {
            counts.put(entry.getKey(), Integer.parseInt(entry.getValue()));
        }
        if (counts.isEmpty()) {
            throw new ApiError(BackendServer.NO_DATA, "请选择商品");
        }
        JsonArray orderItems = new JsonArray();
        BigDecimal goodsPrice = BigDecimal.ZERO;
        boolean cod = true;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject item = item(s, entry.getKey());
            if (entry.getValue() > item.get("stock").getAsLong()) {
                throw new ApiError(NO_STOCK, str(item, "name") + "库存不足");
            }
            cod &= bool(goods(s, str(item, "goods_id")).getAsJsonObject("preview"), "can_cod");
            BigDecimal price = price(item, "sale_price");
            goodsPrice = goodsPrice.add(price.multiply(BigDecimal.valueOf(entry.getValue())));
            JsonObject orderItem = new JsonObject();
            orderItem.add("goods_id", item.get("goods_id"));
            orderItem.add("goods_item_id", item.get("item_id"));
            orderItem.add("name", item.get("name"));
            orderItem.add("group_and_spec_name", item.get("group_and_spec_name"));
            orderItem.add("image", item.get("image"));
            orderItem.addProperty("count", entry.getValue());
            orderItem.addProperty("price", price);
            orderItem.addProperty("sale_price", price);
            orderItem.add("stock", item.get("stock"));
            orderItem.addProperty("promotion_type", "none");
            orderItems.add(orderItem);
        }
        boolean free = goodsPrice.compareTo(rule(s, "free_shipment_price")) >= 0;
        BigDecimal freight = free ? BigDecimal.ZERO : rule(s, "shipment_fee");

        JsonObject voucher = chosenVoucher(s, uid, req, goodsPrice);
        BigDecimal discount = voucher == null ? BigDecimal.ZERO : price(voucher, "amount").min(goodsPrice);

        JsonObject preview = new JsonObject();
        preview.addProperty("goods_price", goodsPrice);
        preview.addProperty("shipment_fee", freight);
        preview.addProperty("free_shipment", free);
        preview.addProperty("free_shipment_tip", free ? "" : "满" + rule(s, "free_shipment_price").toPlainString() + "元包邮");
        preview.addProperty("voucher_discount_amount", discount);
        preview.addProperty("voucher_count", voucher == null ? 0 : 1);
        preview.addProperty("pay_price", goodsPrice.subtract(discount).add(freight));
        preview.add("order_items", orderItems);
        preview.add("voucher_class_groups", voucherGroups(s, uid, goodsPrice, voucher));
        preview.addProperty("can_cod", cod);
        JsonObject address = address(s, uid, req.param("address_id"));
        if (address != null) {
            preview.add("shipping_address", address.deepCopy());
        }
        preview.add("price_grade", empty());
        preview.add("deductions", new JsonArray());
        return preview;
    }

    /** The voucher of voucher_codes, else on voucher_auto_select the largest usable one, else none. */
    private static JsonObject chosenVoucher(BackendServer s, String uid, Req req, BigDecimal goodsPrice) {
        List<String> codes = req.param("voucher_codes") != null ? ids(req.param("voucher_codes")) : new ArrayList<>();
        JsonObject best = null;
        for (JsonElement element : s.table("user_vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (!str(voucher, "uid").equals(uid) || voucher.get("status").getAsInt() != 0) {
                continue;
            }
            boolean usable = goodsPrice.compareTo(price(voucher, "price_condition")) >= 0;
            if (codes.contains(str(voucher, "code"))) {
                if (!usable) {
                    throw new ApiError(BackendServer.NO_DATA, "优惠券不满足使用条件");
                }
                return voucher;
            }
            if (codes.isEmpty() && BackendServer.truthy(req.param("voucher_auto_select")) && usable
                    && (best == null || price(voucher, "amount").compareTo(price(best, "amount")) > 0)) {
                best = voucher;
            }
        }
        return best;
    }

    private static JsonArray voucherGroups(BackendServer s, String uid, BigDecimal goodsPrice, JsonObject chosen) {
        JsonArray vouchers = new JsonArray();
        for (JsonElement element : s.table("user_vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (str(voucher, "uid").equals(uid) && voucher.get("status").getAsInt() == 0) {
                JsonObject view = voucher.deepCopy();
                view.addProperty("availed", goodsPrice.compareTo(price(voucher, "price_condition")) >= 0);
                vouchers.add(view);
            }
        }
        JsonArray groups = new JsonArray();
        if (vouchers.size() > 0) {
            JsonObject voucherClass = new JsonObject();
            voucherClass.addProperty("select_code", chosen == null ? "" : str(chosen, "code"));
            voucherClass.add("vouchers", vouchers);
            JsonArray classes = new JsonArray();
            classes.add(voucherClass);
            JsonObject group = new JsonObject();
            group.addProperty("name", "通用券");
            group.addProperty("type", 1);
            group.addProperty("is_selected", chosen != null);
            group.add("classes", classes);
            groups.add(group);
        }
        return groups;
    }

    private static JsonObject address(BackendServer s, String uid, String addressId) {
        JsonObject first = null;
        for (JsonElement element : s.table("shipping_addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (!str(address, "uid").equals(uid)) {
                continue;
            }
            if (addressId != null ? str(address, "address_id").equals(addressId) : bool(address, "is_default")) {
                return address;
            }
            first = first == null ? address : first;
        }
        return addressId != null ? null : first;
    }

    /** An unpaid order of the previewed goods; its goods leave the cart and its voucher is used. */
    private static JsonElement createOrder(BackendServer s, Req req) {
        JsonObject user = req.user();
        String uid = str(user, "uid");
        JsonObject preview = preview(s, req, user);
        if (!preview.has("shipping_address")) {
            throw new ApiError(BackendServer.NO_DATA, "请选择收货地址");
        }
        JsonObject order = preview.deepCopy();
        order.remove("voucher_class_groups");
        String orderId = s.nextId("orders", "order_id");
        order.addProperty("order_id", orderId);
        order.addProperty("uid", uid);
        order.addProperty("order_sn", "MJ" + orderId);
        order.addProperty("status_code", UNPAID);
        order.addProperty("status_text", "待付款");
        order.addProperty("status_tip", "请尽快付款");
        order.addProperty("create_time", BackendServer.now());
        order.addProperty("time_out", BackendServer.now() + 1800);
        order.addProperty("remark", req.param("remark", ""));
        order.addProperty("pay_mode", "");
        JsonArray actions = new JsonArray();
        actions.add(action("cancel_unpaid", "取消订单", false));
        actions.add(action("pay", "去支付", true));
        order.add("actions", actions);
        JsonObject pack = new JsonObject();
        pack.addProperty("id", orderId + "-1");
        pack.addProperty("order_id", orderId);
        pack.addProperty("title", "包裹1");
        pack.addProperty("status_text", "待付款");
        pack.add("actions", new JsonArray());
        pack.add("order_items", order.get("order_items").deepCopy());
        JsonArray packages = new JsonArray();
        packages.add(pack);
        order.add("packages", packages);
        s.table("orders").add(order);

        JsonArray cart = s.table("cart_items");
        for (JsonElement orderItem : array(order, "order_items")) {
            JsonObject row = cartRow(s, uid, str(orderItem.getAsJsonObject(), "goods_item_id"));
            if (row != null) {
                cart.remove(row);
            }
        }
        for (JsonElement voucher : s.table("user_vouchers")) {
            if (str(voucher.getAsJsonObject(), "uid").equals(uid) && ids(req.param("voucher_codes", "[]")).contains(str(voucher.getAsJsonObject(), "code"))) {
                voucher.getAsJsonObject().addProperty("status", 1);
            }
        }
        return order.deepCopy();
    }

    private static JsonObject ownOrder(BackendServer s, Req req) {
        JsonObject order = s.find("orders", "order_id", req.var("id"));
        if (order == null || !str(order, "uid").equals(str(req.user(), "uid"))) {
            throw new ApiError(BackendServer.NO_DATA, "订单不存在");
        }
        return order;
    }

    /** The pre-sale goods of "goods_items" ({"itemId": "count"}) with their deposit and final payment. */
    private static JsonObject presalePreview(BackendServer s, Req req, JsonObject user) {
        JsonObject items = new JsonParser().parse(req.param("goods_items", "{}")).getAsJsonObject();
        if (items.size() != 1) {
            throw new ApiError(BackendServer.NO_DATA, "请选择一件预售商品");
        }
        Map.Entry<String, JsonElement> entry = items.entrySet().iterator().next();
        JsonObject item = item(s, entry.getKey());
        JsonObject goods = goods(s, str(item, "goods_id"));
        int count = entry.getValue().getAsInt();
        if (goods.get("sale_mode").getAsInt() != 2 || count < 1 || count > item.get("stock").getAsLong()) {
            throw new ApiError(NO_STOCK, "该商品不可预订");
        }
        JsonObject info = goods.getAsJsonObject("presale_info").deepCopy();
        BigDecimal deposit = price(info, "deposit_price").multiply(BigDecimal.valueOf(count));
        info.addProperty("deposit_price", deposit);
        info.addProperty("final_payment_price", price(info, "final_payment_price").multiply(BigDecimal.valueOf(count)));
        JsonObject orderItem = new JsonObject();
        orderItem.add("goods_id", item.get("goods_id"));
        orderItem.add("goods_item_id", item.get("item_id"));
        orderItem.add("name", item.get("name"));
        orderItem.add("group_and_spec_name", item.get("group_and_spec_name"));
        orderItem.add("image", item.get("image"));
        orderItem.addProperty("count", count);
        orderItem.add("price", item.get("sale_price"));
        orderItem.add("deposit_price", goods.getAsJsonObject("presale_info").get("deposit_price"));
        orderItem.add("final_payment_price", goods.getAsJsonObject("presale_info").get("final_payment_price"));
        JsonArray orderItems = new JsonArray();
        orderItems.add(orderItem);
        JsonObject preview = new JsonObject();
        preview.add("presale_info", info);
        preview.add("order_items", orderItems);
        preview.addProperty("free_shipment", true);
        preview.addProperty("shipment_fee", 0);
        preview.addProperty("pay_price", deposit);
        preview.add("voucher_class_groups", new JsonArray());
        JsonObject address = address(s, str(user, "uid"), null);
        preview.add("shipping_address", address == null ? empty() : address.deepCopy());
        return preview;
    }

    private static JsonObject finishedOrder(BackendServer s, Req req) {
        JsonObject order = ownOrder(s, req);
        if (order.get("status_code").getAsInt() != FINISHED) {
            throw new ApiError(BackendServer.NO_DATA, "订单尚未完成");
        }
        return order;
    }

    private static JsonObject review(BackendServer s, String orderId, String goodsId) {
        for (JsonElement review : s.table("goods_reviews")) {
            if (str(review.getAsJsonObject(), "order_id").equals(orderId) && str(review.getAsJsonObject(), "goods_id").equals(goodsId)) {
                return review.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject reviewView(JsonObject review) {
        JsonObject view = new JsonObject();
        view.addProperty("id", Integer.parseInt(str(review, "id")));
        view.add("rating", review.get("rating"));
        view.add("content", review.get("content"));
        view.add("images", new JsonArray());
        return view;
    }

    private static List<JsonObject> summaries(BackendServer s, String uid, int status) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray orders = s.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!str(order, "uid").equals(uid) || (status >= 0 && order.get("status_code").getAsInt() != status)) {
                continue;
            }
            JsonObject summary = new JsonObject();
            for (String key : new String[]{"order_id", "order_sn", "status_code", "status_text", "pay_price", "time_out", "order_items", "packages", "can_cod"}) {
                summary.add(key, order.get(key).deepCopy());
            }
            summary.addProperty("app_route", "lorroro://order_details?order_id=" + str(order, "order_id"));
            if (array(order, "actions").size() > 0) {
                summary.add("action", array(order, "actions").get(array(order, "actions").size() - 1).deepCopy());
            }
            list.add(summary);
        }
        return list;
    }

    private static JsonElement payInfo(BackendServer s, Req req) {
        JsonObject order = s.find("orders", "order_id", req.param("order_id"));
        if (order == null || !str(order, "uid").equals(str(req.user(), "uid")) || order.get("status_code").getAsInt() != UNPAID) {
            throw new ApiError(BackendServer.NO_DATA, "订单不可支付");
        }
        JsonObject info = new JsonObject();
        info.addProperty("order_info", "order_id=" + str(order, "order_id") + "&total_fee=" + str(order, "pay_price"));
        return info;
    }

    private static JsonObject action(String action, String text, boolean highlight) {
        JsonObject model = new JsonObject();
        model.addProperty("action", action);
        model.addProperty("text", text);
        model.addProperty("is_highlight", highlight);
        return model;
    }

    // ---- vouchers ----

    private static JsonArray vouchers(BackendServer s, String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement voucher : s.table("user_vouchers")) {
            if (str(voucher.getAsJsonObject(), "uid").equals(uid)) {
                list.add(voucher.deepCopy());
            }
        }
        if (list.size() == 0) {
            throw new ApiError(BackendServer.NO_DATA, "没有优惠券");
        }
        return list;
    }

    // ---- helpers ----

    /** The "name[key]=value" fields of a request, by key. */
    private static Map<String, String> indexed(Req req, String name) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, String> param : req.params.entrySet()) {
            if (param.getKey().startsWith(name + "[") && param.getKey().endsWith("]")) {
                values.put(param.getKey().substring(name.length() + 1, param.getKey().length() - 1), param.getValue());
            }
        }
        return values;
    }

    /** Ids sent as a JSON array or comma separated. */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        String value = text.trim();
        if (value.startsWith("[")) {
            for (JsonElement id : new JsonParser().parse(value).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } else {
            for (String id : value.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static BigDecimal price(JsonObject object, String key) {
        return new BigDecimal(str(object, key).isEmpty() ? "0" : str(object, key));
    }

    private static double num(JsonObject object, String key) {
        return price(object, key).doubleValue();
    }

    private static BigDecimal rule(BackendServer s, String key) {
        return price(s.db.getAsJsonObject("mall_rules"), key);
    }
}
