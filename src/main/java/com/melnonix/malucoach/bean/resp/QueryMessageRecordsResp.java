/*
 * One group of message entries sharing a single sendTime string; the list is stored by reference,
 * so adding to it after setList changes this object.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

public class QueryMessageRecordsResp  implements Serializable {

    private List<QueryMessageRecordsListResp> list;

    private String sendTime;

    public List<QueryMessageRecordsListResp> getList() {
        return list;
    }

    public void setList(List<QueryMessageRecordsListResp> list) {
        this.list = list;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
