// Stand-in for the app's backend (see StandInServer): the coach's students (student_subject), the
// course timetable with its publishing, booking and timing, the coach timetable (make-up, leave,
// field work), and exams with exam places.
package com.melnonix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.melnonix.standin.StandInServer.page;
import static com.melnonix.standin.Store.s;

final class TrainingApi extends Api {
    private static final String[] SLOTS = {"morning", "am", "pm", "night"};
    /** Day slots in minutes from midnight: morning 06–08, am 08–12, pm 12–18, night 18–21. */
    private static final int[] SLOT_START = {360, 480, 720, 1080}, SLOT_END = {480, 720, 1080, 1260};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    TrainingApi(StandInServer server) {
        super(server);
        students();
        publishing();
        timing();
        timetable();
        exams();
        server.on("GET", "/app/v2/train/course/{id}", r -> course(myCourse(r, r.need("id"))));
    }

    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static int slot(String start) {
        int m = minutes(start), i = 0;
        while (i < 3 && m >= SLOT_END[i]) i++;
        return i;
    }

    private static void setStatus(JsonObject ss, int status) {
        ss.addProperty("status", status);
        if (status <= 2) ss.addProperty("trainStatus", status);
    }

    List<JsonObject> myCourses(StandInServer.Req r, Predicate<JsonObject> p) {
        String coachId = coachId(r);
        List<JsonObject> out = store.where("courses", c -> same(s(c, "coachId"), coachId) && p.test(c));
        out.sort(Comparator.comparing((JsonObject c) -> s(c, "date")).thenComparing(c -> s(c, "startTime")));
        return out;
    }

    private JsonObject myCourse(StandInServer.Req r, String id) {
        List<JsonObject> l = myCourses(r, c -> same(s(c, "id"), id));
        if (l.isEmpty()) throw new Store.Fail(1, "课程不存在");
        return l.get(0);
    }

    private static boolean live(JsonObject c) {
        return !same(s(c, "status"), "5");
    }

    /** A course with its student's fields, the display times and the coach-side status. */
    JsonObject course(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("formatStartTime", s(c, "startTime"));
        v.addProperty("formatEndTime", s(c, "endTime"));
        v.addProperty("time", s(c, "startTime") + "-" + s(c, "endTime"));
        v.addProperty("week", WEEK[LocalDate.parse(s(c, "date")).getDayOfWeek().getValue() - 1]);
        if (!v.has("isComment")) v.addProperty("isComment", "0");
        // an open course nobody has been invited to or booked yet
        if (!v.has("appointmentStatus")) v.addProperty("appointmentStatus", 1);
        v.addProperty("isSprint", "0");
        JsonObject ss = store.find("studentSubjects", "id", s(c, "studentSubjectId"));
        if (ss != null) {
            JsonObject st = student(ss);
            for (String f : new String[] {"studentName", "avatar", "phone", "userId", "classTypeName", "increasesDrivingType",
                    "drivingLicenseType", "enrollId", "usedClassHour", "totalClassHour", "residueFee", "graduateFee", "classTypeFee"}) v.add(f, st.get(f));
            v.addProperty("isSprint", String.valueOf(Store.l(ss, "isSprint", 0)));
        }
        int status = Store.i(c, "status");
        v.addProperty("coachShowStatus", status == 1 ? (same(s(c, "appointmentStatus"), "2") ? 1 : 2) : status == 2 ? 3 : 4);
        return v;
    }

    private List<JsonObject> views(List<JsonObject> courses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : courses) out.add(course(c));
        return out;
    }

    /** No live course of the coach overlaps [start, end) that day. */
    private boolean free(String coachId, String date, int start, int end) {
        return store.where("courses", c -> same(s(c, "coachId"), coachId) && live(c) && date.equals(s(c, "date"))
                && minutes(s(c, "startTime")) < end && start < minutes(s(c, "endTime"))).isEmpty();
    }

    /** A published (status 1) course; fee and income scale the coach's hourly rates by the duration. */
    private JsonObject publish(JsonObject coach, String date, String start, int duration, String subject) {
        int from = minutes(start), to = from + duration;
        if (duration <= 0 || to > 24 * 60) throw new Store.Fail(1, "课程时长不正确");
        if (date.compareTo(today()) < 0) throw new Store.Fail(1, "不能发布过去日期的课程");
        if (!free(s(coach, "id"), date, from, to)) throw new Store.Fail(1, date + " " + hhmm(from) + "-" + hhmm(to) + " 已有课程");
        double hours = duration / 60.0;
        return store.add("courses", obj("coachId", coach.get("id"), "date", date, "startTime", hhmm(from), "endTime", hhmm(to),
                "duration", duration, "subject", Integer.parseInt(subject), "status", 1, "isComment", "0",
                "fee", Math.round(Store.d(coach.getAsJsonObject("courseFee"), subject) * hours),
                "coachIncome", Math.round(Store.d(coach.getAsJsonObject("courseIncome"), subject) * hours), "createTime", now()));
    }

    private void students() {
        StandInServer.Handler byStatus = r -> {
            String status = r.arg("status"), keyword = r.arg("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ss : myStudents(r, o -> (status == null ? in(s(o, "status"), "0", "1", "2", "3") : same(s(o, "status"), status))
                    && same(s(o, "subject"), r.arg("subject")))) {
                JsonObject v = student(ss);
                if (keyword == null || s(v, "studentName").contains(keyword) || s(v, "phone").contains(keyword)) rows.add(v);
            }
            return page(r, rows);
        };
        server.on("POST", "/app/v2/train/student_subject/query/coach", byStatus);
        server.on("POST", "/app/v2/sys/coach/find", byStatus);
        server.on("GET", "/app/v2/train/student_subject/coach_ensure/{id}", r -> {
            JsonObject ss = myStudent(r, "id", r.need("id"));
            if (!same(s(ss, "status"), "0")) throw new Store.Fail(1, "该学员已处理");
            boolean accept = "true".equals(r.need("isAccept"));
            setStatus(ss, accept ? 1 : 5);
            if (accept && r.arg("isTraining") != null) ss.addProperty("isSprint", "true".equals(r.arg("isTraining")) ? 1 : 0);
            ss.addProperty("coachEnsureTime", now());
            return null;
        });
        server.on("GET", "/app/v2/sys/coach/count/{coachId}", r -> {
            List<JsonObject> all = store.where("studentSubjects", o -> same(s(o, "coachId"), r.need("coachId")) && in(s(o, "status"), "0", "1", "2", "3"));
            int[] n = new int[6];
            for (JsonObject o : all) {
                boolean wait = same(s(o, "status"), "0");
                int k = same(s(o, "subject"), "2") ? 2 : 4;
                n[0]++;
                n[k]++;
                if (wait) {
                    n[1]++;
                    n[k + 1]++;
                }
            }
            return obj("total", n[0], "totalWait", n[1], "subject2Total", n[2], "subject2Wait", n[3], "subject3Total", n[4], "subject3Wait", n[5]);
        });
        server.on("GET", "/app/v2/train/student_subject/status/changeBatch", r -> {
            int status = r.num("status");
            if (status != 1 && status != 2) throw new Store.Fail(1, "状态不正确");
            List<JsonObject> batch = new ArrayList<>();
            for (String id : r.list("ids")) batch.add(myStudent(r, "id", id));
            for (JsonObject ss : batch) setStatus(ss, status);
            return null;
        });
        server.on("GET", "/app/v2/train/student_subject/status/{id}", r -> {
            int status = r.num("status");
            if (status != 1 && status != 2) throw new Store.Fail(1, "状态不正确");
            setStatus(myStudent(r, "id", r.need("id")), status);
            return null;
        });
        server.on("GET", "/app/v2/train/student_subject/query/coach/subject", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ss : myStudents(r, o -> same(s(o, "status"), "1") && same(s(o, "subject"), r.arg("subject")))) out.add(student(ss));
            return out;
        });
        server.on("POST", "/app/v2/sys/coach/count", r -> {
            List<JsonObject> rows = managed(r);
            long two = rows.stream().filter(o -> same(s(o, "subject"), "2")).count();
            return obj("totalNum", rows.size(), "subjectTwoNum", two, "subjectThreeNum", rows.size() - two,
                    "waitingForEnsure", myStudents(r, o -> same(s(o, "status"), "0")).size());
        });
        server.on("POST", "/app/v2/train/student_subject/studentManage/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ss : managed(r)) {
                JsonObject v = student(ss);
                if (same(s(ss, "subject"), r.arg("subject")) && (r.arg("studentName") == null || s(v, "studentName").contains(r.arg("studentName")))) rows.add(v);
            }
            return page(r, rows);
        });
        server.on("GET", "/app/v2/train/student_subject/studentSubjectInfo/{id}", r -> student(myStudent(r, "id", r.need("id"))));
        server.on("GET", "/app/v2/train/student_subject/isSprint/{id}/{isSprint}", r -> {
            myStudent(r, "id", r.need("id")).addProperty("isSprint", r.num("isSprint") == 0 ? 0 : 1);
            return null;
        });
        server.on("GET", "/app/v2/train/course/train/courseLogs", r -> {
            List<JsonObject> cs = myCourses(r, c -> same(s(c, "studentSubjectId"), r.need("studentSubjectId")));
            return obj("hasTrainedTimes", cs.stream().filter(c -> same(s(c, "status"), "4") && s(c, "absentRemark") == null).count(),
                    "hasExceptedTimes", cs.stream().filter(c -> s(c, "absentRemark") != null).count(),
                    "waitingForTrainedTimes", cs.stream().filter(c -> in(s(c, "status"), "2", "3")).count());
        });
        server.on("GET", "/app/v2/train/course/train/courseLogs/{current}/{pages}", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : myCourses(r, c -> same(s(c, "studentSubjectId"), r.need("studentSubjectId"))
                    && (same(s(c, "status"), "4") || s(c, "absentRemark") != null))) {
                int type = (int) Store.l(c, "appointmentType", 1);
                rows.add(0, obj("id", c.get("id"), "subject", c.get("subject"), "comment", s(c, "comment"),
                        "trainTime", s(c, "date") + " " + s(c, "startTime") + "-" + s(c, "endTime"),
                        "absentReason", s(c, "absentRemark") == null ? 1 : 2, "absentRemark", s(c, "absentRemark"),
                        "appointmentType", type, "appointmentTypeName", type == 4 ? "自主预约" : type == 3 ? "教练邀约" : type == 2 ? "教务排课" : "自动排课"));
            }
            return page(r, rows);
        });
        server.on("GET", "/app/v2/train/student_subject/invite/studentList/{current}/{pages}", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ss : myStudents(r, o -> same(s(o, "status"), "1") && same(s(o, "subject"), r.arg("subject")))) {
                JsonObject v = student(ss);
                if (r.arg("name") == null || s(v, "studentName").contains(r.arg("name"))) rows.add(invitee(r, ss, v));
            }
            return page(r, rows);
        });
    }

    /** The student management (lt) filters: status 0–2, class type, licence types, chooseStatus ("4" = all). */
    private List<JsonObject> managed(StandInServer.Req r) {
        String choose = r.arg("chooseStatus");
        List<String> types = r.list("drivingLicenseType");
        return myStudents(r, o -> in(s(o, "status"), "0", "1", "2") && same(s(o, "classTypeId"), r.arg("classTypeId"))
                && (types.isEmpty() || types.contains(s(o, "increasesDrivingType"))) && (choose == null || choose.equals("4") || same(s(o, "trainStatus"), choose)));
    }

    /** The invite list's row: absences and owed (cancelled) lessons, the make-ups for them, exams failed. */
    private JsonObject invitee(StandInServer.Req r, JsonObject ss, JsonObject v) {
        List<JsonObject> cs = myCourses(r, c -> same(s(c, "studentSubjectId"), s(ss, "id")));
        List<String> madeUp = new ArrayList<>();
        for (JsonObject c : cs) if (live(c) && s(c, "makeupId") != null) madeUp.add(s(c, "makeupId"));
        int absent = 0, owed = 0, absentDone = 0, owedDone = 0;
        String waitFor = null;
        for (JsonObject c : cs) {
            boolean isAbsent = s(c, "absentRemark") != null, isOwed = same(s(c, "status"), "5");
            if (!isAbsent && !isOwed) continue;
            boolean done = madeUp.contains(s(c, "id"));
            if (isAbsent) {
                absent++;
                if (done) absentDone++;
            } else {
                owed++;
                if (done) owedDone++;
            }
            if (!done && waitFor == null) waitFor = s(c, "id");
        }
        int failed = store.where("examRecords", e -> same(s(e, "studentSubjectId"), s(ss, "id")) && same(s(e, "status"), "2") && same(s(e, "isPass"), "0")).size();
        v.addProperty("totalAbsentCourse", absent);
        v.addProperty("hadMadeUpCourseForAbsent", absentDone);
        v.addProperty("totalOweCourse", owed);
        v.addProperty("hadMadeUpCourseForOwe", owedDone);
        v.addProperty("waitForCourseId", waitFor);
        v.addProperty("trainCounts", cs.stream().filter(c -> same(s(c, "status"), "4") && s(c, "absentRemark") == null).count());
        v.addProperty("examCount", failed);
        v.addProperty("type", waitFor != null ? 1 : failed > 0 ? 3 : 2);
        return v;
    }

    private void publishing() {
        server.on("GET", "/app/v2/train/course/find", r -> {
            String coachId = r.arg("coachId") != null ? r.arg("coachId") : coachId(r);
            List<JsonObject> cs = store.where("courses", c -> same(s(c, "coachId"), coachId) && live(c)
                    && r.need("date").equals(s(c, "date")) && same(s(c, "subject"), r.arg("subject")));
            cs.sort(Comparator.comparing(c -> s(c, "startTime")));
            return views(cs);
        });
        server.on("GET", "/app/v2/train/course/find/wait_student_ensure", r -> {
            List<JsonObject> out = views(myCourses(r, c -> same(s(c, "appointmentType"), "2") && in(s(c, "appointmentStatus"), "2", "3", "4")));
            java.util.Collections.reverse(out);
            return out;
        });
        server.on("POST", "/app/v2/train/course/publish", r -> {
            String start = r.need("startTime").substring(0, 5);
            int duration = r.arg("duration") != null ? r.num("duration") : minutes(r.need("endTime")) - minutes(start);
            JsonArray out = new JsonArray();
            out.add(course(publish(coach(r), r.need("date"), start, duration, r.need("subject"))));
            return out;
        });
        server.on("POST", "/app/v2/train/course/publish/batch", r -> {
            JsonObject coach = coach(r);
            int duration = r.num("duration"), made = 0;
            for (String date : r.list("date")) {
                JsonElement quanta = r.body.get("timeQuantum");
                for (JsonElement q : quanta == null ? new JsonArray() : quanta.getAsJsonArray()) {
                    int end = minutes(s(q.getAsJsonObject(), "endTime"));
                    for (int t = minutes(s(q.getAsJsonObject(), "startTime")); t + duration <= end; t += duration) {
                        if (date.compareTo(today()) >= 0 && free(s(coach, "id"), date, t, t + duration)) {
                            publish(coach, date, hhmm(t), duration, r.need("subject"));
                            made++;
                        }
                    }
                }
            }
            if (made == 0) throw new Store.Fail(1, "所选时间段已有课程或已过期，未发布新课程");
            return null;
        });
        // cancels a course nobody has started: an open slot, an invitation or a booking
        server.on("POST", "/app/v2/train/course/cancel/{id}", r -> {
            JsonObject c = myCourse(r, r.need("id"));
            if (!in(s(c, "status"), "1", "2")) throw new Store.Fail(1, "课程已开始或已结束，不能取消");
            c.addProperty("status", 5);
            return null;
        });
        // copies today's live courses to tomorrow (the app asks "复制今天的课程到明天"), as open slots
        server.on("POST", "/app/v2/train/course/copy", r -> {
            JsonObject coach = coach(r);
            String tomorrow = LocalDate.now().plusDays(1).toString();
            int made = 0;
            for (JsonObject c : myCourses(r, c -> live(c) && today().equals(s(c, "date")))) {
                if (free(s(coach, "id"), tomorrow, minutes(s(c, "startTime")), minutes(s(c, "endTime")))) {
                    publish(coach, tomorrow, s(c, "startTime"), Store.i(c, "duration"), s(c, "subject"));
                    made++;
                }
            }
            return "已复制" + made + "节课程到明天";
        });
        server.on("POST", "/app/v2/sys/coach/coachClassType", r -> {
            JsonObject coach = coach(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ct : store.where("classTypes", ct -> same(s(ct, "schoolId"), s(coach, "schoolId")))) {
                JsonObject v = ct.deepCopy();
                v.add("classTypeId", ct.get("id"));
                v.add("classTypeName", ct.get("name"));
                v.addProperty("number", myStudents(r, o -> same(s(o, "classTypeId"), s(ct, "id")) && in(s(o, "status"), "0", "1", "2")).size());
                out.add(v);
            }
            return out;
        });
        server.on("GET", "/app/v2/train/student_subject/selectCoachCourseDuration", r -> {
            JsonElement d = coach(r).getAsJsonObject("courseDurations").get(r.need("subject"));
            return d == null ? new JsonArray() : d;
        });
        server.on("GET", "/app/v2/train/course/overview/publishMode", r -> overview(r, true));
        server.on("GET", "/app/v2/train/course/overview/browseMode", r -> overview(r, false));
        server.on("GET", "/app/v2/train/course/overview/coach/detail", r -> {
            JsonObject out = new JsonObject();
            for (String slot : SLOTS) out.add(slot + "Course", new JsonArray());
            for (JsonObject c : myCourses(r, c -> live(c) && r.need("date").equals(s(c, "date")))) {
                out.getAsJsonArray(SLOTS[slot(s(c, "startTime"))] + "Course").add(course(c));
            }
            return out;
        });
        server.on("GET", "/app/v2/train/course/appointment/coach/{courseId}", r -> {
            JsonObject c = myCourse(r, r.need("courseId"));
            if (!same(s(c, "status"), "1") || same(s(c, "appointmentStatus"), "2")) throw new Store.Fail(1, "该课程已有学员");
            JsonObject ss = myStudent(r, "enrollId", r.need("enrollId"));
            if (!same(s(ss, "subject"), s(c, "subject"))) throw new Store.Fail(1, "学员科目与课程科目不符");
            c.add("studentSubjectId", ss.get("id"));
            c.add("enrollId", ss.get("enrollId"));
            c.addProperty("appointmentStatus", 2);
            c.addProperty("appointmentType", 2);
            return null;
        });
        server.on("GET", "/app/v2/train/course/oneDayAllCourse", r -> {
            String date = r.need("date"), subject = r.arg("subject");
            List<JsonObject> cs = myCourses(r, c -> live(c) && date.equals(s(c, "date")) && same(s(c, "subject"), subject));
            JsonArray out = new JsonArray();
            for (int h = 6; h <= 20; h++) {
                JsonArray dto = new JsonArray();
                // an hour whose courses nobody has booked is a free slot, to invite a student into
                for (JsonObject c : cs) if (minutes(s(c, "startTime")) / 60 == h && s(c, "studentSubjectId") != null) dto.add(course(c));
                if (dto.size() == 0) dto.add(obj("id", null, "date", date, "startTime", date + " " + hhmm(h * 60), "time", hhmm(h * 60),
                        "subject", subject != null ? Integer.parseInt(subject) : 2, "status", 1, "isSprint", "0"));
                out.add(obj("hour", h, "dtoList", dto));
            }
            return out;
        });
        server.on("POST", "/app/v2/train/course/appointment", r -> {
            JsonObject ss = myStudent(r, "id", r.need("studentSubjectId"));
            String date = r.need("date"), start = r.need("startTime").substring(0, 5);
            List<JsonObject> open = myCourses(r, c -> same(s(c, "status"), "1") && date.equals(s(c, "date"))
                    && start.equals(s(c, "startTime")) && !same(s(c, "appointmentStatus"), "2"));
            JsonObject c = open.isEmpty() ? null : open.get(0);
            if (c == null) {
                JsonElement durations = coach(r).getAsJsonObject("courseDurations").get(s(ss, "subject"));
                c = publish(coach(r), date, start, durations.getAsJsonArray().get(0).getAsInt(), s(ss, "subject"));
            }
            c.addProperty("status", 2);
            c.add("studentSubjectId", ss.get("id"));
            c.add("enrollId", ss.get("enrollId"));
            c.addProperty("appointmentStatus", 3);
            c.addProperty("appointmentType", r.arg("appointmentType") != null ? r.num("appointmentType") : 2);
            if (r.arg("makeupId") != null) c.addProperty("makeupId", r.num("makeupId"));
            return null;
        });
    }

    /** Per day of [startDate, endDate]: each slot's state (publish: 1 empty 2 part 3 full 4 past; browse: 1 none 2 open 3 booked). */
    private List<JsonObject> overview(StandInServer.Req r, boolean publishMode) {
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = LocalDate.parse(r.need("startDate")); !d.isAfter(LocalDate.parse(r.need("endDate"))); d = d.plusDays(1)) {
            String date = d.toString();
            List<JsonObject> cs = myCourses(r, c -> live(c) && date.equals(s(c, "date")));
            JsonObject day = obj("date", date);
            for (int k = 0; k < 4; k++) {
                final int i = k;
                int covered = 0;
                boolean open = false;
                for (JsonObject c : cs) {
                    if (slot(s(c, "startTime")) != i) continue;
                    covered += Math.min(minutes(s(c, "endTime")), SLOT_END[i]) - Math.max(minutes(s(c, "startTime")), SLOT_START[i]);
                    open |= same(s(c, "status"), "1") && !same(s(c, "appointmentStatus"), "2");
                }
                boolean any = cs.stream().anyMatch(c -> slot(s(c, "startTime")) == i);
                int state = publishMode ? (date.compareTo(today()) < 0 ? 4 : !any ? 1 : covered >= SLOT_END[i] - SLOT_START[i] ? 3 : 2)
                        : !any ? 1 : open ? 2 : 3;
                day.addProperty(SLOTS[i] + "Status", state);
            }
            out.add(day);
        }
        return out;
    }

    private void timing() {
        StandInServer.Handler today = r -> views(myCourses(r, c -> live(c) && today().equals(s(c, "date"))));
        server.on("GET", "/app/v2/train/course/overview/coach/toady", today);
        server.on("GET", "/app/v2/train/course/query/today", today);
        server.on("GET", "/app/v2/train/course/start/{id}", r -> {
            JsonObject c = myCourse(r, r.need("id"));
            if (!same(s(c, "status"), "2")) throw new Store.Fail(1, "该课程不能开始计时");
            LocalDateTime now = LocalDateTime.now();
            c.addProperty("status", 3);
            c.addProperty("actualStartTime", now.format(DATETIME));
            if (r.arg("longitude") != null) c.addProperty("startLocation", r.arg("longitude") + "," + r.arg("latitude"));
            return now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        });
        server.on("GET", "/app/v2/train/course/end/{id}", r -> {
            JsonObject c = myCourse(r, r.need("id"));
            if (!same(s(c, "status"), "3")) throw new Store.Fail(1, "该课程未在培训中");
            c.addProperty("status", 4);
            c.addProperty("actualEndTime", now());
            JsonObject ss = store.get("studentSubjects", s(c, "studentSubjectId"));
            ss.addProperty("courseCount", Store.l(ss, "courseCount", 0) + 1);
            ss.addProperty("usedClassHour", Store.l(ss, "usedClassHour", 0) + 1);
            ss.addProperty("latestTrainTime", now());
            if (s(ss, "firstTrainTime") == null) ss.addProperty("firstTrainTime", now());
            store.add("incomes", obj("coachId", c.get("coachId"), "type", 1, "feeName", "教学费", "studentName", s(student(ss), "studentName"),
                    "payTime", now(), "money", c.get("coachIncome"), "courseId", c.get("id")));
            return null;
        });
        // the timing screen's cancel: a started course goes back to booked, any other is cancelled
        server.on("GET", "/app/v2/train/course/cancel/{id}", r -> {
            JsonObject c = myCourse(r, r.need("id"));
            if (same(s(c, "status"), "3")) {
                c.addProperty("status", 2);
                c.remove("actualStartTime");
            } else if (in(s(c, "status"), "1", "2")) {
                c.addProperty("status", 5);
            } else {
                throw new Store.Fail(1, "课程已结束，不能取消");
            }
            return null;
        });
        server.on("GET", "/app/v2/train/course/train/chooseComments", r -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : store.find("dicts", "code", "TRAIN_COMMENT").getAsJsonArray("data")) out.add(s(e.getAsJsonObject(), "label"));
            return out;
        });
        server.on("POST", "/app/v2/train/course/train/saveComment", r -> {
            JsonObject c = myCourse(r, r.need("courseId"));
            if (!same(s(c, "status"), "4")) throw new Store.Fail(1, "课程结束后才能点评");
            c.addProperty("isComment", "1");
            assign(c, r, "comment", "selectComments");
            return null;
        });
        server.on("GET", "/app/v2/train/course/addAbsentRemark", r -> {
            myCourse(r, r.need("courseId")).addProperty("absentRemark", r.need("remark"));
            return null;
        });
        server.on("GET", "/app/v2/train/course/content/add/{courseId}", r -> {
            myCourse(r, r.need("courseId")).addProperty("content", r.need("content"));
            return null;
        });
        server.on("POST", "/app/v2/train/coach_location/save", r -> {
            store.add("locations", obj("coachId", coachId(r), "latitude", r.need("latitude"), "longitude", r.need("longitude"), "time", now()));
            return "打卡成功";
        });
        server.on("GET", "/app/v2/train/course/train/exceptCourse", r -> views(myCourses(r, c -> r.need("date").equals(s(c, "date")) && s(c, "absentRemark") != null)));
        server.on("GET", "/app/v2/train/course/somedayCourse", r -> views(myCourses(r, c -> live(c) && r.need("date").equals(s(c, "date")) && same(s(c, "subject"), r.arg("subject")))));
        server.on("GET", "/app/v2/train/course/stat/daily", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (LocalDate d : month(r.need("date"))) {
                List<JsonObject> cs = myCourses(r, c -> live(c) && d.toString().equals(s(c, "date")));
                out.add(obj("date", d.toString(), "courseNum", cs.size(), "appointedNum", cs.stream().filter(c -> !same(s(c, "status"), "1")).count(),
                        "trainedNum", cs.stream().filter(c -> same(s(c, "status"), "4")).count()));
            }
            return out;
        });
        server.on("GET", "/app/v2/train/course/train/freeTimeList", r -> {
            String date = r.need("date");
            List<String> out = new ArrayList<>();
            for (int h = 6; h <= 20; h++) {
                boolean past = LocalDateTime.of(LocalDate.parse(date), LocalTime.of(h, 0)).isBefore(LocalDateTime.now());
                if (!past && free(coachId(r), date, h * 60, h * 60 + 60) && busy(r, date, h * 60, h * 60 + 60).isEmpty()) out.add(hhmm(h * 60));
            }
            return out;
        });
        server.on("GET", "/app/v2/sys/coach/trainInfo", r -> {
            List<JsonObject> done = myCourses(r, c -> same(s(c, "status"), "4"));
            return obj("trainNum", done.size(), "totalClassHour", done.stream().mapToLong(c -> Store.l(c, "duration", 0)).sum() / 60.0,
                    "isHavePoster", store.all("posters").isEmpty() ? 0 : 1);
        });
    }

    private static List<LocalDate> month(String date) {
        LocalDate first = LocalDate.parse(date.length() == 7 ? date + "-01" : date).withDayOfMonth(1);
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) out.add(d);
        return out;
    }

    /** The coach's timetable entries (make-up, field work, leave) overlapping [from, to) that day. */
    private List<JsonObject> busy(StandInServer.Req r, String date, int from, int to) {
        String coachId = coachId(r);
        return store.where("timetables", t -> same(s(t, "coachId"), coachId) && date.equals(s(t, "date"))
                && minutes(s(t, "startTime")) < to && from < minutes(s(t, "endTime")));
    }

    private void timetable() {
        server.on("GET", "/app/v2/train/coach_timetable/detail/week", r -> {
            LocalDate d = LocalDate.parse(r.need("date"));
            List<JsonObject> out = new ArrayList<>();
            for (LocalDate day = d.minusDays(d.getDayOfWeek().getValue() - 1), end = day.plusDays(7); day.isBefore(end); day = day.plusDays(1)) {
                String date = day.toString();
                List<JsonObject> entries = new ArrayList<>();
                for (JsonObject c : myCourses(r, c -> date.equals(s(c, "date")) && in(s(c, "status"), "2", "3", "4"))) {
                    entries.add(obj("time", s(c, "startTime") + "-" + s(c, "endTime"), "type", 1, "startTime", s(c, "startTime"), "subject", c.get("subject"),
                            "studentName", s(course(c), "studentName")));
                }
                for (JsonObject t : busy(r, date, 0, 24 * 60)) {
                    JsonObject v = t.deepCopy();
                    v.addProperty("time", s(t, "startTime") + "-" + s(t, "endTime"));
                    entries.add(v);
                }
                entries.sort(Comparator.comparing(e -> s(e, "startTime")));
                if (entries.isEmpty()) entries.add(obj("time", "休息", "type", 5, "startTime", "00:00"));
                out.add(obj("date", date, "week", WEEK[day.getDayOfWeek().getValue() - 1], "timetables", array(entries)));
            }
            return out;
        });
        server.on("GET", "/app/v2/train/coach_timetable/stat/daily", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (LocalDate d : month(r.need("date"))) {
                List<JsonObject> ts = busy(r, d.toString(), 0, 24 * 60);
                out.add(obj("date", d.toString(), "isWork", myCourses(r, c -> live(c) && d.toString().equals(s(c, "date"))).isEmpty() ? 0 : 1,
                        "isMarkUp", ts.stream().anyMatch(t -> same(s(t, "type"), "2")) ? 1 : 0,
                        "isLegwork", ts.stream().anyMatch(t -> same(s(t, "type"), "3")) ? 1 : 0,
                        "isLeave", ts.stream().anyMatch(t -> same(s(t, "type"), "4")) ? 1 : 0));
            }
            return out;
        });
        server.on("POST", "/app/v2/train/coach_timetable/addMakeUp", r -> {
            String start = r.need("startTime").substring(0, 5), end = r.need("endTime").substring(0, 5);
            if (minutes(end) <= minutes(start)) throw new Store.Fail(1, "结束时间须晚于开始时间");
            store.add("timetables", obj("coachId", coach(r).get("id"), "date", r.need("date"), "startTime", start, "endTime", end, "type", 2,
                    "subject", r.num("subject"), "makeUpFrequency", r.arg("makeUpFrequency"), "createTime", now()));
            return null;
        });
        // leave (type "1") or field work ("2") from startTime to endTime, one entry per day
        server.on("POST", "/app/v2/train/leave/apply", r -> {
            LocalDateTime from = LocalDateTime.parse(r.need("startTime").substring(0, 16).replace(' ', 'T'));
            LocalDateTime to = LocalDateTime.parse(r.need("endTime").substring(0, 16).replace(' ', 'T'));
            if (!to.isAfter(from)) throw new Store.Fail(1, "结束时间须晚于开始时间");
            for (LocalDate d = from.toLocalDate(); !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
                store.add("timetables", obj("coachId", coach(r).get("id"), "date", d.toString(),
                        "startTime", d.equals(from.toLocalDate()) ? from.toLocalTime().toString() : "00:00",
                        "endTime", d.equals(to.toLocalDate()) ? to.toLocalTime().toString() : "23:59",
                        "type", same(r.need("type"), "1") ? 4 : 3, "createTime", now()));
            }
            return null;
        });
    }

    /** An exam record with its student's name and licence type. */
    private JsonObject exam(JsonObject e) {
        JsonObject v = e.deepCopy();
        JsonObject st = student(store.get("studentSubjects", s(e, "studentSubjectId")));
        for (String f : new String[] {"studentName", "avatar", "quasiDrivingType", "drivingLicenseType", "classTypeName", "enrollId"}) v.add(f, st.get(f));
        v.add("name", st.get("studentName"));
        return v;
    }

    private List<JsonObject> myExams(StandInServer.Req r, Predicate<JsonObject> p) {
        String coachId = coachId(r);
        return StandInServer.newestFirst(store.where("examRecords", e -> same(s(e, "coachId"), coachId) && p.test(e)), "examDate");
    }

    /** Exams taken (or, for appointOrExam "1", booked) in the request's range, subject and licence types. */
    private JsonObject examStats(StandInServer.Req r) {
        String status = "1".equals(r.arg("appointOrExam")) ? "1" : "2";
        String from = r.arg("startTime") != null ? r.arg("startTime") : r.arg("beginTime"), to = r.arg("endTime");
        String date = from == null && to == null ? r.arg("date") : null;
        String subject = "0".equals(r.arg("subject")) ? null : r.arg("subject"), isPass = r.arg("isPass");
        List<String> types = r.list("drivingList");
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject e : myExams(r, e -> same(s(e, "status"), status) && within(s(e, "examDate"), from, to)
                && (date == null || s(e, "examDate").startsWith(date)))) {
            JsonObject v = exam(e);
            if (types.isEmpty() || types.contains(s(v, "quasiDrivingType"))) base.add(v);
        }
        List<JsonObject> bySubject = new ArrayList<>(), rows = new ArrayList<>();
        for (JsonObject v : base) if (same(s(v, "subject"), subject)) bySubject.add(v);
        for (JsonObject v : bySubject) if (same(s(v, "isPass"), isPass)) rows.add(v);
        long pass = bySubject.stream().filter(v -> same(s(v, "isPass"), "1")).count();
        long two = base.stream().filter(v -> same(s(v, "subject"), "2")).count();
        return obj("totalNum", base.size(), "subjectTwoNum", two, "subjectThreeNum", base.size() - two, "examNum", bySubject.size(),
                "passExamNum", pass, "unPassExamNum", bySubject.size() - pass, "page", page(r, rows));
    }

    private void exams() {
        server.on("POST", "/app/v2/train/exam_record/query", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : myExams(r, e -> same(s(e, "status"), r.arg("status")) && same(s(e, "subject"), r.arg("subject"))
                    && same(s(e, "isPass"), r.arg("isPass")) && within(s(e, "examDate"), r.arg("beginTime"), r.arg("endTime")))) rows.add(exam(e));
            return page(r, rows);
        });
        server.on("POST", "/app/v2/train/exam_record/examRate", r -> {
            JsonObject stats = examStats(r);
            long n = stats.get("examNum").getAsLong();
            // a fraction (0.6 for 60 %): the statistics screen multiplies it by 100 for its pie
            return n == 0 ? 0f : Math.round(stats.get("passExamNum").getAsLong() * 1000f / n) / 1000f;
        });
        server.on("GET POST", "/app/v2/train/exam_record/examNum", r -> {
            JsonObject stats = examStats(r);
            return obj("totalNum", stats.get("examNum"), "passNum", stats.get("passExamNum"), "unPassNum", stats.get("unPassExamNum"));
        });
        server.on("POST", "/app/v2/train/exam_record/managerExam", this::examStats);
        server.on("POST", "/app/v2/train/exam_record/query/appointExam", this::examStats);
        server.on("POST", "/app/v2/train/exam_record/query/appointExamDetail", r -> examStats(r).get("page"));
        server.on("GET", "/app/v2/sys/coach/train/drivingLicenseType", r -> {
            java.util.TreeSet<String> types = new java.util.TreeSet<>();
            for (JsonObject car : store.where("cars", car -> same(s(car, "coachId"), coachId(r)))) {
                for (JsonElement t : car.getAsJsonArray("trainDrivingLicense")) types.add(t.getAsString());
            }
            return new ArrayList<>(types);
        });
        server.on("POST", "/app/v2/train/exam_place/list", r -> store.all("examPlaces"));
        server.on("POST", "/app/v2/train/exam_place/manage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject route : store.where("examPlaceRoutes", x -> same(s(x, "subject"), r.arg("subject")) && same(s(x, "examPlaceId"), r.arg("examPlaceId")))) {
                JsonObject v = route.deepCopy();
                JsonObject place = store.get("examPlaces", s(route, "examPlaceId"));
                v.add("examPlaceName", place.get("examPlaceName"));
                v.add("examPlaceAddress", place.get("examPlaceAddress"));
                rows.add(v);
            }
            return page(r, rows);
        });
        server.on("POST", "/app/v2/train/exam_place/findDetail", r -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject filter = r.body.has("records") ? r.body.getAsJsonObject("records") : new JsonObject();
            String subject = "0".equals(s(filter, "subject")) ? null : s(filter, "subject");
            String from = s(filter, "startTime"), to = s(filter, "endTime");
            for (JsonObject a : StandInServer.newestFirst(store.where("examPlaceAppointments", a -> same(s(a, "coachId"), coachId(r))
                    && within(s(a, "startTime"), from, to)), "startTime")) {
                JsonObject route = store.get("examPlaceRoutes", s(a, "examPlaceRouteId"));
                if (subject != null && !same(s(route, "subject"), subject)) continue;
                JsonObject place = store.get("examPlaces", s(route, "examPlaceId"));
                JsonObject st = student(store.get("studentSubjects", s(a, "studentSubjectId")));
                JsonObject v = a.deepCopy();
                v.add("name", st.get("studentName"));
                v.add("studentName", st.get("studentName"));
                v.add("drivingLicenseType", st.get("drivingLicenseType"));
                v.add("subject", route.get("subject"));
                v.add("routeName", route.get("name"));
                v.add("examPlaceName", place.get("examPlaceName"));
                v.add("address", place.get("examPlaceAddress"));
                rows.add(v);
            }
            return page(r, rows);
        });
        server.on("POST", "/app/v2/train/exam_place/appointment/coach", r -> {
            JsonObject route = store.get("examPlaceRoutes", r.need("examPlaceRouteId"));
            List<String> enrollIds = r.list("enrollIds");
            if (enrollIds.isEmpty()) throw new Store.Fail(1, "请选择学员");
            List<JsonObject> picked = new ArrayList<>();
            for (String id : enrollIds) picked.add(myStudent(r, "enrollId", id));
            for (JsonObject ss : picked) {
                store.add("examPlaceAppointments", obj("coachId", coach(r).get("id"), "studentSubjectId", ss.get("id"), "enrollId", ss.get("enrollId"),
                        "examPlaceRouteId", route.get("id"), "startTime", r.need("startTime"), "endTime", r.need("endTime"),
                        "date", r.need("startTime").substring(0, 10), "createTime", now()));
            }
            return "预约成功";
        });
    }
}
