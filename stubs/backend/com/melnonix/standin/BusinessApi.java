// Stand-in for the app's backend (see StandInServer): the coach's cars and fuel log, coupons and
// marketing (forwarded coupons, group buys), clues, income, referral fees, evaluations, road practice
// and service orders, and the school's class types.
package com.melnonix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.melnonix.standin.StandInServer.newestFirst;
import static com.melnonix.standin.StandInServer.page;
import static com.melnonix.standin.Store.s;

final class BusinessApi extends Api {
    private static final String[] EXPIRES = {"AnnualInspection", "ForceInsurance", "CommercialInsurance", "Cylinder", "LightCard"};

    BusinessApi(StandInServer server) {
        super(server);
        cars();
        coupons();
        marketing();
        accounts();
        orders();
    }

    /** A car with statusOf…Expire for each expiry date: 1 fine, 2 within 30 days, 3 past. */
    private JsonObject car(JsonObject c) {
        JsonObject v = c.deepCopy();
        for (String e : EXPIRES) {
            String date = s(c, Character.toLowerCase(e.charAt(0)) + e.substring(1) + "Expire");
            long days = date == null ? Long.MAX_VALUE : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date));
            v.addProperty("statusOf" + e + "Expire", days < 0 ? 3 : days <= 30 ? 2 : 1);
        }
        return v;
    }

    private JsonObject myCar(StandInServer.Req r, String id) {
        JsonObject c = store.get("cars", id);
        if (!same(s(c, "coachId"), coachId(r))) throw new Store.Fail(1, "车辆不存在");
        return c;
    }

    private void cars() {
        server.on("POST", "/app/v2/sys/car/findCoachCars", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.where("cars", c -> same(s(c, "coachId"), coachId(r)))) {
                out.add(pick(c, "id", "licensePlate", "brand", "engineType", "trainDrivingLicense", "carImg"));
            }
            return out;
        });
        server.on("POST", "/app/v2/sys/car/findCoachCarsDetail", r -> {
            JsonObject c = car(myCar(r, r.need("carId")));
            String month = today().substring(0, 7);
            double mileage = Store.d(c, "mileage"), money = 0;
            for (JsonObject f : store.where("refuelings", f -> same(s(f, "carId"), s(c, "id")))) {
                mileage = Math.max(mileage, Store.d(f, "mileage"));
                if (s(f, "date").startsWith(month)) money += Store.d(f, "money");
            }
            JsonObject out = pick(c, "id", "licensePlate", "brand", "engineType", "trainDrivingLicense", "carImg");
            JsonObject statuses = new JsonObject();
            for (String e : EXPIRES) {
                statuses.add("statusOf" + e + "Expire", c.get("statusOf" + e + "Expire"));
                out.add("statusOf" + e + "Expire", c.get("statusOf" + e + "Expire"));
            }
            out.add("carChangeDTO", pick(c, "id", "licensePlate", "brand", "engineType", "trainDrivingLicense"));
            out.add("expireStatuses", statuses);
            out.addProperty("mileage", mileage);
            out.addProperty("money", money);
            return out;
        });
        server.on("GET", "/app/v2/sys/car/{id}", r -> car(myCar(r, r.need("id"))));
        server.on("POST", "/app/v2/sys/refueling/query", r -> {
            JsonObject c = myCar(r, r.need("id"));
            String month = r.arg("time");
            return page(r, newestFirst(store.where("refuelings", f -> same(s(f, "carId"), s(c, "id"))
                    && (month == null || s(f, "date").startsWith(month))), "date"));
        });
        server.on("POST", "/app/v2/sys/refueling/add", r -> {
            JsonObject c = myCar(r, r.need("carId"));
            if (!in(r.need("type"), "1", "2", "3")) throw new Store.Fail(1, "类型不正确");
            if (Double.parseDouble(r.need("money")) <= 0) throw new Store.Fail(1, "请输入金额");
            // the app picks a day (yyyy-MM-dd); the list reads the date as a datetime
            String date = r.need("date");
            if (date.length() == 10) date += " 00:00:00";
            JsonObject f = obj("carId", c.get("id"), "type", r.num("type"), "date", date, "createTime", now());
            assign(f, r, "model", "money", "amount", "mileage", "bill");
            return store.add("refuelings", f);
        });
    }

    private String schoolId(StandInServer.Req r) {
        return s(coach(r), "schoolId");
    }

    private void coupons() {
        server.on("POST", "/app/v2/finance/coupon/getCoupon", r -> {
            String school = r.arg("schoolId") != null ? r.arg("schoolId") : schoolId(r), type = r.arg("userType") != null ? r.arg("userType") : "3";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : store.where("couponIssues", i -> same(s(i, "schoolId"), school) && same(s(i, "userType"), type))) {
                JsonObject v = i.deepCopy();
                v.addProperty("isGetCoupon", store.where("coachCoupons", c -> same(s(c, "issueId"), s(i, "id")) && same(s(c, "userId"), s(r.user, "id"))).isEmpty() ? 0 : 1);
                out.add(v);
            }
            return out;
        });
        server.on("GET", "/app/v2/finance/coupon/receive/{issueId}", r -> {
            JsonObject i = store.get("couponIssues", r.need("issueId"));
            if (!same(s(i, "schoolId"), schoolId(r)) || !same(s(i, "userType"), "3")) throw new Store.Fail(1, "该优惠券不可领取");
            if (!store.where("coachCoupons", c -> same(s(c, "issueId"), s(i, "id")) && same(s(c, "userId"), s(r.user, "id"))).isEmpty()) {
                throw new Store.Fail(1, "已领取过该优惠券");
            }
            if (Store.l(i, "residueNum", 0) <= 0) throw new Store.Fail(1, "优惠券已领完");
            i.addProperty("residueNum", Store.l(i, "residueNum", 0) - 1);
            JsonObject c = pick(i, "money", "title", "lowestExpense", "useStartDate", "useEndDate");
            c.addProperty("issueId", Store.l(i, "id", 0));
            c.add("userId", r.user.get("id"));
            c.addProperty("isDonation", 0);
            c.addProperty("receiveTime", now());
            c.addProperty("code", "CP" + java.util.UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            return store.add("coachCoupons", c);
        });
        server.on("GET", "/app/v2/finance/coupon/coach/{current}/{size}", r -> page(r,
                newestFirst(store.where("coachCoupons", c -> same(s(c, "userId"), s(r.user, "id"))), "receiveTime")));
    }

    /** A forwarded-coupon template with its share counts. */
    private JsonObject template(StandInServer.Req r, JsonObject t) {
        JsonObject v = t.deepCopy();
        List<JsonObject> shares = store.where("couponShares", x -> same(s(x, "templateId"), s(t, "id")));
        v.addProperty("receivedNum", shares.size());
        v.addProperty("usedNum", shares.stream().filter(x -> same(s(x, "isUsed"), "1")).count());
        v.addProperty("residueNum", Store.l(t, "provideNum", 0) - shares.size());
        v.addProperty("shareCount", store.where("operatingRecords", o -> same(s(o, "type"), "3") && same(s(o, "targetId"), s(t, "id"))).size());
        return v;
    }

    private List<JsonObject> templates(StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("forwardCoupons", t -> same(s(t, "schoolId"), schoolId(r)) && same(s(t, "isInvalid"), "0"))) out.add(template(r, t));
        return out;
    }

    private void marketing() {
        server.on("GET", "/app/v2/marketing/coupon/forward/list", this::templates);
        server.on("POST", "/app/v2/marketing/coupon_template/page", r -> page(r, templates(r)));
        server.on("GET", "/app/v2/marketing/coupon/forward/link", r -> {
            JsonObject t = store.get("forwardCoupons", r.need("templateId"));
            return StandInServer.ASSETS + "/h5/coupon.html?templateId=" + s(t, "id") + "&referrerId=" + s(r.user, "id");
        });
        server.on("POST", "/app/v2/marketing/operating_record/save", r -> {
            store.add("operatingRecords", obj("userId", s(r.user, "id"), "targetId", r.need("targetId"), "type", r.num("type"), "createTime", now()));
            return null;
        });
        server.on("GET", "/app/v2/marketing/coupon/query/coach/share", r -> newestFirst(store.where("couponShares",
                x -> same(s(x, "templateId"), r.need("templateId")) && same(s(x, "referrerId"), s(r.user, "id"))), "date"));
        server.on("GET", "/app/v2/marketing/lump/groupPurchase/query/coach", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.where("groupBuys", g -> same(s(g, "schoolId"), schoolId(r)))) {
                JsonObject v = g.deepCopy();
                List<JsonObject> members = store.where("lumpMembers", m -> same(s(m, "groupPurchaseId"), s(g, "id")));
                v.addProperty("memberNum", members.size());
                v.addProperty("useCouponNum", members.stream().filter(m -> same(s(m, "isUsed"), "1")).count());
                v.addProperty("isLumpEnd", s(g, "endTime").compareTo(now()) < 0 ? 1 : 0);
                v.addProperty("shareCount", store.where("operatingRecords", o -> same(s(o, "type"), "1") && same(s(o, "targetId"), s(g, "id"))).size());
                out.add(v);
            }
            return out;
        });
        server.on("GET", "/app/v2/marketing/lump/lumpMember/query/coach", r -> newestFirst(store.where("lumpMembers",
                m -> same(s(m, "groupPurchaseId"), r.need("groupPurchaseId"))), "date"));
        server.on("POST", "/app/v2/sys/clue/query/coach", r -> {
            String coach = r.arg("coachId") != null ? r.arg("coachId") : s(r.user, "id");
            return obj("page", page(r, newestFirst(store.where("clues", c -> same(s(c, "coachId"), coach) && same(s(c, "isEnroll"), r.arg("isEnroll"))
                    && within(s(c, "contactTime"), null, r.arg("endTime"))), "contactTime")));
        });
        server.on("GET", "/app/v2/train/class_type/optimization/query", r -> {
            String keyword = r.arg("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.all("classTypeGroups")) {
                JsonObject v = g.deepCopy();
                JsonArray combos = new JsonArray();
                for (com.google.gson.JsonElement c : g.getAsJsonArray("combos")) {
                    if (keyword == null || s(g, "name").contains(keyword) || s(c.getAsJsonObject(), "name").contains(keyword)) combos.add(c);
                }
                v.add("combos", combos);
                if (combos.size() > 0) out.add(v);
            }
            return out;
        });
    }

    private void accounts() {
        server.on("GET", "/app/v2/finance/account/query/coach/stat", r -> {
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            double total = 0;
            for (JsonObject i : store.where("incomes", i -> same(s(i, "coachId"), coachId(r)))) {
                JsonObject t = byType.computeIfAbsent(s(i, "type"), k -> obj("type", i.get("type"), "feeName", s(i, "feeName"), "money", 0));
                if (within(s(i, "payTime"), r.arg("startTime"), r.arg("endTime"))) {
                    t.addProperty("money", Store.d(t, "money") + Store.d(i, "money"));
                    total += Store.d(i, "money");
                }
            }
            List<JsonObject> fees = new ArrayList<>(byType.values());
            fees.sort(Comparator.comparing(t -> Store.i(t, "type")));
            return obj("totalMoney", total, "coachFeeCount", array(fees));
        });
        server.on("GET", "/app/v2/finance/account/query/coach/detail", r -> newestFirst(store.where("incomes", i -> same(s(i, "coachId"), coachId(r))
                && same(s(i, "type"), r.arg("type")) && within(s(i, "payTime"), r.arg("startTime"), r.arg("endTime"))), "payTime"));
        StandInServer.Handler referred = r -> page(r, newestFirst(store.where("referrals", x -> same(s(x, "referrerUserId"), s(r.user, "id"))
                && within(s(x, "referrerTime"), r.arg("startTime"), r.arg("endTime"))), "referrerTime"));
        server.on("POST", "/app/v2/train/student_enroll/referrer_fee/detail", referred);
        // deposits paid through the coach's promotion, with whether the payer has enrolled since
        server.on("POST", "/app/v2/finance/deposit/referrer", r -> page(r, newestFirst(store.where("deposits",
                x -> same(s(x, "referrerUserId"), s(r.user, "id"))), "createTime")));
        server.on("GET", "/app/v2/train/student_enroll/referrer_fee/total", r -> {
            List<JsonObject> mine = store.where("referrals", x -> same(s(x, "referrerUserId"), s(r.user, "id")));
            return obj("count", mine.size(), "totalFee", mine.stream().mapToDouble(x -> Store.d(x, "referrerFee")).sum());
        });
        server.on("GET", "/app/v2/train/student_enroll/referrer_fee/ranking", r -> {
            Map<String, JsonObject> rank = new LinkedHashMap<>();
            for (JsonObject x : store.where("referrals", x -> same(s(x, "schoolId"), schoolId(r)))) {
                JsonObject u = store.get("users", s(x, "referrerUserId"));
                JsonObject e = rank.computeIfAbsent(s(u, "id"), k -> obj("referrerId", u.get("id"), "referrerName", s(u, "name"),
                        "avatar", s(u, "avatar"), "referrerCount", 0, "referrerFee", 0));
                e.addProperty("referrerCount", Store.i(e, "referrerCount") + 1);
                e.addProperty("referrerFee", Store.d(e, "referrerFee") + Store.d(x, "referrerFee"));
            }
            List<JsonObject> out = new ArrayList<>(rank.values());
            out.sort(Comparator.comparing((JsonObject e) -> -Store.i(e, "referrerCount")));
            return out;
        });
        server.on("POST", "/app/v2/train/evaluate/myEvaluate", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : newestFirst(store.where("evaluations", e -> same(s(e, "coachId"), coachId(r))), "createTime")) {
                JsonObject v = e.deepCopy();
                JsonObject u = store.get("users", s(e, "studentUserId"));
                v.add("studentName", u.get("name"));
                v.add("avatar", u.get("avatar"));
                out.add(v);
            }
            return page(r, out);
        });
    }

    private JsonObject order(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("status", s(o, "status"));
        JsonObject coach = store.find("coaches", "id", s(o, "coachId"));
        v.addProperty("coachName", coach == null ? null : s(store.get("users", s(coach, "userId")), "name"));
        JsonObject u = store.get("users", s(o, "studentUserId"));
        v.add("studentName", u.get("name"));
        v.add("avatar", u.get("avatar"));
        v.add("phone", u.get("phone"));
        return v;
    }

    private JsonObject myOrder(StandInServer.Req r, String id, String status) {
        JsonObject o = store.get("serviceOrders", id);
        if (!same(s(o, "coachId"), coachId(r))) throw new Store.Fail(1, "订单不存在");
        if (!same(s(o, "status"), status)) throw new Store.Fail(1, "订单状态已变化，请刷新");
        return o;
    }

    private void orders() {
        server.on("POST", "/app/v2/train/road_practice/query/coach", r -> {
            String coach = r.arg("coachId") != null ? r.arg("coachId") : s(r.user, "id");
            return page(r, newestFirst(store.where("roadPracticeOrders", o -> same(s(o, "coachId"), coach)
                    && same(s(o, "isComplete"), r.arg("isComplete")) && same(s(o, "isPaid"), r.arg("isPaid"))), "createTime"));
        });
        server.on("GET", "/app/v2/train/road_practice/pay/{id}", r -> {
            JsonObject route = store.get("roadPractices", r.need("id"));
            JsonObject o = store.add("roadPracticeOrders", obj("roadPracticeId", route.get("id"), "roadPracticeName", s(route, "name"),
                    "price", route.get("price"), "totalFee", route.get("price"), "origin", s(route, "origin"), "destination", s(route, "destination"),
                    "userId", r.user.get("id"), "isPaid", 0, "isComplete", 0, "payChannel", r.arg("payChannel"), "createTime", now()));
            o.addProperty("orderNo", "RP" + today().replace("-", "") + s(o, "id"));
            return pick(o, "id", "orderNo", "totalFee", "payChannel");
        });
        server.on("GET", "/app/v2/train/road_practice/{current}/{size}", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.where("roadPractices", p -> same(s(p, "roadType"), r.arg("roadType")))) {
                JsonObject v = p.deepCopy();
                if (r.arg("latitude") != null) {
                    double dy = (Store.d(p, "originLatitude") - Double.parseDouble(r.arg("latitude"))) * 111, dx = (Store.d(p, "originLongitude") - Double.parseDouble(r.arg("longitude"))) * 94;
                    v.addProperty("distance", Math.round(Math.hypot(dx, dy) * 10) / 10.0);
                }
                rows.add(v);
            }
            // orderType as the app sends it: 1 recommend (best rated), 2 distance, 3 popularity (most sold), 4 price
            String order = r.arg("orderType");
            rows.sort(Comparator.comparingDouble(v -> "1".equals(order) ? -Store.d(v, "score") : "3".equals(order) ? -Store.d(v, "sold")
                    : "4".equals(order) ? Store.d(v, "price") : Store.d(v, "distance")));
            return page(r, rows);
        });
        server.on("POST", "/app/v2/train/service_order/orderList", r -> {
            String coachId = coachId(r);
            boolean mine = "1".equals(r.arg("isAcceptOrder"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : newestFirst(store.where("serviceOrders", o -> mine ? same(s(o, "coachId"), coachId) && in(s(o, "status"), "4", "5", "6", "7")
                    : same(s(o, "status"), "3") && (s(o, "coachId") == null || same(s(o, "coachId"), coachId))), "startTime")) out.add(order(o));
            return page(r, out);
        });
        server.on("GET", "/app/v2/train/service_order/select/{id}", r -> {
            JsonObject o = store.get("serviceOrders", r.need("id"));
            if (!same(s(o, "status"), "3") || s(o, "coachId") != null) throw new Store.Fail(1, "订单已被抢");
            o.add("coachId", coach(r).get("id"));
            o.addProperty("status", 4);
            o.addProperty("acceptTime", now());
            return null;
        });
        server.on("GET", "/app/v2/train/service_order/coachEnsure/{id}", r -> {
            JsonObject o = myOrder(r, r.need("id"), "3");
            o.addProperty("status", 4);
            o.addProperty("acceptTime", now());
            return null;
        });
        server.on("GET", "/app/v2/train/service_order/orderDetail/{id}", r -> {
            JsonObject o = store.get("serviceOrders", r.need("id"));
            if (s(o, "coachId") != null && !same(s(o, "coachId"), coachId(r))) throw new Store.Fail(1, "订单不存在");
            JsonObject v = order(o);
            v.addProperty("status", Store.i(o, "status"));
            return v;
        });
        server.on("GET", "/app/v2/train/service_order/cancel/{id}", r -> {
            JsonObject o = myOrder(r, r.need("id"), "4");
            o.addProperty("status", 7);
            o.addProperty("cancelBy", "2");
            o.addProperty("cancelTime", now());
            return null;
        });
        server.on("GET", "/app/v2/train/service_order/endTimer/{id}", r -> {
            JsonObject o = myOrder(r, r.need("id"), "5");
            o.addProperty("status", 6);
            o.addProperty("endTime", now());
            return null;
        });
    }
}
