/*
 * Response bean splitting course entries into four separate lists, one per named period, each
 * typed with its own element class.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

public class CoachQueryCurriculumResp implements Serializable {

    /**
     * All four lists start null and are independent; setting one leaves the others untouched, so a
     * caller must null-check each before iterating.
     */
    private List<CoachQueryCurriculumMorningCourseResp> morningCourse;
    private List<CoachQueryCurriculumAmCourseResp> amCourse;
    private List<CoachQueryCurriculumPmCourseResp> pmCourse;
    private List<CoachQueryCurriculumNightCourseResp> nightCourse;

    public List<CoachQueryCurriculumMorningCourseResp> getMorningCourse() {
        return morningCourse;
    }

    /**
     * Stores the list reference itself, so the caller and this bean share the same list.
     */
    public void setMorningCourse(List<CoachQueryCurriculumMorningCourseResp> morningCourse) {
        this.morningCourse = morningCourse;
    }

    public List<CoachQueryCurriculumAmCourseResp> getAmCourse() {
        return amCourse;
    }

    public void setAmCourse(List<CoachQueryCurriculumAmCourseResp> amCourse) {
        this.amCourse = amCourse;
    }

    public List<CoachQueryCurriculumPmCourseResp> getPmCourse() {
        return pmCourse;
    }

    public void setPmCourse(List<CoachQueryCurriculumPmCourseResp> pmCourse) {
        this.pmCourse = pmCourse;
    }

    public List<CoachQueryCurriculumNightCourseResp> getNightCourse() {
        return nightCourse;
    }

    public void setNightCourse(List<CoachQueryCurriculumNightCourseResp> nightCourse) {
        this.nightCourse = nightCourse;
    }
}
