/*
 * Part of the backend stand-in (see BackendServer): the plain HTML pages that the app's web views show,
 * made from the server's state when they are asked for. /topic/{id} is a topic's body (its title, text and
 * pictures), /article/{id} an article's body (its title, summary and cover), /course/{id} a course's 图文教程 (its title, summary and pictures), /goods/{id} the goods
 * detail's 详情 (name, description and pictures), /goods/{id}/specs its 参数, /goods/{id}/evaluation its
 * 评价 (the goods' reviews) and /goods/{id}/recommends its 推荐 (the goods recommended beside it). The
 * answers hand these addresses in content_url and in the goods preview's content URLs. /privilege_cards is
 * 特权卡说明 (each privilege card's name, what it does and how it is used), which the online config names.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.str;

final class WebPages {

    private static final Pattern PATH = Pattern.compile("/(topic|article|course|goods)/([^/]+)(/specs|/evaluation|/recommends)?");

    private WebPages() {
    }

    static boolean serves(String path) {
        return PATH.matcher(path).matches() || path.equals("/privilege_cards");
    }

    /**
     * The goods detail's tabs: 详情 always, 参数 when the goods has specs, 评价 when it has reviews, 推荐
     * when there are other goods to recommend; a tab without its URL stays hidden.
     */
    static void handGoodsPages(BackendServer s, JsonObject goods, JsonObject preview) {
        String page = s.baseUrl() + "/goods/" + str(goods, "goods_id");
        preview.addProperty("details_content_url", page);
        preview.addProperty("specs_content_url", array(goods, "spec_groups").size() > 0 ? page + "/specs" : "");
        preview.addProperty("evaluation_content_url", reviews(s, str(goods, "goods_id")).isEmpty() ? "" : page + "/evaluation");
        preview.addProperty("goods_recommends_url", s.table("goods").size() > 1 ? page + "/recommends" : "");
    }

    /** The page at path, or null for an item that the server doesn't hold. */
    static String page(BackendServer s, String path) {
        if (path.equals("/privilege_cards")) {
            StringBuilder cards = new StringBuilder();
            for (JsonElement card : s.table("privilege_card_categories")) {
                cards.append("<h2>").append(escape(str(card.getAsJsonObject(), "name"))).append("</h2>")
                        .append(paragraph(str(card.getAsJsonObject(), "introduce"))).append(paragraph(str(card.getAsJsonObject(), "how_to_use")));
            }
            return html("特权卡说明", cards.toString());
        }
        Matcher matcher = PATH.matcher(path);
        if (!matcher.matches()) {
            return null;
        }
        String id = matcher.group(2);
        if (matcher.group(1).equals("topic")) {
            JsonObject topic = s.find("topics", "topic_id", id);
            return topic == null ? null : html(str(topic, "title"), paragraph(str(topic, "summary")) + pictures(array(topic, "images")));
        }
        if (!matcher.group(1).equals("goods")) {
            // An article or a course: its title, summary and covers.
            JsonObject item = s.find(matcher.group(1) + "s", matcher.group(1) + "_id", id);
            if (item == null) {
                return null;
            }
            JsonArray pictures = new JsonArray();
            pictures.add(item.get("cover"));
            pictures.add(item.get("front_cover"));
            return html(str(item, "title"), paragraph(str(item, "summary")) + pictures(pictures));
        }
        JsonObject goods = s.find("goods", "goods_id", id);
        if (goods == null) {
            return null;
        }
        JsonObject preview = goods.getAsJsonObject("preview");
        StringBuilder body = new StringBuilder();
        if (matcher.group(3) == null) {
            body.append(paragraph(str(preview, "desc"))).append(pictures(array(preview, "images")));
        } else if (matcher.group(3).equals("/specs")) {
            body.append("<table>");
            for (JsonElement group : array(goods, "spec_groups")) {
                List<String> specs = new ArrayList<>();
                for (JsonElement spec : array(group.getAsJsonObject(), "specs")) {
                    specs.add(str(spec.getAsJsonObject(), "name"));
                }
                body.append("<tr><th>").append(escape(str(group.getAsJsonObject(), "name"))).append("</th><td>")
                        .append(escape(String.join("、", specs))).append("</td></tr>");
            }
            body.append("</table>");
        } else if (matcher.group(3).equals("/evaluation")) {
            for (JsonObject review : reviews(s, id)) {
                JsonObject author = s.find("users", "uid", str(review, "uid"));
                body.append("<h2>").append(escape(author == null ? "" : str(author, "nickname"))).append(" ")
                        .append(str(review, "rating")).append("分</h2>").append(paragraph(str(review, "content")))
                        .append(pictures(array(review, "images")));
            }
        } else {
            for (JsonElement group : MallRoutes.recommends(s, goods, null)) {
                body.append("<h2>").append(escape(str(group.getAsJsonObject(), "title"))).append("</h2>");
                for (JsonElement other : array(group.getAsJsonObject(), "goods")) {
                    JsonObject otherPreview = other.getAsJsonObject().getAsJsonObject("preview");
                    body.append(paragraph(str(otherPreview, "name") + " ¥" + str(otherPreview, "sale_price")))
                            .append("<img src=\"").append(escape(str(otherPreview, "cover"))).append("\">");
                }
            }
        }
        return html(str(preview, "name"), body.toString());
    }

    /** The reviews of a goods, in the order they were given. */
    private static List<JsonObject> reviews(BackendServer s, String goodsId) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement review : s.table("goods_reviews")) {
            if (str(review.getAsJsonObject(), "goods_id").equals(goodsId)) {
                reviews.add(review.getAsJsonObject());
            }
        }
        return reviews;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    /** The text as paragraphs, one a line. */
    private static String paragraph(String text) {
        StringBuilder html = new StringBuilder();
        for (String line : text.split("\n")) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        return html.toString();
    }

    /** Each picture once: image collections (their m size) or bare links. */
    private static String pictures(JsonArray images) {
        Set<String> urls = new LinkedHashSet<>();
        for (JsonElement image : images) {
            urls.add(image != null && image.isJsonObject() ? CommunityRoutes.picture(image) : image == null || image.isJsonNull() ? "" : image.getAsString());
        }
        urls.remove("");
        StringBuilder html = new StringBuilder();
        for (String url : urls) {
            html.append("<img src=\"").append(escape(url)).append("\" style=\"max-width:100%\">");
        }
        return html.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
