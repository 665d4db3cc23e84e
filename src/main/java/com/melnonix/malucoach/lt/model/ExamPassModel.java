/*
 * Holds pass, fail and total counts as Integers with plain accessors; nothing keeps passNum plus
 * unPassNum equal to totalNum, and unset counts stay null.
 */
package com.melnonix.malucoach.lt.model;

public class ExamPassModel {
    private Integer passNum;
    private Integer totalNum;
    private Integer unPassNum;

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getUnPassNum() {
        return unPassNum;
    }

    public void setUnPassNum(Integer unPassNum) {
        this.unPassNum = unPassNum;
    }

    public Integer getPassNum() {
        return passNum;
    }

    public void setPassNum(Integer passNum) {
        this.passNum = passNum;
    }
}
