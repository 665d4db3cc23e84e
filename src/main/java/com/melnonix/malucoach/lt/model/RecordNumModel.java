/*
 * Holds pass, fail and total counts as Strings, unlike the Integer fields of the same names in
 * ExamPassModel, with plain accessors and no checks.
 */
package com.melnonix.malucoach.lt.model;

public class RecordNumModel {

    String passNum;
    String totalNum;
    String unPassNum;

    public String getPassNum() {
        return passNum;
    }

    public void setPassNum(String passNum) {
        this.passNum = passNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getUnPassNum() {
        return unPassNum;
    }

    public void setUnPassNum(String unPassNum) {
        this.unPassNum = unPassNum;
    }
}
