/*
 * Plain mutable holder for one displayed comment: an avatar and an image list stored as ints, text
 * fields for name, body, reply total, time and place, and three int counters. It has no logic.
 * Each getter returns the field as last set and each setter overwrites it without checks, so nulls
 * and negative counts pass through unchanged.
 */
package com.melnonix.malucoach.comment.bean;

import java.util.ArrayList;

public class CommentBean {

    /**
     * boxCommentEyes : 看到的人数
     * boxCommentLike : 喜欢人数
     * boxCommentbEvaluation : 评价人数
     */
    private int imageCommentAvatar ;
    private String textUserName;
    private String textCommentInfo;
    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show through the getter, and null is kept as null.
     */
    private ArrayList<Integer> arrayImageList;
    /**
     * The reply total is held as text, not a number, so any formatting is left to whoever sets it.
     */
    private String textTotalReplies;
    private String textCommentTime;
    private String textCommentAddress;
    /**
     * These three counters stay 0 until set, and nothing here keeps them in step with one another.
     */
    private int boxCommentEyes;
    private int boxCommentLike;
    private int boxCommentbEvaluation;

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

    public ArrayList<Integer> getArrayImageList() {
        return arrayImageList;
    }

    public void setArrayImageList(ArrayList<Integer> arrayImageList) {
        this.arrayImageList = arrayImageList;
    }

    public String getTextTotalReplies() {
        return textTotalReplies;
    }

    public void setTextTotalReplies(String textTotalReplies) {
        this.textTotalReplies = textTotalReplies;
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

    public int getBoxCommentEyes() {
        return boxCommentEyes;
    }

    public void setBoxCommentEyes(int boxCommentEyes) {
        this.boxCommentEyes = boxCommentEyes;
    }

    public int getBoxCommentLike() {
        return boxCommentLike;
    }

    public void setBoxCommentLike(int boxCommentLike) {
        this.boxCommentLike = boxCommentLike;
    }

    public int getBoxCommentbEvaluation() {
        return boxCommentbEvaluation;
    }

    public void setBoxCommentbEvaluation(int boxCommentbEvaluation) {
        this.boxCommentbEvaluation = boxCommentbEvaluation;
    }
}
