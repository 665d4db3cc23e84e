/*
 * Types the news reply by passing DataBean as the type parameter of BaseNetModel. The page of news
 * sits in that DataBean as a list of records, and each record holds an id, an image, a title, an
 * author and a publish time.
 */
package com.melnonix.malucoach.home.bean;

import com.melnonix.baselib.model.BaseNetModel;

import java.util.List;

/**
 * Reply of POST /sys/news/find: a page of news.
 */
public class NewsListBean extends BaseNetModel<NewsListBean.DataBean> {

    /**
     * The page wrapper. Its records list is null until it is set, and the getter returns the same
     * list rather than a copy.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * A primitive, so it reads 0 when never set, and code can't tell that apart from a
             * real id of 0.
             */
            private int id;
            private String image;
            private String title;
            private String author;
            /**
             * Kept as text as set; nothing here parses it into a date.
             */
            private String publishTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
