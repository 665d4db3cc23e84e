/*
 * Wraps one list of myEvaluateRecordsResp rows behind a getter and setter, with no total count
 * beside it.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of evaluations of POST /train/evaluate/myEvaluate.
 */
public class myEvaluateResp implements Serializable {

    private List<myEvaluateRecordsResp> records;

    public List<myEvaluateRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<myEvaluateRecordsResp> records) {
        this.records = records;
    }
}
