/*
 * Holds a chat group's id, name and member list behind getters only; each nested member carries
 * ids, a name and an avatar, and only a member's id and group id can be reassigned after creation.
 */
package com.melnonix.baselib.data;

import java.io.Serializable;
import java.util.List;

/**
 * A chat group as the group-info reply sends it.
 */
public class GroupBean {

    private String id;
    private String name;
    /**
     * getMembers hands out this list itself, not a copy, so a caller's changes show up here too.
     */
    private List<MembersBean> members;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    /**
     * One group member. Serializable, because member lists travel between the group screens as
     * intent extras.
     */
    public static class MembersBean implements Serializable {

        private String id;
        private String userId;
        private String groupId;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        /**
         * Only id and groupId have setters, so these are the only member fields a caller can
         * reassign on an existing member.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
