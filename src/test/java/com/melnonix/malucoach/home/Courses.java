/*
 * Creates course data through the app's own request paths, so tests can set up the state they then
 * check. publish sends a CoursePublishReq through ApiService, and book sends a course appointment
 * through APIManager. Both calls are asynchronous. Each success callback sets an AtomicBoolean
 * that StandInSession.waitUntil polls, so both methods return only after that callback has run. A
 * failure callback throws an AssertionError carrying the server's message and leaves the flag
 * unset.
 */
package com.melnonix.malucoach.home;

import android.content.Context;

import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.bean.req.CoursePublishReq;
import com.melnonix.malucoach.bean.resp.CoursePublishResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.api.APIManager;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Courses a test makes for itself through the app's own calls, so it changes no seed course. */
public final class Courses {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private Courses() {
    }

    /** Publishes an open course (start "HH:mm:ss", duration in minutes). */
    public static void publish(Context context, String date, String start, int duration, int subject) throws Exception {
        CoursePublishReq req = new CoursePublishReq();
        req.setDate(date);
        req.setStartTime(start);
        req.setEndTime(start);
        req.setDuration(duration);
        req.setSubject(subject);
        // Set on the callback's thread and read by waitUntil, so the value must be visible across
        // threads, which AtomicBoolean provides.
        AtomicBoolean done = new AtomicBoolean();
        ApiService.getInstance().getCoursePublish(context, req, new OnSuccessAndFaultListener<List<CoursePublishResp>>() {
            @Override
            public void onSuccess(List<CoursePublishResp> result) {
                done.set(true);
            }

            @Override
            public void onError(String msg) {
                throw new AssertionError(msg);
            }
        });
        StandInSession.waitUntil("the course published", done::get);
    }

    /** Books the student (student_subject id) into the coach's open course at start ("HH:mm"), as a coach invitation. */
    public static void book(Context context, String date, String start, int studentSubjectId) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // The start time here is in "HH:mm" form, not publish's "HH:mm:ss". The student_subject id
        // is sent as a string.
        APIManager.getInstance().courseAppointment(context, "2", date, start, null, String.valueOf(studentSubjectId),
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context c, Object response) {
                        done.set(true);
                    }

                    @Override
                    public void Failure(Context c, JSONObject response) {
                        throw new AssertionError(String.valueOf(response));
                    }
                });
        StandInSession.waitUntil("the course booked", done::get);
    }
}
