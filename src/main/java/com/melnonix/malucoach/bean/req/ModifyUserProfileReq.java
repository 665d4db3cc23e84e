package com.melnonix.malucoach.bean.req;

/**
 * Body of PUT /sys/user/changeUserInfo. Each screen fills one field and leaves the others null.
 */
public class ModifyUserProfileReq {

    private String nickName;
    private String avatar;
    private String characterTag;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharacterTag() {
        return characterTag;
    }

    public void setCharacterTag(String characterTag) {
        this.characterTag = characterTag;
    }
}
