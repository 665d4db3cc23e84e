/*
 * Carries four Integer counts, each set and returned as-is by its own accessor pair, with no
 * validation and no cross-checks between them.
 */
package com.melnonix.malucoach.lt.model;

public class CoachCountModel {

    /**
     * Integer wrappers default to null, not 0, so unboxing an unset count into an int throws
     * NullPointerException.
     */
    private Integer totalNum;
    private Integer subjectThreeNum;
    private Integer subjectTwoNum;
    private Integer waitingForEnsure;

    public Integer getSubjectThreeNum() {
        return subjectThreeNum;
    }

    public void setSubjectThreeNum(Integer subjectThreeNum) {
        this.subjectThreeNum = subjectThreeNum;
    }

    public Integer getSubjectTwoNum() {
        return subjectTwoNum;
    }

    public void setSubjectTwoNum(Integer subjectTwoNum) {
        this.subjectTwoNum = subjectTwoNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getWaitingForEnsure() {
        return waitingForEnsure;
    }

    public void setWaitingForEnsure(Integer waitingForEnsure) {
        this.waitingForEnsure = waitingForEnsure;
    }
}
