/*
 * Holds the replies as a bare list under the BaseNetModel wrapper, one DataBean per reply with the
 * author's avatar, nickname and text. Unlike CommentsBean there is no records level, so callers
 * read the list directly.
 */
package com.melnonix.malucoach.comment.bean;

import com.melnonix.baselib.model.BaseNetModel;

import java.util.List;

/**
 * Reply of GET /sys/comment/reply/{id}: the replies to a comment or video.
 */
public class ReplyCommentsBean extends BaseNetModel<List<ReplyCommentsBean.DataBean>> {

    public static class DataBean {

        private String avatar;
        private String nickName;
        private String content;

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
    }
}
