/*
 * Holds a page of StudentSubjectQueryCoachRecordsResp rows and a total count behind plain
 * accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of student enrolments and the total count.
 */
public class StudentSubjectQueryCoachResp implements Serializable {

    private List<StudentSubjectQueryCoachRecordsResp> records;
    /**
     * Boxed, so null until set; check it before comparing it with records.size().
     */
    private Integer total;

    public List<StudentSubjectQueryCoachRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<StudentSubjectQueryCoachRecordsResp> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
