/*
 * Mutable holder for one rated entry. It has the same avatar, name, body, time and place fields as
 * the comment holder plus an int score, with no image list, counters or logic, and each setter
 * simply overwrites its field.
 */
package com.melnonix.malucoach.comment.bean;

public class EvaluationBean {
    private int imageCommentAvatar ;
    private String textUserName;
    private String textCommentInfo;
    private String textCommentTime;
    private String textCommentAddress;
    /**
     * The score stays 0 until set and no range is enforced, so any int, negative ones included, is
     * stored as given.
     */
    private int score ;

    public int getImageCommentAvatar() {
        return imageCommentAvatar;
    }

    public void setImageCommentAvatar(int imageCommentAvatar) {
        this.imageCommentAvatar = imageCommentAvatar;
    }

    public String getTextUserName() {
        return textUserName;
    }

    public void setTextUserName(String textUserName) {
        this.textUserName = textUserName;
    }

    public String getTextCommentInfo() {
        return textCommentInfo;
    }

    public void setTextCommentInfo(String textCommentInfo) {
        this.textCommentInfo = textCommentInfo;
    }

    public String getTextCommentTime() {
        return textCommentTime;
    }

    public void setTextCommentTime(String textCommentTime) {
        this.textCommentTime = textCommentTime;
    }

    public String getTextCommentAddress() {
        return textCommentAddress;
    }

    public void setTextCommentAddress(String textCommentAddress) {
        this.textCommentAddress = textCommentAddress;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
