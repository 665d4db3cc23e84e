/*
 * Top level of a message result: a list of QueryMessageRecordsResp groups, each with its own
 * entries; records is null until set.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

public class QueryMessageResp  implements Serializable {

    private List<QueryMessageRecordsResp> records;

    public List<QueryMessageRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<QueryMessageRecordsResp> records) {
        this.records = records;
    }
}
