/*
 * Models the reply for a page of comments: the BaseNetModel wrapper carries a DataBean whose
 * records list has one RecordsBean per comment. RecordsBean is also Parcelable, so one comment can
 * travel in an Intent or Bundle between screens. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The counts and isPraise are ints, so a field never
 * set stays 0.
 */
package com.melnonix.malucoach.comment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnonix.baselib.model.BaseNetModel;

import java.util.List;

/**
 * Reply of GET /sys/comment/type/{current}/{size}: a page of comments.
 */
public class CommentsBean extends BaseNetModel<CommentsBean.DataBean> {

    public static class DataBean {

        /**
         * Stays null until set, so code looping over it has to check for null first.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A comment; pictures is a JSON array of image URLs, isPraise 1 when liked.
         */
        public static class RecordsBean implements Parcelable {

            private int targetId;
            private String avatar;
            private String nickName;
            private String content;
            /**
             * A String rather than a list, so it must be parsed to get the URLs. For example,
             * GsonUtils.fromJsonList(pictures, String.class) yields the kind of list
             * ItemRecyclerViewAdapter takes, or null when pictures is null.
             */
            private String pictures;
            private String commentTime;
            private int viewCount;
            private int collectCount;
            private int replyCount;
            private int isPraise;

            public RecordsBean() {
            }

            /**
             * Reads one int, five strings and four ints, matching writeToParcel field for field.
             * Adding, removing or reordering a field in only one of the two shifts every later
             * value into the wrong field, e.g. a string read where an int was written.
             */
            protected RecordsBean(Parcel in) {
                targetId = in.readInt();
                avatar = in.readString();
                nickName = in.readString();
                content = in.readString();
                pictures = in.readString();
                commentTime = in.readString();
                viewCount = in.readInt();
                collectCount = in.readInt();
                replyCount = in.readInt();
                isPraise = in.readInt();
            }

            /**
             * Android looks this up by the name CREATOR when unparcelling, so it must stay public,
             * static and named so. newArray returns an array of nulls of the given size.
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
                // 0 says the parcel carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the contract with the Parcel constructor; null strings are allowed
                // and come back as null.
                dest.writeInt(targetId);
                dest.writeString(avatar);
                dest.writeString(nickName);
                dest.writeString(content);
                dest.writeString(pictures);
                dest.writeString(commentTime);
                dest.writeInt(viewCount);
                dest.writeInt(collectCount);
                dest.writeInt(replyCount);
                dest.writeInt(isPraise);
            }

            public int getTargetId() {
                return targetId;
            }

            public void setTargetId(int targetId) {
                this.targetId = targetId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }
        }
    }
}
