/*
 * Part of the backend stand-in (see BackendServer): the account routes. Verification codes, sign-in
 * by code, password or a bound SNS account, join, reset password, phone and profile changes (the
 * identity too), followers and following, shipping addresses, shop authentication and image uploads.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.normalizePhone;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.truthy;

/**
 * All the handlers share the BackendServer's in-memory state: the users table, the sessions,
 * codes, follows and snsBindings maps, and the uploaded images.
 */
final class AccountRoutes {

    /**
     * Draws both the six-digit verification codes and the random part of each session token.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * The address form fields that saveAddress copies when sent; address_id, uid and is_default
     * are set apart from them.
     */
    private static final String[] ADDRESS_FIELDS = {"name", "phone", "province", "city", "district", "street", "detail"};

    private AccountRoutes() {
    }

    /**
     * Each handler runs inside dispatch's synchronized block, so the handlers here read and change
     * the shared maps and tables one request at a time.
     */
    static void register(BackendServer s) {
        s.on("GET v1 user/phone/verification_code.json", req -> issueCode(s, req));
        // Only checks the code and leaves it stored, so a later join or login can still use the
        // same code.
        s.on("GET v1 user/phone/verify_verification_code.json", req -> {
            checkCode(s, normalizePhone(req.param("phone")), req.param("verification_code"));
            return empty();
        });
        s.on("POST v1 login.json", req -> login(s, req));
        s.on("POST v1 join.json", req -> join(s, req));
        s.on("POST v1 logout.json", req -> {
            // A request without the header removes nothing and still answers an empty object.
            s.sessions.remove(req.headers.getFirst("X-Access-Token"));
            return empty();
        });
        s.on("PUT v1 reset_password.json", req -> resetPassword(s, req));
        s.on("PUT v1 user/phone.json", req -> putPhone(s, req));
        s.on("PUT v1 user/profile.json", req -> putProfile(s, req));
        s.on("GET v1 user.json", req -> s.userView(req.user(), req.uid()));
        s.on("GET v1 users/{id}.json", req -> s.userView(existingUser(s, req.var("id")), req.uid()));

        // The fallback argument calls req.user() before param runs, so even a request that names a
        // uid fails with 20001 without a valid token.
        s.on("GET v1 user/friends.json", req -> s.page(req, following(s, req.param("uid", str(req.user(), "uid")), req.uid())));
        s.on("GET v1 user/followers.json", req -> {
            String uid = req.param("uid", str(req.user(), "uid"));
            // Listing one's own followers counts as reading them, so the unread-follower count is
            // cleared.
            if (uid.equals(req.uid())) {
                s.unreadFollowers.remove(uid);
            }
            return s.page(req, followers(s, uid, req.uid()));
        });
        s.on("GET v3 users/{id}/friends.json", req -> s.page(req, following(s, existingUser(s, req.var("id")).get("uid").getAsString(), req.uid())));
        s.on("GET v3 users/{id}/followers.json", req -> s.page(req, followers(s, existingUser(s, req.var("id")).get("uid").getAsString(), req.uid())));
        // The answer is the target as seen by the caller after the follow, so is_friend is true
        // unless the target is the caller.
        s.on("POST v1 user/friends.json", req -> {
            String me = str(req.user(), "uid");
            JsonObject target = existingUser(s, req.param("uid"));
            follow(s, me, str(target, "uid"));
            return s.userView(target, me);
        });
        s.on("POST v1 user/friends/batch.json", req -> {
            String me = str(req.user(), "uid");
            // uids is JSON array text such as ["1002","1003"]; a uid that does not exist stops the
            // loop with 20101, and the follows made before it stay.
            String uids = req.param("uids", "[]");
            for (JsonElement uid : new JsonParser().parse(uids).getAsJsonArray()) {
                follow(s, me, str(existingUser(s, uid.getAsString()), "uid"));
            }
            return empty();
        });
        s.on("DELETE v1 user/friends/{id}.json", req -> {
            String me = str(req.user(), "uid");
            JsonObject target = existingUser(s, req.var("id"));
            s.follows.remove(me + ">" + str(target, "uid"));
            return s.userView(target, me);
        });

        s.on("GET v1 user/shipping_addresses.json", req -> s.page(req, addresses(s, str(req.user(), "uid"))));
        // The row goes into the table before saveAddress, so addresses() counts it and a user's
        // first address becomes the default.
        s.on("POST v1 user/shipping_addresses.json", req -> {
            JsonObject address = new JsonObject();
            address.addProperty("address_id", s.nextId("shipping_addresses", "address_id"));
            address.addProperty("uid", str(req.user(), "uid"));
            s.table("shipping_addresses").add(address);
            return saveAddress(s, req, address);
        });
        s.on("PUT v1 user/shipping_addresses/{id}.json", req -> saveAddress(s, req, ownAddress(s, req)));
        // The streets of the district that the province, city and district name (the seed's streets table).
        s.on("GET v1 region/streets.json", req -> {
            List<JsonObject> streets = new ArrayList<>();
            for (JsonElement row : s.table("streets")) {
                JsonObject district = row.getAsJsonObject();
                // A missing query parameter becomes "", which matches only rows whose field is
                // empty or absent.
                if (str(district, "province").equals(req.param("province", "")) && str(district, "city").equals(req.param("city", "")) && str(district, "district").equals(req.param("district", ""))) {
                    for (JsonElement name : array(district, "streets")) {
                        JsonObject street = new JsonObject();
                        street.addProperty("name", name.getAsString());
                        streets.add(street);
                    }
                }
            }
            return s.page(req, streets);
        });
        s.on("DELETE v1 user/shipping_addresses/{id}.json", req -> {
            JsonObject address = ownAddress(s, req);
            s.table("shipping_addresses").remove(address);
            List<JsonObject> rest = addresses(s, str(address, "uid"));
            // The removed address is no longer default, and rest holds only non-default rows in
            // table order, so the default passes to the earliest stored remaining address.
            if (bool(address, "is_default") && !rest.isEmpty()) {
                rest.get(0).addProperty("is_default", true);
            }
            return empty();
        });

        s.on("POST v1 user/shop_authenticate/images.json", req -> {
            JsonObject user = req.user();
            JsonArray codes = new JsonParser().parse(req.param("images", "[]")).getAsJsonArray();
            // Each code must be a key of s.images, such as "u1.png" from storeImage. An empty list
            // passes this loop and then fails with the second message.
            for (JsonElement code : codes) {
                if (!s.images.containsKey(code.getAsString())) {
                    throw new ApiError(BackendServer.NO_DATA, "图片不存在");
                }
            }
            if (codes.size() == 0) {
                throw new ApiError(BackendServer.NO_DATA, "请上传认证图片");
            }
            user.add("shop_authentication_images", codes);
            JsonObject status = new JsonObject();
            status.addProperty("status", "submitted");
            status.addProperty("desc", "资料已提交，等待审核");
            user.add("shop_authentication_status", status);
            // A copy, so the answer is not the same object as the status held in the user row.
            return status.deepCopy();
        });
        // userView supplies a not_submit status when the user never submitted, so this answer is
        // never null for an existing user.
        s.on("GET v1 user/shop_authenticate/status.json", req -> s.userView(req.user(), req.uid()).get("shop_authentication_status"));

        s.on("POST v1 images.json", req -> s.storeImage(req.param("image")));
        s.on("POST v3 images.json", req -> s.storeImage(req.param("image")));
    }

    private static JsonElement issueCode(BackendServer s, Req req) {
        String phone = normalizePhone(req.param("phone"));
        // The normalized form is the country code, a space, and the number; for example
        // "13800000000" becomes "86 13800000000" and passes.
        if (!phone.matches("\\d{1,4} \\d{5,15}")) {
            throw new ApiError(BackendServer.BAD_PHONE, "手机号格式不正确");
        }
        JsonObject owner = s.find("users", "phone", phone);
        String usage = req.param("usage", "");
        // reset_password needs a registered phone and modify_phone needs an unused one; any other
        // usage skips both checks.
        if (usage.equals("reset_password") && owner == null) {
            throw new ApiError(BackendServer.BAD_PHONE, "该手机号尚未注册");
        }
        if (usage.equals("modify_phone") && owner != null) {
            throw new ApiError(BackendServer.PHONE_TAKEN, "该手机号已被绑定");
        }
        // Replaces any earlier code for the phone. Zero-padded to six digits, so 4217 gives
        // "004217".
        s.codes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return empty();
    }

    private static void checkCode(BackendServer s, String phone, String code) {
        // A phone with no stored code gives null here, so every code fails. The check never
        // removes the code; each caller removes it after its own checks pass.
        if (code == null || !code.equals(s.codes.get(phone))) {
            throw new ApiError(BackendServer.BAD_CODE, "验证码错误");
        }
    }

    private static JsonElement login(BackendServer s, Req req) {
        String type = req.param("type", "");
        JsonObject user;
        if (type.equals("verification_code")) {
            // A phone that signs in by code for the first time gets a new account.
            String phone = normalizePhone(req.param("account"));
            checkCode(s, phone, req.param("verification_code"));
            // Removing the code after the check makes it good for one sign-in only.
            s.codes.remove(phone);
            user = s.find("users", "phone", phone);
            if (user == null) {
                user = createUser(s, phone);
            }
        } else if (type.equals("password")) {
            user = s.find("users", "phone", normalizePhone(req.param("account")));
            // A user who never set a password can't sign in this way.
            if (user == null || !user.has("password") || !str(user, "password").equals(req.param("password"))) {
                throw new ApiError(BackendServer.PASSWORD_ERROR, "账号或密码错误");
            }
        } else {
            // Any other type is taken as an SNS platform name, and its key must have been bound by
            // join or the seed.
            String uid = s.snsBindings.get(snsKey(type, req.param("openid"), req.param("access_token")));
            if (uid == null) {
                throw new ApiError(BackendServer.SNS_UNBOUND, "请先绑定手机号");
            }
            user = s.find("users", "uid", uid);
        }
        return signIn(s, user);
    }

    private static JsonElement join(BackendServer s, Req req) {
        String phone = normalizePhone(req.param("phone"));
        checkCode(s, phone, req.param("verification_code"));
        String snsType = req.param("sns_type");
        JsonObject user = s.find("users", "phone", phone);
        // With sns_type set, an existing user is bound instead of refused. The code is removed
        // only after this check, so a refused join leaves the code usable.
        if (user != null && snsType == null) {
            throw new ApiError(BackendServer.PHONE_TAKEN, "该手机号已注册");
        }
        s.codes.remove(phone);
        if (user == null) {
            user = createUser(s, phone);
        }
        if (req.param("password") != null) {
            user.addProperty("password", req.param("password"));
        }
        if (snsType != null) {
            // Binding an SNS account to a phone: later SNS sign-ins find this user.
            String key = snsKey(snsType, req.param("sns_openid"), req.param("sns_access_token"));
            s.snsBindings.put(key, str(user, "uid"));
            // array gives a new empty array when the user has none, so the add below is needed to
            // store it.
            JsonArray sns = BackendServer.array(user, "sns");
            sns.add(key);
            user.add("sns", sns);
        }
        return signIn(s, user);
    }

    private static JsonElement resetPassword(BackendServer s, Req req) {
        String phone = normalizePhone(req.param("phone"));
        JsonObject user = s.find("users", "phone", phone);
        if (user == null) {
            throw new ApiError(BackendServer.BAD_PHONE, "该手机号尚未注册");
        }
        // A sent code is always checked, even for the signed-in owner.
        if (req.param("verification_code") != null || !str(user, "uid").equals(req.uid())) {
            // Without a code only the signed-in owner of the phone may set the password.
            checkCode(s, phone, req.param("verification_code"));
            s.codes.remove(phone);
        }
        // A missing or empty password is stored as "", because param falls back on empty values
        // too.
        user.addProperty("password", req.param("password", ""));
        return signIn(s, user);
    }

    private static JsonElement putPhone(BackendServer s, Req req) {
        JsonObject user = req.user();
        String phone = normalizePhone(req.param("phone"));
        checkCode(s, phone, req.param("verification_code"));
        JsonObject owner = s.find("users", "phone", phone);
        // find and req.user() both give the row object held in the table, so the reference
        // comparison lets a user re-confirm their own phone.
        if (owner != null && owner != user) {
            throw new ApiError(BackendServer.PHONE_TAKEN, "该手机号已被绑定");
        }
        s.codes.remove(phone);
        user.addProperty("phone", phone);
        if (req.param("password") != null) {
            user.addProperty("password", req.param("password"));
        }
        return s.userView(user, req.uid());
    }

    private static JsonElement putProfile(BackendServer s, Req req) {
        JsonObject user = req.user();
        for (String key : new String[]{"nickname", "introduce", "wechat_number"}) {
            if (req.param(key) != null) {
                user.addProperty(key, req.param(key));
            }
        }
        if (req.param("is_male") != null) {
            // Only "1" or "true" in any case give true; any other sent value gives false.
            user.addProperty("is_male", truthy(req.param("is_male")));
        }
        if (req.param("birthday") != null) {
            // A birthday that is not a number throws NumberFormatException, which handle answers
            // with 500.
            user.addProperty("birthday", Double.parseDouble(req.param("birthday")));
        }
        if (req.param("avatar") != null) {
            JsonObject image = s.storeImage(req.param("avatar"));
            // An upload that ImageIO can't read measures 0 by 0, and imageCollection then gives
            // square variants.
            user.add("avatar", s.imageCollection(str(image, "image_id"), image.get("width").getAsInt(), image.get("height").getAsInt()));
        }
        for (String key : new String[]{"province", "city"}) {
            String code = req.param(key + "_areacode");
            if (code != null) {
                // A location object is created only when an area code is sent; the other key's
                // existing values stay.
                JsonObject location = user.has("location") ? user.getAsJsonObject("location") : new JsonObject();
                location.addProperty(key + "_areacode", code);
                // Named from the region list that the app is served (config china_regions.json).
                location.addProperty(key, areaName(array(s.db.getAsJsonObject("config"), "china_regions.json"), code));
                user.add("location", location);
            }
        }
        String secondary = req.param("secondary_identity");
        if (secondary != null || req.param("primary_identity") != null) {
            // The identity follows the chosen option: 4 shop owner, 3 nail technician, 2 apprentice, 1 other.
            String choice = secondary != null ? secondary : req.param("primary_identity");
            int identity = choice.contains("店主") ? 4 : choice.contains("美甲师") ? 3 : choice.contains("学徒") || choice.contains("正在学习") ? 2 : 1;
            user.addProperty("primary_identity", req.param("primary_identity", ""));
            user.addProperty("secondary_identity", req.param("secondary_identity", ""));
            user.addProperty("identity_description", choice);
            user.addProperty("identity", identity);
        }
        return s.userView(user, req.uid());
    }

    /** The name of the province or city whose area code this is, among the regions and their cities, or "" for none. */
    private static String areaName(JsonArray regions, String code) {
        // Searches depth first: a region whose own code does not match returns the name its cities
        // give, and a region without cities gives "".
        for (JsonElement element : regions) {
            JsonObject region = element.getAsJsonObject();
            String name = code.equals(str(region, "area_code")) ? str(region, "name") : areaName(array(region, "cities"), code);
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    private static JsonObject createUser(BackendServer s, String phone) {
        JsonObject user = new JsonObject();
        // nextId gives one more than the largest numeric uid, and never less than 1001.
        user.addProperty("uid", s.nextId("users", "uid"));
        // Takes the last four characters, so "86 13800001234" gives the nickname 用户1234.
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("phone", phone);
        // Identity 0 until putProfile sets one.
        user.addProperty("identity", 0);
        user.addProperty("is_male", false);
        user.addProperty("create_time", BackendServer.now());
        user.add("avatar", s.imageCollection("avatar.png", 0, 0));
        user.add("location", new JsonObject());
        s.table("users").add(user);
        return user;
    }

    /** A new session for the user: the answer carries access_token, as login, join and reset read it. */
    private static JsonElement signIn(BackendServer s, JsonObject user) {
        String uid = str(user, "uid");
        // The token has the form "t-1001-" followed by random hex. Earlier tokens of the user stay
        // in sessions; only logout removes one.
        String token = "t-" + uid + "-" + Long.toHexString(RANDOM.nextLong());
        s.sessions.put(token, uid);
        JsonObject view = s.userView(user, uid);
        view.addProperty("access_token", token);
        // An ISO date thirty days from the server's today; nothing in these routes checks it.
        view.addProperty("expired_date", LocalDate.now().plusDays(30).toString());
        return view;
    }

    private static String snsKey(String type, String openid, String accessToken) {
        // The openid is preferred and the access token is used when the openid is null or empty,
        // so type "x" with openid "abc" gives "x:abc".
        return type + ":" + (openid != null && !openid.isEmpty() ? openid : accessToken);
    }

    private static JsonObject existingUser(BackendServer s, String uid) {
        JsonObject user = s.find("users", "uid", uid);
        if (user == null) {
            throw new ApiError(BackendServer.NO_DATA, "用户不存在");
        }
        return user;
    }

    private static void follow(BackendServer s, String from, String to) {
        // A self-follow is ignored, and Set.add is false for an edge that exists. Because of that,
        // a repeated follow neither raises the unread count, nor resets the time, nor calls
        // reached again.
        if (!from.equals(to) && s.follows.add(from + ">" + to)) {
            s.unreadFollowers.merge(to, 1, Integer::sum);
            s.followTimes.put(from + ">" + to, BackendServer.now());
            MoreRoutes.reached(s, to, from, "follow", "", "", "");
        }
    }

    /** Users that uid follows, newest first. */
    private static List<JsonObject> following(BackendServer s, String uid, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String edge : s.follows) {
            // The ">" after the uid keeps "10" from matching an edge of "1001".
            if (edge.startsWith(uid + ">")) {
                // follows keeps insertion order, so inserting at the front reverses it:
                // "1001>1002" then "1001>1003" lists 1003 before 1002.
                list.add(0, s.userView(existingUser(s, edge.substring(uid.length() + 1)), viewer));
            }
        }
        return list;
    }

    /** Users that follow uid, newest first. */
    private static List<JsonObject> followers(BackendServer s, String uid, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String edge : s.follows) {
            if (edge.endsWith(">" + uid)) {
                list.add(0, s.userView(existingUser(s, edge.substring(0, edge.indexOf('>'))), viewer));
            }
        }
        return list;
    }

    /** The user's addresses, the default one first. */
    private static List<JsonObject> addresses(BackendServer s, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : s.table("shipping_addresses")) {
            if (str(row.getAsJsonObject(), "uid").equals(uid)) {
                // A default address goes to the front and the others keep table order behind it.
                list.add(bool(row.getAsJsonObject(), "is_default") ? 0 : list.size(), row.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject ownAddress(BackendServer s, Req req) {
        JsonObject address = s.find("shipping_addresses", "address_id", req.var("id"));
        if (address == null || !str(address, "uid").equals(str(req.user(), "uid"))) {
            throw new ApiError(BackendServer.NO_DATA, "地址不存在");
        }
        return address;
    }

    /** Applies the form to the address; one address per user is the default, the first one at least. */
    private static JsonElement saveAddress(BackendServer s, Req req, JsonObject address) {
        for (String key : ADDRESS_FIELDS) {
            if (req.param(key) != null) {
                address.addProperty(key, req.param(key));
            }
        }
        List<JsonObject> own = addresses(s, str(address, "uid"));
        // A size of 1 means this is the user's only address.
        boolean makeDefault = truthy(req.param("is_default")) || own.size() == 1;
        if (makeDefault) {
            // Clears every flag, this address's too, before the line below sets it, so at most one
            // address is default.
            for (JsonObject other : own) {
                other.addProperty("is_default", false);
            }
        }
        // Without a request to make it default, the address keeps its earlier flag: an edited
        // default stays default, and a new one is false.
        address.addProperty("is_default", makeDefault || bool(address, "is_default"));
        return address;
    }
}
