/*
 * Holds a page of RoadPracticeRecordsResp rows with a total count, each read and set through plain
 * accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of road-practice orders.
 */
public class RoadPracticeResp implements Serializable {

    private List<RoadPracticeRecordsResp> records;
    /**
     * Boxed Integer, so null until set; callers reading it as an int must check for null first.
     */
    private Integer total;

    public List<RoadPracticeRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<RoadPracticeRecordsResp> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
