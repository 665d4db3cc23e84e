/*
 * Wraps one page of video records beside a separate boxed total. Each record uses ShortVideoBean's
 * nested RecordsBean type, so records from both sources share one class.
 */
package com.melnonix.malucoach.bean.resp;

import com.melnonix.malucoach.video.ShortVideoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of videos of POST /sys/video/query.
 */
public class QueryVideoResp implements Serializable {

    private List<ShortVideoBean.DataBean.RecordsBean> records;
    /**
     * Boxed Integer, null when absent, and not kept equal to records.size().
     */
    private Integer total;

    public List<ShortVideoBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShortVideoBean.DataBean.RecordsBean> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
