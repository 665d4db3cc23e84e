/*
 * Models the video query reply as a BaseNetModel wrapping a DataBean, whose records list holds one
 * RecordsBean per video. RecordsBean is Parcelable, so a video can be passed between Android
 * components. Its Parcel constructor reads the nine fields in exactly the order writeToParcel
 * writes them. Getters and setters store and return values unchanged.
 */
package com.melnonix.malucoach.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnonix.baselib.model.BaseNetModel;

import java.util.List;

/**
 * Reply of POST /sys/video/query: a page of videos.
 */
public class ShortVideoBean extends BaseNetModel<ShortVideoBean.DataBean> {

    public static class DataBean {

        /**
         * Null until set; nothing here substitutes an empty list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A video; isPraise 1 when liked by this user.
         */
        public static class RecordsBean implements Parcelable {

            private int id;
            private int targetId;
            private String title;
            private String description;
            private String coverUrl;
            private String url;
            /**
             * Kept as an int, so it round-trips through writeInt and readInt like the counters.
             */
            private int isPraise;
            private int praiseCount;
            private int commentCount;

            /**
             * Leaves every int at 0 and every string null until the setters run.
             */
            public RecordsBean() {
            }

            /**
             * Reads the fields in the same order writeToParcel writes them: id, targetId, the four
             * strings, then isPraise, praiseCount and commentCount. A Parcel carries no field
             * names, so any change to one order must be made to the other, or values land in the
             * wrong fields.
             */
            protected RecordsBean(Parcel in) {
                id = in.readInt();
                targetId = in.readInt();
                // readString returns null for a string that was written as null, so absent text
                // survives the trip.
                title = in.readString();
                description = in.readString();
                coverUrl = in.readString();
                url = in.readString();
                isPraise = in.readInt();
                praiseCount = in.readInt();
                commentCount = in.readInt();
            }

            /**
             * Android looks up this public static CREATOR field to rebuild instances from a
             * Parcel; newArray supplies typed arrays of the requested size.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 means the object holds no file descriptors, which fits because every field is
                // an int or a string.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here defines the parcel layout; for example, adding a field between
                // url and isPraise requires inserting the matching read at the same place in the
                // Parcel constructor.
                dest.writeInt(id);
                dest.writeInt(targetId);
                dest.writeString(title);
                dest.writeString(description);
                dest.writeString(coverUrl);
                dest.writeString(url);
                dest.writeInt(isPraise);
                dest.writeInt(praiseCount);
                dest.writeInt(commentCount);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTargetId() {
                return targetId;
            }

            public void setTargetId(int targetId) {
                this.targetId = targetId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }
        }
    }
}
