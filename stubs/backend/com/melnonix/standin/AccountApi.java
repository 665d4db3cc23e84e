// Stand-in for the app's backend (see StandInServer): sign-in, the user and coach profile, uploads,
// IM groups, messages, news, videos and comments, and the dictionary, config, regions, version and
// posters.
package com.melnonix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.melnonix.standin.Store.s;

final class AccountApi extends Api {
    private final SecureRandom random = new SecureRandom();

    AccountApi(StandInServer server) {
        super(server);
        login();
        profile();
        im();
        content();
        system();
    }

    /** The user as the app's UserBean: no password, with coach{id, trainSubject} and the session token. */
    JsonObject user(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("imToken");
        JsonObject c = store.find("coaches", "userId", s(u, "id"));
        if (c != null) o.add("coach", pick(c, "id", "trainSubject", "schoolId"));
        if (token != null) o.addProperty("token", token);
        return o;
    }

    private JsonObject signIn(JsonObject u) {
        if (u == null || !"COACH".equals(s(u, "role"))) throw new Store.Fail(1, "该手机号未注册教练账号");
        String token = UUID.randomUUID().toString().replace("-", "");
        server.sessions.put(token, s(u, "id"));
        return user(u, token);
    }

    /** Checks and uses up the SMS code last sent to phone. */
    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(server.smsCodes.get(phone))) throw new Store.Fail(1, "验证码错误或已失效");
        server.smsCodes.remove(phone);
    }

    private void login() {
        server.open("GET POST", "/app/v2/login/password", r -> {
            String phone = r.arg("username") != null ? r.arg("username") : r.need("phone");
            JsonObject u = store.find("users", "phone", phone);
            if (u == null || !r.need("password").equals(s(u, "password"))) throw new Store.Fail(1, "账号或密码错误");
            return signIn(u);
        });
        server.open("GET", "/app/v2/login/code", r -> {
            checkCode(r.need("phone"), r.need("code"));
            return signIn(store.find("users", "phone", r.need("phone")));
        });
        // login, forget, bind, …: the code goes to a registered coach's phone (printed here)
        server.open("GET", "/app/v2/login/code/{type}/{phone}", r -> {
            String phone = r.need("phone");
            JsonObject u = store.find("users", "phone", phone);
            if (u == null || !"COACH".equals(s(u, "role"))) throw new Store.Fail(1, "该手机号未注册教练账号");
            String code = String.format("%06d", random.nextInt(1000000));
            server.smsCodes.put(phone, code);
            System.out.println("[stand-in] SMS to " + phone + ": " + code);
            return null;
        });
        server.open("GET", "/app/v2/login/wechat", r -> {
            JsonObject u = store.find("users", "unionid", r.need("unionid"));
            if (u == null) throw new Store.Fail(1, "该微信未绑定手机号");
            return signIn(u);
        });
        server.open("POST", "/app/v2/login/wechat/bind", r -> {
            checkCode(r.need("phone"), r.need("code"));
            JsonObject u = store.find("users", "phone", r.need("phone"));
            JsonObject session = signIn(u);
            u.addProperty("unionid", r.need("unionId"));
            u.addProperty("openId", r.arg("openId"));
            session.addProperty("unionid", r.need("unionId"));
            return session;
        });
        server.open("GET", "/app/v2/login/password/forget", r -> {
            checkCode(r.need("phone"), r.need("code"));
            store.find("users", "phone", r.need("phone")).addProperty("password", r.need("newPassword"));
            return null;
        });
        server.open("GET", "/app/v2/login/logout", r -> {
            if (r.token != null) server.sessions.remove(r.token);
            return null;
        });
        server.on("GET", "/app/v2/im/token/get", r -> {
            if (s(r.user, "imToken") == null) r.user.addProperty("imToken", "im-" + UUID.randomUUID());
            return s(r.user, "imToken");
        });
        server.on("GET", "/app/v2/im/token/refresh", r -> {
            r.user.addProperty("imToken", "im-" + UUID.randomUUID());
            return s(r.user, "imToken");
        });
    }

    private void profile() {
        server.on("GET", "/app/v2/sys/user/query", r -> {
            JsonObject u = store.get("users", r.need("id"));
            return user(u, u == r.user ? r.token : null);
        });
        server.on("GET", "/app/v1/sys/user/query/simple/{id}", r -> user(store.get("users", r.need("id")), null));
        server.on("GET", "/app/v2/sys/coach/coachDetail", r -> {
            JsonObject c = coach(r);
            JsonObject o = c.deepCopy();
            for (String f : new String[] {"name", "avatar", "phone", "idCard", "sex", "age", "schoolId", "schoolName", "characterTag"}) o.add(f, r.user.get(f));
            o.add("userId", r.user.get("id"));
            o.add("coachUserId", r.user.get("id"));
            o.add("coachId", c.get("id"));
            List<JsonObject> cars = store.where("cars", car -> same(s(car, "coachId"), s(c, "id")));
            JsonArray carIds = new JsonArray();
            for (JsonObject car : cars) carIds.add(car.get("id"));
            o.add("carId", carIds);
            if (!cars.isEmpty()) {
                for (String f : new String[] {"brand", "licensePlate", "factoryTime", "annualInspectionExpire", "trainDrivingLicense"}) o.add(f, cars.get(0).get(f));
            }
            return o;
        });
        server.on("PUT POST", "/app/v2/sys/user/changeUserInfo", r -> {
            if (r.arg("nickName") != null) {
                for (String f : new String[] {"name", "nickName", "userName"}) r.user.addProperty(f, r.arg("nickName"));
            }
            assign(r.user, r, "avatar", "characterTag");
            if (r.arg("characterTag") != null) coach(r).addProperty("signature", r.arg("characterTag"));
            return null;
        });
        server.on("POST", "/app/v2/sys/oss/upload", r -> {
            for (Object[] part : r.parts.values()) if (part[0] != null) return upload(part);
            throw new Store.Fail(1, "没有收到文件");
        });
        server.on("POST", "/app/v2/sys/oss/upload/multi", r -> {
            JsonArray out = new JsonArray();
            for (Object[] part : r.parts.values()) if (part[0] != null) out.add(upload(part));
            return out;
        });
        server.on("GET", "/app/v2/sys/coach/updateSprintTime", r -> {
            JsonObject c = coach(r);
            c.addProperty("sprintStartTime", r.need("startTime"));
            c.addProperty("sprintEndTime", r.need("endTime"));
            return null;
        });
    }

    /** Keeps an uploaded part, served afterwards under assets.example/upload/…; returns {url, name, ossId}. */
    private JsonObject upload(Object[] part) {
        String name = (String) part[0];
        String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        server.files.put(path, new Object[] {part[1], part[2]});
        return obj("url", StandInServer.ASSETS + path, "name", name, "ossId", path.substring(8, 16));
    }

    private JsonObject group(StandInServer.Req r, String id) {
        JsonObject g = store.get("imGroups", id);
        if (!members(g).contains(s(r.user, "id"))) throw new Store.Fail(1, "你不在该群中");
        return g;
    }

    private static List<String> members(JsonObject g) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("userIds")) out.add(e.getAsString());
        return out;
    }

    private void ownerOnly(StandInServer.Req r, JsonObject g) {
        if (!same(s(g, "ownerId"), s(r.user, "id"))) throw new Store.Fail(1, "只有群主可以操作");
    }

    private void im() {
        server.on("GET", "/app/v1/train/student_subject/query/coach/chat", r -> {
            Map<String, JsonObject> byUser = new LinkedHashMap<>();
            for (JsonObject ss : myStudents(r, o -> in(s(o, "status"), "1", "2"))) {
                JsonObject u = store.get("users", s(ss, "studentUserId"));
                byUser.put(s(u, "id"), obj("id", s(u, "id"), "name", s(u, "name"), "avatar", s(u, "avatar")));
            }
            return new ArrayList<>(byUser.values());
        });
        server.on("POST", "/app/v1/im/group/create", r -> {
            JsonArray ids = new JsonArray();
            ids.add(s(r.user, "id"));
            for (String id : r.list("userIds")) if (!id.equals(s(r.user, "id"))) ids.add(store.get("users", id).get("id").getAsString());
            JsonObject g = store.add("imGroups", obj("name", r.need("name"), "avatar", r.arg("avatar"), "notice", r.arg("notice"),
                    "ownerId", s(r.user, "id"), "userIds", ids, "createTime", now()));
            g.addProperty("groupId", s(g, "id"));
            return pick(g, "id", "groupId", "name", "avatar");
        });
        server.on("POST", "/app/v1/im/group/info", r -> {
            JsonObject g = group(r, r.need("groupId"));
            JsonObject v = g.deepCopy();
            JsonArray members = new JsonArray();
            int n = 0;
            for (String id : members(g)) {
                JsonObject u = store.get("users", id);
                members.add(obj("id", ++n, "userId", id, "groupId", s(g, "id"), "name", s(u, "name"), "avatar", s(u, "avatar")));
            }
            v.add("members", members);
            return v;
        });
        server.on("POST", "/app/v1/im/group/update", r -> {
            group(r, r.need("id")).addProperty("name", r.need("name"));
            return null;
        });
        server.on("GET", "/app/v1/im/group/join", r -> {
            JsonObject g = group(r, r.need("groupId"));
            for (String id : r.list("userIds")) {
                if (!members(g).contains(id)) g.getAsJsonArray("userIds").add(store.get("users", id).get("id").getAsString());
            }
            return null;
        });
        server.on("GET", "/app/v1/im/group/quit/owner", r -> {
            JsonObject g = group(r, r.need("groupId"));
            List<String> quit = r.list("userIds");
            if (!quit.equals(java.util.Collections.singletonList(s(r.user, "id")))) ownerOnly(r, g);
            JsonArray left = new JsonArray();
            for (String id : members(g)) if (!quit.contains(id)) left.add(id);
            g.add("userIds", left);
            return null;
        });
        server.on("GET", "/app/v1/im/group/dissolve", r -> {
            JsonObject g = group(r, r.need("groupId"));
            ownerOnly(r, g);
            store.remove("imGroups", g);
            return null;
        });
    }

    private List<JsonObject> myMessages(StandInServer.Req r) {
        return StandInServer.newestFirst(store.where("messages", m -> same(s(m, "userId"), s(r.user, "id"))), "sendTime");
    }

    private JsonObject video(StandInServer.Req r, JsonObject v) {
        JsonObject o = v.deepCopy();
        String type = s(v, "type");
        o.add("targetId", v.get("id"));
        o.addProperty("praiseCount", store.where("praises", p -> same(s(p, "targetId"), s(v, "id")) && same(s(p, "type"), type)).size());
        o.addProperty("isPraise", store.where("praises", p -> same(s(p, "targetId"), s(v, "id")) && same(s(p, "type"), type)
                && same(s(p, "userId"), s(r.user, "id"))).isEmpty() ? 0 : 1);
        o.addProperty("commentCount", store.where("comments", c -> same(s(c, "targetId"), s(v, "id")) && same(s(c, "type"), type)).size());
        return o;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject u = store.find("users", "id", s(c, "userId"));
        o.addProperty("nickName", s(u, "name"));
        o.addProperty("avatar", s(u, "avatar"));
        o.addProperty("replyCount", store.where("comments", x -> same(s(x, "targetId"), s(c, "id")) && "COMMENT".equals(s(x, "type"))).size());
        // the comment lists read the time as commentTime and the photos as a JSON array text ("" for none)
        o.add("commentTime", c.get("createTime"));
        if (!c.has("pictures")) o.addProperty("pictures", "");
        return o;
    }

    private void content() {
        StandInServer.Handler unread = r -> {
            List<JsonObject> mine = myMessages(r);
            JsonObject latest = mine.isEmpty() ? null : pick(mine.get(0), "id", "title", "content");
            if (latest != null) latest.add("createTime", mine.get(0).get("sendTime"));
            return obj("countNoRead", mine.stream().filter(m -> same(s(m, "isRead"), "0")).count(), "messageEntity", latest);
        };
        server.on("GET", "/app/v2/sys/message/countUnread", unread);
        server.on("GET", "/app/v2/sys/message/countNoRead", unread);
        server.on("POST", "/app/v2/sys/message/query", r -> {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject m : myMessages(r)) {
                String day = s(m, "sendTime").substring(0, 10);
                days.computeIfAbsent(day, d -> obj("sendTime", d, "list", new JsonArray())).getAsJsonArray("list").add(m);
            }
            return StandInServer.page(r, new ArrayList<>(days.values()));
        });
        server.on("PUT POST", "/app/v2/sys/message/isRead", r -> {
            JsonObject m = store.get("messages", r.need("messageId"));
            if (!same(s(m, "userId"), s(r.user, "id"))) throw new Store.Fail(1, "消息不存在");
            m.addProperty("isRead", 1);
            return null;
        });
        server.on("GET", "/app/v2/sys/message", r -> myMessages(r));
        server.on("GET", "/app/v2/sys/message/{id}", r -> {
            for (JsonObject m : myMessages(r)) if (same(s(m, "id"), r.need("id"))) return m;
            throw new Store.Fail(1, "消息不存在");
        });
        server.on("GET", "/app/v2/sys/news/{id}", r -> store.get("news", r.need("id")));
        server.on("POST", "/app/v2/sys/news/find", r -> StandInServer.page(r, StandInServer.newestFirst(store.all("news"), "publishTime")));
        server.on("POST", "/app/v2/sys/video/query", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : store.where("videos", v -> r.arg("type") == null || r.arg("type").equals(s(v, "type")))) out.add(video(r, v));
            return StandInServer.page(r, out);
        });
        server.on("GET", "/app/v2/sys/video/view/{id}", r -> {
            JsonObject v = store.get("videos", r.need("id"));
            v.addProperty("viewCount", Store.l(v, "viewCount", 0) + 1);
            return video(r, v);
        });
        server.on("POST", "/app/v2/sys/praise", r -> {
            String target = r.arg("targetId") != null ? r.arg("targetId") : r.need("id");
            String type = r.arg("type") != null ? r.arg("type") : "SHORT_VIDEO";
            List<JsonObject> mine = store.where("praises", p -> same(s(p, "targetId"), target) && type.equals(s(p, "type")) && same(s(p, "userId"), s(r.user, "id")));
            if (mine.isEmpty()) store.add("praises", obj("userId", s(r.user, "id"), "targetId", target, "type", type, "createTime", now()));
            else store.remove("praises", mine.get(0));
            return mine.isEmpty() ? 1 : 0;
        });
        server.on("POST", "/app/v2/sys/comment", r -> comment(store.add("comments", obj("targetId", r.need("targetId"),
                "type", r.arg("type") != null ? r.arg("type") : "SHORT_VIDEO", "userId", s(r.user, "id"), "content", r.need("content"), "createTime", now()))));
        server.on("GET", "/app/v2/sys/comment/reply/{targetId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : StandInServer.newestFirst(store.where("comments", c -> same(s(c, "targetId"), r.arg("targetId"))), "createTime")) out.add(comment(c));
            return out;
        });
        server.on("GET", "/app/v2/sys/comment/type/{current}/{size}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : StandInServer.newestFirst(store.where("comments", c -> same(s(c, "targetId"), r.arg("targetId"))
                    && (r.arg("type") == null || r.arg("type").equals(s(c, "type")))), "createTime")) out.add(comment(c));
            return StandInServer.page(r, out);
        });
        server.on("DELETE", "/app/v2/sys/comment/{id}", r -> {
            JsonObject c = store.get("comments", r.need("id"));
            if (!same(s(c, "userId"), s(r.user, "id"))) throw new Store.Fail(1, "只能删除自己的评论");
            store.remove("comments", c);
            return null;
        });
    }

    private void system() {
        server.open("GET", "/app/v2/sys/dict/code", r -> {
            JsonObject d = store.find("dicts", "code", r.need("code"));
            if (d == null) throw new Store.Fail(1, "字典不存在：" + r.need("code"));
            return d;
        });
        server.open("GET", "/app/v2/sys/config/{code}", r -> {
            JsonObject c = store.find("configs", "code", r.need("code"));
            if (c == null) throw new Store.Fail(1, "配置不存在：" + r.need("code"));
            return s(c, "value");
        });
        server.open("GET", "/app/v2/sys/app/version", r -> {
            JsonObject latest = null;
            for (JsonObject v : store.all("versions")) if (latest == null || s(v, "version").compareTo(s(latest, "version")) > 0) latest = v;
            return latest;
        });
        server.on("GET", "/app/v2/sys/region/level/{level}", r -> store.where("regions", g -> same(s(g, "level"), r.need("level"))));
        server.on("GET", "/app/v2/sys/region/reverse_geo/{longitude}/{latitude}", r -> {
            double lng = Double.parseDouble(r.need("longitude")), lat = Double.parseDouble(r.need("latitude"));
            JsonObject near = null;
            for (JsonObject g : store.where("regions", g -> same(s(g, "level"), "2"))) {
                if (near == null || Math.hypot(Store.d(g, "longitude") - lng, Store.d(g, "latitude") - lat)
                        < Math.hypot(Store.d(near, "longitude") - lng, Store.d(near, "latitude") - lat)) near = g;
            }
            return near;
        });
        server.on("GET", "/app/v2/sys/poster/list/{classTypeId}/{cutIndex}", r -> {
            List<JsonObject> rows = store.where("posters", p -> in(r.need("classTypeId"), "0", s(p, "classTypeId")));
            r.vars.put("current", r.need("cutIndex"));
            return StandInServer.page(r, rows);
        });
        server.on("GET", "/app/v2/sys/poster/getById/{id}", r -> store.get("posters", r.need("id")));
        server.on("PUT", "/app/v2/sys/poster/count/{id}", r -> {
            JsonObject p = store.get("posters", r.need("id"));
            p.addProperty("shareCount", Store.l(p, "shareCount", 0) + 1);
            return null;
        });
        server.on("GET", "/app/v2/sys/notice/{userId}", r -> {
            JsonObject n = store.find("notices", "userId", r.need("userId"));
            return n != null ? n : obj("userId", r.need("userId"), "content", "");
        });
        server.on("POST", "/app/v2/sys/notice", r -> {
            JsonObject n = store.find("notices", "userId", s(r.user, "id"));
            if (n == null) n = store.add("notices", obj("userId", s(r.user, "id")));
            n.addProperty("content", r.arg("content") == null ? "" : r.arg("content"));
            n.addProperty("updateTime", now());
            return null;
        });
    }
}
