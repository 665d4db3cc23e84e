package com.melnonix.malucoach.bean.resp;

/**
 * A lesson slot of the am part of the day in GET /train/course/overview/coach/detail; the same fields as
 * a morning slot.
 */
public class CoachQueryCurriculumAmCourseResp extends CoachQueryCurriculumMorningCourseResp {
}
