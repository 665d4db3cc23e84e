/*
 * Serializable wrapper holding one QueryCoachPageResp under page, which stays null until setPage
 * is called.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class QueryCoachResp implements Serializable {
    private QueryCoachPageResp page;

    public QueryCoachPageResp getPage() {
        return page;
    }

    public void setPage(QueryCoachPageResp page) {
        this.page = page;
    }
}
