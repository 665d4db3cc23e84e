// Stand-in for the app's backend (see StandInServer): what the route groups share, i.e. the signed-in
// coach, record views, filters and JSON building.
package com.melnonix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

abstract class Api {
    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final StandInServer server;
    final Store store;

    Api(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** The caller's coach record. */
    JsonObject coach(StandInServer.Req r) {
        JsonObject c = store.find("coaches", "userId", Store.s(r.user, "id"));
        if (c == null) throw new Store.Fail(403, "当前账号不是教练");
        return c;
    }

    String coachId(StandInServer.Req r) {
        return Store.s(coach(r), "id");
    }

    /**
     * A student_subject of the caller's, with the student's name, avatar, phone, class type, graduation
     * fees and training fee left.
     */
    JsonObject student(JsonObject ss) {
        JsonObject v = ss.deepCopy();
        JsonObject u = store.find("users", "id", Store.s(ss, "studentUserId"));
        for (String f : new String[] {"name", "avatar", "phone", "sex", "age"}) v.add(f.equals("name") ? "studentName" : f, u.get(f));
        v.add("userId", u.get("id"));
        v.add("studentId", u.get("id"));
        v.add("studentSubjectId", ss.get("id"));
        v.add("drivingLicenseType", ss.get("increasesDrivingType"));
        v.add("quasiDrivingType", ss.get("increasesDrivingType"));
        JsonObject ct = store.find("classTypes", "id", Store.s(ss, "classTypeId"));
        v.add("classTypeName", ct == null ? null : ct.get("name"));
        for (String f : new String[] {"graduateFee", "classTypeFee"}) v.add(f, ct == null ? null : ct.get(f));
        // the training fee left: the class hours not yet used, at the coach's hourly fee for the subject
        JsonObject coach = store.find("coaches", "id", Store.s(ss, "coachId"));
        v.addProperty("residueFee", Math.round(Store.d(coach == null ? null : coach.getAsJsonObject("courseFee"), Store.s(ss, "subject"))
                * (Store.l(ss, "totalClassHour", 0) - Store.l(ss, "usedClassHour", 0))));
        return v;
    }

    /** The caller's student_subjects that pass the filter. */
    List<JsonObject> myStudents(StandInServer.Req r, java.util.function.Predicate<JsonObject> p) {
        String coachId = coachId(r);
        return store.where("studentSubjects", o -> same(Store.s(o, "coachId"), coachId) && p.test(o));
    }

    /** The caller's student_subject whose field (id, enrollId, …) has this value. */
    JsonObject myStudent(StandInServer.Req r, String field, String value) {
        List<JsonObject> l = myStudents(r, o -> same(Store.s(o, field), value));
        if (l.isEmpty()) throw new Store.Fail(1, "学员不存在");
        return l.get(0);
    }

    /** Values equal as text or as numbers ("2" and "2.0"); a null wanted value matches anything. */
    static boolean same(String have, String want) {
        if (want == null) return true;
        if (have == null) return false;
        if (have.equals(want)) return true;
        try {
            return Double.parseDouble(have) == Double.parseDouble(want);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean in(String have, String... wanted) {
        for (String w : wanted) if (same(have, w)) return true;
        return false;
    }

    /** A date or datetime text inside [from, to] (a null or empty bound is none); dates compare by day. */
    static boolean within(String value, String from, String to) {
        if (from != null && from.isEmpty()) from = null;
        if (to != null && to.isEmpty()) to = null;
        if (value == null) return from == null && to == null;
        return (from == null || value.compareTo(from.length() > 10 && value.length() <= 10 ? from.substring(0, 10) : from) >= 0)
                && (to == null || value.compareTo(to.length() <= 10 ? to + " 99" : to) <= 0);
    }

    /** {k1: v1, k2: v2, …}; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StandInServer.toJson(kv[i + 1]));
        return o;
    }

    /** The record's fields named, when present. */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (from.has(f)) o.add(f, from.get(f));
        return o;
    }

    /** Copies each field of the request's JSON body or query that is present onto the record. */
    static void assign(JsonObject into, StandInServer.Req r, String... fields) {
        for (String f : fields) {
            JsonElement e = r.body.get(f);
            if (e != null && !e.isJsonNull()) into.add(f, e);
            else if (r.arg(f) != null) into.addProperty(f, r.arg(f));
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DATETIME);
    }
}
