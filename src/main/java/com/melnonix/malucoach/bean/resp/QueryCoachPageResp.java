/*
 * Holds one page of lead records beside a total count in two independent fields.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of sales leads and the total count.
 */
public class QueryCoachPageResp implements Serializable {

    private List<QueryCoachPageRecordsResp> records;
    /**
     * Boxed Integer, null when absent; nothing here keeps total equal to records.size().
     */
    private Integer total;

    public List<QueryCoachPageRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<QueryCoachPageRecordsResp> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
