/*
 * Part of the backend stand-in (see BackendServer): the shop-management module's server, the paths under
 * /dwt/ (UrlConstant.getBaseUrl()), and the OSS bucket that its shop photos are put into.
 *
 * Shop accounts (dwt_accounts) know their caller by the "token" header. An account made in the shop app
 * has no uid: it must be upgraded to an app account, by creating one with its phone or by binding an
 * existing one. Shops (dwt_shops) have an owner, clerks and a clerk-binding code; places are the tree
 * dwt_areas. Answers are {"code": 200, "message": "", "data": ...}; a failure has another code and its
 * reason. The OSS part answers the STS credentials at /dwt/oss/sts, and stores and serves the objects that
 * OSS puts to "//{key}" at an endpoint that is an IP address. On the app's API: user/extra_attribute.json, whose
 * saas_shop_id is the shop that the user's bound shop account runs.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import static stubs.server.BackendServer.normalizePhone;
import static stubs.server.BackendServer.send;
import static stubs.server.BackendServer.str;

final class DwtRoutes {

    private static final int OK = 200;
    private static final int NO_LOGIN = 401;
    private static final int FAILED = 400;

    private DwtRoutes() {
    }

    static void register(BackendServer s, HttpServer server) {
        // The app's own record of its user: the shop the user runs in the shop app ("0" for none), and the
        // new-user gift, offered to a user who has ordered nothing yet.
        s.on("GET v3 user/extra_attribute.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject account = s.find("dwt_accounts", "uid", uid);
            boolean hasShop = account != null && account.has("shopId") && account.get("shopId").getAsInt() > 0;
            boolean newUser = s.find("orders", "uid", uid) == null;
            JsonObject gift = new JsonObject();
            gift.addProperty("is_show", newUser);
            gift.addProperty("enable_close", true);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("uid", uid);
            attributes.addProperty("saas_shop_id", hasShop ? str(account, "shopId") : "0");
            attributes.addProperty("is_saas_target_user", !hasShop);
            attributes.addProperty("show_new_user_gift", newUser);
            attributes.add("new_user_gift_config", gift);
            return attributes;
        });
        server.createContext("/dwt/", exchange -> {
            s.answering(1);
            try {
                String path = exchange.getRequestURI().getPath().substring("/dwt/".length());
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
                String token = exchange.getRequestHeaders().getFirst("token");
                JsonObject answer;
                synchronized (s) {
                    answer = path.equals("oss/sts") ? sts() : envelope(s, exchange.getRequestMethod() + " " + path, body, token);
                }
                if (answer == null) {
                    System.err.println("BackendServer: no route for " + exchange.getRequestMethod() + " /dwt/" + path);
                    send(exchange, 404, null, null);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", s.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, null, null);
            } finally {
                exchange.close();
                s.answering(-1);
            }
        });
    }

    /**
     * An object of the bucket: OSS puts it to an endpoint that is an IP address as "//{key}" (the bucket
     * left out), which reads as the key's first folder for authority and the rest for path.
     */
    static void object(BackendServer s, HttpExchange exchange, byte[] body) throws IOException {
        String key = exchange.getRequestURI().getRawAuthority() + exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("PUT")) {
            synchronized (s) {
                s.images.put(key, body);
            }
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(exchange, 200, null, null);
        } else {
            byte[] object;
            synchronized (s) {
                object = s.images.get(key);
            }
            send(exchange, object == null ? 404 : 200, "image/jpeg", object);
        }
    }

    /** Temporary upload rights, as an STS server hands them out. */
    private static JsonObject sts() {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", 200);
        answer.addProperty("AccessKeyId", "STS.stand-in");
        answer.addProperty("AccessKeySecret", "stand-in");
        answer.addProperty("SecurityToken", "stand-in");
        answer.addProperty("Expiration", "2099-12-31T00:00:00Z");
        return answer;
    }

    private static JsonObject envelope(BackendServer s, String route, JsonObject body, String token) {
        JsonObject answer = new JsonObject();
        try {
            JsonElement data = handle(s, route, body, token);
            if (data == null) {
                return null;
            }
            answer.addProperty("code", OK);
            answer.addProperty("message", "");
            answer.add("data", data);
        } catch (Failure e) {
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
        }
        return answer;
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The answer's data, or null where no route matches. */
    private static JsonElement handle(BackendServer s, String route, JsonObject body, String token) {
        switch (route) {
            case "GET area/cities":
                return s.table("dwt_areas");
            case "GET user/info":
                return userInfo(s, caller(s, token));
            case "GET shop/info":
                return shopView(s, ownShop(s, caller(s, token)));
            case "POST shop/setup": {
                JsonObject account = caller(s, token);
                JsonObject shop = new JsonObject();
                shop.addProperty("id", Integer.parseInt(s.nextId("dwt_shops", "id")));
                shop.addProperty("ownerId", str(account, "id"));
                shop.addProperty("userName", str(body, "userName"));
                shop.addProperty("clerkCode", UUID.randomUUID().toString());
                shop.add("clerks", new JsonArray());
                saveShop(body, shop);
                s.table("dwt_shops").add(shop);
                account.add("shopId", shop.get("id"));
                return shopView(s, shop);
            }
            case "PUT shop/update": {
                JsonObject shop = ownShop(s, caller(s, token));
                saveShop(body, shop);
                return shopView(s, shop);
            }
            case "POST shop/bind_clerk": {
                JsonObject account = caller(s, token);
                JsonObject code;
                try {
                    code = new JsonParser().parse(str(body, "qrCode")).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Failure(FAILED, "二维码无效");
                }
                JsonObject shop = s.find("dwt_shops", "id", str(code, "shopId"));
                if (shop == null || !str(shop, "clerkCode").equals(str(code, "code"))) {
                    throw new Failure(FAILED, "二维码无效");
                }
                shop.getAsJsonArray("clerks").add(str(account, "id"));
                account.add("shopId", shop.get("id"));
                return new com.google.gson.JsonPrimitive(str(shop, "name"));
            }
            case "POST user/upgrade_auto_by_dwt_tel": {
                // A new app account with the shop account's phone, and the password sent (or the shop
                // account's own).
                JsonObject account = caller(s, token);
                if (!str(account, "uid").isEmpty()) {
                    throw new Failure(FAILED, "账号已升级");
                }
                if (appUser(s, str(account, "tel")) != null) {
                    throw new Failure(FAILED, "该手机号已注册");
                }
                JsonObject user = new JsonObject();
                user.addProperty("uid", s.nextId("users", "uid"));
                user.addProperty("nickname", str(account, "tel"));
                user.addProperty("phone", normalizePhone(str(account, "tel")));
                String password = str(body, "password");
                user.addProperty("password", password.isEmpty() ? str(account, "password") : password);
                user.addProperty("create_time", BackendServer.now());
                s.table("users").add(user);
                account.addProperty("uid", str(user, "uid"));
                return upgradeResult(account, 2);
            }
            case "POST user/auto_upgrade": {
                // The app account that already has the shop account's phone becomes its app account.
                JsonObject account = caller(s, token);
                JsonObject user = appUser(s, str(account, "tel"));
                if (user == null) {
                    throw new Failure(FAILED, "没有该手机号的账号");
                }
                account.addProperty("uid", str(user, "uid"));
                JsonObject result = new JsonObject();
                result.addProperty("upgradeType", 1);
                return result;
            }
            case "POST user/bind_login":
                return bindLogin(s, caller(s, token), body);
            default:
                return null;
        }
    }

    /**
     * restartBindMjb: the caller, a shop account, takes the app account of that phone and password as its
     * own. restartBindDwt: the caller takes the shop of the shop account of that phone and password.
     */
    private static JsonElement bindLogin(BackendServer s, JsonObject account, JsonObject body) {
        String tel = str(body, "tel");
        String password = str(body, "password");
        if (str(body, "callbackIdentityUrl").endsWith("restartBindMjb")) {
            JsonObject user = appUser(s, tel);
            if (user == null || !password.equals(str(user, "password"))) {
                throw new Failure(FAILED, "手机号或密码错误");
            }
            account.addProperty("uid", str(user, "uid"));
            account.addProperty("tel", tel);
            return upgradeResult(account, 1);
        }
        JsonObject other = s.find("dwt_accounts", "tel", tel);
        if (other == null || !password.equals(str(other, "password"))) {
            throw new Failure(FAILED, "手机号或密码错误");
        }
        if (other.get("shopId").getAsInt() == -1) {
            throw new Failure(FAILED, "该账号没有店铺");
        }
        account.add("shopId", other.get("shopId"));
        return upgradeResult(account, 0);
    }

    /** A new token for the account, with its phone and how it was upgraded. */
    private static JsonObject upgradeResult(JsonObject account, int upgradeType) {
        account.addProperty("token", "dwt-" + UUID.randomUUID());
        JsonObject result = new JsonObject();
        result.addProperty("tel", str(account, "tel"));
        result.addProperty("token", str(account, "token"));
        result.addProperty("upgradeType", upgradeType);
        return result;
    }

    private static JsonObject caller(BackendServer s, String token) {
        JsonObject account = token == null || token.isEmpty() ? null : s.find("dwt_accounts", "token", token);
        if (account == null) {
            throw new Failure(NO_LOGIN, "请先登录");
        }
        return account;
    }

    private static JsonObject appUser(BackendServer s, String tel) {
        return s.find("users", "phone", normalizePhone(tel));
    }

    private static JsonObject userInfo(BackendServer s, JsonObject account) {
        boolean app = !str(account, "uid").isEmpty();
        JsonObject info = new JsonObject();
        info.addProperty("tel", str(account, "tel"));
        info.add("shopId", account.get("shopId"));
        info.addProperty("accountType", app ? 2 : 1);
        info.addProperty("needUpgrade", !app);
        info.addProperty("telMatch", !app && appUser(s, str(account, "tel")) != null);
        return info;
    }

    private static JsonObject ownShop(BackendServer s, JsonObject account) {
        JsonObject shop = s.find("dwt_shops", "id", str(account, "shopId"));
        if (shop == null) {
            throw new Failure(FAILED, "还没有店铺");
        }
        return shop;
    }

    private static final String[] SHOP_FIELDS = {"name", "address", "headFigureUrl", "stateId", "cityId", "areaId", "latitude", "longitude"};

    private static void saveShop(JsonObject body, JsonObject shop) {
        for (String field : SHOP_FIELDS) {
            if (body.has(field)) {
                shop.add(field, body.get(field));
            }
        }
    }

    /** The shop with the names of its province, city and area. */
    private static JsonObject shopView(BackendServer s, JsonObject shop) {
        JsonObject view = new JsonObject();
        for (String field : SHOP_FIELDS) {
            if (shop.has(field)) {
                view.add(field, shop.get(field));
            }
        }
        view.add("id", shop.get("id"));
        JsonArray places = s.table("dwt_areas");
        String[] levels = {"state", "city", "area"};
        for (String level : levels) {
            JsonObject place = place(places, str(shop, level + "Id"));
            if (place == null) {
                break;
            }
            view.addProperty(level + "Name", str(place, "name"));
            places = place.has("children") ? place.getAsJsonArray("children") : new JsonArray();
        }
        return view;
    }

    private static JsonObject place(JsonArray places, String id) {
        for (JsonElement place : places) {
            if (str(place.getAsJsonObject(), "id").equals(id)) {
                return place.getAsJsonObject();
            }
        }
        return null;
    }
}
