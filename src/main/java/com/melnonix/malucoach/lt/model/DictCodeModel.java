/*
 * Wraps a list of label/value entries under data. The list is null until set and keeps whatever
 * order the setter was given.
 */
package com.melnonix.malucoach.lt.model;

import java.util.List;

/**
 * A dictionary and its entries.
 */
public class DictCodeModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Pairs a label with a value, both Strings and null until set; nothing here keeps values
     * unique.
     */
    public static class DataBean {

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
}
