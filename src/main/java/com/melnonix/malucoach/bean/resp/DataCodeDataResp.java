/*
 * Pairs a display label with a value, both strings; matching a selection against value needs
 * equals, not ==.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One dictionary entry.
 */
public class DataCodeDataResp implements Serializable {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
