/*
 * Groups one dictionary's remark with its list of label-value entries; the list is null until set,
 * so guard it before iterating.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A dictionary of GET /sys/dict/code: its remark and its entries.
 */
public class DataCodeResp implements Serializable {

    private String remark;
    private List<DataCodeDataResp> data;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DataCodeDataResp> getData() {
        return data;
    }

    public void setData(List<DataCodeDataResp> data) {
        this.data = data;
    }
}
