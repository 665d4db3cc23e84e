/*
 * Holds a list of class-type entries, each carrying only a name; the list stays null until
 * something calls setData.
 */
package com.melnonix.malucoach.home.bean;

import java.util.List;

/**
 * A list of class types.
 */
public class ClassTypeBean {

    /**
     * The getter hands back this same list object rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
