package com.melnonix.malucoach.chat.entity;

import java.util.List;

/**
 * Body of POST im/group/create: the id and name of an update body, plus avatar, notice and the
 * members' user ids.
 */
public class CreateGroupJson extends UpdateGroupJson {

    private String avatar;
    private String notice;
    private List<String> userIds;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
