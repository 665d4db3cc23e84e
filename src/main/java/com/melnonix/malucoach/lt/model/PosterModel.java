/*
 * Wraps one page of poster entries in records. The list is null until set, and the setter stores
 * it as given, so callers should check it for null before iterating.
 */
package com.melnonix.malucoach.lt.model;

import java.util.List;

/**
 * A page of posters.
 */
public class PosterModel {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One poster entry with an Integer id, a url and a title. The isNew and isHot flags are
     * Integers whose values this class does not interpret.
     */
    public static class RecordsBean {

        private Integer id;
        private String url;
        private String title;
        /**
         * An Integer flag, not a boolean, so compare it with equals against a value. Guard against
         * null before unboxing, because a missing flag is null, not 0.
         */
        private Integer isNew;
        private Integer isHot;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getIsNew() {
            return isNew;
        }

        public void setIsNew(Integer isNew) {
            this.isNew = isNew;
        }

        public Integer getIsHot() {
            return isHot;
        }

        public void setIsHot(Integer isHot) {
            this.isHot = isHot;
        }
    }
}
