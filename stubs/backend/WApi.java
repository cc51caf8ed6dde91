// Stands in for the app's backend server: the W family (/api/api.php?c=...) - account, VIP, orders,
// coins, records and the content lists, answered from the stand-in's state and its data.json.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WApi {
    private WApi() {
    }

    static Reply handle(String cmd, JsonObject p, JsonObject user) {
        switch (cmd) {
            // ---- account ----
            case "1057": { // send SMS code; the app compares it with what the user types
                String phone = str(p, "telephone");
                if (!phone.matches("1\\d{10}")) return Reply.fail(400, "手机号格式不正确");
                String code = String.valueOf(100000 + RANDOM.nextInt(900000));
                smsCodes.put(phone, code);
                return Reply.ok(null).put("authcode", Integer.parseInt(code));
            }
            case "1001": // LoginRequest: only SMS sign-in to a phone that was sent a code
                return login(p);
            case "1144": // one-click token exchange: the one-click stand-in never yields a usable token
                return Reply.fail(400, "一键登录不可用，请使用手机号登录");
            case "1185":
                if (user != null) sessions.remove(str(user, "userid"));
                return Reply.ok(null);
            case "1164": {
                if (user == null) return Reply.notLoggedIn();
                String token = Long.toHexString(RANDOM.nextLong());
                user.addProperty("access_token", token);
                return Reply.ok(null).put("access_token", token).put("expires_time", System.currentTimeMillis() + 7200_000L);
            }
            case "1037": { // delete account
                if (user == null) return Reply.notLoggedIn();
                String id = str(user, "userid");
                users.remove(id);
                sessions.remove(id);
                phones.values().remove(id);
                return Reply.ok(null);
            }
            case "1066": { // bind a phone to the signed-in user
                if (user == null) return Reply.notLoggedIn();
                String phone = str(p, "telephone");
                if (!smsCodes.containsKey(phone)) return Reply.fail(400, "请先获取验证码");
                String owner = phones.get(phone);
                if (owner != null && !owner.equals(str(user, "userid"))) return Reply.fail(400, "该手机号已绑定其他账号");
                phones.put(phone, str(user, "userid"));
                user.addProperty("telephone", phone);
                return Reply.ok(null).put("telephone", phone);
            }
            case "1104": // account info: VIP, coins, ban state
                if (user == null) return Reply.notLoggedIn();
                return withUser(Reply.ok(userView(user)), user)
                        .put("bannum", num(user, "banHits")).put("banstate", "1".equals(str(user, "banned")) ? "1" : "0");
            case "1113": // remote settings
                return Reply.ok(data.get("settings")).put("settings", data.get("settings"));
            case "1080": { // version check; also carries the current coupons
                JsonObject r = data.getAsJsonObject("version");
                return Reply.ok(r).put("version", str(r, "version")).put("valid", "1").put("coupo", list("coupons"));
            }
            case "1180": // quota / VIP policy
                return user == null ? Reply.notLoggedIn() : Reply.ok(policy(user));
            case "1191":
                return Reply.ok(obj("expire_in", 600, "expire_time", System.currentTimeMillis() / 1000 + 600,
                        "qr_code", base + "/files/img/qrcode-" + str(user, "userid") + ".png?w=300&h=300"));
            case "1105": { // FeedBackApi: feedback kept in memory
                if (user == null) return Reply.notLoggedIn();
                JsonObject f = p.deepCopy();
                f.addProperty("userid", str(user, "userid"));
                f.addProperty("time", now());
                synchronized (Backend.class) {
                    feedback.add(f);
                }
                return Reply.ok(null);
            }

            // ---- VIP, orders, coins ----
            case "1041": // read as Data: the products at the top, data an object
                return Reply.ok(new JsonObject()).put("product", list("products"));
            case "1127":
            case "1175":
                return user == null ? Reply.notLoggedIn() : createOrder(p, user);
            case "1128": {
                JsonObject order = orders.get(str(p, "out_trade_no"));
                if (order == null) return Reply.fail(400, "订单不存在");
                JsonObject result = obj("out_trade_no", str(order, "out_trade_no"),
                        "orderStatus", "1".equals(str(order, "paid")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
                return Reply.ok(result).put("result", result);
            }
            case "1140": { // redeem a cash code
                if (user == null) return Reply.notLoggedIn();
                Integer days = cashCodes.remove(str(p, "code"));
                if (days == null) return Reply.fail(400, "兑换码无效或已使用");
                extendVip(user, days);
                return Reply.ok(null);
            }
            case "1043": { // spend coins
                if (user == null) return Reply.notLoggedIn();
                int n = num(p, "consumecoins");
                synchronized (Backend.class) {
                    if (num(user, "coins") < n) return Reply.fail(400, "余额不足");
                    add(user, "coins", -n);
                    add(user, "coinsSpent", n);
                }
                record(user, "2", str(p, "descinfo"), "消耗金币" + n);
                return Reply.ok(null).put("coins", num(user, "coins"));
            }
            case "1031": { // give coins back, up to what was spent and not yet given back
                if (user == null) return Reply.notLoggedIn();
                int n = num(p, "coins");
                synchronized (Backend.class) {
                    if (n <= 0 || n > num(user, "coinsSpent")) return Reply.fail(400, "退还金币超出消耗");
                    add(user, "coinsSpent", -n);
                    add(user, "coins", n);
                }
                return Reply.ok(null).put("descinfo", "已退还" + n + "金币").put("coins", num(user, "coins"));
            }
            case "1182": { // usage records (data.list) and paid orders (history)
                if (user == null) return Reply.notLoggedIn();
                JsonArray mine = new JsonArray();
                String type = str(p, "consume_type");
                synchronized (Backend.class) {
                    for (JsonObject r : records) {
                        if (str(r, "userid").equals(str(user, "userid")) && (type.isEmpty() || type.equals(str(r, "type")))) mine.add(r);
                    }
                }
                return Reply.ok(obj("list", page(mine, p, "page"))).put("history", history(user, false));
            }
            case "1189": { // invoice request for the paid order it names, not invoiced yet
                if (user == null) return Reply.notLoggedIn();
                JsonObject o = orders.get(str(p, "out_trade_no"));
                if (o == null || !str(o, "userid").equals(str(user, "userid")) || !"1".equals(str(o, "paid"))
                        || !"0".equals(str(o, "state"))) return Reply.fail(400, "暂无可开票订单");
                o.addProperty("state", "1");
                o.add("invoice", p);
                return Reply.ok(null);
            }
            case "1234":
                return user == null ? Reply.notLoggedIn() : Reply.ok(history(user, true));
            case "1235": {
                if (user == null) return Reply.notLoggedIn();
                JsonObject o = orders.get(str(p, "signid"));
                if (o == null || !str(o, "userid").equals(str(user, "userid"))) return Reply.fail(400, "订阅不存在");
                o.addProperty("subscribeStatus", "0");
                return Reply.ok(history(user, true));
            }

            // ---- content lists ----
            case "1018": // online music, grouped
                return Reply.ok(null).put("items", list("music"));
            case "1019": // the user's own music: none is ever uploaded to this server
                return Reply.ok(null).put("items", new JsonArray());
            case "1102":
                return Reply.ok(null).put("items", list("anchorTypes"));
            case "1178":
                return Reply.ok(null).put("anchors", list("anchors"));
            case "1209":
                return Reply.ok(list("homeTabs"));
            case "1210": { // examples of one home tab, grouped by category
                JsonArray out = new JsonArray();
                for (JsonElement e : list("homeExamples")) {
                    String t = str(p, "type_id");
                    if (t.isEmpty() || t.equals(str(e.getAsJsonObject(), "type_id"))) out.add(e);
                }
                return Reply.ok(out);
            }
            case "1187":
            case "1193":
                return Reply.ok(byKey(list("textExamples"), "cat_id", str(p, "cat_id")));
            case "1192":
                return Reply.ok(list("hotColumns"));
            case "1188":
            case "1206":
                return Reply.ok(list("strategies"));
            case "1197": { // configuration by content key
                JsonElement c = data.getAsJsonObject("configs").get(str(p, "content"));
                return c == null ? Reply.fail(400, "配置不存在") : Reply.ok(c.deepCopy());
            }
            case "1207": {
                JsonObject m = data.getAsJsonObject("market");
                return Reply.ok(m).put("styles", m.get("styles")).put("bgs", m.get("bgs"));
            }
            case "1216": { // hot list, by type and keyword
                JsonArray out = new JsonArray();
                String kw = str(p, "keyword");
                String types = str(p, "type_ids");
                for (JsonElement e : list("novels")) {
                    JsonObject n = e.getAsJsonObject();
                    if ((kw.isEmpty() || str(n, "name").contains(kw) || str(n, "content").contains(kw))
                            && (types.isEmpty() || types.contains("\"\"") || types.contains("\"" + str(n, "type_id") + "\""))) out.add(n);
                }
                return Reply.ok(obj("list", page(out, p, "page")));
            }
            case "1217": {
                JsonArray one = byKey(list("novels"), "id", str(p, "novel_id"));
                return one.size() == 0 ? Reply.fail(400, "内容不存在") : Reply.ok(one.get(0));
            }
            case "1218":
                return Reply.ok(list("materialTypes"));
            case "1219":
                return Reply.ok(obj("list", page(byKey(list("materials"), "type", str(p, "type_id")), p, "page")));
            case "1194": {
                JsonArray types = list("paintTypes");
                return Reply.ok(types).put("list", types);
            }
            case "1195": {
                JsonArray items = page(byKey(list("drawGallery"), "type_id", str(p, "type_id")), p, "page");
                return Reply.ok(obj("list", items, "record", items));
            }
            case "1203":
                return Reply.ok(list("portraitTemplates"));
            default:
                return Reply.fail(400, "未知命令" + cmd);
        }
    }

    private static Reply login(JsonObject p) {
        String type = str(p, "authtype");
        String phone = str(p, "authname");
        if (!"SMS".equalsIgnoreCase(type)) return Reply.fail(400, "该登录方式暂不可用");
        if (!smsCodes.containsKey(phone)) return Reply.fail(400, "请先获取验证码");
        JsonObject user;
        synchronized (Backend.class) {
            String id = phones.get(phone);
            user = id == null ? null : users.get(id);
            if (user == null) {
                id = nextId();
                user = obj("userid", id, "name", "用户" + phone.substring(phone.length() - 4), "sex", "0",
                        "telephone", phone, "photo", base + "/files/img/avatar-" + id + ".png?w=120&h=120",
                        "qq", "", "weixin", "", "email", "", "authtype", "SMS", "authname", phone,
                        "coins", num(data.getAsJsonObject("settings"), "trialCoins"), "vipendtime", "");
                users.put(id, user);
                phones.put(phone, id);
            }
            sessions.put(id, Long.toHexString(RANDOM.nextLong()));
        }
        return withUser(Reply.ok(userView(user)), user);
    }

    static JsonObject userView(JsonObject user) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"userid", "name", "sex", "telephone", "photo", "qq", "weixin", "email", "authtype", "authname", "coins", "vipendtime"}) {
            v.add(k, user.get(k));
        }
        v.addProperty("sessionid", sessions.getOrDefault(str(user, "userid"), ""));
        v.addProperty("vipStatus", vipStatus(user));
        return v;
    }

    private static Reply withUser(Reply r, JsonObject user) {
        for (java.util.Map.Entry<String, JsonElement> e : userView(user).entrySet()) r.put(e.getKey(), e.getValue());
        return r;
    }

    /** The quota as UserPolicyInfo reads it: video durations in seconds (kept here in minutes). */
    static JsonObject policy(JsonObject user) {
        boolean vip = isVip(user);
        int monthVideo = vip ? num(user, "monthVideo") : 0, monthImg = vip ? num(user, "monthImg") : 0;
        int vipVideo = vip ? Math.max(0, monthVideo - num(user, "usedVideo")) : 0;
        int vipImg = vip ? Math.max(0, monthImg - num(user, "usedImg")) : 0;
        return obj("month_video_duration", "" + monthVideo * 60, "month_aiimg_num", "" + monthImg,
                "remain_video_duration", "" + videoLeft(user) * 60, "remain_aiimg_num", "" + imagesLeft(user),
                "remain_vip_video_duration", "" + vipVideo * 60, "remain_vip_aiimg_num", "" + vipImg,
                "remain_oil_video_duration", "" + num(user, "oilVideo") * 60, "remain_oil_aiimg_num", "" + num(user, "oilImg"),
                "able_remain_video_duration", "" + videoLeft(user) * 60, "able_remain_aiimg_num", "" + imagesLeft(user));
    }

    private static Reply createOrder(JsonObject p, JsonObject user) {
        JsonObject product = product(str(p, "productName"));
        if (product == null) return Reply.fail(400, "商品不存在");
        String id = "WZ" + System.currentTimeMillis() + nextId();
        JsonObject order = p.deepCopy();
        order.addProperty("out_trade_no", id);
        order.addProperty("userid", str(user, "userid"));
        order.addProperty("title", str(product, "title"));
        order.addProperty("time", now());
        order.addProperty("paid", "0");
        order.addProperty("state", "0");
        order.addProperty("subscribeStatus", "1".equals(str(p, "isSubscribe")) ? "1" : "0");
        orders.put(id, order);
        lastOrderId = id;
        return Reply.ok(obj("out_trade_no", id, "productName", str(p, "productName"), "fee", str(p, "fee")))
                .put("out_trade_no", id);
    }

    /** Paid orders of the user as the bills list reads them (subscriptions only when asked). */
    private static JsonArray history(JsonObject user, boolean subscriptions) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (!str(o, "userid").equals(str(user, "userid")) || !"1".equals(str(o, "paid"))) continue;
            if (subscriptions && !"1".equals(str(o, "isSubscribe"))) continue;
            out.add(obj("id", str(o, "out_trade_no"), "tradeno", str(o, "out_trade_no"), "type", "12",
                    "title", str(o, "title"), "description", str(o, "title"), "desc", str(o, "title"),
                    "fee", str(o, "fee"), "price", str(o, "fee"), "time", str(o, "paytime"),
                    "state", str(o, "state"), "status", subscriptions ? str(o, "subscribeStatus") : "1"));
        }
        return out;
    }

    static JsonArray byKey(JsonArray all, String key, String value) {
        if (value.isEmpty()) return all;
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        return out;
    }
}
