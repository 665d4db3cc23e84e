/*
 * Holds the reply to saving a comment; of its data only the content text is kept, in DataBean
 * behind the BaseNetModel wrapper.
 */
package com.melnonix.malucoach.comment.bean;

import com.melnonix.baselib.model.BaseNetModel;

/**
 * Reply of POST /sys/comment: the saved comment.
 */
public class SaveCommentBean extends BaseNetModel<SaveCommentBean.DataBean> {

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
