/*
 * Part of the backend stand-in (see BackendServer): the mall routes. Goods, their specs and items,
 * categories, brands, keyword search, recommended, popular and flash-sale goods, goods reviews and
 * votes; promotions (sales promotions, daily promotion, combines, full gifts, premiums); the signed-in
 * user's cart (goods and combines) and the goods to add for free shipment, order preview and orders of
 * goods and combines (an order is created unpaid and stays so unless it goes cash on delivery: no payment
 * reaches this server), cancelling and deleting an order, package logistics, reviews of a finished order
 * and their editing; pre-sale orders and their final payment (unpaid, or cash on delivery); vouchers received by exchange code or from the coupons the cart offers; collected goods;
 * advertising slots and help question groups. Prices, freight and voucher discounts are computed here
 * from the seed's goods and "mall_rules".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.str;

final class MallRoutes {

    static final int UNPAID = 0;
    static final int TO_SHIP = 1;
    static final int SHIPPED = 3;
    static final int FINISHED = 4;
    static final int CANCELLED = 5;
    static final int NO_STOCK = 30101;
    static final int OVER_LIMIT = 30111;
    static final int FLASH_SALE_LIMIT = 30102;
    static final int FLASH_SALE_ENDED = 30103;
    static final int FLASH_SALE_SOLD_OUT = 30104;
    static final int VOUCHERS_NO_EXIST = 30301;
    static final int REDEEMED_VOUCHERS = 30303;
    static final int ORDER_CAN_NOT_CANCEL = 30401;

    /** The payment methods, by type, with their names. */
    private static final String[][] PAY_MODES = {{"alipay", "支付宝"}, {"alipay_hb_fq", "花呗分期"}, {"wechatpay", "微信支付"}, {"unionpay", "银联支付"},
            {"cod", "货到付款"}};
    /** The numbers of instalments that 花呗分期 offers (its sub-methods' param). */
    private static final List<String> HB_FQ_PERIODS = List.of("3", "6", "12");

    private MallRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 goods/{id}.json", req -> {
            JsonObject view = goodsView(s, goods(s, req.var("id")), req.uid());
            view.add("vouchers", coupons(s, req.uid()));
            // The goods page of a running flash sale is in flash mode: running (1) while stock lasts, else sold out (2).
            JsonObject promotion = runningPromotion(s, req.var("id"));
            if (promotion != null && promotion.has("flash_sale_id")) {
                JsonObject flash = new JsonObject();
                flash.add("flash_sale_id", promotion.get("flash_sale_id"));
                flash.addProperty("status", stock(goods(s, req.var("id"))) > 0 ? 1 : 2);
                flash.add("start_time", promotion.get("start_time"));
                flash.add("end_time", promotion.get("end_time"));
                flash.add("limit", promotion.get("buy_count_limit"));
                // Its buyers: the users who took places in it, each once.
                JsonArray buyers = new JsonArray();
                for (JsonElement element : s.table("flash_sale_qualifications")) {
                    JsonObject buyer = s.userView(s.find("users", "uid", str(element.getAsJsonObject(), "uid")), req.uid());
                    if (str(element.getAsJsonObject(), "flash_sale_id").equals(str(promotion, "flash_sale_id")) && !buyers.contains(buyer)) {
                        buyers.add(buyer);
                    }
                }
                flash.add("buyers", buyers);
                view.addProperty("sale_mode", 1);
                view.add("flash_sale", flash);
            }
            // Its reviews, the newest two shown, and the share of good ones (rated 4 or more).
            List<JsonObject> reviews = new ArrayList<>();
            int good = 0;
            for (JsonElement element : s.table("goods_reviews")) {
                if (str(element.getAsJsonObject(), "goods_id").equals(req.var("id"))) {
                    reviews.add(0, catalogReviewView(s, element.getAsJsonObject()));
                    good += element.getAsJsonObject().get("rating").getAsFloat() >= 4 ? 1 : 0;
                }
            }
            JsonArray comments = new JsonArray();
            reviews.stream().limit(2).forEach(comments::add);
            view.add("comments", comments);
            view.addProperty("good_comment_count", reviews.size());
            view.addProperty("good_comment_percent", reviews.isEmpty() ? "" : (good * 100 / reviews.size()) + "%");
            return view;
        });
        // The coupons a goods offers: the voucher groups, all of them store-wide.
        s.on("GET v1 goods/{id}/vouchers.json", req -> {
            goods(s, req.var("id"));
            JsonObject data = new JsonObject();
            data.add("list", coupons(s, req.uid()));
            return data;
        });
        s.on("GET v1 goods/{id}/property.json", req -> {
            JsonObject goods = goods(s, req.var("id"));
            JsonObject property = new JsonObject();
            property.addProperty("sale_price", salePrice(s, goods));
            property.addProperty("collected", collected(s, req.uid(), str(goods, "goods_id")));
            property.addProperty("stock", stock(goods));
            property.addProperty("sold_count", goods.get("monthly_sold_count").getAsLong());
            property.addProperty("reminded", false);
            // A qualification for the goods' running flash sale holds until the sale ends.
            JsonObject promotion = runningPromotion(s, str(goods, "goods_id"));
            if (promotion != null && promotion.has("flash_sale_id") && req.uid() != null
                    && qualified(s, req.uid(), s.find("flash_sales", "flash_sale_id", str(promotion, "flash_sale_id"))) > 0) {
                property.add("qualified_end_time", promotion.get("end_time"));
            }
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
            info.addProperty("sale_price", salePrice(s, str(goods, "goods_id"), preview));
            info.addProperty("stock", stock(goods));
            if (goods.has("presale_info")) {
                info.add("deposit_price", goods.getAsJsonObject("presale_info").get("deposit_price"));
                info.add("final_payment_price", goods.getAsJsonObject("presale_info").get("final_payment_price"));
            }
            return info;
        });
        // A goods' items for choosing several colours (spec_select_mode 1), grouped by their colour (sortby=color), in the seed's
        // order, or by the series of their colour number (sortby=color_no: "CS" of "CS01"), by number.
        s.on("GET v1 goods/{id}/goods_items/in-category.json", req -> {
            boolean byColor = "color".equals(req.param("sortby"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : array(goods(s, req.var("id")), "goods_items")) {
                items.add(item.getAsJsonObject());
            }
            if (!byColor) {
                items.sort(java.util.Comparator.comparing(item -> str(item, "color_no")));
            }
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject item : items) {
                String name = byColor ? str(item, "color") : str(item, "color_no").replaceAll("[0-9]+$", "") + "系列";
                groups.computeIfAbsent(name, key -> new JsonArray()).add(item.deepCopy());
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> entry : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("name", entry.getKey());
                group.add("goods_items", entry.getValue());
                list.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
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
        // A resource slot by id (a list of that one slot, whose children the app reads), or the page of a code; "level"
        // page gives the page's child pages only.
        s.on("GET v3 common/resource-slot/resource-slot.json", req -> {
            JsonObject slot = req.param("id") != null ? slot(s.table("resource_slots"), req.param("id")) : s.find("resource_slots", "code", req.param("code"));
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
            if (req.param("id") != null && req.param("code") == null) {
                JsonArray list = new JsonArray();
                list.add(view);
                return list;
            }
            return view;
        });
        // The goods of a resource slot (a sub-category page's tab): those of the category that its route names.
        s.on("GET v3 common/resource-slot/goods.json", req -> {
            JsonObject slot = slot(s.table("resource_slots"), req.param("id", ""));
            if (slot == null) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            String category = str(slot.getAsJsonObject("extra"), "route").replaceAll(".*[?&]category_id=([^&]*).*", "$1");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement row : s.table("goods")) {
                if (category.equals(str(row.getAsJsonObject(), "category_id"))) {
                    goods.add(goodsView(s, row.getAsJsonObject(), req.uid()));
                }
            }
            return s.page(req, goods);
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
                        JsonObject preview = goodsView(s, goods(s, str(sale, "goods_id")), req.uid()).getAsJsonObject("preview");
                        preview.add("sale_price", sale.get("flash_price"));
                        view.add("preview", preview);
                        // The share sold of what the sale had: sold / (sold + stock left), in whole percent.
                        long sold = preview.get("sold_count").getAsLong();
                        view.addProperty("sold_percent", sold * 100 / Math.max(1, sold + preview.get("stock").getAsLong()));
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
                    // valided: the collected goods is still on sale, else the list marks it invalid
                    JsonObject goods = goods(s, str(collect.getAsJsonObject(), "goods_id"));
                    JsonObject view = goodsView(s, goods, uid);
                    view.addProperty("valided", goods.get("status").getAsInt() == 1);
                    list.add(view);
                }
            }
            return s.page(req, list);
        });

        s.on("POST v1 user/cart/cart_items.json", req -> {
            String uid = str(req.user(), "uid");
            chooseInCart(s, req, uid);
            for (Map.Entry<String, String> entry : indexed(req, "combine_id").entrySet()) {
                JsonObject combine = s.find("promotion_combines", "id", entry.getKey());
                if (combine == null) {
                    throw new ApiError(BackendServer.NO_DATA, "组合不存在");
                }
                JsonObject row = cartCombine(s, uid, entry.getKey());
                int total = Integer.parseInt(entry.getValue()) + (row == null ? 0 : row.get("count").getAsInt());
                if (total > combineStock(s, combine)) {
                    throw new ApiError(NO_STOCK, "库存不足");
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("uid", uid);
                    row.addProperty("combine_id", entry.getKey());
                    row.addProperty("is_selected", true);
                    s.table("cart_combines").add(row);
                }
                row.addProperty("count", total);
            }
            for (Map.Entry<String, String> entry : indexed(req, "goods_item_id").entrySet()) {
                addToCart(s, uid, entry.getKey(), Integer.parseInt(entry.getValue()));
            }
            return empty();
        });
        // Qualification for a running flash sale: each piece asked for takes one of the user's places (up to the
        // sale's limit) while the sale runs and stock lasts; with add_to_cart the pieces go into the cart.
        s.on("POST v1 mall/flash_sale/qualify.json", req -> {
            String uid = str(req.user(), "uid");
            for (Map.Entry<String, String> entry : indexed(req, "goods_item_id").entrySet()) {
                JsonObject item = item(s, entry.getKey());
                JsonObject sale = s.find("flash_sales", "goods_id", str(item, "goods_id"));
                if (sale == null) {
                    throw new ApiError(BackendServer.NO_DATA, "没有抢购");
                }
                JsonObject group = s.find("flash_sale_groups", "flash_sale_group_id", str(sale, "flash_sale_group_id"));
                if (BackendServer.now() < group.get("start_time").getAsLong()) {
                    throw new ApiError(BackendServer.NO_DATA, "抢购未开始");
                }
                if (BackendServer.now() >= group.get("end_time").getAsLong()) {
                    throw new ApiError(FLASH_SALE_ENDED, "抢购已结束");
                }
                int count = Integer.parseInt(entry.getValue());
                if (qualified(s, uid, sale) + count > sale.get("limit").getAsInt()) {
                    throw new ApiError(FLASH_SALE_LIMIT, "抢购资格已满");
                }
                if (count > item.get("stock").getAsLong()) {
                    throw new ApiError(FLASH_SALE_SOLD_OUT, "已抢光");
                }
                JsonObject qualification = new JsonObject();
                qualification.addProperty("uid", uid);
                qualification.add("flash_sale_id", sale.get("flash_sale_id"));
                qualification.addProperty("count", count);
                s.table("flash_sale_qualifications").add(qualification);
                if ("1".equals(req.param("add_to_cart", "0"))) {
                    addToCart(s, uid, entry.getKey(), count);
                }
            }
            return empty();
        });
        s.on("GET v1 user/cart.json", req -> {
            String uid = str(req.user(), "uid");
            String status = req.param("selection_status", "current");
            if ("all".equals(status) || "none".equals(status)) {
                // 全选 selects all or none of the user's rows before the cart is answered.
                for (String table : new String[]{"cart_items", "cart_combines"}) {
                    for (JsonElement row : s.table(table)) {
                        if (str(row.getAsJsonObject(), "uid").equals(uid)) {
                            row.getAsJsonObject().addProperty("is_selected", "all".equals(status));
                        }
                    }
                }
            }
            return cart(s, uid);
        });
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
            for (Map.Entry<String, String> entry : indexed(req, "combine_select").entrySet()) {
                JsonObject row = cartCombine(s, uid, entry.getKey());
                if (row == null) {
                    throw new ApiError(BackendServer.NO_DATA, "购物车中没有该组合");
                }
                row.addProperty("is_selected", BackendServer.truthy(entry.getValue()));
            }
            return cart(s, uid);
        });
        // Another spec of the same goods for the cart row of item {id}, within its stock: a row that holds that spec already takes the pieces.
        s.on("PUT v1 user/cart/cart_item/goods_items/{id}.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject row = ownCartRow(s, uid, req.var("id"));
            String itemId = req.param("goods_item_id", "");
            JsonObject same = itemId.equals(req.var("id")) ? null : cartRow(s, uid, itemId);
            int count = row.get("count").getAsInt() + (same == null ? 0 : same.get("count").getAsInt());
            if (count > item(s, itemId).get("stock").getAsLong()) {
                throw new ApiError(NO_STOCK, "库存不足");
            }
            if (same != null) {
                s.table("cart_items").remove(row);
                row = same;
            }
            row.addProperty("item_id", itemId);
            row.addProperty("count", count);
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
            List<String> combineIds = ids(req.param("combine_ids", "[]"));
            JsonArray combines = s.table("cart_combines");
            for (int i = combines.size() - 1; i >= 0; i--) {
                JsonObject row = combines.get(i).getAsJsonObject();
                if (str(row, "uid").equals(uid) && combineIds.contains(str(row, "combine_id"))) {
                    combines.remove(i);
                }
            }
            return empty();
        });

        // Goods to add to the cart to reach free shipment (sale_rule shipping_fee, with what is left to reach it)
        // or a coupon's condition (sale_rule coupon): plain goods on sale, by a price range (attrs[price]) and sortby, paged.
        s.on("GET v3 mall/cart/add-on-goods.json", req -> {
            String range = req.param("attrs[price]", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement row : s.table("goods")) {
                JsonObject goods = row.getAsJsonObject();
                BigDecimal price = salePrice(s, goods);
                if (goods.get("sale_mode").getAsInt() == 0 && goods.get("status").getAsInt() == 1 && stock(goods) > 0 && inPriceRange(price, range)) {
                    found.add(goods);
                }
            }
            found.sort(java.util.Comparator.comparing(goods -> salePrice(s, goods)));
            if (req.param("sortby", "").endsWith("desc")) {
                java.util.Collections.reverse(found);
            }
            JsonArray goods = new JsonArray();
            int offset = Math.max(0, req.intParam("offset", 0));
            for (int i = offset; i < found.size() && goods.size() < req.intParam("limit", found.size()); i++) {
                goods.add(goodsView(s, found.get(i), req.uid()));
            }
            Map<String, String> ranges = new LinkedHashMap<>();
            String[][] options = {{"全部", ""}, {"50元以下", "0-50"}, {"50-100元", "50-100"}, {"100元以上", "100-"}};
            for (String[] option : options) {
                ranges.put(option[1], option[0]);
            }
            JsonArray filters = new JsonArray();
            filters.add(attr("price", "价格", ranges, range));
            JsonObject addOn = new JsonObject();
            addOn.addProperty("promotion_tip", "shipping_fee".equals(req.param("sale_rule"))
                    ? str(cart(s, str(req.user(), "uid")).getAsJsonObject("shipment_add_on_tip"), "title") : "");
            addOn.add("filter", filters);
            addOn.add("goods", goods);
            return addOn;
        });
        // What the selected goods of the cart come to, and what is left to reach free shipment.
        s.on("GET v3 mall/cart/sale-rule-result.json", req -> {
            JsonObject cart = cart(s, str(req.user(), "uid"));
            String tip = str(cart.getAsJsonObject("shipment_add_on_tip"), "title");
            JsonObject result = new JsonObject();
            result.addProperty("total_amount", "合计：￥" + cart.get("sale_price").getAsBigDecimal().stripTrailingZeros().toPlainString());
            result.addProperty("add_on_tip", tip.isEmpty() ? "已满足包邮条件" : tip);
            return result;
        });

        s.on("POST v1 order/preview.json", req -> preview(s, req, req.user()));
        s.on("POST v1 user/orders.json", req -> createOrder(s, req));
        // The order with its way of paying in the words of the payment screen's rows.
        s.on("GET v1 user/orders/{id}.json", req -> {
            JsonObject order = ownOrder(s, req).deepCopy();
            order.addProperty("pay_mode", payModeName(str(order, "pay_mode")));
            return order;
        });
        s.on("PUT v1 user/orders/{id}/cancel.json", req -> {
            JsonObject order = ownOrder(s, req);
            if (order.get("status_code").getAsInt() != UNPAID) {
                throw new ApiError(BackendServer.NO_DATA, "订单无法取消");
            }
            order.addProperty("status_code", CANCELLED);
            order.addProperty("status_text", "已取消");
            order.addProperty("status_tip", "");
            order.addProperty("cancel_reason", req.param("reason", ""));
            order.addProperty("time_out", 0);
            for (JsonElement pack : array(order, "packages")) {
                pack.getAsJsonObject().addProperty("status_text", "已取消");
            }
            JsonArray actions = new JsonArray();
            actions.add(action("recycle_order", "删除订单", false));
            order.add("actions", actions);
            return order.deepCopy();
        });
        // Cash on delivery (cod=1): an unpaid order whose goods allow it goes to be shipped, paid on receipt.
        s.on("PUT v1 user/orders/{id}.json", req -> {
            JsonObject order = ownOrder(s, req);
            if (BackendServer.truthy(req.param("cod"))) {
                if (order.get("status_code").getAsInt() != UNPAID || !bool(order, "can_cod")) {
                    throw new ApiError(BackendServer.NO_DATA, "该订单不支持货到付款");
                }
                order.addProperty("status_code", TO_SHIP);
                order.addProperty("status_text", "待发货");
                order.addProperty("status_tip", "货到付款，请在收货时付款");
                order.addProperty("pay_mode", "cod");
                order.addProperty("pay_time", BackendServer.now());
                order.addProperty("time_out", 0);
                order.add("actions", new JsonArray());
                for (JsonElement pack : array(order, "packages")) {
                    pack.getAsJsonObject().addProperty("status_text", "待发货");
                }
            }
            return empty();
        });
        // The payment success page of an order (order_id) or of a pre-sale order's final payment
        // (final_payment_order_id) that is paid or to be paid on delivery.
        s.on("GET v1 user/order/success.json", req -> {
            if (req.param("final_payment_order_id") != null) {
                JsonObject order = presaleOfFinalPayment(s, req, req.param("final_payment_order_id"));
                JsonObject finalPayment = order.getAsJsonObject("final_payment");
                if (!finalPayment.has("pay_mode")) {
                    throw new ApiError(BackendServer.NO_DATA, "订单未支付");
                }
                return paySuccess(s, "final_payment", finalPayment, array(order, "order_items"));
            }
            JsonObject order = s.find("orders", "order_id", req.param("order_id"));
            if (order == null || !str(order, "uid").equals(str(req.user(), "uid")) || order.get("status_code").getAsInt() == UNPAID
                    || order.get("status_code").getAsInt() == CANCELLED) {
                throw new ApiError(BackendServer.NO_DATA, "订单未支付");
            }
            return paySuccess(s, "order", order, array(order, "order_items"));
        });
        s.on("GET v1 user/order_summaries.json", req -> s.page(req, summaries(s, str(req.user(), "uid"), -1)));
        s.on("GET v1 user/order_summaries/unpaid.json", req -> s.page(req, summaries(s, str(req.user(), "uid"), UNPAID)));
        s.on("GET v1 payment_methods.json", req -> {
            JsonObject order = req.param("final_payment_order_id") != null ? presaleOfFinalPayment(s, req, req.param("final_payment_order_id"))
                    : s.find("orders", "order_id", req.param("order_id"));
            boolean cod = order == null || bool(order, "can_cod");
            // The amount due: the order's, a final payment's or a pre-sale deposit's.
            BigDecimal due = new BigDecimal(req.param("final_payment_order_id") != null ? str(order.getAsJsonObject("final_payment"), "pay_price")
                    : req.param("presale_order_id") != null ? str(ownPresale(s, req, req.param("presale_order_id")), "pay_price")
                    : order != null ? str(order, "pay_price") : "0");
            JsonArray methods = new JsonArray();
            for (String[] kind : PAY_MODES) {
                JsonObject method = new JsonObject();
                method.addProperty("type", kind[0]);
                method.addProperty("name", kind[1]);
                method.addProperty("desc", kind[0].equals("cod") && !cod ? "该订单不支持货到付款" : "");
                method.addProperty("icon", s.baseUrl() + "/img/pay_" + kind[0] + ".png");
                method.addProperty("available", !kind[0].equals("cod") || cod);
                method.addProperty("selected", kind[0].equals("alipay"));
                if (kind[0].equals("alipay_hb_fq")) {
                    JsonArray instalments = new JsonArray();
                    for (String periods : HB_FQ_PERIODS) {
                        JsonObject instalment = new JsonObject();
                        instalment.addProperty("name", "分" + periods + "期");
                        instalment.addProperty("desc", "每期¥" + due.divide(new BigDecimal(periods), 2, RoundingMode.UP).toPlainString());
                        instalment.addProperty("param", periods);
                        instalments.add(instalment);
                    }
                    method.add("sub_payment_methods", instalments);
                }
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
            order.addProperty("create_time", BackendServer.now());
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
            review.addProperty("review_time", BackendServer.now());
            JsonArray images = new JsonArray();
            for (String code : ids(req.param("images", "[]"))) {
                if (!s.images.containsKey(code)) {
                    throw new ApiError(BackendServer.NO_DATA, "图片不存在");
                }
                images.add(s.uploadedImage(code));
            }
            review.add("images", images);
            s.table("goods_reviews").add(review);
            return reviewView(review);
        });
        // Editing an own review: new content and rating, and the newly uploaded images added to those it keeps.
        s.on("PUT v3 mall/catalog/goods/reviews/{id}.json", req -> {
            JsonObject review = ownReview(s, req, req.var("id"));
            review.addProperty("content", req.param("content", str(review, "content")));
            review.addProperty("rating", Float.parseFloat(req.param("rating", str(review, "rating"))));
            for (String code : ids(req.param("images", "[]"))) {
                if (!s.images.containsKey(code)) {
                    throw new ApiError(BackendServer.NO_DATA, "图片不存在");
                }
                array(review, "images").add(s.uploadedImage(code));
            }
            return reviewView(review);
        });
        s.on("DELETE v3 mall/catalog/goods/reviews/images.json", req -> {
            JsonArray images = array(ownReview(s, req, req.param("review_id")), "images");
            List<String> removed = ids(req.param("image_ids", "[]"));
            for (int i = images.size() - 1; i >= 0; i--) {
                if (removed.contains(str(images.get(i).getAsJsonObject(), "image_id"))) {
                    images.remove(i);
                }
            }
            return empty();
        });

        s.on("POST v1 user/mall/vouchers.json", req -> {
            String uid = str(req.user(), "uid");
            String code = req.param("exchange_code");
            JsonObject group = code != null ? s.find("voucher_groups", "exchange_code", code.trim().toUpperCase())
                    : s.find("voucher_groups", "voucher_group_id", req.param("voucher_group_id"));
            if (group == null) {
                throw new ApiError(VOUCHERS_NO_EXIST, "兑换码无效");
            }
            for (JsonElement voucher : s.table("user_vouchers")) {
                if (str(voucher.getAsJsonObject(), "uid").equals(uid) && str(voucher.getAsJsonObject(), "voucher_group_id").equals(str(group, "voucher_group_id"))) {
                    throw new ApiError(REDEEMED_VOUCHERS, "已经领取过了");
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
        // filter "available": the vouchers still to use (status 0, not expired); "unavailable": the used or expired ones.
        s.on("GET v3 sales-rule/coupon/user-coupon.json", req -> {
            boolean available = !"unavailable".equals(req.param("filter"));
            JsonArray list = new JsonArray();
            for (JsonElement voucher : vouchers(s, str(req.user(), "uid"))) {
                JsonObject row = voucher.getAsJsonObject();
                if ((row.get("status").getAsInt() == 0 && row.get("expired_time").getAsLong() > BackendServer.now()) == available) {
                    list.add(row);
                }
            }
            if (list.size() == 0) {
                throw new ApiError(BackendServer.NO_DATA, "没有优惠券");
            }
            return list;
        });
        // The voucher groups a user can take (POST user/mall/vouchers.json by voucher_group_id), marked
        // received once taken; the icon shows the largest amount still to take, and no icon once all are taken.
        s.on("GET v3 sales-rule/coupon/can-receive.json", req -> {
            JsonArray coupons = coupons(s, str(req.user(), "uid"));
            JsonObject icon = null;
            for (JsonElement element : coupons) {
                JsonObject coupon = element.getAsJsonObject();
                if (!bool(coupon, "received") && (icon == null || price(coupon, "amount").compareTo(price(icon, "amount")) > 0)) {
                    icon = new JsonObject();
                    icon.addProperty("type", str(coupon, "type"));
                    icon.add("amount", coupon.get("amount"));
                    icon.addProperty("image", s.baseUrl() + "/img/coupon_icon.png");
                }
            }
            JsonObject config = new JsonObject();
            config.add("coupon_icon", icon);
            config.add("coupons", coupons);
            return config;
        });

        registerPresaleOrders(s);
        registerOrderPackages(s);
        registerPromotions(s);
        registerGoodsExtras(s);
        registerBrandsAndAdvertising(s);
    }

    // ---- pre-sale orders ----

    /**
     * The signed-in user's pre-sale orders: the detail computed from the order's state, cancelling
     * (deposit unpaid, or the final payment not yet paid), deleting a cancelled one, and the final
     * payment, previewed and ordered once the deposit is paid and the final-payment time has come.
     */
    private static void registerPresaleOrders(BackendServer s) {
        s.on("GET v1 user/presale/orders/{id}.json", req -> presaleView(ownPresale(s, req, req.var("id"))));
        s.on("PUT v1 user/presale/orders/{id}/cancel.json", req -> {
            JsonObject order = ownPresale(s, req, req.var("id"));
            if (bool(order, "cancelled")) {
                throw new ApiError(ORDER_CAN_NOT_CANCEL, "当前订单状态不能取消");
            }
            order.addProperty("cancelled", true);
            order.addProperty("cancel_reason", req.param("reason", ""));
            releaseVoucher(s, order);
            order.remove("final_payment");
            return empty();
        });
        s.on("PUT v1 user/presale/orders/{id}/recycle.json", req -> {
            JsonObject order = ownPresale(s, req, req.var("id"));
            if (!bool(order, "cancelled")) {
                throw new ApiError(BackendServer.NO_DATA, "订单无法删除");
            }
            order.addProperty("recycled", true);
            return empty();
        });
        s.on("POST v1 presale/final_payment/order/preview.json", req -> finalPaymentPreview(s, req));
        s.on("POST v1 user/presale/final_payment/orders.json", req -> {
            JsonObject preview = finalPaymentPreview(s, req);
            if (!preview.has("shipping_address")) {
                throw new ApiError(BackendServer.NO_DATA, "请选择收货地址");
            }
            JsonObject order = ownPresale(s, req, req.param("presale_order_id"));
            int count = order.has("final_payment_count") ? order.get("final_payment_count").getAsInt() + 1 : 1;
            order.addProperty("final_payment_count", count);
            JsonObject finalPayment = new JsonObject();
            finalPayment.addProperty("final_payment_order_id", str(order, "presale_order_id") + "-" + count);
            finalPayment.add("pay_price", preview.get("pay_price"));
            finalPayment.add("voucher_discount_amount", preview.get("voucher_discount_amount"));
            finalPayment.add("shipping_address", preview.get("shipping_address"));
            finalPayment.addProperty("remark", req.param("remark", ""));
            for (JsonElement voucher : s.table("user_vouchers")) {
                if (str(voucher.getAsJsonObject(), "uid").equals(str(order, "uid")) && ids(req.param("voucher_codes", "[]")).contains(str(voucher.getAsJsonObject(), "code"))) {
                    voucher.getAsJsonObject().addProperty("status", 1);
                    finalPayment.addProperty("voucher_code", str(voucher.getAsJsonObject(), "code"));
                }
            }
            order.add("final_payment", finalPayment);
            JsonObject created = new JsonObject();
            created.add("presale_order_id", order.get("presale_order_id"));
            return created;
        });
        // Cancelling the unpaid final-payment order leaves the pre-sale order waiting for its final payment.
        s.on("PUT v1 user/presale/final_payment/orders/{id}/cancel.json", req -> {
            JsonObject order = presaleOfFinalPayment(s, req, req.var("id"));
            if (order.getAsJsonObject("final_payment").has("pay_mode")) {
                throw new ApiError(ORDER_CAN_NOT_CANCEL, "当前订单状态不能取消");
            }
            releaseVoucher(s, order);
            order.remove("final_payment");
            return empty();
        });
        // Cash on delivery (cod=1): an unpaid final payment of a pre-sale order that allows it is paid on
        // receipt, and the goods go to be shipped.
        s.on("PUT v1 user/presale/final_payment/orders/{id}.json", req -> {
            JsonObject order = presaleOfFinalPayment(s, req, req.var("id"));
            if (BackendServer.truthy(req.param("cod"))) {
                JsonObject finalPayment = order.getAsJsonObject("final_payment");
                if (finalPayment.has("pay_mode") || !bool(order, "can_cod")) {
                    throw new ApiError(BackendServer.NO_DATA, "该订单不支持货到付款");
                }
                finalPayment.addProperty("pay_mode", "cod");
                finalPayment.addProperty("pay_time", BackendServer.now());
            }
            return empty();
        });
    }

    private static JsonObject ownPresale(BackendServer s, Req req, String id) {
        JsonObject order = s.find("presale_orders", "presale_order_id", id);
        if (order == null || !str(order, "uid").equals(str(req.user(), "uid")) || bool(order, "recycled")) {
            throw new ApiError(BackendServer.NO_DATA, "订单不存在");
        }
        return order;
    }

    /** The pre-sale order whose deposit (presale_order_id) or final payment (final_payment_order_id) is to be paid. */
    private static JsonObject unpaidPresale(BackendServer s, Req req) {
        if (req.param("presale_order_id") != null) {
            JsonObject order = ownPresale(s, req, req.param("presale_order_id"));
            if (bool(order, "cancelled") || bool(order, "deposit_paid")) {
                throw new ApiError(BackendServer.NO_DATA, "订单不可支付");
            }
            return order;
        }
        JsonObject order = presaleOfFinalPayment(s, req, req.param("final_payment_order_id", ""));
        if (order.getAsJsonObject("final_payment").has("pay_mode")) {
            throw new ApiError(BackendServer.NO_DATA, "订单不可支付");
        }
        return order;
    }

    /** The signed-in user's pre-sale order whose final payment has the id. */
    private static JsonObject presaleOfFinalPayment(BackendServer s, Req req, String finalPaymentOrderId) {
        for (JsonElement element : s.table("presale_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "uid").equals(str(req.user(), "uid")) && order.has("final_payment")
                    && str(order.getAsJsonObject("final_payment"), "final_payment_order_id").equals(finalPaymentOrderId)) {
                return order;
            }
        }
        throw new ApiError(BackendServer.NO_DATA, "订单不存在");
    }

    private static void releaseVoucher(BackendServer s, JsonObject order) {
        if (order.has("final_payment")) {
            for (JsonElement voucher : s.table("user_vouchers")) {
                if (str(voucher.getAsJsonObject(), "code").equals(str(order.getAsJsonObject("final_payment"), "voucher_code"))) {
                    voucher.getAsJsonObject().addProperty("status", 0);
                }
            }
        }
    }

    /** The final payment of a pre-sale order whose deposit is paid, within its final-payment time, less a chosen voucher. */
    private static JsonObject finalPaymentPreview(BackendServer s, Req req) {
        JsonObject order = ownPresale(s, req, req.param("presale_order_id"));
        JsonObject info = order.getAsJsonObject("presale_info");
        long now = BackendServer.now();
        if (bool(order, "cancelled") || !bool(order, "deposit_paid") || order.has("final_payment")
                || now < info.get("final_payment_start_time").getAsLong() || now > info.get("final_payment_end_time").getAsLong()) {
            throw new ApiError(BackendServer.NO_DATA, "现在不能支付尾款");
        }
        String uid = str(order, "uid");
        BigDecimal finalPrice = price(info, "final_payment_price");
        JsonObject voucher = chosenVoucher(s, uid, req, finalPrice);
        BigDecimal discount = voucher == null ? BigDecimal.ZERO : price(voucher, "amount").min(finalPrice);
        JsonArray groups = voucherGroups(s, uid, finalPrice, voucher);
        int available = 0;
        int unavailable = 0;
        for (JsonElement group : groups) {
            for (JsonElement voucherClass : array(group.getAsJsonObject(), "classes")) {
                for (JsonElement each : array(voucherClass.getAsJsonObject(), "vouchers")) {
                    if (bool(each.getAsJsonObject(), "availed")) {
                        available++;
                    } else {
                        unavailable++;
                    }
                }
            }
        }
        JsonObject preview = new JsonObject();
        preview.add("presale_info", info.deepCopy());
        preview.add("order_items", order.get("order_items").deepCopy());
        preview.addProperty("free_shipment", true);
        preview.addProperty("shipment_fee", 0);
        preview.addProperty("voucher_count", voucher == null ? 0 : 1);
        preview.addProperty("voucher_discount_amount", discount);
        preview.addProperty("available_voucher_count", available);
        preview.addProperty("unavailable_voucher_count", unavailable);
        preview.add("voucher_class_groups", groups);
        preview.addProperty("pay_price", finalPrice.subtract(discount));
        preview.addProperty("receipt_usable_status", 0);
        JsonObject address = address(s, uid, req.param("address_id"));
        if (address != null) {
            preview.add("shipping_address", address.deepCopy());
        }
        return preview;
    }

    /** A pre-sale order as its detail shows it: status, actions, bill and package follow from its state. */
    private static JsonObject presaleView(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("uid");
        view.remove("final_payment");
        JsonObject info = order.getAsJsonObject("presale_info");
        JsonObject finalPayment = order.getAsJsonObject("final_payment");
        boolean depositPaid = bool(order, "deposit_paid");
        long now = BackendServer.now();
        JsonArray actions = new JsonArray();
        String status;
        String tip;
        long timeOut;
        if (bool(order, "cancelled")) {
            status = "已取消";
            tip = "";
            timeOut = 0;
            actions.add(action("recycle_presale_order", "删除订单", false));
        } else if (!depositPaid) {
            status = "待付定金";
            tip = "请尽快支付定金";
            timeOut = info.get("deposit_end_time").getAsLong();
            actions.add(action("deposit_cancel", "取消订单", false));
            actions.add(action("deposit_pay", "支付定金", true));
        } else if (finalPayment != null && finalPayment.has("pay_mode")) {
            // Shipped once the order carries its packages, as an ordinary order does.
            status = order.has("packages") ? "已发货" : "待发货";
            tip = "货到付款，请在收货时付款";
            timeOut = 0;
            view.add("pay_price", finalPayment.get("pay_price"));
            view.add("shipping_address", finalPayment.get("shipping_address"));
        } else if (finalPayment != null) {
            status = "待付尾款";
            tip = "请尽快支付尾款";
            timeOut = info.get("final_payment_end_time").getAsLong();
            actions.add(action("final_payment_modify", "修改订单", false));
            actions.add(action("final_payment_pay", "支付尾款", true));
            view.add("final_payment_order_id", finalPayment.get("final_payment_order_id"));
            view.add("pay_price", finalPayment.get("pay_price"));
            view.add("shipping_address", finalPayment.get("shipping_address"));
        } else if (now < info.get("final_payment_start_time").getAsLong()) {
            status = "待付尾款";
            tip = "尾款支付尚未开始";
            timeOut = info.get("final_payment_start_time").getAsLong();
        } else if (now <= info.get("final_payment_end_time").getAsLong()) {
            status = "待付尾款";
            tip = "请在尾款支付时间内支付尾款";
            timeOut = info.get("final_payment_end_time").getAsLong();
            actions.add(action("final_payment_cancel", "取消订单", false));
            actions.add(action("final_payment_preview", "支付尾款", true));
            view.add("pay_price", info.get("final_payment_price"));
        } else {
            status = "尾款支付已结束";
            tip = "";
            timeOut = 0;
        }
        view.addProperty("status_text", status);
        view.addProperty("status_tip", tip);
        view.addProperty("time_out", timeOut);
        view.add("actions", actions);

        String deposit = "￥" + price(info, "deposit_price").stripTrailingZeros().toPlainString();
        String rest = "￥" + price(info, "final_payment_price").stripTrailingZeros().toPlainString();
        JsonObject bill = new JsonObject();
        bill.add("detail_info", billRows("定金", deposit, "尾款", rest));
        bill.add("paid_info", depositPaid ? billRows("已付定金", deposit) : new JsonArray());
        bill.add("unpaid_info", bool(order, "cancelled") ? new JsonArray() : depositPaid ? billRows("待付尾款", rest) : billRows("待付定金", deposit));
        bill.add("order_info", billRows("订单编号", str(order, "order_sn")));
        view.add("bill", bill);

        if (!order.has("packages")) {
            JsonObject pack = new JsonObject();
            pack.addProperty("id", str(order, "presale_order_id") + "-1");
            pack.add("order_id", order.get("presale_order_id"));
            pack.addProperty("title", "包裹1");
            pack.addProperty("status_text", status);
            pack.add("actions", new JsonArray());
            pack.add("order_items", order.get("order_items").deepCopy());
            JsonArray packages = new JsonArray();
            packages.add(pack);
            view.add("packages", packages);
        }
        return view;
    }

    /** Bill rows from name, desc pairs. */
    private static JsonArray billRows(String... pairs) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("name", pairs[i]);
            row.addProperty("desc", pairs[i + 1]);
            rows.add(row);
        }
        return rows;
    }

    // ---- order packages ----

    /** Deleting a cancelled or finished order, shipped orders, and a package's logistics progress. */
    private static void registerOrderPackages(BackendServer s) {
        s.on("PUT v1 user/orders/{id}/recycle.json", req -> {
            JsonObject order = ownOrder(s, req);
            int status = order.get("status_code").getAsInt();
            if (status != CANCELLED && status != FINISHED) {
                throw new ApiError(BackendServer.NO_DATA, "订单无法删除");
            }
            order.addProperty("recycled", true);
            return empty();
        });
        s.on("GET v1 user/order_summaries/unreceived.json", req -> s.page(req, summaries(s, str(req.user(), "uid"), SHIPPED)));
        s.on("GET v1 user/order_summaries/tocomment.json", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject summary : summaries(s, str(req.user(), "uid"), FINISHED)) {
                if (toComment(s.find("orders", "order_id", str(summary, "order_id")))) {
                    list.add(summary);
                }
            }
            return s.page(req, list);
        });
        // The waybill of a package and its tracking events, newest first; a shipped pre-sale order's alike.
        s.on("GET v1 user/orders/{id}/packages/{packageId}/progress.json", req -> packageProgress(ownOrder(s, req), req.var("packageId")));
        s.on("GET v1 user/presale/orders/{id}/packages/{packageId}/progress.json", req -> packageProgress(ownPresale(s, req, req.var("id")), req.var("packageId")));
    }

    /** The progress of the order's package: its waybill and tracking events, newest first. */
    private static JsonObject packageProgress(JsonObject order, String packageId) {
        for (JsonElement element : array(order, "packages")) {
            JsonObject pack = element.getAsJsonObject();
            if (str(pack, "id").equals(packageId)) {
                if (!pack.has("waybill")) {
                    throw new ApiError(BackendServer.NO_DATA, "暂无物流信息");
                }
                List<JsonObject> events = new ArrayList<>();
                for (JsonElement event : array(pack, "progress")) {
                    events.add(event.getAsJsonObject());
                }
                events.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
                JsonArray progress = new JsonArray();
                events.forEach(event -> progress.add(event.deepCopy()));
                JsonObject view = new JsonObject();
                view.addProperty("title", "物流详情");
                view.add("waybill", pack.get("waybill").deepCopy());
                view.add("progress", progress);
                if (progress.size() > 0) {
                    view.add("current_progress", progress.get(0).deepCopy());
                }
                return view;
            }
        }
        throw new ApiError(BackendServer.NO_DATA, "包裹不存在");
    }

    // ---- promotions ----

    /**
     * Sales promotions and the goods they hold, the daily promotion (today's and the coming goods,
     * by their times), combines, full-gift levels and premiums; the gifts and premiums a user picks
     * in the cart, and the flash-sale page's tabs.
     */
    private static void registerPromotions(BackendServer s) {
        s.on("GET v1 sales_promotions/{id}.json", req -> {
            JsonObject promotion = s.find("sales_promotions", "promotion_id", req.var("id"));
            if (promotion == null) {
                throw new ApiError(BackendServer.NO_DATA, "活动不存在");
            }
            JsonObject view = promotion.deepCopy();
            view.remove("goods_ids");
            return view;
        });
        s.on("GET v1 promotions/daily.json", req -> {
            long now = BackendServer.now();
            JsonArray list = new JsonArray();
            for (JsonElement element : s.table("daily_promotions")) {
                JsonObject daily = element.getAsJsonObject();
                long start = daily.get("start_time").getAsLong();
                long end = daily.get("end_time").getAsLong();
                if (now >= end) {
                    continue;
                }
                JsonObject goods = goodsView(s, goods(s, str(daily, "goods_id")), req.uid());
                BigDecimal salePrice = price(goods(s, str(daily, "goods_id")).getAsJsonObject("preview"), "sale_price");
                BigDecimal promotionPrice = price(daily, "promotion_price");
                goods.getAsJsonObject("preview").addProperty("sale_price", promotionPrice);
                int sold = 0;
                for (JsonElement order : s.table("orders")) {
                    long created = order.getAsJsonObject().has("create_time") ? order.getAsJsonObject().get("create_time").getAsLong() : 0;
                    for (JsonElement item : array(order.getAsJsonObject(), "order_items")) {
                        if (created >= start && created < end && str(item.getAsJsonObject(), "goods_id").equals(str(daily, "goods_id"))) {
                            sold += item.getAsJsonObject().get("count").getAsInt();
                        }
                    }
                }
                JsonObject row = new JsonObject();
                row.add("goods", goods);
                row.addProperty("type", now >= start ? 1 : 2);
                row.add("title", daily.get("title"));
                row.addProperty("start_time", start);
                row.addProperty("end_time", end);
                row.addProperty("discount", promotionPrice.multiply(BigDecimal.TEN).divide(salePrice, 1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                row.addProperty("save_price", salePrice.subtract(promotionPrice).stripTrailingZeros().toPlainString());
                row.addProperty("sale_count", sold);
                row.add("buy_count_limit", daily.get("buy_count_limit"));
                list.add(row);
            }
            if (list.size() == 0) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return list;
        });
        // The combines that hold the goods (goods_id), or the one combine (combine_id).
        s.on("GET v1 promotions/combines.json", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : s.table("promotion_combines")) {
                JsonObject combine = element.getAsJsonObject();
                boolean holds = false;
                for (JsonElement each : array(combine, "items")) {
                    holds |= str(item(s, str(each.getAsJsonObject(), "item_id")), "goods_id").equals(req.param("goods_id", ""));
                }
                if (holds || str(combine, "id").equals(req.param("combine_id", ""))) {
                    list.add(combineView(s, combine));
                }
            }
            if (list.size() == 0) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return list;
        });
        s.on("GET v1 promotions/gift_reach/{id}.json", req -> {
            JsonObject reach = s.find("gift_reaches", "promotion_id", req.var("id"));
            if (reach == null) {
                throw new ApiError(BackendServer.NO_DATA, "活动不存在");
            }
            BigDecimal cartPrice = cart(s, req.uid() == null ? "" : req.uid()).get("sale_price").getAsBigDecimal();
            JsonArray levels = new JsonArray();
            for (JsonElement element : array(reach, "levels")) {
                JsonObject level = element.getAsJsonObject();
                boolean reached = cartPrice.compareTo(price(level, "price")) >= 0;
                JsonArray gifts = new JsonArray();
                for (JsonElement gift : array(level, "gifts")) {
                    gifts.add(promotionItem(s, gift.getAsJsonObject(), BigDecimal.ZERO, req.uid(), reached));
                }
                JsonObject view = new JsonObject();
                view.add("title", level.get("title"));
                view.add("goods", gifts);
                levels.add(view);
            }
            JsonObject view = new JsonObject();
            view.add("title", reach.get("title"));
            view.add("start_time", reach.get("start_time"));
            view.add("level", levels);
            return view;
        });
        s.on("GET v1 promotions/premiums/{id}.json", req -> {
            JsonObject premium = s.find("premium_promotions", "promotion_id", req.var("id"));
            if (premium == null) {
                throw new ApiError(BackendServer.NO_DATA, "活动不存在");
            }
            boolean reached = cart(s, req.uid() == null ? "" : req.uid()).get("sale_price").getAsBigDecimal().compareTo(price(premium, "price_condition")) >= 0;
            JsonArray list = new JsonArray();
            for (JsonElement element : array(premium, "items")) {
                JsonObject item = promotionItem(s, element.getAsJsonObject(), price(element.getAsJsonObject(), "promotion_price"), req.uid(), reached);
                item.add("label_string", premium.get("title"));
                list.add(item);
            }
            return list;
        });
        s.on("GET v3 mall/advertising/flashsales_list.json", req -> {
            JsonObject ads = s.db.getAsJsonObject("flash_sale_ads");
            if (ads == null) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            return ads.deepCopy();
        });
    }

    /** A combine with its original price (the sum of its items) and each item's share of the combine price. */
    private static JsonObject combineView(BackendServer s, JsonObject combine) {
        BigDecimal original = combineOriginalPrice(s, combine);
        BigDecimal combinePrice = price(combine, "combine_price");
        JsonArray items = new JsonArray();
        for (JsonElement each : array(combine, "items")) {
            BigDecimal share = combineShare(s, combine, original, item(s, str(each.getAsJsonObject(), "item_id")));
            JsonObject view = promotionItem(s, each.getAsJsonObject(), share, null, true);
            view.addProperty("id", str(combine, "id") + "-" + str(each.getAsJsonObject(), "item_id"));
            items.add(view);
        }
        JsonObject view = new JsonObject();
        view.add("id", combine.get("id"));
        view.add("title", combine.get("title"));
        view.add("promotion_id", combine.get("promotion_id"));
        view.addProperty("original_price", original);
        view.addProperty("combine_price", combinePrice);
        view.add("can_return_separately", combine.get("can_return_separately"));
        view.add("combine_items", items);
        return view;
    }

    /** What the goods of a combine come to at their own prices. */
    private static BigDecimal combineOriginalPrice(BackendServer s, JsonObject combine) {
        BigDecimal original = BigDecimal.ZERO;
        for (JsonElement each : array(combine, "items")) {
            original = original.add(price(item(s, str(each.getAsJsonObject(), "item_id")), "sale_price").multiply(price(each.getAsJsonObject(), "quantity")));
        }
        return original;
    }

    /** How many sets of a combine its goods' stock holds. */
    private static long combineStock(BackendServer s, JsonObject combine) {
        long stock = Long.MAX_VALUE;
        for (JsonElement each : array(combine, "items")) {
            stock = Math.min(stock, item(s, str(each.getAsJsonObject(), "item_id")).get("stock").getAsLong() / each.getAsJsonObject().get("quantity").getAsInt());
        }
        return stock;
    }

    /** A combine item's share of the combine price, in proportion to its own price. */
    private static BigDecimal combineShare(BackendServer s, JsonObject combine, BigDecimal original, JsonObject item) {
        return price(item, "sale_price").multiply(price(combine, "combine_price")).divide(original, 2, java.math.RoundingMode.HALF_UP);
    }

    /** A goods item in a promotion (combine item, gift, premium), selected when the user picked it in the cart. */
    private static JsonObject promotionItem(BackendServer s, JsonObject row, BigDecimal promotionPrice, String uid, boolean enabled) {
        JsonObject item = item(s, str(row, "item_id"));
        JsonObject image = new JsonObject();
        image.add("url", item.getAsJsonObject("image").getAsJsonObject("m").get("url"));
        JsonObject view = new JsonObject();
        view.addProperty("id", str(row, "id"));
        view.add("goods_id", item.get("goods_id"));
        view.add("goods_name", item.get("name"));
        view.add("goods_spec_name", item.get("spec_name"));
        view.add("goods_image", image);
        view.addProperty("promotion_price", promotionPrice);
        view.add("original_price", item.get("sale_price"));
        view.addProperty("quantity", row.has("quantity") ? row.get("quantity").getAsInt() : 1);
        view.addProperty("goods_status", item.get("stock").getAsLong() > 0 ? 1 : 2);
        view.addProperty("is_selected", uid != null && s.find("cart_choices", "key", uid + ":" + str(row, "id")) != null);
        view.addProperty("enabled", enabled);
        return view;
    }

    /** Picks (1) or drops (0) the gifts and premiums named by gift_reach_id[id] and premium_optional_id[id]. */
    private static void chooseInCart(BackendServer s, Req req, String uid) {
        for (String name : new String[]{"gift_reach_id", "premium_optional_id"}) {
            for (Map.Entry<String, String> entry : indexed(req, name).entrySet()) {
                JsonObject choice = s.find("cart_choices", "key", uid + ":" + entry.getKey());
                if (BackendServer.truthy(entry.getValue()) && choice == null) {
                    choice = new JsonObject();
                    choice.addProperty("key", uid + ":" + entry.getKey());
                    s.table("cart_choices").add(choice);
                } else if (!BackendServer.truthy(entry.getValue()) && choice != null) {
                    s.table("cart_choices").remove(choice);
                }
            }
        }
    }

    /** The daily promotion or flash sale (in a daily promotion's fields, its group's times) of the goods that runs now, or null. */
    private static JsonObject runningPromotion(BackendServer s, String goodsId) {
        long now = BackendServer.now();
        JsonArray promotions = s.table("daily_promotions").deepCopy();
        for (JsonElement element : s.table("flash_sales")) {
            JsonObject sale = element.getAsJsonObject();
            JsonObject flash = s.find("flash_sale_groups", "flash_sale_group_id", str(sale, "flash_sale_group_id")).deepCopy();
            flash.add("goods_id", sale.get("goods_id"));
            flash.add("title", sale.get("title"));
            flash.add("promotion_price", sale.get("flash_price"));
            flash.add("buy_count_limit", sale.get("limit"));
            flash.add("flash_sale_id", sale.get("flash_sale_id"));
            promotions.add(flash);
        }
        for (JsonElement element : promotions) {
            JsonObject daily = element.getAsJsonObject();
            if (str(daily, "goods_id").equals(goodsId) && now >= daily.get("start_time").getAsLong() && now < daily.get("end_time").getAsLong()) {
                return daily;
            }
        }
        return null;
    }

    /** The price a goods' list card shows: its running promotion's, else its preview's. */
    private static BigDecimal salePrice(BackendServer s, JsonObject goods) {
        return salePrice(s, str(goods, "goods_id"), goods.getAsJsonObject("preview"));
    }

    /** What the goods (its preview or one of its items) sells at now: its running promotion's price, else its own. */
    private static BigDecimal salePrice(BackendServer s, String goodsId, JsonObject priced) {
        JsonObject promotion = runningPromotion(s, goodsId);
        return promotion == null ? price(priced, "sale_price") : price(promotion, "promotion_price");
    }

    /** The goods ids of a sales promotion, or null when none is asked for. */
    private static List<String> promotionGoodsIds(BackendServer s, String promotionId) {
        if (promotionId == null) {
            return null;
        }
        JsonObject promotion = s.find("sales_promotions", "promotion_id", promotionId);
        return promotion == null ? new ArrayList<>() : BackendServer.strings(array(promotion, "goods_ids"));
    }

    // ---- goods detail extras, votes, help ----

    /**
     * Reviews of a goods, goods recommended beside it, the coin report (the stand-in gives no
     * coins), goods to vote on and the votes, and the mall's help question groups.
     */
    private static void registerGoodsExtras(BackendServer s) {
        s.on("GET v3 mall/catalog/goods/{id}/reviews.json", req -> {
            goods(s, req.var("id"));
            List<JsonObject> all = new ArrayList<>();
            int withImages = 0;
            int good = 0;
            for (JsonElement element : s.table("goods_reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (str(review, "goods_id").equals(req.var("id"))) {
                    all.add(review);
                    withImages += array(review, "images").size() > 0 ? 1 : 0;
                    good += review.get("rating").getAsFloat() >= 4 ? 1 : 0;
                }
            }
            JsonArray counts = new JsonArray();
            counts.add(reviewCount("全部(" + all.size() + ")", "all"));
            counts.add(reviewCount("有图(" + withImages + ")", "image"));
            JsonArray reviews = new JsonArray();
            int offset = Math.max(0, req.intParam("offset", 0));
            int limit = req.intParam("limit", 24);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject review : all) {
                if (!"image".equals(req.param("type")) || array(review, "images").size() > 0) {
                    shown.add(review);
                }
            }
            for (int i = shown.size() - 1 - offset; i >= 0 && reviews.size() < limit; i--) {
                reviews.add(catalogReviewView(s, shown.get(i)));
            }
            JsonObject result = new JsonObject();
            result.add("counts", counts);
            result.addProperty("satisfaction", all.isEmpty() ? "" : (good * 100 / all.size()) + "%");
            result.add("reviews", reviews);
            return result;
        });
        s.on("GET v1 goods/{id}/recommends.json", req -> {
            JsonObject data = new JsonObject();
            data.add("list", recommends(s, goods(s, req.var("id")), req.uid()));
            return data;
        });
        s.on("POST v3 user/plusminus_coin.json", req -> {
            req.user();
            return empty();
        });
        // Goods up for a vote (of a sale mode) that the user has not voted on yet.
        s.on("GET v1 mall/vote_goods.json", req -> {
            String uid = str(req.user(), "uid");
            JsonArray list = new JsonArray();
            for (JsonElement element : s.table("vote_goods")) {
                JsonObject vote = element.getAsJsonObject();
                if ((req.param("sale_mode", "").isEmpty() || req.param("sale_mode").equals(str(vote, "sale_mode")))
                        && s.find("goods_votes", "key", uid + ":" + str(vote, "goods_id")) == null) {
                    list.add(goodsView(s, goods(s, str(vote, "goods_id")), uid));
                }
            }
            if (list.size() == 0) {
                throw new ApiError(BackendServer.NO_DATA, "没有待投票的商品");
            }
            return list;
        });
        s.on("POST v1 mall/vote_goods/{goodsId}/vote.json", req -> {
            String uid = str(req.user(), "uid");
            if (s.find("vote_goods", "goods_id", req.var("goodsId")) == null) {
                throw new ApiError(BackendServer.NO_DATA, "商品不存在");
            }
            JsonObject vote = s.find("goods_votes", "key", uid + ":" + req.var("goodsId"));
            if (vote == null) {
                vote = new JsonObject();
                vote.addProperty("key", uid + ":" + req.var("goodsId"));
                vote.addProperty("uid", uid);
                vote.addProperty("goods_id", req.var("goodsId"));
                s.table("goods_votes").add(vote);
            }
            vote.addProperty("like", BackendServer.truthy(req.param("like")));
            return empty();
        });
        s.on("GET v1 mall/question_groups/{id}.json", req -> {
            JsonObject group = s.find("question_groups", "id", req.var("id"));
            if (group == null) {
                throw new ApiError(BackendServer.NO_DATA, "没有数据");
            }
            JsonObject data = new JsonObject();
            data.add("list", array(group, "questions").deepCopy());
            return data;
        });
    }

    private static JsonObject reviewCount(String text, String param) {
        JsonObject count = new JsonObject();
        count.addProperty("text", text);
        count.addProperty("param", param);
        return count;
    }

    // ---- brands and advertising ----

    /**
     * Brands by category, the brand groups of the popular page (the brands of the user's orders,
     * then all brands), and the advertising slots by module, page and position.
     */
    private static void registerBrandsAndAdvertising(BackendServer s) {
        s.on("GET v1 brands/in-category.json", req -> {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonElement element : s.table("brands")) {
                JsonObject brand = element.getAsJsonObject();
                JsonObject view = new JsonObject();
                view.add("brand_id", brand.get("brand_id"));
                view.add("name", brand.get("name"));
                view.add("icon", brand.get("icon"));
                view.addProperty("app_route", brandRoute(brand));
                byCategory.computeIfAbsent(str(brand, "category"), key -> new JsonArray()).add(view);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> entry : byCategory.entrySet()) {
                JsonObject category = new JsonObject();
                category.addProperty("name", entry.getKey());
                category.add("brands", entry.getValue());
                list.add(category);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("GET v3 mall/advertising/popular_goods/brand.json", req -> {
            String uid = str(req.user(), "uid");
            List<String> bought = new ArrayList<>();
            for (JsonElement order : s.table("orders")) {
                if (str(order.getAsJsonObject(), "uid").equals(uid)) {
                    for (JsonElement item : array(order.getAsJsonObject(), "order_items")) {
                        String brandId = str(goods(s, str(item.getAsJsonObject(), "goods_id")), "brand_id");
                        if (!brandId.isEmpty() && !bought.contains(brandId)) {
                            bought.add(brandId);
                        }
                    }
                }
            }
            JsonArray oftenBuy = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonElement element : s.table("brands")) {
                JsonObject brand = element.getAsJsonObject();
                JsonObject view = new JsonObject();
                view.add("id", brand.get("brand_id"));
                view.add("title", brand.get("name"));
                view.add("desc", brand.get("desc"));
                view.addProperty("app_route", brandRoute(brand));
                JsonObject image = new JsonObject();
                image.add("url", brand.get("icon"));
                view.add("image", image);
                view.add("start_time", brand.get("start_time"));
                (bought.contains(str(brand, "brand_id")) ? oftenBuy : all).add(view);
            }
            JsonArray groups = new JsonArray();
            for (String[] group : new String[][]{{"often_buy_brand", "常购品牌"}, {"brand_conference", "品牌推荐"}}) {
                JsonObject view = new JsonObject();
                view.addProperty("id", group[0]);
                view.addProperty("type", group[0]);
                view.addProperty("title", group[1]);
                view.add("brands", group[0].equals("often_buy_brand") ? oftenBuy : all);
                groups.add(view);
            }
            return groups;
        });
        s.on("GET v3 mall/advertising.json", req -> {
            for (JsonElement element : s.table("mall_advertising")) {
                JsonObject slot = element.getAsJsonObject();
                if (str(slot, "module").equals(req.param("module", "")) && str(slot, "page").equals(req.param("page", ""))
                        && str(slot, "position").equals(req.param("position", ""))) {
                    JsonObject view = new JsonObject();
                    view.add("id", slot.get("id"));
                    view.add("groups", slot.get("groups").deepCopy());
                    return view;
                }
            }
            throw new ApiError(BackendServer.NO_DATA, "没有数据");
        });
        // The mall home's tips: the user's seeded tips of the asked types ("mall_index_top,mall_index_bottom").
        s.on("GET v1 tip.json", req -> {
            List<String> types = List.of(req.param("type", "").split(","));
            JsonArray tips = new JsonArray();
            for (JsonElement row : s.table("tips")) {
                if (types.contains(str(row.getAsJsonObject(), "type")) && str(row.getAsJsonObject(), "uid").equals(str(req.user(), "uid"))) {
                    tips.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", tips);
            return data;
        });
    }

    /** The goods list of a brand. */
    private static String brandRoute(JsonObject brand) {
        return "lorroro://goods_list?title=" + str(brand, "name") + "&attrs.brand_id=" + str(brand, "brand_id");
    }

    /** Groups of goods to recommend beside a goods: those of its category, then the best sellers, the goods itself left out. */
    static JsonArray recommends(BackendServer s, JsonObject goods, String uid) {
        JsonArray sameCategory = new JsonArray();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : s.table("goods")) {
            JsonObject other = element.getAsJsonObject();
            if (str(other, "goods_id").equals(str(goods, "goods_id"))) {
                continue;
            }
            if (str(other, "category_id").equals(str(goods, "category_id"))) {
                sameCategory.add(goodsView(s, other, uid));
            }
            others.add(other);
        }
        others.sort((a, b) -> Long.compare(b.get("monthly_sold_count").getAsLong(), a.get("monthly_sold_count").getAsLong()));
        JsonArray bestSellers = new JsonArray();
        others.forEach(other -> bestSellers.add(goodsView(s, other, uid)));
        JsonArray groups = new JsonArray();
        for (Object[] group : new Object[][]{{"同类推荐", sameCategory}, {"热销推荐", bestSellers}}) {
            if (((JsonArray) group[1]).size() > 0) {
                JsonObject view = new JsonObject();
                view.addProperty("title", (String) group[0]);
                view.add("goods", (JsonArray) group[1]);
                groups.add(view);
            }
        }
        return groups;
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

    /** A goods review as the goods page and its review list show it: its author, time and type. */
    private static JsonObject catalogReviewView(BackendServer s, JsonObject review) {
        JsonObject view = reviewView(review);
        view.addProperty("id", str(review, "id"));
        view.add("review_time", review.get("review_time"));
        view.addProperty("type", array(review, "images").size() > 0 ? "image" : "all");
        JsonObject author = s.find("users", "uid", str(review, "uid"));
        JsonObject user = new JsonObject();
        user.addProperty("uid", str(review, "uid"));
        user.addProperty("user_name", author == null ? "" : str(author, "nickname"));
        JsonElement avatar = author == null ? null : author.get("avatar");
        user.addProperty("avatar", avatar != null && avatar.isJsonObject() ? str(avatar.getAsJsonObject().getAsJsonObject("m"), "url") : author == null ? "" : str(author, "avatar"));
        view.add("user", user);
        return view;
    }

    private static JsonObject goodsView(BackendServer s, JsonObject goods, String uid) {
        JsonObject view = goods.deepCopy();
        view.remove("keywords");
        view.remove("category_id");
        view.addProperty("collected", collected(s, uid, str(goods, "goods_id")));
        view.addProperty("app_route", "lorroro://goods_details?goods_id=" + str(goods, "goods_id"));
        JsonObject preview = view.getAsJsonObject("preview");
        JsonObject promotion = runningPromotion(s, str(goods, "goods_id"));
        // A running promotion's price is the goods' price, its lowest too; its sold count is the one its goods page reads.
        if (promotion != null) {
            preview.addProperty("sale_price", price(promotion, "promotion_price"));
            preview.addProperty("lowest_price", price(promotion, "promotion_price"));
        }
        preview.add("sold_count", goods.get("monthly_sold_count"));
        // A pre-sale goods' price, which its cards read under 定金, is the deposit that its page and its order charge.
        if (goods.has("presale_info")) {
            preview.add("sale_price", goods.getAsJsonObject("presale_info").get("deposit_price"));
        }
        if (promotion != null && !promotion.has("flash_sale_id")) {
            JsonObject tip = new JsonObject();
            tip.add("start_time", promotion.get("start_time"));
            tip.add("end_time", promotion.get("end_time"));
            tip.addProperty("desc", str(promotion, "title") + " 限购" + str(promotion, "buy_count_limit") + "件");
            tip.addProperty("sale_promotion_price_string", "￥" + price(promotion, "promotion_price").setScale(2));
            view.add("sales_promotion_tip", tip);
        }
        // The page's header pictures: the goods' own images, each at its widest size.
        JsonArray displayImages = new JsonArray();
        for (JsonElement image : array(preview, "images")) {
            displayImages.add(image.getAsJsonObject().get("w").deepCopy());
        }
        preview.add("display_images", displayImages);
        preview.add("share_entity", CommunityRoutes.shareEntity(s, str(goods, "goods_id"), str(preview, "name"), str(preview, "desc"),
                str(preview, "cover"), "/goods/" + str(goods, "goods_id")));
        WebPages.handGoodsPages(s, goods, preview);
        return view;
    }

    /** The goods as the viewer sees them. */
    static List<JsonObject> goodsViews(BackendServer s, Req req, List<JsonObject> goods) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : goods) {
            views.add(goodsView(s, row, req.uid()));
        }
        return views;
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

    /** The slot of that id among the slots or, at any depth, their children (a page's child pages are its tabs), or null. */
    private static JsonObject slot(JsonArray slots, String id) {
        for (JsonElement row : slots) {
            JsonObject slot = row.getAsJsonObject();
            JsonObject found = id.equals(str(slot, "id")) ? slot : slot(array(slot, "children"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Goods whose name or keywords hold each word of the keyword, of a category when one is given, and that meet each filter of attrs
     * (attrs[brand_id], attrs[basic_brand], attrs[price]: one of its comma-separated values); sorted by price on request. attrs offers the
     * brands and the 50 yuan price ranges of the goods that the keyword and category find, those asked for selected.
     */
    private static JsonElement search(BackendServer s, Req req) {
        String keyword = req.param("keyword", "").trim();
        String category = req.param("category_id", "");
        String brand = req.param("attrs[brand_id]", "");
        String basicBrand = req.param("attrs[basic_brand]", "");
        String range = req.param("attrs[price]", "");
        List<String> promoted = promotionGoodsIds(s, req.param("sale_promotion_id"));
        Map<String, String> brands = new TreeMap<>();
        TreeSet<Integer> ranges = new TreeSet<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : s.table("goods")) {
            JsonObject goods = row.getAsJsonObject();
            String text = str(goods.getAsJsonObject("preview"), "name") + " " + str(goods, "keywords");
            if (StartRoutes.holdsEachWord(text, keyword) && (category.isEmpty() || category.equals(str(goods, "category_id")))
                    && (promoted == null || promoted.contains(str(goods, "goods_id")))) {
                BigDecimal price = salePrice(s, goods);
                ranges.add(price.intValue() / 50 * 50);
                if (goods.has("brand_id")) {
                    brands.put(str(goods, "brand_id"), str(s.find("brands", "brand_id", str(goods, "brand_id")), "name"));
                }
                if (anyOf(brand, id -> id.equals(str(goods, "brand_id"))) && anyOf(basicBrand, id -> id.equals(str(goods, "basic_brand")))
                        && anyOf(range, each -> inPriceRange(price, each))) {
                    found.add(goods);
                }
            }
        }
        String sort = req.param("sortby", "");
        if (sort.startsWith("price")) {
            found.sort(java.util.Comparator.comparing(goods -> salePrice(s, goods)));
            if (sort.endsWith("desc")) {
                java.util.Collections.reverse(found);
            }
        } else if (sort.startsWith("sales_volume")) {
            found.sort((a, b) -> Long.compare(b.get("monthly_sold_count").getAsLong(), a.get("monthly_sold_count").getAsLong()));
        } else if (sort.startsWith("comment")) {
            Map<String, Integer> reviews = new java.util.HashMap<>();
            for (JsonElement review : s.table("goods_reviews")) {
                reviews.merge(str(review.getAsJsonObject(), "goods_id"), 1, Integer::sum);
            }
            found.sort((a, b) -> reviews.getOrDefault(str(b, "goods_id"), 0) - reviews.getOrDefault(str(a, "goods_id"), 0));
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
        Map<String, String> prices = new LinkedHashMap<>();
        for (int low : ranges) {
            prices.put(low + "-" + (low + 50), low + "-" + (low + 50) + "元");
        }
        JsonArray attrs = new JsonArray();
        if (!brands.isEmpty()) {
            attrs.add(attr("brand_id", "品牌", brands, brand));
        }
        attrs.add(attr("price", "价格", prices, range));
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("attrs", attrs);
        result.add("recommend_filters", new JsonArray());
        return result;
    }

    /** A filter of goods: its options (value to name), those among the comma-separated chosen values selected. */
    private static JsonObject attr(String key, String name, Map<String, String> options, String chosen) {
        List<String> values = java.util.Arrays.asList(chosen.split(","));
        JsonArray views = new JsonArray();
        for (Map.Entry<String, String> option : options.entrySet()) {
            JsonObject view = new JsonObject();
            view.addProperty("name", option.getValue());
            view.addProperty("value", option.getKey());
            view.addProperty("selected", values.contains(option.getKey()));
            views.add(view);
        }
        JsonObject attr = new JsonObject();
        attr.addProperty("key", key);
        attr.addProperty("name", name);
        attr.add("options", views);
        return attr;
    }

    /** Whether a filter's comma-separated values are none (or "all", the app's 全部) or one of them holds. */
    private static boolean anyOf(String values, Predicate<String> holds) {
        for (String value : values.split(",")) {
            if (value.isEmpty() || value.equals("all") || holds.test(value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the price lies in the range "low-high", low included, high not; either end may be left out. */
    private static boolean inPriceRange(BigDecimal price, String range) {
        String[] bounds = (range + "-").split("-", -1);
        return (bounds[0].isEmpty() || price.compareTo(new BigDecimal(bounds[0])) >= 0)
                && (bounds[1].isEmpty() || price.compareTo(new BigDecimal(bounds[1])) < 0);
    }

    // ---- cart ----

    /** Puts count pieces of the item in the user's cart, within its stock. */
    private static void addToCart(BackendServer s, String uid, String itemId, int count) {
        JsonObject item = item(s, itemId);
        JsonObject row = cartRow(s, uid, itemId);
        int total = count + (row == null ? 0 : row.get("count").getAsInt());
        if (total > item.get("stock").getAsLong()) {
            throw new ApiError(NO_STOCK, "库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("item_id", itemId);
            row.addProperty("is_selected", true);
            s.table("cart_items").add(row);
        }
        row.addProperty("count", total);
    }

    /** The pieces of the flash sale the user has qualified for. */
    private static int qualified(BackendServer s, String uid, JsonObject sale) {
        int pieces = 0;
        for (JsonElement element : s.table("flash_sale_qualifications")) {
            JsonObject qualification = element.getAsJsonObject();
            if (str(qualification, "uid").equals(uid) && str(qualification, "flash_sale_id").equals(str(sale, "flash_sale_id"))) {
                pieces += qualification.get("count").getAsInt();
            }
        }
        return pieces;
    }

    private static JsonObject cartRow(BackendServer s, String uid, String itemId) {
        for (JsonElement row : s.table("cart_items")) {
            if (str(row.getAsJsonObject(), "uid").equals(uid) && str(row.getAsJsonObject(), "item_id").equals(itemId)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject cartCombine(BackendServer s, String uid, String combineId) {
        for (JsonElement row : s.table("cart_combines")) {
            if (str(row.getAsJsonObject(), "uid").equals(uid) && str(row.getAsJsonObject(), "combine_id").equals(combineId)) {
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

    /** The user's cart: a group per combine, then one group of plain goods; the totals are those of the selected ones. */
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
            JsonObject item = item(s, str(row, "item_id")).deepCopy();
            item.addProperty("sale_price", salePrice(s, str(item, "goods_id"), item));
            // How the row's spec is changed in 编辑 (0 the spec popup, 1 the colour choice) is the goods'.
            item.add("spec_select_mode", goods(s, str(item, "goods_id")).get("spec_select_mode"));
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
        for (JsonElement element : s.table("cart_combines")) {
            JsonObject row = element.getAsJsonObject();
            if (!str(row, "uid").equals(uid)) {
                continue;
            }
            JsonObject combine = s.find("promotion_combines", "id", str(row, "combine_id"));
            int count = row.get("count").getAsInt();
            boolean selected = bool(row, "is_selected");
            JsonArray combineItems = new JsonArray();
            for (JsonElement each : array(combine, "items")) {
                JsonObject item = item(s, str(each.getAsJsonObject(), "item_id"));
                int quantity = each.getAsJsonObject().get("quantity").getAsInt();
                if (selected) {
                    original = original.add(price(item, "original_price").multiply(BigDecimal.valueOf(count * quantity)));
                }
                JsonObject cartItem = new JsonObject();
                // Read as "x<number in one combine> x<combines>", as the order preview's combine rows.
                cartItem.addProperty("count", count);
                cartItem.addProperty("origin_present_count", quantity);
                cartItem.addProperty("item_type", 0);
                cartItem.add("goods_item", item.deepCopy());
                cartItem.addProperty("is_selected", selected);
                combineItems.add(cartItem);
            }
            if (selected) {
                sale = sale.add(price(combine, "combine_price").multiply(BigDecimal.valueOf(count)));
            }
            JsonObject group = new JsonObject();
            group.add("group_id", combine.get("id"));
            group.add("title", combine.get("title"));
            group.addProperty("promotion_type", "combine");
            group.addProperty("group_status", 0);
            group.addProperty("group_count", count);
            group.add("group_unit_price", combine.get("combine_price"));
            group.add("can_return_separately", combine.get("can_return_separately"));
            group.addProperty("app_route", "lorroro://promotion_combines?combine_id=" + str(combine, "id"));
            group.addProperty("is_selected", selected);
            group.add("cart_items", combineItems);
            groups.add(group);
        }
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
     * The preview of the goods in "goods_items" ({"itemId": count}) or goods_item_id[itemId]=count, and of
     * the combines in combine_id[combineId]=count (each of its goods at its share of the combine price),
     * goods of a running daily promotion or flash sale at its price and up to its limit per user: goods price, freight
     * (free from the rule's price), the voucher chosen or, on auto select, the largest whose condition the
     * goods price meets, and what is left to pay.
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
        Map<String, String> combines = indexed(req, "combine_id");
        if (counts.isEmpty() && combines.isEmpty()) {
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
            JsonObject promotion = runningPromotion(s, str(item, "goods_id"));
            if (promotion != null && bought(s, uid, promotion) + entry.getValue() > promotion.get("buy_count_limit").getAsInt()) {
                throw new ApiError(OVER_LIMIT, str(item, "name") + "每人限购" + str(promotion, "buy_count_limit") + "件");
            }
            BigDecimal price = salePrice(s, str(item, "goods_id"), item);
            goodsPrice = goodsPrice.add(price.multiply(BigDecimal.valueOf(entry.getValue())));
            JsonObject orderItem = orderItem(item, entry.getValue(), price);
            orderItem.addProperty("promotion_type", "none");
            orderItems.add(orderItem);
        }
        for (Map.Entry<String, String> entry : combines.entrySet()) {
            JsonObject combine = s.find("promotion_combines", "id", entry.getKey());
            if (combine == null) {
                throw new ApiError(BackendServer.NO_DATA, "组合不存在");
            }
            int groups = Integer.parseInt(entry.getValue());
            long promotionStock = combineStock(s, combine);
            if (groups < 1 || groups > promotionStock) {
                throw new ApiError(NO_STOCK, str(combine, "title") + "库存不足");
            }
            goodsPrice = goodsPrice.add(price(combine, "combine_price").multiply(BigDecimal.valueOf(groups)));
            BigDecimal original = combineOriginalPrice(s, combine);
            for (JsonElement each : array(combine, "items")) {
                JsonObject item = item(s, str(each.getAsJsonObject(), "item_id"));
                int quantity = each.getAsJsonObject().get("quantity").getAsInt();
                cod &= bool(goods(s, str(item, "goods_id")).getAsJsonObject("preview"), "can_cod");
                JsonObject orderItem = orderItem(item, quantity * groups, combineShare(s, combine, original, item));
                orderItem.addProperty("promotion_type", "combine");
                orderItem.add("promotion_id", combine.get("id"));
                orderItem.addProperty("combine_count", quantity);
                orderItem.addProperty("group_count", groups);
                orderItem.addProperty("promotion_stock", promotionStock);
                orderItem.add("can_return_separately", combine.get("can_return_separately"));
                orderItems.add(orderItem);
            }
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
        preview.addProperty("coupon_select_tip", voucher == null ? "未选择优惠券" : "您已选中优惠券1张，共可抵用￥" + discount.stripTrailingZeros().toPlainString());
        preview.addProperty("pay_price", goodsPrice.subtract(discount).add(freight));
        preview.add("order_items", orderItems);
        preview.add("voucher_class_groups", voucherGroups(s, uid, goodsPrice, voucher));
        preview.addProperty("can_cod", cod);
        // An invoice can be asked for (1), its content by default the goods' details.
        preview.addProperty("receipt_usable_status", 1);
        preview.addProperty("default_receipt_category_id", "1");
        JsonObject address = address(s, uid, req.param("address_id"));
        if (address != null) {
            preview.add("shipping_address", address.deepCopy());
        }
        preview.add("price_grade", empty());
        preview.add("deductions", new JsonArray());
        return preview;
    }

    /** The pieces of the promotion's goods in the user's orders since it began, cancelled ones aside. */
    private static int bought(BackendServer s, String uid, JsonObject promotion) {
        int pieces = 0;
        for (JsonElement element : s.table("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "uid").equals(uid) && order.get("status_code").getAsInt() != CANCELLED
                    && order.get("create_time").getAsLong() >= promotion.get("start_time").getAsLong()) {
                for (JsonElement item : array(order, "order_items")) {
                    pieces += str(item.getAsJsonObject(), "goods_id").equals(str(promotion, "goods_id")) ? item.getAsJsonObject().get("count").getAsInt() : 0;
                }
            }
        }
        return pieces;
    }

    /** An order's line of count of the goods item at the price. */
    private static JsonObject orderItem(JsonObject item, int count, BigDecimal price) {
        JsonObject orderItem = new JsonObject();
        orderItem.add("goods_id", item.get("goods_id"));
        orderItem.add("goods_item_id", item.get("item_id"));
        orderItem.add("name", item.get("name"));
        orderItem.add("group_and_spec_name", item.get("group_and_spec_name"));
        orderItem.add("image", item.get("image"));
        orderItem.addProperty("count", count);
        orderItem.addProperty("price", price);
        orderItem.addProperty("sale_price", price);
        orderItem.add("stock", item.get("stock"));
        return orderItem;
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
        if ("1".equals(req.param("enable_receipt", "0"))) {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("enable_receipt", true);
            for (String key : new String[]{"title", "type", "name", "phone"}) {
                receipt.addProperty(key, req.param("receipt_" + key, ""));
            }
            for (JsonElement category : array(s.db.getAsJsonObject("config").getAsJsonObject("mall_receipt.json"), "categories")) {
                if (str(category.getAsJsonObject(), "id").equals(req.param("receipt_category_id", ""))) {
                    receipt.add("receipt_category", category.deepCopy());
                }
            }
            order.add("receipt", receipt);
        }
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

        for (JsonElement orderItem : array(order, "order_items")) {
            boolean combine = str(orderItem.getAsJsonObject(), "promotion_type").equals("combine");
            JsonObject row = combine ? cartCombine(s, uid, str(orderItem.getAsJsonObject(), "promotion_id"))
                    : cartRow(s, uid, str(orderItem.getAsJsonObject(), "goods_item_id"));
            if (row != null) {
                s.table(combine ? "cart_combines" : "cart_items").remove(row);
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
        if (order == null || !str(order, "uid").equals(str(req.user(), "uid")) || bool(order, "recycled")) {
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
        JsonObject orderItem = orderItem(item, count, price(item, "sale_price"));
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
        preview.add("can_cod", goods.getAsJsonObject("preview").get("can_cod"));
        preview.add("voucher_class_groups", new JsonArray());
        JsonObject address = address(s, str(user, "uid"), null);
        if (address != null) {
            preview.add("shipping_address", address.deepCopy());
        }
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

    private static JsonObject ownReview(BackendServer s, Req req, String id) {
        JsonObject review = s.find("goods_reviews", "id", id);
        if (review == null || !str(review, "uid").equals(str(req.user(), "uid"))) {
            throw new ApiError(BackendServer.NO_DATA, "评价不存在");
        }
        return review;
    }

    private static JsonObject reviewView(JsonObject review) {
        JsonObject view = new JsonObject();
        view.addProperty("id", Integer.parseInt(str(review, "id")));
        view.add("rating", review.get("rating"));
        view.add("content", review.get("content"));
        view.add("images", array(review, "images").deepCopy());
        return view;
    }

    /** Whether the order waits for the user's review: finished, kept and not yet rated. */
    static boolean toComment(JsonObject order) {
        return order.get("status_code").getAsInt() == FINISHED && !bool(order, "recycled") && !order.has("rating");
    }

    private static List<JsonObject> summaries(BackendServer s, String uid, int status) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray orders = s.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!str(order, "uid").equals(uid) || bool(order, "recycled") || (status >= 0 && order.get("status_code").getAsInt() != status)) {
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
        // All orders take in the pre-sale ones too, each opening its pre-sale detail with its next action.
        JsonArray presales = s.table("presale_orders");
        for (int i = presales.size() - 1; i >= 0 && status < 0; i--) {
            JsonObject presale = presales.get(i).getAsJsonObject();
            if (!str(presale, "uid").equals(uid) || bool(presale, "recycled")) {
                continue;
            }
            JsonObject view = presaleView(presale);
            JsonObject summary = new JsonObject();
            summary.add("order_id", presale.get("presale_order_id"));
            for (String key : new String[]{"order_sn", "status_text", "pay_price", "time_out", "order_items", "packages", "can_cod"}) {
                summary.add(key, view.get(key).deepCopy());
            }
            summary.addProperty("app_route", "lorroro://presaleorder_details?presale_order_id=" + str(presale, "presale_order_id"));
            if (array(view, "actions").size() > 0) {
                summary.add("action", array(view, "actions").get(array(view, "actions").size() - 1).deepCopy());
            }
            list.add(summary);
        }
        return list;
    }

    /**
     * What each payment service is handed for an unpaid order (order_id), a pre-sale deposit
     * (presale_order_id) or a final payment (final_payment_order_id): Alipay's order string,
     * UnionPay's transaction number, WeChat Pay's prepay fields.
     */
    private static JsonElement payInfo(BackendServer s, Req req) {
        String id;
        String fee;
        if (req.param("order_id") != null) {
            JsonObject order = s.find("orders", "order_id", req.param("order_id"));
            if (order == null || !str(order, "uid").equals(str(req.user(), "uid")) || order.get("status_code").getAsInt() != UNPAID) {
                throw new ApiError(BackendServer.NO_DATA, "订单不可支付");
            }
            id = str(order, "order_id");
            fee = str(order, "pay_price");
        } else {
            JsonObject order = unpaidPresale(s, req);
            boolean deposit = req.param("presale_order_id") != null;
            id = deposit ? str(order, "presale_order_id") : str(order.getAsJsonObject("final_payment"), "final_payment_order_id");
            fee = deposit ? str(order, "pay_price") : str(order.getAsJsonObject("final_payment"), "pay_price");
        }
        // Paid by instalments (花呗分期), Alipay's order string carries their number, one of those offered.
        boolean instalments = "alipay_hb_fq".equals(req.param("type"));
        if (instalments && !HB_FQ_PERIODS.contains(req.param("param", ""))) {
            throw new ApiError(BackendServer.NO_DATA, "请选择分期数");
        }
        JsonObject info = new JsonObject();
        // The Alipay order string here is only the order id, the fee and the instalment count,
        // with no sign. Alipay's app payment expects a string of app_id, method, biz_content and
        // the like, signed with the merchant's private key.
        info.addProperty("order_info", "order_id=" + id + "&total_fee=" + fee + (instalments ? "&hb_fq_num=" + req.param("param") : ""));
        info.addProperty("order_tn", "TN" + id);
        // partner_id is a fixed word here. In WeChat Pay's app payment it is the merchant's id.
        // nonce_str and sign are the hex of Java string hashes of the id and the fee, so they are
        // the same on every call for one order. WeChat Pay expects a random nonce, and a sign
        // computed over the prepay fields with the merchant key.
        info.addProperty("partner_id", "stand-in");
        info.addProperty("prepay_id", "PP" + id);
        info.addProperty("nonce_str", Long.toHexString(id.hashCode()));
        info.addProperty("time_stamp", BackendServer.now());
        info.addProperty("package_str", "Sign=WXPay");
        info.addProperty("sign", Integer.toHexString((id + fee).hashCode()));
        return info;
    }

    /** The success page of a payment (pay_price, voucher_discount_amount, pay_mode), sharing the first goods. */
    private static JsonObject paySuccess(BackendServer s, String type, JsonObject paid, JsonArray orderItems) {
        boolean cod = str(paid, "pay_mode").equals("cod");
        JsonObject success = new JsonObject();
        success.addProperty("type", type);
        success.add("pay_price", paid.get("pay_price"));
        success.add("discount_price", paid.get("voucher_discount_amount"));
        success.addProperty("pay_mode", payModeName(str(paid, "pay_mode")));
        success.addProperty("message", cod ? "订单已提交，请在收货时付款" : "支付成功，我们会尽快为您发货");
        JsonObject first = orderItems.get(0).getAsJsonObject();
        JsonObject preview = goods(s, str(first, "goods_id")).getAsJsonObject("preview");
        success.add("share_entity", CommunityRoutes.shareEntity(s, str(first, "goods_id"), str(preview, "name"), str(preview, "desc"),
                str(preview, "cover"), "/goods/" + str(first, "goods_id")));
        return success;
    }

    private static String payModeName(String type) {
        for (String[] kind : PAY_MODES) {
            if (kind[0].equals(type)) {
                return kind[1];
            }
        }
        return type;
    }

    private static JsonObject action(String action, String text, boolean highlight) {
        JsonObject model = new JsonObject();
        model.addProperty("action", action);
        model.addProperty("text", text);
        model.addProperty("is_highlight", highlight);
        return model;
    }

    // ---- vouchers ----

    /** The voucher groups as coupons to take, each marked received once the user (uid, or none) took it. */
    private static JsonArray coupons(BackendServer s, String uid) {
        JsonArray coupons = new JsonArray();
        for (JsonElement element : s.table("voucher_groups")) {
            JsonObject group = element.getAsJsonObject();
            boolean received = false;
            for (JsonElement voucher : s.table("user_vouchers")) {
                received |= str(voucher.getAsJsonObject(), "uid").equals(uid) && str(voucher.getAsJsonObject(), "voucher_group_id").equals(str(group, "voucher_group_id"));
            }
            JsonObject coupon = new JsonObject();
            for (String key : new String[]{"voucher_group_id", "amount", "name", "title", "type"}) {
                coupon.add(key, group.get(key));
            }
            coupon.addProperty("price_condition", "满" + str(group, "price_condition") + "元可用");
            coupon.addProperty("time_condition", "领取后30天内有效");
            coupon.addProperty("received", received);
            coupon.addProperty("exhausted", false);
            coupons.add(coupon);
        }
        return coupons;
    }

    private static JsonArray vouchers(BackendServer s, String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement voucher : s.table("user_vouchers")) {
            if (str(voucher.getAsJsonObject(), "uid").equals(uid)) {
                list.add(voucherView(s, voucher.getAsJsonObject()));
            }
        }
        if (list.size() == 0) {
            throw new ApiError(BackendServer.NO_DATA, "没有优惠券");
        }
        return list;
    }

    /** A user's voucher with the type and the names of its group's class, as the voucher list shows them. */
    private static JsonObject voucherView(BackendServer s, JsonObject voucher) {
        JsonObject view = voucher.deepCopy();
        JsonObject group = s.find("voucher_groups", "voucher_group_id", str(voucher, "voucher_group_id"));
        if (group != null) {
            view.addProperty("class_group_name", "通用券");
            view.add("class_name", group.get("title"));
            view.add("type", group.get("type"));
        }
        return view;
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

    private static BigDecimal rule(BackendServer s, String key) {
        return price(s.db.getAsJsonObject("mall_rules"), key);
    }
}
