/*
 * Pairs an unread count with one nested message summary made of a title and a creation time. The
 * nested type is static, so it can be built without an outer instance.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * Unread message count and the latest message.
 */
public class countNoReaDetailsResp implements Serializable {

    /**
     * Boxed and null until set; check it before unboxing.
     */
    private Integer countNoRead;
    /**
     * Null until set, so callers must check it before reading title or createTime.
     */
    private MessageEntityBean messageEntity;

    public Integer getCountNoRead() {
        return countNoRead;
    }

    public void setCountNoRead(Integer countNoRead) {
        this.countNoRead = countNoRead;
    }

    public MessageEntityBean getMessageEntity() {
        return messageEntity;
    }

    public void setMessageEntity(MessageEntityBean messageEntity) {
        this.messageEntity = messageEntity;
    }

    public static class MessageEntityBean implements Serializable {

        private String title;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
